package execution;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Each public method here handles one municipality. It loads that municipality's PDF, prints
 * whether the identifier text is found, builds the field list, then runs testeCampos and
 * imprimirTabela on it.
 */
public class ExecuteMain {
	
	
	/**
	 * Every value for Barueri is hard-coded. The file name, the identifier text and the code must
	 * stay in step with each other.
	 */
	public static void barueri() throws Exception {
		
		// This exact text is what buscaIdentificadorPDF looks for in the document. Its result is
		// printed but does not stop the later steps.
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE BARUERI";
		String nomePrefeitura = "Barueri";
		String codigoPrefeitura = "3505708";
		
		// The file name is always the municipality name plus ".pdf", so "Barueri" gives
		// "Barueri.pdf". Renaming nomePrefeitura also renames the file that is read.
		String nomearquivo = new StringBuilder(nomePrefeitura).append(".pdf").toString();
		// The same directory is joined again when the raw bytes are read for testeCampos. Both
		// paths must change together or the two inputs will come from different files.
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
	
		
		List<In> inList = new ArrayList<>();
		
		// Labels in this list hold the Unicode replacement character U+FFFD literally. They only
		// match if the extracted PDF text contains that same character, so typing the real
		// accented letters would change what matches.
		inList.add(new In(0f, 0f, 5f, 5f, false, "N\ufffdmero da Nota[1]","I_NNF", "", "","\\s.*", false));
		inList.add(new In(0f, 0f, 5f, 5f, false, "S\ufffdrie da Nota[1]","I_NNFS", "", "","\\s.*", false));
		
		inList.add(new In(0f, 0f, 0f, 0f, false, "NFS-e Substitu\ufffdda:","NumeroNotaSubstituida:"));
		
		// The format string has no space between date and time, unlike Bauru and Cachoeirinha.
		// Keep it consistent with the pattern in the sixth string argument.
		inList.add(new In(0f, 0f, 30f, 5f, false, "Data Emiss\ufffdo","I_DEMI","", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
		inList.add(new In(0f, 0f, 30f, 10f, false, "C\ufffddigo Autenticidade[1]","I_COD_VERIFIC",""));

		inList.add(new In(0f, 0f, 100f, 20f, true, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS E INFORMA\ufffd\ufffdES RELEVANTES","I_DISCRIMINACAO","VALORES DE REPASSE A TERCEIROS"));

		// "CEP[1]" is used as the label for three fields, which differ only in their numeric
		// arguments and pattern. Editing one of them does not affect the others.
		inList.add(new In(0f, 0f, 30f, 0f, false, "CEP[1]","I_CUF","", "", ".*(\\s\\-\\s)", false));


		//prestador de servico
		inList.add(new In(0f, 0f, 80f, 0f, false, "Prestador de Servi\ufffdos","I_XNOME_EMIT"));
		inList.add(new In(0f, 0f, 50f, 0f, false, "CNPJ/CPF[1]","I_CNPJ_EMIT", "", "", "[^0-9]+", false));
		inList.add(new In(23f, 0f, 0f, 0f, false, "CEP[1]","I_XMUN_EMIT","", "", "([-](.*))", false));
		inList.add(new In(0f, 0f, 30f, 0f, false, "CEP[1]","I_UF_EMIT","", "", ".*(\\s\\-\\s)", false));
		
		//tomador
		inList.add(new In(0f, 0f, 60f, 5f, false, "Nome Tomador de Servi\ufffdos[1]","I_XNOME_DEST"));
		inList.add(new In(0f, 0f, 20f, 10f, false, "CPF/CNPJ[1]","I_CNPJ_DEST", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 20f, 10f, false, "Cidade[1]","I_XMUN_DEST"));
		inList.add(new In(0f, 0f, 20f, 10f, false, "UF[1]","I_UF_DEST"));
		
		// I_VPROD and I_S1_VNF use identical arguments, so both are read from the same label.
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

		// The file is read a second time as bytes, in addition to the already loaded PDDocument.
		// Both the document and the bytes are passed to testeCampos.
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath()));
		
		
		// This runs after testeCampos on the same list, so whatever testeCampos leaves in the list
		// is what gets printed.
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}
	
	public static void bauru() throws Exception {
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE BAURU";		
		String nomePrefeitura = "Bauru";
		String nomearquivo = new StringBuilder(nomePrefeitura).append(".pdf").toString();
		String codigoPrefeitura = "3506003";
		
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		
		// Unlike Barueri, I_S1_VNF is added last here. The list order differs between
		// municipalities.
		List<In> inList = new ArrayList<>();
		inList.add(new In(0f, 0f, 10f, 0f, false, "N\ufffdmero da Nota:","I_NNF", "Data de Emiss\ufffdo:"));
		// Negative first arguments appear only in some fields of Bauru and Cachoeirinha. Every
		// Barueri entry uses zero or a positive value there.
		inList.add(new In(-10f, 0f, 20f, 10f, false, "Data de Emiss\ufffdo:","I_DEMI","", "dd/MM/yyyy", "[^0-9/:]+", false));
		inList.add(new In(-5f, 0f, 10f, 10f, false, "Chave de autentica\ufffd\ufffdo:","I_COD_VERIFIC"));
		inList.add(new In(0f, 0f, 200f, 0f, true, "C\ufffddigo do Servi\ufffdo:","I_NATOP","I.N.S.S."));
		inList.add(new In(-100f, 0f, 100f, 0f, false, "DESCRI\ufffd\ufffdO DOS SERVI\ufffdOS","I_DISCRIMINACAO","Atividade:"));
		// I_CUF and I_UF_EMIT share label and pattern. I_XMUN_EMIT uses the same label with the
		// pattern mirrored around "/".
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[1]","I_CUF","", "", "((.*)[/])", false));
		
		
		

		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome/Raz\ufffdo Social:[1]","I_XNOME_EMIT", ""));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[1]","I_CNPJ_EMIT", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[1]","I_XMUN_EMIT","", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[1]","I_UF_EMIT","", "", "((.*)[/])", false));
		

		// The "[2]" suffix is the only thing separating these labels from the "[1]" entries above.
		// Dropping it would make both entries use the same label string.
		inList.add(new In(0f, 0f, 100f, 0f, false, "Nome/Raz\ufffdo Social:[2]","I_XNOME_DEST", ""));
		inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ:[2]","I_CNPJ_DEST", "", "", "[^0-9]+", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[2]","I_XMUN_DEST","", "", "([/](.*))", false));
		inList.add(new In(0f, 0f, 90f, 0f, false, "Cidade:[2]","I_UF_DEST","", "", "((.*)[/])", false));
		
		inList.add(new In(0f, 0f, 10f, 0f, true, "Valor Total da Nota[1]","I_VPROD","", "", "", true));
		inList.add(new In(0f, 0f, 10f, 0f, false, "Base de C\ufffdlculo","I_BASECALCULO", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 0f, false, "Al\ufffdquota","I_ALIQUOTA", "", "", "", true));
		inList.add(new In(0f, 0f, 10f, 0f, false, "Valor do ISS","I_VALORISS", "", "", "", true));
		
		// The tax rows pass ";" where most other entries pass "".
		inList.add(new In(0f, 0f, 15f, 0f, false, "PIS","I_VALORPIS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "COFINS","I_VALORCOFINS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "I.R.","I_VALORIR", ";", "", "", true));
		inList.add(new In(0f, 0f, 20f, 0f, false, "I.N.S.S.","I_VALORINSS", ";", "", "", true));
		inList.add(new In(0f, 0f, 15f, 0f, false, "C.S.L.L.","I_VALORCSLL", ";", "", "", true));
		
		inList.add(new In(0f, 0f, 10f, 0f, true, "Valor Total da Nota[1]","I_S1_VNF","", "", "", true));
		
		
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath()));
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
		
	}
	
	public static void Cachoeirinha() throws Exception {
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE CACHOEIRINHA";		
		String nomePrefeitura = "Cachoeirinha";
		String nomearquivo = new StringBuilder(nomePrefeitura).append(".pdf").toString();
		String codigoPrefeitura = "4303103";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		List<In> inList = new ArrayList<>();
		
		// This entry and I_NATOP use the shorter constructor forms, leaving the remaining
		// arguments to the In constructor.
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
	
	
	
	
}
