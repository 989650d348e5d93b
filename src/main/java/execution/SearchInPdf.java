/*
 * Reads field values from a PDF by finding anchor text and extracting the text inside a rectangle
 * derived from where that anchor sits. findPositions scans every page with a PDFBox text stripper
 * (findSubwords) to get anchor boxes. search shifts and grows each box by the configured offsets,
 * reads the region through getData, and cleans the text with the limit term, regex, date mask and
 * numeric rules. execute runs search for each In definition and groups the values by tag into the
 * XML payload, while the two busca methods use the same search to test for an identifier or a
 * field value.
 */
package execution;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.In;
import model.Out;
import model.PositionText;
import model.TextPositionSequence;
import model.TraceUtil;
import model.Util;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.util.PDFTextStripper;
import org.apache.pdfbox.util.PDFTextStripperByArea;
import org.apache.pdfbox.util.TextPosition;

public class SearchInPdf {

	/**
	 * Uses the anchor's own box with no offsets; if the term is absent, findPositions returns only
	 * the page-0 placeholder, search skips it and the list is empty, so the result is false.
	 */
	public static boolean buscaIdentificadorPDF(String identificadorPDF, PDDocument document) throws IOException{
		List<String> valor = search(true, 0F, 0F, 0F, 0F, false , identificadorPDF, "", document, "", "", false);
		
		if(valor.size() > 0){
			return true;
		}else{
			return false;
		}
	}
	
	
	/**
	 * True only when some extracted value equals valorCampo exactly, after the limit and regex
	 * cleanup that search applies.
	 */
	public static boolean buscaIdentificadorPorCampoValorPDF(Float x, Float y, Float width, Float heigh, String campoDelimitador, String campo, String valorCampo, String expressaoRegular, PDDocument document) throws IOException{
		List<String> valores = search(false, x,  y,  width,  heigh, false ,  campo, campoDelimitador, document, "", expressaoRegular, false);
		
		for(String valor : valores){
			if(valor.equals(valorCampo))
				return true;
		}
		
		return false;

	}
	
	
//x = mm a partir do left
//y = mm a partir do top
//width = largura mm
//heigh = altura mm
	public static String execute(List<In> inList, PDDocument document, String nomeArquivo, byte[] arquivopdf) throws Exception
	{
		StringBuilder outXml = new StringBuilder();
		// TreeMap, so the tags come out in alphabetical order whatever the order of inList.
		Map<String, List<String>> outMap = new TreeMap();
		List<Out> outList = new ArrayList<Out>();
		
		Collections.sort(outList, new Comparator<Out>() {
            @Override
            public int compare(Out o1, Out o2) {
                return o1.getNome().compareTo(o2.getNome());
            }
        });

						
		for (In in : inList){
			
			List<String> valor = search(false, in.getX(), in.getY(), in.getWidth(), in.getHeigh(), in.isMultiLine(), in.getNomeCampo(), in.getNomeCampoLimitado(), document, in.getMascaraData(), in.getExpressaoRegular(), in.isNumerico());
			
			// Definitions that share a nomeTag add their values to one list, in inList order.
			if (outMap.containsKey(in.getNomeTag())) { 
				List<String> outString = outMap.get(in.getNomeTag());
				outString.addAll(valor);
				outMap.remove(in.getNomeTag());
				outMap.put(in.getNomeTag(), outString);
			}else{
				outMap.put(in.getNomeTag(), valor);			
			}
		}
		
		for (Map.Entry<String, List<String>> outMapEntry : outMap.entrySet()) {	
			Out out = new Out();
			out.setNome(outMapEntry.getKey());
			out.setValor(outMapEntry.getValue());
			
			outList.add(out);
			System.out.println(outMapEntry.getKey() + " - " + outMapEntry.getValue());
			
			//Preenche o XML de saida
			outXml.append("<Campo>");
			outXml.append(out.toXML());
			outXml.append("</Campo>");
			}
		
		StringBuilder ret = new StringBuilder();
		
		
			// An empty definition list raises an exception carrying the trace return text instead
			// of producing XML.
			if(inList.size() > 0){
				ret.append("<pdfStringIn>");
					ret.append("<nomearquivo>");
						ret.append(Util.extrairNomeArquivo(nomeArquivo));
					ret.append("</nomearquivo>");
					ret.append("<arquivopdf>");
						// With a null file the arquivopdf element is written empty.
						if (arquivopdf != null)
							ret.append(Util.encode(arquivopdf));
					ret.append("</arquivopdf>");
					// The error element is always VAZIO in this successful path.
					ret.append("<erro>VAZIO</erro>");
					ret.append("<listCampos>");	
						ret.append(outXml);
					ret.append("</listCampos>");
				ret.append("</pdfStringIn>");
			
			}else{
				TraceUtil.warning("Nenhum campo");
				throw new Exception(TraceUtil.retorno());
			}
			
	  return ret.toString();
	}
	
	
	
	
	//x = coordenada a partir do left
		//y = coordenada a partir do top
		//width = largura do retangulo
		//heigh = altura do retangulo
		private static List<String> search(boolean isIdentificador, Float x, Float y, Float width, Float heigh, boolean multiLine, String searchTerm, String searchTermLimit, PDDocument document, String mascaraData, String expressaoRegular, boolean numerico) throws IOException{		
			
			List<String> list = new ArrayList<String>();
			String search = searchTerm;
			Integer posicao = 0;
			
			// "[n]" no termo indica qual ocorrencia usar
			Pattern p = Pattern.compile("\\[(.*?)\\]");
			Matcher m = p.matcher(searchTerm);
				 
			// "[n]" selects the n-th occurrence: "Total[2]" searches "Total" with posicao 2. All
			// bracket groups are removed from the term, n comes from the first one, and a
			// non-numeric n gives 0, meaning every occurrence.
			if (m.find()){
				search = searchTerm.replaceAll(m.pattern().pattern(), "");
					
				try{
					posicao = Integer.parseInt(m.group(1));  
				}catch(Exception e){
					posicao = 0;
				}
			} 
				
			int count = 0;
			
				List<PositionText> positionTexts = findPositions(document, search.trim());	
				
				for (PositionText position :positionTexts){
					// Page 0 marks the placeholder that findPositions returns when nothing
					// matched, so it yields no value.
					if(position.getPag() == 0){
						continue;
					}
					count++;
					// Height grows by the converted heigh minus "to". For a limit occurrence below
					// the anchor, "to" is anchorY - limitY + 4 x limitHeight; the last such
					// occurrence wins. Anchor y 100, limit y 150 and height 10 give to = -10, so
					// the box grows 10 more.
					if((heigh  != 0 || searchTermLimit != "")){
	
						float to = 0;
						
						//mudar para pegar o y e não cortar
						List<PositionText> limitPositions = null; 
						if(searchTermLimit != null && !searchTermLimit.trim().isEmpty()){
							limitPositions = findPositions(document, searchTermLimit.trim());
						
						
							if(limitPositions.size() > 0){
								for (PositionText limitPosition :limitPositions){
									if(limitPosition.getCord()[1] > position.getCord()[1]){
										to = position.getCord()[1] - limitPosition.getCord()[1] + limitPosition.getCord()[3]*4;
									}
								}
							}
						}
						// The box arrays are changed in place, so these offsets apply to the
						// PositionText objects returned by findPositions.
						position.getCord()[3] += pt2mmForWeb10dpi(heigh) - to;
						
					}	
					if(x != 0){
						position.getCord()[0] =  position.getCord()[0] + pt2mmForWeb10dpi(x);
					}
					if(y != 0){
						position.getCord()[1] =  position.getCord()[1] + pt2mmForWeb10dpi(y);
					}
					if(width != 0){
						position.getCord()[2] =  position.getCord()[2] + pt2mmForWeb10dpi(width);
					}
					
					// Passes every occurrence when posicao is 0, otherwise only the posicao-th one
					// (1-based, counting only hits on real pages).
					if( !(posicao != 0 && count != posicao) ){
						//borda esquerda, borda superior, largura e altura
						String text = getData(position.getPag(), position.getCord(), document);
												
						// Field values drop the anchor text itself; identifier searches keep it so
						// a match leaves non-empty text.
						if(isIdentificador == false)
							text = text.replace(search.trim(), "");
						
	
						if(searchTermLimit != null && !searchTermLimit.trim().isEmpty() && text.contains(searchTermLimit.trim())){
							// Cuts the text at the first occurrence of the limit term.
							text = text.trim().substring(0, text.trim().indexOf(searchTermLimit.trim()));
						}
						
						// Multi-line values are joined with spaces so they stay one value when
						// split below.
						if(multiLine == true){
							text = text.replace("\r\n", " ");
						}
						if(text.trim().startsWith("\r\n") ){
							text = text.replace("\r\n", "");
						}
							
							//aplica a expressao regular
							if(text != null && !text.trim().isEmpty() && expressaoRegular != null && !expressaoRegular.trim().isEmpty()){
								
								// Removes what the expression matches rather than keeping it.
								text = text.trim().replaceAll(expressaoRegular, "");
							}
							
							
							//formatação da data
							if(text != null && !text.trim().isEmpty() && mascaraData != null && !mascaraData.trim().isEmpty()){
								// Text is parsed with the given mask and rewritten as
								// yyyy-MM-dd'T'HH:mm:ss; if parsing fails the text stays
								// unchanged.
								SimpleDateFormat fmt = new SimpleDateFormat(mascaraData);
								SimpleDateFormat fmtPadrao = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
								
								Date data = null;
								try {
									data = fmt.parse(text.trim());
									
									text = fmtPadrao.format(data);
								} catch (ParseException e) {
									System.out.println(e.getMessage());
								}
							}
							
							
							//Retorno numerico
							if(text != null && !text.trim().isEmpty() && numerico == true){
								
								// Keeps only digits, dots and commas.
								text = text.trim().replaceAll("[^0-9.,]", "");

								if(text != null && !text.trim().isEmpty()){
									// Compares the first comma with the first dot: "1.234,56"
									// becomes "1234.56", "1,234.56" becomes "1234.56", "12,5" (no
									// dot, index -1) becomes "12.5", and "1234" stays as is.
									if( text.trim().indexOf(",") > text.trim().indexOf(".") ){
										text = text.trim().replace(".", "").replace(",", ".");
									}else{
										text = text.trim().replace(",", "");
									}
								}
							}
		
							// getData joins lines with CRLF, so each line of the region becomes a
							// separate value.
							list.addAll(Arrays.asList(text.trim().split("\r\n")));
					}
				}
			return list;
	}
	
