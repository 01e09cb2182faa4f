/*
 * Names five registration states; it defines no transitions between them.
 */
package cc.weldedex.common.data;

public enum RegStatus {
    Prepare,
    Abort,
    Register,
    Running,
	Invalid
}
