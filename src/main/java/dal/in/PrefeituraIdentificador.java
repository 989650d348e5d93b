/*
 * Produces the RFC request bytes for a function that takes no parameters. It uses the same
 * reflective scheme as the other request classes: the root element is named after
 * getFunctionName() or the class, in the ns0 RFC namespace, and its children come from the
 * declared fields.
 */
package dal.in;

import dal.FunctionRFC;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

public class PrefeituraIdentificador extends FunctionRFC {
	@Override
	public byte[] toCall() throws IllegalArgumentException, IllegalAccessException, UnsupportedEncodingException {
		model.TraceUtil.debug("In PrefeituraIdentificador");
		
		model.TraceUtil.debug("Info 1");
		// If the name is replaced, the simple class name "PrefeituraIdentificador" is used, or the
		// enclosing class's name for a nested class.
		String name = super.getFunctionName();
		if (super.getFunctionName() == "" || super.getFunctionName() == null) {
			java.lang.Class<?> enclosingClass = this.getClass().getEnclosingClass();
			if (enclosingClass != null) {
				name = enclosingClass.getSimpleName();
			} else {
				name = this.getClass().getSimpleName();
			}
		}
		
		model.TraceUtil.debug("Info 2");
		StringBuilder attributes = new StringBuilder();
		// This class declares no fields, so when it is the runtime class the body is empty:
		// <ns0:NAME xmlns:ns0='...'></ns0:NAME>.
		for (Field field : this.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(this);
			attributes.append("<" + field.getName() + ">" + value + "</" + field.getName() + ">");
		}
		
		model.TraceUtil.debug("Info 3");
		
		String retString = "<ns0:" + name.replaceAll("/", "\\\\")
				+ " xmlns:ns0='urn:sap-com:document:sap:rfc:functions'>" + attributes.toString() + "</ns0:"
				+ name.replaceAll("/", "\\\\") + ">";
		
		model.TraceUtil.debug(retString);
		
		// Encoded as UTF-8 bytes, which RFC.call wraps in a ByteArrayInputStream for the lookup
		// payload.
		byte[] ret = retString.getBytes("UTF-8");
		
		model.TraceUtil.debug("Out PrefeituraIdentificador");
		
		return ret;
	}
}
