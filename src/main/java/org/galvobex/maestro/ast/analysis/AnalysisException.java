/*
 * Checked exception with only the implicit constructor, so it carries no message or cause.
 */
package org.galvobex.maestro.ast.analysis;

/**
 * Thrown by a visitor's case method; the apply methods let it through to their caller.
 */
public class AnalysisException extends Exception {
    private static final long serialVersionUID = 1L;
}
