package com.sap.aii.mapping.lookup;

/**
 * Stand-in for SAP PI's communication channel: the business system and channel a lookup goes
 * through.
 */
public class Channel {
	private final String businessSystem;
	private final String channelName;

	Channel(String businessSystem, String channelName) {
		this.businessSystem = businessSystem;
		this.channelName = channelName;
	}

	@Override
	public String toString() {
		return businessSystem + "/" + channelName;
	}
}
