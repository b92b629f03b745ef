package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miririx.WeatherPack;

import java.text.SimpleDateFormat;
import java.util.Locale;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_modern$onResume$4;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * The "modern" dashboard as a fragment (layout main_modern, the layout of Main_modern_activity).
 * It takes its ticks from the in-process broadcasts ("timer_UI_main" with the "…Local" values,
 * e.g. NLService1's "ОнлайнрадиоLocal") through Main_modern$onResume$4, registered with
 * LocalBroadcastManager while resumed.
 */
public final class MainScreen extends Fragment {
    public Context context;
    public View rootView;
    public ImageView radioIcon;
    public TextView radioTitle;
    public TextView speedText, mileageText, engineTempText, outsideTempText, timeText, dateText;
    public ImageView weatherIcon, turnLeft, turnRight;
    public ImageView stopLight, ptfFront, ptfRear, lowBeam, highBeam, dimensions;
    public ImageView doorLFront, doorLRear, doorRFront, doorRRear, hood, trunk;
    public Main_modern$onResume$4 receiver;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_modern, container, false);
        rootView = view;
        radioIcon = view.findViewById(R.id.music_icon);
        radioTitle = view.findViewById(R.id.music);
        speedText = view.findViewById(R.id.speed);
        mileageText = view.findViewById(R.id.probeg);
        engineTempText = view.findViewById(R.id.temp_eng);
        outsideTempText = view.findViewById(R.id.line4_1);
        timeText = view.findViewById(R.id.time);
        dateText = view.findViewById(R.id.date);
        weatherIcon = view.findViewById(R.id.weather_icon);
        turnLeft = view.findViewById(R.id.turn_left);
        turnRight = view.findViewById(R.id.turn_right);
        stopLight = view.findViewById(R.id.stop);
        ptfFront = view.findViewById(R.id.ptf_front);
        ptfRear = view.findViewById(R.id.ptf_rear);
        lowBeam = view.findViewById(R.id.blig_svet);
        highBeam = view.findViewById(R.id.dal_svet);
        dimensions = view.findViewById(R.id.gabarit);
        doorLFront = view.findViewById(R.id.door_LFront);
        doorLRear = view.findViewById(R.id.door_LRear);
        doorRFront = view.findViewById(R.id.door_RFront);
        doorRRear = view.findViewById(R.id.door_RRear);
        hood = view.findViewById(R.id.hood);
        trunk = view.findViewById(R.id.trunk);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateMain();
        updateFlash();
        updateLight();
        updateTurn();
        updateDoors();
        updateWeather();
        if (receiver == null) {
            receiver = new Main_modern$onResume$4(this);
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("timer_UI_main"));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** Speed (item 15), mileage (item 0) and engine temperature (item 17). */
    public final void updateMain() {
        setText(speedText, ((Setting) VestaXR.weatherItems.get(15)).formatValue(0));
        setText(mileageText, ((Setting) VestaXR.weatherItems.get(0)).formatValue(0));
        Setting engine = (Setting) VestaXR.weatherItems.get(17);
        setText(engineTempText, (int) engine.value + engine.suffix);
    }

    /** Clock and date. */
    public final void updateFlash() {
        setText(timeText, timeFormat.format(MainService.startDate));
        setText(dateText, dateFormat.format(MainService.startDate));
    }

    /** Lamps: items 21 (side lights) to 26 (stop). */
    public final void updateLight() {
        show(((Setting) VestaXR.weatherItems.get(21)).isOn(), dimensions);
        show(((Setting) VestaXR.weatherItems.get(22)).isOn(), lowBeam);
        show(((Setting) VestaXR.weatherItems.get(23)).isOn(), highBeam);
        show(((Setting) VestaXR.weatherItems.get(24)).isOn(), ptfFront);
        show(((Setting) VestaXR.weatherItems.get(25)).isOn(), ptfRear);
        show(((Setting) VestaXR.weatherItems.get(26)).isOn(), stopLight);
    }

    /** Turn signals: items 27 (left) and 28 (right). */
    public final void updateTurn() {
        show(((Setting) VestaXR.weatherItems.get(27)).isOn(), turnLeft);
        show(((Setting) VestaXR.weatherItems.get(28)).isOn(), turnRight);
    }

    /** Doors 31..34, hood 29 and trunk 30; the pending door flag is consumed. */
    public final void updateDoors() {
        show(((Setting) VestaXR.weatherItems.get(31)).isOn(), doorLFront);
        show(((Setting) VestaXR.weatherItems.get(32)).isOn(), doorRFront);
        show(((Setting) VestaXR.weatherItems.get(33)).isOn(), doorLRear);
        show(((Setting) VestaXR.weatherItems.get(34)).isOn(), doorRRear);
        show(((Setting) VestaXR.weatherItems.get(29)).isOn(), hood);
        show(((Setting) VestaXR.weatherItems.get(30)).isOn(), trunk);
        CalculationMode.doorsChanged = false;
    }

    /** Outside temperature (item 2, "+" above zero) and the z&lt;code&gt; weather icon. */
    public final void updateWeather() {
        Setting outside = (Setting) VestaXR.weatherItems.get(2);
        setText(outsideTempText, ((int) outside.value > 0 ? "+" : "") + (int) outside.value + "°C");
        if (weatherIcon != null && context != null) {
            int id = context.getResources().getIdentifier(ViewHelpers.concatBuffer("z", WeatherPack.iconWeatherId),
                    "drawable", context.getPackageName());
            weatherIcon.setImageResource(id == 0 ? R.drawable.z01d : id);
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null && !text.contentEquals(view.getText())) {
            view.setText(text);
        }
    }

    private static void show(boolean visible, View view) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
