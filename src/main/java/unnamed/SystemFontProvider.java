/*
 * Resolves a font request whose URI has the "systemfont" scheme by creating a typeface from the
 * URI authority, used as a family name, and taking its platform Font. It returns null for other
 * schemes, for a family that resolves to the same typeface as the default, when no Font is
 * available, or when applying the variation settings throws.
 */
package unnamed;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;
import androidx.core.provider.FontRequest;

public final class SystemFontProvider extends FontProvider {
    @Override // unnamed.FontProvider
    public final android.graphics.fonts.Font createFont(FontRequest fontRequest) {
        Uri uri = fontRequest.uri;
        String authority = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (authority != null) {
            Typeface create = Typeface.create(authority, 0);
            Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
            // Typeface.create falls back to the default typeface for unknown names, so a result
            // equal to the default is treated as a miss.
            if (create != null && !create.equals(create2)) {
                create2 = create;
            } else {
                create2 = null;
            }
            if (create2 != null) {
                android.graphics.fonts.Font fontForTypeface = TypefaceCompat.getFontForTypeface(create2);
                if (fontForTypeface != null) {
                    String str = fontRequest.variationSettings;
                    // Empty or null variation settings return the font as it is; otherwise a copy
                    // is built with those settings applied.
                    if (TextUtils.isEmpty(str)) {
                        return fontForTypeface;
                    }
                    try {
                        return new android.graphics.fonts.Font.Builder(fontForTypeface).setFontVariationSettings(str).build();
                    } catch (IOException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
