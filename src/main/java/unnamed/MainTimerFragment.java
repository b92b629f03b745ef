package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import welsafen.VestaGP.R;
import welsafen.VestaGP.Show_can_new$onResume$1;

/**
 * The live CAN table ("Show canhaker", opened from the CAN screen's show button): one line per
 * identifier with its last data bytes and the time since it last came, refreshed at most every
 * refreshIntervalTicks ms. While it is shown the frame parser sends every frame as the
 * R.string.setting639 broadcast (broadcastFrame), which Show_can_new$onResume$1 collects.
 */
public final class MainTimerFragment extends Fragment {
    /** True while the table is on screen; the frame parser sends frames only then. */
    public static volatile boolean isShown;

    public Context context;
    public StyledAttributes binding;
    public Show_can_new$onResume$1 receiver;
    /** Identifier -> its last data bytes. */
    public final LinkedHashMap statsByKey = new LinkedHashMap();
    /** Identifier -> time its frame last came, ms. */
    public final LinkedHashMap pendingByKey = new LinkedHashMap();
    /** The fields of the last frame. */
    public List values;
    /** The identifier of the last frame. */
    public String timeText = "";
    /** The data bytes of the last frame. */
    public String mileageText = "";
    /** The table text. */
    public String fuelText = "";
    public long lastStatsMillis;
    public long lastUpdateMillis;
    /** The least time between two refreshes of the table, ms. */
    public long refreshIntervalTicks = 500L;

    /** Sends one decoded frame (the parser's field array) to the table while it is shown. */
    public static void broadcastFrame(Context context, String[] fields) {
        String action = context.getString(R.string.setting639);
        Intent intent = new Intent(action);
        intent.putExtra(action, Arrays.toString(fields));
        context.sendBroadcast(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StyledAttributes.inflate(inflater);
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        statsByKey.clear();
        pendingByKey.clear();
        binding.logText.setText("");
        if (receiver == null) {
            receiver = new Show_can_new$onResume$1(this);
            IntentFilter filter = new IntentFilter(context.getString(R.string.setting639));
            filter.addAction("timer_UI_main");
            if (Build.VERSION.SDK_INT >= 33) {
                requireActivity().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                requireActivity().registerReceiver(receiver, filter);
            }
        }
        isShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isShown = false;
        if (receiver != null) {
            try {
                requireActivity().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isShown = false;
        binding = null;
    }
}
