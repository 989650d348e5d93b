package com.sap.aii.mapping.api;

/**
 * Stand-in for SAP PI's mapping failure, thrown to the host when a message cannot be mapped.
 */
public class StreamTransformationException extends Exception {

	private static final long serialVersionUID = 1L;

	public StreamTransformationException(String message) {
		super(message);
	}
}
