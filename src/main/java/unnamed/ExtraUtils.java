/*
 * Final subclass of LifecycleScopes that adds no members of its own.
 */
package unnamed;

public final class ExtraUtils extends LifecycleScopes {
}
