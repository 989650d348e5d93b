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
import java.util.List;

import model.In;
import model.TraceUtil;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ExecuteMain {

	private static final Boolean testePDF = true;
	private static final Boolean gerarArquivoMAP = true; 
	
	public static void SaoJoseDosCampos() throws Exception{

	String identificadorPrefeitura = "PREFEITURA MUNICIPAL DE SAO JOSE DOS CAMPOS";
	String nomePrefeitura = "S\ufffdo Jos\ufffd Dos Campos";
	String nomearquivo = nomePrefeitura +".pdf";
	PDDocument document;
	String codigoPrefeitura = "3549904";
	
	document = PDDocument.load(new File("/Users/exampleuser/Desktop/VM/sample/"+ nomearquivo));

	System.out.println(identificadorPrefeitura);
	System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
	List<In> inList =  new ArrayList<In>();
		
	// The suffix [n] in a label appears to select the n-th occurrence of that label, letting the
	// same caption address emitter and recipient blocks separately; the four numbers look like
	// offsets of the capture area around the label.
	inList.add(new In(0f,0f,10f,10f,false,"NFS-e[1]","I_NNF","","","",false));
	
	inList.add(new In(0f,0f,30f,0f,false,"Data e Hora da Emiss\ufffdo","I_DEMI","","dd/MM/yyyy","[^0-9/:]+",false));
	inList.add(new In(0f,0f,30f,0f,false,"C\ufffddigo de Verifica\ufffd\ufffdo[1]","I_COD_VERIFIC"));
	inList.add(new In(-2f,0f,10f,5f,false,"Natureza Opera\ufffd\ufffdo","I_NATOP"));
	inList.add(new In(-100f,0f,200f,200f,true,"Discrimina\ufffd\ufffdo do Servi\ufffdo","I_DISCRIMINACAO","Codifica\ufffd\ufffdo do Servi\ufffdo"));
	
	// Several fields share the label Município[n] and differ only by the regular expression
	// applied to the captured text.
	inList.add(new In(0f,0f,60f,0f,false,"Munic\ufffdpio[1]","I_CUF","","","([-](.*))",false));
	inList.add(new In(0f,0f,50f,0f,false,"Raz\ufffdo Social/Nome[1]","I_XNOME_EMIT"));
	inList.add(new In(0f,0f,40f,0f,false,"CNPJ/CPF[1]","I_CNPJ_EMIT","","","[^0-9]+",false));
	inList.add(new In(0f,0f,50f,0f,false,"Munic\ufffdpio[1]","I_XMUN_EMIT","","","([-](.*))",false));
	inList.add(new In(0f,0f,50f,0f,false,"Munic\ufffdpio[1]","I_UF_EMIT","","","((.*)[-])",false));
	
	
	inList.add(new In(0f,0f,100f,0f,false,"Raz\ufffdo Social/Nome[2]","I_XNOME_DEST"));
	inList.add(new In(0f,0f,40f,0f,false,"CNPJ/CPF[2]","I_CNPJ_DEST","","","[^0-9]+",false));
	inList.add(new In(0f,0f,50f,0f,false,"Munic\ufffdpio[2]","I_XMUN_DEST","","","((.*)[-])",false));
	inList.add(new In(0f,0f,50f,0f,false,"Munic\ufffdpio[2]","I_UF_DEST","","","((.*)[-])",false));
	
	// The same label Valor do Serviço[1] feeds both I_VPROD and I_S1_VNF, each with its own
	// capture width.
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
	
	
// The file is read a second time as raw bytes so that SearchInPdf.execute receives both the parsed
// document and the original content.
testeCampos(inList,document,nomearquivo,
				Files.readAllBytes(new File("/Users/exampleuser/Desktop/VM/sample/"+ nomearquivo).toPath())); 
	// This runs after testeCampos, which has already closed the document; only inList is used
	// here.
	imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
	
	}
	
	public static String testePDF(InputStream in) throws Exception{

	PDDocument document;
	
	document = PDDocument.load(in);
	String nomearquivo = "";
	List<In> inList =  new ArrayList<In>();
	inList.add(new In(0f,0f,0f,0f,false,"Munic\ufffdpio de Iju\ufffd/RS[1]","MunicipioPrestaca"));
	inList.add(new In(0f,0f,0f,0f,false,"Nome ou Raz\ufffdo Social:[1]","I_XNOME_EMIT"));
	inList.add(new In(0f,0f,0f,20f,false,"CPF/CNPJ:[1]","I_CNPJ_EMIT"));
	inList.add(new In(0f,0f,200f,0f,false,"Endere\ufffdo:[1]","EnderecoPrestador"));
	inList.add(new In(0f,0f,0f,20f,false,"Munic\ufffdpio/UF:[1]","I_XMUN_EMIT"));
	inList.add(new In(0f,0f,80f,20f,false,"Inscri\ufffd\ufffdo Municipal:[1]","InscricaoPrestador"));
	inList.add(new In(0f,0f,120f,20f,false,"CEP:[1]","CEPPRestado"));
	inList.add(new In(-10f,-40f,0f,50f,false,"E-mail:[1]","E-mailPRestado"));
	
	inList.add(new In(0f,0f,0f,0f,false,"Munic\ufffdpio de Iju\ufffd/RS[2]","MunicipioPrestaca"));
	inList.add(new In(0f,0f,0f,0f,false,"Nome ou Raz\ufffdo Social:[2]","I_XNOME_EMIT"));
	inList.add(new In(0f,0f,0f,20f,false,"CPF/CNPJ:[2]","I_CNPJ_EMIT"));
	inList.add(new In(0f,0f,200f,0f,false,"Endere\ufffdo:[2]","EnderecoPrestador"));
	inList.add(new In(0f,0f,0f,20f,false,"Munic\ufffdpio/UF:[2]","I_XMUN_EMIT"));
	inList.add(new In(0f,0f,80f,20f,false,"Inscri\ufffd\ufffdo Municipal:[2]","InscricaoPrestador"));
	inList.add(new In(0f,0f,120f,20f,false,"CEP:[2]","CEPPRestado"));
	inList.add(new In(-10f,-40f,0f,50f,false,"E-mail:[2]","E-mailPRestado"));
	
	
	inList.add(new In(-15f,-10f,40f,100f,true,"Valor dos Servi\ufffdos","I_VPROD"));
	inList.add(new In(0f,0f,0f,80f,false,"Descontos","Descontos"));

	inList.add(new In(-15f,0f,20f,80f,false,"Reten\ufffd\ufffdes","Retencoes"));
	inList.add(new In(-58f,-15f,15f,0f,false,"ISS Retido na Fonte","ISSRetidoFonte"));

	inList.add(new In(0f,0f,0f,0f,false,"Valor L\ufffdquido da Nota","ValorLiquidoNota"));
	inList.add(new In(0f,0f,0f,0f,false,"PIS:","I_VALORPIS"));
	inList.add(new In(0f,0f,0f,0f,false,"COFINS:","I_VALORCOFINS"));
	inList.add(new In(0f,0f,0f,0f,false,"IR:","I_VALORIR"));
	inList.add(new In(0f,0f,0f,0f,false,"INSS:","I_VALORINSS"));
	// The list is passed straight to SearchInPdf.execute with an empty file name and a null byte
	// array, and its result is returned as is.
	inList.add(new In(0f,0f,0f,0f,false,"Outras Reten\ufffd\ufffdes:","OutrasRetencoes"));
	return SearchInPdf.execute(inList, document, nomearquivo,null);
	}
	private static void testeCampos(
			List<In> inList,
			PDDocument document,
			String nomearquivo,
			byte[] pdf
			) throws Exception {

		// When testePDF is false no extraction runs, but the document is still closed below.
		if (testePDF){

		StringBuilder ret = new StringBuilder();
        
		ret.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		// The extraction result is placed inside the pdf element while nfseXml stays empty; the
		// envelope is only printed here, not returned.
		ret.append("<n0:MT_Xml_Retorno xmlns:n0=\"urn:fc:read:pdf\">");
		ret.append("<tipo>");
		ret.append("PDF");
		ret.append("</tipo>");
		ret.append("<nfseXml>");
		ret.append("</nfseXml>");
		ret.append("<pdf>");
		ret.append(SearchInPdf.execute(inList, document, nomearquivo,pdf));
		ret.append("</pdf>");
		ret.append("</n0:MT_Xml_Retorno>");
		
		System.out.println(ret.toString());

		}
		
		
		
			// The document is always closed after extraction; any failure from close is swallowed
			// so it cannot hide an earlier result.
			try{

				document.close();
			}catch (Exception e){

			}
		}
	
	private static void imprimirTabela(List<In> inList,String codigoPrefeitura,String nomePrefeitura,String identificadorPrefeitura) { 
		StringBuilder camposText = new StringBuilder();
		
		int count = 1;
		// Each line holds the prefeitura code, a 1-based position and the field's toString, tab
		// separated and ended with CRLF regardless of platform, unlike the header lines built
		// below that use the platform separator.
		for(In in:inList){
			camposText.append(codigoPrefeitura);
			camposText.append("\t");
			camposText.append(count++);
			camposText.append("\t");
			camposText.append(in.toString());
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
		
		// Writing fails only with a stack trace; the text is printed only after the file was
		// written.
		if (gerarArquivoMAP){
			
			try {
				usingFileOutputStream(nomePrefeitura, retPrefCampos);
				System.out.println(retPrefCampos.toString());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		
	  
	}

	public static List<In> toClassZGET_CAMPOS_PREFResponse(Document doc){
		List<In> ret = new ArrayList<In>();
		try{
			// Every "item" element in the whole document becomes one In, in document order; an
			// exception on any item stops the loop, logs a warning and returns the entries built
			// so far.
			NodeList nodes = doc.getElementsByTagName("item");

			for(int i=0;i<nodes.getLength();i++){
				ZGET_CAMPOS_PREFResponse response = new ZGET_CAMPOS_PREFResponse();
				response.fromXML(nodes.item(i));
				ret.add(response.toIn());
			}
		}catch(Exception ex){
			TraceUtil.warning(ex.getMessage());
		}
		return ret;
	}
	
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
		
		// The list is serialized through a fresh instance, so the receiver's own fields play no
		// part in the output.
		System.out.println(new ZGET_IDENT_PREFResponse().toXML(identList));
	}

    public static void usingFileOutputStream(String filename, StringBuilder fileContent) throws IOException {

        // The file name is the prefeitura name plus ".map", so the name's characters end up in the
        // path.
        File file = new File("/Users/exampleuser/Desktop/VM/sample/" + filename + ".map");

        // An existing file is deleted first; the result of delete is not checked, and FileWriter
        // would truncate the file anyway.
        if (file.exists()) {
            file.delete();
        }

        writeRaw(file, fileContent);
    }

    public static void writeRaw(File file, StringBuilder records) throws IOException {

        FileWriter writer = new FileWriter(file);

        write(records, writer);
    }

    public static void writeBuffered(File file, StringBuilder records, int bufSize) throws IOException {

        // Wrap the FileWriter in a BufferedWriter with the given buffer size
        FileWriter    writer           = new FileWriter(file);
        BufferedWriter bufferedWriter  = new BufferedWriter(writer, bufSize);

        write(records, bufferedWriter);

        // Closing the FileWriter before the BufferedWriter is harmless here because write already
        // flushed and closed the buffered writer.
        writer.close();
        bufferedWriter.close();

    }

    /**
     * This closes the writer it is given, so callers must not use it afterwards.
     */
    private static void write(StringBuilder records, Writer writer) throws IOException {

        writer.write(records.toString());

        writer.flush();
        writer.close();
    }
	
	
	

}
