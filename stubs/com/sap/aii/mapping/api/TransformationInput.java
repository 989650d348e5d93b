package com.sap.aii.mapping.api;

/**
 * Stand-in for SAP PI's mapping input: the message header, its main payload and its attachments,
 * as the host hands them to a mapping.
 */
public class TransformationInput {
	private final InputHeader inputHeader;
	private final InputPayload inputPayload;
	private final InputAttachments inputAttachments;

	public TransformationInput(InputHeader inputHeader, InputPayload inputPayload, InputAttachments inputAttachments) {
		this.inputHeader = inputHeader;
		this.inputPayload = inputPayload;
		this.inputAttachments = inputAttachments;
	}

	public InputHeader getInputHeader() {
		return inputHeader;
	}

	public InputPayload getInputPayload() {
		return inputPayload;
	}

	public InputAttachments getInputAttachments() {
		return inputAttachments;
	}
}
