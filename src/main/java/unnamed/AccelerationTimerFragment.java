/*
 * Sets up a screen that shows a running time, the current speed and a warning. onCreateView
 * inflates the layout, binds its views and sizes their text. It fills the speed and warning from
 * MainService.currentSpeed2, zeroes the timer fields and starts a background thread running
 * ReadTask with tag 24. onResume creates the main-looper Handler once, and postMessage queues
 * TaggedRunnable work through it, so postMessage needs onResume to have run first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.MessageFormat;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public class AccelerationTimerFragment extends Fragment {
    public long startTime;
    public double elapsedSeconds;
    public Handler handler;
    public TextView timeView;
    public TextView headView;
    public TextView speedView;
    public TextView warningView;
    public TextView timeView2;
    public Button resetButton;
    public boolean running;

    /**
     * Wraps the message in a TaggedRunnable with tag 27 and queues it on the main thread. The
     * handler is null until onResume runs, so an earlier call throws NullPointerException.
     */
    public final void postMessage(String message) {
        handler.post(new TaggedRunnable(this, message, (byte) 27));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.to_100, container, false);
        this.timeView = (TextView) root.findViewById(R.id.time);
        this.timeView2 = (TextView) root.findViewById(R.id.time_2);
        this.headView = (TextView) root.findViewById(R.id.head);
        this.speedView = (TextView) root.findViewById(R.id.speed);
        this.resetButton = (Button) root.findViewById(R.id.button_reset);
        this.warningView = (TextView) root.findViewById(R.id.warning);
        FloatingActionButton fab = (FloatingActionButton) root.findViewById(R.id.fab);
        // Converts 60 dp to pixels with dpToPx. For example, at density 3.0 this gives a size
        // of 180.
        fab.setCustomSize((int) LifecycleScopes.dpToPx(60.0f, getActivity()));
        fab.setOnClickListener(new SettingClickListener(this));
        this.resetButton.setOnClickListener(new ToastClickListener(this));
        AppFacade.applyTextSize(getActivity(), 160.0f, -1, this.timeView);
        AppFacade.applyTextSize(getActivity(), 100.0f, -1, this.timeView2);
        AppFacade.applyTextSize(getActivity(), 30.0f, -1, this.speedView, this.warningView);
        AppFacade.applyTextSize(getActivity(), 20.0f, -1, this.headView);
        // Any non-zero speed, even a negative one, selects test22; only exactly 0.0 selects
        // test23.
        if (MainService.currentSpeed2 != 0.0d) {
            this.warningView.setText(R.string.test22);
        } else {
            this.warningView.setText(R.string.test23);
        }
        // MessageFormat groups the number by the default locale, so in a US locale 1234.5 shows as
        // 1,234.5.
        this.speedView.setText(String.valueOf(getString(R.string.test21) + "\n" + MessageFormat.format("{0}", Double.valueOf(MainService.currentSpeed2)) + " " + getResources().getString(R.string.string24)));
        this.startTime = System.currentTimeMillis();
        this.elapsedSeconds = 0.0d;
        // String.format uses the default locale, which may write 0,00; replacing the comma always
        // gives a dot, as in 0.00.
        this.timeView.setText(String.format("%.2f", Double.valueOf(0.0d)).replace(",", "."));
        this.timeView2.setText(R.string.test20);
        new Thread(new ReadTask(this, (byte) 24)).start();
        this.running = false;
        long currentTimeMillis = System.currentTimeMillis();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Created only once and bound to the main looper, so work posted through it from any
        // thread runs on the UI thread.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }
}