	private static String getData(int page, float[] cord, PDDocument document)
			throws IOException {
		PDFTextStripperByArea textStripper = new PDFTextStripperByArea();
		// The box is read as left, top, width and height in the stripper's page coordinates.
		Rectangle2D rect = new Rectangle2D.Float(cord[0], cord[1], cord[2], cord[3]);
		textStripper.addRegion("region", rect); 
		
		textStripper.setSortByPosition(true);
		textStripper.setLineSeparator("\r\n");
		
		List<PDPage> pages = document.getDocumentCatalog().getAllPages();
		
		// Pages are 1-based here, matching the numbering from findPositions.
		PDPage docPage = pages.get(page - 1);
		textStripper.extractRegions(docPage);
		String textForRegion = textStripper.getTextForRegion("region"); 
		// Strips leading and trailing whitespace, line breaks included.
		textForRegion = textForRegion.replaceAll("^\\s+|\\s+$", "");
		return textForRegion;
	}

	
	private static List<TextPositionSequence> findSubwords(PDDocument document, int page, final String searchTerm)
			throws IOException {
		final List<TextPositionSequence> hits = new ArrayList<TextPositionSequence>();

		PDFTextStripper stripper = new PDFTextStripper() {

			@Override
			protected void writeString(String text, List<TextPosition> textPositions) throws IOException {
				TextPositionSequence word = new TextPositionSequence(textPositions);

				String string = word.toString();
				int fromIndex = 0;
				int index;
				// Restarting one character after each hit counts overlapping matches: "aa" in
				// "aaa" gives two hits.
				while ((index = string.indexOf(searchTerm, fromIndex)) > -1) {
					hits.add(word.subSequence(index, index + searchTerm.length()));
					fromIndex = index + 1;
				}

				// The normal stripper output still runs; only the hits list is kept.
				super.writeString(text, textPositions);
			}
		};

		stripper.setSortByPosition(true);
		// Start and end page are the same, so one call scans a single page.
		stripper.setStartPage(page);
		stripper.setEndPage(page);
		stripper.getText(document);

		return hits;
	}

