/*
 * Binds rows for two kinds of RecyclerView lists, with the mode fixed by whichever constructor
 * ran. RecyclerView calls onCreateViewHolder, which inflates the layout for that mode, then
 * onBindViewHolder, which reads the item at the given position and fills the holder. In calendar
 * mode the binder first sizes each cell from the attached RecyclerView's current dimensions, then
 * colors the day and routes taps to the dispatcher. In trip mode it formats times, mileage, fuel,
 * speeds and consumption into text and attaches click and long-click actions that carry the
 * adapter and the trip.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Serves two lists chosen by viewType: 0 is a calendar grid of CalendarDay cells, any other value
 * lists TripItem statistics. The context field holds the day callback (a TaskDispatcher) in mode 0 and a Context
 * otherwise.
 */
public final class DayTripAdapter extends RecyclerView.Adapter {
    /**
     * Set by the constructor: 0 for the calendar and 1 for trips. Every switch here treats any
     * non-zero value as trip mode, and onCreateViewHolder ignores its own viewType argument in
     * favor of this field.
     */
    public final byte viewType;
    public final Object context;
    /**
     * Read by position in onBindViewHolder. Elements must be CalendarDay in mode 0 and TripItem
     * otherwise, or the casts there throw ClassCastException.
     */
    public ArrayList items;
    /**
     * Holds a LocalDate only in calendar mode. It is set once at construction, so if the date
     * changes while the adapter lives, the today highlight stays on the old day unless this field
     * is reassigned.
     */
    public Object today;
    /**
     * The RecyclerView whose size drives calendar cell sizing; it stays null in trip mode, where
     * it is never read.
     */
    public Object recyclerView;
    /** Tap on a trip row (edit) and long tap (delete), set by DayDetailFragment. */
    public TripEventHandler itemClickListener;
    public TripEventHandler itemDetailListener;

