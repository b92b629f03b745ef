/*
 * Fragment that loads two repeat counts from preferences into two groups of radio buttons, lights
 * plug images with follow-up tasks on a main-thread Handler, and shows status through a task run
 * on the UI thread. While it is shown it forces UsbSerialDevice's diagnostic mode to "постоянный"
 * and keeps the old value in savedDiagMode for onPause to restore. onResume registers receivers
 * for the "timer_UI_main" and "Flasher" actions and turns settings item 20 on; onPause undoes
 * both, so each resume starts with new receivers. onAttach and onStart check the host activity
 * type.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.UsbSerialDevice;

import welsafen.VestaGP.Form_warming_spark_plugs$onResume$1;
import welsafen.VestaGP.Form_warming_spark_plugs$onResume$2;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class WarmingSparkPlugsFragment extends Fragment implements View.OnClickListener {
   /**
    * Static, so every instance shares it; flashSpark reads it as a row index into cycleCounts,
    * which has rows 0 to 4.
    */
   public static int sparkIndex = 0;
   public RadioButton repeatButton1;
   public RadioButton repeatButton2;
   public RadioButton repeatButton3;
   public RadioButton repeatButton4;
   public RadioButton repeatSparkButton1;
   public RadioButton repeatSparkButton2;
   public RadioButton repeatSparkButton3;
   public RadioButton repeatSparkButton4;
   /**
    * Five rows of two counters; flashSpark increments column 1 of the row for sparkIndex.
    */
   public final int[][] cycleCounts;
   public Handler handler;
   public Button startButton;
   public Form_warming_spark_plugs$onResume$2 flasherReceiver;
   public ImageView sparkImage1;
   public ImageView sparkImage2;
   public ImageView sparkImage3;
   public ImageView sparkImage4;
   public TextView statusText;
   public TextView infoText11;
   public TextView infoText12;
   public TextView infoText13;
   public TextView infoText14;
   /**
    * Loaded from the preference count_repeat_warming_spark_all, default 4; the screen's buttons
    * stand for 2, 3, 4 and 5.
    */
   public int repeatAll;
   public Form_warming_spark_plugs$onResume$1 timerReceiver;
   /**
    * Loaded from count_repeat_warming_spark, default 4; the screen's buttons stand for 4, 5, 6 and
    * 8.
    */
   public int repeatSpark;
   public FragmentActivity activity;
   /**
    * Holds the diagnostic mode to restore while the screen forces "постоянный"; "" means there is
    * nothing to restore.
    */
   public String savedDiagMode;

   public WarmingSparkPlugsFragment() {
      super();
      int[][] counts = new int[5][2];
      this.cycleCounts = counts;
      this.savedDiagMode = "";
   }

   // Counts a cycle for the current plug, lights its image and posts the follow-up task.
   public final void flashSpark() {
      // Example: with sparkIndex 3 and its row at {0, 0}, the row becomes {0, 1}, image 3 switches
      // to spark_on and task type 3 is posted 100 ms later. Index 0 only counts and lights
      // nothing.
      int[] counts = this.cycleCounts[sparkIndex];
      counts[1] = this.cycleCounts[sparkIndex][1] + 1;

      int index = sparkIndex;
      if (index != 1) {
         if (index != 2) {
            if (index != 3) {
               if (index == 4) {
                  this.sparkImage4.setImageResource(R.drawable.spark_on);
                  this.handler.postDelayed(new WarmingSparkPlugsTask(this, (byte) 4), 100L);
               }
            } else {
               this.sparkImage3.setImageResource(R.drawable.spark_on);
               this.handler.postDelayed(new WarmingSparkPlugsTask(this, (byte) 3), 100L);
            }
         } else {
            this.sparkImage2.setImageResource(R.drawable.spark_on);
            this.handler.postDelayed(new WarmingSparkPlugsTask(this, (byte) 2), 100L);
         }
      } else {
         this.sparkImage1.setImageResource(R.drawable.spark_on);
         this.handler.postDelayed(new WarmingSparkPlugsTask(this, (byte) 1), 100L);
      }

      // Status is refreshed even when no image changed.
      this.refreshStatus();
   }

   public final void refreshStatus() {
      // Posts task type 0 through the activity, so the status update runs on the UI thread
      // whichever thread calls this; activity must already be set by onAttach.
      this.activity.runOnUiThread(new WarmingSparkPlugsTask(this, (byte) 0));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // activity is stored before the type check, so it is set for every host, including one
      // reported as wrong below.
      this.activity = (FragmentActivity) context;
      if (context instanceof Main_menu_2024) {
         Main_menu_2024 host = (Main_menu_2024) context;
         return;
      }
      // A host that is not Main_menu_2024 is reported through ErrorReporter.
      ErrorReporter.throwRuntimeMessage(ResourceUtils.contextMessage(context, " must implement OnFragmentInteractionListener"));
   }

   @Override
   public void onClick(View v) {
      // Boxed once because PreferenceStore takes and returns Object values.
      Integer five = 5;
      Integer four = 4;
      switch (v.getId()) {
      case R.id.radioButton_count_repeat_1:
         // The first two repeat buttons and the last two spark buttons go through
         // ResourceUtils.showMessage with 2, 3, 6 or 8 and the key, instead of calling
         // PreferenceStore.putPreference directly.
         ResourceUtils.showMessage(this.activity, 2, this.activity, "count_repeat_warming_spark_all");
         break;
      case R.id.radioButton_count_repeat_2:
         ResourceUtils.showMessage(this.activity, 3, this.activity, "count_repeat_warming_spark_all");
         break;
      case R.id.radioButton_count_repeat_3:
         PreferenceStore.putPreference(this.activity, "count_repeat_warming_spark_all", four);
         break;
      case R.id.radioButton_count_repeat_4:
         PreferenceStore.putPreference(this.activity, "count_repeat_warming_spark_all", five);
         break;
      case R.id.radioButton_count_repeat_spark_1:
         PreferenceStore.putPreference(this.activity, "count_repeat_warming_spark", four);
         break;
      case R.id.radioButton_count_repeat_spark_2:
         PreferenceStore.putPreference(this.activity, "count_repeat_warming_spark", five);
         break;
      case R.id.radioButton_count_repeat_spark_3:
         ResourceUtils.showMessage(this.activity, 6, this.activity, "count_repeat_warming_spark");
         break;
      case R.id.radioButton_count_repeat_spark_4:
         ResourceUtils.showMessage(this.activity, 8, this.activity, "count_repeat_warming_spark");
         break;
      default:
         break;
      }

      // Both counts are re-read after every click, so the fields follow whatever the branch above
      // stored, and a missing key reads as 4. Example: tapping radioButton_count_repeat_4 stores
      // 5, so repeatAll becomes 5.
      Object storedAll = PreferenceStore.getPreference(this.activity, "count_repeat_warming_spark_all", four);
      this.repeatAll = ((Number) storedAll).intValue();
      Object storedSpark = PreferenceStore.getPreference(this.activity, "count_repeat_warming_spark", four);
      this.repeatSpark = ((Number) storedSpark).intValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getArguments();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Integer defaultCount = 4;
      View view = inflater.inflate(R.layout.warming_spark_plugs, container, false);
      // onResume makes the same check, so whichever runs first creates the Handler and the other
      // reuses it.
      if (this.handler == null) {
         this.handler = new Handler(Looper.getMainLooper());
      }

      // Switch the diagnostic signal mode while this screen is shown; the previous mode is restored in onPause.
      if (!EqualityUtils.areEqual(UsbSerialDevice.режимРаботыДиагСигналов, "постоянный")) {
         // onResume repeats this check; by then the mode is already "постоянный", so savedDiagMode
         // keeps the value saved here.
         this.savedDiagMode = UsbSerialDevice.режимРаботыДиагСигналов;
         UsbSerialDevice.режимРаботыДиагСигналов = "постоянный";
      }

      this.repeatButton1 = (RadioButton) view.findViewById(R.id.radioButton_count_repeat_1);
      this.repeatButton2 = (RadioButton) view.findViewById(R.id.radioButton_count_repeat_2);
      this.repeatButton3 = (RadioButton) view.findViewById(R.id.radioButton_count_repeat_3);
      this.repeatButton4 = (RadioButton) view.findViewById(R.id.radioButton_count_repeat_4);
      // Each button is looked up again to attach this fragment as its click listener, which routes
      // clicks to onClick.
      view.findViewById(R.id.radioButton_count_repeat_1).setOnClickListener(this);
      view.findViewById(R.id.radioButton_count_repeat_2).setOnClickListener(this);
      view.findViewById(R.id.radioButton_count_repeat_3).setOnClickListener(this);
      view.findViewById(R.id.radioButton_count_repeat_4).setOnClickListener(this);
      Object storedAll = PreferenceStore.getPreference(this.activity, "count_repeat_warming_spark_all", defaultCount);
      this.repeatAll = ((Number) storedAll).intValue();
      // Values other than 2 to 5 leave every button unchecked.
      switch (this.repeatAll) {
      case 2:
         this.repeatButton1.setChecked(true);
         break;
      case 3:
         this.repeatButton2.setChecked(true);
         break;
      case 4:
         this.repeatButton3.setChecked(true);
         break;
      case 5:
         this.repeatButton4.setChecked(true);
         break;
      default:
         break;
      }

      Object storedSpark = PreferenceStore.getPreference(this.activity, "count_repeat_warming_spark", defaultCount);
      this.repeatSpark = ((Number) storedSpark).intValue();
      this.repeatSparkButton1 = (RadioButton) view.findViewById(R.id.radioButton_count_repeat_spark_1);
      this.repeatSparkButton2 = (RadioButton) view.findViewById(R.id.radioButton_count_repeat_spark_2);
      this.repeatSparkButton3 = (RadioButton) view.findViewById(R.id.radioButton_count_repeat_spark_3);
      this.repeatSparkButton4 = (RadioButton) view.findViewById(R.id.radioButton_count_repeat_spark_4);
      view.findViewById(R.id.radioButton_count_repeat_spark_1).setOnClickListener(this);
      view.findViewById(R.id.radioButton_count_repeat_spark_2).setOnClickListener(this);
      view.findViewById(R.id.radioButton_count_repeat_spark_3).setOnClickListener(this);
      view.findViewById(R.id.radioButton_count_repeat_spark_4).setOnClickListener(this);
      // Values outside 4, 5, 6 and 8 leave every spark button unchecked.
      switch (this.repeatSpark) {
      case 4:
         this.repeatSparkButton1.setChecked(true);
         break;
      case 5:
         this.repeatSparkButton2.setChecked(true);
         break;
      case 6:
         this.repeatSparkButton3.setChecked(true);
         break;
      case 8:
         this.repeatSparkButton4.setChecked(true);
         break;
      default:
         break;
      }

      this.statusText = (TextView) view.findViewById(R.id.textView1);
      this.statusText.setText("Ожидание старта");
      this.infoText11 = (TextView) view.findViewById(R.id.textView11);
      this.infoText12 = (TextView) view.findViewById(R.id.textView12);
      this.infoText13 = (TextView) view.findViewById(R.id.textView13);
      this.infoText14 = (TextView) view.findViewById(R.id.textView14);
      // onCreateView runs on the UI thread, so runOnUiThread executes the task at once, before the
      // plug images and start button below are looked up.
      this.refreshStatus();
      this.sparkImage1 = (ImageView) view.findViewById(R.id.IM_spark_1);
      this.sparkImage2 = (ImageView) view.findViewById(R.id.IM_spark_2);
      this.sparkImage3 = (ImageView) view.findViewById(R.id.IM_spark_3);
      this.sparkImage4 = (ImageView) view.findViewById(R.id.IM_spark_4);
      this.startButton = (Button) view.findViewById(R.id.button_start);
      // Settings item 14's value is truncated to int; only 0 leaves the start button enabled, and
      // any other value disables it and replaces its label.
      int engineState = (int) ((Setting) VestaXR.weatherItems.get(14)).value;
      if (engineState == 0) {
         if (this.startButton != null) {
            this.startButton.setEnabled(true);
         }

         if (this.startButton != null) {
            this.startButton.setText("Запуск");
         }
      } else {
         if (this.startButton != null) {
            this.startButton.setEnabled(false);
         }

         if (this.startButton != null) {
            this.startButton.setText("Двигатель запущен. Работа невозможна");
         }
      }

      // The listener is attached whether or not the button is enabled; a View calls its
      // OnTouchListener only while it is enabled.
      this.startButton.setOnTouchListener(new TouchDispatcher(this, (byte) 6));
      return view;
   }

   @Override
   public void onDetach() {
      super.onDetach();

      try {
         // The catch-all covers a timerReceiver that is null or was already unregistered by
         // onPause; any failure is ignored and the field is left as it is.
         this.activity.unregisterReceiver(this.timerReceiver);
      } catch (Throwable ignored) {
      }

      // Unlike the timer receiver, this one is null-checked here and nulled after it is
      // unregistered.
      if (this.flasherReceiver != null) {
         try {
            this.activity.unregisterReceiver(this.flasherReceiver);
            this.flasherReceiver = null;
         } catch (IllegalArgumentException ignored) {
         }
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      // Item 20 is changed only while MainService.isStarted; this pairs with onResume turning it
      // on.
      if (MainService.isStarted) {
         Setting setting = (Setting) VestaXR.weatherItems.get(20);
         setting.value = 0.0F;
      }

      // The saved mode is forgotten once restored, so a later resume that finds the mode already
      // "постоянный" does not restore it again.
      if (!EqualityUtils.areEqual(this.savedDiagMode, "")) {
         UsbSerialDevice.режимРаботыДиагСигналов = this.savedDiagMode;
         this.savedDiagMode = "";
      }

      // A field is nulled only after a successful unregister. If the receiver was not registered,
      // unregisterReceiver throws IllegalArgumentException and the field stays set, so onResume
      // does not register a new one.
      if (this.timerReceiver != null) {
         try {
            this.activity.unregisterReceiver(this.timerReceiver);
            this.timerReceiver = null;
         } catch (IllegalArgumentException ignored) {
         }
      }

      if (this.flasherReceiver != null) {
         try {
            this.activity.unregisterReceiver(this.flasherReceiver);
            this.flasherReceiver = null;
         } catch (IllegalArgumentException ignored) {
         }
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // This is the counterpart of onPause zeroing item 20.
      if (MainService.isStarted) {
         ((Setting) VestaXR.weatherItems.get(20)).setOn(true);
      }

      if (this.handler == null) {
         this.handler = new Handler(Looper.getMainLooper());
      }

      if (!EqualityUtils.areEqual(UsbSerialDevice.режимРаботыДиагСигналов, "постоянный")) {
         this.savedDiagMode = UsbSerialDevice.режимРаботыДиагСигналов;
         UsbSerialDevice.режимРаботыДиагСигналов = "постоянный";
      }

      // A receiver is registered only when its field is null, which onPause ensures after
      // unregistering, so each resume adds at most one receiver per action.
      if (this.timerReceiver == null) {
         IntentFilter timerFilter = TextUtils2.createActionFilter("timer_UI_main");
         this.timerReceiver = new Form_warming_spark_plugs$onResume$1(this);
         // From API 33 registerReceiver takes a flags argument and 2 is passed there; the older
         // overload takes none.
         if (Build.VERSION.SDK_INT >= 33) {
            this.activity.registerReceiver(this.timerReceiver, timerFilter, 2);
         } else {
            this.activity.registerReceiver(this.timerReceiver, timerFilter);
         }
      }

      if (this.flasherReceiver == null) {
         IntentFilter flasherFilter = TextUtils2.createActionFilter("Flasher");
         this.flasherReceiver = new Form_warming_spark_plugs$onResume$2(this);
         if (Build.VERSION.SDK_INT >= 33) {
            this.activity.registerReceiver(this.flasherReceiver, flasherFilter, 2);
         } else {
            this.activity.registerReceiver(this.flasherReceiver, flasherFilter);
         }
      }

   }

   @Override
   public void onStart() {
      super.onStart();

      try {
         // The cast only checks the host type. A wrong host is reported through ThrowHelper.failCastMessage.
         Main_menu_2024 host = (Main_menu_2024) this.getActivity();
      } catch (ClassCastException e) {
         ThrowHelper.failCastMessage(ResourceUtils.activityMessage(this.getActivity(), " must implement OnFragmentInteractionListener"));
      }
   }
}
