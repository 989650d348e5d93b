package model;

import java.util.List;

import org.apache.pdfbox.util.TextPosition;

/**
 * Glyphs of one run of text with their positions, so that a word found in the text can be located
 * on the page. The box starts at the first glyph's x and baseline (from the top) and spans the
 * glyphs' width and height, so a region with that box holds the glyphs themselves.
 */
public class TextPositionSequence {

	private final List<TextPosition> textPositions;

	public TextPositionSequence(List<TextPosition> textPositions) {
		this.textPositions = textPositions;
	}

	/**
	 * Text of the glyphs, a glyph that stands for several characters giving all of them.
	 */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (TextPosition textPosition : textPositions) {
			text.append(textPosition.getCharacter());
		}
		return text.toString();
	}

	/**
	 * Glyphs that hold the characters start to end (exclusive) of toString().
	 */
	public TextPositionSequence subSequence(int start, int end) {
		int first = -1;
		int last = 0;
		int offset = 0;
		// Stops once the glyphs cover end characters, and a glyph straddling start or end is kept
		// whole: glyphs "a", "bc", "d" with start 2 and end 3 give just "bc".
		for (int i = 0; i < textPositions.size() && offset < end; i++) {
			offset += textPositions.get(i).getCharacter().length();
			if (first < 0 && offset > start) {
				first = i;
			}
			last = i + 1;
		}
		// start must be below the length of the text; otherwise first stays -1 and subList throws.
		return new TextPositionSequence(textPositions.subList(first, last));
	}

	/**
	 * The sequence must not be empty, as this and getY read the first glyph.
	 */
	public float getX() {
		return textPositions.get(0).getX();
	}

	public float getY() {
		return textPositions.get(0).getY();
	}

	/**
	 * Runs from the first glyph's left edge to the last glyph's right edge, so gaps between glyphs
	 * count.
	 */
	public float getWidth() {
		TextPosition lastPosition = textPositions.get(textPositions.size() - 1);
		return lastPosition.getX() + lastPosition.getWidth() - getX();
	}

	public float getHeigh() {
		float heigh = 0;
		for (TextPosition textPosition : textPositions) {
			heigh = Math.max(heigh, textPosition.getHeight());
		}
		return heigh;
	}
}
