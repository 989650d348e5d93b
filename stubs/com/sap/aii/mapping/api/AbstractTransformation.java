package com.sap.aii.mapping.api;

import java.util.Map;

/**
 * Stand-in for SAP PI's mapping base class; the Integration Server that loads mappings is not
 * rebuilt here. No host trace exists outside it, so getTrace() gives none and the project's
 * TraceUtil prints on standard output.
 */
public abstract class AbstractTransformation {

	public abstract void transform(TransformationInput input, TransformationOutput output)
			throws StreamTransformationException;

	public void setParameter(Map map) {
	}

	protected AbstractTrace getTrace() {
		return null;
	}
}
