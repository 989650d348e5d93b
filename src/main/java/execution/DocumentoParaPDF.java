/*
 * Turns a batch of named PDF and XML files into one MT_Xml_Retorno answer. Each XML file is
 * embedded as CDATA. Each PDF is loaded with PDFBox and tested against the prefeitura candidates
 * from the ZGET_IDENT_PREF lookup in ORD_BUS order. SearchInPdf then extracts the fields that
 * ZGET_CAMPOS_PREF lists for the matched COD_PREF. A failure at most steps becomes a <pdfStringIn>
 * entry holding the file name, the encoded PDF and an <erro> text, so the rest of the batch still
 * runs. A static teste flag, set by the constructors, switches both lookups from RFC calls to
 * local XML files.
 */
package execution;

import com.sap.aii.mapping.api.StreamTransformationException;

import dal.RFC;
import dal.in.PrefeituraCampos;
import dal.in.PrefeituraIdentificador;
import dal.out.ZGET_CAMPOS_PREFResponse;
import dal.out.ZGET_IDENT_PREFResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import model.In;
import model.SystemVariable;
import model.TraceUtil;
import model.Util;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DocumentoParaPDF {

	/**
	 * Static, so the most recent constructor call decides the mode for every instance and for the
	 * static lookup methods.
	 */
	private static boolean teste = false;

	public DocumentoParaPDF() {
		// The no-argument constructor also resets the shared flag, which switches any earlier
		// test-mode instance back to RFC calls.
		teste = false;
	}

	public DocumentoParaPDF(boolean teste) {
		DocumentoParaPDF.teste = teste;
	}

	/**
	 * The XML part is built before the PDF part. If either throws, the whole answer becomes one
	 * <pdf> element holding just the exception message, with no tipo, situacao or xml element;
	 * situacao is inserted as given.
	 */
	public String gerarXmlretorno(String situacao, Map<String, byte[]> pdfList, Map<String, byte[]> xmlList) throws StreamTransformationException {
		String xmlPDF = "";
		String xmlXML = "";
		StringBuilder ret = new StringBuilder();
		try	{
			xmlXML = gerarXmlretornoXML(xmlList);
			xmlPDF = gerarXmlretornoPDF(pdfList);
			ret.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			ret.append("<n0:MT_Xml_Retorno xmlns:n0=\"urn:fc:read:pdf\">");
			ret.append("<tipo>");
			ret.append("TODOS");
			ret.append("</tipo>");
			ret.append("<situacao>");
			ret.append(situacao);
			ret.append("</situacao>");
			ret.append("<xml>");
			ret.append(xmlXML.trim());
			ret.append("</xml>");
			ret.append("<pdf>");
			ret.append(xmlPDF.trim());
			ret.append("</pdf>");
			ret.append("</n0:MT_Xml_Retorno>");
		} catch(Exception e) {
			ret.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			ret.append("<n0:MT_Xml_Retorno xmlns:n0=\"urn:fc:read:pdf\">");
			ret.append("<pdf>");
			ret.append(e.getMessage());
			ret.append("</pdf>");
			ret.append("</n0:MT_Xml_Retorno>");
			TraceUtil.debug("appen xml "+e.getMessage());
		}
		return ret.toString();
	}

	private String gerarXmlretornoPDF(Map<String, byte[]> pdfList) {
		StringBuilder ret = new StringBuilder();
		// Entries are written in the map's own key iteration order.
		for (String nomeArquivo : pdfList.keySet()) {
			try {
				ret.append(convertPDF(nomeArquivo, pdfList.get(nomeArquivo)));
			} catch (StreamTransformationException e) {
				ret.append("<pdfStringIn>");
				ret.append("<nomearquivo>");
				ret.append(Util.extrairNomeArquivo(nomeArquivo));
				ret.append("</nomearquivo>");
				ret.append("<arquivopdf>");
				ret.append(Util.encode(pdfList.get(nomeArquivo)));
				ret.append("</arquivopdf>");
				ret.append("<erro>");
				ret.append(e.getMessage());
				ret.append("</erro>");
				ret.append("</pdfStringIn>");
			}
		}

		return ret.toString();
	}

	private String gerarXmlretornoXML(Map<String, byte[]> xmlList) {
		StringBuilder ret = new StringBuilder();
		for (String nomeArquivo : xmlList.keySet()) {
			ret.append("<nfseXml>");
			ret.append("<nomearquivo>");
			ret.append(Util.extrairNomeArquivo(nomeArquivo));
			ret.append("</nomearquivo>");
			ret.append("<arquivoXml>");
			if (nomeArquivo != null) {
				// The bytes are decoded as UTF-8, the encoding of the answer. The content goes into
				// CDATA, so it is embedded without entity escaping.
				ret.append("<![CDATA["+new String(xmlList.get(nomeArquivo), StandardCharsets.UTF_8)+"]]>");
			}
			ret.append("</arquivoXml>");
			ret.append("</nfseXml>");
		}

		return ret.toString();
	}

	private String convertPDF(String nomeArquivo, byte[] pdf) throws StreamTransformationException {
		String xmlOut = "";
		ZGET_IDENT_PREFResponse foundResponse = null;

		// Loading happens before the try-finally, so an unreadable PDF is reported by throwing and
		// there is no document to close.
		PDDocument document = null;
		try { 
			document = PDDocument.load(new ByteArrayInputStream(pdf));
		} catch (IOException e) {
			throw new StreamTransformationException(e.getMessage());
		}

		try {
			try {
				// In test mode a parse failure gives a null doc. The conversion below then catches
				// the null access and returns an empty list, so the file is reported as not
				// identified rather than as an error.
				Document doc = FunctionIdentificadorPrefeitura();
				try {
					List<ZGET_IDENT_PREFResponse> ret = toClassZGET_IDENT_PREFResponse(doc);
					try {
						// Sorts ascending by ORD_BUS. Collections.sort is stable, so candidates
						// with equal order, including the 0 given to a missing value, keep their
						// document order.
						Collections.sort(ret, new Comparator<ZGET_IDENT_PREFResponse>() {
							public int compare(ZGET_IDENT_PREFResponse o1, ZGET_IDENT_PREFResponse o2) {
								return Integer.valueOf(o1.getORD_BUS()).compareTo(Integer.valueOf(o2.getORD_BUS()));
							}
						});
					} catch(Exception e) {}
					// By operator precedence, a candidate is skipped when (IDENT_PREF is filled
					// and not found) or (both CAMP values are filled and the field search fails).
					// Example: IDENT_PREF found and CAMP values empty, accepted; IDENT_PREF empty,
					// CAMP values filled and the search false, skipped. A candidate with no filled
					// criterion is accepted at once, and the field search runs only when the first
					// group is false.
					for (ZGET_IDENT_PREFResponse zget_IDENT_PREFResponse : ret) {
						// A prefeitura é aceita quando todos os critérios preenchidos são encontrados no PDF
						if ((zget_IDENT_PREFResponse.getIDENT_PREF() != null && !zget_IDENT_PREFResponse.getIDENT_PREF().equals("")) &&
								!SearchInPdf.buscaIdentificadorPDF(zget_IDENT_PREFResponse.getIDENT_PREF(), document)
								|| (zget_IDENT_PREFResponse.getCAMP_IDENT_PREF() != null && !zget_IDENT_PREFResponse.getCAMP_IDENT_PREF().equals("")) &&
								(zget_IDENT_PREFResponse.getCAMP_IDENT_VAL_PREF() != null && !zget_IDENT_PREFResponse.getCAMP_IDENT_VAL_PREF().equals("")) &&
								!SearchInPdf.buscaIdentificadorPorCampoValorPDF(zget_IDENT_PREFResponse.getPOS_X(), zget_IDENT_PREFResponse.getPOS_Y(), zget_IDENT_PREFResponse.getWIDTH(), 
										zget_IDENT_PREFResponse.getHEIGH(), zget_IDENT_PREFResponse.getNOMECAMPOLIMITADOR(), zget_IDENT_PREFResponse.getCAMP_IDENT_PREF(), 
										zget_IDENT_PREFResponse.getCAMP_IDENT_VAL_PREF(), zget_IDENT_PREFResponse.getEXPRESSAOREGULAR(), document)) {
							continue;
						}
						// The first candidate that passes, in sorted order, is used; the ones
						// after it are not tested.
						foundResponse = zget_IDENT_PREFResponse;
						break;
					}
				} catch (Exception e) {
					// Conversion and search failures land here with prefix 1; a failure in the
					// lookup call itself reaches the outer catch with prefix 2.
					return generateMessageErro("Erro para o PDF 1 : "+e.getMessage(), nomeArquivo, pdf);
				}
			} catch (Exception e) {
				return generateMessageErro("Erro para o PDF 2 : "+e.getMessage(), nomeArquivo, pdf);
			}
			if (foundResponse == null) {
				return generateMessageErro("N\ufffdo identificada a prefeitura para o PDF", nomeArquivo, pdf); // Não foi encontrado identificar do pdf
			}
			try {
				// Only the matched candidate's COD_PREF is passed on to the field lookup.
				Document doc = FunctionCamposPrefeitura(foundResponse);
				try {
					List<In> inList = toClassZGET_CAMPOS_PREFResponse(doc);
					xmlOut = SearchInPdf.execute(inList, document, nomeArquivo, pdf);
				} catch (Exception e) {
					// Failures in the field lookup or extraction are not turned into an entry
					// here; they propagate as StreamTransformationException, and
					// gerarXmlretornoPDF writes the entry.
					throw new StreamTransformationException(e.getMessage());
				}
			} catch (Exception e) {
				throw new StreamTransformationException(e.getMessage());
			}
			// An empty extraction result counts as a failure and gets the file's error entry.
			if (xmlOut.equals("")) {
				return generateMessageErro("Erro ao gerar XML do arquivo PDF", nomeArquivo, pdf);
			}
			return xmlOut;
		} finally {
			// Closing runs on every return and throw after a successful load; a failure to close
			// is ignored, so it cannot replace the result.
			if (document != null) {
				try {
					document.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * In RFC mode the call is addressed with the business system and communication channel held in
	 * SystemVariable. In test mode a local file is parsed with external general and parameter
	 * entities turned off, and any configuration, parse or read failure returns null.
	 */
	private static Document FunctionIdentificadorPrefeitura() {
		Document doc = null;
		if (!teste) {
			PrefeituraIdentificador funcao = new PrefeituraIdentificador();
			funcao.setFunctionName("ZGET_IDENT_PREF");
			funcao.setBusSystem(SystemVariable.businessSystem);
			funcao.setCommChnl(SystemVariable.channelCommunication);
			doc = RFC.call(funcao);
		}else {
			File fXmlFile = new File("C:\\Users\\usuario\\Documents\\Empresa\\Projeto\\Cliente\\Inbound\\prefeituras.xml");
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			try {
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
				doc = dBuilder.parse(fXmlFile);
			} catch (ParserConfigurationException | SAXException | IOException e) {
			}
		}
		return doc;
	}

	/**
	 * Has the same two modes as the identifier lookup; the RFC request carries the matched
	 * COD_PREF, while the test file is read no matter which candidate matched.
	 */
	private static Document FunctionCamposPrefeitura(ZGET_IDENT_PREFResponse foundResponse) {
		Document doc = null;
		if (!teste) {
			PrefeituraCampos funcao = new PrefeituraCampos();
			funcao.setFunctionName("ZGET_CAMPOS_PREF");
			funcao.setBusSystem(SystemVariable.businessSystem);
			funcao.setCommChnl(SystemVariable.channelCommunication);
			funcao.setI_COD_PREF(foundResponse.getCOD_PREF());
			doc = RFC.call(funcao);
		} else {
			File fXmlFile = new File("C:\\Users\\usuario\\Documents\\Empresa\\Projeto\\Cliente\\Inbound\\campos.xml");
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			try {
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
				doc = dBuilder.parse(fXmlFile);
			} catch (ParserConfigurationException | SAXException | IOException e) {
			}
		}
		return doc;
	}

	/**
	 * Builds the same <pdfStringIn> shape that a successful extraction returns, with an empty
	 * <listCampos>. A blank message becomes "Retorno em branco". nomeArquivo is shortened to the
	 * file name, as in the other entries.
	 */
	private String generateMessageErro(String erro, String nomeArquivo, byte[] arquivopdf) {
		StringBuilder ret = new StringBuilder();
		ret.append("<pdfStringIn>");
		ret.append("<nomearquivo>");
		ret.append(Util.extrairNomeArquivo(nomeArquivo));
		ret.append("</nomearquivo>");
		ret.append("<arquivopdf>");
		ret.append(Util.encode(arquivopdf));
		ret.append("</arquivopdf>");
		ret.append("<erro>");
		// erro must not be null. Each caller passes a literal or a concatenation, so a null
		// exception message arrives as the text "null" after the prefix.
		if (erro.equals(""))
			ret.append("Retorno em branco");
		else
			ret.append(erro);
		ret.append("</erro>");
		ret.append("<listCampos>");
		ret.append("</listCampos>");
		ret.append("</pdfStringIn>");
		return ret.toString();
	}

	private List<ZGET_IDENT_PREFResponse> toClassZGET_IDENT_PREFResponse(Document doc) {
		List<ZGET_IDENT_PREFResponse> ret = new ArrayList<ZGET_IDENT_PREFResponse>();

		try {
			// getElementsByTagName matches <item> elements at any depth, in document order, and
			// each match becomes one candidate.
			final NodeList nodes = doc.getElementsByTagName("item");

			for (int i = 0; i < nodes.getLength(); i++) {
				ZGET_IDENT_PREFResponse response = new ZGET_IDENT_PREFResponse();
				response.fromXML(nodes.item(i));
				ret.add(response);
			}
			return ret;
		} catch(Exception ex) {
			TraceUtil.warning(ex.getMessage());
		}
		return ret;
	}

	private List<In> toClassZGET_CAMPOS_PREFResponse(Document doc) {
		List<In> ret = new ArrayList<In>();

		try {
			final NodeList nodes = doc.getElementsByTagName("item");
			for (int i = 0; i < nodes.getLength(); i++) {
				ZGET_CAMPOS_PREFResponse response = new ZGET_CAMPOS_PREFResponse();
				response.fromXML(nodes.item(i));
				// Each item is converted through ZGET_CAMPOS_PREFResponse into an In for
				// SearchInPdf; a failure keeps the items already converted and only logs the
				// message.
				ret.add(response.toIn());
			}
		} catch(Exception ex) {
			TraceUtil.warning(ex.getMessage());
		}
		return ret;
	}
}
