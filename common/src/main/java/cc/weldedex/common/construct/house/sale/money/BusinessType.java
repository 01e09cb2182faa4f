/*
 * Business kinds, each carrying a two-letter code starting with M; for example, PAY is MP and BANK
 * is MB.
 */
package cc.weldedex.common.construct.house.sale.money;

public enum  BusinessType {
    DEL("MD"), PAY("MP"), REFUND("MR"), CORRECT("MC"), MODIFY("MM"), BANK("MB") ;

    private String code;

    public String getCode() {
        return code;
    }

    BusinessType(String code) {
        this.code = code;
    }
}
