/*
 * Request to move a transaction record to a contract and, optionally, to a certificate, with
 * validation limits on each field.
 */
package cc.weldedex.common.construct.house.sale.money;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * seq and contract must be non-blank, while certificate may be empty but at most 50 characters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReportModifyContent {
    /**
     * 交易凭证ID
     */
    @NotBlank
    @Size(max = 128)
    private String seq;
    /**
     * 归属哪个合同的流水
     */
    @NotBlank
    @Size(max = 50)
    private String contract;
    /**
     * 归属那张证
     */
    @Size(max = 50)
    private String certificate;
}
