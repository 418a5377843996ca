/*
 * Declares one case per node class that takes a question of type Q and returns an answer of type
 * A, joining the shapes of IQuestion and IAnswer. A node's apply passes the question in unchanged
 * and returns the case's answer unchanged, so how both flow across a subtree is decided in the
 * case methods, which apply the visitor to children themselves. An AnalysisException from any case
 * propagates out through apply.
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
 * Visitor that takes a question along with each node and returns an answer.
 * A caller implements it; a node's apply method calls the case for its class.
 */
public interface IQuestionAnswer<Q, A> {
    public A caseAArrayInitializer(AArrayInitializer node, Q question) throws AnalysisException;

    public A caseAAssigmentStm(AAssigmentStm node, Q question) throws AnalysisException;

    public A caseABoolLiteralExp(ABoolLiteralExp node, Q question) throws AnalysisException;

    public A caseABooleanPrimitiveType(ABooleanPrimitiveType node, Q question) throws AnalysisException;

    public A caseAConfigFramework(AConfigFramework node, Q question) throws AnalysisException;

    public A caseAConfigStm(AConfigStm node, Q question) throws AnalysisException;

    /**
     * AIdentifierExp.apply returns this answer as is; its name token is reached only if the case
     * applies the visitor to getName().
     */
    public A caseAIdentifierExp(AIdentifierExp node, Q question) throws AnalysisException;

    /**
     * The state designator forwards here; as with the expression form, its name is a plain field
     * the visitor does not reach by itself.
     */
    public A caseAIdentifierStateDesignator(AIdentifierStateDesignator node, Q question) throws AnalysisException;

    public A caseAIntNumericPrimitiveType(AIntNumericPrimitiveType node, Q question) throws AnalysisException;

    public A caseALoadExp(ALoadExp node, Q question) throws AnalysisException;

    public A caseALocalVariableStm(ALocalVariableStm node, Q question) throws AnalysisException;

    public A caseAModuleType(AModuleType node, Q question) throws AnalysisException;

    public A caseANameType(ANameType node, Q question) throws AnalysisException;

    public A caseANullExp(ANullExp node, Q question) throws AnalysisException;

    public A caseAObservableStm(AObservableStm node, Q question) throws AnalysisException;

    public A caseAParExp(AParExp node, Q question) throws AnalysisException;

    public A caseAPlusBinaryExp(APlusBinaryExp node, Q question) throws AnalysisException;

    public A caseAPlusUnaryExp(APlusUnaryExp node, Q question) throws AnalysisException;

    public A caseAReferenceType(AReferenceType node, Q question) throws AnalysisException;

    /**
     * Called with the question given to AVariableDeclaration.apply; type and initializer may be
     * null, so a case that descends must guard against both.
     */
    public A caseAVariableDeclaration(AVariableDeclaration node, Q question) throws AnalysisException;

    /**
     * Covers LexIdentifier as well, since it inherits LexToken's apply methods rather than
     * dispatching to a case of its own.
     */
    public A caseLexToken(LexToken node, Q question) throws AnalysisException;
}
