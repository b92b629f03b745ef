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

/**
 * All three constructors fill the same Object fields with unrelated kinds of objects, so each
 * field's actual type depends on which constructor built the holder, and readers must cast to
 * match.
 */
public final class CalendarStyleHolder {
    public final Object dayStyle;
    public Object rangePaint;
    public final Object rangeStyle;
    public final Object selectedDayStyle;
    public final Object selectedYearStyle;
    public final Object todayStyle;
    public final Object todayYearStyle;
    public final Object yearStyle;


    public CalendarStyleHolder(Context view) {
        TypedValue typedValue = CoroutineUtils.resolveAttribute(
                view, R.attr.materialCalendarStyle, com.google.android.material.datepicker.k.class.getCanonicalName()
        );
        // Indices below refer to RadialStyleable.materialCalendarStyleable. A missing resource id
        // reads as 0.
        TypedArray styledAttributes = view.obtainStyledAttributes(
                typedValue.data, RadialStyleable.materialCalendarStyleable
        );
        this.dayStyle = BackgroundTintHelper.resolveFromResource(view, styledAttributes.getResourceId(4, 0));
        this.rangeStyle = BackgroundTintHelper.resolveFromResource(view, styledAttributes.getResourceId(2, 0));
        this.selectedDayStyle = BackgroundTintHelper.resolveFromResource(view, styledAttributes.getResourceId(3, 0));
        this.todayStyle = BackgroundTintHelper.resolveFromResource(view, styledAttributes.getResourceId(5, 0));
        // Only the default color of this list goes into rangePaint; colors for other states are
        // dropped.
        ColorStateList colorStateList = CoroutineLauncher.getColorStateList(view, styledAttributes, 7);
        this.yearStyle = BackgroundTintHelper.resolveFromResource(view, styledAttributes.getResourceId(9, 0));
        this.selectedYearStyle = BackgroundTintHelper.resolveFromResource(view, styledAttributes.getResourceId(8, 0));
        this.todayYearStyle = BackgroundTintHelper.resolveFromResource(view, styledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.rangePaint = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Recycled only after the last read, because a TypedArray must not be used once it is
        // recycled.
        styledAttributes.recycle();
    }

    /**
     * Arguments are stored by position, not by name; for example, the ImageView rangeEnd becomes
     * rangePaint.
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



    public CalendarStyleHolder(Context context, AppComponents propertiesFactory, FlatBufferBuffer serverFactory, StyleSource colorManager, WorkDatabase resourceManager, WorkSpec eventBusImpl, ArrayList storageOverlay) {
        // Only context and colorManager are null-checked here; the other arguments are stored as
        // given.
        context.getClass();
        colorManager.getClass();
        // The application context is stored in rangeStyle, not the context that was passed in.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.dayStyle = propertiesFactory;
        this.selectedDayStyle = serverFactory;
        this.todayStyle = colorManager;
        this.yearStyle = resourceManager;
        this.selectedYearStyle = eventBusImpl;
        this.todayYearStyle = storageOverlay;
        this.rangeStyle = applicationContext;
        this.rangePaint = new StyledAttributes();
    }
}
