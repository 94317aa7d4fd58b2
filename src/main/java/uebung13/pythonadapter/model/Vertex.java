package uebung13.pythonadapter.model;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;

/**
 * Vertex of the visualization's graph, drawn at a fixed position with a text content.
 * 
 * Students must NOT care about this class!
 */
public class Vertex<V> {

    V element;
    private String content;
    private int fixedPosX;
    private int fixedPosY;
    // null is the standard look
    private ADVStyle style;

    public Vertex(V element) {
        this.element = element;
        // The content is taken from the element once. Later it changes only through setContent.
        // The positions stay 0 until set.
        this.content = String.valueOf(element);
    }

    public void setFixedPosX(int fixedPosX) { this.fixedPosX = fixedPosX; }

    public void setFixedPosY(int fixedPosY) { this.fixedPosY = fixedPosY; }

    public void setContent(String content) { this.content = content; }

    public void setStyle(ADVStyle style) { this.style = style; }

    public ADVStyle getStyle() { return style; }

    @Override
    public String toString() {
        return content + " @" + fixedPosX + "," + fixedPosY + (style == null ? "" : " " + style);
    }
}
