/*
 * Abstract base class that declares no members and only extends Intrinsics.
 */
package unnamed;

public abstract class AbstractWorkTask extends Intrinsics {}
