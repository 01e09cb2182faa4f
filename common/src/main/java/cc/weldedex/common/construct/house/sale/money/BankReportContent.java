/*
 * Mutable bank-reported account entry with Lombok accessors and a no-argument constructor; the
 * second constructor turns a raw report into a classified entry.
 */
package cc.weldedex.common.construct.house.sale.money;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 银行上报的账户流水，是一笔账户操作
 */
@Data
@NoArgsConstructor
public class BankReportContent implements AccountOperation {
    private String seq;
    private BigDecimal fee;
    private BigDecimal money;
    private AccountOperationType type;
    private Date time;
    private String certificate;
    private MoneySource source;

    /**
     * seq, money and time come from content; the other fields are given.
     */
    public BankReportContent(BankReportContent content, String certificate, AccountOperationType type, BigDecimal fee, MoneySource source) {
        // content must be non-null; any fee, type, certificate or source already on it is ignored.
        this.seq = content.getSeq();
        this.money = content.getMoney();
        this.time = content.getTime();
        this.certificate = certificate;
        this.type = type;
        this.fee = fee;
        this.source = source;
    }
}
