/*
 * Extends DataStream with one operation that yields a stream for a given capacity and overflow
 * strategy.
 */
package unnamed;

public interface TypeAdapterFactoryRef extends DataStream {
   DataStream derive(int capacity, OverflowStrategy overflow);
}
