/*
 * Coroutine block that refreshes the owning fragment's engine health screen from one analysis
 * result. It sets the chart grid's span count and submits the new tile list to the adapter. It
 * then writes a coloured summary header or a no-data message, sets the title, and fills the fuel
 * quality line from warnings with coloured markers. create copies the captured values into a new
 * instance for a given continuation, and invoke runs that instance's invokeSuspend at once and
 * returns the placeholder unit. Every step reads or writes views through owner.binding, so it has
 * to run on the thread that owns those views.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SummaryUpdateTask extends SuspendBlock implements Invokable2 {
    public final String title;
    public final ArrayList newItems;
    public final ErrorHolder summary;
    public final List warnings;
    public final int spanCount;
    public final EngineHealthFragment owner;

    public SummaryUpdateTask(EngineHealthFragment engineHealthFragment, int i, ArrayList arrayList, ErrorHolder errorHolder, String str, List list, Continuation continuation) {
        // The arity 2 given to the superclass matches invoke's two arguments, the scope and the
        // continuation.
        super(2, continuation);
        this.owner = engineHealthFragment;
        this.spanCount = i;
        this.newItems = arrayList;
        this.summary = errorHolder;
        this.title = str;
        this.warnings = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String title = this.title;
        List warnings = this.warnings;
        return new SummaryUpdateTask(owner, spanCount, newItems, summary, title, warnings, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new task instead of reusing this one, so each run has its own
        // continuation.
        SummaryUpdateTask task = (SummaryUpdateTask) create((CoroutineScope) scope, (Continuation) continuation);
        PlaceholderObject unit = PlaceholderObject.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int switchingField;
        CoroutineUtils.throwOnFailure(obj);
        DateTimeFormatter dateFormatter = EngineHealthFragment.dateFormatter;
        EngineHealthFragment engineHealthFragment = owner;
        ChartBinding binding = engineHealthFragment.binding;
        // Throws NullPointerException if the binding is null, which stops the update before any
        // view is touched.
        binding.getClass();
        RecyclerView.LayoutManager layoutManager = binding.chartList.getLayoutManager();
        // The span count is set only when the list uses a GridLayoutManager; any other layout
        // manager is left unchanged.
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(spanCount);
        }
        ChartTileAdapter adapter = engineHealthFragment.adapter;
        if (adapter != null) {
            // The first list is shown at once; a later one is diffed against the shown one on
            // the adapter's background executor (ListAdapter).
            adapter.submitList(newItems);
        }
        ErrorHolder errorHolder = summary;
        Object summaryValue = errorHolder.value;
        ChartBinding chartCategoryAdapter = engineHealthFragment.binding;
        // A null value means there is no analysis result, so the no-data text is shown instead of
        // a header.
        if (summaryValue != null) {
            chartCategoryAdapter.getClass();
            TextView engineScoreText = chartCategoryAdapter.scoreText;
            EngineStateResult engineStateResult = (EngineStateResult) errorHolder.value;
            String status = engineStateResult.summary;
            int score = engineStateResult.score;
            StringBuilder sb = new StringBuilder(status);
            sb.append(" • Оценка: ");
            sb.append(score);
            sb.append("/100");
            // Example: status "OK" with score 87 gives "⬤ OK • Оценка: 87/100".
            String headerText = "⬤ ".concat(sb.toString());
            List summary2 = engineStateResult.groupedIssues;
            if (!summary2.isEmpty()) {
                // Grouped issues follow after a blank line and are separated from each other by
                // blank lines; each is turned into text by the DataMapper.
                headerText = headerText.concat("\n\n").concat(CollectionUtils.joinToString((Iterable) summary2, "\n\n", null, null, new DataMapper((byte) 9), 30));
            }
            // Span range 0 to 2 covers the marker character and its space. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take the colour.
            SpannableString spannableString = new SpannableString(headerText);
            // Level ordinals 0, 1 and 2 each pick a marker colour; any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = engineStateResult.level.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    switchingField = -48060;
                } else {
                    switchingField = -13312;
                }
            } else {
                switchingField = -12255420;
            }
            // Colour the leading marker by severity
            spannableString.setSpan(new ForegroundColorSpan(switchingField), 0, 2, 33);
            engineScoreText.setText(spannableString);
        } else {
            chartCategoryAdapter.getClass();
            TextView engineScoreTextView = chartCategoryAdapter.scoreText;
            engineScoreTextView.setText("Недостаточно данных для анализа");
        }
        ChartBinding binding4 = engineHealthFragment.binding;
        binding4.getClass();
        TextView title2 = binding4.titleText;
        title2.setText(title);
        ChartBinding binding5 = engineHealthFragment.binding;
        binding5.getClass();
        TextView engineHealthTextView = binding5.fuelQualityText;
        // Unless ModelPidTable.isSensorAlwaysOn() returns true, the line is cleared and hidden and
        // the warnings are not read.
        if (!ModelPidTable.isSensorAlwaysOn()) {
            engineHealthTextView.setText("");
            engineHealthTextView.setVisibility(View.GONE);
        } else if (warnings.isEmpty()) {
            // Each visible branch sets its own text colour, because the same TextView may still
            // carry the colour from the other branch.
            engineHealthTextView.setTextColor(-5592406);
            engineHealthTextView.setText("Качество топлива: зависимостей параметров от дат заправок не обнаружено.");
            engineHealthTextView.setVisibility(View.VISIBLE);
        } else {
            List list3 = warnings;
            // Only the first maxWarnings entries are listed. Example: 5 warnings with maxWarnings
            // 3 give three lines plus a suffix counting the 2 left out.
            List<AnalysisItem> toShow = CollectionUtils.take((Iterable) list3, engineHealthFragment.maxWarnings);
            StringBuilder sb4 = new StringBuilder();
            ArrayList arrayList = new ArrayList();
            for (AnalysisItem analysisItem2 : toShow) {
                String marker = analysisItem2.critical ? "\uD83D\uDD34 " : "\uD83D\uDFE1 ";
                // The start offset is taken before appending, and the end adds marker.length(),
                // which counts the marker's two UTF-16 units plus its space; the first marker
                // therefore spans 0 to 3.
                int length = sb4.length();
                sb4.append(marker);
                sb4.append(analysisItem2.text);
                sb4.append('\n');
                // Critical items use the header's ordinal-2 colour and all others the ordinal-1
                // colour.
                arrayList.add(new ValueTriple(Integer.valueOf(length), Integer.valueOf(marker.length() + length), Integer.valueOf(analysisItem2.critical ? -48060 : -13312)));
            }
            if (list3.size() > toShow.size()) {
                sb4.append("… и ещё " + (list3.size() - toShow.size()) + " предупреждений");
            }
            // Spans are applied only once the text is complete, because SpannableString takes its
            // text at construction.
            SpannableString spannableString2 = new SpannableString(sb4.toString());
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                ValueTriple triple = (ValueTriple) arrayList.get(i);
                i++;
                int start = ((Number) triple.first).intValue();
                int end = triple.second.intValue();
                int color = triple.third.intValue();
                spannableString2.setSpan(new ForegroundColorSpan(color), start, end, 33);
            }
            engineHealthTextView.setTextColor(-1);
            engineHealthTextView.setText(spannableString2);
            engineHealthTextView.setVisibility(View.VISIBLE);
        }
        return PlaceholderObject.INSTANCE;
    }
}
