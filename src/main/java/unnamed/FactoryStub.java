/*
 * AdapterFactory whose create always throws AssertionError; the int constructor ignores its
 * argument.
 */
package unnamed;

public final class FactoryStub implements AdapterFactory {

  private FactoryStub() {}

  @Override
  public final ValueAdapter create(AdapterRegistry registry, TypeDescriptor type) {
    throw new AssertionError("Factory should not be used");
  }

  public FactoryStub(int i) {
    this();
  }
}
