package uebung13.pythonadapter.model;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;

/**
 * Edge of the visualization's graph between two of its vertices.
 * 
 * Students must NOT care about this class!
 */
public class Edge<E> {

    private Vertex<?> v1;
    private Vertex<?> v2;
    private E element;
    // null is the standard look
    private ADVStyle style;

    public Edge(Vertex<?> v1, Vertex<?> v2, E element) {
        this.v1 = v1;
        this.v2 = v2;
        this.element = element;
    }

    public void setStyle(ADVStyle style) { this.style = style; }

    public ADVStyle getStyle() { return style; }

    @Override
    public String toString() {
        // Reads the vertices' elements directly. The style is printed only when set, e.g. "A-B:
        // 8".
        return v1.element + "-" + v2.element + ": " + element + (style == null ? "" : " " + style);
    }
}
