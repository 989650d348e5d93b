/*
 * Builds the request body for an RFC call: one root element in the
 * 'urn:sap-com:document:sap:rfc:functions' namespace (prefix ns0), holding one child element per
 * field declared on the runtime class, with each field's value as text. The element name comes
 * from getFunctionName(). The resulting UTF-8 bytes are what RFC.call reads through toCall().
 */
package dal.in;

import dal.FunctionRFC;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

public class PrefeituraCampos extends FunctionRFC {
	/**
	 * Serialized by reflection as <I_COD_PREF>value</I_COD_PREF>; a null value is written as the
	 * text "null".
	 */
	private String I_COD_PREF;

	/**
	 * @return the i_COD_PREF
	 */
	public String getI_COD_PREF() {
		return I_COD_PREF;
	}

	/**
	 * @param i_COD_PREF the i_COD_PREF to set
	 */
	public void setI_COD_PREF(String i_COD_PREF) {
		I_COD_PREF = i_COD_PREF;
	}

	@Override
	public byte[] toCall() throws IllegalArgumentException, IllegalAccessException, UnsupportedEncodingException {
		model.TraceUtil.debug("In PrefeituraCampos");
		
		model.TraceUtil.debug("Info 1");
		// The fallback name is the simple name of the enclosing class, or of this class when it is
		// top-level, giving "PrefeituraCampos".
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
		// getDeclaredFields covers only the runtime class, so the inherited busSystem, commChnl
		// and functionName never appear. For example, I_COD_PREF = "12" yields
		// <I_COD_PREF>12</I_COD_PREF>.
		for (Field field : this.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(this);
			attributes.append("<" + field.getName() + ">" + value + "</" + field.getName() + ">");
		}
		
		model.TraceUtil.debug("Info 3");
		
		// The replacement "\\\\" is a single literal backslash, so a name such as "/A/B" becomes
		// "\A\B" in both tags.
		String retString = "<ns0:" + name.replaceAll("/", "\\\\")
				+ " xmlns:ns0='urn:sap-com:document:sap:rfc:functions'>" + attributes.toString() + "</ns0:"
				+ name.replaceAll("/", "\\\\") + ">";
		
		model.TraceUtil.debug(retString);
		
		byte[] ret = retString.getBytes("UTF-8");
		
		model.TraceUtil.debug("Out PrefeituraCampos");
		
		return ret;
	}
}
