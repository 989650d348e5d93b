package dal;

import org.w3c.dom.Node;

/**
 * Base for RFC response objects that fill their own fields from the child elements of one XML
 * node.
 */
public abstract class DeserializaRFC {
	/**
	 * Gerencia de deserialização XML.
	 * @param node 
	 */
	public abstract void fromXML(Node node);	
}
