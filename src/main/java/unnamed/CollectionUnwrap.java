package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers of the settings pages (getOrNull, chunked rows, joined values) and duration texts.
 */
public final class CollectionUnwrap {
    /** The element at index, or null when index is outside the list. */
    public static final <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** Cuts the items into rows of size cells, each row turned into a value by transform. */
    public static final List chunkedRows(Iterable iterable, int size, ValueTransformer transform) {
        return CollectionUtils.chunked(iterable, size, transform);
    }

    public static final String joinWithTransform(Iterable iterable, CharSequence separator, CharSequence prefix,
                                                 CharSequence postfix, ValueTransformer transform, int defaults) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }

    /** Starts the CAN log file with its header. */
    public static final void startLogFile(Context context) {
        TaskUtils.startLogFile(context);
    }

    public static final String formatDurationDaysHms(long totalSeconds) {
        return TaskUtils.formatDurationDaysHms(totalSeconds);
    }

    public static final String formatDuration(long totalSeconds) {
        return TaskUtils.formatDurationDays(totalSeconds);
    }
}
