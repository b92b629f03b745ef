/*
 * An abstract class that extends Intrinsics and declares no members.
 */
package unnamed;

public abstract class ExpressionNode2 extends Intrinsics {}
