package execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

	static String stdout(Runnable run) {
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
		// The folders that portoAlegre and usingFileOutputStream name.
		File pdf = new File("/Users/usuario/Desktop/VM/CLIENTE/Porto Alegre.pdf");
		File map = new File("/Users/exampleuser/Desktop/VM/sample/Porto Alegre.map");
		pdf.getParentFile().mkdirs();
		map.getParentFile().mkdirs();
		byte[] sample = pdf.exists() ? Files.readAllBytes(pdf.toPath()) : null;
		Files.write(pdf.toPath(), Pdfs.pdf(6, "Prefeitura de Porto Alegre", "Emitida em: 05/03/2020 14:30:00", ""));
		try {
			String out = stdout(() -> {
				try {
					ExecuteMain.main(new String[0]);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
			String nl = System.getProperty("line.separator");
			assertTrue(out, out.contains("Prefeitura de Porto Alegre" + nl + "true" + nl));
			assertTrue(out, out.contains("<n0:MT_Xml_Retorno xmlns:n0=\"urn:fc:read:pdf\"><tipo>PDF</tipo><nfseXml></nfseXml><pdf><pdfStringIn><nomearquivo>Porto Alegre.pdf</nomearquivo>"));
			assertTrue(out, out.contains("<Campo><nome>I_DEMI</nome><valores><valor>2020-03-05T14:30:00</valor></valores></Campo>"));
			String table = new String(Files.readAllBytes(map.toPath()), "UTF-8");
			assertTrue(table, table.startsWith("Prefeitura" + nl + "4314902\tPorto Alegre\tPrefeitura de Porto Alegre\t" + nl + nl + "Campos Prefeitura" + nl));
			assertTrue(table, table.contains("\r\n4314902\t3\t0\t0\t30\t5\t0\tEmitida em:\tI_DEMI\t\tdd/MM/yyyyHH:mm:ss\t[^0-9/:]+\t0\r\n"));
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

	@Test
	public void testePDFReadsTheFieldsWithoutTheFileBytes() throws Exception {
		String ret = ExecuteMain.testePDF(new ByteArrayInputStream(Pdfs.pdf(10, "PIS: 10,00", "Descontos")));

		assertTrue(ret, ret.startsWith("<pdfStringIn><nomearquivo></nomearquivo><arquivopdf></arquivopdf><erro>VAZIO</erro><listCampos>"));
		assertEquals(ret, 18, ret.split("<Campo>").length - 1);
	}

	@Test
	public void layoutWrittenByInToXMLReadsBackTheSame() throws Exception {
		List<In> layout = Arrays.asList(new In(1f, 2f, 3f, 4f, true, "Data:", "I_DEMI", "Hora:", "dd/MM/yyyy", "[^0-9/]+", false),
				new In(-5f, 0f, 20f, 0f, false, "Valor:[2]", "I_VPROD", "ISS", "yyyy", "R\\$", true));
		String xml = new In().toXML("100", "4314902", layout);

		List<In> read = ExecuteMain.toClassZGET_CAMPOS_PREFResponse(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))));

		assertEquals(2, read.size());
		for (int i = 0; i < 2; i++) {
			assertEquals(layout.get(i).toString(), read.get(i).toString());
		}
	}
}
