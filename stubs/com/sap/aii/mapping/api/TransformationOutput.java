package com.sap.aii.mapping.api;

/**
 * Stand-in for SAP PI's mapping output: the payload the mapping writes for the host.
 */
public class TransformationOutput {
	private final OutputPayload outputPayload;

	public TransformationOutput(OutputPayload outputPayload) {
		this.outputPayload = outputPayload;
	}

	public OutputPayload getOutputPayload() {
		return outputPayload;
	}
}
