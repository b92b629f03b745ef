/*
 * Wraps a Codec and builds a second, delegate Codec on the first read from the value the wrapped
 * serializer produced. That first read returns the factory's target, and later reads pass the
 * wrapped serializer's result through the delegate. getType and writeWith go straight to the
 * delegate, so they expect an earlier read.
 */
package unnamed;

public final class LazyProxySerializer implements Codec {
  public final Codec serializer;
  public final Context2 registry;
  public final char[] buffer;
  public final int offset;
  public final int length;
  public Codec delegate;

  public LazyProxySerializer(final Context2 registry, final Codec serializer, final char[] buffer, final int offset, final int length) {
    this.serializer = serializer;
    this.offset = offset;
    this.length = length;
    this.buffer = buffer;
    this.registry = registry;
  }

  // Builds the delegate on first use from the value read by the wrapped serializer.
  public final Object resolve(final Object target, final Object key, final StateHolder state) {
    if (delegate == null) {
      final Object value = serializer.read(target, key, state);
      final ElementFactory factory = ElementFactories.newFactory();
      // The buffer range given at construction (offset and length) is passed on unchanged,
      // together with the value, key and state.
      delegate = factory.createIdentity(registry, buffer, offset, length, value, key, state, false, serializer.getType());
      return factory.getTarget();
    } else {
      return serializer.read(target, key, state);
    }
  }

  @Override
  public final Class getType() {
    return delegate.getType();
  }

  @Override
  public final Object read(final Object target, final Object key, final StateHolder state) {
    if (delegate == null) {
      return resolve(target, key, state);
    } else {
      return delegate.read(resolve(target, key, state), key, state);
    }
  }

  @Override
  public final Object writeWith(final Object source, final Object key, final StateHolder state, final Object target) {
    // The source is first read through the wrapped serializer and then written by the delegate
    // into the target.
    return delegate.writeWith(resolve(source, key, state), key, state, target);
  }
}
