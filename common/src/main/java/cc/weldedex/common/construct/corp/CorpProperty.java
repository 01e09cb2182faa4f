/*
 * Six property values a corporation can carry, in declared order.
 */
package cc.weldedex.common.construct.corp;

public enum CorpProperty {
    Developer, Design, Construct, Supervisor, FireCheck, LandExploration
}
