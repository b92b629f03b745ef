/*
 * Holds eight object references filled by one of two working constructors; the constructor taking
 * only a Context throws. One constructor stores a layout's buttons and image views. The other
 * stores WorkManager task objects plus the application context and a fresh RuntimeExtras. All
 * fields are typed Object, so callers must cast them to whatever the chosen constructor stored.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;

import welsafen.VestaGP.R;

public final class CalendarStyleHolder {
    public final Object dayStyle;
    /**
     * rangePaint is the only non-final field, so it alone can be replaced after construction.
     */
    public Object rangePaint;
    public final Object rangeStyle;
    public final Object selectedDayStyle;
    public final Object selectedYearStyle;
    public final Object todayStyle;
    public final Object todayYearStyle;
    public final Object yearStyle;


    public CalendarStyleHolder(Context view) {
        // Mirrored Material's datepicker CalendarStyle (its CalendarItemStyle is package-private).
        throw new UnsupportedOperationException("Material internal, not used by the app");
    }

    /**
     * Views are stored by position. The four buttons go to dayStyle, selectedDayStyle, todayStyle
     * and yearStyle, and the four image views fill the remaining four fields.
     */
    public CalendarStyleHolder(ConstraintLayout constraintLayout, Button dayButton, Button selectedButton, Button todayButton, Button today, ImageView rangeSelect, ImageView rangeToEnd, ImageView rangeStart, ImageView rangeEnd) {
        this.dayStyle = dayButton;
        this.selectedDayStyle = selectedButton;
        this.todayStyle = todayButton;
        this.yearStyle = today;
        this.selectedYearStyle = rangeSelect;
        this.todayYearStyle = rangeToEnd;
        this.rangeStyle = rangeStart;
        this.rangePaint = rangeEnd;
    }



    public CalendarStyleHolder(Context context, AppComponents propertiesFactory, androidx.work.impl.utils.taskexecutor.TaskExecutor serverFactory, androidx.work.impl.foreground.ForegroundProcessor colorManager, WorkDatabase resourceManager, WorkSpec eventBusImpl, ArrayList storageOverlay) {
        // These getClass calls act as null checks: a null context or colorManager throws
        // NullPointerException before any field is set.
        context.getClass();
        colorManager.getClass();
        // The application context, not the context passed in, is stored, and it is null-checked as
        // well.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.dayStyle = propertiesFactory;
        this.selectedDayStyle = serverFactory;
        this.todayStyle = colorManager;
        this.yearStyle = resourceManager;
        this.selectedYearStyle = eventBusImpl;
        this.todayYearStyle = storageOverlay;
        this.rangeStyle = applicationContext;
        // Each construction creates its own new RuntimeExtras.
        this.rangePaint = new androidx.work.WorkerParameters.RuntimeExtras();
    }
}
