package host;

import com.sap.aii.mapping.api.Attachment;
import com.sap.aii.mapping.api.InputAttachments;
import com.sap.aii.mapping.api.InputHeader;
import com.sap.aii.mapping.api.InputPayload;
import com.sap.aii.mapping.api.OutputPayload;
import com.sap.aii.mapping.api.TransformationInput;
import com.sap.aii.mapping.api.TransformationOutput;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import execution.Execute;

/**
 * Example host, the part the Integration Server plays: it hands one message to the mapping
 * execution.Execute and writes the mapping's output payload.
 *
 * Usage: MappingRunner payload-file output-file [content-type attachment-file]...
 * for example: MappingRunner mail.txt out.xml 'application/pdf; name="nota.pdf"' nota.pdf
 */
public class MappingRunner {

	public static void main(String[] args) throws Exception {
		InputAttachments attachments = new InputAttachments();
		for (int i = 2; i + 1 < args.length; i += 2) {
			attachments.add("attachment-" + i / 2, new Attachment(args[i], Files.readAllBytes(Paths.get(args[i + 1]))));
		}
		try (InputStream payload = new FileInputStream(args[0]); OutputStream output = new FileOutputStream(args[1])) {
			Execute mapping = new Execute();
			mapping.setParameter(new HashMap());
			mapping.transform(new TransformationInput(new InputHeader("APPLICATION_SERVER_NPD"), new InputPayload(payload), attachments),
					new TransformationOutput(new OutputPayload(output)));
		}
	}
}
