package unnamed;

/**
 * Marker of the function types (ValueTransformer, Step): kotlin.Function under the name the code
 * uses.
 */
public interface Effect extends kotlin.Function<Object> {
}
