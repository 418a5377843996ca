/*
 * Checks the node classes on small sample trees. The tests cover the printed form of expressions,
 * types and statements, and the rule that a reused node moves to its new parent. They also cover
 * deep cloning with and without an old-to-new map, which fields getChildren reports with and
 * without inherited ones, and that apply sends each node to its own case method on every visitor
 * kind. Helpers build the sample trees, walk a tree through getChildren, and fake visitors with a
 * recording proxy.
 */
package org.galvobex.maestro.ast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;
import org.galvobex.maestro.ast.node.*;
import org.junit.jupiter.api.Test;

class AstTest {

    static AIdentifierExp name(String text) {
        return new AIdentifierExp(new LexIdentifier(text));
    }

    /**
     * Builds a + (+true), mixing binary, parenthesised and unary nodes, so one tree exercises
     * printing, cloning and visitors.
     */
    static APlusBinaryExp sum() {
        return new APlusBinaryExp(name("a"), new AParExp(new APlusUnaryExp(new ABoolLiteralExp(true))));
    }

    static AArrayInitializer flags() {
        return new AArrayInitializer(List.of(new ABoolLiteralExp(true), new ABoolLiteralExp(false)));
    }

    static ALocalVariableStm local() {
        return new ALocalVariableStm(
                new AVariableDeclaration(new LexIdentifier("flags"), new ABooleanPrimitiveType(), flags()));
    }

    /** The nodes that the tree holds as children, found through getChildren. */
    static List<INode> nodes(INode root) {
        // The root counts itself, so a leaf with no children gives a list of one.
        List<INode> found = new ArrayList<>(List.of(root));
        for (Object field : root.getChildren(true).values()) {
            // List fields are walked element by element; any other value, even null, is wrapped as
            // a one-element list so both kinds share one loop.
            for (Object value : field instanceof List ? (List<?>) field : Arrays.asList(field)) {
                // Only values whose parent is this root are followed, so a node that is referenced
                // but not owned is neither counted nor walked.
                if (value instanceof INode && ((INode) value).parent() == root) {
                    found.addAll(nodes((INode) value));
                }
            }
        }
        return found;
    }

    @Test
    void printsExpressions() {
        assertEquals("a + (+true)", sum().toString());
        assertEquals("load(FMI2, null)", new ALoadExp(List.of(name("FMI2"), new ANullExp(new LexToken("null")))).toString());
        assertEquals("{ true , false }", flags().toString());
    }

    @Test
    void printsTypes() {
        assertEquals("bool", new ABooleanPrimitiveType().toString());
        assertEquals("int", new AIntNumericPrimitiveType().toString());
        // Nested reference types print one ref prefix per level.
        assertEquals("ref ref bool", new AReferenceType(new AReferenceType(new ABooleanPrimitiveType())).toString());
        assertEquals("Sensor", new ANameType(new LexIdentifier("Sensor")).toString());
        assertEquals("FMI2", new AModuleType(new LexIdentifier("FMI2")).toString());
    }

    @Test
    void printsStatementsAndAnnotations() {
        assertEquals("bool flags = { true , false };", local().toString());
        // A null initializer drops the = part from the printed declaration.
        assertEquals("int x;", new AVariableDeclaration(new LexIdentifier("x"), new AIntNumericPrimitiveType(), null).toString());
        assertEquals("@Config(\"step=0.1\")", new AConfigStm("step=0.1").toString());
        assertEquals("observable;", new AObservableStm(name("x")).toString());
        assertEquals("@FrameworkConfig(\"FMI2\", \"{}\")", new AConfigFramework(new LexIdentifier("FMI2"), "{}").toString());
    }