	private static List<PositionText> findPositions(PDDocument document, String searchTerm) throws IOException {
		List<PositionText> ret = new ArrayList<PositionText>();
		for (int page = 1; page <= document.getNumberOfPages(); ++page) {
			List<TextPositionSequence> hits = findSubwords(document, page, searchTerm);

			for (TextPositionSequence hit : hits) {
				ret.add(new PositionText(page, hit.getX(), hit.getY(), hit.getWidth(), hit.getHeigh()));
			}
		}// end for each page

		// Callers never get an empty list: with no hits, a single placeholder on page 0 is
		// returned, which search skips.
		if (ret.size() > 0) {
			return ret;
		}
		
		else {
			ret.add(new PositionText(0, 0, 0, 0, 0));
			return ret;

		}

	}

	/**
	 * Converts with 10 dpi: 25.4 / 10 = 2.54 per unit, so an offset of 10 becomes 25.4.
	 */
	private static float pt2mmForWeb10dpi(float pt) {
		return pt2mm(pt, 10);
	}

	private static float pt2mmForWeb72dpi(float pt) {
		return pt2mm(pt, 72);
	}

	private static float pt2mmForPrint300dpi(float pt) {
		return pt2mm(pt, 300);
	}

	private static float pt2mmForPrint600dpi(float pt) {
		return pt2mm(pt, 600);
	}

	private static float pt2mm(float pt, float dpi) {
		return (pt * 25.4f) / dpi;
	}
}
