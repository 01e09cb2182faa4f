/*
 * Checks the bank, POS and modify report contents and the certificates of the sale-money package.
 * Copy constructors must carry every base property into each subtype, and bean validation must
 * flag exactly the expected properties. The AccountOperation JSON view must expose only five
 * properties, and business types, balance directions and codes must line up. Most tests start from
 * base() and compare the sorted set of property paths the validator reports.
 */
package cc.weldedex.common.construct.house.sale.money;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cc.weldedex.common.construct.house.sale.contract.ContractInfo;
import cc.weldedex.common.construct.house.sale.money.exceptions.BankNotAllowException;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

class MoneyTest {

    /**
     * One validator is shared by all tests. violations() reduces its results to property paths in
     * a TreeSet, so the sets compare regardless of order.
     */
    private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
    private static final Date TIME = new Date(1_800_000_000_000L);

    private static Set<String> violations(Object bean) {
        return validator.validate(bean).stream().map(v -> v.getPropertyPath().toString()).collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * A plain content gets sequence, money and time, then the copying constructor adds
     * certificate, type, fee and source. This lets assertBase check that both sets of values
     * survive each further copy.
     */
    private static BankReportContent base() {
        BankReportContent content = new BankReportContent();
        content.setSeq("SEQ-1");
        content.setMoney(new BigDecimal("1000.00"));
        content.setTime(TIME);
        return new BankReportContent(content, "CERT-1", AccountOperationType.PAY, new BigDecimal("2.50"), MoneySource.POS);
    }

    private static void assertBase(BankReportContent content) {
        assertEquals("SEQ-1", content.getSeq());
        assertEquals(new BigDecimal("1000.00"), content.getMoney());
        assertEquals(TIME, content.getTime());
        assertEquals("CERT-1", content.getCertificate());
        assertEquals(AccountOperationType.PAY, content.getType());
        assertEquals(new BigDecimal("2.50"), content.getFee());
        assertEquals(MoneySource.POS, content.getSource());
    }

    @Test
    void bankReportContentsCarryTheBaseAndAreValidated() {
        BankReportPayContent pay = new BankReportPayContent(base(), Map.of("HT-1", new BigDecimal("1000.00")));
        assertBase(pay);
        // Only build is reported, so a pay content with contract pays still needs build set; once
        // it is, no violation remains.
        assertEquals(Set.of("build"), violations(pay));
        pay.setBuild("B-1");
        assertEquals(Set.of(), violations(pay));
        BankReportPayContent empty = new BankReportPayContent(base(), Map.of());
        empty.setBuild("B-1");
        // An empty contract-pay map is a violation of its own, even with build set.
        assertEquals(Set.of("contractPays"), violations(empty));

        BankReportContractContent contract = new BankReportContractContent(base(), new ContractInfo());
        assertBase(contract);
        assertEquals(Set.of(), violations(contract));
        // Contract info may be an empty ContractInfo but not null.
        assertEquals(Set.of("contractInfo"), violations(new BankReportContractContent(base(), null)));

        BankReportCorrectContent correct = new BankReportCorrectContent(base(), AccountOperationType.REFUND, "SEQ-0");
        assertBase(correct);
        assertEquals(AccountOperationType.REFUND, correct.getCorrectType());
        assertEquals(Set.of(), violations(correct));
        // The old sequence may not be blank, so a single space fails.
        assertEquals(Set.of("oldSeq"), violations(new BankReportCorrectContent(base(), AccountOperationType.REFUND, " ")));
        // A 129-character old sequence is flagged as too long.
        assertEquals(Set.of("oldSeq"), violations(new BankReportCorrectContent(base(), AccountOperationType.REFUND, "x".repeat(129))));

        BankReportRefundContent refund = new BankReportRefundContent(base(), "HT-1");
        assertBase(refund);
        assertEquals(Set.of(), violations(refund));
        // A 51-character contract is flagged as too long.
        assertEquals(Set.of("contract"), violations(new BankReportRefundContent(base(), "x".repeat(51))));
    }

    @Test
    void posAndModifyContentsCarryTheirBase() {
        PosReportContent pos = new PosReportContent("SEQ-2", "HT-2", BigDecimal.TEN, "ACC", TIME, "CARD", "BANK");
        PosReportContractContent posContract = new PosReportContractContent(pos, new ContractInfo());
        // A POS contract content copies all seven base values of the POS content it wraps,
        // compared here as one ordered list.
        assertEquals(List.of("SEQ-2", "HT-2", BigDecimal.TEN, "ACC", TIME, "CARD", "BANK"), List.of(posContract.getSeq(),
                posContract.getContract(), posContract.getMoney(), posContract.getAccount(), posContract.getTime(), posContract.getCard(), posContract.getBank()));
        assertEquals(Set.of(), violations(posContract));
        assertEquals(Set.of("contractInfo"), violations(new PosReportContractContent(pos, null)));

        ReportModifyContractContent modify = new ReportModifyContractContent(new ReportModifyContent("SEQ-3", "HT-3", "CERT-3"), new ContractInfo(), "HT-0");
        assertEquals("SEQ-3 HT-3 CERT-3 HT-0", String.join(" ", modify.getSeq(), modify.getContract(), modify.getCertificate(), modify.getOldContract()));
        assertEquals(Set.of(), violations(modify));
        // Both 51-character contract values are flagged, while the null certificate is not.
        assertEquals(Set.of("contract", "oldContract"), violations(new ReportModifyContractContent(new ReportModifyContent("SEQ-3", "x".repeat(51), null), new ContractInfo(), "x".repeat(51))));
    }

    @Test
    void accountOperationViewShowsItsFiveProperties() throws Exception {
        BankReportPayContent pay = new BankReportPayContent(base(), Map.of("HT-1", BigDecimal.ONE));
        // With default view inclusion off, properties without a view annotation are left out, so
        // only those marked for AccountOperation are written.
        ObjectMapper mapper = new ObjectMapper().disable(MapperFeature.DEFAULT_VIEW_INCLUSION);
        Set<String> names = new TreeSet<>();
        // Serializes with the view, parses the text back and gathers the top-level field names.
        mapper.readTree(mapper.writerWithView(AccountOperation.class).writeValueAsString(pay)).fieldNames().forEachRemaining(names::add);
        assertEquals(Set.of("seq", "fee", "money", "type", "time"), names);
    }

    @Test
    void certificatesCarryTheirBusinessType() {
        assertEquals(BusinessType.PAY, new PayCertificate(BusinessType.PAY).getType());
        assertEquals(BusinessType.REFUND, new RefundCertificate(BusinessType.REFUND, "HT-1").getType());
        assertEquals(BusinessType.CORRECT, new CorrectCertificate(BusinessType.CORRECT, AccountOperationType.PAY, "SEQ-1", BigDecimal.ONE).getType());
        ModifyCertificate modify = new ModifyCertificate();
        modify.setType(BusinessType.PAY);
        // A modify certificate reports MODIFY even after its type is set to PAY.
        assertEquals(BusinessType.MODIFY, modify.getType());

        assertEquals(BalanceDirection.COME, AccountOperationType.GAIN.getDirection());
        assertEquals(BusinessType.BANK, AccountOperationType.GAIN.getBusinessType());
        assertEquals(BalanceDirection.OUT, AccountOperationType.REFUND.getDirection());
        assertEquals(BusinessType.REFUND, AccountOperationType.REFUND.getBusinessType());
        assertEquals(BalanceDirection.CORRECT, AccountOperationType.CORRECT.getDirection());
        // Every business type code is M followed by one capital letter, and no two types share a
        // code.
        assertEquals(BusinessType.values().length, Arrays.stream(BusinessType.values()).map(BusinessType::getCode).filter(c -> c.matches("M[A-Z]")).distinct().count());
    }

    @Test
    void bankNotAllowedNamesTheOpeningBank() {
        BankNotAllowException e = new BankNotAllowException("建设银行");
        // The message ends with the bank name that was passed in, and the code is the string 1002.
        assertTrue(e.getMessage().endsWith("开设银行为：建设银行"));
        assertEquals("1002", e.getCode());
    }
}
