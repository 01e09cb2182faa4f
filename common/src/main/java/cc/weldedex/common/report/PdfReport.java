/*
 * Turns a FreeMarker template and a data model into an encrypted PDF. The template renders to
 * XHTML, iText's XML worker lays that out into an A4 or caller-sized document, and optional page
 * events add a text watermark and a first-page QR code. Template and conversion failures come out
 * as IllegalStateException. Each call builds its own Configuration, Document and writer, so calls
 * share no state.
 */
package cc.weldedex.common.report;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontProvider;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerFontProvider;
import com.itextpdf.tool.xml.XMLWorkerHelper;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;

import org.apache.commons.lang.StringUtils;

public class PdfReport {


    /**
     * Ignores the requested font name and always tries the STSongStd-Light font with the
     * UniGB-UCS2-H encoding, so Chinese text in the HTML renders; on any failure it falls back to
     * the parent's lookup for the requested font.
     */
    static class AsianFontProvider extends XMLWorkerFontProvider {
        @Override
        public Font getFont(final String fontName, final String encoding, final float size, final int style) {
            try {
                BaseFont bfChinese=BaseFont.createFont("STSongStd-Light", "UniGB-UCS2-H", false);
                return new Font(bfChinese, size, style);
            } catch (Exception e) {
                return super.getFont(fontName, encoding, size, style);
            }
        }
    }


    private static String getHtmlContent(String templateFileName, Object data) {

        Configuration config = new Configuration(Configuration.VERSION_2_3_25);
        config.setDefaultEncoding("UTF-8");
        // Templates load through the context class loader under /report/templates/, so
        // templateFileName is relative to that folder; RETHROW makes template errors propagate
        // instead of being written into the output.
        config.setClassLoaderForTemplateLoading(Thread.currentThread().getContextClassLoader(), "/report/templates/");

        config.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
        config.setLogTemplateExceptions(false);

        try {
            Template template = config.getTemplate(templateFileName);
            StringWriter writer = new StringWriter();

            template.process(data, writer);
            writer.flush();
            return writer.toString();

        } catch (IOException | TemplateException e) {
            // Any load or render failure becomes an unchecked exception, which loadTemplate lets
            // through before it opens the document.
            throw new IllegalStateException("report fail!", e);
        }

    }

    private static FontProvider fontProviderInstance() {
        String fontPath = Thread.currentThread().getContextClassLoader().getResource("").getPath() + "report/fonts/";
        return new XMLWorkerFontProvider(fontPath);
    }

    /**
     * Renders the template first, so a template error leaves the document unopened and is not
     * hidden by closing a document with no pages. Then opens the document and always closes it,
     * even on failure. The caller must pass an unopened document and cannot add pages afterwards.
     */
    public static void loadTemplate(PdfWriter writer, Document document, String templateFileName, Object data) {

        String html = getHtmlContent(templateFileName, data);
        document.open();

        try {
            // The HTML is encoded to UTF-8 bytes and parsed with the same charset, so the two must
            // stay in step; the stylesheet comes from /default.css on the classpath.
            XMLWorkerHelper.getInstance().parseXHtml(writer, document,
                    new ByteArrayInputStream(html.getBytes("UTF-8")), XMLWorkerHelper.class.getResourceAsStream("/default.css"),
                    Charset.forName("UTF-8"), new AsianFontProvider());
        } catch (IOException e) {
            throw new IllegalStateException("html convert to pdf error! ", e);
        } finally {
            document.close();
        }
    }

    
    public static void sampleReport(OutputStream os,String qr,String markText,String templateName,Object data) {
    	 sampleReport(PageSize.A4,os,qr,markText,templateName,data);
    }
    
    /**
     * The writer must be created and its encryption and page events set before loadTemplate opens
     * the document, since they apply from the first page on.
     */
    public static void sampleReport(Rectangle pageSize,OutputStream os,String qr,String markText,String templateName,Object data) {
    	Document document = new Document(pageSize);
        try {
            PdfWriter writer = PdfWriter.getInstance(document, os);
            writer.setEncryption(null, null, PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);//不能复制 可打印
            if (StringUtils.isNotBlank(markText)) {
                writer.setPageEvent(new TextMarkHelper(markText));
            }
            // A blank or null qr or markText leaves that mark off; the watermark event is
            // registered before the QR event.
            if (StringUtils.isNotBlank(qr)) {
                writer.setPageEvent(new QrCodeHelper(qr)); 
            }
            loadTemplate(writer, document,templateName,data);
        } catch (DocumentException e) {
            throw new IllegalStateException(e);
        }
    }

}
