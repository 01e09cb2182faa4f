/*
 * Defines three fixed source constants, OLD, OLE and BIZ.
 */
package cc.weldedex.common.business;

public enum BusinessSource {
    OLD,
    OLE,
    BIZ
}
