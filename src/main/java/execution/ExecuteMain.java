/*
 * Runs label-based field extraction over PDF files, with one public static method per document
 * layout and a few shared helpers at the end. Each layout method loads its PDF from a hard-coded
 * folder, prints what SearchInPdf.buscaIdentificadorPDF returns for an identifier text, and builds
 * an ordered list of In entries. It then calls testeCampos, which prints the SearchInPdf.execute
 * result inside an XML envelope and closes the document, so anything that needs the open PDF must
 * come before it. Last, imprimirTabela turns the same list into a tab-separated table, writes it
 * to a .map file through writeMapFile and echoes it to the console.
 */
package execution;
import dal.out.ZGET_CAMPOS_PREFResponse;
import dal.out.ZGET_IDENT_PREFResponse;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.In;
import model.TraceUtil;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Only static members are declared, and nothing in the class creates an instance of it. Every
 * layout method shares the two boolean constants below, so changing either one changes the
 * behaviour of all layouts at once.
 */
public class ExecuteMain {

	/**
	 * Package-visible mutable maps from a String key to a byte array. Any class in the execution
	 * package can read or change them, and HashMap is not synchronized, so writers on different
	 * threads would need their own locking around them.
	 */
	static Map<String, byte[]> xmlList = new HashMap<>();
	static Map<String, byte[]> pdfList = new HashMap<>();
	/**
	 * Final and true, so the branch inside testeCampos runs on every call; with false, testeCampos
	 * would only close the document. A static method also named testePDF appears further down;
	 * Java keeps field and method names in separate namespaces, so both compile, and a call with
	 * parentheses always reaches the method.
	 */
	private static final Boolean testePDF = true;
	/**
	 * Final and true, so imprimirTabela always hands its table to writeMapFile and then prints it.
	 * With false the table text would still be built, but nothing would be written to disk or
	 * printed.
	 */
	private static final Boolean gerarArquivoMAP = true;
	/**
	 * Base folder used only by saoLeopoldo and saoLeopoldo2, both for the PDDocument load and for
	 * the raw-byte read. Every other layout method spells its folder out as a literal, so changing
	 * this value moves only those two methods.
	 */
	private static final String pasta = "/Users/usuario/Desktop/VM/CLIENTE/";
	private static final String pastaMap = "/Users/usuario/Desktop/VM/CLIENTE/";
	
