/*
 * Describes one form field on a page: a rectangle (x, y, width, heigh), a field name and tag, an
 * optional limiting field name, a date mask and a regular expression, plus multi-line and numeric
 * flags. The constructors differ only in which optional text values they take. Omitted ones become
 * empty strings and numerico false, while the no-argument constructor leaves every field null for
 * the setters to fill. toString gives one tab-separated row, and toXML turns a whole list of such
 * fields into one response document.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class In implements Serializable {

	private static final long serialVersionUID = 1L;
	private String nomeCampo;
	private String nomeCampoLimitado;
	private String nomeTag;
	private String mascaraData;
	private String expressaoRegular;
	/**
	 * Position and size stay as floats here; toString truncates each to an int (12.7 becomes 12),
	 * while toXML writes the full Float text (12.7).
	 */
	private Float x;
	private Float y;
	private Float width;
	private Float heigh;
	/**
	 * Boxed Booleans so a value can be absent; toXML tests numerico for null before unboxing it.
	 */
	private Boolean multiLine;
	private Boolean numerico;

	/**
	 * Construtor completo
	 */
	public In(Float x, Float y, Float width, Float heigh, boolean multiLine, String nomeCampo, String nomeTag,
			String nomeCampoLimitado, String mascaraData, String expressaoRegular, boolean numerico) {

		this.x = x;
		this.y = y;
		this.width = width;
		this.heigh = heigh;
		this.multiLine = multiLine;
		this.nomeCampo = nomeCampo;
		this.nomeTag = nomeTag;
		this.nomeCampoLimitado = nomeCampoLimitado;
		this.mascaraData = mascaraData;
		this.expressaoRegular = expressaoRegular;
		this.numerico = numerico;
	}

	/**
	 * Construtor sem a parte de numerico, mascara e expressão regular
	 */

	public In(Float x, Float y, Float width, Float heigh, boolean multiLine, String nomeCampo, String nomeTag,
			String nomeCampoLimitado) {

		this.x = x;
		this.y = y;
		this.width = width;
		this.heigh = heigh;
		this.multiLine = multiLine;
		this.nomeCampo = nomeCampo;
		this.nomeTag = nomeTag;
		this.nomeCampoLimitado = nomeCampoLimitado;
		// Empty strings rather than null, so toXML writes an element with empty content, such as
		// <MASCARADATA></MASCARADATA>, instead of the self-closing form.
		this.mascaraData = "";
		this.expressaoRegular = "";
		this.numerico = false;

	}

	/**
	 * Construtor sem a parte de numerico, mascara, expressão regular e nome
	 * do campo limitado
	 */

	public In(Float x, Float y, Float width, Float heigh, boolean multiLine, String nomeCampo, String nomeTag) {

		this.x = x;
		this.y = y;
		this.width = width;
		this.heigh = heigh;
		this.multiLine = multiLine;
		this.nomeCampo = nomeCampo;
		this.nomeTag = nomeTag;
		this.nomeCampoLimitado = "";
		this.mascaraData = "";
		this.expressaoRegular = "";
		this.numerico = false;
	}

	/**
	 * Leaves every field null, so toString needs all four coordinates and both flags set first,
	 * since it calls intValue on them and unboxes them.
	 */
	public In() {
		// Construtor default vazio
	}

public String getNomeCampo() {
    return nomeCampo;
}

public void setNomeCampo(String nomeCampo) {
    this.nomeCampo = nomeCampo;
}

public String getNomeCampoLimitado() {
    return nomeCampoLimitado;
}

public void setNomeCampoLimitado(String nomeCampoLimitado) {
    this.nomeCampoLimitado = nomeCampoLimitado;
}

public String getNomeTag() {
    return nomeTag;
}

public void setNomeTag(String nomeTag) {
    this.nomeTag = nomeTag;
}

public String getExpressaoRegular() {
    return expressaoRegular;
}

public void setExpressaoRegular(String expressaoRegular) {
    this.expressaoRegular = expressaoRegular;
}

public String getMascaraData() {
    return mascaraData;
}

public void setMascaraData(String mascaraData) {
    this.mascaraData = mascaraData;
}

public Float getX() {
    return x;
}

public void setX(Float x) {
    this.x = x;
}

public Float getY() {
    return y;
}

public void setY(Float y) {
    this.y = y;
}

public Float getWidth() {
    return width;
}

public void setWidth(Float width) {
    this.width = width;
}

public Float getHeigh() {
    return heigh;
}

public void setHeigh(Float heigh) {
    this.heigh = heigh;
}

