package execution;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Each method configures one municipality's NFS-e layout: it loads that city's sample PDF, prints
 * whether its identifier is found, then runs every field rule against the file and prints the
 * resulting table.
 */
public class ExecuteMain {
	
	public static void Gravatai() throws Exception {
		//MUNICIPIO DE GRAVATAÍ
		String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE GRAVATA"+'\uFFFD'; //identificador escaneavel do pdf
		// The same replacement character is part of the file name, so the PDF on disk must be
		// named with it too.
		String nomePrefeitura = "Gravata"+'\uFFFD';
		String nomearquivo = nomePrefeitura+".pdf";
		String codigoPrefeitura = "4309209";
		
		// The document is loaded from a fixed local folder and never closed here, so each call
		// keeps its PDF open for the rest of the run.
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/notas/" + nomearquivo));
		
		//Para confirmar se a classificação do PDF está correta..
		System.out.println(identificadorPrefeitura);
		// Only printed, not checked: a false result does not stop the field tests below.
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		//		   TOP, LEFT, WIDTH, HEIGHT, VALORTODO?, identificadorNaNota, camponaTabela, textoAntes, textoDepois, ExpressaoRegular, isObrigatorio
		List<In> inList = new ArrayList<>();
		inList.add(new In(0f,0f,20f,5f,false,"N\ufffdmero da NFS-e","I_NNF","","","",false));
		inList.add(new In(0f,0f,30f,5f,false,"Data Emiss\ufffdo","I_DEMI","","dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		inList.add(new In(0f,0f,20f,5f,false,"Autenticidade","I_COD_VERIFIC"));
		// A suffix such as [2] or [1] on a label appears to select which occurrence of a repeated
		// label is used; Municipio:[1] is read three times below, for I_CUF, I_XMUN_EMIT and
		// I_UF_EMIT.
		inList.add(new In(0f,0f,0f,5f,false,"Servi\ufffdo[2]","I_NATOP"));
		inList.add(new In(0f,0f,100f,0f,false,"Descri\ufffd\ufffdo do Servi\ufffdo:","I_DISCRIMINACAO",""));
		// The same region feeds three fields, and each regex keeps a different side of the hyphen:
		// ((.*)[-]) matches the part up to the hyphen and ([-](.*)) the part from it on, so the
		// city and state split depends on a single hyphen in the text.
		inList.add(new In(0f,0f,60f, 0f,false,"Munic\ufffdpio:[1]","I_CUF","","","((.*)[-])",false));
		// A negative LEFT offset is given only here; the issuer name is taken from around the
		// CNPJ: label rather than from its own label.
		inList.add(new In(0f,-5f,50f, 0f,false,"CNPJ:","I_XNOME_EMIT"));
		inList.add(new In(0f,0f,100f,0f,false,"CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inList.add(new In(0f,0f,60f, 0f,false,"Munic\ufffdpio:[1]","I_XMUN_EMIT","UF:","","([-](.*))",false));
		inList.add(new In(0f,0f,60f, 0f,false,"Munic\ufffdpio:[1]","I_UF_EMIT","","","((.*)[-])",false));
		inList.add(new In(0f,0f,100f,5f,false,"Raz\ufffdo Social","I_XNOME_DEST"));
		inList.add(new In(0f,0f,100f,5f,false,"CPF/CNPJ","I_CNPJ_DEST","","","[^0-9]+",false));
		inList.add(new In(0f,0f,60f,5f,false,"Cidade - Estado","I_XMUN_DEST","","","([-](.*))",false));
		inList.add(new In(0f,0f,60f,5f,false,"Cidade - Estado","I_UF_DEST","","","((.*)[-])",false));
		// Valor Total is read twice, for I_VPROD and I_S1_VNF, with identical geometry, so both
		// columns always get the same value.
		inList.add(new In(0f,0f,30f,5f,true,"Valor Total","I_VPROD","","","",true));
		inList.add(new In(0f,0f,20f,5f,false,"Base de C\ufffdlculo","I_BASECALCULO","","","",true));
		// WIDTH 0 here and for I_NATOP, unlike its neighbours; a change to the rule that uses
		// WIDTH affects these two differently.
		inList.add(new In(0f,0f,0f,5f,false,"Al\ufffdquota","I_ALIQUOTA","","","",true));
		inList.add(new In(0f,0f,20f,5f,false,"Valor ISSRF","I_VALORISS","","","",true));
		inList.add(new In(0f,0f,30f,5f,true,"Valor Total","I_S1_VNF","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"PIS","I_VALORPIS","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"COFINS","I_VALORCOFINS","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"IR","I_VALORIR","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"INSS","I_VALORINSS","","","",true));
		inList.add(new In(0f, 0f,15f,5f,false,"CSLL","I_VALORCSLL","","","",true));
		
		// The file is read a second time as raw bytes in addition to the loaded PDDocument; both
		// must refer to the same path.
		testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/notas/" + nomearquivo).toPath()));
			
		// Must run after testeCampos, since it prints the rules as they are after being tested.
		imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}
	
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
		// The fourth argument sets the text the description ends before, so the description stops
		// at the ISS heading.
		inList.add(new In(0f,0f,100f,0f,false,"Discrimina\ufffd\ufffdo dos Servi\ufffdos","I_DISCRIMINACAO","Imposto Sobre Servi\ufffdos de Qualquer Natureza"));
		inList.add(new In(0f,0f,30f, 5f,false,"Cidade[1]","I_CUF","","","((.*)[-])",false));
		inList.add(new In(0f,0f,50f, 5f,false,"Nome/Raz\ufffdo Social[1]","I_XNOME_EMIT"));
		inList.add(new In(0f,0f,50f, 5f,false,"CPF/CNPJ[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inList.add(new In(0f,0f,30f, 5f,false,"Cidade[1]","I_XMUN_EMIT","UF:","","([-](.*))",false));
		inList.add(new In(0f,0f,30f, 5f,false,"Cidade[1]","I_UF_EMIT","","","((.*)[-])",false));
		inList.add(new In(0f,0f,100f,5f,false,"Nome/Raz\ufffdo Social[2]","I_XNOME_DEST"));
		inList.add(new In(0f,0f,50f,5f,false,"CPF/CNPJ/Documento","I_CNPJ_DEST","","","[^0-9]+",false));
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
		List<In> ikList = new ArrayList<>();
		ikList.add(new In(0f,3f,20f,0f,false,"N\ufffdmero da NF-e","I_NNF","","","",false));
		ikList.add(new In(0f,0f,30f,5f,false,"Data e Hora de Emiss\ufffdo","I_DEMI","","dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		// A negative TOP with VALORTODO true and a regex that keeps only letters, digits and
		// hyphens makes the verification code clean even when the box picks up nearby text.
		ikList.add(new In(-5f,0f,20f,5f,true,"C\ufffddigo de Verifica\ufffd\ufffdo","I_COD_VERIFIC","","","[^0-9a-zA-Z-]+",false));
		ikList.add(new In(0f,0f,10f,0f,false,"C\ufffddigo do Servi\ufffdo:","I_NATOP"));
		// TOP -100 with HEIGHT 200 gives a tall box around the heading, bounded by the total-value
		// line given as the end text.
		ikList.add(new In(-100f,0f,200f,0f,false,"DESCRI\ufffd\ufffdO DOS SERVI\ufffdOS","I_DISCRIMINACAO","VALOR TOTAL DA NOTA ="));
		// For Joinville no regex is used, because state and city come from separate labels and
		// need no hyphen split.
		ikList.add(new In(0f,0f,30f, 0f,false,"Estado:[1]","I_CUF","","","",false));
		ikList.add(new In(0f,0f,100f, 0f,false,"Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
		ikList.add(new In(0f,0f,50f, 0f,false,"CPF/CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		ikList.add(new In(0f,0f,60f, 0f,false,"Munic\ufffdpio:[1]","I_XMUN_EMIT","","","",false));
		ikList.add(new In(0f,0f,30f, 0f,false,"Estado:[1]","I_UF_EMIT","","","",false));
		ikList.add(new In(0f,0f,100f,0f,false,"Raz\ufffdo Social:[2]","I_XNOME_DEST"));
		ikList.add(new In(0f,0f,50f,0f,false,"CPF/CNPJ:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		ikList.add(new In(0f,0f,60f,0f,false,"Munic\ufffdpio:[2]","I_XMUN_DEST","","","",false));
		ikList.add(new In(0f,0f,30f,0f,false,"Estado:[2]","I_UF_DEST","","","",false));
		ikList.add(new In(0f,0f,20f,0f,true,"VALOR TOTAL DA NOTA =","I_VPROD","","","",true));
		ikList.add(new In(0f,0f,20f,10f,false,"Base C\ufffdlculo ISS (R$)","I_BASECALCULO","","","",true));
		ikList.add(new In(0f,0f,20f,10f,false,"Al\ufffdquota ISS (%)","I_ALIQUOTA","","","",true));
		ikList.add(new In(0f,0f,20f,10f,false,"Valor do ISS (R$)","I_VALORISS","","","",true));
		ikList.add(new In(0f,0f,20f,0f,true,"VALOR TOTAL DA NOTA =","I_S1_VNF","","","",true));
		ikList.add(new In(0f,5f,30f, 0f,false,"PIS","I_VALORPIS","","","",true));
		ikList.add(new In(0f,5f,30f, 0f,false,"COFINS","I_VALORCOFINS","","","",true));
		ikList.add(new In(0f,5f,30f, 0f,false,"IR","I_VALORIR","","","",true));
		ikList.add(new In(0f,5f,30f, 0f,false,"INSS[1]","I_VALORINSS","","","",true));
		ikList.add(new In(0f,5f,30f, 0f,false,"CSLL","I_VALORCSLL","","","",true));

		
		testeCampos(ikList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/notas/" + nomearquivo).toPath()));
			
		imprimirTabela(ikList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	}

}
