package com.sap.aii.mapping.api;

/**
 * Stand-in for SAP PI's mapping trace: the messages a mapping writes to the host's trace.
 */
public abstract class AbstractTrace {

	public abstract void addWarning(String message);

	public abstract void addInfo(String message);

	public abstract void addDebugMessage(String message);
}
