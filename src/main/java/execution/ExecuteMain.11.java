package execution;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Each method describes one municipality's invoice PDF as a list of In entries, then checks them
 * against that PDF and prints a table. Any I/O or parse failure propagates as Exception.
 */
public class ExecuteMain {

	//-------------------------------------------------------------------------------------- ESTEIO ---------------------------------------------------------------------------------- 	
	public static void Esteio() throws Exception {
	
	String nomeArquivo = "";
	String identificadorPrefeitura = "";
	
	String nomePrefeitura = "Esteio";
	nomeArquivo = nomePrefeitura+".pdf";
	String codigoPrefeitura = "4307708";
	identificadorPrefeitura = "PREFEITURA MUNICIPAL DE ESTEIO";
	// The path comes from nomePrefeitura, so the PDF must be named exactly like the municipality
	// name plus ".pdf". Line 61 reads the same path again as raw bytes, so both paths must stay
	// identical.
	PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo));
	System.out.println(identificadorPrefeitura);
	// The result of the identifier search is only printed. The field list is built and tested
	// whether or not the identifier is found.
	System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura,document));
	List<In> inEsteio = new ArrayList<In>();
	//NNF
	inEsteio.add(new In(0f , 5f, 0f , 5f , false , "N\ufffdmero da Nota", "I_NNF", "" , "", "([\\s](.*))" , false));
	//DEMI
	inEsteio.add(new In(-5f , 0f, 10f , 10f , false , "Data e Hora da Emiss\ufffdo", "I_DEMI" ,"" , "dd/MM/yyyyHH:mm:SS","[^0-9/:]+", false));
	inEsteio.add(new In(-5f, 0f, 10f,10f,false, "C\ufffddigo de Verifica\ufffd\ufffdo", "I_COD_VERIFIC"));
	inEsteio.add(new In(0f , -5f, 200f, 5f, false , "Opera\ufffd\ufffdo:", "I_NATOP"));
	inEsteio.add(new In(-100f , 0f, 500f, 500f , false , "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS", "I_DISCRIMINACAO","CNAE Fiscal:"));
	//Dados Emitente
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[1]", "I_CUF" ,"" , "","((.*)[/])",false));
	// Entries with a "[1]" suffix are paired with "[2]" entries carrying the same label, such as
	// "Nome ou Razão Social:[2]" on line 44's neighbour. "[1]" entries feed the _EMIT fields and
	// "[2]" entries feed the _DEST fields.
	inEsteio.add(new In(0f, 0f,50f,0f,false, "Nome ou Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
	inEsteio.add(new In(0f, 0f,100f,0f,false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT", "", "","[^0-9]+",false));
	// Three fields share the label "Município/UF:[1]" and differ only in the pattern. With text
	// "Esteio/RS", "([/](.*))" matches "/RS" and "((.*)[/])" matches "Esteio/".
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[1]", "I_XMUN_EMIT","" , "","([/](.*))",false));
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[1]", "I_UF_EMIT","" , "","((.*)[/])",false));
	//Dados Destinatario
	inEsteio.add(new In(0f, 0f,25f,0f,false, "Nome ou Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
	// "[^0-9]+" matches each run of non-digit characters. In "12.345.678/0001-90" it matches ".",
	// ".", "/" and "-".
	inEsteio.add(new In(0f, 0f,100f,0f,false, "CPF/CNPJ:[2]", "I_CNPJ_DEST", "", "","[^0-9]+",false));
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[2]", "I_XMUN_DEST","" , "","([/](.*))",false));
	inEsteio.add(new In(0f, 0f,90f,0f,false, "Munic\ufffdpio/UF:[2]", "I_UF_DEST" ,"" , "","((.*)[/])",false));
	//DADOS DA RETENCAO
	inEsteio.add(new In(0f, 0f, 10f,10f,true, "Valor dos Servi\ufffdos[1]", "I_VPROD"  , "", "",""	 ,true));
	// Numeric fields, from here to the end of the list, pass true as the last argument. The text
	// fields above pass false.
	inEsteio.add(new In(0f, 0f, 5f,10f,false, "Base de C\ufffdlculo do ISS", "I_BASECALCULO", "", "","",true));
	inEsteio.add(new In(0f, 0f, 0f,10f,false, "Al\ufffdquota", "I_ALIQUOTA", "", "","",true));
	inEsteio.add(new In(0f, 0f, 15f,10f,false, "Valor do ISS", "I_VALORISS", "", "","",true));
	//S1_VNF
	inEsteio.add(new In(0f, 0f,10f,10f,true, "Valor dos Servi\ufffdos[1]", "I_S1_VNF" ,"", "","",true));
	// Only Esteio's tax entries pass ";" in this position. The other municipalities pass "" for
	// the same fields.
	inEsteio.add(new In(0f, 0f,25f,0f,false, "PIS:", "I_VALORPIS", ";" ,"", "",true));
	inEsteio.add(new In(0f, 0f,25f,0f,false, "COFINS:", "I_VALORCOFINS" ,";" , "", "",true));
	inEsteio.add(new In(0f, 0f,25f,0f,false, "IRRF:", "I_VALORIR",";" , "", "",true));
	inEsteio.add(new In(0f, 0f,25f,0f,false, "INSS:", "I_VALORINSS" ,";", "", "",true));
	inEsteio.add(new In(0f, 0f,25f,0f,false, "CSLL:", "I_VALORCSLL",";" , "", "",true));
	
	
	// testeCampos runs before imprimirTabela, on the same list, document and file bytes.
	testeCampos(inEsteio, document, nomeArquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo).toPath()));
	// The code, name and identifier printed here are the ones defined at the top of this method.
	imprimirTabela(inEsteio, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
}
	
	//-------------------------------------------------------------------------------------- JUNDIAI -------------------------------------------------------------
	public static void Jundiai() throws Exception {
	
	String nomeArquivo = "";
	String identificadorPrefeitura = "";
	
	String nomePrefeitura = "Jundiai";
	nomeArquivo = nomePrefeitura+".pdf";
	String codigoPrefeitura = "3525904";
	// The identifier is searched as literal text, so its accented characters must match the PDF's
	// text exactly.
	identificadorPrefeitura = "MUNIC\ufffdPIO DE JUNDIA\ufffd";
	PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo));
	System.out.println(identificadorPrefeitura);
	System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura,document));
	List<In> inJundiai = new ArrayList<In>();
	// Jundiai's layout uses different labels from Esteio's for the same target fields, so each
	// municipality needs its own list.
	inJundiai.add(new In(0f, 0f,10f,10f,false, "NFS-e[1]", "I_NNF","" ,"","",false));
	//DEMI
	inJundiai.add(new In(0f, 0f,30f, 0f,false, "Data e Hora da Emiss\ufffdo", "I_DEMI", "" ,"dd/MM/yyyy","[^0-9/:]+",false));
	inJundiai.add(new In(0f, 0f,30f,0f,false, "C\ufffddigo de Verifica\ufffd\ufffdo[1]", "I_COD_VERIFIC"));
	inJundiai.add(new In(-2f, 0f,10f,5f,false, "Natureza Opera\ufffd\ufffdo", "I_NATOP"));
	inJundiai.add(new In(-100f, 0f,200f,200f,true, "Discrimina\ufffd\ufffdo do Servi\ufffdo", "I_DISCRIMINACAO","Codifica\ufffd\ufffdo do Servi\ufffdo"));
	//Dados Emitente
	inJundiai.add(new In(0f, 0f,60f,0f,false, "Munic\ufffdpio[1]", "I_CUF", "", "","([-](.*))",false));
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Raz\ufffdo Social/Nome[1]", "I_XNOME_EMIT")); 
	inJundiai.add(new In(0f, 0f,40f,0f,false, "CNPJ/CPF[1]", "I_CNPJ_EMIT", "","","[^0-9]+",false)); 
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Munic\ufffdpio[1]", "I_XMUN_EMIT" , "", "","([-](.*))",false));
	// "((.*)[-])" matches the text up to and including the hyphen. For "Jundiai-SP" that is
	// "Jundiai-".
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Munic\ufffdpio[1]", "I_UF_EMIT", "", "","((.*)[-])",false));
	inJundiai.add(new In(0f, 0f,100f,0f,false, "Raz\ufffdo Social/Nome[2]", "I_XNOME_DEST")); 
	inJundiai.add(new In(0f, 0f,40f,0f,false, "CNPJ/CPF[2]", "I_CNPJ_DEST","" , "","[^0-9]+",false)); 
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Munic\ufffdpio[2]", "I_XMUN_DEST","" , "","((.*)[-])",false));
	inJundiai.add(new In(0f, 0f,50f,0f,false, "Munic\ufffdpio[2]", "I_UF_DEST","" , "","((.*)[-])",false));
	
	// I_VPROD and I_S1_VNF (line 100) read the same label "Valor do Serviço[1]" with different
	// widths, 60 and 50.
	inJundiai.add(new In(0f, 0f,60f,0f,true, "Valor do Servi\ufffdo[1]", "I_VPROD", "","","",true)); 
	inJundiai.add(new In(0f, 0f,60f,0f,false, "Base de C\ufffdlculo", "I_BASECALCULO","" , "","",true)); 
	inJundiai.add(new In(0f, 0f,100f,0f,false, "Al\ufffdquota", "I_ALIQUOTA", "","","",true)); 
	// This is the only Jundiai numeric entry with non-zero values in the first, second and fourth
	// positions.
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
	
	String nomeArquivo = "";
	String identificadorPrefeitura = "";
	
	// The " 3" suffix is part of the file name "São Caetano do Sul 3.pdf". It is also passed
	// unchanged to imprimirTabela as the municipality name.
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
	
	// As in Jundiai, I_VPROD here and I_S1_VNF on line 147 share the label "Valor dos
	// Serviços[1]".
	inSaoCS.add(new In(0f, 0f,60f,0f,true, "Valor dos Servi\ufffdos[1]", "I_VPROD" , "","","",true)); 
	inSaoCS.add(new In(0f, 0f,60f,0f,false, "Base de C\ufffdlculo", "I_BASECALCULO", "","","",true)); 
	inSaoCS.add(new In(0f, 0f,100f,0f,false, "Al\ufffdquota", "I_ALIQUOTA" , "","","",true)); 
	inSaoCS.add(new In(-5f, -5f,50f,5f,false, "Valor do ISS", "I_VALORISS", "","","",true)); 
	inSaoCS.add(new In(0f, 0f,50f,0f,true, "Valor dos Servi\ufffdos[1]", "I_S1_VNF","" , "","",true)); 
	// PIS and COFINS labels here have no "(R$)" suffix, unlike IR, INSS and CSLL on lines 150–152.
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "PIS", "I_VALORPIS", "" ,"","",true)); 
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "COFINS", "I_VALORCOFINS" ,"" , "","",true)); 
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "IR(R$)", "I_VALORIR" , "","","",true)); 
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "INSS(R$)", "I_VALORINSS" , "", "", "", true)); 
	inSaoCS.add(new In(0f, 0f,30f, 0f,false, "CSLL(R$)", "I_VALORCSLL" ,"" , "","",true)); 
	

	testeCampos(inSaoCS, document, nomeArquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/"+nomeArquivo).toPath()));
	imprimirTabela(inSaoCS, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
}
	

}
