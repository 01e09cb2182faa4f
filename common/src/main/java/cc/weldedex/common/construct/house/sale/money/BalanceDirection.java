/*
 * Direction of a balance change: in, out, or a correction.
 */
package cc.weldedex.common.construct.house.sale.money;

public enum BalanceDirection {
    COME, OUT, CORRECT
}
