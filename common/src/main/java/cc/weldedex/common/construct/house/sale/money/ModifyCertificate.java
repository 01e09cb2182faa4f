/*
 * Register certificate for a modification, carrying a seq, an old value and a contract string.
 */
package cc.weldedex.common.construct.house.sale.money;

import cc.weldedex.common.construct.house.sale.RegisterCertificate;
import lombok.Data;

import java.io.Serializable;

@Data
public class ModifyCertificate extends RegisterCertificate implements Serializable {
    private String seq;
    private String old;
    private String contract;

    /**
     * Returns MODIFY no matter what type the parent holds.
     */
    @Override
    public BusinessType getType() {
        return BusinessType.MODIFY;
    }
}
