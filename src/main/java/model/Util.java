/*
 * Static helpers with no shared state: reading a stream as bytes or as text, writing a JavaBean as
 * XML, pulling a file name or subject out of header-like strings by regex, finding URLs in markup
 * text, downloading over HTTP GET, and Base64 encoding. download reuses getBytesFromInputStream
 * for the response body and returns a map keyed by the file name from the response headers.
 */
package model;

import java.beans.XMLEncoder;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClientBuilder;

public class Util {

	public static String printObjectToXML(Object object) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// XMLEncoder writes the bean's readable properties, and close flushes them into baos, so
		// toString must come after close; the bytes are decoded with the platform default charset.
		XMLEncoder xmlEncoder = new XMLEncoder(baos);
		xmlEncoder.writeObject(object);
		xmlEncoder.close();
		String xml = baos.toString();
		System.out.println(xml);
		return xml;
	}

	public static byte[] getBytesFromInputStream(InputStream is) throws IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();

		byte[] buffer = new byte[65535];
		// Reads until read returns -1, copying only the len bytes each call filled; the caller
		// keeps ownership of the stream and closes it.
		for (int len = is.read(buffer); len != -1; len = is.read(buffer)) {
			os.write(buffer, 0, len);
		}

		return os.toByteArray();
	}
	
	

	public static String getString(InputStream in) throws IOException {
		BufferedReader bf = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8192);

		String str = "";
		StringBuffer strBuff = new StringBuffer();

		// readLine strips each line terminator and the loop appends a newline, so "a\r\nb" becomes
		// "a\nb\n" and the last line always ends with one.
		while ((str = bf.readLine()) != null) {
			strBuff.append(str).append("\n");
		}
		return strBuff.toString();
	}

	public static String extrairNomeArquivoURL(String nome) {
		String nomeArquivo = "";

		try {
			if (nome == null) {
				return nomeArquivo;
			}

			// The anchored regex matches only when the string itself begins with filename and one
			// or more equals signs: "filename=r.pdf" gives "r.pdf", "x; filename=r.pdf" gives an
			// empty string, and input without name= comes back unchanged.
			if (nome.contains("name=")) {
				String regex = "^filename=+(.*)$";
				Pattern pat = Pattern.compile(regex);
				Matcher m = pat.matcher(nome);
				if (m.find()) {
					nomeArquivo = m.group(1);
				}

				return nomeArquivo;
			} else {

				return nome;
			}
		} catch (Exception e) {
			nomeArquivo = ""; // valor padrão
			return nomeArquivo;
		}
	}

	public static String extrairNomeArquivo(String nome) {

		String nomeArquivo = "";

		try {
			if (nome == null) {
				return nomeArquivo;
			}

			if (nome.contains("name=")) {
				// Takes the first double-quoted part: attachment; filename="a.pdf" gives a.pdf,
				// and no quotes gives an empty string.
				String regex = "\"([^\"]*)\"";
				Pattern pat = Pattern.compile(regex);
				Matcher m = pat.matcher(nome);
				if (m.find()) {
					nomeArquivo = m.group(1);
				}

				return nomeArquivo;
			} else {

				return nome;
			}
		} catch (Exception e) {
			nomeArquivo = ""; // valor padrão
			return nomeArquivo;
		}
	}

	public static String extrairAssuntoEmail(String email) {

		String assuntoArquivo = "";

		try {
			if (email == null) {
				return assuntoArquivo;
			}

			if (email.contains("name=")) {
				// Captures the text between the first <subject> and its closing tag, stopping at
				// any '<'; no match leaves the empty default.
				String regex = "<subject>([^<]*)</subject>";
				Pattern pat = Pattern.compile(regex);
				Matcher m = pat.matcher(email);
				if (m.find()) {
					assuntoArquivo = m.group(1);
				}

				return assuntoArquivo;
			} else {

				return email;
			}
		} catch (Exception e) {
			assuntoArquivo = ""; // valor padrão
			return assuntoArquivo;
		}
	}

	public static List<String> extractUrls(String text) {

		List<String> containedUrls = new ArrayList<String>();
		List<String> containedUrlsret = new ArrayList<String>();

		// Numeric entities are decoded first so that encoded angle brackets become real tags that
		// the pattern below treats as a URL's end.
		text = text.replaceAll("&#38;", "&");
		text = text.replaceAll("&#60;", "<");
		text = text.replaceAll("&#62;", ">");
		String urlRegex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*?((<[^>]*>)|(\\s)|(\")))";
		Pattern pattern = Pattern.compile(urlRegex, Pattern.CASE_INSENSITIVE);
		Matcher urlMatcher = pattern.matcher(text);

		while (urlMatcher.find()) {
			containedUrls.add(text.substring(urlMatcher.start(0), urlMatcher.end(0)));
		}

		for (String string : containedUrls) {
			// A trailing tag becomes a space and trim removes it.
			string = string.replaceAll("<[^>]*>", " ");
			string = string.replace("\"", "");
			string = string.trim();
			containedUrlsret.add(string);
		}

		return containedUrlsret;
	}

	public static Map<String, byte[]> download(String url) throws ClientProtocolException, IOException {
 
		Map<String, byte[]> ret = new HashMap<String, byte[]>();
		
		// No request is made for a null or empty URL; an empty map is returned.
		if (url == null || url.equals("")) {
			return ret;
		}
		
		HttpClient client = HttpClientBuilder.create().build();
	    HttpGet request = new HttpGet(url);
		HttpResponse response = client.execute(request);
		HttpEntity entity = response.getEntity();
		
		if (entity != null) {
	      
			String fileName = "";
			
	      // The map gets an entry only when the response has a body and a Content-Disposition
	      // header.
	      Header header = response.getFirstHeader("Content-Disposition");
	      
	      if (header != null) {
		      HeaderElement[] disposition = header.getElements();
		            
		      // Each header element is checked, so the last filename parameter found wins; with
		      // none the key stays the empty string.
		      for (HeaderElement headerElement : disposition) {
		         	NameValuePair name = headerElement.getParameterByName("filename");
		         	if (name != null)
		          		fileName = name.getValue();         
		      }
		      
		      byte[] conteudo = Util.getBytesFromInputStream(entity.getContent());

		      ret.put(fileName, conteudo);
	      }
	 }

		return ret;
	}

	
	/**
	 * commons-codec's default Base64 does not split the output into lines, so the result is one
	 * unbroken string.
	 */
	public static String encode(byte[] b) {
        Base64 codec = new Base64();
        byte[] encoded = codec.encode(b);
        return new String(encoded);
    }
}
