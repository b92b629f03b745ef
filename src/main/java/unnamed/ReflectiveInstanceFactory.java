package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.internal.CheckableImageButton;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * One class serves several callback interfaces. Each method casts target to the type it needs, so
 * a mismatched target fails with ClassCastException when called. kind matters only to provide().
 */
public final class ReflectiveInstanceFactory implements Provider2, IFillFormatter, Task, WindowInsetsListener, RequestMapper
{
    public final byte kind;

    public final Object target;

    public ReflectiveInstanceFactory(Object target, byte kind)
    {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void refreshDescription()
    {
        // target must be an EndIconHolder. The icon's current content description is passed back
        // in, so it is reapplied unchanged.
        CheckableImageButton endIcon = ((EndIconHolder)this.target).endIcon;
        DialogUtils.applyDescription(endIcon, endIcon.getContentDescription());
    }

    @Override
    public Object provide()
    {
        byte kind = this.kind;
        Object target = this.target;
        // With kind 0, target is a no-arg Constructor. With every other kind, target is a Class
        // handed to UnsafeAllocator.
        switch(kind)
        {
            case 0:
            {
                Constructor constructor = (Constructor)target;
                Object instance = null;
                try
                {
                    instance = constructor.newInstance((Object[])null);
                }
                catch(InstantiationException e)
                {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e);
                }
                catch(InvocationTargetException e)
                {
                    // The cause is passed on, so the exception thrown inside the constructor is
                    // reported instead of the reflective wrapper.
                    CollectionFactory.throwRuntime("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e.getCause());
                }
                catch(IllegalAccessException e)
                {
                    ReflectionAccessor accessor = ReflectionUtils.accessor;
                    CollectionFactory.throwRuntime("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                return instance;
            }
            default:
            {
                Class type = (Class)target;
                try
                {
                    return UnsafeAllocator.INSTANCE.create(type);
                }
                catch(Exception e)
                {
                    // Any failure, checked or unchecked, is wrapped with a message that names the
                    // type.
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    @Override // RequestMapper
    public DatabaseHandle map(DatabaseConfig config)
    {
        Context context = (Context)this.target;
        String name = config.name;
        AlertDialogBuilder configuration = config.configuration;
        // getClass() throws NullPointerException for a null configuration, before the name is
        // checked.
        configuration.getClass();
        // Null and empty names are both rejected.
        if(name != null && name.length() != 0)
        {
            return new DatabaseOpenHelper(context, name, configuration, true, true);
        }
        ThrowHelper.failArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override // com.github.mikephil.charting.formatter.IFillFormatter
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider)
    {
        DiagCvt18Binding binding = ((DiagCvt18Fragment)this.target).binding;
        // getClass() null-checks binding. The fill reaches down to the left axis minimum rather
        // than to zero.
        binding.getClass();
        return ((LineChart)binding.chart).getAxisLeft().getAxisMinimum();
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets)
    {
        ColorState state = (ColorState)this.target;
        ArrayList listeners = state.listeners;
        EdgeInsets systemInsets = EdgeInsets.ofBounds(insets.reader.getInset(519), insets.reader.getInset(64));
        EdgeInsets stableInsets = EdgeInsets.ofBounds(insets.reader.getInsetStable(519), insets.reader.getInsetStable(64));
        // Only react when the system or stable insets changed
        if(!systemInsets.equals(state.lastSystemInsets) || !stableInsets.equals(state.lastStableInsets)) {
            // These are stored before the listeners run, so a later call with equal insets is
            // ignored.
            state.lastSystemInsets = systemInsets;
            state.lastStableInsets = stableInsets;
            for(int i = listeners.size() - 1; i >= 0; --i) {
                ArrayList items = ((ItemGroup)listeners.get(i)).items;
                int lastIndex = items.size() - 1;
                if(lastIndex >= 0) {
                    throw TextUtils2.makeClassCastException(lastIndex, items);
                }
            }
        }
        // Insets are returned as received and are never consumed here.
        return insets;
    }
}
