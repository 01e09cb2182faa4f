/*
 * Report content for a refund, naming one contract as a non-blank string of at most 50 characters
 * on top of the copied base content.
 */
package cc.weldedex.common.construct.house.sale.money;

import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
@NoArgsConstructor
public class BankReportRefundContent extends BankReportContent{
    @NotBlank
    @Size( max=50)
    private String contract;

    public BankReportRefundContent(@NotNull BankReportContent content, @NotBlank @Size(max = 50) String contract) {
        super(content, content.getCertificate(), content.getType(), content.getFee(), content.getSource());
        this.contract = contract;
    }
}
