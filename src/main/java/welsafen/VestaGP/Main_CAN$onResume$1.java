/*
 * Appends each CAN data broadcast to the Main_CAN activity's on-screen log with a minutes:seconds
 * timestamp, then posts a follow-up task to its scroll view.
 */
package welsafen.VestaGP;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import unnamed.Checks;
import unnamed.MultiTaskRunnable;
import unnamed.StyledAttributes;

public final class Main_CAN$onResume$1 extends BroadcastReceiver {
    public static final int NO_FLAGS;

    @NotNull
    public final Main_CAN activity;

    public Main_CAN$onResume$1(Main_CAN activity) {
        this.activity = activity;
    }

    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        context.getClass();
        intent.getClass();
        if (Checks.areEqual(intent.getStringExtra("timer_CAN_action"), "timer_CAN")) {
            String[] data = intent.getStringArrayExtra("timer_CAN_data");
            // A missing array becomes empty, so the log line reads "[]" instead of failing.
            if (data == null) {
                data = new String[0];
            }

            String[] data1 = data;
            String dataText = Arrays.toString(data1);
            dataText.getClass();

            // Any failure here, such as a null binding, is swallowed and the line is dropped.
            try {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
                String dateText = dateFormat.format(Long.valueOf(System.currentTimeMillis()));
                StyledAttributes views = this.activity.binding;
                views.getClass();
                TextView logView = (TextView)views.logText;
                String arrayStr = Arrays.toString(data1);
                arrayStr.getClass();

                // For data {"A","B"} received at minute 12, second 34, the appended text is a new
                // line "[ 12:34 ]: [A, B]".
                logView.append((CharSequence)("\n[ " + dateText + " ]: " + arrayStr));
                views = this.activity.binding;
                views.getClass();
                ScrollView scrollView = (ScrollView)views.scrollView;
                // Posting runs the task later on the UI thread, after this append has been
                // handled.
                Runnable task = (Runnable)(new MultiTaskRunnable(this.activity, (byte)21));
                scrollView.post(task);
            } catch (Throwable ignore){}
        }
    }

    static {
        // NO_FLAGS is a constant 0.
        NO_FLAGS = 0;
    }
}
