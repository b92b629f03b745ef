/*
 * com.github.mikephil.charting.charts.BarLineChartBase: a chart with an x axis and two y axes, here a plain View
 * that draws its grid, limit lines, data sets (lines, fills, circles, scatter shapes, values), axis labels,
 * legend, description and marker. A tap selects the nearest value (listener and marker); a drag scrolls when
 * only part of the x range is shown; animateX draws the entries in from left to right.
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay), which no registry here serves: a plain
 * chart renderer that keeps the data, axes, limit lines, formatters and marker it is given and draws them as
 * plain lines and labels on a Canvas. Only the members the app calls (and what drawing them needs).
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private OnChartValueSelectedListener selectionListener;
    private IMarker marker;
    private Highlight highlight;
    private Entry highlightedEntry;
    private float extraRightOffset;
    private float extraBottomOffset;
    private float visibleXRangeMaximum = Float.NaN;
    private float visibleXRangeMinimum = Float.NaN;
    private float viewLeftX = Float.NaN;
    private float phaseX = 1f;
    private final RectF content = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ---- data ----

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        notifyDataSetChanged();
    }

    /** Drops the data (the no-data text shows). */
    public void clear() {
        data = null;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    /** Recomputes the axis ranges from the data. */
    public void notifyDataSetChanged() {
        if (data != null) {
            calcAxisRanges();
        }
        postInvalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    // ---- components ----

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** Extra space right of the content, in dp. */
    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    /** Extra space below the content, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    // ---- interaction ----

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    /** Zoom gestures are not drawn by this stand-in; the settings are kept. */
    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    // ---- viewport ----

    /** At most this much of the x range is shown at once (the rest by scrolling). */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** At least this much of the x range is shown at once. */
    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
        invalidate();
    }

    /** Shows the view from its start again (drops scrolling). */
    public void fitScreen() {
        viewLeftX = Float.NaN;
        invalidate();
    }

    /** Scrolls so the shown x range starts at x. */
    public void moveViewToX(float x) {
        viewLeftX = x;
        postInvalidate();
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseX = (Float) animation.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    // ---- ranges ----

    private void calcAxisRanges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float leftMin = Float.MAX_VALUE, leftMax = -Float.MAX_VALUE;
        float rightMin = Float.MAX_VALUE, rightMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : sets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                rightMin = Math.min(rightMin, set.getYMin());
                rightMax = Math.max(rightMax, set.getYMax());
            } else {
                leftMin = Math.min(leftMin, set.getYMin());
                leftMax = Math.max(leftMax, set.getYMax());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        if (leftMin > leftMax) {
            leftMin = rightMin <= rightMax ? rightMin : 0f;
            leftMax = rightMin <= rightMax ? rightMax : 0f;
        }
        if (rightMin > rightMax) {
            rightMin = leftMin;
            rightMax = leftMax;
        }
        xAxis.calculate(xMin, xMax, 0f);
        axisLeft.calculate(leftMin, leftMax, 0.1f);
        axisRight.calculate(rightMin, rightMax, 0.1f);
    }

    private List<IDataSet<? extends Entry>> sets() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        if (data != null) {
            sets.addAll(data.getDataSets());
        }
        return sets;
    }

    /** The shown x range: [0] left, [1] right. */
    private float[] shownX() {
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum();
        float span = max - min;
        if (!Float.isNaN(visibleXRangeMaximum) && visibleXRangeMaximum > 0f && span > visibleXRangeMaximum) {
            span = visibleXRangeMaximum;
        }
        if (!Float.isNaN(visibleXRangeMinimum) && span < visibleXRangeMinimum) {
            span = visibleXRangeMinimum;
        }
        if (span <= 0f) {
            span = 1f;
        }
        float left = Float.isNaN(viewLeftX) ? min : viewLeftX;
        left = Math.max(min, Math.min(left, Math.max(min, max - span)));
        return new float[] {left, left + span};
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float toScreenX(float x, float[] shown) {
        return content.left + (x - shown[0]) / (shown[1] - shown[0]) * content.width();
    }

    private float toScreenY(float y, YAxis axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (range == 0f) {
            range = 1f;
        }
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextSize(dp(12f));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        calcAxisRanges();
        float[] shown = shownX();
        List<Float> xLabels = labelValues(xAxis, shown[0], shown[1]);
        List<Float> leftLabels = labelValues(axisLeft, axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        List<Float> rightLabels = labelValues(axisRight, axisRight.getAxisMinimum(), axisRight.getAxisMaximum());
        computeContent(leftLabels, rightLabels);

        if (drawGridBackground) {
            paint.reset();
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas, shown, xLabels, leftLabels, rightLabels);
        if (xAxis.isDrawLimitLinesBehindDataEnabled()) {
            drawXLimitLines(canvas, shown);
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (axis.isDrawLimitLinesBehindDataEnabled()) {
                drawYLimitLines(canvas, axis);
            }
        }
        int save = canvas.save();
        canvas.clipRect(content.left - dp(6f), content.top - dp(6f), content.right + dp(6f), content.bottom + dp(6f));
        for (IDataSet<? extends Entry> set : sets()) {
            if (set instanceof ILineDataSet) {
                drawLineSet(canvas, (ILineDataSet) set, shown);
            } else if (set instanceof IScatterDataSet) {
                drawScatterSet(canvas, (IScatterDataSet) set, shown);
            }
        }
        canvas.restoreToCount(save);
        if (!xAxis.isDrawLimitLinesBehindDataEnabled()) {
            drawXLimitLines(canvas, shown);
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (!axis.isDrawLimitLinesBehindDataEnabled()) {
                drawYLimitLines(canvas, axis);
            }
        }
        drawAxisLabels(canvas, shown, xLabels, leftLabels, rightLabels);
        drawLegend(canvas);
        drawDescription(canvas);
        drawHighlight(canvas, shown);
    }

    private void computeContent(List<Float> leftLabels, List<Float> rightLabels) {
        float left = dp(10f);
        float right = dp(10f) + dp(extraRightOffset);
        float top = dp(10f);
        float bottom = dp(10f) + dp(extraBottomOffset);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += maxLabelWidth(axisLeft, leftLabels) + dp(5f);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()
                && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right += maxLabelWidth(axisRight, rightLabels) + dp(5f);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float labelHeight = dp(xAxis.getTextSize()) + dp(5f);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        if (legend.isEnabled()) {
            bottom += Math.max(dp(legend.getTextSize()), dp(legend.getFormSize())) + dp(8f);
        }
        content.set(left, top, Math.max(left + 1f, getWidth() - right), Math.max(top + 1f, getHeight() - bottom));
    }

    private float maxLabelWidth(AxisBase axis, List<Float> values) {
        paint.reset();
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float value : values) {
            width = Math.max(width, paint.measureText(label(axis, value, values)));
        }
        return width;
    }

    /** Label positions: forced ones evenly from min to max, else steps of a round size (at least the granularity). */
    private List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = max - min;
        if (!(range > 0f) || Float.isInfinite(range)) {
            values.add(min);
            return values;
        }
        if (axis.isForceLabelsEnabled()) {
            float step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                values.add(min + step * i);
            }
            return values;
        }
        double interval = range / count;
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double normalized = interval / magnitude;
        interval = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double first = Math.ceil(min / interval) * interval;
        for (double v = first; v <= max + interval * 1e-6 && values.size() < 100; v += interval) {
            values.add((float) v);
        }
        return values;
    }

    private String label(AxisBase axis, float value, List<Float> values) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter == null) {
            float step = values.size() > 1 ? Math.abs(values.get(1) - values.get(0)) : 1f;
            int digits = step <= 0f || step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
            formatter = new DefaultValueFormatter(digits);
        }
        return formatter.getAxisLabel(value, axis);
    }

    private void drawGrid(Canvas canvas, float[] shown, List<Float> xLabels, List<Float> leftLabels, List<Float> rightLabels) {
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            gridPaint(xAxis);
            for (float x : xLabels) {
                float sx = toScreenX(x, shown);
                canvas.drawLine(sx, content.top, sx, content.bottom, paint);
            }
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                for (float y : axis == axisLeft ? leftLabels : rightLabels) {
                    float sy = toScreenY(y, axis);
                    canvas.drawLine(content.left, sy, content.right, sy, paint);
                }
            }
        }
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setPathEffect(xAxis.getAxisLineDashPathEffect());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setPathEffect(axisLeft.getAxisLineDashPathEffect());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            paint.setPathEffect(axisRight.getAxisLineDashPathEffect());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
    }

    private void gridPaint(AxisBase axis) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(dp(axis.getGridLineWidth()));
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawYLimitLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() && axis == axisRight) {
            return;
        }
        for (LimitLine line : new ArrayList<>(axis.getLimitLines())) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = toScreenY(line.getLimit(), axis);
            limitPaint(line);
            Path path = new Path();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, paint);
            limitLabel(canvas, line, y);
        }
    }

    private void drawXLimitLines(Canvas canvas, float[] shown) {
        for (LimitLine line : new ArrayList<>(xAxis.getLimitLines())) {
            if (!line.isEnabled()) {
                continue;
            }
            float x = toScreenX(line.getLimit(), shown);
            limitPaint(line);
            Path path = new Path();
            path.moveTo(x, content.top);
            path.lineTo(x, content.bottom);
            canvas.drawPath(path, paint);
        }
    }

    private void limitPaint(LimitLine line) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.getLineColor());
        paint.setStrokeWidth(dp(line.getLineWidth()));
        paint.setPathEffect(line.getDashPathEffect());
    }

    private void limitLabel(Canvas canvas, LimitLine line, float y) {
        String text = line.getLabel();
        if (text == null || text.isEmpty()) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(line.getTextColor());
        paint.setTextSize(dp(line.getTextSize()));
        float gap = dp(4f) + dp(line.getLineWidth());
        boolean left = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
        boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
        paint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = left ? content.left + dp(4f) : content.right - dp(4f);
        canvas.drawText(text, x, top ? y - gap : y + gap + paint.getTextSize(), paint);
    }

    private void drawLineSet(Canvas canvas, ILineDataSet set, float[] shown) {
        int count = Math.round(set.getEntryCount() * phaseX);
        if (count == 0) {
            return;
        }
        YAxis axis = getAxis(set.getAxisDependency());
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = toScreenX(e.getX(), shown);
            ys[i] = toScreenY(e.getY(), axis);
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        for (int i = 1; i < count; i++) {
            switch (set.getMode()) {
                case STEPPED:
                    line.lineTo(xs[i], ys[i - 1]);
                    line.lineTo(xs[i], ys[i]);
                    break;
                case CUBIC_BEZIER:
                case HORIZONTAL_BEZIER:
                    float mid = (xs[i - 1] + xs[i]) / 2f;
                    line.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
                    break;
                default:
                    line.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            IFillFormatter formatter = set.getFillFormatter();
            float fillY = formatter != null && this instanceof LineDataProvider
                    ? formatter.getFillLinePosition(set, (LineDataProvider) this)
                    : Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum()));
            float sy = toScreenY(fillY, axis);
            Path fill = new Path(line);
            fill.lineTo(xs[count - 1], sy);
            fill.lineTo(xs[0], sy);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, paint);
        if (set.isDrawCirclesEnabled()) {
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, paint);
                if (set.isDrawCircleHoleEnabled() && radius > dp(2f)) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, paint);
                }
            }
        }
        drawValues(canvas, set, xs, ys, count);
    }

    private void drawScatterSet(Canvas canvas, IScatterDataSet set, float[] shown) {
        int count = Math.round(set.getEntryCount() * phaseX);
        YAxis axis = getAxis(set.getAxisDependency());
        float half = dp(set.getScatterShapeSize()) / 2f;
        float[] xs = new float[count];
        float[] ys = new float[count];
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getColor());
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = toScreenX(e.getX(), shown);
            ys[i] = toScreenY(e.getY(), axis);
            if (set.getScatterShape() == ScatterChart.ScatterShape.CIRCLE) {
                canvas.drawCircle(xs[i], ys[i], half, paint);
            } else {
                canvas.drawRect(xs[i] - half, ys[i] - half, xs[i] + half, ys[i] + half, paint);
            }
        }
        drawValues(canvas, set, xs, ys, count);
    }

    private void drawValues(Canvas canvas, IDataSet<? extends Entry> set, float[] xs, float[] ys, int count) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        ValueFormatter formatter = set.getValueFormatter();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            canvas.drawText(formatter.getPointLabel(set.getEntryForIndex(i)), xs[i], ys[i] - dp(5f), paint);
        }
    }

    private void drawAxisLabels(Canvas canvas, float[] shown, List<Float> xLabels, List<Float> leftLabels, List<Float> rightLabels) {
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float y = top ? content.top - dp(5f) : content.bottom + dp(5f) + paint.getTextSize();
            for (int i = 0; i < xLabels.size(); i++) {
                String text = label(xAxis, xLabels.get(i), xLabels);
                float x = toScreenX(xLabels.get(i), shown);
                float width = paint.measureText(text);
                x -= width / 2f;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(0f, Math.min(getWidth() - width, x));
                }
                canvas.drawText(text, x, y, paint);
            }
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
                continue;
            }
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(axis.getTextColor());
            paint.setTextSize(dp(axis.getTextSize()));
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            boolean left = axis == axisLeft;
            paint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? (outside ? content.left - dp(5f) : content.left + dp(5f))
                    : (outside ? content.right + dp(5f) : content.right - dp(5f));
            List<Float> values = left ? leftLabels : rightLabels;
            for (float value : values) {
                canvas.drawText(label(axis, value, values), x, toScreenY(value, axis) + paint.getTextSize() / 3f, paint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(dp(legend.getTextSize()));
        float x = dp(10f);
        float baseline = getHeight() - dp(5f) - dp(extraBottomOffset);
        for (IDataSet<? extends Entry> set : sets()) {
            String text = set.getLabel();
            if (text == null) {
                continue;
            }
            float formSize = dp(Float.isNaN(set.getFormSize()) ? legend.getFormSize() : set.getFormSize());
            float centerY = baseline - paint.getTextSize() / 3f;
            paint.setColor(set.getColor());
            switch (legend.getForm()) {
                case LINE:
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(Float.isNaN(set.getFormLineWidth()) ? 3f : set.getFormLineWidth()));
                    paint.setPathEffect(set instanceof ILineDataSet ? ((ILineDataSet) set).getFormLineDashEffect() : null);
                    canvas.drawLine(x, centerY, x + formSize, centerY, paint);
                    paint.setPathEffect(null);
                    break;
                case CIRCLE:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, paint);
                    break;
                case EMPTY:
                    break;
                default:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, paint);
            }
            x += formSize + dp(legend.getFormToTextSpace());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(legend.getTextColor());
            canvas.drawText(text, x, baseline, paint);
            x += paint.measureText(text) + dp(legend.getXEntrySpace());
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = description.getText();
        if (!description.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(description.getTextColor());
        paint.setTextSize(dp(description.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - dp(10f) - dp(extraRightOffset), getHeight() - dp(10f) - dp(extraBottomOffset), paint);
    }

    private void drawHighlight(Canvas canvas, float[] shown) {
        if (highlight == null || highlightedEntry == null) {
            return;
        }
        IDataSet<? extends Entry> set = data.getDataSetByIndex(highlight.getDataSetIndex());
        YAxis axis = set != null ? getAxis(set.getAxisDependency()) : axisLeft;
        float x = toScreenX(highlightedEntry.getX(), shown);
        float y = toScreenY(highlightedEntry.getY(), axis);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(255, 187, 115));
        paint.setStrokeWidth(dp(1f));
        DashPathEffect dash = set instanceof ILineDataSet ? ((ILineDataSet) set).getDashPathEffectHighlight() : null;
        paint.setPathEffect(dash);
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
        if (marker != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, x, y);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                }
                if (dragging && dragEnabled) {
                    float[] shown = shownX();
                    viewLeftX = shown[0] - (event.getX() - lastX) / content.width() * (shown[1] - shown[0]);
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    selectNearest(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectNearest(float sx, float sy) {
        float[] shown = shownX();
        Entry best = null;
        int bestSet = -1;
        double bestDistance = Double.MAX_VALUE;
        List<IDataSet<? extends Entry>> sets = sets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            YAxis axis = getAxis(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                double distance = Math.hypot(toScreenX(e.getX(), shown) - sx, (toScreenY(e.getY(), axis) - sy) / 4f);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null || bestDistance > dp(50f)) {
            highlight = null;
            highlightedEntry = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            highlightedEntry = best;
            if (selectionListener != null) {
                selectionListener.onValueSelected(best, highlight);
            }
        }
        invalidate();
    }
}
