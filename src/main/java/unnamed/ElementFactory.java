/*
 * Declares a contract for building Codec objects. Each of the four create methods takes a Context
 * and a StateHolder plus its own mix of bounds, char data and untyped Object settings.
 * Implementers also report an element type and a target, and can be reset.
 */
package unnamed;

public interface ElementFactory {

  Codec createIdentity(Context context, char[] source, int start, int end, Object regexp, Object stop, StateHolder stateHolder, boolean topLevel, Class clazz);

  Codec createMatch(Context context, Object regexp, Class clazz, char[] source, int start, int end, Object stop, Object optional, StateHolder tree);

  Codec createRange(int min, int max, Context context, StateHolder state, Object nullable, Object top, char[] firstTry);

  Codec createSegment(Context context, char[] source, int start, Object left, Object right, StateHolder state, Object associator, Class clazz);

  Class getElementType();

  Object getTarget();

  void reset();
}
