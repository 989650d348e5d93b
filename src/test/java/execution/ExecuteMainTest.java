/*
 * Runs ExecuteMain's city checks and helpers with console output captured, then checks what they
 * print, the .map tables they write and the XML they read back. A city check reads a PDF from a
 * fixed path and writes its table to another fixed path. Each such test first writes a generated
 * PDF to that path, and afterwards puts back any file that was already there and deletes the map.
 * The last two tests write layout rows and identifier rows as XML and parse them back, so each
 * format's writer and reader must agree.
 */
package execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dal.out.ZGET_IDENT_PREFResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import model.In;

import org.junit.Test;

/**
 * The hand-run checks of ExecuteMain.
 */
public class ExecuteMainTest {

	/**
	 * Like Runnable but allowed to throw checked exceptions, so references to ExecuteMain's
	 * throwing methods fit it.
	 */
	interface Check {
		void run() throws Exception;
	}

	/**
	 * System.out goes to a buffer while the check runs and is restored in finally even when the
	 * check throws. The buffer is decoded with the platform charset.
	 */
	static String stdout(Check run) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			run.run();
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	@Test
	public void mainChecksPortoAlegreAndWritesItsMap() throws Exception {
		// The folders that portoAlegre and writeMapFile name.
		File pdf = new File("/Users/usuario/Desktop/VM/CLIENTE/Porto Alegre.pdf");
		File map = new File("/Users/exampleuser/Desktop/VM/sample/Porto Alegre.map");
		pdf.getParentFile().mkdirs();
		map.getParentFile().mkdirs();
		// Any file already at the path is kept so the finally block can restore it instead of
		// deleting it.
		byte[] sample = pdf.exists() ? Files.readAllBytes(pdf.toPath()) : null;
		Files.write(pdf.toPath(), Pdfs.pdf(6, "Prefeitura de Porto Alegre", "Emitida em: 05/03/2020 14:30:00", ""));
		try {
			String out = stdout(() -> ExecuteMain.main(new String[0]));
			String nl = System.getProperty("line.separator");
			// main prints the identifying text, then true on the next line, using the platform
			// line separator.
			assertTrue(out, out.contains("Prefeitura de Porto Alegre" + nl + "true" + nl));
			assertTrue(out, out.contains("<n0:MT_Xml_Retorno xmlns:n0=\"urn:fc:read:pdf\"><tipo>PDF</tipo><nfseXml></nfseXml><pdf><pdfStringIn><nomearquivo>Porto Alegre.pdf</nomearquivo>"));
			assertTrue(out, out.contains("<Campo><nome>I_DEMI</nome><valores><valor>2020-03-05T14:30:00</valor></valores></Campo>"));
			String table = new String(Files.readAllBytes(map.toPath()), "UTF-8");
			// The map opens with the prefeitura section: code, city, identifying text and an empty
			// column, then a blank line before the field section.
			assertTrue(table, table.startsWith("Prefeitura" + nl + "4314902\tPorto Alegre\tPrefeitura de Porto Alegre\t" + nl + nl + "Campos Prefeitura" + nl));
			// Field rows end in \r\n on every platform, unlike the section headers. After the
			// numeric columns come the label, the tag, an empty column, the mask, the pattern and
			// 0.
			assertTrue(table, table.contains("\r\n4314902\t3\t0\t0\t30\t5\t0\tEmitida em:\tI_DEMI\t\tdd/MM/yyyyHH:mm:ss\t[^0-9/:]+\t0\r\n"));
			// The same table is also printed in full.
			assertTrue(out, out.contains(table));
		} finally {
			if (sample != null) {
				Files.write(pdf.toPath(), sample);
			} else {
				pdf.delete();
			}
			map.delete();
		}
	}

	/** Runs a city's check on a one-line PDF where it reads its sample, and gives the table it writes. */
	private static String table(String pasta, String nomePrefeitura, Check check) throws Exception {
		File pdf = new File(pasta + nomePrefeitura + ".pdf");
		// The map always goes to the same folder, whichever folder the PDF is read from.
		File map = new File("/Users/exampleuser/Desktop/VM/sample/" + nomePrefeitura + ".map");
		pdf.getParentFile().mkdirs();
		map.getParentFile().mkdirs();
		byte[] sample = pdf.exists() ? Files.readAllBytes(pdf.toPath()) : null;
		// Only the written table is checked, so a single line is enough.
		Files.write(pdf.toPath(), Pdfs.pdf(10, "NFS-e"));
		try {
			stdout(check);
			return new String(Files.readAllBytes(map.toPath()), "UTF-8");
		} finally {
			if (sample != null) {
				Files.write(pdf.toPath(), sample);
			} else {
				pdf.delete();
			}
			map.delete();
		}
	}

