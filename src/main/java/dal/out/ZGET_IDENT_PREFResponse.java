/*
 * Holds one ZGET_IDENT_PREF result row: a key and name pair, plus the criteria DocumentoParaPDF
 * tests against a PDF. The criteria are either an identifier text, or a field name and value
 * together with a search region (POS_X, POS_Y, WIDTH, HEIGH), a delimiter field name and a regular
 * expression. fromXML fills one instance from an <item> element. DocumentoParaPDF then sorts the
 * filled instances by ORD_BUS and tries them in that order. toXML writes a list of instances back
 * as an RFC response document, and toString gives a short text form.
 */
package dal.out;

import dal.DeserializaRFC;

import java.util.List;

import model.TraceUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ZGET_IDENT_PREFResponse extends DeserializaRFC {
	// ZGET_IDENT_PREF.Response
	private String MANDT;
	private String COD_PREF;
	/**
	 * Stays 0 when the element is missing, blank or not a whole number, so such rows sort ahead of
	 * every row with a positive search order.
	 */
	private int ORD_BUS = 0;
	private String NOME_PREF;
	private String IDENT_PREF;
	// Campos para identificar a prefeitura
	private Float POS_X = 0.0f;
	private Float POS_Y = 0.0f;
	private Float WIDTH = 0.0f;
	private Float HEIGH = 0.0f;
	/**
	 * These four text criteria start as empty strings, while MANDT, COD_PREF, NOME_PREF and
	 * IDENT_PREF start as null. An instance that never saw their elements therefore writes full
	 * <CAMP_...> element pairs in toXML and fails the non-empty checks in DocumentoParaPDF.
	 */
	private String NOMECAMPOLIMITADOR = "";
	private String CAMP_IDENT_PREF = "";
	private String CAMP_IDENT_VAL_PREF = "";
	private String EXPRESSAOREGULAR = "";

	public String getMANDT() {
		return MANDT;
	}

	public void setMANDT(String mandante) {
		this.MANDT = mandante;
	}

	public String getCOD_PREF() {
		return COD_PREF;
	}

	public void setCOD_PREF(String codigoPrefeitura) {
		this.COD_PREF = codigoPrefeitura;
	}

	public String getNOME_PREF() {
		return NOME_PREF;
	}

	public int getORD_BUS() {
		return ORD_BUS;
	}

	public void setORD_BUS(int ordemBusca) {
		this.ORD_BUS = ordemBusca;
	}

	public void setNOME_PREF(String nomePrefeitura) {
		this.NOME_PREF = nomePrefeitura;
	}

	public String getIDENT_PREF() {
		return IDENT_PREF;
	}

	public void setIDENT_PREF(String identificadorPrefeitura) {
		this.IDENT_PREF = identificadorPrefeitura;
	}

	public Float getPOS_X() {
		return POS_X;
	}

	public void setPOS_X(Float pOS_X) {
		POS_X = pOS_X;
	}

	public Float getPOS_Y() {
		return POS_Y;
	}

	public void setPOS_Y(Float pOS_Y) {
		POS_Y = pOS_Y;
	}

	public Float getWIDTH() {
		return WIDTH;
	}

	public void setWIDTH(Float wIDTH) {
		WIDTH = wIDTH;
	}

	public Float getHEIGH() {
		return HEIGH;
	}

	public void setHEIGH(Float hEIGH) {
		HEIGH = hEIGH;
	}

	public String getNOMECAMPOLIMITADOR() {
		return NOMECAMPOLIMITADOR;
	}

	public void setNOMECAMPOLIMITADOR(String nOMECAMPOLIMITADOR) {
		NOMECAMPOLIMITADOR = nOMECAMPOLIMITADOR;
	}

	public String getCAMP_IDENT_PREF() {
		return CAMP_IDENT_PREF;
	}

	public void setCAMP_IDENT_PREF(String campoIdentificadorPrefeitura) {
		this.CAMP_IDENT_PREF = campoIdentificadorPrefeitura;
	}

	public String getCAMP_IDENT_VAL_PREF() {
		return CAMP_IDENT_VAL_PREF;
	}

	public void setCAMP_IDENT_VAL_PREF(String campoIdentificadorValorPrefeitura) {
		this.CAMP_IDENT_VAL_PREF = campoIdentificadorValorPrefeitura;
	}

	/**
	 * @return the eXPRESSAOREGULAR
	 */
	public String getEXPRESSAOREGULAR() {
		return EXPRESSAOREGULAR;
	}

	/**
	 * @param eXPRESSAOREGULAR the eXPRESSAOREGULAR to set
	 */
	public void setEXPRESSAOREGULAR(String eXPRESSAOREGULAR) {
		EXPRESSAOREGULAR = eXPRESSAOREGULAR;
	}

	@Override
	public void fromXML(Node node) {
		// getChildNodes also returns text nodes, such as the whitespace between elements, and the
		// type check below skips them; only direct children are read, so deeper elements are not
		// looked at.
		NodeList nodeList = node.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			final Node currentNode = nodeList.item(i);
			if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
				try {
					// For MANDT and COD_PREF, an empty element has no first child, so
					// getFirstChild() returns null and the read throws; the catch below logs it
					// and the field keeps its previous value.
					if (currentNode.getNodeName() == "MANDT") {
						this.MANDT = currentNode.getFirstChild().getNodeValue();
					}
					if (currentNode.getNodeName() == "COD_PREF") {
						this.COD_PREF = currentNode.getFirstChild().getNodeValue();
					}
					if (currentNode.getNodeName() == "ORD_BUS") {
						// The guard skips a missing, null or whitespace-only value and keeps the
						// default. The untrimmed text is what gets parsed, so " 3" passes the
						// guard, parseInt throws, and ORD_BUS stays 0.
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.ORD_BUS = Integer.parseInt(currentNode.getFirstChild().getNodeValue());
						}
					}
					if (currentNode.getNodeName() == "NOME_PREF") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.NOME_PREF = currentNode.getFirstChild().getNodeValue();
						}
					}
					if (currentNode.getNodeName() == "IDENT_PREF") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.IDENT_PREF = currentNode.getFirstChild().getNodeValue();
						}
					}
					if (currentNode.getNodeName() == "POS_X") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							// Float.parseFloat ignores leading and trailing whitespace, so " 12.5"
							// becomes 12.5f, while text such as "12,5" throws and is handled by
							// the catch below, leaving the previous value.
							this.POS_X = Float.parseFloat(currentNode.getFirstChild().getNodeValue());
						}
					}
					if (currentNode.getNodeName() == "POS_Y") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.POS_Y = Float.parseFloat(currentNode.getFirstChild().getNodeValue());
						}
					}
					if (currentNode.getNodeName() == "WIDTH") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.WIDTH = Float.parseFloat(currentNode.getFirstChild().getNodeValue());
						}
					}
					if (currentNode.getNodeName() == "HEIGH") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.HEIGH = Float.parseFloat(currentNode.getFirstChild().getNodeValue());
						}
					}
					if (currentNode.getNodeName() == "NOMECAMPOLIMITADOR") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.NOMECAMPOLIMITADOR = currentNode.getFirstChild().getNodeValue();
						}
					}
					if (currentNode.getNodeName() == "CAMP_IDENT_PREF") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.CAMP_IDENT_PREF = currentNode.getFirstChild().getNodeValue();
						}
					}
					if (currentNode.getNodeName() == "CAMP_IDENT_VAL_PREF") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.CAMP_IDENT_VAL_PREF = currentNode.getFirstChild().getNodeValue();
						}
					}
					if (currentNode.getNodeName() == "EXPRESSAOREGULAR") {
						if (currentNode.getFirstChild() != null
								&& currentNode.getFirstChild().getNodeValue() != null
								&& !currentNode.getFirstChild().getNodeValue().trim().equals("")) {
							this.EXPRESSAOREGULAR = currentNode.getFirstChild().getNodeValue();
						}
					}
				} catch(Exception e) {
					 // Each child element has its own try, so a failure on one element only logs
					 // its name and whether it has a first child. The loop then goes on with the
					 // next sibling, and a failure while logging is ignored.
					 try {
					boolean hasFirstChild = currentNode.getFirstChild() != null;
					TraceUtil.warning("currentNode.getNodeName()"+ currentNode.getNodeName());
					TraceUtil.warning("currentNode.getFirstChild()"+ hasFirstChild);
					 } catch(Exception ex) {
					 
					 }
				}
			}
		}
	}

	/**
	 * Builds a ZGET_IDENT_PREF.Response document with one <item> for each element of the list, in
	 * list order. Values are appended as they are, without escaping. A null getter result is
	 * written as the text "null" by StringBuilder, except a null CAMP field, which is written as
	 * an empty element.
	 */
	public String toXML(List<ZGET_IDENT_PREFResponse> identList) {
		
		// Only identList supplies data; the fields of the instance toXML is called on are not
		// read.
		StringBuilder ret = new StringBuilder();
		ret.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>");
		ret.append("<rfc:ZGET_IDENT_PREF.Response xmlns:rfc=\"urn:sap-com:document:sap:rfc:functions\">");
		ret.append("<E_IDENT_PREF>");
		// An empty list yields an <E_IDENT_PREF> element with no items.
		for (ZGET_IDENT_PREFResponse ident : identList) {
			// Each item carries MANDT, COD_PREF, ORD_BUS, NOME_PREF, IDENT_PREF and the two CAMP
			// values; the region, delimiter and regular expression fields are not written.
			ret.append("<item>");
				ret.append("<MANDT>");
				ret.append(ident.getMANDT());
				ret.append("</MANDT>");
				ret.append("<COD_PREF>");
				ret.append(ident.getCOD_PREF());
				ret.append("</COD_PREF>");
				ret.append("<ORD_BUS>");
				// ORD_BUS is a primitive int, so it is always present, written as 0 when never
				// set.
				ret.append(ident.getORD_BUS());
				ret.append("</ORD_BUS>");
				ret.append("<NOME_PREF>");
				ret.append(ident.getNOME_PREF());
				ret.append("</NOME_PREF>");
				ret.append("<IDENT_PREF>");
				ret.append(ident.getIDENT_PREF());
				ret.append("</IDENT_PREF>");
				// Dados adicionais identificados pela campo identificador e valor
				if (ident.getCAMP_IDENT_PREF() != null) {
					ret.append("<CAMP_IDENT_PREF>");
					ret.append(ident.getCAMP_IDENT_PREF());
					ret.append("</CAMP_IDENT_PREF>");
				} else {
					ret.append("<CAMP_IDENT_PREF />"); 
				}
				if (ident.getCAMP_IDENT_VAL_PREF() != null) {
					ret.append("<CAMP_IDENT_VAL_PREF>");
					ret.append(ident.getCAMP_IDENT_VAL_PREF());
					ret.append("</CAMP_IDENT_VAL_PREF>");
				} else {
					ret.append("<CAMP_IDENT_VAL_PREF />"); 
				}
			ret.append("</item>");
		}
		ret.append("</E_IDENT_PREF>");
		ret.append("</rfc:ZGET_IDENT_PREF.Response>");
		return ret.toString();
	}

	@Override
	public String toString() {
		// Only the four identifying values appear, and a null one is shown as the text "null".
		StringBuilder ret = new StringBuilder();
		ret.append("MANDT: ");
		ret.append(MANDT);
		ret.append(" COD_PREF: ");
		ret.append(COD_PREF);
		ret.append(" NOME_PREF: ");
		ret.append(NOME_PREF);
		ret.append(" IDENT_PREF: ");
		ret.append(IDENT_PREF);
		return ret.toString();
	}

}
