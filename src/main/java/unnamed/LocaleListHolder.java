/*
 * Value wrapper around a LocaleList built from a comma-separated string of language tags;
 * equality, hash and text all come from the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {
    /**
     * One shared holder of an empty list, returned for null or empty input.
     */
    public static final LocaleListHolder EMPTY;
    public final LocaleListWrapper locales;

    static {
        Locale[] localeArr = new Locale[0];
        EMPTY = new LocaleListHolder(new LocaleListWrapper(new LocaleList(localeArr)));
    }

    public LocaleListHolder(LocaleListWrapper localeListWrapper) {
        this.locales = localeListWrapper;
    }

    public static LocaleListHolder fromTags(String str) {
        if (str != null && !str.isEmpty()) {
            // Limit -1 keeps trailing empty pieces, so "en,fr," yields three tags.
            String[] split = str.split(",", -1);
            int length = split.length;
            Locale[] localeArr = new Locale[length];
            for (int i = 0; i < length; i++) {
                localeArr[i] = Locale.forLanguageTag(split[i]);
            }
            return new LocaleListHolder(new LocaleListWrapper(new LocaleList(localeArr)));
        }
        return EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListHolder)) {
            return false;
        }
        // Equality is delegated to the wrapper, while hashCode and toString use its inner
        // localeList directly.
        return this.locales.equals(((LocaleListHolder) obj).locales);
    }

    @Override
    public final int hashCode() {
        return this.locales.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.localeList.toString();
    }
}
