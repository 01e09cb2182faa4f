/*
 * Four secrecy grades, from TopSecret down to None, in ordinal order.
 */
package cc.weldedex.common.construct.archives;

public enum SecrecyLevel {
    TopSecret, Classified, Secret, None
}
