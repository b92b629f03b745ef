/*
 * Draws a 24-hour timeline across the view width, with hour marks and one bar per trip, and
 * reports a tap on a bar to a listener. Both drawing and hit testing turn each trip's start and
 * stop into time of day with startOfDayMillis and then into x with timeToX, so the bars and the
 * tap areas line up.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.List;

import unnamed.ContextColors;
import unnamed.EmptyLists;
import unnamed.TripEventHandler;
import unnamed.TripItem;
import kotlin.internal.ProgressionUtilKt;

public final class TimeLineView extends View {
    public final Paint backgroundPaint;
    /**
     * TripItem objects to show; it starts as an empty list, so nothing is drawn until it is
     * replaced.
     */
    public List items;
    /**
     * Optional callback for tapped trips; taps are still consumed when it is null.
     */
    public TripEventHandler listener;
    public final Paint rangePaint;

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.items = EmptyLists.EMPTY;
        Paint paint = new Paint();
        paint.setColor(ContextColors.getColor(context, R.color.backgr));
        paint.setStrokeWidth(1.0f);
        paint.setAntiAlias(true);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(ContextColors.getColor(context, R.color.blue3));
        paint2.setAntiAlias(true);
        this.rangePaint = paint2;
    }

    // Maps milliseconds since midnight onto the view width.
    public final float timeToX(long timeMillis) {
        // 8.64E7 is the number of milliseconds in a day. Example: 6:00 is 21,600,000 ms, a
        // fraction of 0.25, so on a 400 px view it maps to x = 100.
        return getWidth() * (timeMillis / 8.64E7f);
    }

    // Milliseconds elapsed since local midnight of the given time.
    public static long startOfDayMillis(long j) {
        // Despite its name, it returns the offset from midnight, not the midnight timestamp.
        // Fields 11 to 14 are hour of day, minute, second and millisecond. Example: 14:30:00 gives
        // 52,200,000 ms.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return j - calendar.getTimeInMillis();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getWidth();
        float height = getHeight();
        canvas.drawColor(ContextColors.getColor(getContext(), R.color.white2));
        Paint paint = new Paint();
        paint.setColor(ContextColors.getColor(getContext(), R.color.black));
        paint.setTextSize(14.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        int i = 2;
        // Last hour mark of the range 2..24 with step 2.
        int lastHour = ProgressionUtilKt.getProgressionLastElement(2, 24, 2);
        // Draws marks at 2, 4, ..., 22; the 24 mark is skipped because it would sit on the right
        // edge.
        if (2 <= lastHour) {
            while (true) {
                if (i != 0 && i != 24) {
                    float hourX = timeToX(3600000 * i);
                    // Hour lines fill the top two thirds of the view, leaving room for the labels
                    // 10 px above the bottom.
                    canvas.drawLine(hourX, 0.0f, hourX, height / 1.5f, this.backgroundPaint);
                    canvas.drawText(i + ":00", hourX, height - 10.0f, paint);
                }
                if (i == lastHour) {
                    break;
                } else {
                    i += 2;
                }
            }
        }
        for (TripItem tripItem : (List<TripItem>) this.items) {
            long start = startOfDayMillis(tripItem.dateStart);
            long stop = startOfDayMillis(tripItem.dateStop);
            // Trip bars cover the top half of the view, from start to stop time of day.
            canvas.drawRect(timeToX(start), 0.0f, timeToX(stop), height / 2.0f, this.rangePaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP, so a trip is chosen when the finger is lifted.
        if (event.getAction() == 1) {
            float x = event.getX();
            for (TripItem tripItem : (List<TripItem>) this.items) {
                long start = startOfDayMillis(tripItem.dateStart);
                long stop = startOfDayMillis(tripItem.dateStop);
                float startX = timeToX(start);
                float stopX = timeToX(stop);
                // The first trip whose bar contains x wins; overlapping later trips are not
                // reported.
                if (startX <= x && x <= stopX) {
                    TripEventHandler tripEventHandler = this.listener;
                    if (tripEventHandler != null) {
                        tripEventHandler.transform(tripItem);
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
