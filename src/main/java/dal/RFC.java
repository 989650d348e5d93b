package dal;

import com.sap.aii.mapping.lookup.Channel;
import com.sap.aii.mapping.lookup.LookupService;
import com.sap.aii.mapping.lookup.RfcAccessor;
import com.sap.aii.mapping.lookup.XmlPayload;

import java.io.InputStream;

import org.w3c.dom.Document;

/**
 * Implementação de chamada RFC.
 */
public class RFC {
	/**
	 * Executa a função RFC e retorna o documento de resposta, ou null em caso de erro.
	 * @param function 
	 */
	public static Document call(FunctionRFC function){
		// Stays null; it is returned whenever the try block fails, so callers must check for null.
		Document doc = null;
		model.TraceUtil.debug("In RFC call");
		
		model.TraceUtil.debug(function.toString());
		
		try {
		    //Define o conteudo da função.
			java.io.ByteArrayInputStream bis = new java.io.ByteArrayInputStream(function.toCall());
			// Cria payload XML
			XmlPayload payload = LookupService.getXmlPayload(bis);

			// Acessa a função através do objeto RfcAccessor
			// Business system and channel come from the fixed getter values, so every function
			// uses the same channel.
			Channel channel = LookupService.getChannel(function.getBusSystem(), function.getCommChnl());
			RfcAccessor rfcAccessor = LookupService.getRfcAccessor(channel);

			// Synchronous call; any lookup, channel or RFC failure lands in the catch below.
			XmlPayload result = rfcAccessor.call(payload);

			InputStream resp = result.getContent();
			
			javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			// Bloqueia DTDs e entidades externas na resposta.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
			Document ret = builder.parse(resp);
			
			// Returning here skips the closing debug trace, which is logged only on the error
			// path.
			return ret;
		} catch (Exception e) {
			// Only the message is logged, without the stack trace, and the exception is swallowed.
			model.TraceUtil.warning("RFC.call" + " ERRO: " + e.getMessage());
		}
		
		model.TraceUtil.debug("Out RFC call");
		
		return doc;
	}
}