    @Test
    void assignsToATarget() {
        AIdentifierStateDesignator x = new AIdentifierStateDesignator(new LexIdentifier("x"));
        AAssigmentStm first = new AAssigmentStm(x, sum());
        assertEquals("x = a + (+true);", first.toString());
        // The clone equals the original, yet it owns a different target node, so the equality
        // checked here rests on content rather than identity.
        assertEquals(first, first.clone());
        assertNotSame(x, first.clone().getTarget());

        // Reusing x in a second assignment moves it: the first assignment loses its target, and x
        // now names the second as parent.
        AAssigmentStm second = new AAssigmentStm(x, new ABoolLiteralExp(false));
        assertNull(first.getTarget());
        assertSame(second, x.parent());
        assertEquals("x = false;", second.toString());
    }

    @Test
    void aChildHasOneParent() {
        AIdentifierExp a = name("a");
        AParExp first = new AParExp(a);
        // Handing a to second takes it from first, which is left with no operand.
        AParExp second = new AParExp(a);
        assertNull(first.getExp());
        assertSame(second, a.parent());

        // Putting a into a list child moves it just the same, which empties second.
        ALoadExp load = new ALoadExp(List.of(a, name("b")));
        assertNull(second.getExp());
        assertSame(load, a.parent());
        // Moving a into array also removes it from load's list, which is why load then prints only
        // b.
        AArrayInitializer array = new AArrayInitializer(List.of(a));
        assertEquals("load(b)", load.toString());
        assertSame(array, a.parent());

        // Replacing or clearing a child leaves it with no parent.
        array.setExp(null);
        assertNull(a.parent());
        AParExp par = new AParExp(a);
        par.setExp(name("c"));
        assertNull(a.parent());

        // A whole list handed from one parent to another.
        load.getArgs().add(name("c"));
        // Passing load's own list to a new node moves every element, so load ends empty, and b and
        // c now name other as their parent.
        ALoadExp other = new ALoadExp(load.getArgs());
        assertEquals("load()", load.toString());
        assertEquals("load(b, c)", other.toString());
        assertSame(other, other.getArgs().get(1).parent());

        // removeChild throws with this message for a node that is not a child: a was replaced in
        // par, other never held it, and a type node has no children at all.
        RuntimeException error = assertThrows(RuntimeException.class, () -> par.removeChild(a));
        assertEquals("Not a child.", error.getMessage());
        assertThrows(RuntimeException.class, () -> other.removeChild(a));
        assertThrows(RuntimeException.class, () -> new ABooleanPrimitiveType().removeChild(a));
    }

    @Test
    void clonesWholeTrees() {
        ALocalVariableStm stm = local();
        ALoadExp load = new ALoadExp(List.of(sum(), new ANullExp(new LexToken("null"))));
        // The same checks run on a statement tree and on an expression tree that has a list child.
        for (INode tree : List.of(stm, load)) {
            INode copy = tree.clone();
            assertEquals(tree, copy);
            List<INode> copied = nodes(copy);
            assertEquals(nodes(tree).size(), copied.size());
            // No node of the copy is identical to any node of the original, so the clone is deep
            // down to every owned child.
            for (INode node : nodes(tree)) {
                assertTrue(copied.stream().noneMatch(c -> c == node));
            }

            Map<INode, INode> oldToNew = new HashMap<>();
            // The map form records each original node against its copy, starting with the root.
            INode mapped = tree.clone(oldToNew);
            assertEquals(tree, mapped);
            assertSame(mapped, oldToNew.get(tree));
            for (INode node : nodes(tree)) {
                INode twin = oldToNew.get(node);
                assertNotSame(node, twin);
                assertEquals(node.getClass(), twin.getClass());
                assertEquals(node.toString(), twin.toString());
            }
            // The map has exactly one entry per node that nodes finds, root included, so nothing
            // outside the owned tree is recorded.
            assertEquals(nodes(tree).size(), oldToNew.size());
        }
    }

