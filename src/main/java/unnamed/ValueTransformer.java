package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ValueTransformer extends Effect {
    Object transform(Object obj);
}