	@Test
	public void cityTablesCarryTheirOwnCodesFieldNamesMasksAndPatterns() throws Exception {
		String nl = System.getProperty("line.separator");
		// Each city's table begins with its own prefeitura code.
		assertTrue(table("/Users/usuario/Desktop/VM/NOTAS/", "Curitiba", ExecuteMain::Curitiba).startsWith("Prefeitura" + nl + "4106902\t"));
		assertTrue(table("/Users/usuario/Desktop/VM/CLIENTE/", "S\ufffdo Bernardo do Campo", ExecuteMain::SaoBernardodoCampo)
				.startsWith("Prefeitura" + nl + "3548708\t"));
		// Both cities read the emission date with the same date-and-time mask.
		assertTrue(table("/Users/usuario/Desktop/VM/notas/", "Esteio", ExecuteMain::Esteio).contains("\tI_DEMI\t\tdd/MM/yyyyHH:mm:ss\t"));
		assertTrue(table("/Users/usuario/Desktop/VM/NOTAS/", "Ven\ufffdncio Aires", ExecuteMain::VenancioAires).contains("\tI_DEMI\t\tdd/MM/yyyyHH:mm:ss\t"));
		// "city-UF": the city is what is left when "-UF" is removed, the state when "city-" is.
		for (String city : Arrays.asList(table("/Users/usuario/Desktop/VM/notas/", "Jundiai", ExecuteMain::Jundiai),
				table("/Users/exampleuser/Desktop/VM/sample/", "S\ufffdo Jos\ufffd Dos Campos", ExecuteMain::SaoJoseDosCampos))) {
			// For "Jundiai-SP", ([-](.*)) matches "-SP" and leaves "Jundiai" for I_XMUN_DEST,
			// while ((.*)[-]) matches "Jundiai-" and leaves "SP" for I_CUF.
			assertTrue(city, city.contains("\tI_XMUN_DEST\t\t\t([-](.*))\t0\r\n"));
			assertTrue(city, city.contains("\tI_CUF\t\t\t((.*)[-])\t0\r\n"));
		}
		// Both Barueri and the second Belo Horizonte layout carry an I_NNF_SUB field.
		assertTrue(table("/Users/usuario/Desktop/VM/CLIENTE/", "Barueri", ExecuteMain::barueri).contains("\tI_NNF_SUB\t"));
		assertTrue(table("/Users/usuario/Desktop/VM/CLIENTE/", "Belo Horizonte 2", ExecuteMain::beloHorizonte_LABOROIL).contains("\tI_NNF_SUB\t"));
	}

	@Test
	public void testePDFReadsTheFieldsWithoutTheFileBytes() throws Exception {
		// testePDF gets only a stream, so the entry has an empty file name and content, and VAZIO
		// in the error slot.
		String ret = ExecuteMain.testePDF(new ByteArrayInputStream(Pdfs.pdf(10, "PIS: 10,00", "Descontos")));

		assertTrue(ret, ret.startsWith("<pdfStringIn><nomearquivo></nomearquivo><arquivopdf></arquivopdf><erro>VAZIO</erro><listCampos>"));
		// The second block, the recipient's, has its own fields.
		assertEquals(ret, 26, ret.split("<Campo>").length - 1);
		// Fields whose labels the PDF lacks are listed too, so I_CNPJ_DEST appears.
		assertTrue(ret, ret.contains("<nome>I_CNPJ_DEST</nome>"));
	}

	@Test
	public void layoutWrittenByInToXMLReadsBackTheSame() throws Exception {
		// The two rows differ in every column: a negative offset, a "[2]" suffix, a regex escape
		// and both flags. So a column that the round trip drops or swaps shows up.
		List<In> layout = Arrays.asList(new In(1f, 2f, 3f, 4f, true, "Data:", "I_DEMI", "Hora:", "dd/MM/yyyy", "[^0-9/]+", false),
				new In(-5f, 0f, 20f, 0f, false, "Valor:[2]", "I_VPROD", "ISS", "yyyy", "R\\$", true));
		String xml = new In().toXML("100", "4314902", layout);

		List<In> read = ExecuteMain.toClassZGET_CAMPOS_PREFResponse(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))));

		assertEquals(2, read.size());
		for (int i = 0; i < 2; i++) {
			// Rows are compared through toString, so the check covers only what In.toString
			// prints.
			assertEquals(layout.get(i).toString(), read.get(i).toString());
		}
	}

	@Test
	public void identifierRowWrittenByToXMLReadsBackItsFieldAndValue() throws Exception {
		ZGET_IDENT_PREFResponse row = new ZGET_IDENT_PREFResponse();
		row.setCOD_PREF("4307708");
		row.setCAMP_IDENT_PREF("Municipio:");
		row.setCAMP_IDENT_VAL_PREF("Esteio");
		// toXML takes the whole list. One row yields one item element, which fromXML reads back
		// from the first item node.
		String xml = row.toXML(Arrays.asList(row));

		ZGET_IDENT_PREFResponse read = new ZGET_IDENT_PREFResponse();
		read.fromXML(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")))
				.getElementsByTagName("item").item(0));
		// Only the label and its value are checked; COD_PREF is not.
		assertEquals(xml, "Municipio:", read.getCAMP_IDENT_PREF());
		assertEquals(xml, "Esteio", read.getCAMP_IDENT_VAL_PREF());
	}
}
