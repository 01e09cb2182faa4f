/*
 * Refund transaction record for presale payments, adding the refunded contract to the base
 * certificate's business type.
 */
package cc.weldedex.common.construct.house.sale.money;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 预售房款退款交易信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RefundCertificate extends BasePayCertificate {

    private String contract;

    public RefundCertificate(BusinessType type, String contract) {
        super(type);
        this.contract = contract;
    }

    /**
     * Leaves contract null; set it afterwards through the Lombok setter.
     */
    public RefundCertificate(BusinessType type) {
        super(type);
    }
}
