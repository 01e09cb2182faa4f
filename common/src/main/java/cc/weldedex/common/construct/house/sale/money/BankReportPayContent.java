/*
 * Report content for a payment, holding a map of string keys to amounts and a build string. The
 * constructor copies the base content and the map, and leaves build for the caller to set.
 */
package cc.weldedex.common.construct.house.sale.money;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
@NoArgsConstructor
public class BankReportPayContent extends BankReportContent {
    /**
     * Must hold at least one entry to pass validation.
     */
    @NotEmpty
    private Map<String, BigDecimal> contractPays;
    @NotBlank
    private String build;

    public BankReportPayContent(@NotNull BankReportContent content, @NotEmpty Map<String, BigDecimal> contractPays) {
        super(content, content.getCertificate(), content.getType(), content.getFee(), content.getSource());
        this.contractPays = contractPays;
    }
}
