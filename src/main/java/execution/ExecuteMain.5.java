package execution;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

public class ExecuteMain {

	/**
	 * Each municipality method follows the same order: load the PDF, print the identifier and the
	 * result of searching for it, build the field list, then read the raw bytes and run
	 * testeCampos before imprimirTabela on the same list.
	 */
	public static void Campinas() throws Exception {
		String nomePrefeitura="Campinas";
		String identificadorPrefeitura="PREFEITURA MUNICIPAL DE CAMPINAS";
		String nomearquivo=nomePrefeitura+".pdf";
		String codigoPrefeitura="3509502";
		// The file name is built from nomePrefeitura, so renaming the municipality also changes
		// which PDF is opened here and read again further down.
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
		System.out.println(identificadorPrefeitura );
		System.out.println( SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document) );
		List<In> inS = new ArrayList<In>();
		
		// The label literals contain the U+FFDD replacement character where accented letters would
		// be, so they only match text that carries that same character.
		inS.add(new In(0f, 0f,20f, 5f, false,"N\ufffdmero da Nota","I_NNF"));
		// The date format has no space between year and hour. This only fits text from which the
		// pattern "[^0-9/:]+" has removed every character other than digits, slash and colon; for
		// example "01/02/2020 10:30" becomes "01/02/202010:30".
		inS.add(new In(0f, 0f,20f, 5f, false,"Data e Hora de Emiss\ufffdo","I_DEMI","" ,"dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		inS.add(new In(0f, 0f,20f, 5f, false,"C\ufffddigo de Verifica\ufffd\ufffdo","I_COD_VERIFIC"));
		inS.add(new In(0f, 0f,200f, 0f, false,"Servi\ufffdo:[2]","I_NATOP"));
		inS.add(new In(-100f, 0f,100f, 250f, false,"DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS","I_DISCRIMINACAO",""));
		inS.add(new In(0f, 0f,90f, 0f, false,"UF:[1]","I_CUF","","","((.*)[/])",false));
		
		// The "[1]" and "[2]" suffixes are the only difference between the issuer labels and the
		// recipient labels, so the suffix decides which group each entry belongs to.
		inS.add(new In(0f, 0f,100f, 0f, false,"Nome/Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
		// "[^0-9]+" matches every run of non-digit characters in the CPF/CNPJ text.
		inS.add(new In(0f, 0f,100f, 0f, false,"CPF/CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inS.add(new In(0f, 0f,90f, 0f, false,"Munic\ufffdpio:[1]","I_XMUN_EMIT","UF:","","([/](.*))",false));
		inS.add(new In(0f, 0f,90f, 0f, false,"UF:[1]","I_UF_EMIT","","","((.*)[/])",false));
		
		inS.add(new In(0f, 0f,100f, 0f, false,"Nome/Raz\ufffdo Social:[2]","I_XNOME_DEST"));
		inS.add(new In(0f, 0f,100f, 0f, false,"CPF/CNPJ:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		inS.add(new In(0f, 0f,90f, 0f, false,"Munic\ufffdpio:[2]","I_XMUN_DEST","UF:","","([/](.*))",false));
		inS.add(new In(0f, 0f,90f, 0f, false,"UF:[2]","I_UF_DEST","","","((.*)[/])",false));
		
		// The same label is registered again further down under I_S1_VNF, so both keys read from
		// one anchor text; changing the label means changing both entries.
		inS.add(new In(0f, 0f, 10f, 0f, true,"VALOR TOTAL DA NOTA =", "I_VPROD","","","",true));
		
		inS.add(new In(0f, 0f,20f, 5f, false,"Base de C\ufffdlculo do ISSQN:", "I_BASECALCULO","","","",true));
		inS.add(new In(0f, 0f,20f, 5f, false,"Al\ufffdquota do ISSQN:", "I_ALIQUOTA","","","",true));
		inS.add(new In(0f, 0f,35f, 5f, false,"ISSQN Devido:", "I_VALORISS","","","",true));
		
		inS.add(new In(0f,0f, 10f, 0f, true,"VALOR TOTAL DA NOTA =", "I_S1_VNF","","","",true));
		// These entries use negative values in the third position, unlike the other
		// municipalities' tax entries, so the sign belongs to this layout only.
		inS.add(new In(0f, 3f, -150f, 0f, false,"PIS", "I_VALORPIS","","","",true));
		inS.add(new In( 0f, 3f, -100f, 0f, false,"COFINS", "I_VALORCOFINS","","","",true));
		inS.add(new In( 0f,3f, -20f, 0f, false,"IR (1,5000%):", "I_VALORIR","","","",true));
		inS.add(new In( 0f, 3f, -80f, 0f, false,"INSS", "I_VALORINSS","","","",true));
		inS.add(new In(0f, 3f, 0f, 0f, false,"CSLL","I_VALORCSLL","","","",true));

		
		// The bytes come from the same path that was passed to PDDocument.load, so the document
		// and the byte array describe one file.
		byte[] pdf = Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath());
		testeCampos(inS,document,nomearquivo,pdf);
		imprimirTabela(inS,codigoPrefeitura,nomePrefeitura,identificadorPrefeitura);
	}
	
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
		inS.add(new In(0f, 0f,20f, 5f,false,"C\ufffddigo de verifica\ufffd\ufffdo","I_COD_VERIFIC","","","([\\s](.*))",false));
		// Here the label passes true in the fifth position, unlike Campinas, where the equivalent
		// entry passes false.
		inS.add(new In(0f,-10f, 250f, 20f,true,"Servi\ufffdo:","I_NATOP"));
		inS.add(new In(-100f,0f, 100f, 150f, true,"Discrimina\ufffd\ufffdo do Servi\ufffdo/Dados Adicionais","I_DISCRIMINACAO",""));
		// Four Canoas entries share the anchor "CEP" and the same pattern. Only the keys I_CUF,
		// I_XMUN_EMIT and I_UF_EMIT, and the extra "UF:" argument on I_XMUN_EMIT, set them apart.
		inS.add(new In(0f, 0f, 90f, 0f,false,"CEP","I_CUF","","","(.*)(-)[ .* ](-)(.*)",false));
		
		inS.add(new In(-40f, 0f, 100f, 5f,false,"Prestador de Servi\ufffdos","I_XNOME_EMIT"));
		inS.add(new In(0f, 0f, 60f, 0f,false,"CPF/CNPJ[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
		inS.add(new In(0f, 0f, 90f, 0f,false,"CEP","I_XMUN_EMIT","UF:","","(.*)(-)[ .* ](-)(.*)",false));
		inS.add(new In(0f, 0f, 90f, 0f,false,"CEP","I_UF_EMIT","","","(.*)(-)[ .* ](-)(.*)",false));
		
		inS.add(new In(0f,0f, 100f, 0f,false,"Nome do tomador do servi\ufffdo","I_XNOME_DEST"));
		inS.add(new In(0f, 0f, 100f, 0f,false,"CPF/CNPJ[2]","I_CNPJ_DEST","","","[^0-9]+",false));
		// Both recipient entries anchor on "Cidade" but use different patterns, so one label feeds
		// two keys.
		inS.add(new In(0f, 0f, 90f, 0f,false,"Cidade","I_XMUN_DEST","UF:","","((-)(.*))",false));
		inS.add(new In(0f, 0f, 90f, 0f,false,"Cidade","I_UF_DEST","","","(.*)(-)[ .* ](-)(.*)",false));
		
		inS.add(new In(0f, 0f, 10f, 0f,true,"VALOR TOTAL DA NOTA =","I_VPROD","","","",true));
		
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
	
	public static void CaxiasDoSul() throws Exception {
		String nomePrefeitura="Caxias do Sul";
		String identificadorPrefeitura="MUNIC\ufffdPIO DE CAXIAS DO SUL";
		String nomearquivo=nomePrefeitura+".pdf";
		String codigoPrefeitura="4305108";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
		System.out.println(identificadorPrefeitura );
		System.out.println( SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document) );
		List<In> inS = new ArrayList<In>();
		// Unlike the other municipalities, the note number here goes through the pattern
		// "([/](.*))" because the label also covers the series.
		inS.add(new In(0f, 0f, 20f, 5f,false,"N\ufffdmero / S\ufffdrie NFS-e[1]","I_NNF","","","([/](.*))",false));
		inS.add(new In(0f, 0f, 20f, 5f,false,"Data de Emiss\ufffdo","I_DEMI","" ,"dd/MM/yyyyHH:mm","[^0-9/:]+",false));
		inS.add(new In(0f, 0f, 20f, 0f,false,"C\ufffddigo de Verifica\ufffd\ufffdo:", "I_COD_VERIFIC"));
  

		inS.add(new In(0f,5f, 0f, 0f,false,"L.C.","I_NATOP"));
		// This is the only discriminação entry with a non-empty eighth argument ("AUTENTICIDADE").
		// The other municipalities pass "".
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
		
		// As in the other methods, the total label is listed twice under I_VPROD and I_S1_VNF, and
		// the two entries must stay consistent.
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
}
