/*
 * Holds one payment certificate that merges several contracts, mapping each contract ID to a
 * BigDecimal; the map starts empty rather than null.
 */
package cc.weldedex.common.construct.house.sale.money;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 收款凭证
 * 多个商品房合同收款合并为一个凭证
 */
@Data
@NoArgsConstructor
public class PayCertificate extends BasePayCertificate {

    /**
     * 参与合并的所有合同ID
     */
    private Map<String, BigDecimal> contracts = new HashMap<>(0);
    /**
     * 合并的楼栋标识
     */
    private String build;

    public PayCertificate(BusinessType type) {
        super(type);
    }
}