	/**
	 * Entry point. The first line prints the result of String.compareTo on two fixed strings: the
	 * first two characters match, then '1' (49) meets '2' (50), so it prints 49 - 50 = -1. Only
	 * portoAlegre runs after that; every other layout method is public and static and can be
	 * called on its own. Any exception from portoAlegre leaves main unhandled.
	 */
	public static void main(String[] args) throws Exception {

		System.out.println("2019-07".compareTo("2020-99"));
		portoAlegre();
	}
	/**
	 * Differs from the other layout methods: it never calls buscaIdentificadorPDF, passes an empty
	 * file name and null instead of the raw PDF bytes to SearchInPdf.execute, and builds the XML
	 * envelope inline rather than through testeCampos. imprimirTabela is never called from here,
	 * so no table is printed and no .map file is written.
	 */
	public static void ijui() throws Exception {

		// The one path in this class written with backslash separators. On file systems that
		// separate folders with a forward slash, the whole string is read as a single file name
		// rather than a chain of folders.
		PDDocument document = PDDocument.load(new File("C:\\Users\\usuario\\Documents\\Projeto\\Cliente\\Inbound\\Notas.pdf"));
		String nomearquivo = "";
		
		// Fourteen entries, most built with the seven-argument constructor. The three entries near
		// the end pass one extra string as an eighth argument, the same string for all three, and
		// only the last entry passes true as the fifth argument.
		List<In> inList = new ArrayList<>();
		inList.add(new In(0f, 0f, 0f, 0f, false, "Munic\uFFFDpio de Iju\uFFFD/RS", "MunicipioPrestaca"));
		inList.add(new In(0f, 0f, 0f, 0f, false, "Bairro:[1]", "BairroPrestador"));
		inList.add(new In(0f, 0f, 0f, 5f, false, "Cidade[1]", "CidadePrestador"));
		inList.add(new In(0f, 0f, 200f, 0f, false, "Valor L\uFFFDquido da NFS-e", "ValorNFSE"));
		inList.add(new In(0f, 0f, 0f, 5f, false, "Valor do ISSQN Pr\uFFFDprio", "ValorISSQN"));
		inList.add(new In(0f, 0f, 5f, 5f, false, "CNPJ / CPF[1]", "I_CNPJ_EMIT"));
		inList.add(new In(0f, 0f, 15f, 5f, false, "CNPJ / CPF[2]", "CPFPRestado"));
		// The only entry in this list with both the first and second floats negative, -10 and -10;
		// the others that go negative do so in the first float alone.
		inList.add(new In(-10f, -10f, 10f, 5f, false, "N\uFFFDmero da NFS-e[2]", "N\uFFFDmeroNFSE"));
		inList.add(new In(0f, 0f, 0f, 10f, false, "Tributado no Munic\uFFFDpio", "TributadoMunicipio"));
		inList.add(new In(-15f, 0f, 20f, 10f, false, "Data do Servi\uFFFDo", "DataServico"));
		inList.add(new In(-50f, 0f, 90f, 0f, false, "DESCRI\uFFFD\uFFFDO DOS SERVI\uFFFDOS", "DescricaoServico", "I_VALORCOFINS"));
		inList.add(new In(0f, 0f, 2f, 0f, false, "VALOR TOTAL", "ValorTotal", "I_VALORCOFINS"));
		inList.add(new In(-5f, 0f, 5f, 0f, false, "ALIQ.", "Aliq", "I_VALORCOFINS"));
		inList.add(new In(0f, 0f, 0f, 10f, true, "da Opera\uFFFD\uFFFDo", "I_NATOP"));

		// Same envelope testeCampos builds: an XML declaration, a namespaced MT_Xml_Retorno root,
		// a tipo element holding PDF, an empty nfseXml element and a pdf element that receives the
		// execute result. That result is appended as is, with no escaping, so the printed envelope
		// is well-formed XML only when the returned string is itself well-formed content.
		StringBuilder ret = new StringBuilder();
		ret.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		ret.append("<n0:MT_Xml_Retorno xmlns:n0=\"urn:fc:read:pdf\">");
		ret.append("<tipo>");
		ret.append("PDF");
		ret.append("</tipo>");
		ret.append("<nfseXml>");
		ret.append("</nfseXml>");
		ret.append("<pdf>");
		ret.append(SearchInPdf.execute(inList, document, nomearquivo, null));
		ret.append("</pdf>");
		ret.append("</n0:MT_Xml_Retorno>");
		System.out.println(ret.toString());
		document.close();
	}
	/**
	 * Follows the sequence most layout methods share: set the identifier text, display name, file
	 * name and code; load the PDF; print the identifier and what buscaIdentificadorPDF returns for
	 * it; build the entries; run extraction; print the table. The file name is the display name
	 * plus .pdf, so the PDF inside pasta must carry exactly that name.
	 */
	public static void saoLeopoldo() throws Exception {
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE SAO LEOPOLDO";
		String nomePrefeitura = "Sao Leopoldo";
		String nomearquivo = nomePrefeitura + ".pdf";
		String codigoPrefeitura = "4318705";

		PDDocument document = PDDocument.load(new File(pasta + nomearquivo));

		// The identifier check only prints. Its return value is never tested, so the entry list,
		// the extraction and the table all run whatever buscaIdentificadorPDF returns.
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

		// List order matters twice: SearchInPdf.execute receives the list as built, and
		// imprimirTabela numbers its rows from 1 in the same order. Inserting an entry in the
		// middle shifts the row number of every entry after it in the printed table and the .map
		// file.
		List<In> inList = new ArrayList<>();
		inList.add(new In(0f, 0f, 10f, 10f, false, "N\uFFFDmero da Nota", "I_NNF"));
		// The date format has no separator between yyyy and HH. The pattern [^0-9/:]+ matches
		// every run of characters other than digits, slash and colon: in 01/02/2020 10:20:30 it
		// matches only the space, and the text without that space, 01/02/202010:20:30, fits
		// dd/MM/yyyyHH:mm:ss character for character.
		inList.add(new In(-5f, 0f, 10f, 10f, false, "Data e Hora da Emiss\uFFFDo", "I_DEMI", "", "dd/MM/yyyyHH:mm:ss", "[^0-9/:]+", false));
		inList.add(new In(-5f, 0f, 10f, 10f, false, "C\uFFFDdigo de Verifica\uFFFD\uFFFDo", "I_COD_VERIFIC"));
		// The only entry in this list with a negative second float (-1) and a third float as large
		// as 500.
		inList.add(new In(0f, -1f, 500f, 0f, false, "Natureza de Opera\uFFFD\uFFFDo:", "I_NATOP"));

		// The description entry uses the eight-argument constructor. Its first float, -100, is the
		// most negative in this list, and its eighth string, CNAE Fiscal:, is not the label of any
		// entry here.
		inList.add(new In(-100f, 0f, 100f, 0f, false, "DISCRIMINA\uFFFD\uFFFDO DOS SERVI\uFFFDOS", "I_DISCRIMINACAO", "CNAE Fiscal:"));

		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\uFFFDo Social:[1]", "I_XNOME_EMIT"));
		// [^0-9]+ matches each run of non-digit characters. In 12.345/6-7 it matches the dot, the
		// slash and the hyphen, so the digits are the only text the pattern leaves unmatched; the
		// same pattern appears on every CNPJ entry in this class.
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
		// One label feeds two fields with mirrored patterns. On the text Porto Alegre/RS,
		// ([/](.*)) matches /RS while ((.*)[/]) matches Porto Alegre/, because the greedy (.*) in
		// the second runs to the last slash. With two slashes, as in a/b/c, the first pattern
		// matches /b/c and the second a/b/.
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_XMUN_EMIT", "", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));
		
		// These entries repeat the four labels above with a [2] suffix instead of [1], and every
		// other argument except the field name is unchanged. The suffix and the field name are the
		// only differences between the emitter block and this destination block.
		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\uFFFDo Social:[2]", "I_XNOME_DEST"));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[2]", "I_XMUN_DEST", "", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));
		
		// I_VPROD and the I_S1_VNF entry further down are built from identical arguments apart
		// from the field name, so both carry the same label, floats and flags. They are also the
		// only two entries in this list that pass true as the fifth argument.
		inList.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\uFFFDos[1]", "I_VPROD", "", "", "", true));
		inList.add(new In(0f, 0f, 5f, 10f, false, "Base de C\uFFFDlculo do ISS", "I_BASECALCULO", "", "", "", true));
		inList.add(new In(0f, 0f, 0f, 10f, false, "Al\uFFFDquota", "I_ALIQUOTA", "", "", "", true));
		inList.add(new In(0f, 0f, 15f, 10f, false, "Valor do ISS", "I_VALORISS", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\uFFFDos[1]", "I_S1_VNF", "", "", "", true));
		// The four tax entries share one shape and differ only in label and field. Like every
		// amount entry from I_VPROD down, each passes true as its last argument, while the
		// identification entries above pass false or use a shorter constructor.
		inList.add(new In(0f, 0f, 25f, 0f, false, "PIS:", "I_VALORPIS", "", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "COFINS:", "I_VALORCOFINS", "", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "IR:", "I_VALORIR", "", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "INSS:", "I_VALORINSS", "", "", "", true));

		
		// testeCampos closes document in its finally block, whether extraction succeeds or throws,
		// so any further use of the open PDF has to come before this call. If extraction throws,
		// the exception leaves this method and imprimirTabela below is never reached.
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File(pasta + nomearquivo).toPath()));
		// The table step needs only the list and the three strings, not the document, so it is
		// unaffected by testeCampos having closed the PDF. The .map file is named after
		// nomePrefeitura, so this run writes Sao Leopoldo.map.
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}

	/**
	 * A second layout that keeps saoLeopoldo's numeric code with an X2 suffix. Table rows start
	 * with the code, so rows from this layout can be told apart from saoLeopoldo's; the display
	 * name differs by one character, so the file name and the .map file name differ too and
	 * neither run overwrites the other's map.
	 */
	public static void saoLeopoldo2() throws Exception {
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE S\uFFFDO LEOPOLDO";
		String nomePrefeitura = "S\uFFFDo Leopoldo";
		String nomearquivo = nomePrefeitura + ".pdf";
		String codigoPrefeitura = "4318705X2";

		PDDocument document = PDDocument.load(new File(pasta + nomearquivo));

		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

		List<In> inList = new ArrayList<>();
		inList.add(new In(0f, 0f, 10f, 10f, false, "N\uFFFDmero da Nota", "I_NNF"));
		// Compared with saoLeopoldo, the date entry widens its first and third floats from -5 and
		// 10 to -10 and 20; its format string and pattern are the same.
		inList.add(new In(-10f, 0f, 20f, 10f, false, "Data e Hora da Emiss\uFFFDo", "I_DEMI", "", "dd/MM/yyyyHH:mm:ss", "[^0-9/:]+", false));
		inList.add(new In(-5f, 0f, 10f, 10f, false, "C\uFFFDdigo de Verifica\uFFFD\uFFFDo", "I_COD_VERIFIC"));
		// Unlike saoLeopoldo's I_NATOP entry, this one uses a zero second float and a third float
		// of 100.
		inList.add(new In(0f, 0f, 100f, 0f, false, "Natureza da Opera\uFFFD\uFFFDo:", "I_NATOP"));

		inList.add(new In(-100f, 0f, 100f, 0f, false, "DISCRIMINA\uFFFD\uFFFDO DOS SERVI\uFFFDOS", "I_DISCRIMINACAO", "CNAE Fiscal:"));

		// I_CUF and I_UF_EMIT further down carry identical arguments apart from the field name:
		// same label, same floats and the same ((.*)[/]) pattern.
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_CUF", "", "", "((.*)[/])", false));
		// The two name entries here use the eight-argument constructor with an empty eighth
		// string, where saoLeopoldo used the seven-argument form for the same fields.
		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\uFFFDo Social:[1]", "I_XNOME_EMIT",""));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_XMUN_EMIT", "", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));
		
		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\uFFFDo Social:[2]", "I_XNOME_DEST",""));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[2]", "I_XMUN_DEST", "", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\uFFFDpio/UF:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));
		
		// All five amount entries here share the floats 0, 0, 10, 15, where saoLeopoldo varied the
		// third and fourth floats from entry to entry.
		inList.add(new In(0f, 0f, 10f, 15f, true, "Valor dos Servi\uFFFDos[1]", "I_VPROD", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 15f, false, "Base de C\uFFFDlculo do ISS", "I_BASECALCULO", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 15f, false, "Al\uFFFDquota", "I_ALIQUOTA", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 15f, false, "Valor do ISS", "I_VALORISS", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 15f, true, "Valor dos Servi\uFFFDos[1]", "I_S1_VNF", "", "", "", true));
		// Each tax entry here passes a semicolon as the eighth argument, the list reads CSLL in
		// addition to the four taxes saoLeopoldo reads, and the income-tax entry uses the IRRF:
		// label instead of IR:.
		inList.add(new In(0f, 0f, 15f, 0f, false, "PIS:", "I_VALORPIS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "COFINS:", "I_VALORCOFINS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "IRRF:", "I_VALORIR", ";", "", "", true));
		inList.add(new In(0f, 0f, 20f, 0f, false, "INSS:", "I_VALORINSS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "CSLL:", "I_VALORCSLL", ";", "", "", true));

		
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File(pasta + nomearquivo).toPath()));
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}
	
	
	
	
	/**
	 * Same sequence as saoLeopoldo, with the folder written as a literal instead of pasta. The
	 * loader path and the raw-byte read at the end repeat that literal, so both must change
	 * together if the folder moves.
	 */
	public static void beloHorizonte() throws Exception {
		String identificadorPrefeitura = "Prefeitura de Belo Horizonte";
		String nomePrefeitura = "Belo Horizonte";
		String nomearquivo = nomePrefeitura + ".pdf";
		String codigoPrefeitura = "3106200";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		
		List<In> inS = new ArrayList<>();

			// The pattern \s.* matches from the first whitespace character to the end of the text.
			// On 123 ABC it matches the space and ABC, leaving 123 as the only unmatched part.
			// This entry and I_NNF_SUB are the only ones here with all four floats zero.
			inS.add(new In(0f,0f,0f,0f,false,"N\ufffd:","I_NNF","","","\\s.*",false));
			inS.add(new In(0f,0f,0f,0f,false,"NFS-e Substitu\ufffdda:","I_NNF_SUB"));
			
			inS.add(new In(0f,0f,30f,5f,false,"Emitida em:","I_DEMI","","dd/MM/yyyyHH:mm:ss","[^0-9/:]+",false));
			inS.add(new In(0f,0f,100f,5f,false,"C\ufffddigo de Verifica\ufffd\ufffdo:","I_COD_VERIFIC",""));
			inS.add(new In(-5f,0f,20f,5f,false,"Natureza da Opera\ufffd\ufffdo:","I_NATOP"));
			// The description entry has the largest fourth float in this list, 20, and its eighth
			// string is a label text that no entry in this list reads.
			inS.add(new In(0f,0f,100f,20f,false,"Discrimina\ufffd\ufffdo do(s) Servi\ufffdo(s)","I_DISCRIMINACAO","C\ufffddigo de Tributa\ufffd\ufffdo Municipal:"));
			
			// Several identification entries here use a positive second float and reuse labels
			// across fields: I_CUF and I_UF_EMIT read the same label, and I_XMUN_EMIT reads
			// CPF/CNPJ:[1], the label I_CNPJ_EMIT also reads with a zero second float.
			inS.add(new In(0f,5f,20f,0f,false,"Inscri\ufffd\ufffdo Municipal:[1]","I_CUF"));
			
			// I_XNOME_EMIT reads Emitida em:, the same label the date entry reads, with floats -5
			// and 11 in the first two positions instead of zeros.
			inS.add(new In(-5f,11f,100f,0f,false,"Emitida em:","I_XNOME_EMIT"));
			inS.add(new In(0f,0f,20f,0f,false,"CPF/CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
			
			inS.add(new In(0f,5f,20f,0f,false,"CPF/CNPJ:[1]","I_XMUN_EMIT"));
			inS.add(new In(0f,7f,20f,0f,false,"Inscri\ufffd\ufffdo Municipal:[1]","I_UF_EMIT"));
			
			inS.add(new In(0f,1f,30f,4f,false,"CPF/CNPJ:[2]","I_XNOME_DEST"));
			inS.add(new In(0f,0f,20f,0f,false,"CPF/CNPJ:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
			
			// I_XMUN_DEST and I_UF_DEST read different labels but share the floats 0, 13, 30, 0.
			inS.add(new In(0f,13f,30f,0f,false,"CPF/CNPJ:[2]","I_XMUN_DEST"));
			
			inS.add(new In(0f,13f,30f,0f,false,"Inscri\ufffd\ufffdo Municipal:[2]","I_UF_DEST"));
					
			// Every amount entry from here down passes -1 as the second float, a value no
			// identification entry above uses.
			inS.add(new In(0f,-1f,60f,0f,true,"Valor dos servi\ufffdos:[2]","I_VPROD","","","",true));
			
			inS.add(new In(0f,-1f,80f,0f,false,"Base de C\ufffdlculo:","I_BASECALCULO","","","",true));
			// I_ALIQUOTA uses the seven-argument constructor, so unlike its neighbours it gives no
			// pattern and no final boolean explicitly.
			inS.add(new In(0f,-1f,80f,0f,false,"Al\ufffdquota:","I_ALIQUOTA"));
			inS.add(new In(0f,-1f,80f,0f,false,"Valor do ISS:","I_VALORISS","","","",true));

			inS.add(new In(0f,-1f,15f,0f,false,"PIS:","I_VALORPIS","","","",true));
			inS.add(new In(0f,-1f,15f,0f,false,"COFINS:","I_VALORCOFINS","","","",true));
			inS.add(new In(0f,-1f,15f,0f,false,"IR:","I_VALORIR","","","",true));
			inS.add(new In(0f,-1f,15f,0f,false,"INSS:","I_VALORINSS","","","",true));
			inS.add(new In(0f,-1f,15f,0f,false,"CSLL:","I_VALORCSLL","","","",true));
			// Repeats I_VPROD's arguments apart from the field name, placed here at the end of the
			// list rather than after the ISS entries as in most other layouts.
			inS.add(new In(0f,-1f,60f,0f,true,"Valor dos servi\ufffdos:[2]","I_S1_VNF","","","",true));
			
		

		testeCampos(inS, document, nomearquivo,Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath()));
		imprimirTabela(inS, codigoPrefeitura,nomePrefeitura,identificadorPrefeitura);
		
	
	}

	/**
	 * Second layout under the same numeric code as beloHorizonte, with an X2 suffix so its table
	 * rows differ. The identifier text is a run of digits and punctuation rather than a heading,
	 * and the display name ends in 2, so it loads its own PDF and writes its own .map file.
	 */
	public static void beloHorizonte_LABOROIL() throws Exception {
		String identificadorPrefeitura = "19.235.134/0001-10";
		String nomePrefeitura = "Belo Horizonte 2";
		String nomearquivo = nomePrefeitura + ".pdf";
		String codigoPrefeitura = "3106200X2";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		
		List<In> inS = new ArrayList<>();

			inS.add(new In(0f,0f,0f,0f,false,"N\ufffd:","I_NNF","","","\\s.*",false));
			inS.add(new In(0f,0f,0f,0f,false,"NFS-e Substitu\ufffdda:","I_NNF_SUB"));
			
			inS.add(new In(0f,0f,30f,5f,false,"Emitida em:","I_DEMI","","dd/MM/yyyyHH:mm:ss","[^0-9/:]+",false));
			inS.add(new In(0f,0f,100f,5f,false,"C\ufffddigo de Verifica\ufffd\ufffdo:","I_COD_VERIFIC",""));
			inS.add(new In(-5f,0f,20f,5f,false,"Natureza da Opera\ufffd\ufffdo:","I_NATOP"));
			inS.add(new In(0f,0f,100f,20f,false,"Discrimina\ufffd\ufffdo do(s) Servi\ufffdo(s)","I_DISCRIMINACAO","C\ufffddigo de Tributa\ufffd\ufffdo Municipal:"));
			
			// This list matches beloHorizonte's line for line except for a few floats in the
			// emitter and destination blocks, such as this entry's 8 and 3 in the second and
			// fourth positions where beloHorizonte uses 5 and 0.
			inS.add(new In(0f,8f,20f,3f,false,"Inscri\ufffd\ufffdo Municipal:[1]","I_CUF"));
			
			inS.add(new In(-5f,13f,100f,0f,false,"Emitida em:","I_XNOME_EMIT"));
			inS.add(new In(0f,0f,20f,0f,false,"CPF/CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
			
			inS.add(new In(0f,8f,20f,3f,false,"CPF/CNPJ:[1]","I_XMUN_EMIT"));
			inS.add(new In(0f,8f,20f,3f,false,"Inscri\ufffd\ufffdo Municipal:[1]","I_UF_EMIT"));
			
			inS.add(new In(0f,1f,30f,4f,false,"CPF/CNPJ:[2]","I_XNOME_DEST"));
			inS.add(new In(0f,0f,20f,0f,false,"CPF/CNPJ:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
			
			inS.add(new In(0f,13f,30f,3f,false,"CPF/CNPJ:[2]","I_XMUN_DEST"));
			
			inS.add(new In(0f,13f,30f,3f,false,"Inscri\ufffd\ufffdo Municipal:[2]","I_UF_DEST"));
					
			inS.add(new In(0f,-1f,60f,0f,true,"Valor dos servi\ufffdos:[2]","I_VPROD","","","",true));
			
			inS.add(new In(0f,-1f,80f,0f,false,"Base de C\ufffdlculo:","I_BASECALCULO","","","",true));
			inS.add(new In(0f,-1f,80f,0f,false,"Al\ufffdquota:","I_ALIQUOTA"));
			inS.add(new In(0f,-1f,80f,0f,false,"Valor do ISS:","I_VALORISS","","","",true));

			inS.add(new In(0f,-1f,15f,0f,false,"PIS:","I_VALORPIS","","","",true));
			inS.add(new In(0f,-1f,15f,0f,false,"COFINS:","I_VALORCOFINS","","","",true));
			inS.add(new In(0f,-1f,15f,0f,false,"IR:","I_VALORIR","","","",true));
			inS.add(new In(0f,-1f,15f,0f,false,"INSS:","I_VALORINSS","","","",true));
			inS.add(new In(0f,-1f,15f,0f,false,"CSLL:","I_VALORCSLL","","","",true));
			inS.add(new In(0f,-1f,60f,0f,true,"Valor dos servi\ufffdos:[2]","I_S1_VNF","","","",true));
			
		

		testeCampos(inS, document, nomearquivo,Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath()));
		imprimirTabela(inS, codigoPrefeitura,nomePrefeitura,identificadorPrefeitura);
	}


    /**
     * The one layout main runs. Its list has 25 entries, so imprimirTabela numbers the rows 1 to
     * 25, the first row being 4314902, a tab, 1, a tab and whatever the first entry's toString
     * returns. The list follows the beloHorizonte shape with small float changes.
     */
    public static void portoAlegre() throws Exception {
        String identificadorPrefeitura = "Prefeitura de Porto Alegre";
        String nomePrefeitura = "Porto Alegre";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "4314902";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        List<In> inList = new ArrayList<>();

        inList.add(new In(0f, 0f, 0f, 0f, false, "N\ufffd:", "I_NNF",  "","","\\s.*",false));
        inList.add(new In(0f, 0f, 0f, 0f, false, "NFS-e Substitu\ufffdda:", "I_NNF_SUB"));
        inList.add(new In(0f, 0f, 30f, 5f, false, "Emitida em:", "I_DEMI","","dd/MM/yyyyHH:mm:ss","[^0-9/:]+",false));
        inList.add(new In(0f, 0f, 100f, 5f, false, "C\ufffddigo de Verifica\ufffd\ufffdo:", "I_COD_VERIFIC","" ));
        inList.add(new In(-5f, 0f, 20f, 5f, false, "Natureza da Opera\ufffd\ufffdo:", "I_NATOP"));
        // The description entry widens the third float to 125, where beloHorizonte uses 100; the
        // other arguments match.
        inList.add(new In(0f, 0f, 125f, 20f, false, "Discrimina\ufffd\ufffdo do(s) Servi\ufffdo(s)", "I_DISCRIMINACAO", "C\ufffddigo de Tributa\ufffd\ufffdo Municipal:"));
        inList.add(new In(0f, 5f, 20f, 3f, false, "Inscri\ufffd\ufffdo Municipal:[1]", "I_CUF"));
        // I_XNOME_EMIT again reads the Emitida em: label used by the date entry, here with a
        // second float of 10.
        inList.add(new In(-5f, 10f, 100f, 0f, false, "Emitida em:", "I_XNOME_EMIT"));
        inList.add(new In(0f, 0f, 20f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT","","","[^0-9]+",false));
        inList.add(new In(0f, 5f, 20f, 3f, false, "CPF/CNPJ:[1]", "I_XMUN_EMIT"));
        inList.add(new In(0f, 5f, 20f, 3f, false, "Inscri\ufffd\ufffdo Municipal:[1]", "I_UF_EMIT"));
        inList.add(new In(0f, 1f, 30f, 4f, false, "CPF/CNPJ:[2]", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 20f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST","","","[^0-9]+",false));
        inList.add(new In(0f, 10f, 30f, 3f, false, "CPF/CNPJ:[2]", "I_XMUN_DEST"));
        inList.add(new In(0f, 10f, 30f, 3f, false, "Inscri\ufffd\ufffdo Municipal:[2]", "I_UF_DEST"));
        inList.add(new In(0f, -1f, 60f, 0f, true, "Valor dos servi\ufffdos:[2]", "I_VPROD","","","",true));
        inList.add(new In(0f, -1f, 80f, 0f, false, "Base de C\ufffdlculo:", "I_BASECALCULO","","","",true));
        inList.add(new In(0f, -1f, 80f, 0f, false, "Al\ufffdquota:", "I_ALIQUOTA"));
        inList.add(new In(0f, -1f, 80f, 0f, false, "Valor do ISS:", "I_VALORISS","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "PIS:", "I_VALORPIS","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "COFINS:", "I_VALORCOFINS","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "IR:", "I_VALORIR","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "INSS:", "I_VALORINSS","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "CSLL:", "I_VALORCSLL","","","",true));
        inList.add(new In(0f, -1f, 60f, 0f, true, "Valor dos servi\ufffdos:[2]", "I_S1_VNF","","","",true));

        // The file is read a second time as raw bytes, from the same path used for the document
        // above. Both paths must stay in step.
        byte[] pdf = Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath());
        testeCampos(inList, document, nomearquivo, pdf);
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }

    /**
     * Follows the common sequence. City and state entries in this layout split on a hyphen instead
     * of a slash: on ABC-MG, ([-](.*)) matches -MG and ((.*)[-]) matches ABC-.
     */
    public static void betim() throws Exception {
        String identificadorPrefeitura = "BETIM-MG";
        String nomePrefeitura = "Betim";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "3106705";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        List<In> inList = new ArrayList<>();

        // The eighth argument of this I_NNF entry is exactly the label of the I_NNF_SUB entry on
        // the next line.
        inList.add(new In(0f, 0f, 15f, 15f, false, "N\ufffdmero da NFS-e", "I_NNF","No. NFS-e Substitu\ufffdda:","","",false));
        inList.add(new In(0f, 0f, 0f,0f, false, "No. NFS-e Substitu\ufffdda:", "I_NNF_SUB"));
        inList.add(new In(0f, 0f, 30f, 0f, false, "Data e Hora da Autoriza\ufffd\ufffdo:", "I_DEMI","","dd/MM/yyyyHH:mm:ss","[^0-9/:]+",false));
        // I_COD_VERIFIC reads a different label from the one I_DEMI reads and uses the [^0-9]+
        // pattern, the same pattern the CNPJ entries use.
        inList.add(new In(0f, 5f, 30f, 10f, false, "Data de Emiss\ufffdo:", "I_COD_VERIFIC","","","[^0-9]+",false));
        inList.add(new In(-40f, 3f, 30f, 5f, false, "Natureza de Opera\ufffd\ufffdo", "I_NATOP"));
        // The description entry is the widest here: first float -200, third float 400, and true as
        // the fifth argument, which it shares only with I_VPROD.
        inList.add(new In(-200f, 0f, 400f, 20f, true, "Discrimina\ufffd\ufffdo dos Servi\ufffdos", "I_DISCRIMINACAO", "C\ufffddigo do Servi\ufffdo / Atividade"));
        // I_CUF and I_UF_EMIT carry identical arguments apart from the field name, including the
        // ((.*)[-]) pattern.
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[1]", "I_CUF", "", "","((.*)[-])",false));
        inList.add(new In(0f, 0f, 80f, 0f, false, "Raz\ufffdo Social/Nome:[1]", "I_XNOME_EMIT"));
        inList.add(new In(0f, 0f, 30f, 0f, false, "CNPJ/CPF:[1]", "I_CNPJ_EMIT","","","[^0-9]+",false));
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT","","","([-](.*))",false));
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[1]", "I_UF_EMIT","","","((.*)[-])",false));
        inList.add(new In(0f, 0f, 80f, 0f, false, "Raz\ufffdo Social/Nome:[2]", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 30f, 0f, false, "CNPJ/CPF:[2]", "I_CNPJ_DEST","","","[^0-9]+",false));
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[2]", "I_XMUN_DEST","","","([-](.*))",false));
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[2]", "I_UF_DEST","","","((.*)[-])",false));
        inList.add(new In(0f, 0f, 150f, 0f, true, "Valor dos Servi\ufffdos[1]", "I_VPROD","","","",true));
        inList.add(new In(0f, 0f, 100f, 0f, false, "Base de Calculo", "I_BASECALCULO","","","",true));
        inList.add(new In(0f, 0f, 100f, 0f, false, "Aliquota", "I_ALIQUOTA","","","",true));
        // The only entry in this list with a positive first float, 50.
        inList.add(new In(50f, 0f, 30f, 5f, false, "ISS a reter", "I_VALORISS","","","",true));
        // Each of these four entries passes the label of the next tax entry as its eighth
        // argument: PIS: points to COFINS:, COFINS: to IR, IR to INSS and INSS to CSLL. CSLL[2],
        // the last, passes an empty string. Renaming one of these labels leaves the eighth
        // argument of the entry before it holding the old text.
        inList.add(new In(0f, 0f, 80f, 0f, false, "PIS:", "I_VALORPIS","COFINS:","","",true));
        inList.add(new In(0f, 0f, 80f, 0f, false, "COFINS:", "I_VALORCOFINS","IR","","",true));
        inList.add(new In(0f, 0f, 80f, 0f, false, "IR", "I_VALORIR","INSS","","",true));
        inList.add(new In(0f, 0f, 80f, 0f, false, "INSS", "I_VALORINSS","CSLL","","",true));
        inList.add(new In(0f, 0f, 40f, 0f, false, "CSLL[2]", "I_VALORCSLL","","","",true));

        byte[] pdf = Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath());
        testeCampos(inList, document, nomearquivo, pdf);
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }
	
	
	/**
	 * Follows the common sequence. This is the only list with an I_NNFS field, and it has no
	 * I_NATOP entry.
	 */
	public static void barueri() throws Exception {
		
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE BARUERI";
		String nomePrefeitura = "Barueri";
		String codigoPrefeitura = "3505708";
		
		// Building the name through StringBuilder gives the same text as the + concatenation used
		// elsewhere: Barueri.pdf.
		String nomearquivo = new StringBuilder(nomePrefeitura).append(".pdf").toString();
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
	
		
		List<In> inList = new ArrayList<>();
		
		// Both number entries use the \s.* pattern, which matches from the first whitespace to the
		// end, so on 12 A only 12 is left unmatched.
		inList.add(new In(0f, 0f, 5f, 5f, false, "N\ufffdmero da Nota[1]","I_NNF", "", "","\\s.*", false));
		inList.add(new In(0f, 0f, 5f, 5f, false, "S\ufffdrie da Nota[1]","I_NNFS", "", "","\\s.*", false));
		
		inList.add(new In(0f, 0f, 0f, 0f, false, "NFS-e Substitu\ufffdda:","I_NNF_SUB"));
		
		inList.add(new In(0f, 0f, 30f, 5f, false, "Data Emiss\ufffdo","I_DEMI","", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
		inList.add(new In(0f, 0f, 30f, 10f, false, "C\ufffddigo Autenticidade[1]","I_COD_VERIFIC",""));

		// The description entry passes true as the fifth argument, the only identification entry
		// here that does.
		inList.add(new In(0f, 0f, 100f, 20f, true, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS E INFORMA\ufffd\ufffdES RELEVANTES","I_DISCRIMINACAO","VALORES DE REPASSE A TERCEIROS"));

		// .*(\s\-\s) matches from the start through the last space-hyphen-space; on Barueri - SP
		// it matches Barueri followed by the space, hyphen and space. I_UF_EMIT below uses the
		// same label and pattern.
		inList.add(new In(0f, 0f, 30f, 0f, false, "CEP[1]","I_CUF","", "", ".*(\\s\\-\\s)", false));


		//prestador de servico
		inList.add(new In(0f, 0f, 80f, 0f, false, "Prestador de Servi\ufffdos","I_XNOME_EMIT"));
		inList.add(new In(0f, 0f, 50f, 0f, false, "CNPJ/CPF[1]","I_CNPJ_EMIT", "", "", "[^0-9]+", false));
		// The only entry in this list with a positive first float, 23, and a third float of zero.
		inList.add(new In(23f, 0f, 0f, 0f, false, "CEP[1]","I_XMUN_EMIT","", "", "([-](.*))", false));
		inList.add(new In(0f, 0f, 30f, 0f, false, "CEP[1]","I_UF_EMIT","", "", ".*(\\s\\-\\s)", false));
		
		//tomador
		inList.add(new In(0f, 0f, 60f, 5f, false, "Nome Tomador de Servi\ufffdos[1]","I_XNOME_DEST"));
		inList.add(new In(0f, 0f, 20f, 10f, false, "CPF/CNPJ[1]","I_CNPJ_DEST", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 20f, 10f, false, "Cidade[1]","I_XMUN_DEST"));
		inList.add(new In(0f, 0f, 20f, 10f, false, "UF[1]","I_UF_DEST"));
		
		// I_VPROD and I_S1_VNF read the same label with identical arguments apart from the field
		// name, and are placed next to each other.
		inList.add(new In(0f, 0f, 60f, 0f, true, "VALOR TOTAL DA NOTA[1]","I_VPROD","", "", "", true));

		inList.add(new In(0f, 0f, 60f, 0f, true, "VALOR TOTAL DA NOTA[1]","I_S1_VNF","", "", "", true));
		inList.add(new In(0f, 0f, 80f, 0f, false, "Base de C\ufffdlculo:","I_BASECALCULO", "", "", "", true));
		inList.add(new In(0f, 0f, 0f, 5f, false, "Al\ufffdquota","I_ALIQUOTA", "", "", "", true));
		inList.add(new In(0f, 0f, 80f, 0f, false, "Valor do ISS:","I_VALORISS", "", "", "", true));

		inList.add(new In(0f, 0f, 15f, 20f, false, "PIS/PASEP","I_VALORPIS", "", "", "", true));
		inList.add(new In(0f, 0f, 15f, 20f, false, "COFINS[2]","I_VALORCOFINS", "", "", "", true));
		inList.add(new In(0f, 0f, 15f, 20f, false, "IRRF[2]","I_VALORIR", "", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "INSS[2]","I_VALORINSS", "", "", "", true));
		inList.add(new In(0f, 0f, 15f, 20f, false, "CSLL[2]","I_VALORCSLL", "", "", "", true));

		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath()));
		
		
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}
	
	/**
	 * Follows the common sequence, building the file name with StringBuilder as barueri does.
	 */
	public static void bauru() throws Exception {
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE BAURU";		
		String nomePrefeitura = "Bauru";
		String nomearquivo = new StringBuilder(nomePrefeitura).append(".pdf").toString();
		String codigoPrefeitura = "3506003";
		
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		
		List<In> inList = new ArrayList<>();
		// The eighth argument of I_NNF is the same string as the label of the I_DEMI entry on the
		// next line.
		inList.add(new In(0f, 0f, 10f, 0f, false, "N\ufffdmero da Nota:","I_NNF", "Data de Emiss\ufffdo:"));
		// The date format has no time part. [^0-9/:]+ finds nothing to match in 01/02/2020, and
		// the text already fits dd/MM/yyyy.
		inList.add(new In(-10f, 0f, 20f, 10f, false, "Data de Emiss\ufffdo:","I_DEMI","", "dd/MM/yyyy", "[^0-9/:]+", false));
		inList.add(new In(-5f, 0f, 10f, 10f, false, "Chave de autentica\ufffd\ufffdo:","I_COD_VERIFIC"));
		// I_NATOP passes I.N.S.S. as its eighth argument, the same text as the label of the
		// I_VALORINSS entry further down, and true as its fifth argument.
		inList.add(new In(0f, 0f, 200f, 0f, true, "C\ufffddigo do Servi\ufffdo:","I_NATOP","I.N.S.S."));
		inList.add(new In(-100f, 0f, 100f, 0f, false, "DESCRI\ufffd\ufffdO DOS SERVI\ufffdOS","I_DISCRIMINACAO","Atividade:"));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[1]","I_CUF","", "", "((.*)[/])", false));
		
		
		

		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome/Raz\ufffdo Social:[1]","I_XNOME_EMIT", ""));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]","I_CNPJ_EMIT", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[1]","I_XMUN_EMIT","", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[1]","I_UF_EMIT","", "", "((.*)[/])", false));
		

		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome/Raz\ufffdo Social:[2]","I_XNOME_DEST", ""));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]","I_CNPJ_DEST", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[2]","I_XMUN_DEST","", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[2]","I_UF_DEST","", "", "((.*)[/])", false));
		
		inList.add(new In(0f, 0f, 10f, 0f, true, "Valor Total da Nota[1]","I_VPROD","", "", "", true));
		inList.add(new In(0f, 0f, 10f, 0f, false, "Base de C\ufffdlculo","I_BASECALCULO", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 0f, false, "Al\ufffdquota","I_ALIQUOTA", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 0f, false, "Valor do ISS","I_VALORISS", "", "", "", true));
		
		// Each tax entry passes a semicolon as its eighth argument; the labels here carry no
		// trailing colon, unlike the saoLeopoldo tax labels.
		inList.add(new In(0f, 0f, 15f, 0f, false, "PIS","I_VALORPIS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "COFINS","I_VALORCOFINS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "I.R.","I_VALORIR", ";", "", "", true));
		inList.add(new In(0f, 0f, 20f, 0f, false, "I.N.S.S.","I_VALORINSS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "C.S.L.L.","I_VALORCSLL", ";", "", "", true));
		
		inList.add(new In(0f, 0f, 10f, 0f, true, "Valor Total da Nota[1]","I_S1_VNF","", "", "", true));
		
		
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath()));
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
		
	}
	
	/**
	 * Follows the saoLeopoldo pattern, adding an I_CUF entry that shares its label and ((.*)[/])
	 * pattern with I_UF_EMIT, a date format without a time part, and tax entries that pass a
	 * semicolon and include CSLL.
	 */
	public static void Cachoeirinha() throws Exception {
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE CACHOEIRINHA";		
		String nomePrefeitura = "Cachoeirinha";
		String nomearquivo = new StringBuilder(nomePrefeitura).append(".pdf").toString();
		String codigoPrefeitura = "4303103";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		List<In> inList = new ArrayList<>();
		
		inList.add(new In(0f, 0f, 10f, 10f, false, "N\ufffdmero da Nota","I_NNF"));
		inList.add(new In(-5f, 0f, 10f, 10f, false, "Data e Hora da Emiss\ufffdo","I_DEMI","", "dd/MM/yyyy", "[^0-9/:]+", false));
		inList.add(new In(-5f, 0f, 10f, 10f, false, "C\ufffddigo de Verifica\ufffd\ufffdo","I_COD_VERIFIC"));
		inList.add(new In(0f, 0f, 200f, 0f, false, "Natureza da Opera\ufffd\ufffdo:","I_NATOP"));
		inList.add(new In(-100f, 0f, 100f, 0f, false, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS","I_DISCRIMINACAO", "CNAE Fiscal:"));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[1]","I_CUF", "", "", "((.*)[/])", false));
		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]","I_CNPJ_EMIT", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[1]","I_XMUN_EMIT","", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[1]","I_UF_EMIT","", "", "((.*)[/])", false));
		
		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\ufffdo Social:[2]","I_XNOME_DEST"));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]","I_CNPJ_DEST", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[2]","I_XMUN_DEST","", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[2]","I_UF_DEST","", "", "((.*)[/])", false));
		
		inList.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]","I_VPROD","", "", "", true));
		inList.add(new In(0f, 0f, 5f, 10f, false, "Base de C\ufffdlculo do ISS","I_BASECALCULO", "", "", "", true));
		inList.add(new In(0f, 0f, 0f, 10f, false, "Al\ufffdquota","I_ALIQUOTA", "", "", "", true));
		inList.add(new In(0f, 0f, 15f, 10f, false, "Valor do ISS","I_VALORISS", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]","I_S1_VNF","", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "PIS:","I_VALORPIS", ";", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "COFINS:","I_VALORCOFINS", ";", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "IRRF:","I_VALORIR", ";", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "INSS:","I_VALORINSS", ";", "", "", true));
		inList.add(new In(0f, 0f, 25f, 0f, false, "CSLL:","I_VALORCSLL", ";", "", "", true));
		
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath()));
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}
	
	
	
	

	/**
	 * Follows the common sequence but loads from a different folder from the layouts above; the
	 * raw-byte read below repeats the same folder literal.
	 */
	public static void Campinas() throws Exception {
		String nomePrefeitura="Campinas";
		String identificadorPrefeitura="PREFEITURA MUNICIPAL DE CAMPINAS";
		String nomearquivo=nomePrefeitura+".pdf";
		String codigoPrefeitura="3509502";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
		System.out.println(identificadorPrefeitura );
		System.out.println( SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document) );
		List<In> inS = new ArrayList<In>();
		
		inS.add(new In(0f, 0f,20f, 5f, false,"N\ufffdmero da Nota","I_NNF"));
		inS.add(new In(0f, 0f,20f, 5f, false,"Data e Hora de Emiss\ufffdo","I_DEMI","" ,"dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		inS.add(new In(0f, 0f,20f, 5f, false,"C\ufffddigo de Verifica\ufffd\ufffdo","I_COD_VERIFIC"));
		inS.add(new In(0f, 0f,200f, 0f, false,"Servi\ufffdo:[2]","I_NATOP"));
		// The description entry uses a fourth float of 250 and passes an empty eighth string.
		inS.add(new In(-100f, 0f,100f, 250f, false,"DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS","I_DISCRIMINACAO",""));
		// I_CUF and I_UF_EMIT read UF:[1] with identical arguments apart from the field name.
		inS.add(new In(0f, 0f,90f, 0f, false,"UF:[1]","I_CUF","","","((.*)[/])",false));
		
		inS.add(new In(0f, 0f,100f, 0f, false,"Nome/Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
		inS.add(new In(0f, 0f,100f, 0f, false,"CPF/CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		// I_XMUN_EMIT and I_XMUN_DEST pass UF: as the eighth argument, the label text of the
		// UF:[1] and UF:[2] entries without their suffix.
		inS.add(new In(0f, 0f,90f, 0f, false,"Munic\ufffdpio:[1]","I_XMUN_EMIT","UF:","","([/](.*))",false));
		inS.add(new In(0f, 0f,90f, 0f, false,"UF:[1]","I_UF_EMIT","","","((.*)[/])",false));
		
		inS.add(new In(0f, 0f,100f, 0f, false,"Nome/Raz\ufffdo Social:[2]","I_XNOME_DEST"));
		inS.add(new In(0f, 0f,100f, 0f, false,"CPF/CNPJ:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		inS.add(new In(0f, 0f,90f, 0f, false,"Munic\ufffdpio:[2]","I_XMUN_DEST","UF:","","([/](.*))",false));
		inS.add(new In(0f, 0f,90f, 0f, false,"UF:[2]","I_UF_DEST","","","((.*)[/])",false));
		
		inS.add(new In(0f, 0f, 10f, 0f, true,"VALOR TOTAL DA NOTA =", "I_VPROD","","","",true));
		
		inS.add(new In(0f, 0f,20f, 5f, false,"Base de C\ufffdlculo do ISSQN:", "I_BASECALCULO","","","",true));
		inS.add(new In(0f, 0f,20f, 5f, false,"Al\ufffdquota do ISSQN:", "I_ALIQUOTA","","","",true));
		inS.add(new In(0f, 0f,35f, 5f, false,"ISSQN Devido:", "I_VALORISS","","","",true));
		
		inS.add(new In(0f,0f, 10f, 0f, true,"VALOR TOTAL DA NOTA =", "I_S1_VNF","","","",true));
		// The tax entries are the only ones in this list with a negative or zero third float
		// (-150, -100, -20, -80 and 0), and all five use a second float of 3.
		inS.add(new In(0f, 3f, -150f, 0f, false,"PIS", "I_VALORPIS","","","",true));
		inS.add(new In( 0f, 3f, -100f, 0f, false,"COFINS", "I_VALORCOFINS","","","",true));
		inS.add(new In( 0f,3f, -20f, 0f, false,"IR (1,5000%):", "I_VALORIR","","","",true));
		inS.add(new In( 0f, 3f, -80f, 0f, false,"INSS", "I_VALORINSS","","","",true));
		inS.add(new In(0f, 3f, 0f, 0f, false,"CSLL","I_VALORCSLL","","","",true));

		
		byte[] pdf = Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath());
		testeCampos(inS,document,nomearquivo,pdf);
		imprimirTabela(inS,codigoPrefeitura,nomePrefeitura,identificadorPrefeitura);
	}
	
	/**
	 * Follows the common sequence, loading from the same folder as Campinas.
	 */
	public static void Canoas() throws Exception {
		String nomePrefeitura="Canoas";
		String identificadorPrefeitura="MUNICIPIO DE CANOAS";
		String nomearquivo=nomePrefeitura+".pdf";
		String codigoPrefeitura="4304606";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
		System.out.println(identificadorPrefeitura );
		System.out.println( SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document) );
		List<In> inS = new ArrayList<In>();
		
		inS.add(new In(0f, 0f,30f, 10f,false,"N\ufffdmero da Nota","I_NNF"));
		inS.add(new In(0f, 0f,20f, 5f,false,"Data/Hora da emiss\ufffdo","I_DEMI","","dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		// ([\s](.*)) matches from the first whitespace to the end: on AB 12 it matches the space
		// and 12, leaving AB unmatched.
		inS.add(new In(0f, 0f,20f, 5f,false,"C\ufffddigo de verifica\ufffd\ufffdo","I_COD_VERIFIC","","","([\\s](.*))",false));
		inS.add(new In(0f,-10f, 250f, 20f,true,"Servi\ufffdo:","I_NATOP"));
		inS.add(new In(-100f,0f, 100f, 150f, true,"Discrimina\ufffd\ufffdo do Servi\ufffdo/Dados Adicionais","I_DISCRIMINACAO",""));
		// [ .* ] is a bracket expression, so the whole pattern matches only text holding a hyphen,
		// one space, dot or asterisk, and a second hyphen in a row, as in X- -Y. Text with a
		// single hyphen has no match. I_CUF, I_XMUN_EMIT, I_UF_EMIT and I_UF_DEST all use this
		// pattern.
		inS.add(new In(0f, 0f, 90f, 0f,false,"CEP","I_CUF","","","(.*)(-)[ .* ](-)(.*)",false));
		
		inS.add(new In(-40f, 0f, 100f, 5f,false,"Prestador de Servi\ufffdos","I_XNOME_EMIT"));
		inS.add(new In(0f, 0f, 60f, 0f,false,"CPF/CNPJ[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inS.add(new In(0f, 0f, 90f, 0f,false,"CEP","I_XMUN_EMIT","UF:","","(.*)(-)[ .* ](-)(.*)",false));
		inS.add(new In(0f, 0f, 90f, 0f,false,"CEP","I_UF_EMIT","","","(.*)(-)[ .* ](-)(.*)",false));
		
		inS.add(new In(0f,0f, 100f, 0f,false,"Nome do tomador do servi\ufffdo","I_XNOME_DEST"));
		inS.add(new In(0f, 0f, 100f, 0f,false,"CPF/CNPJ[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		// ((-)(.*)) matches from the first hyphen to the end: on A-B it matches -B.
		inS.add(new In(0f, 0f, 90f, 0f,false,"Cidade","I_XMUN_DEST","UF:","","((-)(.*))",false));
		inS.add(new In(0f, 0f, 90f, 0f,false,"Cidade","I_UF_DEST","","","(.*)(-)[ .* ](-)(.*)",false));
		
		inS.add(new In(0f, 0f, 10f, 0f,true,"VALOR TOTAL DA NOTA =","I_VPROD","","","",true));
		
		// The three ISS entries use a zero third float and a fourth float of 3.
		inS.add(new In(0f, 0f, 0f, 3f,false,"Base de C\ufffdlculo(R$)","I_BASECALCULO","","","",true));
		inS.add(new In(0f, 0f, 0f, 3f,false,"Aliquota(%)","I_ALIQUOTA","","","",true));
		inS.add(new In(0f, 0f, 0f, 3f,false,"Valor do ISS(R$)","I_VALORISS","","","",true));
	
		inS.add(new In(0f, 0f, 10f, 0f, true, "VALOR TOTAL DA NOTA =", "I_S1_VNF","","","",true));
		inS.add(new In(0f, 0f, 20f, 10f,false,"PIS(R$)","I_VALORPIS","","","",true));
		inS.add(new In(0f, 0f, 20f, 10f,false,"Cofins(R$)", "I_VALORCOFINS","","","",true));
		inS.add(new In( 0f, 0f, 20f, 10f,false,"IRRF(R$)", "I_VALORIR","","","",true));
		inS.add(new In( 0f, 0f, 20f, 10f,false,"INSS(R$)", "I_VALORINSS","","","",true));
		inS.add(new In(0f, 0f, 20f, 10f,false,"C.S.L.L(R$)","I_VALORCSLL","","","",true));
		
		byte[] pdf = Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath());
		testeCampos(inS,document,nomearquivo,pdf);
		imprimirTabela(inS,codigoPrefeitura,nomePrefeitura,identificadorPrefeitura);
	}
	
	/**
	 * Follows the common sequence with the same folder as Campinas and Canoas.
	 */
	public static void CaxiasDoSul() throws Exception {
		String nomePrefeitura="Caxias do Sul";
		String identificadorPrefeitura="MUNIC\ufffdPIO DE CAXIAS DO SUL";
		String nomearquivo=nomePrefeitura+".pdf";
		String codigoPrefeitura="4305108";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
		System.out.println(identificadorPrefeitura );
		System.out.println( SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document) );
		List<In> inS = new ArrayList<In>();
		// ([/](.*)) on a number and series such as 123/1 matches /1, leaving 123 as the unmatched
		// part.
		inS.add(new In(0f, 0f, 20f, 5f,false,"N\ufffdmero / S\ufffdrie NFS-e[1]","I_NNF","","","([/](.*))",false));
		inS.add(new In(0f, 0f, 20f, 5f,false,"Data de Emiss\ufffdo","I_DEMI","" ,"dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		inS.add(new In(0f, 0f, 20f, 0f,false,"C\ufffddigo de Verifica\ufffd\ufffdo:", "I_COD_VERIFIC"));
  

		// I_NATOP reads the L.C. label with a second float of 5 and a third float of zero.
		inS.add(new In(0f,5f, 0f, 0f,false,"L.C.","I_NATOP"));
		inS.add(new In( -100f, 0f,100f, 250f, false,"INFORMA\ufffd\ufffdES ADICIONAIS","I_DISCRIMINACAO","AUTENTICIDADE"));
		inS.add(new In( 0f, 0f,60f, 0f, false,"Munic\ufffdpio:[1]","I_CUF","","","((.*)[/])",false));
		inS.add(new In(0f, 0f,100f, 0f, false,"Nome/Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
		inS.add(new In(0f, 0f,100f, 0f, false,"CNPJ/CPF:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inS.add(new In(0f, 0f,60f, 0f, false,"Munic\ufffdpio:[1]","I_XMUN_EMIT","UF:","","([/](.*))",false));
		inS.add(new In(0f, 0f,60f, 0f, false,"Munic\ufffdpio:[1]","I_UF_EMIT","","","((.*)[/])",false));
		inS.add(new In(0f, 0f,100f, 0f, false,"Nome/Raz\ufffdo Social:[2]","I_XNOME_DEST"));
		inS.add(new In(0f, 0f,100f, 0f, false,"CNPJ/CPF:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		inS.add(new In( 0f, 0f,60f, 0f, false,"Munic\ufffdpio:[2]","I_XMUN_DEST","UF:","","([/](.*))",false));
		inS.add(new In(0f, 0f,60f, 0f, false,"Munic\ufffdpio:[2]","I_UF_DEST","","","((.*)[/])",false));
		inS.add(new In(0f, 0f,10f, 0f, true,"VALOR TOTAL DA NOTA FISCAL:","I_VPROD","","","",true));
		inS.add(new In(0f, 0f, 20f, 5f,false,"Base de C\ufffdlculo[2]","I_BASECALCULO","","","",true));
		
		inS.add(new In(0f, 5f, 0f, 0f,false,"Al\ufffdquota (%)","I_ALIQUOTA","","","",true));
		inS.add(new In(0f, 0f, 0f, 5f,false,"ISSQN[2]","I_VALORISS","","","",true));
		
		inS.add(new In(0f, 0f, 10f, 0f,true,"VALOR TOTAL DA NOTA FISCAL:","I_S1_VNF","","","",true));
		inS.add(new In(0f, 3f, 10f, 0f,false,"PIS/PASEP (R$)", "I_VALORPIS","","","",true));
		inS.add(new In(0f, 3f, 10f, 0f,false,"COFINS (R$)","I_VALORCOFINS","","","",true));
		inS.add(new In(0f, 3f, 10f, 0f,false,"IR (R$)","I_VALORIR","","","",true));
		inS.add(new In(0f, 3f, 10f, 0f,false,"INSS (R$)","I_VALORINSS","","","",true));
		inS.add(new In(0f, 3f, 10f, 0f,false,"CSLL (R$)","I_VALORCSLL","","","",true));
		
		byte[] pdf = Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath());
		testeCampos(inS,document,nomearquivo,pdf);
		imprimirTabela(inS,codigoPrefeitura,nomePrefeitura,identificadorPrefeitura);
	}
	
	/**
	 * Follows the common sequence, loading from a folder used by Gravatai, ItaudeMinas and
	 * joinville only.
	 */
	public static void Gravatai() throws Exception {
		//MUNICIPIO DE GRAVATAÍ
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE GRAVATA"+'\uFFFD'; //identificador escaneavel do pdf
		// Adding a char to a String with + appends it as one more character, so this is the same
		// as writing that character inside the literal; the same holds for the identifier above.
		String nomePrefeitura = "Gravata"+'\uFFFD';
		String nomearquivo = nomePrefeitura+".pdf";
		String codigoPrefeitura = "4309209";
		
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/notas/" + nomearquivo));
		
		//Para confirmar se a classificação do PDF está correta..
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		//		   TOP, LEFT, WIDTH, HEIGHT, VALORTODO?, identificadorNaNota, camponaTabela, textoAntes, textoDepois, ExpressaoRegular, isObrigatorio
		List<In> inList = new ArrayList<>();
		inList.add(new In(0f,0f,20f,5f,false,"N\ufffdmero da NFS-e","I_NNF","","","",false));
		inList.add(new In(0f,0f,30f,5f,false,"Data Emiss\ufffdo","I_DEMI","","dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		inList.add(new In(0f,0f,20f,5f,false,"Autenticidade","I_COD_VERIFIC"));
		inList.add(new In(0f,0f,0f,5f,false,"Servi\ufffdo[2]","I_NATOP"));
		inList.add(new In(0f,0f,100f,0f,false,"Descri\ufffd\ufffdo do Servi\ufffdo:","I_DISCRIMINACAO",""));
		inList.add(new In(0f,0f,60f, 0f,false,"Munic\ufffdpio:[1]","I_CUF","","","((.*)[-])",false));
		// I_XNOME_EMIT reads CNPJ: with no suffix and a second float of -5, while I_CNPJ_EMIT on
		// the next line reads CNPJ:[1].
		inList.add(new In(0f,-5f,50f, 0f,false,"CNPJ:","I_XNOME_EMIT"));
		inList.add(new In(0f,0f,100f,0f,false,"CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inList.add(new In(0f,0f,60f, 0f,false,"Munic\ufffdpio:[1]","I_XMUN_EMIT","UF:","","([-](.*))",false));
		inList.add(new In(0f,0f,60f, 0f,false,"Munic\ufffdpio:[1]","I_UF_EMIT","","","((.*)[-])",false));
		inList.add(new In(0f,0f,100f,5f,false,"Raz\ufffdo Social","I_XNOME_DEST"));
		inList.add(new In(0f,0f,100f,5f,false,"CPF/CNPJ","I_CNPJ_DEST","","","[^0-9]+",false));
		inList.add(new In(0f,0f,60f,5f,false,"Cidade - Estado","I_XMUN_DEST","","","([-](.*))",false));
		inList.add(new In(0f,0f,60f,5f,false,"Cidade - Estado","I_UF_DEST","","","((.*)[-])",false));
		// I_VPROD and I_S1_VNF both read Valor Total with identical arguments apart from the field
		// name.
		inList.add(new In(0f,0f,30f,5f,true,"Valor Total","I_VPROD","","","",true));
		inList.add(new In(0f,0f,20f,5f,false,"Base de C\ufffdlculo","I_BASECALCULO","","","",true));
		inList.add(new In(0f,0f,0f,5f,false,"Al\ufffdquota","I_ALIQUOTA","","","",true));
		inList.add(new In(0f,0f,20f,5f,false,"Valor ISSRF","I_VALORISS","","","",true));
		inList.add(new In(0f,0f,30f,5f,true,"Valor Total","I_S1_VNF","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"PIS","I_VALORPIS","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"COFINS","I_VALORCOFINS","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"IR","I_VALORIR","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"INSS","I_VALORINSS","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"CSLL","I_VALORCSLL","","","",true));
		
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/notas/" + nomearquivo).toPath()));
			
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}
	
	/**
	 * Follows the common sequence with the folder Gravatai uses.
	 */
	public static void ItaudeMinas() throws Exception {
		//PREFEITURA DE ITAU DE MINAS 3133758
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE ITAU DE MINAS"; //identificador escaneavel do pdf
		String nomePrefeitura = "Itau de Minas";
		String nomearquivo = nomePrefeitura+".pdf";
		String codigoPrefeitura = "3133758";
		
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/notas/" + nomearquivo));
		
		//Para confirmar se a classificação do PDF está correta..
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		//		   TOP, LEFT, WIDTH, HEIGHT, VALORTODO?, identificadorNaNota, camponaTabela, textoAntes, textoDepois, ExpressaoRegular, isObrigatorio
		List<In> inList = new ArrayList<>();
		inList.add(new In(0f,0f,20f,5f,false,"N\ufffdmero da NFS-e","I_NNF","","","",false));
		inList.add(new In(0f,0f,30f,5f,false,"Data e Hora de Emiss\ufffdo da NFS-e","I_DEMI","","dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		inList.add(new In(0f,0f,20f,5f,false,"C\ufffddigo de Verifica\ufffd\ufffdo de Autenticidade","I_COD_VERIFIC"));
		inList.add(new In(0f,0f,10f,0f,false,"LC 116/2003:","I_NATOP"));
		inList.add(new In(0f,0f,100f,0f,false,"Discrimina\ufffd\ufffdo dos Servi\ufffdos","I_DISCRIMINACAO","Imposto Sobre Servi\ufffdos de Qualquer Natureza"));
		inList.add(new In(0f,0f,30f, 5f,false,"Cidade[1]","I_CUF","","","((.*)[-])",false));
		inList.add(new In(0f,0f,50f, 5f,false,"Nome/Raz\ufffdo Social[1]","I_XNOME_EMIT"));
		inList.add(new In(0f,0f,50f, 5f,false,"CPF/CNPJ[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inList.add(new In(0f,0f,30f, 5f,false,"Cidade[1]","I_XMUN_EMIT","UF:","","([-](.*))",false));
		inList.add(new In(0f,0f,30f, 5f,false,"Cidade[1]","I_UF_EMIT","","","((.*)[-])",false));
		inList.add(new In(0f,0f,100f,5f,false,"Nome/Raz\ufffdo Social[2]","I_XNOME_DEST"));
		inList.add(new In(0f,0f,50f,5f,false,"CPF/CNPJ/Documento","I_CNPJ_DEST","","","[^0-9]+",false));
		// I_XMUN_DEST and I_UF_DEST read the same label with mirrored patterns, ([-](.*)) and
		// ((.*)[-]).
		inList.add(new In(0f,0f,30f,5f,false,"Cidade/Pa\ufffds","I_XMUN_DEST","","","([-](.*))",false));
		inList.add(new In(0f,0f,30f,5f,false,"Cidade/Pa\ufffds","I_UF_DEST","","","((.*)[-])",false));
		inList.add(new In(0f,0f,5f,5f,true,"Valor Total dos Servi\ufffdos","I_VPROD","","","",true));
		inList.add(new In(0f,0f,5f,5f,false,"Base de C\ufffdlculo","I_BASECALCULO","","","",true));
		inList.add(new In(0f,0f,5f,5f,false,"Al\ufffdquota","I_ALIQUOTA","","","",true));
		inList.add(new In(0f,0f,5f,5f,false,"Total do ISS","I_VALORISS","","","",true));
		inList.add(new In(0f,0f,5f,5f,true,"Valor Total dos Servi\ufffdos","I_S1_VNF","","","",true));
		inList.add(new In(0f, 0f,10f,5f,false,"PIS","I_VALORPIS","","","",true));
		inList.add(new In(0f, 0f,10f,5f,false,"COFINS","I_VALORCOFINS","","","",true));
		inList.add(new In(0f, 0f,10f,5f,false,"IRRF","I_VALORIR","","","",true));
		inList.add(new In(0f, 0f,10f,5f,false,"INSS[1]","I_VALORINSS","","","",true));
		inList.add(new In(0f, 0f,10f,5f,false,"CSLL","I_VALORCSLL","","","",true));

		
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/notas/" + nomearquivo).toPath()));
			
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}
	
	/**
	 * Follows the common sequence with the folder Gravatai uses; the display name starts in lower
	 * case, so the file names are joinville.pdf and joinville.map.
	 */
	public static void joinville() throws Exception {
		//PREFEITURA DE JOINVILLE 4209102
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE JOINVILLE"; //identificador escaneavel do pdf
		String nomePrefeitura = "joinville";
		String nomearquivo = nomePrefeitura+".pdf";
		String codigoPrefeitura = "4209102";
		
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/notas/" + nomearquivo));
		
		//Para confirmar se a classificação do PDF está correta..
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		//		   TOP, LEFT, WIDTH, HEIGHT, VALORTODO?, identificadorNaNota, camponaTabela, textoAntes, textoDepois, ExpressaoRegular, isObrigatorio
		List<In> inList = new ArrayList<>();
		inList.add(new In(0f,3f,20f,0f,false,"N\ufffdmero da NF-e","I_NNF","","","",false));
		inList.add(new In(0f,0f,30f,5f,false,"Data e Hora de Emiss\ufffdo","I_DEMI","","dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		// [^0-9a-zA-Z-]+ matches runs of anything other than ASCII letters, digits and hyphen; the
		// hyphen at the end of the class is literal. On AB-12 34 it matches only the space.
		inList.add(new In(-5f,0f,20f,5f,true,"C\ufffddigo de Verifica\ufffd\ufffdo","I_COD_VERIFIC","","","[^0-9a-zA-Z-]+",false));
		inList.add(new In(0f,0f,10f,0f,false,"C\ufffddigo do Servi\ufffdo:","I_NATOP"));
		// The description entry's eighth argument, VALOR TOTAL DA NOTA =, is the label both
		// I_VPROD and I_S1_VNF read.
		inList.add(new In(-100f,0f,200f,0f,false,"DESCRI\ufffd\ufffdO DOS SERVI\ufffdOS","I_DISCRIMINACAO","VALOR TOTAL DA NOTA ="));
		// I_CUF and I_UF_EMIT read Estado:[1] with identical arguments and an empty pattern.
		inList.add(new In(0f,0f,30f, 0f,false,"Estado:[1]","I_CUF","","","",false));
		inList.add(new In(0f,0f,100f, 0f,false,"Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
		inList.add(new In(0f,0f,50f, 0f,false,"CPF/CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inList.add(new In(0f,0f,60f, 0f,false,"Munic\ufffdpio:[1]","I_XMUN_EMIT","","","",false));
		inList.add(new In(0f,0f,30f, 0f,false,"Estado:[1]","I_UF_EMIT","","","",false));
		inList.add(new In(0f,0f,100f,0f,false,"Raz\ufffdo Social:[2]","I_XNOME_DEST"));
		inList.add(new In(0f,0f,50f,0f,false,"CPF/CNPJ:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		inList.add(new In(0f,0f,60f,0f,false,"Munic\ufffdpio:[2]","I_XMUN_DEST","","","",false));
		inList.add(new In(0f,0f,30f,0f,false,"Estado:[2]","I_UF_DEST","","","",false));
		inList.add(new In(0f,0f,20f,0f,true,"VALOR TOTAL DA NOTA =","I_VPROD","","","",true));
		inList.add(new In(0f,0f,20f,10f,false,"Base C\ufffdlculo ISS (R$)","I_BASECALCULO","","","",true));
		inList.add(new In(0f,0f,20f,10f,false,"Al\ufffdquota ISS (%)","I_ALIQUOTA","","","",true));
		inList.add(new In(0f,0f,20f,10f,false,"Valor do ISS (R$)","I_VALORISS","","","",true));
		inList.add(new In(0f,0f,20f,0f,true,"VALOR TOTAL DA NOTA =","I_S1_VNF","","","",true));
		inList.add(new In(0f,5f,30f, 0f,false,"PIS","I_VALORPIS","","","",true));
		inList.add(new In(0f,5f,30f, 0f,false,"COFINS","I_VALORCOFINS","","","",true));
		inList.add(new In(0f,5f,30f, 0f,false,"IR","I_VALORIR","","","",true));
		inList.add(new In(0f,5f,30f, 0f,false,"INSS[1]","I_VALORINSS","","","",true));
		inList.add(new In(0f,5f,30f, 0f,false,"CSLL","I_VALORCSLL","","","",true));

		
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/notas/" + nomearquivo).toPath()));
			
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}

	
	/** Prefeitura: 3530607 - Mogi das Cruzes*/
	public static void MogidasCruzes() throws Exception {
		// Follows the common sequence with the CLIENTE-style folder used by most of the earlier
		// layouts.
		String identificadorPrefeitura = "MUNICIPIO DE MOGI DAS CRUZES";
		String nomePrefeitura = "Mogi das Cruzes";
		String nomearquivo = nomePrefeitura+".pdf";
		String codigoPrefeitura = "3530607";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo));
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		List<In> inS = new ArrayList<In>();
		
		inS.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero da NFS-e:", "I_NNF", "", "", "", false));			
		inS.add(new In(0f, 0f, 30f, 5f, false, "Data/Hora de Emiss\ufffdo:", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
		inS.add(new In(0f, 0f, 20f, 5f, true, "C\ufffddigo de Verifica\ufffd\ufffdo:", "I_COD_VERIFIC", "", "","[^0-9a-zA-Z-]+", false));
		inS.add(new In(0f, 0f, 10f, 0f, false, "Nat. Opera\ufffd\ufffdo:", "I_NATOP"));
		inS.add(new In(-100f, 0f, 200f, 0f, false, "Discrimina\ufffd\ufffdo dos Servi\ufffdos", "I_DISCRIMINACAO", "Reten\ufffd\ufffdo de Tributos Federais"));
		// I_CUF and I_UF_EMIT carry identical arguments apart from the field name, each passing
		// CEP: as the eighth argument; I_UF_DEST does the same on UF:[2].
		inS.add(new In(0f, 0f, 30f, 0f, false, "UF:[1]", "I_CUF", "CEP:","","",false));
		inS.add(new In(0f, 0f, 100f, 0f, false, "Nome / Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
		inS.add(new In(0f, 0f, 50f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT","","","[^0-9]+",false));
		inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT","","","",false));
		inS.add(new In(0f, 0f, 30f, 0f, false, "UF:[1]", "I_UF_EMIT", "CEP:","","",false));
		inS.add(new In(0f, 0f, 100f, 0f, false, "Nome / Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
		inS.add(new In(0f, 0f, 50f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST","","","[^0-9]+",false));
		inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[2]", "I_XMUN_DEST","","","",false));
		inS.add(new In(0f, 0f, 30f, 0f, false, "UF:[2]", "I_UF_DEST", "CEP:","","",false));
		
		inS.add(new In(0f, 0f, 20f, 2f, true, "Valor dos Servi\ufffdos:", "I_VPROD","","","",true));
		inS.add(new In(0f, 0f, 20f, 5f, false, "Base de C\ufffdlculo:", "I_BASECALCULO","","","",true));
		inS.add(new In(0f, 0f, 20f, 5f, false, "Al\ufffdquota:", "I_ALIQUOTA","","","",true));
		inS.add(new In(0f, 0f, 20f, 5f, false, "Valor do ISS:", "I_VALORISS","","","",true));		
		inS.add(new In(0f, 0f, 20f, 5f, true, "Valor dos Servi\ufffdos:", "I_S1_VNF","","","",true));

		
		inS.add(new In(0f, 0f, 30f, 0f, false, "PIS:", "I_VALORPIS","","","",true));
		inS.add(new In(0f, 0f, 30f, 0f, false, "COFINS:", "I_VALORCOFINS","","","",true));
		inS.add(new In(0f, 0f, 30f, 0f, false, "IR:", "I_VALORIR","","","",true));
		inS.add(new In(0f, 0f, 30f, 0f, false, "INSS:", "I_VALORINSS","","","",true));
		inS.add(new In(0f, 0f, 30f, 0f, false, "CSLL:", "I_VALORCSLL","","","",true));
		
		testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));
		imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);	
	}
	
	/** Prefeitura: 4312401 - Montenegro*/
	public static void Montenegro() throws Exception {
		// Follows the saoLeopoldo pattern with an I_CUF entry, a CSLL entry and semicolons on the
		// tax entries.
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE MONTENEGRO";
		String nomePrefeitura = "Montenegro";
		String nomearquivo = nomePrefeitura+".pdf";
		String codigoPrefeitura = "4312401";		
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo));
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		List<In> inS = new ArrayList<In>();

		inS.add(new In(0f, 0f, 10f, 0f, false, "N\ufffdmero da Nota:", "I_NNF"));			
		inS.add(new In(0f, 0f, 40f, 0f, false, "Data e Hora da Emiss\ufffdo:", "I_DEMI", "", "dd/MM/yyyyHH:mm:ss", "[^0-9/:]+",false));
		inS.add(new In(0f, 0f, 10f, 0f, false, "C\ufffddigo de Verifica\ufffd\ufffdo:", "I_COD_VERIFIC"));
		inS.add(new In(0f, 0f, 200f, 0f, false, "Natureza da Opera\ufffd\ufffdo:", "I_NATOP"));
		// Unlike saoLeopoldo's description entry, this one passes true as the fifth argument.
		inS.add(new In(-100f, 0f, 100f, 0f, true, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS", "I_DISCRIMINACAO", "CNAE Fiscal:"));
		inS.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[1]", "I_CUF", "", "","((.*)[/])",false));
		inS.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
		inS.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT","","","[^0-9]+", false));
		inS.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[1]", "I_XMUN_EMIT","","","([/](.*))", false));
		inS.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[1]", "I_UF_EMIT","","","((.*)[/])", false));
		inS.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
		inS.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST","","","[^0-9]+", false));
		inS.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[2]", "I_XMUN_DEST","","","([/](.*))", false));
		inS.add(new In(0f, 0f, 90f, 0f, false, "Munic\ufffdpio/UF:[2]", "I_UF_DEST","","","((.*)[/])", false));

		inS.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]", "I_VPROD", "", "", "", true));
		inS.add(new In(0f, 0f, 5f, 10f, false, "Base de C\ufffdlculo do ISS", "I_BASECALCULO","","","",true));
		inS.add(new In(0f, 0f, 0f, 10f, false, "Al\ufffdquota", "I_ALIQUOTA","","","",true));
		inS.add(new In(0f, 0f, 15f, 10f, false, "Valor do ISS", "I_VALORISS","","","",true));		
		inS.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]", "I_S1_VNF", "", "", "", true));
		
		inS.add(new In(0f, 0f, 25f, 0f, false, "PIS:", "I_VALORPIS", ";","","", true));
		inS.add(new In(0f, 0f, 25f, 0f, false, "COFINS:", "I_VALORCOFINS", ";","","", true));
		inS.add(new In(0f, 0f, 25f, 0f, false, "IRRF:", "I_VALORIR", ";", "", "", true));
		inS.add(new In(0f, 0f, 25f, 0f, false, "INSS:", "I_VALORINSS",";","","", true));
		inS.add(new In(0f, 0f, 25f, 0f, false, "CSLL:", "I_VALORCSLL", ";","","",true));

		testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));
		imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}

	/** Prefeitura: 4313375 - Nova Santa Rita*/
	public static void NovaSantaRita() throws Exception{
		// The entry list matches Gravatai's argument for argument except the income-tax label,
		// which is IR[1] here and IR there.
		String identificadorPrefeitura = "MUNIC\ufffdPIO DE NOVA SANTA RITA";
		String nomePrefeitura = "Nova Santa Rita";
		String nomearquivo = nomePrefeitura+".pdf";
		String codigoPrefeitura = "4313375";		
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo));
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		List<In> inS = new ArrayList<In>();

		inS.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero da NFS-e", "I_NNF", "", "","",false));
		inS.add(new In(0f, 0f, 30f, 5f, false, "Data Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+",false));
		inS.add(new In(0f, 0f, 20f, 5f, false, "Autenticidade", "I_COD_VERIFIC"));
		inS.add(new In(0f, 0f, 0f, 5f, false, "Servi\ufffdo[2]", "I_NATOP"));

		inS.add(new In(0f, 0f, 100f, 0f, false, "Descri\ufffd\ufffdo do Servi\ufffdo:", "I_DISCRIMINACAO", ""));
		inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_CUF", "", "","((.*)[-])", false));
		inS.add(new In(0f, -5f, 50f, 0f, false,  "CNPJ:", "I_XNOME_EMIT"));
		inS.add(new In(0f, 0f, 100f, 0f, false, "CNPJ:[1]", "I_CNPJ_EMIT","","","[^0-9]+", false));
		inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT", "UF:","","([-](.*))",false));
		inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_UF_EMIT","","","((.*)[-])", false));

		inS.add(new In(0f, 0f, 100f, 5f, false, "Raz\ufffdo Social", "I_XNOME_DEST"));
		inS.add(new In(0f, 0f, 100f, 5f, false, "CPF/CNPJ", "I_CNPJ_DEST","","","[^0-9]+", false));
		inS.add(new In(0f, 0f, 60f, 5f, false, "Cidade - Estado", "I_XMUN_DEST","","","([-](.*))", false));
		inS.add(new In(0f, 0f, 60f, 5f, false, "Cidade - Estado", "I_UF_DEST","","","((.*)[-])", false));

		inS.add(new In(0f, 0f, 30f, 5f, true, "Valor Total", "I_VPROD", "", "", "", true));
		inS.add(new In(0f, 0f, 20f, 5f, false, "Base de C\ufffdlculo", "I_BASECALCULO","","","",true));
		inS.add(new In(0f, 0f, 0f, 5f, false, "Al\ufffdquota", "I_ALIQUOTA","","","",true));
		inS.add(new In(0f, 0f, 20f, 5f, false, "Valor ISSRF", "I_VALORISS","","","",true));
		inS.add(new In(0f, 0f, 30f, 5f, true, "Valor Total", "I_S1_VNF", "", "", "", true));

		inS.add(new In(0f, 0f, 15f, 5f, false, "PIS", "I_VALORPIS", "", "", "", true));
		inS.add(new In(0f, 0f, 15f, 5f, false, "COFINS", "I_VALORCOFINS", "","", "",true));
		inS.add(new In(0f, 0f, 15f, 5f, false, "IR[1]", "I_VALORIR", "", "", "", true));
		inS.add(new In(0f, 0f, 15f, 5f, false, "INSS", "I_VALORINSS", "", "", "", true));
		inS.add(new In(0f, 0f, 15f, 5f, false, "CSLL", "I_VALORCSLL", "", "", "",true));

		testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));		
		imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);	
	}
	

    /**
     * Follows the common sequence with the folder Campinas uses.
     */
    public static void NovoHamburgo() throws Exception {
        String identificadorPrefeitura = "Munic\ufffdpio de Novo Hamburgo";
        String nomePrefeitura = "Novo Hamburgo";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "4313409";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
        List<In> inList = new ArrayList<In>();
        inList.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero da nota", "I_NNF", "", "", "", false));
        // The date format uses a two-digit year. On 01/02/20 10:20, [^0-9/:]+ matches only the
        // space, and 01/02/2010:20 fits dd/MM/yyHH:mm with 20 as the year and 10:20 as the time.
        inList.add(new In(0f, 0f, 40f, 5f, false, "Data e hora da emiss\ufffdo", "I_DEMI", "", "dd/MM/yyHH:mm", "[^0-9/:]+", false));
        inList.add(new In(0f, 0f, 20f, 5f, true, "C\ufffddigo de verifica\ufffd\ufffdo", "I_COD_VERIFIC", "", "", "[^0-9a-zA-Z-]+", false));
        inList.add(new In(0f, 0f, 10f, 0f, false, "Natureza:", "I_NATOP"));

        inList.add(new In(-100f, 0f, 200f, 0f, false, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS", "I_DISCRIMINACAO", "Servi\ufffdo:"));
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[1]", "I_CUF", "", "", "((.*)[/])", false));

        inList.add(new In(0f, 0f, 100f, 0f, false, "Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
        inList.add(new In(0f, 0f, 50f, 0f, false, "CNPJ/CPF:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[1]", "I_XMUN_EMIT", "", "", "([/](.*))", false));
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));

        inList.add(new In(0f, 0f, 100f, 0f, false, "Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 50f, 0f, false, "CNPJ/CPF:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[2]", "I_XMUN_DEST", "", "", "([/](.*))", false));
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));

        inList.add(new In(0f, 0f, 20f, 5f, true, "Valor dos servi\ufffdos[1]", "I_VPROD", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Base de c\ufffdlculo ISS", "I_BASECALCULO", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Al\ufffdquota", "I_ALIQUOTA", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Valor do ISS", "I_VALORISS", "", "", "", true));

        inList.add(new In(0f, 0f, 20f, 5f, true, "Valor dos servi\ufffdos[1]", "I_S1_VNF", "", "", "", true));


        // Each tax entry except INSS: passes another tax label as its eighth argument, forming the
        // chain PIS: to COFINS: to CSLL: to IRRF: to INSS:, which passes an empty string. The
        // chain order differs from the order in which the entries are listed.
        inList.add(new In(0f, 0f, 30f, 0f, false, "PIS:", "I_VALORPIS", "COFINS:", "", "", true));
        inList.add(new In(0f, 0f, 30f, 0f, false, "COFINS:", "I_VALORCOFINS", "CSLL:", "", "", true));
        inList.add(new In(0f, 0f, 30f, 0f, false, "IRRF:", "I_VALORIR", "INSS:", "", "", true));
        inList.add(new In(0f, 0f, 30f, 0f, false, "INSS:", "I_VALORINSS", "", "", "", true));
        inList.add(new In(0f, 0f, 30f, 0f, false, "CSLL:", "I_VALORCSLL", "IRRF:", "", "", true));

        testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath()));
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }

    /**
     * Follows the common sequence with the folder Campinas uses.
     */
    public static void Pinhais() throws Exception {
        String identificadorPrefeitura = "Prefeitura Municipal de Pinhais";
        String nomePrefeitura = "Pinhais";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "4119152";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
        List<In> inList = new ArrayList<In>();
        inList.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero da NFS-e", "I_NNF", "", "", "", false));
        inList.add(new In(0f, 0f, 30f, 5f, false, "Data Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Autenticidade", "I_COD_VERIFIC"));
        inList.add(new In(0f, 0f, 0f, 5f, false, "Servi\ufffdo[2]", "I_NATOP"));

        // Apart from this description entry, the list matches NovaSantaRita's argument for
        // argument.
        inList.add(new In(-100f, 0f, 200f, 100f, true, "DESCRI\ufffd\ufffdO DOS SERVI\ufffdOS PRESTADOS", "I_DISCRIMINACAO", "Valor ISSRF"));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_CUF", "", "", "((.*)[-])", false));

        inList.add(new In(0f, -5f, 50f, 0f, false, "CNPJ:", "I_XNOME_EMIT"));
        inList.add(new In(0f, 0f, 100f, 0f, false, "CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT", "UF:", "", "([-](.*))", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_UF_EMIT", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 100f, 5f, false, "Raz\ufffdo Social", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 100f, 5f, false, "CPF/CNPJ", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 60f, 5f, false, "Cidade - Estado", "I_XMUN_DEST", "", "", "([-](.*))", false));
        inList.add(new In(0f, 0f, 60f, 5f, false, "Cidade - Estado", "I_UF_DEST", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 30f, 5f, true, "Valor Total", "I_VPROD", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Base de C\ufffdlculo", "I_BASECALCULO", "", "", "", true));
        inList.add(new In(0f, 0f, 0f, 5f, false, "Al\ufffdquota", "I_ALIQUOTA", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Valor ISSRF", "I_VALORISS", "", "", "", true));

        inList.add(new In(0f, 0f, 30f, 5f, true, "Valor Total", "I_S1_VNF", "", "", "", true));

        inList.add(new In(0f, 0f, 15f, 5f, false, "PIS", "I_VALORPIS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "COFINS", "I_VALORCOFINS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "IR[1]", "I_VALORIR", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "INSS", "I_VALORINSS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "CSLL", "I_VALORCSLL", "", "", "", true));


        testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath()));
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }

    /**
     * Follows the common sequence with the folder Campinas uses; the display name is plain ASCII,
     * so the files are Portao.pdf and Portao.map.
     */
    public static void Portao() throws Exception {
        String identificadorPrefeitura = "MUNIC\ufffdPIO DE PORT\ufffdO";
        String nomePrefeitura = "Portao";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "4314803";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
        List<In> inList = new ArrayList<In>();
        inList.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero da Nota", "I_NNF", "", "", "", false));
        inList.add(new In(0f, 0f, 30f, 5f, false, "Data/Hora da Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
        inList.add(new In(0f, 0f, 10f, 5f, false, "C\ufffddigo de Verifica\ufffd\ufffdo", "I_COD_VERIFIC"));
        inList.add(new In(0f, 0f, 0f, 5f, false, "Natureza da Opera\ufffd\ufffdo", "I_NATOP"));

        // The description entry's eighth argument is the start of the label text that I_VPROD and
        // I_S1_VNF read.
        inList.add(new In(-100f, 0f, 200f, 200f, true, "Detalhamento da Atividade", "I_DISCRIMINACAO", "Servi\ufffdos (R$)"));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[1]", "I_CUF", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 50f, 0f, false, "Nome Fantasia", "I_XNOME_EMIT"));
        inList.add(new In(0f, 0f, 100f, 0f, false, "Cpf/Cnpj[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[1]", "I_XMUN_EMIT", "UF:", "", "([-](.*))", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[1]", "I_UF_EMIT", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 100f, 0f, false, "Tomador do servi\ufffdo", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[2]", "I_XMUN_DEST", "", "", "([-](.*))", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[2]", "I_UF_DEST", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 20f, 5f, true, "Servi\ufffdos (R$)[1]", "I_VPROD", "", "", "", true));
        inList.add(new In(0f, 0f, 10f, 5f, false, "Base C\ufffdlculo(R$)[1]", "I_BASECALCULO", "", "", "", true));
        // I_ALIQUOTA uses a first float of -15 and a zero third float, the only entry in this list
        // with either.
        inList.add(new In(-15f, 0f, 0f, 0f, false, "VALOR REF. RETEN\ufffd\ufffdO PARA ISSQN", "I_ALIQUOTA", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "ISS Retido (R$)", "I_VALORISS", "", "", "", true));

        inList.add(new In(0f, 0f, 20f, 5f, true, "Servi\ufffdos (R$)[1]", "I_S1_VNF", "", "", "", true));

        inList.add(new In(0f, 0f, 15f, 5f, false, "PIS(R$)", "I_VALORPIS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "Cofins(R$)", "I_VALORCOFINS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "IRRF(R$)", "I_VALORIR", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "INSS(R$)", "I_VALORINSS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "C.S.L.L(R$)", "I_VALORCSLL", "", "", "", true));


        testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath()));
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }


	
	/**
	 * Same sequence as the other layouts under different variable names: RAZAO_SOCIAL takes the
	 * place of the identifier, MUNICIPIO_PREF of the display name and IBGE of the code, and they
	 * are passed to imprimirTabela in that code, name, identifier order.
	 */
	public static void RioGrande() throws Exception{

		/* Dados que serão alterados conforme a prefeitura */
		
		String RAZAO_SOCIAL = "PREFEITURA MUNICIPAL DO RIO GRANDE";
		String MUNICIPIO_PREF = "Rio Grande";
		String nomearquivo = MUNICIPIO_PREF + ".pdf";
		String IBGE = "4315602";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo));
		System.out.println(RAZAO_SOCIAL);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(RAZAO_SOCIAL, document));

		
		List<In> inList = new ArrayList<>();
		
		/**Campos Identificados **/
		inList.add(new In(0f, 0f, 100f,  5f, false , "N\ufffdmero da Nota  - Serie","I_NNF","","","([-](.*))",false)); // NNF
		inList.add(new In(0f, 0f,  30f,  5f, false , "Data de Emiss\ufffdo","I_DEMI","","dd/MM/yyyy","[^0-9/:]+",false)); // DEMI
		inList.add(new In(0f, 0f,  10f,  5f, false , "Autenticidade","I_COD_VERIFIC"));
		inList.add(new In(0f, 0f,  10f,  5f, false , "Situa\ufffd\ufffdo de Tributa\ufffd\ufffdo","I_NATOP"));
		// The description entry uses 200 for both the third and fourth floats and passes true as
		// the fifth argument.
		inList.add(new In(-100f, 0f, 200f, 200f, true , "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS","I_DISCRIMINACAO","Situa\ufffd\ufffdo de Tributa\ufffd\ufffdo"));
		
		/** E1 **/
		inList.add(new In(0f, 0f,  5f,  0f, false , "UF:[1]","I_CUF","","","",false));
		inList.add(new In(0f, 0f,  50f,  0f, false , "Nome/Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
		inList.add(new In(0f, 0f,  40f,  0f, false , "CPF/CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inList.add(new In(0f, 0f,  30f,  0f, false , "Munic\ufffdpio:[1]","I_XMUN_EMIT","","","",false));
		inList.add(new In(0f, 0f,  5f,  0f, false , "UF:[1]","I_UF_EMIT","","","",false));
		
		/** E2 **/ 
		inList.add(new In(0f, 0f,  100f,  0f, false , "Nome/Raz\ufffdo Social:[2]","I_XNOME_DEST"));
		inList.add(new In(0f, 0f,  40f,  0f, false , "CPF/CNPJ:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		inList.add(new In(0f, 0f,  30f,  0f, false , "Munic\ufffdpio:[2]","I_XMUN_DEST","","","",false));
		inList.add(new In(0f, 0f,  5f,  0f, false , "UF:[2]","I_UF_DEST","","","",false));
		
		/** INFO ADICIONAL **/
		inList.add(new In(0f, 0f,  20f,  0f, true , "VALOR TOTAL DA NOTA =","I_VPROD","","","",true));
		inList.add(new In(0f, 0f,  10f,  5f, false , "Base de C\ufffdlculo (R$)","I_BASECALCULO","","","",true));
		inList.add(new In(0f, 0f,  0f,  5f, false , "Aliquota (%)","I_ALIQUOTA","","","",true));
		inList.add(new In(0f, 0f,  20f,  5f, false , "Vr do ISS (R$)","I_VALORISS","","","",true));

		/** E3 **/ 
		inList.add(new In(0f, 0f,  20f,  0f, true , "VALOR TOTAL DA NOTA =","I_S1_VNF","","","",true));
		// ((.*)[-]) matches from the start through the last hyphen: on 10 - 20 it matches 10, the
		// space and the hyphen, and on text with no hyphen it matches nothing. All five tax
		// entries use it.
		inList.add(new In(0f, 0f,  15f,  0f, false , "PIS","I_VALORPIS","","","((.*)[-])",true));
		inList.add(new In(0f, 0f,  15f,  0f, false , "COFINS","I_VALORCOFINS","","","((.*)[-])",true));
		inList.add(new In(0f, 0f,  15f,  0f, false , "IRRF","I_VALORIR","","","((.*)[-])",true));
		inList.add(new In(0f, 0f,  15f,  0f, false , "INSS","I_VALORINSS","","","((.*)[-])",true));
		inList.add(new In(0f, 0f,  15f,  0f, false , "CSLL","I_VALORCSLL","","","((.*)[-])",true));
		
		
		testeCampos(inList,document,nomearquivo,Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));
		imprimirTabela(inList,IBGE,MUNICIPIO_PREF,RAZAO_SOCIAL);
	}
	
	/**
	 * Same variable naming as RioGrande, loading from the CLIENTE-style folder.
	 */
	public static void SaoBernardodoCampo() throws Exception{

		/* Dados que serão alterados conforme a prefeitura */
		
		String RAZAO_SOCIAL = "MUNICIPIO DE SAO BERNARDO DO CAMPO";
		String MUNICIPIO_PREF = "S\ufffdo Bernardo do Campo";
		String nomearquivo = MUNICIPIO_PREF + ".pdf";
		String IBGE = "3548708";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo));
		System.out.println(RAZAO_SOCIAL);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(RAZAO_SOCIAL, document));

		
		List<In> inList = new ArrayList<>();
		
		/**Campos Identificados **/ 
		inList.add(new In(0f, 0f,  10f,  10f, false , "NFS-e[1]","I_NNF","","","",false)); // NNF
		// The date format has no time part, while the label is the date-and-time label other
		// layouts pair with a time format.
		inList.add(new In(0f, 0f,  30f,  0f,  false, "Data e Hora da Emiss\ufffdo","I_DEMI","","dd/MM/yyyy","[^0-9/:]+",false)); // DEMI
		inList.add(new In(0f, 0f,  50f,  0f, false , "C\ufffddigo de verifica\ufffd\ufffdo","I_COD_VERIFIC"));
		inList.add(new In(0f, 0f,  10f,  5f, false , "Natureza da Opera\ufffd\ufffdo","I_NATOP"));
		
				
		inList.add(new In(-100f, 0f, 200f, 200f, true , "Discrimina\ufffd\ufffdo dos Servi\ufffdos","I_DISCRIMINACAO","Codifica\ufffd\ufffdo do Servi\ufffdo Prestado"));
		
		/** E1 **/
		inList.add(new In(0f, 0f,  10f,  0f, false , "UF[1]","I_CUF","", "","",false));
		inList.add(new In(0f, 0f,  50f,  0f, false , "Raz\ufffdo Social / Nome[1]","I_XNOME_EMIT"));
		inList.add(new In(0f, 0f,  40f,  0f, false , "CNPJ/CPF[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inList.add(new In(0f, 0f,  50f,  0f, false , "Munic\ufffdpio[1]","I_XMUN_EMIT","","","",false));
		inList.add(new In(0f, 0f,  10f,  0f, false , "UF[1]","I_UF_EMIT","","","",false));
		
		/** E2 **/ 
		inList.add(new In(0f, 0f,  100f,  0f, false , "Raz\ufffdo Social / Nome[2]","I_XNOME_DEST"));
		inList.add(new In(0f, 0f,  40f,  0f, false , "CNPJ/CPF[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		inList.add(new In(0f, 0f,  50f,  0f, false , "Munic\ufffdpio[2]","I_XMUN_DEST","","","",false));
		inList.add(new In(0f, 0f,  10f,  0f, false , "UF[2]","I_UF_DEST","","","",false));
		
		/** INFO ADICIONAL **/
		inList.add(new In(0f, 0f,  50f,  0f, true , "Valor dos Servi\ufffdos R$[1]","I_VPROD","","","",true));
		inList.add(new In(0f, 0f,  60f,  0f, false , "Base de C\ufffdlculo","I_BASECALCULO","","","",true));
		inList.add(new In(0f, 0f,  100f,  0f, false , "Al\ufffdquota","I_ALIQUOTA","","","",true));
		// The only entry in this list with negative first and second floats, -5 and -5.
		inList.add(new In(-5f, -5f,  100f,  10f, false , "(=) Valor do ISS: R$","I_VALORISS","","","",true));

		/** E3 **/ 
		inList.add(new In(0f, 0f,  50f,  0f, true , "Valor dos Servi\ufffdos R$[1]","I_S1_VNF","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "PIS (R$)","I_VALORPIS","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "COFINS (R$)","I_VALORCOFINS","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "IR (R$)","I_VALORIR","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "INSS (R$)","I_VALORINSS","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "CSLL (R$)","I_VALORCSLL","","","",true));
		
		
		testeCampos(inList,document,nomearquivo,Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));
		imprimirTabela(inList,IBGE,MUNICIPIO_PREF,RAZAO_SOCIAL);
	}
	
	/**
	 * Same variable naming as RioGrande. The display name is Sapucaia, so the files are
	 * Sapucaia.pdf and Sapucaia.map.
	 */
	public static void SapucaiadoSul() throws Exception{

		/* Dados que serão alterados conforme a prefeitura */
		
		String RAZAO_SOCIAL = "MUNICIPIO DE SAPUCAIA DO SUL";
		String MUNICIPIO_PREF = "Sapucaia";
		String nomearquivo = MUNICIPIO_PREF + ".pdf";
		String IBGE = "4320008";
		
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo));
		System.out.println(RAZAO_SOCIAL);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(RAZAO_SOCIAL, document));

		
		List<In> inList = new ArrayList<>();
		
		/**Campos Identificados **/ 
		inList.add(new In(0f, 0f,  20f,  5f, false , "N\ufffdmero / S\ufffdrie NFS-e[1]","I_NNF","","","([/](.*))",false)); // NNF
		// I_NNF_SUB uses all-zero floats and the seven-argument constructor.
		inList.add(new In(0f, 0f,  0f,  0f, false , "N\ufffdmero da Nota Substituida","I_NNF_SUB"));
		inList.add(new In(0f, 0f,  20f,  5f,  false, "Data de Emiss\ufffdo","I_DEMI","","dd/MM/yyyyHH:mm","[^0-9/:]+",false)); // DEMI
		inList.add(new In(0f, 0f,  20f,  0f, false , "C\ufffddigo de Verifica\ufffd\ufffdo:","I_COD_VERIFIC"));
		inList.add(new In(0f, 0f,  0f,  5f, false , "Natureza da Opera\ufffd\ufffdo","I_NATOP"));
				
		inList.add(new In(-100f, 0f, 100f, 250f, false , "INFORMA\ufffd\ufffdES ADICIONAIS","I_DISCRIMINACAO","AUTENTICIDADE"));
		
		/** E1 **/
		inList.add(new In(0f, 0f,  30f,  0f, false , "Munic\ufffdpio:[1]","I_CUF","", "","((.*)[/])",false));
		inList.add(new In(0f, 0f,  100f,  0f, false , "Nome/Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
		inList.add(new In(0f, 0f,  30f,  0f, false , "CNPJ/CPF:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inList.add(new In(0f, 0f,  30f,  0f, false , "Munic\ufffdpio:[1]","I_XMUN_EMIT","","","([/](.*))",false));
		inList.add(new In(0f, 0f,  30f,  0f, false , "Munic\ufffdpio:[1]","I_UF_EMIT","","","((.*)[/])",false));
		
		/** E2 **/ 
		inList.add(new In(0f, 0f,  100f,  0f, false , "Nome/Raz\ufffdo Social:[2]","I_XNOME_DEST"));
		inList.add(new In(0f, 0f,  30f,  0f, false , "CNPJ/CPF:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		inList.add(new In(0f, 0f,  30f,  0f, false , "Munic\ufffdpio:[2]","I_XMUN_DEST","","","([/](.*))",false));
		inList.add(new In(0f, 0f,  30f,  0f, false , "Munic\ufffdpio:[2]","I_UF_DEST","","","((.*)[/])",false));
		
		/** INFO ADICIONAL **/
		inList.add(new In(0f, 0f,  10f,  0f, true , "VALOR TOTAL DA NOTA FISCAL:","I_VPROD","","","",true));
		inList.add(new In(0f, 0f,  20f,  5f, false , "Base de C\ufffdlculo[2]","I_BASECALCULO","","","",true));
		// I_ALIQUOTA passes a non-empty eighth argument, the only entry in this list that does.
		inList.add(new In(0f, 0f,  0f,  5f, false , "Al\ufffdquota","I_ALIQUOTA","DEMONSTRATIVO DE C\ufffdLCULO","","",true));
		inList.add(new In(0f, 0f,  0f,  5f, false , "ISSQN[2]","I_VALORISS","","","",true));

		/** E3 **/ 
		inList.add(new In(0f, 0f,  10f,  0f, true , "VALOR TOTAL DA NOTA FISCAL:","I_S1_VNF","","","",true));
		// All five tax entries use a second float of 3 and a third float of 20.
		inList.add(new In(0f, 3f,  20f,  0f, false , "PIS/PASEP (R$)","I_VALORPIS","","","",true));
		inList.add(new In(0f, 3f,  20f,  0f, false , "CONFIS","I_VALORCOFINS","","","",true));
		inList.add(new In(0f, 3f,  20f,  0f, false , "IR (R$)","I_VALORIR","","","",true));
		inList.add(new In(0f, 3f,  20f,  0f, false , "INSS (R$)","I_VALORINSS","","","",true));
		inList.add(new In(0f, 3f,  20f,  0f, false , "CSLL (R$)","I_VALORCSLL","","","",true));
		
		 
		testeCampos(inList,document,nomearquivo,Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));
		imprimirTabela(inList,IBGE,MUNICIPIO_PREF,RAZAO_SOCIAL);
	}


    /**
     * Follows the common sequence. The folder name is upper case, while Campinas and others use
     * the lower-case form; on a case-sensitive file system those are two different folders.
     */
    public static void VenancioAires() throws Exception {

        String identificadorPrefeitura = "VENANCIO AIRES/RS";
        String nomePrefeitura = "Ven\ufffdncio Aires";
        String nomearquivo = nomePrefeitura + ".pdf";
        String codigoPrefeitura = "4322608";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo));

        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        List<In> inS = new ArrayList<>();

        inS.add(new In(0f, 0f, 10f, 10f, false, "N\ufffdmero da Nota", "I_NNF"));
        inS.add(new In(0f, 0f, 0f, 0f, false, "N\ufffdmero da Nota Substituida", "I_NNF_SUB"));
        // 00f is the same float literal as 0f.
        inS.add(new In(-5f, 00f, 10f, 10f, false, "Data e Hora da Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm:ss", "[^0-9/:]+", false));
        inS.add(new In(-5f, 0f, 10f, 10f, false, "C\ufffddigo de Verifica\ufffd\ufffdo", "I_COD_VERIFIC"));
        inS.add(new In(0f, 0f, 200f, 0f, false, "Natureza da Opera\ufffd\ufffdo:", "I_NATOP"));
        // The description entry uses 200 for the third float and 100 for the fourth, wider than
        // the saoLeopoldo version of the same label.
        inS.add(new In(-100f, 0f, 200f, 100f, false, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS", "I_DISCRIMINACAO", "CNAE Fiscal:"));

        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[1]", "I_CUF", "", "", "((.*)[/])", false));
        inS.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
        inS.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[1]", "I_XMUN_EMIT", "", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));

        inS.add(new In(0f, 0f, 100f, 0f, false, "Nome ou Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
        inS.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[2]", "I_XMUN_DEST", "", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 90f, 0f, false, "Mun\ufffdcipio/UF:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));

        inS.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]", "I_VPROD", "", "", "", true));
        inS.add(new In(0f, 0f, 5f, 10f, false, "Base de C\ufffdlculo do ISS", "I_BASECALCULO", "", "", "", true));
        inS.add(new In(0f, 0f, 0f, 10f, false, "Al\ufffdquota", "I_ALIQUOTA", "", "", "", true));
        inS.add(new In(0f, 0f, 15f, 10f, false, "Valor do ISS", "I_VALORISS", "", "", "", true));

        inS.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]", "I_S1_VNF", "", "", "", true));
        inS.add(new In(0f, 0f, 25f, 0f, false, "PIS:", "I_VALORPIS", ";", "", "", true));
        inS.add(new In(0f, 0f, 25f, 0f, false, "COFINS:", "I_VALORCOFINS", ";", "", "", true));
        inS.add(new In(0f, 0f, 25f, 0f, false, "IRRF:", "I_VALORIR", ";", "", "", true));
        inS.add(new In(0f, 0f, 25f, 0f, false, "INSS:", "I_VALORINSS", ";", "", "", true));
        inS.add(new In(0f, 0f, 25f, 0f, false, "CSLL:", "I_VALORCSLL", ";", "", "", true));

        testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo).toPath()));
        imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }
    
    /**
     * Uses the same labels in the same order as CaxiasDoSul for most entries, with different
     * widths in the emitter and destination blocks and different floats on I_ALIQUOTA and the tax
     * entries.
     */
    public static void CampoBom() throws Exception {

        String identificadorPrefeitura = "MUNIC\ufffdPIO DE CAMPO BOM";
        String nomePrefeitura = "Campo Bom";
        String nomearquivo = nomePrefeitura + ".pdf";
        String codigoPrefeitura = "4303905";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo));

        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        List<In> inS = new ArrayList<>();

        inS.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero / S\ufffdrie NFS-e[1]", "I_NNF", "", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 20f, 5f, false, "Data de Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
        inS.add(new In(0f, 0f, 20f, 0f, false, "C\ufffddigo de Verifica\ufffd\ufffdo:", "I_COD_VERIFIC"));
        // I_NATOP reads L.C. with a second float of 5, as in CaxiasDoSul.
        inS.add(new In(0f, 5f, 0f, 0f, false, "L.C.", "I_NATOP"));
        inS.add(new In(-100f, 0f, 100f, 250f, false, "INFORMA\ufffd\ufffdES ADICIONAIS", "I_DISCRIMINACAO", "AUTENTICIDADE"));

        inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_CUF", "", "", "((.*)[/])", false));
        inS.add(new In(0f, 0f, 100f, 0f, false, "Nome/Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
        inS.add(new In(0f, 0f, 60f, 0f, false, "CNPJ/CPF:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inS.add(new In(0f, 0f, 50f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT", "UF:", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));

        inS.add(new In(0f, 0f, 100f, 0f, false, "Nome/Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
        inS.add(new In(0f, 0f, 60f, 0f, false, "CNPJ/CPF:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[2]", "I_XMUN_DEST", "UF:", "", "([/](.*))", false));
        inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));

        inS.add(new In(0f, 0f, 10f, 0f, true, "VALOR TOTAL DA NOTA FISCAL:", "I_VPROD", "", "", "", true));
        inS.add(new In(0f, 0f, 20f, 5f, false, "Base de C\ufffdlculo[2]", "I_BASECALCULO", "", "", "", true));
        inS.add(new In(0f, 0f, 0f, 5f, false, "Al\ufffdquota", "I_ALIQUOTA", "", "", "", true));
        inS.add(new In(0f, 0f, 0f, 5f, false, "ISSQN[2]", "I_VALORISS", "", "", "", true));

        inS.add(new In(0f, 0f, 10f, 0f, true, "VALOR TOTAL DA NOTA FISCAL:", "I_S1_VNF", "", "", "", true));
        inS.add(new In(0f, 3f, 15f, 0f, false, "PIS/PASEP (R$)", "I_VALORPIS", "", "", "", true));
        inS.add(new In(0f, 3f, 15f, 0f, false, "COFINS (R$)", "I_VALORCOFINS", "", "", "", true));
        inS.add(new In(0f, 3f, 15f, 0f, false, "IR (R$)", "I_VALORIR", "", "", "", true));
        inS.add(new In(0f, 3f, 15f, 0f, false, "INSS (R$)", "I_VALORINSS", "", "", "", true));
        inS.add(new In(0f, 3f, 15f, 0f, false, "CSLL (R$)", "I_VALORCSLL", "", "", "", true));

        testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo).toPath()));
        imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }
    
    /**
     * Follows the common sequence with the upper-case folder VenancioAires uses.
     */
    public static void Curitiba() throws Exception {

        String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE CURITIBA";
        String nomePrefeitura = "Curitiba";
        String nomearquivo = nomePrefeitura + ".pdf";
        String codigoPrefeitura = "4106902";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo));

        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        List<In> inS = new ArrayList<>();

        inS.add(new In(0f, 3f, 20f, 0f, false, "N\ufffdmero da Nota", "I_NNF", "", "", "", false));
        inS.add(new In(0f, 0f, 30f, 5f, false, "Data e Hora de Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
        inS.add(new In(-5f, 0f, 20f, 5f, true, "C\ufffddigo de Verifica\ufffd\ufffdo", "I_COD_VERIFIC", "", "", "[^0-9a-zA-Z-]+", false));
        inS.add(new In(0f, 0f, 10f, 0f, false, "C\ufffddigo do Servi\ufffdo:", "I_NATOP"));
        inS.add(new In(-100f, 0f, 200f, 0f, false, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS", "I_DISCRIMINACAO", "VALOR TOTAL DA NOTA ="));

        // I_CUF and I_UF_EMIT both read UF:[1] but with different floats, -5 and 5 against -2 and
        // 2 in the second and fourth positions.
        inS.add(new In(0f, -5f, 10f, 5f, false, "UF:[1]", "I_CUF", "", "", "", false));
        inS.add(new In(0f, -2f, 100f, 2f, false, "Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
        inS.add(new In(0f, -2f, 50f, 2f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inS.add(new In(0f, -2f, 30f, 2f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT", "", "", "", false));
        inS.add(new In(0f, -2f, 10f, 2f, false, "UF:[1]", "I_UF_EMIT", "", "", "", false));

        inS.add(new In(0f, -2f, 100f, 2f, false, "Nome/Raz\ufffdo Social:[1]", "I_XNOME_DEST"));
        inS.add(new In(0f, -2f, 50f, 2f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inS.add(new In(0f, -2f, 30f, 2f, false, "Munic\ufffdpio:[2]", "I_XMUN_DEST", "", "", "", false));
        inS.add(new In(0f, -2f, 10f, 2f, false, "UF:[2]", "I_UF_DEST", "", "", "", false));

        // I_VPROD and I_S1_VNF read the same label with identical arguments apart from the field
        // name.
        inS.add(new In(0f, 0f, 20f, 0f, true, "Valor L\ufffdquido da Nota Fiscal =", "I_VPROD", "", "", "", true));
        inS.add(new In(0f, 0f, 20f, 10f, false, "Base de C\ufffdlculo (R$)", "I_BASECALCULO", "", "", "", true));
        inS.add(new In(0f, 0f, 20f, 10f, false, "Al\ufffdquota (%)", "I_ALIQUOTA", "", "", "", true));
        inS.add(new In(0f, 0f, 20f, 10f, false, "Valor do ISS (R$)", "I_VALORISS", "", "", "", true));

        inS.add(new In(0f, 0f, 20f, 0f, true, "Valor L\ufffdquido da Nota Fiscal =", "I_S1_VNF", "", "", "", true));

        inS.add(new In(0f, 5f, 30f, 0f, false, "PIS", "I_VALORPIS", "", "", "", true));
        inS.add(new In(0f, 5f, 30f, 0f, false, "COFINS", "I_VALORCOFINS", "", "", "", true));

        inS.add(new In(0f, 5f, 30f, 0f, false, "IR", "I_VALORIR", "", "", "", true));
        inS.add(new In(0f, 5f, 30f, 0f, false, "INSS[1]", "I_VALORINSS", "", "", "", true));
        inS.add(new In(0f, 5f, 30f, 0f, false, "CSLL", "I_VALORCSLL", "", "", "", true));

        testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/NOTAS/" + nomearquivo).toPath()));
        imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }


	//-------------------------------------------------------------------------------------- ESTEIO ---------------------------------------------------------------------------------- 	
	public static void Esteio() throws Exception {
	
	// nomeArquivo and identificadorPrefeitura start as empty strings and get their real values a
	// few lines down; only the assigned values reach the loader and the printing.
	String nomeArquivo = "";
	String identificadorPrefeitura = "";
	
	String nomePrefeitura = "Esteio";
	nomeArquivo = nomePrefeitura+".pdf";
	String codigoPrefeitura = "4307708";
	identificadorPrefeitura = "PREFEITURA MUNICIPAL DE ESTEIO";
	// The path comes from nomePrefeitura, so the PDF must be named exactly like the municipality
	// name plus ".pdf". The call to testeCampos reads the same path again as raw bytes, so both
	// paths must stay identical.
	PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo));
	System.out.println(identificadorPrefeitura);
	System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura,document));
	List<In> inEsteio = new ArrayList<In>();
	//NNF
	inEsteio.add(new In(0f , 5f, 0f , 5f , false , "N\ufffdmero da Nota", "I_NNF", "" , "", "([\\s](.*))" , false));
	//DEMI
	inEsteio.add(new In(-5f , 0f, 10f , 10f , false , "Data e Hora da Emiss\ufffdo", "I_DEMI" ,"" , "dd/MM/yyyyHH:mm:ss","[^0-9/:]+", false));
	inEsteio.add(new In(-5f, 0f, 10f,10f,false, "C\ufffddigo de Verifica\ufffd\ufffdo", "I_COD_VERIFIC"));
	inEsteio.add(new In(0f , -5f, 200f, 5f, false , "Opera\ufffd\ufffdo:", "I_NATOP"));
	// The description entry uses 500 for both the third and fourth floats, the largest in any list
	// of this class.
	inEsteio.add(new In(-100f , 0f, 500f, 500f , false , "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS", "I_DISCRIMINACAO","CNAE Fiscal:"));
	//Dados Emitente
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[1]", "I_CUF" ,"" , "","((.*)[/])",false));
	// Entries with a "[1]" suffix are paired with "[2]" entries carrying the same label, such as
	// "Nome ou Razão Social:[2]" below. "[1]" entries feed the _EMIT fields and
	// "[2]" entries feed the _DEST fields.
	inEsteio.add(new In(0f, 0f,50f,0f,false, "Nome ou Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
	inEsteio.add(new In(0f, 0f,100f,0f,false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "","[^0-9]+",false));
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[1]", "I_XMUN_EMIT","" , "","([/](.*))",false));
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[1]", "I_UF_EMIT","" , "","((.*)[/])",false));
	//Dados Destinatario
	inEsteio.add(new In(0f, 0f,25f,0f,false, "Nome ou Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
	inEsteio.add(new In(0f, 0f,100f,0f,false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "","[^0-9]+",false));
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[2]", "I_XMUN_DEST","" , "","([/](.*))",false));
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[2]", "I_UF_DEST" ,"" , "","((.*)[/])",false));
	//DADOS DA RETENCAO
	inEsteio.add(new In(0f, 0f, 10f,10f,true, "Valor dos Servi\ufffdos[1]", "I_VPROD"  , "", "",""	 ,true));
	inEsteio.add(new In(0f, 0f, 5f,10f,false, "Base de C\ufffdlculo do ISS", "I_BASECALCULO", "", "","",true));
	inEsteio.add(new In(0f, 0f, 0f,10f,false, "Al\ufffdquota", "I_ALIQUOTA", "", "","",true));
	inEsteio.add(new In(0f, 0f, 15f,10f,false, "Valor do ISS", "I_VALORISS", "", "","",true));
	//S1_VNF
	inEsteio.add(new In(0f, 0f,10f,10f,true, "Valor dos Servi\ufffdos[1]", "I_S1_VNF" ,"", "","",true));
	inEsteio.add(new In(0f, 0f,25f,0f,false, "PIS:", "I_VALORPIS", ";" ,"", "",true));
	inEsteio.add(new In(0f, 0f,25f,0f,false, "COFINS:", "I_VALORCOFINS" ,";" , "", "",true));
	inEsteio.add(new In(0f, 0f,25f,0f,false, "IRRF:", "I_VALORIR",";" , "", "",true));
	inEsteio.add(new In(0f, 0f,25f,0f,false, "INSS:", "I_VALORINSS" ,";", "", "",true));
	inEsteio.add(new In(0f, 0f,25f,0f,false, "CSLL:", "I_VALORCSLL",";" , "", "",true));
	
	
	testeCampos(inEsteio, document, nomeArquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo).toPath()));
	imprimirTabela(inEsteio, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
}
	
	//-------------------------------------------------------------------------------------- JUNDIAI -------------------------------------------------------------
	public static void Jundiai() throws Exception {
	
	// Same pattern as Esteio: the file name and identifier start empty and are assigned below.
	String nomeArquivo = "";
	String identificadorPrefeitura = "";
	
	String nomePrefeitura = "Jundiai";
	nomeArquivo = nomePrefeitura+".pdf";
	String codigoPrefeitura = "3525904";
	identificadorPrefeitura = "MUNIC\ufffdPIO DE JUNDIA\ufffd";
	PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo));
	System.out.println(identificadorPrefeitura);
	System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura,document));
	List<In> inJundiai = new ArrayList<In>();
	// The list built here matches SaoJoseDosCampos's argument for argument.
	inJundiai.add(new In(0f, 0f,10f,10f,false, "NFS-e[1]", "I_NNF","" ,"","",false));
	//DEMI
	inJundiai.add(new In(0f, 0f,30f, 0f,false, "Data e Hora da Emiss\ufffdo", "I_DEMI", "" ,"dd/MM/yyyy","[^0-9/:]+",false));
	inJundiai.add(new In(0f, 0f,30f,0f,false, "C\ufffddigo de Verifica\ufffd\ufffdo[1]", "I_COD_VERIFIC"));
	inJundiai.add(new In(-2f, 0f,10f,5f,false, "Natureza Opera\ufffd\ufffdo", "I_NATOP"));
	inJundiai.add(new In(-100f, 0f,200f,200f,true, "Discrimina\ufffd\ufffdo do Servi\ufffdo", "I_DISCRIMINACAO","Codifica\ufffd\ufffdo do Servi\ufffdo"));
	//Dados Emitente
	inJundiai.add(new In(0f, 0f,60f,0f,false, "Munic\ufffdpio[1]", "I_CUF", "", "","((.*)[-])",false));
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Raz\ufffdo Social/Nome[1]", "I_XNOME_EMIT")); 
	inJundiai.add(new In(0f, 0f,40f,0f,false, "CNPJ/CPF[1]", "I_CNPJ_EMIT", "","","[^0-9]+",false)); 
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Munic\ufffdpio[1]", "I_XMUN_EMIT" , "", "","([-](.*))",false));
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Munic\ufffdpio[1]", "I_UF_EMIT", "", "","((.*)[-])",false));
	inJundiai.add(new In(0f, 0f,100f,0f,false, "Raz\ufffdo Social/Nome[2]", "I_XNOME_DEST")); 
	inJundiai.add(new In(0f, 0f,40f,0f,false, "CNPJ/CPF[2]", "I_CNPJ_DEST","" , "","[^0-9]+",false)); 
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Munic\ufffdpio[2]", "I_XMUN_DEST","" , "","([-](.*))",false));
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Munic\ufffdpio[2]", "I_UF_DEST","" , "","((.*)[-])",false));
	
	// I_VPROD and I_S1_VNF read the same label "Valor do Serviço[1]" with different
	// widths, 60 and 50.
	inJundiai.add(new In(0f, 0f,60f,0f,true, "Valor do Servi\ufffdo[1]", "I_VPROD", "","","",true)); 
	inJundiai.add(new In(0f, 0f,60f,0f,false, "Base de C\ufffdlculo", "I_BASECALCULO","" , "","",true)); 
	inJundiai.add(new In(0f, 0f,100f,0f,false, "Al\ufffdquota", "I_ALIQUOTA", "","","",true)); 
	inJundiai.add(new In(-5f, -5f,50f,5f,false, "Valor do ISSQN", "I_VALORISS","" , "","",true)); 
	inJundiai.add(new In(0f, 0f,50f,0f,true, "Valor do Servi\ufffdo[1]", "I_S1_VNF","","","",true)); 
	inJundiai.add(new In(0f, 0f,30f, 0f,false, "PIS (R$)", "I_VALORPIS", "","","",true)); 
	inJundiai.add(new In(0f, 0f,30f, 0f,false, "COFINS (R$)", "I_VALORCOFINS", "" ,"","",true)); 
	inJundiai.add(new In(0f, 0f,30f, 0f,false, "IR (R$)", "I_VALORIR","" , "","",true)); 
	inJundiai.add(new In(0f, 0f,30f, 0f,false, "INSS (R$)", "I_VALORINSS","" , "","",true)); 
	inJundiai.add(new In(0f, 0f,30f, 0f,false, "CSLL (R$)", "I_VALORCSLL", "","","",true)); 
	
	testeCampos(inJundiai, document, nomeArquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo).toPath()));
	imprimirTabela(inJundiai, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
}
	 
	//--------------------------------------------------------------------------------- SAO CAETANO DO SUL----------------------------------------------------------- 
	public static void SaoCaetanoSul() throws Exception {
	
	// Same pattern as Esteio: the file name and identifier start empty and are assigned below.
	String nomeArquivo = "";
	String identificadorPrefeitura = "";
	
	// The display name ends with a space and the digit 3, so both the PDF file name and the .map
	// file name carry that suffix.
	String nomePrefeitura = "S\ufffdo Caetano do Sul 3";
	nomeArquivo = nomePrefeitura+".pdf";
	String codigoPrefeitura = "3548807";
	identificadorPrefeitura = "PREFEITURA MUNICIPAL DE S\ufffdO CAETANO DO SUL";
	PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo));
	System.out.println(identificadorPrefeitura);
	System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura,document));
	List<In> inSaoCS = new ArrayList<In>();
	inSaoCS.add(new In(0f, 0f,10f,10f,false, "NFS-e[1]", "I_NNF" , "","","",false));
	//DEMI
	inSaoCS.add(new In(0f, 0f,40f,0f,false, "Data e Hora da Emiss\ufffdo", "I_DEMI","" , "dd/MM/yyyyHH:mm:ss","[^0-9/:]+",false));
	inSaoCS.add(new In(0f, 0f,60f,0f,false, "C\ufffddigo de Verifica\ufffd\ufffdo[1]", "I_COD_VERIFIC"));
	inSaoCS.add(new In(-5f, 0f,15f,5f,false, "Natureza Opera\ufffd\ufffdo", "I_NATOP"));
	inSaoCS.add(new In(-100f, 0f,200f,200f,true, "Discrimina\ufffd\ufffdo dos Servi\ufffdos", "I_DISCRIMINACAO","Codifica\ufffd\ufffdo do Servi\ufffdo"));
	//Dados Emitente
	inSaoCS.add(new In(0f, 0f,60f,0f,false, "Munic\ufffdpio[1]", "I_CUF", "","","((.*)[-])",false));
	inSaoCS.add(new In(0f, 0f,80f,0f,false, "Raz\ufffdo Social/Nome[1]", "I_XNOME_EMIT")); 
	inSaoCS.add(new In(0f, 0f,40f,0f,false, "CNPJ/CPF[1]", "I_CNPJ_EMIT", "", "","[^0-9]+",false)); 
	inSaoCS.add(new In(0f, 0f,80f,0f,false, "Munic\ufffdpio[1]", "I_XMUN_EMIT","" , "","([-](.*))",false));
	inSaoCS.add(new In(0f, 0f,80f,0f,false, "Munic\ufffdpio[1]", "I_UF_EMIT" , "","","((.*)[-])",false));

	inSaoCS.add(new In(0f, 0f,100f,0f,false, "Raz\ufffdo Social/Nome[2]", "I_XNOME_DEST")); 
	inSaoCS.add(new In(0f, 0f,40f,0f,false, "CNPJ/CPF[2]", "I_CNPJ_DEST", "","","[^0-9]+",false)); 
	inSaoCS.add(new In(0f, 0f,80f,0f,false, "Munic\ufffdpio[2]", "I_XMUN_DEST" , "","","([-](.*))",false));
	inSaoCS.add(new In(0f, 0f,80f,0f,false, "Munic\ufffdpio[2]", "I_UF_DEST" , "","","((.*)[-])",false));
	
	// As in Jundiai, I_VPROD here and I_S1_VNF below share the label "Valor dos
	// Serviços[1]".
	inSaoCS.add(new In(0f, 0f,60f,0f,true, "Valor dos Servi\ufffdos[1]", "I_VPROD" , "","","",true)); 
	inSaoCS.add(new In(0f, 0f,60f,0f,false, "Base de C\ufffdlculo", "I_BASECALCULO", "","","",true)); 
	inSaoCS.add(new In(0f, 0f,100f,0f,false, "Al\ufffdquota", "I_ALIQUOTA" , "","","",true)); 
	inSaoCS.add(new In(-5f, -5f,50f,5f,false, "Valor do ISS", "I_VALORISS", "","","",true)); 
	inSaoCS.add(new In(0f, 0f,50f,0f,true, "Valor dos Servi\ufffdos[1]", "I_S1_VNF","" , "","",true)); 
	// PIS and COFINS labels here have no "(R$)" suffix, unlike IR, INSS and CSLL below.
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "PIS", "I_VALORPIS", "" ,"","",true)); 
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "COFINS", "I_VALORCOFINS" ,"" , "","",true)); 
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "IR(R$)", "I_VALORIR" , "","","",true)); 
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "INSS(R$)", "I_VALORINSS" , "", "", "", true)); 
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "CSLL(R$)", "I_VALORCSLL" ,"" , "","",true)); 
	

	testeCampos(inSaoCS, document, nomeArquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo).toPath()));
	imprimirTabela(inSaoCS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
}
	


	
	/**
	 * Follows the common sequence but loads from the same folder writeMapFile writes .map files
	 * into, so the PDF and its map end up side by side.
	 */
	public static void SaoJoseDosCampos() throws Exception{

	String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE SAO JOSE DOS CAMPOS";
	String nomePrefeitura = "S\ufffdo Jos\ufffd Dos Campos";
	String nomearquivo = nomePrefeitura +".pdf";
	PDDocument document;
	String codigoPrefeitura = "3549904";
	
	// document is declared without a value and assigned here; the raw-byte read at the end repeats
	// this folder literal.
	document = PDDocument.load(new File("/Users/exampleuser/Desktop/VM/sample/"+ nomearquivo));

	System.out.println(identificadorPrefeitura);
	System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
	List<In> inList =  new ArrayList<In>();
		
	inList.add(new In(0f,0f,10f,10f,false,"NFS-e[1]","I_NNF","","","",false));
	
	inList.add(new In(0f,0f,30f,0f,false,"Data e Hora da Emiss\ufffdo","I_DEMI","","dd/MM/yyyy","[^0-9/:]+",false));
	inList.add(new In(0f,0f,30f,0f,false,"C\ufffddigo de Verifica\ufffd\ufffdo[1]","I_COD_VERIFIC"));
	inList.add(new In(-2f,0f,10f,5f,false,"Natureza Opera\ufffd\ufffdo","I_NATOP"));
	inList.add(new In(-100f,0f,200f,200f,true,"Discrimina\ufffd\ufffdo do Servi\ufffdo","I_DISCRIMINACAO","Codifica\ufffd\ufffdo do Servi\ufffdo"));
	
	inList.add(new In(0f,0f,60f,0f,false,"Munic\ufffdpio[1]","I_CUF","","","((.*)[-])",false));
	inList.add(new In(0f,0f,50f,0f,false,"Raz\ufffdo Social/Nome[1]","I_XNOME_EMIT"));
	inList.add(new In(0f,0f,40f,0f,false,"CNPJ/CPF[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
	inList.add(new In(0f,0f,50f,0f,false,"Munic\ufffdpio[1]","I_XMUN_EMIT","","","([-](.*))",false));
	inList.add(new In(0f,0f,50f,0f,false,"Munic\ufffdpio[1]","I_UF_EMIT","","","((.*)[-])",false));
	
	
	inList.add(new In(0f,0f,100f,0f,false,"Raz\ufffdo Social/Nome[2]","I_XNOME_DEST"));
	inList.add(new In(0f,0f,40f,0f,false,"CNPJ/CPF[2]","I_CNPJ_DEST","","","[^0-9]+",false));
	inList.add(new In(0f,0f,50f,0f,false,"Munic\ufffdpio[2]","I_XMUN_DEST","","","([-](.*))",false));
	inList.add(new In(0f,0f,50f,0f,false,"Munic\ufffdpio[2]","I_UF_DEST","","","((.*)[-])",false));
	
	inList.add(new In(0f,0f,60f,0f,true,"Valor do Servi\ufffdo[1]","I_VPROD","","","",true));
	inList.add(new In(0f,0f,60f,0f,false,"Base de C\ufffdlculo","I_BASECALCULO","","","",true));
	inList.add(new In(0f,0f,100f,0f,false,"Al\ufffdquota","I_ALIQUOTA","","","",true));
	inList.add(new In(-5f,-5f,50f,5f,false,"Valor do ISSQN","I_VALORISS","","","",true));
	
	inList.add(new In(0f,0f,50f,0f,true,"Valor do Servi\ufffdo[1]","I_S1_VNF","","","",true));
	inList.add(new In(0f,0f,30f,0f,false,"PIS (R$)","I_VALORPIS","","","",true));
	inList.add(new In(0f,0f,30f,0f,false,"COFINS (R$)","I_VALORCOFINS","","","",true));
	inList.add(new In(0f,0f,30f,0f,false,"IR (R$)","I_VALORIR","","","",true));
	inList.add(new In(0f,0f,30f,0f,false,"INSS (R$)","I_VALORINSS","","","",true));
	inList.add(new In(0f,0f,30f,0f,false,"CSLL (R$)","I_VALORCSLL","","","",true));
	
	
testeCampos(inList,document,nomearquivo,
				Files.readAllBytes(new File("/Users/exampleuser/Desktop/VM/sample/"+ nomearquivo).toPath())); 
	imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	
	}
	
	/**
	 * Loads a PDF from the given stream, runs extraction with a fixed list and returns the raw
	 * string from SearchInPdf.execute, without the envelope testeCampos adds. The finally block
	 * closes the document whether execute returns or throws; if load itself throws, no document
	 * exists and nothing is closed. Nothing in this method closes the stream.
	 */
	public static String testePDF(InputStream in) throws Exception{

	PDDocument document;
	
	document = PDDocument.load(in);
	String nomearquivo = "";
	List<In> inList =  new ArrayList<In>();
	// Twenty-six entries, all built with the seven-argument constructor; the first eight use [1]
	// labels and the next eight repeat them with [2] for destination fields.
	inList.add(new In(0f,0f,0f,0f,false,"Munic\ufffdpio de Iju\ufffd/RS[1]","MunicipioPrestaca"));
	inList.add(new In(0f,0f,0f,0f,false,"Nome ou Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
	inList.add(new In(0f,0f,0f,20f,false,"CPF/CNPJ:[1]","I_CNPJ_EMIT"));
	inList.add(new In(0f,0f,200f,0f,false,"Endere\ufffdo:[1]","EnderecoPrestador"));
	inList.add(new In(0f,0f,0f,20f,false,"Munic\ufffdpio/UF:[1]","I_XMUN_EMIT"));
	inList.add(new In(0f,0f,80f,20f,false,"Inscri\ufffd\ufffdo Municipal:[1]","InscricaoPrestador"));
	inList.add(new In(0f,0f,120f,20f,false,"CEP:[1]","CEPPRestado"));
	inList.add(new In(-10f,-40f,0f,50f,false,"E-mail:[1]","E-mailPRestado"));
	
	inList.add(new In(0f,0f,0f,0f,false,"Munic\ufffdpio de Iju\ufffd/RS[2]","MunicipioTomador"));
	inList.add(new In(0f,0f,0f,0f,false,"Nome ou Raz\ufffdo Social:[2]","I_XNOME_DEST"));
	inList.add(new In(0f,0f,0f,20f,false,"CPF/CNPJ:[2]","I_CNPJ_DEST"));
	inList.add(new In(0f,0f,200f,0f,false,"Endere\ufffdo:[2]","EnderecoTomador"));
	inList.add(new In(0f,0f,0f,20f,false,"Munic\ufffdpio/UF:[2]","I_XMUN_DEST"));
	inList.add(new In(0f,0f,80f,20f,false,"Inscri\ufffd\ufffdo Municipal:[2]","InscricaoTomador"));
	inList.add(new In(0f,0f,120f,20f,false,"CEP:[2]","CEPTomador"));
	inList.add(new In(-10f,-40f,0f,50f,false,"E-mail:[2]","E-mailTomador"));
	
	
	inList.add(new In(-15f,-10f,40f,100f,true,"Valor dos Servi\ufffdos","I_VPROD"));
	inList.add(new In(0f,0f,0f,80f,false,"Descontos","Descontos"));

	inList.add(new In(-15f,0f,20f,80f,false,"Reten\ufffd\ufffdes","Retencoes"));
	inList.add(new In(-58f,-15f,15f,0f,false,"ISS Retido na Fonte","ISSRetidoFonte"));

	inList.add(new In(0f,0f,0f,0f,false,"Valor L\ufffdquido da Nota","ValorLiquidoNota"));
	inList.add(new In(0f,0f,0f,0f,false,"PIS:","I_VALORPIS"));
	inList.add(new In(0f,0f,0f,0f,false,"COFINS:","I_VALORCOFINS"));
	inList.add(new In(0f,0f,0f,0f,false,"IR:","I_VALORIR"));
	inList.add(new In(0f,0f,0f,0f,false,"INSS:","I_VALORINSS"));
	inList.add(new In(0f,0f,0f,0f,false,"Outras Reten\ufffd\ufffdes:","OutrasRetencoes"));
	// Returns from inside try; the finally block still runs before the value reaches the caller,
	// so the document is closed after execute has produced the string.
	try {
		return SearchInPdf.execute(inList, document, nomearquivo,null);
	} finally {
		document.close();
	}
	}
	/**
	 * Prints the extraction result inside the XML envelope, then closes the document. An exception
	 * from execute still propagates to the calling layout method after the close, and that caller
	 * then never reaches imprimirTabela.
	 */
	private static void testeCampos(
			List<In> inList,
			PDDocument document,
			String nomearquivo,
			byte[] pdf
			) throws Exception {

		try {
		if (testePDF){

		StringBuilder ret = new StringBuilder();
        
		ret.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		ret.append("<n0:MT_Xml_Retorno xmlns:n0=\"urn:fc:read:pdf\">");
		ret.append("<tipo>");
		ret.append("PDF");
		ret.append("</tipo>");
		ret.append("<nfseXml>");
		ret.append("</nfseXml>");
		ret.append("<pdf>");
		// Passes the raw PDF bytes alongside the already loaded document; ijui and testePDF pass
		// null here instead.
		ret.append(SearchInPdf.execute(inList, document, nomearquivo,pdf));
		ret.append("</pdf>");
		ret.append("</n0:MT_Xml_Retorno>");
		
		System.out.println(ret.toString());

		}
		
		
		} finally {
			// The document is always closed after extraction, even a failed one; any failure from
			// close is swallowed so it cannot hide an earlier result.
			try{

				document.close();
			}catch (Exception e){

			}
		}
		}
	
	/**
	 * Builds a tab-separated table from the list and hands it to writeMapFile. Output: a
	 * Prefeitura line; then code, tab, name, tab, identifier, tab, with a trailing tab, as in
	 * 4314902, Porto Alegre, Prefeitura de Porto Alegre; a blank line; a Campos Prefeitura line;
	 * and one row per entry. An empty list gives the header with no rows.
	 */
	private static void imprimirTabela(List<In> inList,String codigoPrefeitura,String nomePrefeitura,String identificadorPrefeitura) { 
		StringBuilder camposText = new StringBuilder();
		
		// Row numbers start at 1 and the post-increment raises count after each append, so the
		// first row shows 1 and the fifth shows 5.
		int count = 1;
		for(In in:inList){
			camposText.append(codigoPrefeitura);
			camposText.append("\t");
			camposText.append(count++);
			camposText.append("\t");
			camposText.append(in.toString());
			// Rows always end with carriage return and line feed, while the header lines below use
			// the platform line separator, so on platforms whose separator is a bare line feed the
			// file mixes both endings.
			camposText.append("\r\n");
		}
		
		StringBuilder retPref = new StringBuilder();
		retPref.append(codigoPrefeitura);
		retPref.append("\t");
		retPref.append(nomePrefeitura);
		retPref.append("\t");
		retPref.append(identificadorPrefeitura);
		retPref.append("\t");
		
		StringBuilder retPrefCampos = new StringBuilder();
		retPrefCampos.append("Prefeitura");
		retPrefCampos.append(System.getProperty("line.separator"));
		retPrefCampos.append(retPref.toString());
		retPrefCampos.append(System.getProperty("line.separator"));
		retPrefCampos.append(System.getProperty("line.separator"));
		retPrefCampos.append("Campos Prefeitura");
		retPrefCampos.append(System.getProperty("line.separator"));
		retPrefCampos.append(camposText.toString());
		
		// The table prints only after writeMapFile returns normally; on an IOException the stack
		// trace is printed, the table is not, and the method returns without throwing.
		if (gerarArquivoMAP){
			
			try {
				writeMapFile(nomePrefeitura, retPrefCampos);
				System.out.println(retPrefCampos.toString());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		
	  
	}

	/**
	 * Converts every element named item in the DOM document into one In by filling a fresh
	 * ZGET_CAMPOS_PREFResponse from the node and calling toIn. getElementsByTagName walks the
	 * whole tree in document order, so nested item elements are picked up too.
	 */
	public static List<In> toClassZGET_CAMPOS_PREFResponse(Document doc){
		List<In> ret = new ArrayList<In>();
		try{
			NodeList nodes = doc.getElementsByTagName("item");

			// A fresh response object per node keeps values from one item from carrying into the
			// next.
			for(int i=0;i<nodes.getLength();i++){
				ZGET_CAMPOS_PREFResponse response = new ZGET_CAMPOS_PREFResponse();
				response.fromXML(nodes.item(i));
				ret.add(response.toIn());
			}
		}catch(Exception ex){
			// Any exception ends the loop early: the message goes to TraceUtil.warning and the
			// entries built before the failure are still returned. A document with no item
			// elements gives an empty list.
			TraceUtil.warning(ex.getMessage());
		}
		return ret;
	}
	
	/**
	 * Builds two fixed identifier records with the same MANDT value, empty CAMP_IDENT fields and
	 * ORD_BUS 0, and prints their XML.
	 */
	public static void gerarXMLPrefeituras(){
		List<ZGET_IDENT_PREFResponse> identList = new ArrayList<ZGET_IDENT_PREFResponse>();
		ZGET_IDENT_PREFResponse poa = new ZGET_IDENT_PREFResponse();
		poa.setMANDT("100");
		poa.setCOD_PREF("4314902");
		poa.setNOME_PREF("Porto Alegre");
		poa.setIDENT_PREF("Prefeitura Municipal de Porto Alegre");
		poa.setCAMP_IDENT_PREF("");
		poa.setCAMP_IDENT_VAL_PREF("");
		poa.setORD_BUS(0);
		identList.add(poa);
		
		ZGET_IDENT_PREFResponse saoleo = new ZGET_IDENT_PREFResponse();
		saoleo.setMANDT("100");
		saoleo.setCOD_PREF("4318705");
		saoleo.setNOME_PREF("S\ufffdo Leopoldo");
		saoleo.setIDENT_PREF("PREFEITURA MUNICIPAL DE S\ufffdO LEOPOLDO");
		saoleo.setCAMP_IDENT_PREF("");
		saoleo.setCAMP_IDENT_VAL_PREF("");
		saoleo.setORD_BUS(0);
		identList.add(saoleo);
		
		// toXML is called on a fresh, empty instance with the list as its argument; the two
		// records built above supply all the content.
		System.out.println(new ZGET_IDENT_PREFResponse().toXML(identList));
	}

    /**
     * Writes the content to a file named after filename plus .map, in a fixed folder, so two
     * layouts with the same display name would share one map file.
     */
    public static void writeMapFile(String filename, StringBuilder fileContent) throws IOException {

        File file = new File("/Users/exampleuser/Desktop/VM/sample/" + filename + ".map");

        // Deletes any existing file first, so the file ends up holding only this run's content;
        // the boolean result of delete is not checked.
        if (file.exists()) {
            file.delete();
        }

        // Goes through the unbuffered path; writeBuffered is not used by any method here.
        writeRaw(file, fileContent);
    }

    /**
     * Opens an unbuffered FileWriter on the file, which creates it or truncates it, and leaves
     * both writing and closing to write.
     */
    public static void writeRaw(File file, StringBuilder records) throws IOException {

        FileWriter writer = new FileWriter(file);

        write(records, writer);
    }

    /**
     * Same as writeRaw but through a BufferedWriter of bufSize characters. BufferedWriter rejects
     * a bufSize of zero or less with IllegalArgumentException, and by then FileWriter has already
     * created or truncated the file.
     */
    public static void writeBuffered(File file, StringBuilder records, int bufSize) throws IOException {

        // Wrap the FileWriter in a BufferedWriter with the given buffer size
        FileWriter    writer           = new FileWriter(file);
        BufferedWriter bufferedWriter  = new BufferedWriter(writer, bufSize);

        // write closes bufferedWriter, which also closes the FileWriter beneath it.
        write(records, bufferedWriter);

        // Both writers are already closed at this point; a second close on these Writer types has
        // no effect.
        writer.close();
        bufferedWriter.close();

    }

    /**
     * Writes the whole text in one call, flushes and closes the writer. The writer passed in is
     * closed on return, so a caller must not write to it afterwards.
     */
    private static void write(StringBuilder records, Writer writer) throws IOException {

        writer.write(records.toString());

        writer.flush();
        // If write or flush throws, this close is skipped and the writer stays open.
        writer.close();
    }
	
	
	

}