    @Test
    void listsInheritedFieldsOnlyOnRequest() {
        // With false, only the fields declared on APlusBinaryExp itself are given, and there are
        // none, since _left and _right come from SBinaryExpBase.
        assertEquals(Map.of(), sum().getChildren(false));
        assertEquals(List.of("_left", "_right"), sorted(sum().getChildren(true)));
        assertEquals(List.of("_exp"), sorted(new APlusUnaryExp(name("a")).getChildren(true)));
        AVariableDeclaration declaration = local().getDeclaration();
        // _name appears only with true, so it is declared in an ancestor, while _initializer and
        // _type belong to AVariableDeclaration itself.
        assertEquals(List.of("_initializer", "_type"), sorted(declaration.getChildren(false)));
        assertEquals(List.of("_initializer", "_name", "_type"), sorted(declaration.getChildren(true)));
        assertEquals(List.of("_args"), sorted(new ALoadExp().getChildren(true)));
    }

    static List<String> sorted(Map<String, Object> fields) {
        // Keys are sorted because HashMap order is not fixed, which makes the comparison with a
        // List stable.
        return fields.keySet().stream().sorted().toList();
    }

    /** A visitor of the given interface that records each call and answers with the given value. */
    @SuppressWarnings("unchecked")
    static <T> T visitor(Class<T> type, List<String> calls, Object answer) {
        // Every method of the interface reaches one handler, so a single proxy stands in for a
        // visitor without writing each case.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
            // Records entries such as caseAParExp:AParExp, and appends :q1 when a question is
            // passed as the second argument.
            calls.add(method.getName() + ":" + args[0].getClass().getSimpleName() + (args.length > 1 ? ":" + args[1] : ""));
            // An AnalysisException answer is thrown instead of returned, to check that apply
            // passes the failure on.
            if (answer instanceof AnalysisException) {
                throw (AnalysisException) answer;
            }
            return answer;
        });
    }

    @Test
    void visitorsReachTheMatchingCase() throws AnalysisException {
        // sum() and local() have children, yet exactly one call per apply is expected, so apply
        // dispatches to the case method without itself visiting the children.
        List<INode> all = List.of(sum(), new APlusUnaryExp(), new AArrayInitializer(), new AAssigmentStm(),
                new ABoolLiteralExp(), new ABooleanPrimitiveType(), new AConfigFramework(), new AConfigStm(),
                new AIdentifierExp(), new AIntNumericPrimitiveType(), new ALoadExp(), local(), new AModuleType(),
                new ANameType(), new ANullExp(), new AObservableStm(), new AParExp(), new AReferenceType(),
                new AVariableDeclaration(), new LexToken(), new AIdentifierStateDesignator());
        for (INode node : all) {
            String name = node.getClass().getSimpleName();
            List<String> calls = new ArrayList<>();
            node.apply(visitor(IAnalysis.class, calls, null));
            assertEquals("a1", node.apply(visitor(IAnswer.class, calls, "a1")));
            node.apply(visitor(IQuestion.class, calls, null), "q1");
            assertEquals("a2", node.apply(visitor(IQuestionAnswer.class, calls, "a2"), "q2"));
            // For an AParExp, for example, the list must be caseAParExp:AParExp twice, then the
            // same entry with :q1 and with :q2.
            String call = "case" + name + ":" + name;
            assertEquals(List.of(call, call, call + ":q1", call + ":q2"), calls);
        }

        AnalysisException failure = new AnalysisException();
        List<String> calls = new ArrayList<>();
        INode node = local();
        // For all four visitor kinds, the exception caught is the very instance the visitor threw;
        // calls is not checked here.
        assertSame(failure, assertThrows(AnalysisException.class, () -> node.apply(visitor(IAnalysis.class, calls, failure))));
        assertSame(failure, assertThrows(AnalysisException.class, () -> node.apply(visitor(IAnswer.class, calls, failure))));
        assertSame(failure, assertThrows(AnalysisException.class, () -> node.apply(visitor(IQuestion.class, calls, failure), 1)));
        assertSame(failure, assertThrows(AnalysisException.class, () -> node.apply(visitor(IQuestionAnswer.class, calls, failure), 1)));
    }
}
