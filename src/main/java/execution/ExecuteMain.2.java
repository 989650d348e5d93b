package execution;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

public class ExecuteMain {
	
	
	/**
	 * Runs the extraction setup for the Belo Horizonte layout. The PDF file name is built from the
	 * city name, so renaming nomePrefeitura also changes which file is loaded from the client
	 * folder.
	 */
	public static void beloHorizonte() throws Exception {
		String identificadorPrefeitura = "Prefeitura de Belo Horizonte";
		String nomePrefeitura = "Belo Horizonte";
		String nomearquivo = nomePrefeitura + ".pdf";
		String codigoPrefeitura = "3106200";
		// The document is loaded before anything is printed, so a missing or unreadable file
		// throws here and the method stops.
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		System.out.println(identificadorPrefeitura);
		// Prints the identifier and the result of searching for it in the document, so a
		// mismatched layout is visible before the field list is built.
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		
		List<In> inS = new ArrayList<>();

			inS.add(new In(0f,0f,0f,0f,false,"N\ufffd:","I_NNF","","","\\s.*",false));
			inS.add(new In(0f,0f,0f,0f,false,"NFS-e Substitu\ufffdda:","I_NNF_SUB"));
			
			inS.add(new In(0f,0f,30f,5f,false,"Emitida em:","I_DEMI","","dd/MM/yyyyHH:mm:ss","[^0-9/:]+",false));
			inS.add(new In(0f,0f,100f,5f,false,"C\ufffddigo de Verifica\ufffd\ufffdo:","I_COD_VERIFIC",""));
			inS.add(new In(-5f,0f,20f,5f,false,"Natureza da Opera\ufffd\ufffdo:","I_NATOP"));
			inS.add(new In(0f,0f,100f,20f,false,"Discrimina\ufffd\ufffdo do(s) Servi\ufffdo(s)","I_DISCRIMINACAO","C\ufffddigo de Tributa\ufffd\ufffdo Municipal:"));
			
			inS.add(new In(0f,5f,20f,0f,false,"Inscri\ufffd\ufffdo Municipal:[1]","I_CUF"));
			
			inS.add(new In(-5f,11f,100f,0f,false,"Emitida em:","I_XNOME_EMIT"));
			inS.add(new In(0f,0f,20f,0f,false,"CPF/CNPJ:[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
			
			inS.add(new In(0f,5f,20f,0f,false,"CPF/CNPJ:[1]","I_XMUN_EMIT"));
			inS.add(new In(0f,7f,20f,0f,false,"Inscri\ufffd\ufffdo Municipal:[1]","I_UF_EMIT"));
			
			inS.add(new In(0f,1f,30f,4f,false,"CPF/CNPJ:[2]","I_XNOME_DEST"));
			inS.add(new In(0f,0f,20f,0f,false,"CPF/CNPJ:[2]","I_CNPJ_DEST","","","[^0-9]+",false));
			
			inS.add(new In(0f,13f,30f,0f,false,"CPF/CNPJ:[2]","I_XMUN_DEST"));
			
			inS.add(new In(0f,13f,30f,0f,false,"Inscri\ufffd\ufffdo Municipal:[2]","I_UF_DEST"));
					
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
			
		

		// The same path is read twice: once as the loaded PDDocument and once as raw bytes. Both
		// reads must point at the same file.
		testeCampos(inS, document, nomearquivo,Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath()));
		// Runs after testeCampos and receives the same list.
		imprimirTabela(inS, codigoPrefeitura,nomePrefeitura,identificadorPrefeitura);
		
	
	}

	/**
	 * Same field layout as beloHorizonte, but with a tax-number-formatted identifier instead of
	 * the city name and several adjusted offsets. For example, I_CUF uses 0,8,20,3 here against
	 * 0,5,20,0 there.
	 */
	public static void beloHorizonte_LABOROIL() throws Exception {
		String identificadorPrefeitura = "19.235.134/0001-10";
		String nomePrefeitura = "Belo Horizonte 2";
		String nomearquivo = nomePrefeitura + ".pdf";
		// The "X2" suffix keeps this code distinct from the plain "3106200" used by beloHorizonte.
		String codigoPrefeitura = "3106200X2";
		PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
		System.out.println(identificadorPrefeitura);
		System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
		
		
		List<In> inS = new ArrayList<>();

			inS.add(new In(0f,0f,0f,0f,false,"N\ufffd:","I_NNF","","","\\s.*",false));
			// Unlike line 28, the seventh argument here is "NumeroNotaSubstituida:" rather than
			// "I_NNF_SUB".
			inS.add(new In(0f,0f,0f,0f,false,"NFS-e Substitu\ufffdda:","NumeroNotaSubstituida:"));
			
			inS.add(new In(0f,0f,30f,5f,false,"Emitida em:","I_DEMI","","dd/MM/yyyyHH:mm:ss","[^0-9/:]+",false));
			inS.add(new In(0f,0f,100f,5f,false,"C\ufffddigo de Verifica\ufffd\ufffdo:","I_COD_VERIFIC",""));
			inS.add(new In(-5f,0f,20f,5f,false,"Natureza da Opera\ufffd\ufffdo:","I_NATOP"));
			inS.add(new In(0f,0f,100f,20f,false,"Discrimina\ufffd\ufffdo do(s) Servi\ufffdo(s)","I_DISCRIMINACAO","C\ufffddigo de Tributa\ufffd\ufffdo Municipal:"));
			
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

}
