/*
 * Stamps a square QR code of the given content onto the first page of a PDF when that page ends.
 * The code is encoded at size by size pixels with no quiet margin, written as a BMP image, and
 * drawn over the page content.
 */
package cc.weldedex.common.report;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfException;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QrCodeHelper extends PdfPageEventHelper {

    private final String content;
    /**
     * Side length in pixels of the encoded bitmap, 63 unless given; the position math also uses it
     * as the image's extent.
     */
    private int size=63;

    public QrCodeHelper(String content) {
        this.content=content;
    }

    public QrCodeHelper(String content,int size) {
        this.content=content;
        this.size=size;
    }

    public void onEndPage(PdfWriter writer, Document document) {
        // Pages after the first return at once, so the code appears only once in the document.
        if(document.getPageNumber()>1) return;
        float top = document.top(document.topMargin());
        float right = document.right(document.rightMargin());
        ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 0);
        try {

            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            MatrixToImageWriter.writeToStream(bitMatrix, "bmp", imageStream);

            Image image = Image.getInstance(imageStream.toByteArray());
            // The lower-left corner is placed half a side left of and below the top-right margin
            // corner, which centers the image on that corner: with size 63, size / 2 is 31 by
            // integer division.
            image.setAbsolutePosition(right - size / 2, top - size / 2);
            PdfContentByte waterMark = writer.getDirectContent();
            waterMark.addImage(image);

        } catch (WriterException| IOException | BadElementException e) {
            throw new IllegalStateException("Qr code fail!", e);
        } catch (PdfException e) {
            throw new IllegalStateException(" PDF Qr code fail!", e);
        } catch (DocumentException e) {
            throw new IllegalStateException(" PDF Qr code fail!", e);
        }

    }
}
