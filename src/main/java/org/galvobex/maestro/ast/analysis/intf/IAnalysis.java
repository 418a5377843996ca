/*
 * Declares one void case method per node class; a node's apply(IAnalysis) chooses the case for its
 * own class, so each implementation receives the node already typed without instanceof tests. The
 * shown apply methods call that single case and never descend, so a case that wants the subtree
 * must apply itself to each child. A checked AnalysisException from any case passes through apply
 * to whoever started the visit.
 */
package org.galvobex.maestro.ast.analysis.intf;

import org.galvobex.maestro.ast.APlusBinaryExp;
import org.galvobex.maestro.ast.APlusUnaryExp;
import org.galvobex.maestro.ast.AVariableDeclaration;
import org.galvobex.maestro.ast.LexToken;
import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.node.AArrayInitializer;
import org.galvobex.maestro.ast.node.AAssigmentStm;
import org.galvobex.maestro.ast.node.ABoolLiteralExp;
import org.galvobex.maestro.ast.node.ABooleanPrimitiveType;
import org.galvobex.maestro.ast.node.AConfigFramework;
import org.galvobex.maestro.ast.node.AConfigStm;
import org.galvobex.maestro.ast.node.AIdentifierExp;
import org.galvobex.maestro.ast.node.AIdentifierStateDesignator;
import org.galvobex.maestro.ast.node.AIntNumericPrimitiveType;
import org.galvobex.maestro.ast.node.ALoadExp;
import org.galvobex.maestro.ast.node.ALocalVariableStm;
import org.galvobex.maestro.ast.node.AModuleType;
import org.galvobex.maestro.ast.node.ANameType;
import org.galvobex.maestro.ast.node.ANullExp;
import org.galvobex.maestro.ast.node.AObservableStm;
import org.galvobex.maestro.ast.node.AParExp;
import org.galvobex.maestro.ast.node.AReferenceType;

/**
 * Visitor that takes each node and answers nothing.
 * A caller implements it; a node's apply method calls the case for its class.
 */
public interface IAnalysis {
    public void caseAArrayInitializer(AArrayInitializer node) throws AnalysisException;

    public void caseAAssigmentStm(AAssigmentStm node) throws AnalysisException;

    public void caseABoolLiteralExp(ABoolLiteralExp node) throws AnalysisException;

    public void caseABooleanPrimitiveType(ABooleanPrimitiveType node) throws AnalysisException;

    public void caseAConfigFramework(AConfigFramework node) throws AnalysisException;

    public void caseAConfigStm(AConfigStm node) throws AnalysisException;

    /**
     * Called from AIdentifierExp.apply; its name is a plain field, not a child, so the visit
     * reaches the LexIdentifier only if this case applies itself to getName().
     */
    public void caseAIdentifierExp(AIdentifierExp node) throws AnalysisException;

    public void caseAIdentifierStateDesignator(AIdentifierStateDesignator node) throws AnalysisException;

    public void caseAIntNumericPrimitiveType(AIntNumericPrimitiveType node) throws AnalysisException;

    public void caseALoadExp(ALoadExp node) throws AnalysisException;

    public void caseALocalVariableStm(ALocalVariableStm node) throws AnalysisException;

    public void caseAModuleType(AModuleType node) throws AnalysisException;

    public void caseANameType(ANameType node) throws AnalysisException;

    public void caseANullExp(ANullExp node) throws AnalysisException;

    public void caseAObservableStm(AObservableStm node) throws AnalysisException;

    public void caseAParExp(AParExp node) throws AnalysisException;

    public void caseAPlusBinaryExp(APlusBinaryExp node) throws AnalysisException;

    public void caseAPlusUnaryExp(APlusUnaryExp node) throws AnalysisException;

    public void caseAReferenceType(AReferenceType node) throws AnalysisException;

    /**
     * Called from AVariableDeclaration.apply; getType() and getInitializer() may each be null, so
     * a case that descends must check them first.
     */
    public void caseAVariableDeclaration(AVariableDeclaration node) throws AnalysisException;

    /**
     * Also the case for LexIdentifier, which inherits LexToken's apply methods and so arrives here
     * typed as LexToken.
     */
    public void caseLexToken(LexToken node) throws AnalysisException;
}