    /**
     * Trip-mode constructor. today and recyclerView stay null, and only the calendar branch reads
     * them.
     */
    public DayTripAdapter(Context context, ArrayList items) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
    }

    public DayTripAdapter(ArrayList items, TaskDispatcher context, RecyclerView recyclerView) {
        this.viewType = 0;
        // getClass() acts as a null check: a null RecyclerView throws NullPointerException here
        // rather than later during binding.
        recyclerView.getClass();
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
        this.today = LocalDate.now();
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                DayViewHolder holder = (DayViewHolder) viewHolder;
                holder.getClass();
                View itemView = holder.itemView;
                itemView.getClass();
                RecyclerView recycler = (RecyclerView) this.recyclerView;
                // Usable height excludes padding. Before the first layout getHeight() can be 0, so
                // the measured height is tried next. If both are non-positive, the sizing step is
                // skipped and the cell keeps its inflated sizes.
                int height = recycler.getHeight() - recycler.getPaddingTop() - recycler.getPaddingBottom();
                if (height <= 0) {
                    height = recycler.getMeasuredHeight() - recycler.getPaddingTop() - recycler.getPaddingBottom();
                }

                // Size each cell so that six rows fill the list height and seven columns fit its width
                if (height > 0) {
                    int rows = 6;
                    int rowHeight = height / rows;
                    if (rowHeight > 0) {
                        int width = recycler.getWidth() - recycler.getPaddingLeft() - recycler.getPaddingRight();
                        // Cells are square. The side is the smaller of a row's height and a
                        // seventh of the inner width, or just the row height when the width is not
                        // yet known. Example: inner height 600 and width 490 give rowHeight 100
                        // and a column of 70, so targetSize is 70.
                        int targetSize = width > 0 ? width / 7 : rowHeight;
                        targetSize = Math.min(rowHeight, targetSize);
                        boolean changed = false;
                        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        if (layoutParams != null && layoutParams.height != rowHeight) {
                            layoutParams.height = rowHeight;
                            changed = true;
                        }

                        TextView dayView = (TextView) itemView.findViewById(R.id.tvDay);
                        if (dayView != null) {
                            // Text scales with the cell side at 12 per 20, so targetSize 70 gives
                            // 42. Unit 0 in setTextSize is TypedValue.COMPLEX_UNIT_PX, the same
                            // unit getTextSize() returns. The 0.5 tolerance avoids setting an
                            // equal size again on every bind.
                            float desiredTextSize = 12.0F * (float) targetSize / 20.0F;
                            if (Math.abs(dayView.getTextSize() - desiredTextSize) > 0.5F) {
                                dayView.setTextSize(0, desiredTextSize);
                            }

                            ViewGroup.LayoutParams dayLayoutParams = dayView.getLayoutParams();
                            if (dayLayoutParams.width != targetSize || dayLayoutParams.height != targetSize) {
                                dayLayoutParams.width = targetSize;
                                dayLayoutParams.height = targetSize;
                                changed = true;
                            }
                        }

                        // The view is marked for relayout only when a size actually changed, so
                        // rebinding a cell that is already sized correctly requests no new layout.
                        if (changed) {
                            itemView.forceLayout();
                        }
                    }
                }

                CalendarDay day = (CalendarDay) this.items.get(i);
                LocalDate today = (LocalDate) this.today;
                today.getClass();
                TaskDispatcher callback = (TaskDispatcher) this.context;
                day.getClass();
                TextView dayView = holder.dayText;
                LocalDate date = day.date;
                dayView.setText(String.valueOf(date.getDayOfMonth()));
                Context ctx = holder.itemView.getContext();
                boolean isToday = date.equals(today);
                boolean isWeekend = date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY;
                // Disabled days get the neutral background and muted color. Their listener is
                // cleared because holders are reused and would otherwise keep a previous day's
                // click action.
                if (!day.enabled) {
                    dayView.setEnabled(false);
                    Drawable background = ContextColors.getDrawable(ctx, R.drawable.bg_day_selector);
                    dayView.setBackground(background);
                    dayView.setTextColor(ContextColors.getColor(ctx, R.color.calendar_text_muted));
                    dayView.setOnClickListener(null);
                } else {
                    dayView.setEnabled(true);
                    // Today's highlight takes priority over the weekend color. Weekends are always
                    // Saturday and Sunday, whatever the locale.
                    Drawable bg = isToday ? ContextColors.getDrawable(ctx, R.drawable.bg_day_today) : ContextColors.getDrawable(ctx, R.drawable.bg_day_selector);
                    dayView.setBackground(bg);
                    int textColor = isToday ? R.color.calendar_primary : isWeekend ? R.color.calendar_weekend : R.color.calendar_text_primary;
                    dayView.setTextColor(ContextColors.getColor(ctx, textColor));
                    // A new action is created on each bind, so a recycled cell always reports the
                    // day currently bound to it, together with the dispatcher.
                    dayView.setOnClickListener(new TripItemClickAction(callback, day, (byte) 6));
                }

                return;
            }
            default: {
                DayStatViewHolder statViewHolder = (DayStatViewHolder) viewHolder;
                statViewHolder.getClass();
                TripItem tripItem = (TripItem) this.items.get(i);
                TextView gasEl = statViewHolder.engineView;
                DayTripAdapter adapter = statViewHolder.adapter;
                float tripAvgGasExpenseRaw = tripItem.averageExpenseGas;
                float tripAvgGasolineExpenseRaw = tripItem.averageExpenseGasoline;
                float tripFuelGasolinePay = tripItem.fuelGasolinePay;
                int tripSpeedMax = tripItem.maxSpeed;
                float tripFuelGasoline = tripItem.fuelGasoline;
                // Start and stop are epoch milliseconds, shown as 24-hour clock time in the
                // device's default locale and time zone.
                DateFormat timeParser = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                long dateStart = tripItem.dateStart;
                String first = timeParser.format(new Date(dateStart));
                long dateStop = tripItem.dateStop;
                String second = timeParser.format(new Date(dateStop));
                TextConcat.setJoinedText(first, " – ", second, statViewHolder.timeView);
                TextView mileageView = statViewHolder.mileageView;
                float mileageStart = tripItem.mileageStart;
                float mileageEnd = tripItem.mileageEnd;
                // mileageEnd is used as the distance covered: the end value shown is mileageStart
                // plus mileageEnd. Example: 1200.0 and 35.5 give 1200.0 -> 1235.5 (+35.50 км) in a
                // locale that uses a dot as decimal separator.
                mileageView.setText("Пробег: " + mileageStart + " -> " + (mileageStart + mileageEnd) + " (+"
                        + String.format("%.2f", Arrays.copyOf(new Object[]{mileageEnd}, 1)) + " км)");
                mileageView.setTextColor(-1);
                TextView durationView = statViewHolder.timeLabelView;
                // The millisecond difference is divided by 1000, so formatDurationDays receives
                // whole seconds.
                durationView.setText("Продолжительность: ".concat(TaskUtils.formatDurationDays((dateStop - dateStart) / 1000L)));
                durationView.setTextColor(-1);
                TextView fuelVal = statViewHolder.fuelView;
                fuelVal.setTextColor(-1);
                float tripFuelGas = tripItem.fuelGas;
                // A zero gas amount means a gasoline-only trip, which shows only the gasoline
                // line; otherwise gas volume and cost are added. trimIndent strips the shared
                // leading indentation and the blank first and last lines of these strings.
                if (tripFuelGas == 0.0F) {
                    fuelVal.setText(kotlin.text.StringsKt.trimIndent("\n                Бензин: "
                            + String.format("%.2f", Arrays.copyOf(new Object[]{tripFuelGasoline}, 1))
                            + " л. | "
                            + String.format("%.2f", Arrays.copyOf(new Object[]{tripFuelGasolinePay}, 1))
                            + " ₽\n            "));
                } else {
                    String gasolineText = String.format("%.2f", Arrays.copyOf(new Object[]{tripFuelGasoline}, 1));
                    String gasolinePayText = String.format("%.2f", Arrays.copyOf(new Object[]{tripFuelGasolinePay}, 1));
                    String gasText = String.format("%.2f", Arrays.copyOf(new Object[]{tripFuelGas}, 1));
                    String gasPayText = String.format("%.2f", Arrays.copyOf(new Object[]{tripItem.fuelGasPay}, 1));
                    fuelVal.setText(kotlin.text.StringsKt.trimIndent(TextConcat.builderOf("\n                Бензин: ", gasolineText,
                            " л. | ", gasolinePayText, " ₽\n                Газ: ").append(gasText)
                            .append(" л. | ").append(gasPayText).append(" ₽\n            ").toString()));
                }

                // The RPM count is scaled by 0.0375 and truncated toward zero before formatting;
                // for example, 1000 becomes 37.
                long engineHours = (long) ((float) tripItem.engineRPMCount * 0.0375F);
                // The holder's adapter is the one that created it in onCreateViewHolder, so in
                // trip mode its context field is the Context passed to the constructor.
                Context context = (Context) adapter.context;
                String gasUnit = context.getString(R.string.setting729);
                gasUnit.getClass();
                // The gas consumption unit defaults to the setting729 string and switches to
                // м³/100 км when MainService.fuelLabel equals the setiing805 string. Gasoline
                // consumption always uses setting729.
                if (Checks.isEqual(MainService.fuelLabel, context.getString(R.string.setiing805))) {
                    gasUnit = "м³/100 км";
                }

                float avgSpeed = tripItem.averageSpeed;
                // Average speed is forced to 0 when the maximum is 0 and capped at the maximum, so
                // the card never shows an average above the maximum. For example, an average of
                // 55.3 with a maximum of 50 shows 50.
                if (tripSpeedMax == 0) {
                    avgSpeed = 0.0F;
                }
                float maxSpeed = (float) tripSpeedMax;
                if (maxSpeed < avgSpeed) {
                    avgSpeed = maxSpeed;
                }

                String gasolineExpenseText = StringConcat.join(String.format("%.2f", Arrays.copyOf(new Object[]{tripAvgGasolineExpenseRaw}, 1)), " ",
                        context.getString(R.string.setting729));
                // A consumption figure is replaced by the setting728 string when no fuel of that
                // kind was used or when its average exceeds 100.
                if (tripFuelGasoline == 0.0F || tripAvgGasolineExpenseRaw > 100.0F) {
                    gasolineExpenseText = context.getString(R.string.setting728);
                    gasolineExpenseText.getClass();
                }

                String gasExpenseText = StringConcat.join(String.format("%.2f", Arrays.copyOf(new Object[]{tripAvgGasExpenseRaw}, 1)), " ",
                        gasUnit);
                if (tripFuelGas == 0.0F || tripAvgGasExpenseRaw > 100.0F) {
                    gasExpenseText = context.getString(R.string.setting728);
                    gasExpenseText.getClass();
                }

                gasEl.setTextColor(-1);
                View backgroundView = statViewHolder.backgroundView;
                // Gas trips use the red tile and get an extra gas consumption line; gasoline-only
                // trips use the plain tile.
                if (tripFuelGas == 0.0F) {
                    backgroundView.setBackgroundResource(R.drawable.tile_3d_background);
                    String engineHoursText = TaskUtils.formatDurationDays(engineHours);
                    String avgSpeedText = String.format("%.0f", Arrays.copyOf(new Object[]{avgSpeed}, 1));
                    String maxSpeedText = String.format("%d", Arrays.copyOf(new Object[]{tripSpeedMax}, 1));
                    gasEl.setText(kotlin.text.StringsKt.trimIndent(TextConcat.builderOf("\n                Моточасы: ",
                            engineHoursText,
                            "\n                Средняя скорость: ",
                            avgSpeedText,
                            " км/ч\n                Максимальная скорость: ")
                            .append(maxSpeedText)
                            .append(" км/ч\n                Расход бензина: ")
                            .append(gasolineExpenseText).append("\n            ").toString()));
                } else {
                    backgroundView.setBackgroundResource(R.drawable.tile_3d_background_red);
                    String engineHoursText = TaskUtils.formatDurationDays(engineHours);
                    String avgSpeedText = String.format("%.0f", Arrays.copyOf(new Object[]{avgSpeed}, 1));
                    String maxSpeedText = String.format("%d", Arrays.copyOf(new Object[]{tripSpeedMax}, 1));
                    StringBuilder builder = TextConcat.builderOf("\n                Моточасы: ",
                            engineHoursText,
                            "\n                Средняя скорость: ",
                            avgSpeedText,
                            " км/ч\n                Максимальная скорость: ");
                    StringConcat.appendAll(builder, maxSpeedText,
                            " км/ч\n                Расход бензина: ",
                            gasolineExpenseText, "\n                Расход газа: ");
                    gasEl.setText(kotlin.text.StringsKt.trimIndent(builder.append(gasExpenseText).append("\n            ").toString()));
                }

                // Both actions receive this adapter and the trip. They are rebuilt on every bind,
                // so recycled rows act on the trip currently shown.
                statViewHolder.itemView.setOnClickListener(new TripItemClickAction(this, tripItem, (byte) 15));
                statViewHolder.itemView.setOnLongClickListener(new TripItemLongClickAction(this, tripItem, (byte) 4));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.viewType) {
            case 0:
                viewGroup.getClass();
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself. The parent is still passed so the layout's root parameters are applied.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_calendar_day, viewGroup, false);
                return new DayViewHolder(Objects.requireNonNull(view));
            default:
                viewGroup.getClass();
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trip_stat_detail, viewGroup, false);
                // Trip holders receive this adapter, and the binder later reads its Context back
                // through the holder.
                return new DayStatViewHolder(this, Objects.requireNonNull(view2));
        }
    }
}
