package com.sap.aii.mapping.api;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for SAP PI's attachments of an inbound message, kept by content id in arrival order.
 */
public class InputAttachments {
	private final Map<String, Attachment> attachments = new LinkedHashMap<String, Attachment>();

	public void add(String contentId, Attachment attachment) {
		attachments.put(contentId, attachment);
	}

	public boolean areAttachmentsAvailable() {
		return !attachments.isEmpty();
	}

	/**
	 * includePayload is ignored here; in SAP PI, true also lists the main payload's id.
	 */
	public Collection<String> getAllContentIds(boolean includePayload) {
		return attachments.keySet();
	}

	public Attachment getAttachment(String contentId) {
		return attachments.get(contentId);
	}
}
