package com.sap.aii.mapping.api;

import java.io.OutputStream;

/**
 * Stand-in for SAP PI's outbound main payload.
 */
public class OutputPayload {
	private final OutputStream outputStream;

	public OutputPayload(OutputStream outputStream) {
		this.outputStream = outputStream;
	}

	public OutputStream getOutputStream() {
		return outputStream;
	}
}
