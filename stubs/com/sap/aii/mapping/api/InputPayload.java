package com.sap.aii.mapping.api;

import java.io.InputStream;

/**
 * Stand-in for SAP PI's inbound main payload (the e-mail body).
 */
public class InputPayload {
	private final InputStream inputStream;

	public InputPayload(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	public InputStream getInputStream() {
		return inputStream;
	}
}
