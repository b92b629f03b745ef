package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks and list factories as the Java code calls them. */
public final class RuntimeHelpers {
    /** A lateinit property (e.g. "binding") was read before it was set. */
    public static final void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static final <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static final <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static final Class<?> toRawClass(Type type) {
        return $Gson$Types.getRawType(type);
    }
}
