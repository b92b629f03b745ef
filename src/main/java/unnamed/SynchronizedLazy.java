/*
 * Computes a value once, on first request, by double-checked locking. A volatile field starts at
 * the UNINITIALIZED marker, so once it is set, readers return it without taking the lock. The
 * first caller to get the lock runs the supplier and then drops it.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable {

    public volatile Object _value;
    public ValueSupplier initializer;
    public final Object lock;

    public SynchronizedLazy(ValueSupplier valueSupplier) {
        
        this._value = BackupFiles.UNINITIALIZED;
        lock = this;
        this.initializer = valueSupplier;
    }

    @Override
    public final Object getValue() {
        Object value = this._value;
        // Fast path: once any thread has published the value, the volatile read is enough.
        if (value != BackupFiles.UNINITIALIZED) {
            return value;
        }
        Object result;
        synchronized (this.lock) {
            result = this._value;
            // Checked again under the lock, because another thread may have finished initializing
            // between the first read and the lock. Without this check the supplier could run
            // twice.
            if (result == BackupFiles.UNINITIALIZED) {
                ValueSupplier supplier = this.initializer;
                supplier.getClass();
                result = supplier.getValue();
                this._value = result;
                // The supplier is dropped after one use so that anything it references can be
                // collected.
                this.initializer = null;
            }
        }

        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != BackupFiles.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // Never triggers initialization: it prints the value only when one already exists.
        return this._value != BackupFiles.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
