/*
 * Declares one case per node class returning a value of type A, which a node's apply(IAnswer)
 * hands back unchanged. An answer for a subtree therefore has to be assembled inside the cases,
 * from the answers they get by applying the visitor to children themselves. An AnalysisException
 * thrown by a case reaches the caller of the outermost apply unless a case catches it.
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
 * Visitor that returns an answer for each node.
 * A caller implements it; a node's apply method calls the case for its class.
 */
public interface IAnswer<A> {
    public A caseAArrayInitializer(AArrayInitializer node) throws AnalysisException;

    public A caseAAssigmentStm(AAssigmentStm node) throws AnalysisException;

    public A caseABoolLiteralExp(ABoolLiteralExp node) throws AnalysisException;

    public A caseABooleanPrimitiveType(ABooleanPrimitiveType node) throws AnalysisException;

    public A caseAConfigFramework(AConfigFramework node) throws AnalysisException;

    public A caseAConfigStm(AConfigStm node) throws AnalysisException;

    /**
     * AIdentifierExp.apply returns this result directly, so whatever the case returns, null
     * included, is what the caller sees.
     */
    public A caseAIdentifierExp(AIdentifierExp node) throws AnalysisException;

    public A caseAIdentifierStateDesignator(AIdentifierStateDesignator node) throws AnalysisException;

    public A caseAIntNumericPrimitiveType(AIntNumericPrimitiveType node) throws AnalysisException;

    public A caseALoadExp(ALoadExp node) throws AnalysisException;

    public A caseALocalVariableStm(ALocalVariableStm node) throws AnalysisException;

    public A caseAModuleType(AModuleType node) throws AnalysisException;

    public A caseANameType(ANameType node) throws AnalysisException;

    public A caseANullExp(ANullExp node) throws AnalysisException;

    public A caseAObservableStm(AObservableStm node) throws AnalysisException;

    public A caseAParExp(AParExp node) throws AnalysisException;

    public A caseAPlusBinaryExp(APlusBinaryExp node) throws AnalysisException;

    public A caseAPlusUnaryExp(APlusUnaryExp node) throws AnalysisException;

    public A caseAReferenceType(AReferenceType node) throws AnalysisException;

    /**
     * For a declaration without an initializer, getInitializer() returns null, so there is no
     * initializer to apply the visitor to.
     */
    public A caseAVariableDeclaration(AVariableDeclaration node) throws AnalysisException;

    /**
     * Answers for LexIdentifier nodes come from here as well, since that class has no case of its
     * own.
     */
    public A caseLexToken(LexToken node) throws AnalysisException;
}
