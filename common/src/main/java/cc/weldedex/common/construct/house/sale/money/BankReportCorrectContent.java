/*
 * Report content that corrects an earlier operation. It keeps a non-blank sequence of up to 128
 * characters and the operation type being corrected, on top of the copied base content.
 */
package cc.weldedex.common.construct.house.sale.money;

import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
@NoArgsConstructor
public class BankReportCorrectContent extends BankReportContent {
    @NotBlank
    @Size(max = 128)
    private String oldSeq;

    @NotNull
    private AccountOperationType correctType;

    /**
     * Parameter order differs from field order: correctType comes before oldSeq.
     */
    public BankReportCorrectContent(@NotNull BankReportContent content, @NotNull AccountOperationType correctType, @NotBlank @Size(max = 128) String oldSeq) {
        super(content, content.getCertificate(), content.getType(), content.getFee(), content.getSource());
        this.oldSeq = oldSeq;
        this.correctType = correctType;
    }
}
