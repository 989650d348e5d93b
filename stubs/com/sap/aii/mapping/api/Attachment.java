package com.sap.aii.mapping.api;

/**
 * Stand-in for SAP PI's message attachment: its content type (with the file name) and bytes.
 */
public class Attachment {
	private final String contentType;
	private final byte[] content;

	public Attachment(String contentType, byte[] content) {
		this.contentType = contentType;
		this.content = content;
	}

	public String getContentType() {
		return contentType;
	}

	public byte[] getContent() {
		return content;
	}
}
