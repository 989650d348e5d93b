/*
 * Checks that a DocumentoParaPDF built with true reads the prefeitura list and one field layout
 * from two files, then answers a request of two PDFs with one identified file and one error entry.
 * Both files are written inside the test and deleted after it.
 */
package execution;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import model.In;

import org.junit.After;
import org.junit.Test;

/**
 * DocumentoParaPDF's test mode, which reads the prefeituras and the layout from files instead of
 * the RFC.
 */
public class DocumentoParaPDFTest {

	// On Linux these Windows paths are plain file names in the working folder.
	private final File prefeituras = new File("C:\\Users\\usuario\\Documents\\Empresa\\Projeto\\Cliente\\Inbound\\prefeituras.xml");
	private final File campos = new File("C:\\Users\\usuario\\Documents\\Empresa\\Projeto\\Cliente\\Inbound\\campos.xml");

	@After
	public void removeFiles() {
		prefeituras.delete();
		campos.delete();
		new DocumentoParaPDF();
	}

	@Test
	public void testModeReadsThePrefeiturasAndLayoutFiles() throws Exception {
		// The prefeitura file holds what ExecuteMain.gerarXMLPrefeituras prints, with surrounding
		// whitespace trimmed.
		Files.write(prefeituras.toPath(), ExecuteMainTest.stdout(ExecuteMain::gerarXMLPrefeituras).trim().getBytes());
		// One layout row for code 4314902: the label "Emitida em:", a mask with no space between
		// date and time, and a pattern that matches every character other than digits, slashes and
		// colons.
		Files.write(campos.toPath(), new In().toXML("100", "4314902",
				Arrays.asList(new In(0f, 0f, 60f, 0f, false, "Emitida em:", "I_DEMI", "", "dd/MM/yyyyHH:mm:ss", "[^0-9/:]+", false))).getBytes("UTF-8"));
		Map<String, byte[]> pdfList = new HashMap<String, byte[]>();
		pdfList.put("poa.pdf", Pdfs.pdf(10, "Prefeitura Municipal de Porto Alegre", "Emitida em: 05/03/2020 14:30:00"));
		pdfList.put("outra.pdf", Pdfs.pdf(10, "Prefeitura Municipal de Gravatai", "Emitida em: 05/03/2020 14:30:00"));

		String ret = new DocumentoParaPDF(true).gerarXmlretorno("NORMAL", pdfList, new HashMap<String, byte[]>());

		assertTrue(ret, ret.contains("<nomearquivo>poa.pdf</nomearquivo>"));
		// The date is given here as 2020-03-05T14:30:00.
		assertTrue(ret, ret.contains("<Campo><nome>I_DEMI</nome><valores><valor>2020-03-05T14:30:00</valor></valores></Campo>"));
		// The PDF of no known prefeitura is still listed, with its content, beside the error
		// below.
		assertTrue(ret, ret.contains("<nomearquivo>outra.pdf</nomearquivo><arquivopdf>"));
		assertTrue(ret, ret.contains("<erro>N\ufffdo identificada a prefeitura para o PDF</erro>"));
	}
}
