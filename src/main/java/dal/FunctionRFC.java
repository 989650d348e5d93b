package dal;

import java.io.UnsupportedEncodingException;

/**
 * Base for RFC request objects; subclasses serialize themselves into the XML payload sent by
 * RFC.call.
 */
public abstract class FunctionRFC {
	private String busSystem;
	private String commChnl;
	private String functionName;

	/**
	 * @return the functionName
	 */
	public String getFunctionName() {
		return functionName;
	}

	/**
	 * @param functionName the functionName to set
	 */
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	/**
	 * @return the busSystem
	 */
	public String getBusSystem() {
		
		// The field is logged before it is overwritten, so this shows the value from the previous
		// call or null.
		model.TraceUtil.info("busSystem" + this.busSystem);
		model.TraceUtil.info("model.SystemVariable.businessSystem" + model.SystemVariable.businessSystem);

		// O sistema de negócio é fixo, independente do valor configurado.
		this.busSystem = "APPLICATION_SERVER_NPD";
		
		return this.busSystem;
	}

	/**
	 * @param busSystem ignorado; o sistema de negócio é fixo
	 */
	public void setBusSystem(String busSystem) {
		// The argument is discarded, so the business system cannot be changed through this setter.
		this.busSystem = "APPLICATION_SERVER_NPD";
	}

	/**
	 * @return the commChnl
	 */
	public String getCommChnl() {
		// The channel is forced on every read; toString shows null for commChnl until this getter
		// has run once.
		this.commChnl = "CC_RFC_RCV";
		
		return this.commChnl;
	}

	/**
	 * @param commChnl ignorado; o canal de comunicação é fixo
	 */
	public void setCommChnl(String commChnl) {
		// Only the parameter is reassigned, so the field is untouched by this setter.
		commChnl = "CC_RFC_RCV";
	}
	
	@Override
	public String toString(){
		return "busSystem: " + this.busSystem + " commChnl: " + this.commChnl + " functionName: " + this.functionName;
	}
	
	/**
	 * Método abstrato responsável por implementar a serialização dos dados da chamada.
	 * @throws UnsupportedEncodingException 
	 */
	public abstract byte[] toCall() throws IllegalArgumentException, IllegalAccessException, UnsupportedEncodingException;
}
