package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import welsafen.VestaGP.R;

/**
 * Marker of the engine-health charts: shows the selected value and, when the entry (or the history
 * entry at the same x) carries a timestamp, the date and time it was taken.
 */
public final class ChartMarker extends MarkerView {
    public final List<Entry> history;
    public final TextView text;

    public ChartMarker(Context context, List<Entry> history) {
        super(context, R.layout.chart_marker);
        this.history = history;
        this.text = (TextView) findViewById(R.id.chartMarkerText);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object stamp = e.getData();
        if (!(stamp instanceof Long)) {
            for (Entry entry : history) {
                if (entry.getX() == e.getX() && entry.getData() instanceof Long) {
                    stamp = entry.getData();
                    break;
                }
            }
        }
        String value = String.format(Locale.getDefault(), "%.2f", e.getY());
        if (stamp instanceof Long) {
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
            text.setText(format.format(new Date((Long) stamp)) + "\n" + value);
        } else {
            text.setText(value);
        }
        super.refreshContent(e, highlight);
    }
}
