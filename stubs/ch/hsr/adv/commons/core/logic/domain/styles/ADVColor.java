/*
 * Stand-in for the visualization library: it draws nothing and only lets the project run.
 */
package ch.hsr.adv.commons.core.logic.domain.styles;

public enum ADVColor {
    BLUE_LIGHT, RED, ORANGE
}
