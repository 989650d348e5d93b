/*
 * Builds in memory, with PDFBox, the PDFs that the tests read.
 */
package execution;

import java.io.ByteArrayOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.edit.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Test helper: a one-page PDF with the given lines in Helvetica, from the top, 15 points apart.
 */
class Pdfs {

	static byte[] pdf(float fontSize, String... lines) throws Exception {
		PDDocument document = new PDDocument();
		PDPage page = new PDPage();
		document.addPage(page);
		PDPageContentStream content = new PDPageContentStream(document, page);
		for (int i = 0; i < lines.length; i++) {
			content.beginText();
			content.setFont(PDType1Font.HELVETICA, fontSize);
			// Each line starts at x 50 and y 750 from the bottom of the page, 15 points lower per
			// line, so the third line sits at 720.
			content.moveTextPositionByAmount(50, 750 - 15 * i);
			content.drawString(lines[i]);
			content.endText();
		}
		// The content stream is closed before save, so its text is part of the page that is
		// written.
		content.close();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		document.save(out);
		document.close();
		return out.toByteArray();
	}
}
