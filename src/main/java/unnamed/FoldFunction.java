/*
 * Two-argument function whose behaviour is picked by a type byte; most cases are one (accumulator,
 * element) step of a fold over context elements. Across the cases it joins element texts into a
 * comma-separated string and merges an element into a context with any interceptor kept outermost.
 * It also adds elements with plus, counts or finds thread-local elements, and saves and installs
 * thread-local values into a ThreadContextElements state. The remaining cases compare the two
 * arguments, increment a count, or pass the accumulator through.
 */
package unnamed;

public final class FoldFunction implements BinaryFunction {
    public final byte type;

    public FoldFunction(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Integer count = null;
        Object result = null;
        switch (b) {
            case 0: {
                String str = (String) obj;
                ContextElement element = (ContextElement) obj2;
                // An empty accumulator yields just the element's text, so no leading separator
                // appears: "" then A gives "A", then B gives "A, B".
                return str.length() == 0 ? element.toString() : new StringBuilder(str).append(", ").append(element).toString();
            }
            case 1: {
                ExecutionContext acc = (ExecutionContext) obj;
                ContextElement element = (ContextElement) obj2;
                ExecutionContext combined = element;
                // Any element with the same key is removed first, so the new element replaces it;
                // if nothing else remains, the result is the element alone.
                ExecutionContext minusKey = acc.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    InterceptorElement interceptor = (InterceptorElement) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor left, the element is placed in front of the
                        // remaining context.
                        combined = new CompositeContext(element, minusKey);
                    } else {
                        // keep the interceptor outermost
                        ExecutionContext minusKey2 = minusKey.minusKey(interceptorKey);
                        if (minusKey2 == emptyContext) {
                            // When only the interceptor remained, the result is the interceptor
                            // wrapping the element.
                            combined = new CompositeContext(interceptor, combined);
                        } else {
                            combined = new CompositeContext(interceptor, new CompositeContext(element, minusKey2));
                        }
                    }
                }
                return combined;
            }
            case 2: {
                boolean booleanValue = (Boolean) obj;
                // Case 2 returns the accumulator unchanged and ignores the element.
                return booleanValue;
            }
            case 3:
                return ((ExecutionContext) obj).plus((ContextElement) obj2);
            case 4:
                return ((ExecutionContext) obj).plus((ContextElement) obj2);
            case 5:
                return CascadeInfo.areEqual(obj, obj2);
            case 6: {
                int intValue = (Integer) obj;
                // Case 6 counts steps regardless of the element: 0 becomes 1, then 2, and so on.
                return intValue + 1;
            }
            case 7: {
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadLocalContextElement) {
                    // A non-Integer accumulator counts as 1. Starting at 0, the first thread-local
                    // element becomes the accumulator; the next sees a non-Integer and yields 2,
                    // then 3. Other elements leave it unchanged.
                    if (obj instanceof Integer) {
                        count = (Integer) obj;
                        result = count;
                    }
                    int intValue;
                    if (result != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    if (intValue == 0) {
                        obj = element;
                    } else {
                        obj = intValue + 1;
                    }
                }
                return obj;
            }
            case 8: {
                ThreadLocalContextElement found = (ThreadLocalContextElement) obj;
                ContextElement element = (ContextElement) obj2;
                // Case 8 keeps the first thread-local element found; a null accumulator with a
                // non-thread-local element gives null.
                if (found != null) {
                    result = found;
                } else if (element instanceof ThreadLocalContextElement) {
                    result = (ThreadLocalContextElement) element;
                }
                return result;
            }
            default: {
                ThreadContextElements state = (ThreadContextElements) obj;
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadLocalContextElement) {
                    // save the previous thread-local value and install the element's value
                    ThreadLocalContextElement threadElement = (ThreadLocalContextElement) element;
                    ThreadLocal threadLocal = threadElement.threadLocal;
                    Object oldValue = threadLocal.get();
                    threadLocal.set(threadElement.value);
                    // values[i] holds the value replaced by elements[i], so the two arrays stay
                    // paired by index. index grows by one per thread-local element, so both arrays
                    // need room for every one.
                    Object[] values = state.values;
                    int index = state.index;
                    values[index] = oldValue;
                    ThreadLocalContextElement[] elements = state.elements;
                    state.index = index + 1;
                    elements[index] = threadElement;
                }
                return state;
            }
        }
    }
}
