/*
 * Stand-in for the visualization library: it draws nothing and only lets the project run.
 */
package ch.hsr.adv.lib.graph.logic.domain.styles.presets;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;

/**
 * Fixed style of a discovery edge.
 */
public class ADVDiscoveryEdgeStyle implements ADVStyle {

    @Override
    public String toString() {
        return "(discovery)";
    }
}
