/*
 * Pairs a reported POS payment with the contract details it belongs to, copying seq, contract,
 * money, account, time, card and bank from an existing PosReportContent.
 */
package cc.weldedex.common.construct.house.sale.money;

import cc.weldedex.common.construct.house.sale.contract.ContractInfo;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotNull;

@Data
@NoArgsConstructor
public class PosReportContractContent extends PosReportContent {
    @NotNull
    private ContractInfo contractInfo;

    public PosReportContractContent(@NotNull PosReportContent content, @NotNull ContractInfo contractInfo) {
        super(content.getSeq(),content.getContract(), content.getMoney(), content.getAccount(),content.getTime(),content.getCard(), content.getBank());
        this.contractInfo = contractInfo;
    }
}