public Boolean isMultiLine() {
    return multiLine;
}

public void setMultiLine(Boolean multiLine) {
    this.multiLine = multiLine;
}

public Boolean isNumerico() {
    return numerico;
}

public void setNumerico(Boolean numerico) {
    this.numerico = numerico;
}

	@Override
	public String toString() {
		// One line of eleven tab-separated columns in field order, with the two flags written as 1
		// or 0; for x=10.9, y=20, width=100, heigh=15, multiLine=true the row begins 10, 20, 100,
		// 15, 1.
		return x.intValue() + "\t" + y.intValue() + "\t" + width.intValue() + "\t" + heigh.intValue() + "\t"
		+ (multiLine ?"1":"0") + "\t" + nomeCampo + "\t" + nomeTag + "\t" + nomeCampoLimitado + "\t" + mascaraData
		+ "\t" + expressaoRegular + "\t" + (numerico?"1":"0");
	}
	
	/**
	 * Reads only its arguments, not this object's fields: every entry of campos becomes one item
	 * carrying the same mandante and codigoPrefeitura, and the whole document is built on one line
	 * with field text appended as is.
	 */
	public String toXML(String mandante, String codigoPrefeitura, List<In> campos) {
		StringBuilder ret = new StringBuilder();
		ret.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>");
		
			ret.append("<rfc:ZGET_CAMPOS_PREF.Response xmlns:rfc=\"urn:sap-com:document:sap:rfc:functions\">");
				ret.append("<E_CAMPO_PREF>");
				// Position in campos, written as COD_CAMP; the post-increment makes the first item
				// 0, the second 1, and so on.
				int count = 0;
				for (In campo : campos) {
					ret.append("<item>");
						ret.append("<MANDT>");
						ret.append(mandante);
						ret.append("</MANDT>");
						
						ret.append("<COD_PREF>");
						ret.append(codigoPrefeitura);
						ret.append("</COD_PREF>");
						
						ret.append("<COD_CAMP>");
						ret.append(count++);
						ret.append("</COD_CAMP>");
						
						ret.append("<POS_X>");
						ret.append(campo.getX());
						ret.append("</POS_X>");
						
						ret.append("<POS_Y>");
						ret.append(campo.getY());
						ret.append("</POS_Y>");
						
						ret.append("<WIDTH>");
						ret.append(campo.getWidth());
						ret.append("</WIDTH>");
						
						ret.append("<HEIGH>");
						ret.append(campo.getHeigh());
						ret.append("</HEIGH>");
						
						ret.append("<MULTILINE>");
						ret.append(campo.isMultiLine() ? "1" : "0");
						ret.append("</MULTILINE>");
						                                           
						ret.append("<NOMECAMPO>");
						ret.append(campo.getNomeCampo());
						ret.append("</NOMECAMPO>"); 
															   
						ret.append("<NOMETAG>");
						ret.append(campo.getNomeTag());
						ret.append("</NOMETAG>"); 
																			 
						// A null value gives the self-closing tag, while an empty string gives an
						// open and close pair with nothing between; the next two fields follow the
						// same rule.
						if(campo.getNomeCampoLimitado() != null) {						
							ret.append("<NOMECAMPOLIMITADOR>");
							ret.append(campo.getNomeCampoLimitado());
							ret.append("</NOMECAMPOLIMITADOR>");
						} else {
							ret.append("<NOMECAMPOLIMITADOR />");
						}	
																			 
						if(campo.getMascaraData() != null) {						
							ret.append("<MASCARADATA>");
							ret.append(campo.getMascaraData());
							ret.append("</MASCARADATA>");
						} else {
							ret.append("<MASCARADATA />");
						}	
																			 
						if(campo.getExpressaoRegular() != null) {
							ret.append("<EXPRESSAOREGULAR>");
							ret.append(campo.getExpressaoRegular());
							ret.append("</EXPRESSAOREGULAR>");
						} else {
							ret.append("<EXPRESSAOREGULAR />");
						}
						
						// Checked for null before unboxing, so an In built with the no-argument
						// constructor yields <NUMERICO /> here; true and false become 1 and 0.
						if(campo.isNumerico() != null) {
							ret.append("<NUMERICO>");
							ret.append(campo.isNumerico() ? "1" : "0");
							ret.append("</NUMERICO>");
						} else {
							ret.append("<NUMERICO />");
						}
						
			    	ret.append("</item>");
				}
				ret.append("</E_CAMPO_PREF>");
			ret.append("</rfc:ZGET_CAMPOS_PREF.Response>");
			return ret.toString();
	}

}
