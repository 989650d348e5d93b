package execution;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Each public method below handles one municipality's invoice layout and runs the same steps: load
 * the PDF, print the search result for the entity name, build the field list, then call
 * testeCampos and imprimirTabela.
 */
public class ExecuteMain {
	
	/**
	 * Any missing file or unreadable PDF makes this method throw, and the exception propagates to
	 * the caller.
	 */
	public static void RioGrande() throws Exception{

		/* Dados que serão alterados conforme a prefeitura */
		
		String RAZAO_SOCIAL = "PREFEITURA MUNICIPAL DO RIO GRANDE";
		String MUNICIPIO_PREF = "Rio Grande";
		// The PDF must be named exactly after MUNICIPIO_PREF plus ".pdf", so changing the display
		// name also changes which file is loaded.
		String nomearquivo = MUNICIPIO_PREF + ".pdf";
		String IBGE = "4315602";
		// PDDocument.load throws an IOException if the file is absent or is not a readable PDF,
		// before any field is defined.
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo));
		System.out.println(RAZAO_SOCIAL);
		// The result is only printed; the fields below are built and tested even if the entity
		// name is not found in the document.
		System.out.println(SearchInPdf.buscaIdentificadorPDF(RAZAO_SOCIAL, document));

		
		// The list order is the order in which testeCampos and imprimirTabela receive the entries.
		List<In> inList = new ArrayList<>();
		
		/**Campos Identificados **/
		inList.add(new In(0f, 0f, 100f,  5f, false , "N\ufffdmero da Nota  - Serie","I_NNF","","","([-](.*))",false)); // NNF
		inList.add(new In(0f, 0f,  30f,  5f, false , "Data de Emiss\ufffdo","I_DEMI","","dd/MM/yyyy","[^0-9/:]+",false)); // DEMI
		inList.add(new In(0f, 0f,  10f,  5f, false , "Autenticidade","I_COD_VERIFIC"));
		inList.add(new In(0f, 0f,  10f,  5f, false , "Situa\ufffd\ufffdo de Tributa\ufffd\ufffdo","I_NATOP"));
		inList.add(new In(-100f, 0f, 200f, 200f, true , "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS","I_DISCRIMINACAO","Situa\ufffd\ufffdo de Tributa\ufffd\ufffdo"));
		
		/** E1 **/
		inList.add(new In(0f, 0f,  5f,  0f, false , "UF:[1]","I_CUF","","","",false));
		// Labels ending in [1] here and [2] in the E2 group are otherwise identical text, so the
		// suffix is the only thing telling the two entries apart.
		inList.add(new In(0f, 0f,  50f,  0f, false , "Nome/Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
		// The pattern "[^0-9]+" matches every run of non-digit characters.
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
		// The same pattern "((.*)[-])" is given to each of the five tax entries in this group.
		inList.add(new In(0f, 0f,  15f,  0f, false , "PIS","I_VALORPIS","","","((.*)[-])",true));
		inList.add(new In(0f, 0f,  15f,  0f, false , "COFINS","I_VALORCOFINS","","","((.*)[-])",true));
		inList.add(new In(0f, 0f,  15f,  0f, false , "IRRF","I_VALORIR","","","((.*)[-])",true));
		inList.add(new In(0f, 0f,  15f,  0f, false , "INSS","I_VALORINSS","","","((.*)[-])",true));
		inList.add(new In(0f, 0f,  15f,  0f, false , "CSLL","I_VALORCSLL","","","((.*)[-])",true));
		
		
		// The same file is read a second time here as raw bytes, separately from the PDDocument
		// loaded above.
		testeCampos(inList,document,nomearquivo,Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));
		// imprimirTabela runs after testeCampos and takes the same list, so it must keep its order
		// and contents.
		imprimirTabela(inList,IBGE,MUNICIPIO_PREF,RAZAO_SOCIAL);
	}
	
	public static void SaoBernardodoCampo() throws Exception{

		/* Dados que serão alterados conforme a prefeitura */
		
		String RAZAO_SOCIAL = "MUNICIPIO DE SAO BERNARDO DO CAMPO";
		String MUNICIPIO_PREF = "S\ufffdo Bernardo do Campo";
		String nomearquivo = MUNICIPIO_PREF + ".pdf";
		String IBGE = "4315602";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo));
		System.out.println(RAZAO_SOCIAL);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(RAZAO_SOCIAL, document));

		
		List<In> inList = new ArrayList<>();
		
		/**Campos Identificados **/ 
		inList.add(new In(0f, 0f,  10f,  10f, false , "NFS-e[1]","I_NNF","","","",false)); // NNF
		inList.add(new In(0f, 0f,  30f,  0f,  false, "Data e Hora da Emiss\ufffdo","I_DEMI","","dd/MM/yyyy","[^0-9/:]+",false)); // DEMI
		inList.add(new In(0f, 0f,  50f,  0f, false , "C\ufffddigo de verifica\ufffd\ufffdo","I_COD_VERIFIC"));
		inList.add(new In(0f, 0f,  10f,  5f, false , "Natureza da Opera\ufffd\ufffdo","I_NATOP"));
		
				
		// The third label marks the text that follows the description block in this layout.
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
		// This is the only entry in this method with negative first and second values.
		inList.add(new In(-5f, -5f,  100f,  10f, false , "(=) Valor do ISS: R$","I_VALORISS","","","",true));

		/** E3 **/ 
		inList.add(new In(0f, 0f,  50f,  0f, true , "Valor dos Servi\ufffdos R$[1]","I_S1_VNF","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "PIS (R$)","I_VALORPIS","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "COFINS (R$)","I_VALORCOFINS","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "IR (R$)","I_VALORIR","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "INSS (R$)","I_VALORINSS","","","",true));
		inList.add(new In(0f, 0f,  30f,  0f, false , "CSLL (R$)","I_VALORCSLL","","","",true));
		
		
		// The raw bytes come from the same path that was given to PDDocument.load above.
		testeCampos(inList,document,nomearquivo,Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));
		imprimirTabela(inList,IBGE,MUNICIPIO_PREF,RAZAO_SOCIAL);
	}
	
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
		// This entry has no counterpart in the other two municipalities.
		inList.add(new In(0f, 0f,  0f,  0f, false , "N\ufffdmero da Nota Substituida","I_NNF_SUB"));
		// This date format has no separator between date and time, unlike the plain "dd/MM/yyyy"
		// used elsewhere.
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
		// An extra label is passed here only, alongside the rate label.
		inList.add(new In(0f, 0f,  0f,  5f, false , "Al\ufffdquota","I_ALIQUOTA","DEMONSTRATIVO DE C\ufffdLCULO","","",true));
		inList.add(new In(0f, 0f,  0f,  5f, false , "ISSQN[2]","I_VALORISS","","","",true));

		/** E3 **/ 
		inList.add(new In(0f, 0f,  10f,  0f, true , "VALOR TOTAL DA NOTA FISCAL:","I_S1_VNF","","","",true));
		// The five tax entries in this group share the second value 3f, which the other methods
		// leave at 0f.
		inList.add(new In(0f, 3f,  20f,  0f, false , "PIS/PASEP (R$)","I_VALORPIS","","","",true));
		// The label is kept exactly as spelled here, since it is the text passed for this entry.
		inList.add(new In(0f, 3f,  20f,  0f, false , "CONFIS","I_VALORCOFINS","","","",true));
		inList.add(new In(0f, 3f,  20f,  0f, false , "IR (R$)","I_VALORIR","","","",true));
		inList.add(new In(0f, 3f,  20f,  0f, false , "INSS (R$)","I_VALORINSS","","","",true));
		inList.add(new In(0f, 3f,  20f,  0f, false , "CSLL (R$)","I_VALORCSLL","","","",true));
		
		 
		testeCampos(inList,document,nomearquivo,Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));
		imprimirTabela(inList,IBGE,MUNICIPIO_PREF,RAZAO_SOCIAL);
	}

}
