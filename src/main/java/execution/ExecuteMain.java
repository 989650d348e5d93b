package execution;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Entry point for hand-run extraction checks: each method loads one municipality's PDF, lists the
 * fields to locate by label, and prints what SearchInPdf finds.
 */
public class ExecuteMain {

	/**
	 * Filled nowhere in this class; all methods read their input straight from disk.
	 */
	static Map<String, byte[]> xmlList = new HashMap<>();
	static Map<String, byte[]> pdfList = new HashMap<>();
	private static final Boolean testePDF = true;
	private static final Boolean gerarArquivoMAP = true;
	private static final String pasta = "/Users/usuario/Desktop/VM/CLIENTE/";
	private static final String pastaMap = "/Users/usuario/Desktop/VM/CLIENTE/";
	
	/**
	 * Runs only portoAlegre; switch the call to run another municipality's check.
	 */
	public static void main(String[] args) throws Exception {

		// Prints the sign of a lexical compare of "yyyy-MM" strings, which orders like dates only
		// while both use that fixed zero-padded form. Here 2019 sorts before 2020, so the result
		// is negative.
		System.out.println("2019-07".compareTo("2020-99"));
		portoAlegre();
	}
	public static void ijui() throws Exception {

		// Uses a fixed absolute path, unlike the other methods, which build theirs from pasta;
		// this only runs on a machine with that file.
		PDDocument document = PDDocument.load(new File("C:\\Users\\usuario\\Documents\\Projeto\\Cliente\\Inbound\\Notas.pdf"));
		String nomearquivo = "";
		
		List<In> inList = new ArrayList<>();
		inList.add(new In(0f, 0f, 0f, 0f, false, "Munic\uFFFDpio de Iju\uFFFD/RS", "MunicipioPrestaca"));
		inList.add(new In(0f, 0f, 0f, 0f, false, "Bairro:[1]", "BairroPrestador"));
		inList.add(new In(0f, 0f, 0f, 5f, false, "Cidade[1]", "CidadePrestador"));
		inList.add(new In(0f, 0f, 200f, 0f, false, "Valor L\uFFFDquido da NFS-e", "ValorNFSE"));
		inList.add(new In(0f, 0f, 0f, 5f, false, "Valor do ISSQN Pr\uFFFDprio", "ValorISSQN"));
		inList.add(new In(0f, 0f, 5f, 5f, false, "CNPJ / CPF[1]", "I_CNPJ_EMIT"));
		inList.add(new In(0f, 0f, 15f, 5f, false, "CNPJ / CPF[2]", "CPFPRestado"));
		inList.add(new In(-10f, -10f, 10f, 5f, false, "N\uFFFDmero da NFS-e[2]", "N\uFFFDmeroNFSE"));
		inList.add(new In(0f, 0f, 0f, 10f, false, "Tributado no Munic\uFFFDpio", "TributadoMunicipio"));
		inList.add(new In(-15f, 0f, 20f, 10f, false, "Data do Servi\uFFFDo", "DataServico"));
		// The trailing "I_VALORCOFINS" is passed as an extra constructor argument shared by the
		// three table-column entries below; the order of these constructor arguments must match
		// In.
		inList.add(new In(-50f, 0f, 90f, 0f, false, "DESCRI\uFFFD\uFFFDO DOS SERVI\uFFFDOS", "DescricaoServico", "I_VALORCOFINS"));
		inList.add(new In(0f, 0f, 2f, 0f, false, "VALOR TOTAL", "ValorTotal", "I_VALORCOFINS"));
		inList.add(new In(-5f, 0f, 5f, 0f, false, "ALIQ.", "Aliq", "I_VALORCOFINS"));
		inList.add(new In(0f, 0f, 0f, 10f, true, "da Opera\uFFFD\uFFFDo", "I_NATOP"));

		// Wraps the extracted fields in the same envelope shape as the XML return, with an empty
		// nfseXml element, so the output can be compared to a real response.
		StringBuilder ret = new StringBuilder();
		ret.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		ret.append("<n0:MT_Xml_Retorno xmlns:n0=\"urn:fc:read:pdf\">");
		ret.append("<tipo>");
		ret.append("PDF");
		ret.append("</tipo>");
		ret.append("<nfseXml>");
		ret.append("</nfseXml>");
		ret.append("<pdf>");
		// nomearquivo is empty and the last argument is null here, so execute runs without file
		// bytes.
		ret.append(SearchInPdf.execute(inList, document, nomearquivo, null));
		ret.append("</pdf>");
		ret.append("</n0:MT_Xml_Retorno>");
		System.out.println(ret.toString());
	}
	public static void saoLeopoldo() throws Exception {
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE SAO LEOPOLDO";
		String nomePrefeitura = "Sao Leopoldo";
		String nomearquivo = nomePrefeitura + ".pdf";
		String codigoPrefeitura = "4318705";

		PDDocument document = PDDocument.load(new File(pasta + nomearquivo));

		System.out.println(identificadorPrefeitura);
		// Prints whether the identifier text is found in the document, which shows if this layout
		// would be picked for the file.
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

		List<In> inList = new ArrayList<>();
		inList.add(new In(0f, 0f, 10f, 10f, false, "N\uFFFDmero da Nota", "I_NNF"));
		inList.add(new In(-5f, 0f, 10f, 10f, false, "Data e Hora da Emiss\uFFFDo", "I_DEMI", "", "dd/MM/yyyyHH:mm:ss", "[^0-9/:]+", false));
		inList.add(new In(-5f, 0f, 10f, 10f, false, "C\uFFFDdigo de Verifica\uFFFD\uFFFDo", "I_COD_VERIFIC"));
		inList.add(new In(0f, -1f, 500f, 0f, false, "Natureza de Opera\uFFFD\uFFFDo:", "I_NATOP"));

		inList.add(new In(-100f, 0f, 100f, 0f, false, "DISCRIMINA\uFFFD\uFFFDO DOS SERVI\uFFFDOS", "I_DISCRIMINACAO", "CNAE Fiscal:"));

		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\uFFFDo Social:[1]", "I_XNOME_EMIT"));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
		// Both entries read the same "Município/UF:[1]" value; each passes a different regex so
		// one keeps the city and the other the state from the "city/UF" text. Keep the two
		// patterns paired when changing the label.
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_XMUN_EMIT", "", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));
		
		// The [2] suffix picks the second occurrence of the label, the recipient block, while [1]
		// above is the issuer block.
		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\uFFFDo Social:[2]", "I_XNOME_DEST"));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[2]", "I_XMUN_DEST", "", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));
		
		// I_VPROD and I_S1_VNF read the same label with the same box, so both fields receive the
		// services value.
		inList.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\uFFFDos[1]", "I_VPROD", "", "", "", true));
		inList.add(new In(0f, 0f, 5f, 10f, false, "Base de C\uFFFDlculo do ISS", "I_BASECALCULO", "", "", "", true));
		inList.add(new In(0f, 0f, 0f, 10f, false, "Al\uFFFDquota", "I_ALIQUOTA", "", "", "", true));
		inList.add(new In(0f, 0f, 15f, 10f, false, "Valor do ISS", "I_VALORISS", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\uFFFDos[1]", "I_S1_VNF", "", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "PIS:", "I_VALORPIS", "", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "COFINS:", "I_VALORCOFINS", "", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "IR:", "I_VALORIR", "", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "INSS:", "I_VALORINSS", "", "", "", true));

		
		// The PDF is read twice, once through PDFBox and once as raw bytes for testeCampos.
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File(pasta + nomearquivo).toPath()));
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}

	public static void saoLeopoldo2() throws Exception {
		// This identifier and file name use the replacement character, so they match only a file
		// and a text extraction that contain that same character; the saoLeopoldo variant uses the
		// plain spelling.
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE S\uFFFDO LEOPOLDO";
		String nomePrefeitura = "S\uFFFDo Leopoldo";
		String nomearquivo = nomePrefeitura + ".pdf";
		// The X2 suffix keeps this layout's code distinct from saoLeopoldo's 4318705 in the
		// printed table.
		String codigoPrefeitura = "4318705X2";

		PDDocument document = PDDocument.load(new File(pasta + nomearquivo));

		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

		List<In> inList = new ArrayList<>();
		inList.add(new In(0f, 0f, 10f, 10f, false, "N\uFFFDmero da Nota", "I_NNF"));
		inList.add(new In(-10f, 0f, 20f, 10f, false, "Data e Hora da Emiss\uFFFDo", "I_DEMI", "", "dd/MM/yyyyHH:mm:ss", "[^0-9/:]+", false));
		inList.add(new In(-5f, 0f, 10f, 10f, false, "C\uFFFDdigo de Verifica\uFFFD\uFFFDo", "I_COD_VERIFIC"));
		inList.add(new In(0f, 0f, 100f, 0f, false, "Natureza da Opera\uFFFD\uFFFDo:", "I_NATOP"));

		inList.add(new In(-100f, 0f, 100f, 0f, false, "DISCRIMINA\uFFFD\uFFFDO DOS SERVI\uFFFDOS", "I_DISCRIMINACAO", "CNAE Fiscal:"));

		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_CUF", "", "", "((.*)[/])", false));
		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\uFFFDo Social:[1]", "I_XNOME_EMIT",""));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_XMUN_EMIT", "", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));
		
		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\uFFFDo Social:[2]", "I_XNOME_DEST",""));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[2]", "I_XMUN_DEST", "", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));
		
		inList.add(new In(0f, 0f, 10f, 15f, true, "Valor dos Servi\uFFFDos[1]", "I_VPROD", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 15f, false, "Base de C\uFFFDlculo do ISS", "I_BASECALCULO", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 15f, false, "Al\uFFFDquota", "I_ALIQUOTA", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 15f, false, "Valor do ISS", "I_VALORISS", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 15f, true, "Valor dos Servi\uFFFDos[1]", "I_S1_VNF", "", "", "", true));
		// The ";" argument is set only for the withholding fields in this layout, unlike
		// saoLeopoldo.
		inList.add(new In(0f, 0f, 15f, 0f, false, "PIS:", "I_VALORPIS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "COFINS:", "I_VALORCOFINS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "IRRF:", "I_VALORIR", ";", "", "", true));
		inList.add(new In(0f, 0f, 20f, 0f, false, "INSS:", "I_VALORINSS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "CSLL:", "I_VALORCSLL", ";", "", "", true));

		
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File(pasta + nomearquivo).toPath()));
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}
	
	
}
