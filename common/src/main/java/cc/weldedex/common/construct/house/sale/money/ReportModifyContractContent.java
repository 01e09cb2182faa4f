/*
 * Extends a modify request with the resolved contract details and the presale contract the record
 * previously belonged to.
 */
package cc.weldedex.common.construct.house.sale.money;

import cc.weldedex.common.construct.house.sale.contract.ContractInfo;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
@NoArgsConstructor
public class ReportModifyContractContent extends ReportModifyContent {
    @NotNull
    private ContractInfo contractInfo;
    /**
     * 归属的预售合同
     */
    @Size(max = 50)
    private String oldContract;

    public ReportModifyContractContent(@NotNull ReportModifyContent content, @NotNull ContractInfo contractInfo, @Size(max = 50) String oldContract) {
        super(content.getSeq(), content.getContract(), content.getCertificate());
        this.contractInfo = contractInfo;
        this.oldContract = oldContract;
    }
}
