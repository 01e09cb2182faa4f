/*
 * Paints a tiled, faint text watermark under the content of every page when the page starts. It
 * draws xCount by yCount copies of the text in a grid, rotated and at 10% fill opacity, using a
 * Chinese-capable font; any parameter a constructor does not take keeps its field default.
 */
package cc.weldedex.common.report;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class TextMarkHelper extends PdfPageEventHelper {

    private final String markText;
    /**
     * Defaults give a 5 by 5 grid starting at (50.5, 20) with steps of 250 across and 150 up, so
     * columns fall at x 50.5, 300.5, 550.5, 800.5 and 1050.5 and rows at y 20, 170, 320, 470 and
     * 620.
     */
    private float fontSize=25.0f;
    private float xOffset=50.5f;
    private float yOffset=20.0f;
    private float xStep=250;
    private float yStep=150;
    private float rotation=45.0f;
    private int xCount=5;
    private int yCount=5;

    

    public TextMarkHelper(String markText, float fontSize) {
        this.markText=markText;
        this.fontSize=fontSize;
    }

    public TextMarkHelper(String markText, float fontSize, float xOffset, float yOffset, float xStep, float yStep, float rotation) {
        this.markText=markText;
        this.fontSize=fontSize;
        this.xOffset=xOffset;
        this.yOffset=yOffset;
        this.xStep=xStep;
        this.yStep=yStep;
        this.rotation=rotation;
    }

    public TextMarkHelper(String markText, float fontSize, float xOffset, float yOffset, float xStep, float yStep, float rotation, int xCount,
            int yCount) {
        this.markText=markText;
        this.fontSize=fontSize;
        this.xOffset=xOffset;
        this.yOffset=yOffset;
        this.xStep=xStep;
        this.yStep=yStep;
        this.rotation=rotation;
        this.xCount=xCount;
        this.yCount=yCount;
    }

    public TextMarkHelper(String markText) {
        this.markText=markText;
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {

        try {

            // Drawing on the under-content layer keeps the watermark beneath the page's own text
            // and images.
            PdfContentByte waterMark = writer.getDirectContentUnder();
            waterMark.beginText();
            PdfGState gs = new PdfGState();
            gs.setFillOpacity(0.1f);//透明度 
            BaseFont baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", true);
            waterMark.setFontAndSize(baseFont, fontSize);
            waterMark.setGState(gs);
            for (int i = 0; i < xCount; i++) {
                for (int j = 0; j < yCount; j++) {
                    // Each copy is centered on its grid point; odd pages use the rotation as given
                    // and even pages its negative, so with 45 the tilt flips from page to page.
                    waterMark.showTextAligned(Element.ALIGN_CENTER, markText, xOffset + i * xStep, yOffset + j * yStep,
                            writer.getPageNumber() % 2 == 1 ? rotation : rotation * -1);
                }
            }
            waterMark.endText();
            waterMark.stroke();
           

        } catch (Exception e) {
            throw new IllegalStateException("text mark fail!", e);
        }
    }

}
