/*
 * Reads generated PDFs with SearchInPdf.execute and checks the Campo elements it returns for a
 * given layout. Each In row gives the numbers of the box around a label, the label, the tag and,
 * where used, a limit label, mask, pattern and numeric flag. The checks cover how the box is
 * placed, how values are cleaned and escaped, what happens when a label is missing or a date does
 * not parse, and how rows that share a tag merge.
 */
package execution;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;

/**
 * The rules SearchInPdf applies to the text around a label.
 */
public class SearchInPdfTest {

	private static String read(byte[] pdf, In... campos) throws Exception {
		// The document is closed in finally even when execute throws. The raw bytes are passed
		// beside it.
		PDDocument document = PDDocument.load(new java.io.ByteArrayInputStream(pdf));
		try {
			return SearchInPdf.execute(Arrays.asList(campos), document, "nota.pdf", pdf);
		} finally {
			document.close();
		}
	}

	private static String campo(String tag, String valor) {
		return "<Campo><nome>" + tag + "</nome><valores><valor>" + valor + "</valor></valores></Campo>";
	}

	@Test
	public void boxStartsOnTheLabelAndMovesByItsOffsets() throws Exception {
		byte[] pdf = Pdfs.pdf(10, "Tomador: ", "ACME Ltda", "Total: 1,234.56 reais", "Desconto (R$): nenhum", "Obra: Silva & Filhos <ME>");
		String ret = read(pdf, new In(0f, 5f, 40f, 0f, false, "Tomador:", "I_XNOME_DEST"),
				new In(0f, 0f, 0f, 0f, false, "Total:", "I_SEM_LARGURA"),
				new In(0f, 0f, 30f, 0f, false, "Total:", "I_VPROD", "", "", "", true),
				new In(0f, 0f, 40f, 0f, false, "Desconto (R$):", "I_DESCONTO"),
				new In(0f, 0f, 60f, 0f, false, "Obra:", "I_OBRA"));

		assertTrue(ret, ret.contains(campo("I_XNOME_DEST", "ACME Ltda")));
		// A zero width gives an empty valor element rather than no valores at all.
		assertTrue(ret, ret.contains("<Campo><nome>I_SEM_LARGURA</nome><valores><valor /></valores></Campo>"));
		// With the numeric flag, 1,234.56 becomes 1234.56.
		assertTrue(ret, ret.contains(campo("I_VPROD", "1234.56")));
		// The label is taken as plain text, and the value is escaped for XML.
		assertTrue(ret, ret.contains(campo("I_DESCONTO", "nenhum")));
		// The (, ) and $ in "Desconto (R$):" are matched literally.
		assertTrue(ret, ret.contains(campo("I_OBRA", "Silva &amp; Filhos &lt;ME&gt;")));
	}

	@Test
	public void limitLabelOnALaterLineStretchesTheBoxDownTowardsIt() throws Exception {
		// The empty third line leaves a gap, and the limit label two lines down still bounds the
		// box.
		byte[] pdf = Pdfs.pdf(10, "Discriminacao", "pintura da fachada", "", "Codigo Municipal: 7");
		String ret = read(pdf, new In(0f, 0f, 60f, 0f, false, "Discriminacao", "I_DISCRIMINACAO", "Codigo Municipal:"));

		assertTrue(ret, ret.contains(campo("I_DISCRIMINACAO", "pintura da fachada")));
	}

	@Test
	public void missingLabelsAndBadDatesKeepWhatWasRead() throws Exception {
		byte[] pdf = Pdfs.pdf(10, "Emitida em: 31/02/2020 ontem", "Numero: 1", "Numero: 2");
		String ret = read(pdf, new In(0f, 0f, 60f, 0f, false, "Emitida em:", "I_DEMI", "", "dd/MM/yyyy HH:mm", "", false),
				new In(0f, 0f, 20f, 0f, false, "Serie:", "I_SERIE"),
				new In(0f, 0f, 20f, 0f, false, "Numero:[1]", "I_NNF"), new In(0f, 0f, 20f, 0f, false, "Numero:[2]", "I_NNF"));

		// The text does not fit the mask "dd/MM/yyyy HH:mm", so it is kept as read.
		assertTrue(ret, ret.contains(campo("I_DEMI", "31/02/2020 ontem")));
		// A label that is not found gives an empty valores element.
		assertTrue(ret, ret.contains("<Campo><nome>I_SERIE</nome><valores /></Campo>"));
		// Two rows with the same tag merge under one Campo, values in layout order. [1] and [2]
		// pick the first and second "Numero:" labels.
		assertTrue(ret, ret.contains("<Campo><nome>I_NNF</nome><valores><valor>1</valor><valor>2</valor></valores></Campo>"));
	}

	@Test
	public void multiLineJoinsTheRegionsLinesElseGivesOneValueALine() throws Exception {
		byte[] pdf = Pdfs.pdf(10, "Descricao dos servicos:", "pintura da fachada", "limpeza do terreno");

		// With the multi-line flag the region's lines are joined by a space.
		assertTrue(read(pdf, new In(0f, 0f, 125f, 10f, true, "Descricao dos servicos:", "I_DESC"))
				.contains(campo("I_DESC", "pintura da fachada limpeza do terreno")));
		assertTrue(read(pdf, new In(0f, 0f, 125f, 10f, false, "Descricao dos servicos:", "I_DESC"))
				.contains("<valor>pintura da fachada</valor><valor>limpeza do terreno</valor>"));
	}

	@Test(expected = Exception.class)
	public void emptyLayoutIsAnError() throws Exception {
		model.TraceUtil.cleanMsg();
		// An empty layout list makes execute throw.
		read(Pdfs.pdf(10, "Numero: 1"), new ArrayList<In>().toArray(new In[0]));
	}
}
