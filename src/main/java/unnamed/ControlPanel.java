package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;
import welsafen.VestaGP.Steering_wheel$onResume$1;

/**
 * The steering page: the three calibrations of the ESP unit's sensors (steering angle,
 * longitudinal acceleration, yaw rate and lateral acceleration). Each button asks for the
 * conditions first (ButtonWarningTouchListener), then ConfirmClickListener runs the calibration;
 * the state line follows it on every "timer_UI_main" tick (Steering_wheel$onResume$1).
 */
public final class ControlPanel extends Fragment {
    /** The state of the last calibration, shown by refresh. */
    public static volatile String calibrationState = "";

    public FragmentActivity activity;
    public View firstView;
    public View secondView;
    public View thirdView;
    public TextView stateText;
    public Steering_wheel$onResume$1 receiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steering_wheel, container, false);
        stateText = view.findViewById(R.id.textSteeringState);
        firstView = view.findViewById(R.id.buttonCalibrationSteering);
        secondView = view.findViewById(R.id.buttonCalibrationLongitudinal);
        thirdView = view.findViewById(R.id.buttonCalibrationYaw);
        firstView.setOnTouchListener(new ButtonWarningTouchListener(this, (byte) 0));
        secondView.setOnTouchListener(new ButtonWarningTouchListener(this, (byte) 1));
        thirdView.setOnTouchListener(new ButtonWarningTouchListener(this, (byte) 2));
        return view;
    }

    /** Shows the calibration state. */
    public void refresh() {
        if (stateText != null) {
            stateText.setText(calibrationState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
        if (receiver == null) {
            receiver = new Steering_wheel$onResume$1(this);
            IntentFilter filter = new IntentFilter("timer_UI_main");
            if (Build.VERSION.SDK_INT >= 33) {
                activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                activity.registerReceiver(receiver, filter);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null) {
            try {
                activity.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
