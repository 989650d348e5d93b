/*
 * Two static strings shared across the JVM; any code can read or overwrite them.
 */
package model;

public class SystemVariable {
	public static String businessSystem;
	public static String channelCommunication;
}
