/*
 * Lists five lowercase status constants, matched case-sensitively by valueOf().
 */
package cc.weldedex.common.business;

public enum BusinessStatus {
    prepare,
    abort,
    running,
    valid,
    invalid
}
