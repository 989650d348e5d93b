package execution;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Each method reads one municipality's invoice PDF by file name, prints whether the identifier
 * text is found, builds the field extraction list and passes it to testeCampos and imprimirTabela.
 */
public class ExecuteMain {
	
	/** Prefeitura: 3530607 - Mogi das Cruzes*/
	public static void MogidasCruzes() throws Exception {
		String identificadorPrefeitura = "MUNICIPIO DE MOGI DAS CRUZES";
		String nomePrefeitura = "Mogi das Cruzes";
		String nomearquivo = nomePrefeitura+".pdf";
		String codigoPrefeitura = "3530607";
		// The path is a fixed local folder with the municipality name plus ".pdf", so each file
		// must sit there under exactly that name.
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo));
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		List<In> inS = new ArrayList<In>();
		
		inS.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero da NFS-e:", "I_NNF", "", "", "", false));			
		inS.add(new In(0f, 0f, 30f, 5f, false, "Data/Hora de Emiss\ufffdo:", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
		inS.add(new In(0f, 0f, 20f, 5f, true, "C\ufffddigo de Verifica\ufffd\ufffdo:", "I_COD_VERIFIC", "", "","[^0-9a-zA-Z-]+", false));
		inS.add(new In(0f, 0f, 10f, 0f, false, "Nat. Opera\ufffd\ufffdo:", "I_NATOP"));
		// Discriminação is the only entry with a negative first offset; it also gets a second
		// label string, the next section heading.
		inS.add(new In(-100f, 0f, 200f, 0f, false, "Discrimina\ufffd\ufffdo dos Servi\ufffdos", "I_DISCRIMINACAO", "Reten\ufffd\ufffdo de Tributos Federais"));
		// I_CUF and I_UF_EMIT use the same label "UF:[1]" with the same arguments, so both should
		// get the same value.
		inS.add(new In(0f, 0f, 30f, 0f, false, "UF:[1]", "I_CUF", "CEP:","","",false));
		inS.add(new In(0f, 0f, 100f, 0f, false, "Nome / Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
		inS.add(new In(0f, 0f, 50f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT","","","[^0-9]+",false));
		inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT","","","",false));
		// A "[n]" suffix on a label appears to pick which occurrence of a repeated label is meant;
		// here [1] lines up with the _EMIT fields and [2] with the _DEST fields.
		inS.add(new In(0f, 0f, 30f, 0f, false, "UF:[1]", "I_UF_EMIT", "CEP:","","",false));
		inS.add(new In(0f, 0f, 100f, 0f, false, "Nome / Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
		inS.add(new In(0f, 0f, 50f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST","","","[^0-9]+",false));
		inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[2]", "I_XMUN_DEST","","","",false));
		inS.add(new In(0f, 0f, 30f, 0f, false, "UF:[2]", "I_UF_DEST", "CEP:","","",false));
		
		// I_VPROD and I_S1_VNF use the same label and the same true flags, so both take one value;
		// the trailing true is set on every monetary field in these lists.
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
		
		// The file is read a second time as raw bytes; both the loaded PDDocument and the byte
		// array go to testeCampos.
		testeCampos(inS, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/" + nomearquivo).toPath()));
		imprimirTabela(inS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);	
	}
	
	/** Prefeitura: 4312401 - Montenegro*/
	public static void Montenegro() throws Exception {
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
		// Here the "((.*)[/])" pattern appears with I_CUF and I_UF_EMIT, and "([/](.*))" with
		// I_XMUN_EMIT, all on the same "Município/UF:" label, so one piece of text serves three
		// fields.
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

		// These value labels use a fourth offset of 10 instead of 0; Alíquota also uses 0 as its
		// third offset.
		inS.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]", "I_VPROD", "", "", "", true));
		inS.add(new In(0f, 0f, 5f, 10f, false, "Base de C\ufffdlculo do ISS", "I_BASECALCULO","","","",true));
		inS.add(new In(0f, 0f, 0f, 10f, false, "Al\ufffdquota", "I_ALIQUOTA","","","",true));
		inS.add(new In(0f, 0f, 15f, 10f, false, "Valor do ISS", "I_VALORISS","","","",true));		
		inS.add(new In(0f, 0f, 10f, 10f, true, "Valor dos Servi\ufffdos[1]", "I_S1_VNF", "", "", "", true));
		
		// The withholding fields give ";" as the extra label string, while Mogi das Cruzes gives
		// "" for the same fields.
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
		// This label has no "[n]" suffix and a -5 second offset, while the CNPJ number below uses
		// "CNPJ:[1]", so the two fields can come from different places.
		inS.add(new In(0f, -5f, 50f, 0f, false,  "CNPJ:", "I_XNOME_EMIT"));
		inS.add(new In(0f, 0f, 100f, 0f, false, "CNPJ:[1]", "I_CNPJ_EMIT","","","[^0-9]+", false));
		// For "Município:[1]" text, "([-](.*))" goes with the city field and "((.*)[-])" with the
		// UF fields, the same split as Montenegro uses with "/".
		inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT", "UF:","","([-](.*))",false));
		inS.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_UF_EMIT","","","((.*)[-])", false));

		// The customer block has no "[2]" suffixes because its labels differ from the issuer
		// labels on this layout.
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
	
}
