/*
 * Static logging helper: each warning, info or debug message goes to the mapping trace when one is
 * set, or to standard output otherwise. It is also appended to a per-level buffer under a shared
 * sequence number. retorno returns the three buffers as one report, in warning, debug, info order,
 * and then clears them. getInstance creates the single instance once.
 */
package model;

import com.sap.aii.mapping.api.AbstractTrace;

public class TraceUtil {
	static TraceUtil instance = null;
	private static AbstractTrace trace = null;
	
	private static StringBuilder retWarning = new StringBuilder();
	private static StringBuilder retDebug = new StringBuilder();
	private static StringBuilder retInfo = new StringBuilder();
	
	/**
	 * One counter across all three levels, so numbers inside one section skip those used by the
	 * others; warning, debug, warning gives 0 and 2 under Warning and 1 under Debug.
	 */
	private static int count = 0;
	private static String lineSeparator = System.getProperty("line.separator");
	
	
	private TraceUtil(AbstractTrace trc) {
		if (trc != null) {
			trace = trc;
			TraceUtil.cleanMsg();
		}
		TraceUtil.cleanMsg();
	}
	
	public static void cleanMsg() {
		retWarning = new StringBuilder();
		retDebug = new StringBuilder();
		retInfo = new StringBuilder();
		
		count = 0;
	}
	
	public static void entering(String message) {
		debug("Entering " + message);
	}
	
	public static void leaving(String message) {
		debug("Leaving " + message);
	}
	
	public static void catching(String message) {
		warning("Catching " + message);
	}
	
	/**
	 * The exception message is logged as debug after the warning, so it takes the next sequence
	 * number.
	 */
	public static void catching(String message, Exception e) {
		catching(message);
		debug(e.getMessage());
	}
	
	public static void warning(String message) {
		if (trace != null) {
			trace.addWarning(message);
		} else {
			System.out.println("WARNING: " + message);
		}	
		retWarning.append(count + " - " + message + lineSeparator);
		count++;
	}
	
	public static void info(String message) {
		if (trace != null) {
			trace.addInfo(message);
		} else {
			System.out.println("INFO: " + message);
		}	
		retInfo.append(count + " - " + message + lineSeparator);
		count++;
	}
	
	public static void debug(String message) {
		if (trace != null) {
			trace.addDebugMessage(message);
		} else {
			System.out.println("DEBUG: " + message);
		}	
		retDebug.append(count + " - " + message + lineSeparator);
		count++;
	}

	/**
	 * Construtor Singleton
	 */
	public static TraceUtil getInstance(AbstractTrace trace) throws Exception {
		if (TraceUtil.instance == null) {
			TraceUtil.instance = new TraceUtil(trace);
		} else if (trace != null) {
			TraceUtil.trace = trace;
		}
		return TraceUtil.instance;
	}
	
	private static boolean hasMessageWarning() {
		info(String.valueOf(retWarning.toString().equals("")));
		
		return !retWarning.toString().equals(""); 
	}
	
	private static String retornoWarning() {
		return "Warning" + lineSeparator + retWarning.toString() + lineSeparator;
	}
	
	private static String retornoDebug() {
		return "Debug" + lineSeparator + retDebug.toString() + lineSeparator;
	}
	
	private static String retornoInfo() {
		return "Info" + lineSeparator + retInfo.toString() + lineSeparator;
	}
	
	public static String retorno() {
		String retorno = retornoWarning() + retornoDebug() + retornoInfo();
		
		// Clearing after the report is built means each report covers only messages since the
		// previous retorno or cleanMsg.
		TraceUtil.cleanMsg();
		return retorno;
	}

}
