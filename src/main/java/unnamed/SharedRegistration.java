/*
 * Single shared instance of a CoroutineLauncher subclass that adds no members.
 */
package unnamed;

public final class SharedRegistration extends CoroutineLauncher {

    public static final SharedRegistration INSTANCE = new SharedRegistration();
}
