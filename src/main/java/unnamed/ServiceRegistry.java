/*
 * Builds, once when the class loads, a collection that holds a single DefaultService. The array
 * iterator is wrapped in IterableWrapper and SequenceWrapper, then drained into a list by
 * IterableUtils.toList.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final Collection services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new DefaultService[]{new DefaultService()}).iterator();
        }
        catch (Throwable throwable) {
            // A failure while creating the service is rethrown as ServiceConfigurationError, which
            // also makes the class's static initialisation fail.
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
        iterator.getClass();
        IterableWrapper iterableWrapper = new IterableWrapper(iterator, (byte)1);
        services = (Collection)IterableUtils.toList(new SequenceWrapper(iterableWrapper));
    }
}
