package com.sap.aii.mapping.lookup;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Stand-in for SAP PI's XML payload of a lookup request or response.
 */
public class XmlPayload {
	private final byte[] content;

	XmlPayload(byte[] content) {
		this.content = content;
	}

	public InputStream getContent() {
		return new ByteArrayInputStream(content);
	}
}
