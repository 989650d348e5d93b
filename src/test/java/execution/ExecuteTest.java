/*
 * Runs Execute.transform end to end on in-memory messages: each test builds the main payload and
 * its attachments. The lookup tables are XML files in a temporary folder named by the rfc.tables
 * system property. The @Before step writes one identification table with three prefeituras and one
 * field table, so every test sees the same layout. Results are checked as text fragments of the
 * returned XML.
 */
package execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.aii.mapping.api.Attachment;
import com.sap.aii.mapping.api.InputAttachments;
import com.sap.aii.mapping.api.InputHeader;
import com.sap.aii.mapping.api.InputPayload;
import com.sap.aii.mapping.api.OutputPayload;
import com.sap.aii.mapping.api.TransformationInput;
import com.sap.aii.mapping.api.TransformationOutput;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import model.In;
import model.Util;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mapping as the Integration Server runs it, with the RFC tables in a temporary folder.
 */
public class ExecuteTest {

	/**
	 * TemporaryFolder gives each test a fresh folder and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tables = new TemporaryFolder();

	/**
	 * The non-ASCII characters check that the XML attachment reaches the CDATA section with its
	 * encoding intact.
	 */
	private static final String NFSE = "<nfse><numero>7</numero><municipio>S\u00e3o Jos\u00e9</municipio></nfse>";
	private static final byte[] XML = NFSE.getBytes(StandardCharsets.UTF_8);

	@Before
	public void writeTables() throws Exception {
		// The property is set before any transform, because the tables are looked up in that
		// folder when the RFC is called.
		System.setProperty("rfc.tables", tables.getRoot().getPath());
		// Rows out of ORD_BUS order: Canoas by its text, Esteio by the value beside "Municipio:",
		// and a catch-all row, tried last, for any NFS-e.
		write("ZGET_IDENT_PREF.xml", "<rfc:ZGET_IDENT_PREF.Response xmlns:rfc=\"urn:sap-com:document:sap:rfc:functions\"><E_IDENT_PREF>"
				+ "<item><COD_PREF>3</COD_PREF><ORD_BUS>3</ORD_BUS><IDENT_PREF>NFS-e</IDENT_PREF></item>"
				+ "<item><COD_PREF>1</COD_PREF><ORD_BUS>1</ORD_BUS><IDENT_PREF>Prefeitura de Canoas</IDENT_PREF></item>"
				+ "<item><COD_PREF>2</COD_PREF><ORD_BUS>2</ORD_BUS><WIDTH>40</WIDTH><CAMP_IDENT_PREF>Municipio:</CAMP_IDENT_PREF>"
				+ "<CAMP_IDENT_VAL_PREF>Esteio</CAMP_IDENT_VAL_PREF></item></E_IDENT_PREF></rfc:ZGET_IDENT_PREF.Response>");
		// Esteio's first row comes as the back end sends it, its flags empty.
		write("ZGET_CAMPOS_PREF.xml", "<rfc:ZGET_CAMPOS_PREF.Response xmlns:rfc=\"urn:sap-com:document:sap:rfc:functions\"><E_CAMPO_PREF>"
				+ items("1", new In(0f, 0f, 60f, 0f, false, "Emitida em:", "I_DEMI", "", "dd/MM/yyyyHH:mm:ss", "[^0-9/:]+", false),
						new In(0f, 0f, 60f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false),
						new In(0f, 0f, 60f, 0f, false, "Valor do ISS:", "I_VALORISS", "", "", "", true),
						new In(0f, 0f, 100f, 0f, false, "Discriminacao:", "I_DISCRIMINACAO", "Codigo:"))
				+ "<item><COD_PREF>2</COD_PREF><POS_X>0</POS_X><POS_Y>0</POS_Y><WIDTH>40</WIDTH><HEIGH>0</HEIGH><MULTILINE/>"
				+ "<NOMECAMPO>NFS-e</NOMECAMPO><NOMETAG>I_NNF_ESTEIO</NOMETAG><NUMERICO/></item>"
				+ items("2", new In(0f, 0f, 40f, 0f, false, "Municipio:", "I_XMUN_ESTEIO"))
				+ items("3", new In(0f, 0f, 40f, 0f, false, "NFS-e", "I_NNF_OUTRA"))
				+ "</E_CAMPO_PREF></rfc:ZGET_CAMPOS_PREF.Response>");
	}

	/**
	 * Tables are written as UTF-8, the encoding an XML parser assumes when the document has no
	 * declaration.
	 */
	private void write(String table, String xml) throws Exception {
		Files.write(new File(tables.getRoot(), table).toPath(), xml.getBytes("UTF-8"));
	}

	/** The item rows that In.toXML writes for one prefeitura. */
	private static String items(String codigoPrefeitura, In... campos) {
		String xml = new In().toXML("100", codigoPrefeitura, Arrays.asList(campos));
		// 14 is the length of "<E_CAMPO_PREF>", so the substring starts just after that tag and
		// stops before its closing tag, leaving only the item rows.
		return xml.substring(xml.indexOf("<E_CAMPO_PREF>") + 14, xml.indexOf("</E_CAMPO_PREF>"));
	}

