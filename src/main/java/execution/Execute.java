/*
 * Mapping step that gathers XML and PDF files for one message and writes the result built from
 * them as the UTF-8 output payload. transform resets the trace, sets the shared static
 * SystemVariable fields from the receiver service, reads the payload text to choose between NORMAL
 * and CANCELADA, downloads every URL found in that text and then adds the message attachments.
 * Files go into two maps keyed by name, split on whether the name or content type contains xml or
 * pdf. Both maps and the situation go to DocumentoParaPDF.gerarXmlretorno. Failures in each stage
 * are traced and swallowed, except the final write, which raises StreamTransformationException.
 */
package execution;

import com.sap.aii.mapping.api.AbstractTransformation;
import com.sap.aii.mapping.api.Attachment;
import com.sap.aii.mapping.api.InputAttachments;
import com.sap.aii.mapping.api.InputHeader;
import com.sap.aii.mapping.api.StreamTransformationException;
import com.sap.aii.mapping.api.TransformationInput;
import com.sap.aii.mapping.api.TransformationOutput;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import model.SystemVariable;
import model.TraceUtil;
import model.Util;

//Classe principal que puxa todo o resto do Mapping
public class Execute extends AbstractTransformation {
	/**
	 * Output buffer kept as a field; it is emptied before each append, so text from an earlier
	 * call never reaches the payload.
	 */
	private StringBuffer outProfile = new StringBuffer();
	/**
	 * Parameters given by the runtime; setParameter replaces null with an empty map.
	 */
	private Map param;

	@Override
	public void transform(TransformationInput input,
			TransformationOutput output) throws StreamTransformationException {
		
		// Trace setup failures are only logged, so the transformation goes on without them.
		try {
			
			TraceUtil.cleanMsg();
			TraceUtil.getInstance(this.getTrace()); 
			
		} catch (Exception e1) {
			TraceUtil.debug(e1.getMessage());
		}

		InputStream in = null;
		OutputStream out = null;
		String situacao = "NORMAL";
		String erro = "";
		
		Map<String, byte[]> xmlList = new HashMap();
		Map<String, byte[]> pdfList = new HashMap();
		
		try{
			
			/****************************************************************************************************/
            //  Obter objeto do cabeçalho ( Header ) em uma mensagem. 
            /****************************************************************************************************/
			
			InputHeader messageHeader = input.getInputHeader();
			
			// Static fields, so every later reader of SystemVariable sees this receiver; a
			// receiver name containing neither NPD nor NPP leaves channelCommunication as it was.
			SystemVariable.businessSystem = messageHeader.getReceiverService();
				
			if(SystemVariable.businessSystem.contains("NPD")){
				SystemVariable.channelCommunication = "cc_rfc_rcv";
			}else if(SystemVariable.businessSystem.contains("NPP")){
				SystemVariable.channelCommunication = "cc_rfc_rcv";
			}
			
			TraceUtil.debug(SystemVariable.channelCommunication);
	
		}catch(Exception e){
			TraceUtil.warning("RECEIVER_NOT_FOUND - "+e.getMessage());
			// Fallback used when the header or receiver cannot be read.
			SystemVariable.businessSystem = "APPLICATION_SERVER_NPD";
			SystemVariable.channelCommunication = "cc_rfc_rcv";
		}
		
		in = input.getInputPayload().getInputStream();
		out = output.getOutputPayload().getOutputStream();
		
		try{
			//Conteúdo 
			String conteudo = Util.getString(in);
			
			// Uppercased so the match ignores case; any text containing CANCEL, CANCELADA
			// included, marks the message as cancelled.
			if(conteudo.toUpperCase().contains("CANCEL") || conteudo.toUpperCase().contains("CANCELADA")){
				situacao = "CANCELADA";
			}
			
			List<String> urls = Util.extractUrls(conteudo);
			
			for(String url : urls){
				
				Map<String, byte[]> arquivo = new HashMap();
				
				try{
					
					// If the download throws, arquivo stays the empty map created above, so this
					// URL adds no files.
					arquivo = Util.download(url);
					
				}catch(Exception e){
					TraceUtil.debug(e.getMessage());
				}
				
				
				for(Map.Entry<String,byte[]> file : arquivo.entrySet()){
						// A name containing both xml and pdf goes to the XML map, names with
						// neither are dropped, and a repeated name overwrites the earlier file.
						if(file.getKey().contains("xml")){
							xmlList.put(file.getKey(), file.getValue());
						}else if(file.getKey().contains("pdf")){
							pdfList.put(file.getKey(), file.getValue());
						}
				}
			}
	
		}catch(Exception e){
			// A failure here stops the remaining URLs, but files already collected and the
			// situation already chosen are kept.
			erro = "Erro ao ler conteúdo E-mail";
			TraceUtil.debug(erro);
		}
		
			
		try{
			
			/**
			 *  Declarando um objeto de coleção de anexos. 
			 */
			InputAttachments ipAtt = input.getInputAttachments();
		     
		     //acessar anexos
		     if(ipAtt.areAttachmentsAvailable()){
		    	 Collection<String> colAtt = ipAtt.getAllContentIds(true);
		    	 Iterator<String> itAtt = colAtt.iterator();
		    	 
		    	 String attachId = "";
		    	 
		    	while(itAtt.hasNext())
		    	{
					attachId = itAtt.next();
					Attachment attach = ipAtt.getAttachment(attachId);
				
					String attType = attach.getContentType();
					// O content id, único na mensagem, distingue anexos do mesmo tipo; o nome do arquivo vem do tipo
					String nomeArquivo = attType.contains("name=") ? attType + "; " + attachId : attachId;
					// The content type decides the map, as file names do for downloads; a type
					// containing xml is checked first.
					if(attType.contains("xml")){
						xmlList.put(nomeArquivo,attach.getContent() );
					}else if(attType.contains("pdf")){
						pdfList.put(nomeArquivo,attach.getContent() );
					}
					
					// For a cancelled message, at most the first attachment in iteration order is
					// stored.
					if(situacao.equals("CANCELADA")){
						break;
					}
				}
		     }
		}catch(Throwable e){
			// Catches Throwable, so any failure while reading attachments leaves the maps as they
			// are and processing goes on.
			TraceUtil.debug("Sem anexo : "+ e.getMessage());	    	 
		}		

		
		//salva o retorno
		try{
			
			String ret = new DocumentoParaPDF().gerarXmlretorno(situacao, pdfList, xmlList);
			outProfile.setLength(0);
			outProfile.append(ret);
			// The result is trimmed and encoded as UTF-8 before being written; any failure up to
			// here becomes a StreamTransformationException.
			out.write(outProfile.toString().trim().getBytes("UTF-8"));
			
		}catch(Exception e){
			TraceUtil.debug(e.getMessage());
			throw new StreamTransformationException("Erro ao gerar string do pdf: "+ e.getMessage());
		}
		
		
	}
	 


	@Override
	public void setParameter(Map map) {
		param = map;
		
		 // Guards against a null map so param is always a usable map afterwards.
		 if (param == null) {
			 param = new HashMap();
	        }
	}
}
