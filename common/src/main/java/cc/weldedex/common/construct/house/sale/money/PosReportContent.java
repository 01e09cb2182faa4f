/*
 * Mutable card-swipe report with Lombok accessors; unlike BankReportContent it declares no
 * interface, and contract, account, card and bank are plain strings.
 */
package cc.weldedex.common.construct.house.sale.money;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;

/**
 * POS机上报的刷卡流水
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PosReportContent {
    private String seq;
    private String contract;
    private BigDecimal money;
    private String account;
    private Date time;
    private String card;
    private String bank;
}