	/**
	 * The [2] suffix in the layout picks the second CPF/CNPJ line. The Discriminacao text ends
	 * where its limit label "Codigo:" begins.
	 */
	static byte[] canoas() throws Exception {
		return Pdfs.pdf(10, "NFS-e", "Prefeitura de Canoas", "Emitida em: 05/03/2020 14:30:00", "CPF/CNPJ: 11.222.333/0001-44",
				"CPF/CNPJ: 55.666.777/0001-88", "Valor do ISS: R$ 1.234,56", "Discriminacao: manutencao predial Codigo: 1401");
	}

	private static String transform(String body, Attachment... attachments) throws Exception {
		Execute execute = new Execute();
		// Each call builds its own Execute and gives it an empty parameter map before transform.
		execute.setParameter(new HashMap());
		return transform(execute, body, attachments);
	}

	private static String transform(Execute execute, String body, Attachment... attachments) throws Exception {
		InputAttachments inputAttachments = new InputAttachments();
		for (int i = 0; i < attachments.length; i++) {
			// Each attachment gets its own content id by position. InputAttachments is keyed by
			// id, so a repeated id would replace the earlier attachment.
			inputAttachments.add("attachment-" + i, attachments[i]);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		execute.transform(new TransformationInput(new InputHeader("APPLICATION_SERVER_NPD"),
				new InputPayload(new ByteArrayInputStream(body.getBytes("UTF-8"))), inputAttachments),
				new TransformationOutput(new OutputPayload(out)));
		// The body is encoded as UTF-8 and the answer decoded as UTF-8.
		return out.toString("UTF-8");
	}

	private static String campo(String tag, String valor) {
		return "<Campo><nome>" + tag + "</nome><valores><valor>" + valor + "</valor></valores></Campo>";
	}

	/**
	 * These are the values every Canoas reading must give. The ISS value "R$ 1.234,56" comes out
	 * as 1234.56, and the erro element holds VAZIO.
	 */
	private static void assertCanoasFields(String ret) {
		assertTrue(ret, ret.contains(campo("I_DEMI", "2020-03-05T14:30:00")));
		// The pattern strips every non-digit: 55.666.777/0001-88 becomes 55666777000188.
		assertTrue(ret, ret.contains(campo("I_CNPJ_DEST", "55666777000188")));
		assertTrue(ret, ret.contains(campo("I_VALORISS", "1234.56")));
		// The text stops before the limit label "Codigo:", so "1401" is left out.
		assertTrue(ret, ret.contains(campo("I_DISCRIMINACAO", "manutencao predial")));
		assertTrue(ret, ret.contains("<erro>VAZIO</erro>"));
	}

	@Test
	public void attachmentsGiveTheXmlAndTheFieldsOfThePdf() throws Exception {
		byte[] pdf = canoas();
		String ret = transform("<mail>Segue a nota</mail>", new Attachment("application/pdf; name=\"nota.pdf\"", pdf),
				new Attachment("text/xml; name=\"nota.xml\"", XML));

		assertTrue(ret, ret.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><n0:MT_Xml_Retorno xmlns:n0=\"urn:fc:read:pdf\"><tipo>TODOS</tipo><situacao>NORMAL</situacao>"));
		assertTrue(ret, ret.contains("<xml><nfseXml><nomearquivo>nota.xml</nomearquivo><arquivoXml><![CDATA[" + NFSE + "]]></arquivoXml></nfseXml></xml>"));
		// The PDF's bytes come back encoded by Util.encode.
		assertTrue(ret, ret.contains("<pdf><pdfStringIn><nomearquivo>nota.pdf</nomearquivo><arquivopdf>" + Util.encode(pdf) + "</arquivopdf>"));
		assertCanoasFields(ret);
	}

