/*
 * Stand-in for the visualization library: it draws nothing and only lets the project run.
 */
package ch.hsr.adv.lib.core.logic.domain.styles;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVColor;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeStyle;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeThickness;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;

/**
 * Style made of a fill color, a stroke color, a stroke style and a stroke thickness.
 */
public class ADVEnumStyle implements ADVStyle {

    private final ADVColor fillColor;
    private final ADVColor strokeColor;
    private final ADVStrokeStyle strokeStyle;
    private final ADVStrokeThickness strokeThickness;

    public ADVEnumStyle(ADVColor fillColor, ADVColor strokeColor, ADVStrokeStyle strokeStyle,
                        ADVStrokeThickness strokeThickness) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeStyle = strokeStyle;
        this.strokeThickness = strokeThickness;
    }

    @Override
    public String toString() {
        return "(" + fillColor + ", " + strokeColor + ", " + strokeStyle + ", " + strokeThickness + ")";
    }
}
