package com.sap.aii.mapping.lookup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for SAP PI's lookup entry point: it builds payloads, names channels and hands out the
 * RFC accessor of a channel.
 */
public class LookupService {

	public static XmlPayload getXmlPayload(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int len = in.read(buffer); len != -1; len = in.read(buffer)) {
			out.write(buffer, 0, len);
		}
		return new XmlPayload(out.toByteArray());
	}

	/**
	 * Any names give a channel here; SAP PI throws a LookupException for an unknown one.
	 */
	public static Channel getChannel(String businessSystem, String channelName) {
		return new Channel(businessSystem, channelName);
	}

	public static RfcAccessor getRfcAccessor(Channel channel) {
		return new RfcAccessor(channel);
	}
}
