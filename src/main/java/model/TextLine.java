/*
 * Holder for one list of PDFBox text positions, public and null until assigned.
 */
package model;

import java.util.List;

import org.apache.pdfbox.util.TextPosition;

public class TextLine
{

    public List<TextPosition> textPositions = null;

    /**
     * Constructor.
     */
    public TextLine() {
    	
    }

}
