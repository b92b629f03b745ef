/*
 * Builds widget instances: fixed methods create the compatibility variants of common widgets, and
 * createView loads any View class by name through reflection. Constructors found by createView are
 * kept in a static map keyed by the bare name, so later calls for that name skip the class lookup.
 * The attribute arrays and package prefixes are static constants for callers of this factory.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

import welsafen.VestaGP.R;
import androidx.collection.ArrayMap;

public class CustomViewFactory {
   /**
    * Signature of the (Context, AttributeSet) constructor that createView looks up.
    */
   public static final Class[] constructorParamTypes = new Class[]{Context.class, AttributeSet.class};
   public static final int[] onClickAttrs;
   public static final int[] accessibilityHeadingAttrs;
   public static final int[] accessibilityPaneTitleAttrs;
   public static final int[] screenReaderFocusableAttrs;
   public static final String[] widgetPackagePrefixes;
   public static final ArrayMap constructorCache;
   /**
    * Argument slots handed to each reflective constructor call, matching constructorParamTypes;
    * createView uses them as they stand at call time.
    */
   public final Object[] constructorArgs = new Object[2];

   static {
      onClickAttrs = new int[]{android.R.attr.onClick};
      accessibilityHeadingAttrs = new int[]{android.R.attr.accessibilityHeading};
      accessibilityPaneTitleAttrs = new int[]{android.R.attr.accessibilityPaneTitle};
      screenReaderFocusableAttrs = new int[]{android.R.attr.screenReaderFocusable};
      widgetPackagePrefixes = new String[]{"android.widget.", "android.view.", "android.webkit."};
      constructorCache = new ArrayMap(0);
   }

   public CompatEditText createEditText(Context context, AttributeSet attrs) {
      return new CompatEditText(context, attrs);
   }

   public CompatButton createButton(Context context, AttributeSet attrs) {
      return new CompatButton(context, attrs, R.attr.buttonStyle);
   }

   public CompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
      return new CompatCheckBox(context, attrs, R.attr.checkboxStyle);
   }

   public CompatImageView createImageView(Context context, AttributeSet attrs) {
      return new CompatImageView(context, attrs);
   }

   public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
      return new AppCompatTextView(context, attrs);
   }

   /**
    * Builds prefix + name, or name alone when prefix is null; for example name Button with prefix
    * android.widget. loads android.widget.Button. Any failure, such as a missing class or one that
    * is not a View, returns null.
    */
   public final View createView(Context context, String name, String prefix) {
      ArrayMap cache = constructorCache;
      // The cache key leaves out the prefix, so once a name is cached its constructor is reused
      // whatever prefix later calls pass.
      Constructor clazz = (Constructor)cache.get(name);

      try {
         if(clazz == null) {
            // false skips static initialization at load time; it runs when the constructor is
            // first invoked.
            clazz = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                  .asSubclass(View.class).getConstructor(constructorParamTypes);
            cache.put(name, clazz);
         }

         clazz.setAccessible(true);
         return (View)clazz.newInstance(this.constructorArgs);
      } catch (Exception e) {
         return null;
      }
   }
}
