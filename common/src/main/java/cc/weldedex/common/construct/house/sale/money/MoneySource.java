/*
 * Three payment channels: POS, CASH, and OTHER for anything else.
 */
package cc.weldedex.common.construct.house.sale.money;

public enum MoneySource {
    POS, CASH, OTHER;
}
