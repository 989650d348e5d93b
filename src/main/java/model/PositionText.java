/*
 * Holds a page number and one rectangle packed into a four-element array in x, y, w, h order;
 * getCord returns that same array.
 */
package model;

public class PositionText {
	private int pag;
	private float[] cord;
	
	public PositionText(int pag, float   x, float  y,float w, float h) {
		this.pag = pag;
		this.cord = new float[] {x,y,w,h};
	}

	public int getPag() {
		return pag;
	}

	public void setPag(int pag) {
		this.pag = pag;
	}

	public float[] getCord() {
		return cord;
	}

	public void setCord(float[] cord) {
		this.cord = cord;
	}
}
