/*
 * Certificate for a correction. The business type goes to the parent, and this class holds a
 * sequence, a fee and the AccountOperationType being corrected.
 */
package cc.weldedex.common.construct.house.sale.money;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Data
@NoArgsConstructor
public class CorrectCertificate extends BasePayCertificate {
    private String seq;
    private BigDecimal fee;
    private AccountOperationType correctType;

    public CorrectCertificate(BusinessType type, AccountOperationType correctType, String seq, BigDecimal fee){
        super(type);
        this.seq = seq;
        this.fee = fee;
        this.correctType = correctType;
    }
}
