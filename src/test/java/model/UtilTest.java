/*
 * Checks that Util takes a file name from a filename= argument or from a bare name, and an e-mail
 * subject from its subject tag.
 */
package model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilTest {

	@Test
	public void fileNamesComeFromTheNameArgument() {
		assertEquals("nota.pdf", Util.extrairNomeArquivoURL("filename=nota.pdf"));
		assertEquals("nota.pdf", Util.extrairNomeArquivoURL("nota.pdf"));
	}

	@Test
	public void subjectComesFromItsTag() {
		assertEquals("Nota fiscal de servico", Util.extrairAssuntoEmail("<mail name=\"nota\"><subject>Nota fiscal de servico</subject></mail>"));
	}
}
