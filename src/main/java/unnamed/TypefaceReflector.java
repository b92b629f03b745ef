/*
 * Creates a Typeface from one font family object by calling Typeface.createFromFamiliesWithDefault
 * through reflection. findCreateMethod looks the method up for an array of the given family class
 * and makes it accessible. createTypeface uses the inherited familyClass and createMethod,
 * wrapping the font in a one-element array.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceReflector extends TypefaceBase {

    @Override
    public final Typeface createTypeface(Object font) {
        try {
            Object familyArray = Array.newInstance(familyClass, 1);
            Array.set(familyArray, 0, font);
            // The null receiver suits a static method. The family name and the two -1 values are
            // the same on every call.
            return (Typeface) createMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures become unchecked, so callers see a RuntimeException that wraps
            // the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateMethod(Class familyClass) throws NoSuchMethodException {
        Class fontFamilyArray = Array.newInstance(familyClass, 1).getClass();
        Method createMethod = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                fontFamilyArray, String.class, int.class, int.class);
        createMethod.setAccessible(true);
        return createMethod;
    }
}
