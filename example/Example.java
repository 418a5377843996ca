/*
 * Builds a statement over a declaration over a boolean type and a two-literal array initializer,
 * then prints, clones and compares it; the constructors set each child's parent as the tree is
 * built.
 */
import java.util.List;

import org.galvobex.maestro.ast.AVariableDeclaration;
import org.galvobex.maestro.ast.LexIdentifier;
import org.galvobex.maestro.ast.node.AArrayInitializer;
import org.galvobex.maestro.ast.node.ABoolLiteralExp;
import org.galvobex.maestro.ast.node.ABooleanPrimitiveType;
import org.galvobex.maestro.ast.node.ALocalVariableStm;

/** Builds a local variable statement, prints it, clones it and compares the clone with it. */
public class Example {
    public static void main(String[] args) {
        // The declaration's constructor goes through its setters, so the type and the initializer
        // become its children.
        ALocalVariableStm stm = new ALocalVariableStm(new AVariableDeclaration(new LexIdentifier("flags"),
                new ABooleanPrimitiveType(),
                new AArrayInitializer(List.of(new ABoolLiteralExp(true), new ABoolLiteralExp(false)))));
        ALocalVariableStm copy = stm.clone();
        System.out.println(stm);
        System.out.println("clone equals original: " + copy.equals(stm));
    }
}