	@Test
	public void linkInTheBodyIsDownloadedAndRead() throws Exception {
		final byte[] pdf = canoas();
		// Port 0 lets the system pick a free port, which is read back from server.getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/nfse", exchange -> {
			// /nfse/inline names the file in the second element of the header only.
			exchange.getResponseHeaders().add("Content-Disposition",
					exchange.getRequestURI().getPath().endsWith("inline") ? "inline, attachment; filename=\"nota.pdf\"" : "attachment; filename=\"nota.pdf\"");
			// The length is sent first, so the client gets a body of fixed length.
			exchange.sendResponseHeaders(200, pdf.length);
			exchange.getResponseBody().write(pdf);
			exchange.close();
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/nfse";
			// Text follows the link's query, so the URL has to end at the space.
			String ret = transform("<p>Acesse " + url + "?id=1 para ver a nota</p>");
			assertTrue(ret, ret.contains("<situacao>NORMAL</situacao>"));
			assertTrue(ret, ret.contains("<pdfStringIn><nomearquivo>nota.pdf</nomearquivo><arquivopdf>" + Util.encode(pdf) + "</arquivopdf>"));
			assertCanoasFields(ret);

			// A plain-text body whose link ends a line, and a header element without a file name.
			assertCanoasFields(transform("Segue a nota:\n" + url + "\nAtenciosamente"));
			// Here the link ends at the quote, and /nfse/inline is still served by the /nfse
			// context.
			assertCanoasFields(transform("<p><a href=\"" + url + "/inline\">nota</a></p>"));
		} finally {
			// stop(0) shuts the server down without waiting for open exchanges.
			server.stop(0);
		}
	}

	@Test
	public void cancelInTheBodyMarksTheNoteCancelled() throws Exception {
		// The body alone gives CANCELADA here, with no attachment.
		assertTrue(transform("A nota 7 foi cancelada.").contains("<situacao>CANCELADA</situacao>"));
	}

	@Test
	public void rowsAreTriedInOrderByTextOrByFieldValue() throws Exception {
		// The catch-all row also matches, but Canoas (1) and Esteio (2) are tried before it.
		assertTrue(transform("", new Attachment("application/pdf; name=\"a.pdf\"", canoas())).contains("I_DISCRIMINACAO"));

		// Esteio is found by the value beside "Municipio:". Its row with empty MULTILINE and
		// NUMERICO elements still reads 12 from "NFS-e 12".
		String esteio = transform("", new Attachment("application/pdf; name=\"b.pdf\"", Pdfs.pdf(10, "NFS-e 12", "Municipio: Esteio")));
		assertTrue(esteio, esteio.contains(campo("I_XMUN_ESTEIO", "Esteio")));
		assertTrue(esteio, esteio.contains(campo("I_NNF_ESTEIO", "12")));
		// The catch-all row's field is absent, so only the Esteio row's fields were read.
		assertFalse(esteio, esteio.contains("I_NNF_OUTRA"));

		// Sapiranga does not match Esteio's value, so the catch-all row reads this PDF.
		String outra = transform("", new Attachment("application/pdf; name=\"c.pdf\"", Pdfs.pdf(10, "NFS-e 12", "Municipio: Sapiranga")));
		assertTrue(outra, outra.contains(campo("I_NNF_OUTRA", "12")));
		assertFalse(outra, outra.contains("I_XMUN_ESTEIO"));
	}

	@Test
	public void unidentifiedAndUnreadableFilesGiveErrorEntriesBesideTheOthers() throws Exception {
		// One message holds a PDF of no known prefeitura, bytes that are not a PDF, a readable
		// Canoas PDF and an XML.
		byte[] unknown = Pdfs.pdf(10, "Recibo de aluguel");
		byte[] notPdf = "isto nao e um pdf".getBytes();
		String ret = transform("", new Attachment("application/pdf; name=\"recibo.pdf\"", unknown),
				new Attachment("application/pdf; name=\"texto.pdf\"", notPdf),
				new Attachment("application/pdf; name=\"nota.pdf\"", canoas()),
				new Attachment("text/xml; name=\"nota.xml\"", XML));

		assertTrue(ret, ret.contains("<nomearquivo>recibo.pdf</nomearquivo><arquivopdf>" + Util.encode(unknown) + "</arquivopdf><erro>N\ufffdo identificada a prefeitura para o PDF</erro><listCampos></listCampos>"));
		// The unreadable file keeps its bytes and gets a non-empty error text.
		assertTrue(ret, ret.contains("<nomearquivo>texto.pdf</nomearquivo><arquivopdf>" + Util.encode(notPdf) + "</arquivopdf><erro>"));
		// No entry carries an empty erro element.
		assertFalse(ret, ret.contains("<erro></erro>"));
		assertCanoasFields(ret);
		assertTrue(ret, ret.contains("<nomearquivo>nota.xml</nomearquivo>"));
		// There is one pdfStringIn per PDF attachment, the failed ones included.
		assertEquals(3, ret.split("<pdfStringIn>").length - 1);
	}

	@Test
	public void eachMessageGivesOneAnswerWithEveryAttachment() throws Exception {
		Execute execute = new Execute();
		execute.setParameter(new HashMap());
		// Both attachments are named nota.pdf but have different content ids, so both are read.
		String ret = transform(execute, "", new Attachment("application/pdf; name=\"nota.pdf\"", canoas()),
				new Attachment("application/pdf; name=\"nota.pdf\"", Pdfs.pdf(10, "NFS-e 12", "Municipio: Esteio")));
		assertTrue(ret, ret.contains(campo("I_XMUN_ESTEIO", "Esteio")));
		assertCanoasFields(ret);

		// The same Execute is reused. The second answer has exactly one XML declaration and no PDF
		// entry, so nothing from the first message carries over.
		ret = transform(execute, "", new Attachment("text/xml; name=\"nota.xml\"", XML));
		assertEquals(ret, 1, ret.split("<\\?xml ").length - 1);
		assertFalse(ret, ret.contains("<pdfStringIn>"));
	}
}
