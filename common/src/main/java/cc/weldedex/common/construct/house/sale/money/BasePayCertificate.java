/*
 * Adds no state; the typed constructor stores the type through the parent's all-argument
 * constructor, and the no-argument one leaves it null.
 */
package cc.weldedex.common.construct.house.sale.money;

import cc.weldedex.common.construct.house.sale.RegisterCertificate;
import lombok.NoArgsConstructor;

/**
 * 资金凭证的父类：收款、退款、更正
 */
@NoArgsConstructor
public class BasePayCertificate extends RegisterCertificate {

    public BasePayCertificate(BusinessType type) {
        super(type);
    }
}
