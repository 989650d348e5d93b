package com.sap.aii.mapping.api;

/**
 * Stand-in for SAP PI's message header; only the receiver service is read by the mapping.
 */
public class InputHeader {
	private final String receiverService;

	public InputHeader(String receiverService) {
		this.receiverService = receiverService;
	}

	public String getReceiverService() {
		return receiverService;
	}
}
