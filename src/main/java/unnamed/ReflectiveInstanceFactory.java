/*
 * Serves several unrelated callback roles from one object: creating instances by reflection or
 * through Gson's UnsafeAllocator, building SQLite open helpers, giving a chart its fill line, and
 * receiving window insets. Only provide() switches on kind. The other methods cast target to the
 * type they need, so an instance works only in the role its target was chosen for, and any other
 * method throws ClassCastException. Creation failures are rethrown as runtime exceptions whose
 * message names the constructor or type.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.internal.CheckableImageButton;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import androidx.core.view.WindowInsetsCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class ReflectiveInstanceFactory implements Provider2, IFillFormatter, WindowInsetsListener, SupportSQLiteOpenHelper.Factory
{
    /**
     * 0 makes provide() call the no-argument Constructor held in target; any other value allocates
     * the Class held in target.
     */
    public final byte kind;

    public final Object target;

    public ReflectiveInstanceFactory(Object target, byte kind)
    {
        super();
        this.kind = kind;
        this.target = target;
    }

    public void refreshDescription()
    {
        // target must be the end icon button. The icon's current content description is passed back
        // in, so it is reapplied unchanged.
        CheckableImageButton endIcon = (CheckableImageButton) this.target;
        endIcon.setContentDescription(endIcon.getContentDescription());
    }

    @Override
    public Object provide()
    {
        byte kind = this.kind;
        Object target = this.target;
        switch(kind)
        {
            case 0:
            {
                Constructor constructor = (Constructor)target;
                Object instance = null;
                try
                {
                    // Reflection treats a null argument array as no arguments, so this path works
                    // only for a zero-parameter constructor.
                    instance = constructor.newInstance((Object[])null);
                }
                catch(InstantiationException e)
                {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                }
                catch(InvocationTargetException e)
                {
                    // The cause is the exception the constructor itself threw, so it is passed on
                    // instead of the reflection wrapper.
                    CollectionFactory.throwRuntime("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                }
                catch(IllegalAccessException e)
                {
                    CollectionFactory.throwRuntime("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                return instance;
            }
            default:
            {
                Class type = (Class)target;
                try
                {
                    // UnsafeAllocator builds the object without running any constructor, so fields
                    // keep default values and their initialisers are skipped.
                    return UnsafeAllocator.INSTANCE.newInstance(type);
                }
                catch(Exception e)
                {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    @Override // SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config)
    {
        Context context = (Context)this.target;
        String name = config.name;
        SupportSQLiteOpenHelper.Callback configuration = config.callback;
        // getClass() makes a null callback throw NullPointerException before the name is checked.
        configuration.getClass();
        // A null or empty name, as in an in-memory configuration, is rejected; only a named
        // database gets a helper.
        if(name != null && name.length() != 0)
        {
            return new FrameworkSQLiteOpenHelper(context, name, configuration, true, true);
        }
        ThrowHelper.failArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override // com.github.mikephil.charting.formatter.IFillFormatter
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider)
    {
        DiagCvt18Binding binding = ((DiagCvt18Fragment)this.target).binding;
        binding.getClass();
        // The area under each line is filled down to the left axis minimum; for example, an axis
        // from -5 to 20 fills down to -5, not to 0.
        return ((LineChart)binding.chart).getAxisLeft().getAxisMinimum();
    }

    /**
     * Every call throws, so using this object as a view's insets listener fails on the first
     * insets dispatch.
     */
    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets)
    {
        // Mirrored androidx.core 1.16 SystemBarStateMonitor's insets listener (its state and callbacks); core 1.12 has none.
        throw new UnsupportedOperationException("androidx.core internal, not used by the app");
    }
}
