/*
 * Single-method interface for anything that supplies a T on demand.
 */
package unnamed;

public interface Provider2<T> {
   T provide();
}
