/*
 * Stand-in for the visualization library: it draws nothing and only lets the project run.
 */
package ch.hsr.adv.commons.core.logic.util;

/**
 * Failure of the visualization.
 */
public class ADVException extends Exception {

    private static final long serialVersionUID = 1L;
}
