/*
 * Lets an implementing type supply the CoordinatorBehavior used for it.
 */
package unnamed;

public interface BehaviorOwner {

    CoordinatorBehavior getBehavior();
}
