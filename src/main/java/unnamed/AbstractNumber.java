/*
 * Declares an abstract base that is both a Number and a raw Comparable.
 */
package unnamed;

public abstract class AbstractNumber extends Number implements Comparable {
}
