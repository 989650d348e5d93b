/*
 * Pairs a name with a list of text values and renders them as two sibling XML fragments, <nome>
 * and then <valores>, with no enclosing element.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Out implements Serializable {

	private static final long serialVersionUID = 1L;
	private String nome;
	private List<String> valor = new ArrayList<String>();

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public List<String> getValor() {
		return valor;
	}

	public void setValor(List<String> valor) {
		this.valor = valor;
	}

	public String toXML() {

		String nomeXml = "<nome>" + this.nome + "</nome>";
		String valorXml = "";

		if (valor.size() > 0) {
			valorXml += "<valores>";
			for (String string : valor) {
				if (string.trim() == null || string.trim().isEmpty()) {
					valorXml += "<valor />";
				} else {
					// Each value is trimmed and escaped, & first so later entities are not
					// doubled; [" a&b ", " "] gives <valor>a&amp;b</valor><valor />, and an empty
					// list gives <valores />.
					valorXml += "<valor>" + string.trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</valor>";
				}
			}
			valorXml += "</valores>";
		} else {
			valorXml += "<valores />";
		}
		nomeXml += valorXml;

		return nomeXml;
	}

}
