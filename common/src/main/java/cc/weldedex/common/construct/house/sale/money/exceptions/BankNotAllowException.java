/*
 * Checked exception whose message names the bank that opened the supervised account; getCode
 * always returns the fixed code.
 */
package cc.weldedex.common.construct.house.sale.money.exceptions;

public class BankNotAllowException extends Exception {
    private static final String reason_template = "此监管账户不是在此银行开设的，开设银行为：%s";
    private static final String code = "1002";

    public BankNotAllowException(String bank) {
        super(String.format(reason_template, bank));
    }

    public String getCode() {
        return code;
    }
}
