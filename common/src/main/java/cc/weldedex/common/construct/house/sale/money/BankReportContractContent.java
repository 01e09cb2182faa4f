/*
 * Bank report content bound to a contract. The constructor copies the given content's certificate,
 * type, fee and source into the parent, then attaches the contract info.
 */
package cc.weldedex.common.construct.house.sale.money;

import cc.weldedex.common.construct.house.sale.contract.ContractInfo;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotNull;

@Data
@NoArgsConstructor
public class BankReportContractContent extends BankReportContent {
    @NotNull
    private ContractInfo contractInfo;

    public BankReportContractContent(@NotNull BankReportContent content, @NotNull ContractInfo contractInfo) {
        // The getters are called on content directly, so a null content throws here before any
        // validation runs.
        super(content, content.getCertificate(), content.getType(), content.getFee(), content.getSource());
        this.contractInfo = contractInfo;
    }
}
