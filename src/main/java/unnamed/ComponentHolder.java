/*
 * Final, memberless subclass of ComponentBase; all behaviour is inherited.
 */
package unnamed;

public final class ComponentHolder extends ComponentBase {
}
