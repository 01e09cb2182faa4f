/*
 * Renders the sample report into memory and reads it back with iText's PdfReader to check page
 * size, encryption, permissions, text and images. report() passes a title and a list of numbered
 * rows to the template, so the row count drives the page count. images() counts a page's XObjects,
 * which is how the QR code is detected.
 */
package cc.weldedex.common.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class PdfReportTest {

    private static PdfReader report(String qr, String markText, String template, int rows) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PdfReport.sampleReport(out, qr, markText, template, Map.of("title", "of the report",
                "rows", IntStream.rangeClosed(1, rows).mapToObj(i -> "Row " + i).collect(Collectors.toList())));
        return new PdfReader(out.toByteArray());
    }

    private static int images(PdfReader reader, int page) {
        PdfDictionary xObjects = reader.getPageResources(page).getAsDict(PdfName.XOBJECT);
        // A page without an XObject dictionary counts as zero images instead of failing on null.
        return xObjects == null ? 0 : xObjects.size();
    }

    @Test
    void rendersAPrintOnlyA4ReportWithMarkOnEveryPageAndQrOnTheFirst() throws Exception {
        PdfReader reader = report("https://reports.invalid/1", "MARKTEXT", "sample.ftl", 50);

        // Fifty rows are enough to spill onto a second page.
        assertEquals(2, reader.getNumberOfPages());
        assertEquals(PageSize.A4.getHeight(), reader.getPageSize(1).getHeight());
        assertTrue(reader.isEncrypted());
        // The mask keeps three flags, of which only printing may be set; copying and content
        // changes must be off.
        assertEquals(PdfWriter.ALLOW_PRINTING, reader.getPermissions() & (PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY | PdfWriter.ALLOW_MODIFY_CONTENTS));
        String first = PdfTextExtractor.getTextFromPage(reader, 1);
        assertTrue(first.contains("中文报表"), first);
        assertTrue(first.contains("Latin line of the report"), first);
        assertTrue(first.contains("MARKTEXT"), first);
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("MARKTEXT"));
        // The QR code is one image on the first page only, while the mark text appears on both
        // pages.
        assertEquals(1, images(reader, 1));
        assertEquals(0, images(reader, 2));
    }

    @Test
    void blankMarkAndQrLeaveTheirHelpersOut() throws Exception {
        // A blank QR string and an empty mark give no image and no mark text.
        PdfReader reader = report(" ", "", "sample.ftl", 1);

        assertEquals(0, images(reader, 1));
        assertFalse(PdfTextExtractor.getTextFromPage(reader, 1).contains("MARKTEXT"));
    }

    @Test
    void missingTemplateIsRefused() {
        // A template name that cannot be found ends in IllegalStateException.
        assertThrows(IllegalStateException.class, () -> report("", "", "missing.ftl", 1));
    }
}
