/*
 * Holds one row of an RFC response describing a field. fromXML fills the fields from the child
 * elements of a given node; the getters, toIn and toString read them afterwards. Text values are
 * stored as strings, position and size values are parsed with Float.parseFloat, and the three
 * flags are true for any non-blank text other than "0". Any field that fromXML has not set stays
 * null, so toIn passes null sizes and false flags for it.
 */
package dal.out;

import dal.DeserializaRFC;

import model.In;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ZGET_CAMPOS_PREFResponse extends DeserializaRFC {
	/**
	 * MANDT, COD_PREF and COD_CAMP are assigned whenever their element has a first child, even if
	 * that text is blank.
	 */
	private String MANDT;
	private String COD_PREF;
	private String COD_CAMP;
	/**
	 * The four Float fields stay null until fromXML parses non-blank text into them, for example
	 * "12.5" becomes 12.5f.
	 */
	private Float POS_X;
	private Float POS_Y;
	private Float WIDTH;
	private Float HEIGH;
	/**
	 * The flags have three states: null when the value is absent or blank, false for "0", and true
	 * for anything else, such as "X".
	 */
	private Boolean MULTILINE;
	private String NOMECAMPO;
	private String NOMETAG;
	private String NOMECAMPOLIMITADOR;
	private String MASCARADATA;
	private String EXPRESSAOREGULAR;
	private Boolean NUMERICO;
	private Boolean NOMECAMPOSENSITIVE;
	

	/**
	 * @return the mANDT
	 */
	public String getMANDT() {
		return MANDT;
	}

	/**
	 * @param mANDT the mANDT to set
	 */
	public void setMANDT(String mANDT) {
		MANDT = mANDT;
	}

	/**
	 * @return the cOD_PREF
	 */
	public String getCOD_PREF() {
		return COD_PREF;
	}

	/**
	 * @param cOD_PREF the cOD_PREF to set
	 */
	public void setCOD_PREF(String cOD_PREF) {
		COD_PREF = cOD_PREF;
	}

	/**
	 * @return the cOD_CAMP
	 */
	public String getCOD_CAMP() {
		return COD_CAMP;
	}

	/**
	 * @param cOD_CAMP the cOD_CAMP to set
	 */
	public void setCOD_CAMP(String cOD_CAMP) {
		COD_CAMP = cOD_CAMP;
	}

	/**
	 * @return the pOS_X
	 */
	public Float getPOS_X() {
		return POS_X;
	}

	/**
	 * @param pOS_X the pOS_X to set
	 */
	public void setPOS_X(Float pOS_X) {
		POS_X = pOS_X;
	}

	/**
	 * @return the pOS_Y
	 */
	public Float getPOS_Y() {
		return POS_Y;
	}

	/**
	 * @param pOS_Y the pOS_Y to set
	 */
	public void setPOS_Y(Float pOS_Y) {
		POS_Y = pOS_Y;
	}

	/**
	 * @return the wIDTH
	 */
	public Float getWIDTH() {
		return WIDTH;
	}

	/**
	 * @param wIDTH the wIDTH to set
	 */
	public void setWIDTH(Float wIDTH) {
		WIDTH = wIDTH;
	}

	/**
	 * @return the hEIGH
	 */
	public Float getHEIGH() {
		return HEIGH;
	}

	/**
	 * @param hEIGH the hEIGH to set
	 */
	public void setHEIGH(Float hEIGH) {
		HEIGH = hEIGH;
	}

	/**
	 * @return the mULTILINE
	 */
	public Boolean getMULTILINE() {
		return MULTILINE;
	}

	/**
	 * @param mULTILINE the mULTILINE to set
	 */
	public void setMULTILINE(Boolean mULTILINE) {
		MULTILINE = mULTILINE;
	}

	/**
	 * @return the nOMECAMPO
	 */
	public String getNOMECAMPO() {
		return NOMECAMPO;
	}

	/**
	 * @param nOMECAMPO the nOMECAMPO to set
	 */
	public void setNOMECAMPO(String nOMECAMPO) {
		NOMECAMPO = nOMECAMPO;
	}

	/**
	 * @return the nOMETAG
	 */
	public String getNOMETAG() {
		return NOMETAG;
	}

	/**
	 * @param nOMETAG the nOMETAG to set
	 */
	public void setNOMETAG(String nOMETAG) {
		NOMETAG = nOMETAG;
	}


	/**
	 * @return the mASCARADATA
	 */
	public String getMASCARADATA() {
		return MASCARADATA;
	}

	/**
	 * @param mASCARADATA the mASCARADATA to set
	 */
	public void setMASCARADATA(String mASCARADATA) {
		MASCARADATA = mASCARADATA;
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


	/**
	 * @return the nOMECAMPOLIMITADOR
	 */
	public String getNOMECAMPOLIMITADOR() {
		return NOMECAMPOLIMITADOR;
	}

	/**
	 * @param nOMECAMPOLIMITADOR the nOMECAMPOLIMITADOR to set
	 */
	public void setNOMECAMPOLIMITADOR(String nOMECAMPOLIMITADOR) {
		NOMECAMPOLIMITADOR = nOMECAMPOLIMITADOR;
	}

	/**
	 * @return the nUMERICO
	 */
	public boolean getNUMERICO() {
		// Unlike the other Boolean getters, this one returns a primitive and maps null to false,
		// so toIn always gets a definite value.
		return NUMERICO != null && NUMERICO;
	}

	/**
	 * @param nUMERICO the nUMERICO to set
	 */
	public void setNUMERICO(boolean nUMERICO) {
		// Boxes the primitive, so after this call NUMERICO is never null.
		NUMERICO = nUMERICO;
	}


	/**
	 * @return the nOMECAMPOSENSITIVE
	 */
	public Boolean getNOMECAMPOSENSITIVE() {
		return NOMECAMPOSENSITIVE;
	}

	/**
	 * @param nOMECAMPOSENSITIVE the nOMECAMPOSENSITIVE to set
	 */
	public void setNOMECAMPOSENSITIVE(Boolean nOMECAMPOSENSITIVE) {
		NOMECAMPOSENSITIVE = nOMECAMPOSENSITIVE;
	}

	@Override
	public void fromXML(Node node) {
		// Only the direct children of node are read, in document order. A later element of the
		// same kind overwrites an earlier value.
		NodeList nodeList = node.getChildNodes();
		
		for (int i = 0; i < nodeList.getLength(); i++) {
	        Node currentNode = nodeList.item(i);
	        
	        // Considera apenas nós do tipo elemento.
	        if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
	            // Each element has its own try block, so a parse failure skips only that element;
	            // fields set before it keep their values and the loop continues.
	            try{
		            // Only the value of the first child node is read, which is the text when the
		            // element holds plain text. A nested element as first child gives a null
		            // value.
		            if (currentNode.getNodeName() == "MANDT"){
		            	if (currentNode.getFirstChild() != null)
		            		MANDT = currentNode.getFirstChild().getNodeValue();
					}
		            if (currentNode.getNodeName() == "COD_PREF"){
		            	if (currentNode.getFirstChild() != null)
		            		COD_PREF = currentNode.getFirstChild().getNodeValue();
					}
		            if (currentNode.getNodeName() == "COD_CAMP") {
		            	if (currentNode.getFirstChild() != null)
		            		COD_CAMP = currentNode.getFirstChild().getNodeValue();
					}
		            if (currentNode.getNodeName() == "POS_X"){
		            	// Blank text is skipped, leaving the field unchanged. Float.parseFloat
		            	// ignores leading and trailing whitespace, so " 3.0 " parses to 3.0f. Text
		            	// such as "abc" throws NumberFormatException, which the catch block below
		            	// handles.
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		POS_X = Float.parseFloat(currentNode.getFirstChild().getNodeValue());
		            }
		            if (currentNode.getNodeName() == "POS_Y") {
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		POS_Y = Float.parseFloat(currentNode.getFirstChild().getNodeValue());
					}
		            if (currentNode.getNodeName() == "WIDTH"){
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		WIDTH = Float.parseFloat(currentNode.getFirstChild().getNodeValue());
		            }
		            if (currentNode.getNodeName() == "HEIGH"){
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		HEIGH = Float.parseFloat(currentNode.getFirstChild().getNodeValue());
		            }
		            if (currentNode.getNodeName() == "MULTILINE"){
		            	// Compares the raw untrimmed text with "0": "0" gives false and "1" or "X"
		            	// gives true.
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		MULTILINE = !currentNode.getFirstChild().getNodeValue().equals("0");
		            }
		            if (currentNode.getNodeName() == "NOMECAMPO") {
		            	// From here on, the string fields skip blank text, unlike the first three,
		            	// so an empty element keeps any earlier value.
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		NOMECAMPO = currentNode.getFirstChild().getNodeValue();
					}
		            if (currentNode.getNodeName() == "NOMETAG") {
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		NOMETAG = currentNode.getFirstChild().getNodeValue();
					}
		            if (currentNode.getNodeName() == "NOMECAMPOLIMITADOR") {
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		NOMECAMPOLIMITADOR = currentNode.getFirstChild().getNodeValue();
					}
		            if (currentNode.getNodeName() == "MASCARADATA"){
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		MASCARADATA = currentNode.getFirstChild().getNodeValue();
		            }
		            if (currentNode.getNodeName() == "EXPRESSAOREGULAR"){
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		EXPRESSAOREGULAR = currentNode.getFirstChild().getNodeValue();
					}
		            if (currentNode.getNodeName() == "NUMERICO"){
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		NUMERICO = !currentNode.getFirstChild().getNodeValue().equals("0");
		            }
		            if (currentNode.getNodeName() == "NOMECAMPOSENSITIVE") {
		            	if (currentNode.getFirstChild() != null && currentNode.getFirstChild().getNodeValue() != null && !currentNode.getFirstChild().getNodeValue().trim().equals(""))
		            		NOMECAMPOSENSITIVE = !currentNode.getFirstChild().getNodeValue().equals("0");
					}
	            } catch(Exception ex){
					// Logs the node name, whether it has a first child, and that child's value.
					// The inner catch discards any failure of this logging so that the loop always
					// continues.
					try{
						boolean hasFirstChild = (currentNode.getFirstChild() != null);
						model.TraceUtil.warning("currentNode.getNodeName()" + currentNode.getNodeName());
						model.TraceUtil.warning("currentNode.getFirstChild()" + hasFirstChild);
						if (hasFirstChild)
							model.TraceUtil.warning("currentNode.getNodeName()" + currentNode.getFirstChild().getNodeValue());
					}catch(Exception fex){
						
					}
				}
	        }
	    }
	}
	
	
	/**
	 * Cria um objeto In a partir da classe Response.
	 * @return
	 */
	public In toIn(){
		// MANDT, COD_PREF, COD_CAMP and NOMECAMPOSENSITIVE are not passed on; In receives the
		// remaining eleven values in this order, a missing or empty flag as false.
		return new In(POS_X, POS_Y, WIDTH, HEIGH, MULTILINE != null && MULTILINE, NOMECAMPO, NOMETAG, NOMECAMPOLIMITADOR, MASCARADATA, EXPRESSAOREGULAR, getNUMERICO());
	}

	
	/**
	 * Concatenates the raw field values, so unset fields print as "null", and NUMERICO is printed
	 * as stored rather than through getNUMERICO.
	 */
	@Override
	public String toString(){
		return "MANDT: " + this.MANDT + " COD_PREF: " + this.COD_PREF + " COD_CAMP: " + this.COD_CAMP + " POS_X: " + this.POS_X + "POS_Y: " + this.POS_Y + " WIDTH: " + this.WIDTH + " HEIGH: " + this.HEIGH + " MULTILINE: " + this.MULTILINE + "NOMECAMPO: " + this.NOMECAMPO + " NOMETAG: " + this.NOMETAG + " NOMECAMPOLIMITADOR: " + this.NOMECAMPOLIMITADOR + " MASCARADATA: " + this.MASCARADATA + " EXPRESSAOREGULAR: " + this.EXPRESSAOREGULAR + " NUMERICO: " + this.NUMERICO;
	}
}
