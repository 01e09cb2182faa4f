/*
 * Pairs each account operation with a balance direction and the business type it is recorded
 * under. COME and GAIN both bring money in under BANK, PAY and REFUND take it out under their own
 * types, and CORRECT stands alone.
 */
package cc.weldedex.common.construct.house.sale.money;

public enum  AccountOperationType {

    /**
     * COME and GAIN map to the same pair, so direction and business type alone cannot tell them
     * apart.
     */
    COME(BalanceDirection.COME, BusinessType.BANK), GAIN(BalanceDirection.COME, BusinessType.BANK),
    PAY(BalanceDirection.OUT, BusinessType.PAY), REFUND(BalanceDirection.OUT, BusinessType.REFUND),
    CORRECT(BalanceDirection.CORRECT, BusinessType.CORRECT);

    private BalanceDirection direction;
    private BusinessType businessType;

    public BalanceDirection getDirection() {
        return direction;
    }

    public BusinessType getBusinessType() {
        return businessType;
    }

    AccountOperationType(BalanceDirection direction, BusinessType businessType) {
        this.direction = direction;
        this.businessType = businessType;
    }
}
