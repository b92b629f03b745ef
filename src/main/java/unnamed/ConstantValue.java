/*
 * Implements a node that always yields the one value it was built with and ignores the context and
 * variables passed in. It reports itself as constant and non-variable, and its value class is the
 * value's runtime class, or Object when the value is null.
 */
package unnamed;

public final class ConstantValue implements Node {
  public int intValue;
  public final Object value;

  public ConstantValue(Object value) {
    this.value = value;
    if (value instanceof Integer) {
      // intValue is filled only for Integer values and stays 0 for anything else.
      this.intValue = (Integer) value;
    }
  }

  @Override
  public Class getTargetClass() {
    return null;
  }

  @Override
  public Object evaluate(Object context, StateHolder dynamicObjects) {
    return value;
  }

  @Override
  public boolean isNumeric() {
    return false;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public Object evaluateWith(Object left, Object right, Object context, StateHolder dynamicObjects) {
    // Always returns null, whatever the operands are.
    return null;
  }

  @Override
  public Object evaluateIn(Object thisValue, Object context, StateHolder dynamicObjects) {
    return value;
  }

  @Override
  public Class getValueClass() {
    return value == null ? Object.class : value.getClass();
  }

  @Override
  public boolean isConstant() {
    return true;
  }

  @Override
  public boolean isVariable() {
    return false;
  }

  @Override
  public void setValueClass(Class clazz) {
  }

  @Override
  public void reset() {
  }
}
