/*
 * Shows a vertical minimal dashboard whose widgets mirror car state held in static fields of
 * MainService and in the VestaXR.weatherItems list. onAttach stores the host activity, and
 * onCreateView then uses it to inflate the layout, bind the views, attach numbered click and
 * long-click listeners, and set the first visibility of each widget from MainService flags.
 * onResume checks two conditions that can restart the app, registers a receiver for the
 * "timer_UI_main" action and redraws the door and light icons at once; onPause and onDetach
 * unregister that receiver. The update methods compare the new state with the view's current state
 * or a cached value, so repeated calls with unchanged data leave the views as they are.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_minimal_vert$onResume$1;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class MinimalVertFragment extends Fragment {
   /**
    * Twelve flags. onCreateView sets indices 0 to 10 to true and leaves index 11 false.
    */
   public final boolean[] ind = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};
   public final Calendar calendar = Calendar.getInstance();
   /**
    * Seven weekday labels, filled from the day1 to day7 string resources in onCreateView at
    * indices 0 to 6.
    */
   public final String[] daysArray = new String[]{"", "", "", "", "", "", ""};
   public StringBuffer hourBuffer = new StringBuffer("00");
   public final DateSetDispatcher dataObserver = new DateSetDispatcher(this, (byte)10);
   /**
    * True while updateDoorIcons has already drawn the all-closed state. Any open door, hood or
    * trunk clears it, so the closed icons are drawn again the next time everything closes.
    */
   public boolean doorsClosedFlag;
   public ImageButton passengerAirbagButton;
   public TextView climatMaxText;
   public ImageButton heatingLeftButton;
   public TextView climatAutoText;
   public ImageButton heatingRightButton;
   public ImageButton hotRearRightButton;
   public ImageButton tirePressureButton;
   public ImageButton espButton;
   public ImageButton alarmButton;
   public ImageButton cruizeButton;
   public ImageButton handbrakeButton;
   public ImageButton batteryLowButton;
   public ImageButton leftBeltButton;
   public ImageButton airbagButton;
   public ImageButton rightBeltButton;
   public ImageButton oilLowButton;
   public ImageButton fuelTypeButton;
   public ImageButton conditionButton;
   public ImageButton keyAutoButton;
   public ImageButton errorCheckButton;
   public ImageButton taskButton;
   public ImageView ventSpeedIcon;
   public ImageView climatShutterIcon;
   public ImageView footIcon;
   public ImageView footwellVentIcon;
   public ImageView secondVentIcon;
   public ImageView faceVentIcon;
   public ImageView headIcon;
   public ImageButton hotRearLeftButton;
   public TextView climatText;
   public TextView tripTitleText;
   public ImageView tripIcon;
   public ImageView mileageIcon;
   public TextView tripValueText;
   public TextView tripRow3Text;
   public TextView tripRow4Text;
   public TextView tripRow5Text;
   public TextView tripRow6Text;
   public TextView tripRow7Text;
   public TextView dateText;
   public TextView mileageText;
   public ImageView musicForwardIcon;
   public ImageView musicBackIcon;
   /**
    * Set in onAttach and used by nearly every method here for resources, receiver registration and
    * helper calls, so it must be set before onCreateView or onResume runs.
    */
   public FragmentActivity activity;
   /**
    * A new instance is created on each onResume and is unregistered in onPause and onDetach.
    */
   public Main_minimal_vert$onResume$1 broadcastReceiver;
   public SimpleDateFormat dateFormatter;
   /**
    * Formats with seconds ("HH:mm:ss") when MainService.notificationsOn is true at view creation,
    * otherwise "HH:mm". It is not rebuilt if that flag changes later.
    */
   public SimpleDateFormat timeFormatter;
   public ImageView hoodIcon;
   public ImageView trunkIcon;
   public ImageView leftDoorIcon;
   public ImageView rightDoorIcon;
   public ImageView rearDoorIcon;
   public LinearLayout cruizeLayout;
   public TextView cruizeText;
   public TextView cruizeSpeedText;
   public TextView pathNaviText;
   public ImageButton naviButton;
   public Bitmap backgroundBitmap;
   public ImageView weatherIconView;
   public TextView weatherText;
   public ImageView lowBeamIcon;
   public ImageView sidelightIcon;
   public ImageView highBeamIcon;
   public ImageButton engineErrorButton;
   public ImageView frontFogIcon;
   public ImageView rearFogIcon;
   public ImageView rearStopIcon;
   /**
    * Both timestamps are reset to zero on every onResume.
    */
   public long timestampA = 0L;
   public long timestampB = 0L;
   public boolean flagA;
   public TextView gearText;
   public LinearLayout layoutMusicIcon;
   public TextView musicText;
   public ImageView musicIconView;
   public ImageView turnLeftIcon;
   public ImageView turnRightIcon;
   public ImageButton wifiButton;
   public ImageButton engineTempButton;
   public ImageButton app1Button;
   public ImageButton app2Button;
   public ImageButton app3Button;
   public ImageButton app4Button;
   public ImageButton app5Button;
   public ImageButton app6Button;
   public long timestampC;
   public int intSlotA;
   public int intSlotB;
   /**
    * Last label applied by updateFuelIcon. It starts empty and is set back to empty in onResume,
    * so the first call after a resume always redraws the fuel icon.
    */
   public StringBuffer lastFuelType = new StringBuffer("");

   /**
    * At least one view is required, and only the first one is used. Showing promotes both GONE
    * and INVISIBLE to VISIBLE. Hiding acts only on a VISIBLE view, so an INVISIBLE view stays
    * INVISIBLE rather than becoming GONE.
    */
   public final void setButtonVisible(boolean visible, ImageButton... views) {
      if(visible) {
         if(views[0].getVisibility() != View.GONE) {
            if(views[0].getVisibility() != View.INVISIBLE) {
               return;
            }
         }

         views[0].setVisibility(View.VISIBLE);
      } else {
         if(views[0].getVisibility() == View.VISIBLE) {
            views[0].setVisibility(View.GONE);
         }
      }

   }

   /**
    * Applies the same rules as setButtonVisible to an ImageView. The call reads the current
    * visibility first, so a view is only changed when the wanted state differs from what it shows.
    * Only views[0] is used.
    */
   public final void setImageViewVisible(boolean visible, ImageView... views) {
      if(visible) {
         if(views[0].getVisibility() != View.GONE) {
            if(views[0].getVisibility() != View.INVISIBLE) {
               return;
            }
         }

         views[0].setVisibility(View.VISIBLE);
      } else {
         if(views[0].getVisibility() == View.VISIBLE) {
            views[0].setVisibility(View.GONE);
         }
      }

   }

   /**
    * Does nothing when fuelText equals the cached label. Otherwise it sets the button's visibility
    * from MainService.fuelMode and picks the drawable by exact string match. For example, "АИ95"
    * selects fuel_new_95, while both the setiing805 string and "Пропан" select fuel_new_metan.
    */
   public final void updateFuelIcon(String fuelText) {
      if(!this.lastFuelType.toString().equals(fuelText)) {
         if(MainService.fuelMode) {
            this.fuelTypeButton.setVisibility(View.VISIBLE);
         } else {
            this.fuelTypeButton.setVisibility(View.GONE);
         }

         // These checks are independent ifs, not else-ifs. A label that matches none of them keeps
         // the previous drawable but is still cached below, so later calls with that label are
         // skipped.
         if(fuelText.equals("АИ98")) {
            this.fuelTypeButton.setImageResource(R.drawable.fuel_new_98);
         }

         if(fuelText.equals("АИ92")) {
            this.fuelTypeButton.setImageResource(R.drawable.fuel_new_92);
         }

         if(fuelText.equals("АИ95")) {
            this.fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
         }

         if(fuelText.equals("АИ100")) {
            this.fuelTypeButton.setImageResource(R.drawable.fuel_new_100);
         }

         if(fuelText.equals(this.activity.getString(R.string.setiing805))) {
            this.fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
         }

         if(fuelText.equals("Пропан")) {
            this.fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
         }

         // Caching happens only after the icon has been chosen. Calling again with the same text
         // costs one string comparison and touches no view.
         this.lastFuelType = new StringBuffer(fuelText);
      }

   }

   /**
    * Only uses speed to choose a branch: zero hides the cruise row, and any other value shows it.
    * The number shown comes from weatherItems entry 45, not from this parameter.
    */
   public final void updateCruizeDisplay(int speed) {
      if(speed != 0) {
         if(this.cruizeLayout.getVisibility() == View.GONE) {
            this.cruizeLayout.setVisibility(View.VISIBLE);
         }

         this.cruizeButton.setVisibility(View.GONE);
         String speedText;
         // The setting's value is cast to int. Anything above 250 is shown as "---". For example,
         // 90 yields "90" followed by a space and the string24 unit, and 300 yields "---".
         if((int)((Setting)VestaXR.weatherItems.get(45)).value > 250) {
            speedText = "---";
         } else {
            speedText = String.valueOf((int)((Setting)VestaXR.weatherItems.get(45)).value);
         }

         ResourceUtils.setJoinedText(speedText, " ", this.activity.getString(R.string.string24), this.cruizeSpeedText);
         // The background and label come from MainService each time, so the row follows whatever
         // MainService currently holds while cruise speed is non-zero.
         this.cruizeText.setBackgroundResource(MainService.cruizeBackground);
         this.cruizeText.setText(MainService.cruizeText);
         this.cruizeSpeedText.setBackgroundResource(MainService.cruizeBackground);
      } else {
         // On a zero speed the layout is hidden only if it is currently VISIBLE. An INVISIBLE
         // layout is left as it is.
         if(this.cruizeLayout.getVisibility() == View.VISIBLE) {
            this.cruizeLayout.setVisibility(View.GONE);
            this.cruizeButton.setVisibility(View.GONE);
         }
      }

   }

   /**
    * Reads weatherItems entries 29 to 34. Entries 31 and 32 drive the left and right door icons,
    * either 33 or 34 opens the rear door icon, 29 drives the hood and 30 the trunk.
    */
   public final void updateDoorIcons() {
      if(!((Setting)VestaXR.weatherItems.get(31)).isOn()) {
         if(!((Setting)VestaXR.weatherItems.get(32)).isOn()) {
            if(!((Setting)VestaXR.weatherItems.get(33)).isOn()) {
               if(!((Setting)VestaXR.weatherItems.get(34)).isOn()) {
                  // The nested checks reach the early return only when all six entries are off. If
                  // any one is on, control falls through to the per-icon redraw below.
                  if(!((Setting)VestaXR.weatherItems.get(29)).isOn()) {
                     if(!((Setting)VestaXR.weatherItems.get(30)).isOn()) {
                        // Everything is closed: redraw only once until something opens again
                        if(!this.doorsClosedFlag) {
                           this.doorsClosedFlag = true;
                           this.leftDoorIcon.setImageResource(R.drawable.door_new_fl_close);
                           this.rightDoorIcon.setImageResource(R.drawable.door_new_fr_close);
                           this.rearDoorIcon.setImageResource(R.drawable.door_new_rear_close);
                           // Resource 0 clears the ImageView's drawable, so a closed hood or trunk
                           // shows nothing rather than a closed image.
                           this.hoodIcon.setImageResource(0);
                           this.trunkIcon.setImageResource(0);
                        }

                        return;
                     }
                  }
               }
            }
         }
      }

      // Something is open, so the next all-closed state must redraw the closed icons.
      this.doorsClosedFlag = false;

      // Every icon is reassigned on each call while anything is open. An OutOfMemoryError while
      // loading a drawable is swallowed, which leaves the icons set before the failure and the
      // rest unchanged.
      try {
         if(((Setting)VestaXR.weatherItems.get(31)).isOn()) {
            this.leftDoorIcon.setImageResource(R.drawable.door_new_fl_open);
         } else {
            this.leftDoorIcon.setImageResource(R.drawable.door_new_fl_close);
         }

         if(((Setting)VestaXR.weatherItems.get(32)).isOn()) {
            this.rightDoorIcon.setImageResource(R.drawable.door_new_fr_open);
         } else {
            this.rightDoorIcon.setImageResource(R.drawable.door_new_fr_close);
         }

         boolean rearOpen;
         // The rear icon shows open when entry 33 is on, or when 33 is off and 34 is on.
         if(!((Setting)VestaXR.weatherItems.get(33)).isOn()) {
            rearOpen = ((Setting)VestaXR.weatherItems.get(34)).isOn();
         } else {
            rearOpen = true;
         }

         if(rearOpen) {
            this.rearDoorIcon.setImageResource(R.drawable.door_new_rear_open);
         } else {
            this.rearDoorIcon.setImageResource(R.drawable.door_new_rear_close);
         }

         if(((Setting)VestaXR.weatherItems.get(29)).isOn()) {
            this.hoodIcon.setImageResource(R.drawable.kapot_new_open);
         } else {
            this.hoodIcon.setImageResource(0);
         }

         if(((Setting)VestaXR.weatherItems.get(30)).isOn()) {
            this.trunkIcon.setImageResource(R.drawable.door_new_bagag_open);
         } else {
            this.trunkIcon.setImageResource(0);
         }
      } catch (OutOfMemoryError e) {
         ;
      }

   }

   /**
    * Maps six weatherItems entries to light icons: 26 to rear stop, 22 to low beam, 21 to
    * sidelight, 23 to high beam, 24 to front fog and 25 to rear fog. An on entry shows the icon
    * and an off entry hides it with GONE.
    */
   public final void updateLightIcons() {
      this.setImageViewVisible(((Setting)VestaXR.weatherItems.get(26)).isOn(), this.rearStopIcon);
      this.setImageViewVisible(((Setting)VestaXR.weatherItems.get(22)).isOn(), this.lowBeamIcon);
      this.setImageViewVisible(((Setting)VestaXR.weatherItems.get(21)).isOn(), this.sidelightIcon);
      this.setImageViewVisible(((Setting)VestaXR.weatherItems.get(23)).isOn(), this.highBeamIcon);
      this.setImageViewVisible(((Setting)VestaXR.weatherItems.get(24)).isOn(), this.frontFogIcon);
      this.setImageViewVisible(((Setting)VestaXR.weatherItems.get(25)).isOn(), this.rearFogIcon);
   }

   public final ImageView getTripIcon() {
      return this.tripIcon;
   }

   public final ImageView getMileageIcon() {
      return this.mileageIcon;
   }

   /**
    * The cast requires the fragment to be hosted by a FragmentActivity. Any other Context fails
    * here with a ClassCastException.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.activity = (FragmentActivity)context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int index = 0;
      // The view is inflated without attaching it to container, since the fragment framework adds
      // the returned view itself.
      View view = inflater.inflate(R.layout.main_minimal_vert, container, false);
      VestaHelpers.applyHardwareAcceleration(this.activity);
      this.daysArray[0] = this.activity.getString(R.string.day1);
      this.daysArray[1] = this.activity.getString(R.string.day2);
      this.daysArray[2] = this.activity.getString(R.string.day3);
      this.daysArray[3] = this.activity.getString(R.string.day4);
      this.daysArray[4] = this.activity.getString(R.string.day5);
      this.daysArray[5] = this.activity.getString(R.string.day6);
      this.daysArray[6] = this.activity.getString(R.string.day7);
      // The date format uses day.month.year order. Both formatters use the device's default locale
      // as it was at view creation.
      this.dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
      if(MainService.notificationsOn) {
         this.timeFormatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
      } else {
         this.timeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
      }

      ((ImageButton)view.findViewById(R.id.app_i)).setOnClickListener(new TripFragmentClickListener(this, (byte)10));
      // Only app buttons 1 to 6 are kept in fields and passed to loadAppIcons below. Buttons app_i
      // and 7 to 9 only get click listeners.
      this.app1Button = (ImageButton)view.findViewById(R.id.app_1);
      this.app1Button.setOnClickListener(new TripFragmentClickListener(this, (byte)11));
      this.app2Button = (ImageButton)view.findViewById(R.id.app_2);
      this.app2Button.setOnClickListener(new TripFragmentClickListener(this, (byte)12));
      this.app3Button = (ImageButton)view.findViewById(R.id.app_3);
      this.app3Button.setOnClickListener(new TripFragmentClickListener(this, (byte)13));
      this.app4Button = (ImageButton)view.findViewById(R.id.app_4);
      this.app4Button.setOnClickListener(new TripFragmentClickListener(this, (byte)14));
      this.app5Button = (ImageButton)view.findViewById(R.id.app_5);
      this.app5Button.setOnClickListener(new TripFragmentClickListener(this, (byte)15));
      this.app6Button = (ImageButton)view.findViewById(R.id.app_6);
      this.app6Button.setOnClickListener(new TripFragmentClickListener(this, (byte)16));
      ((ImageButton)view.findViewById(R.id.app_7)).setOnClickListener(new TripFragmentClickListener(this, (byte)17));
      ((ImageButton)view.findViewById(R.id.app_8)).setOnClickListener(new TripFragmentClickListener(this, (byte)18));
      ((ImageButton)view.findViewById(R.id.app_9)).setOnClickListener(new TripFragmentClickListener(this, (byte)19));
      // The false argument and the six buttons are passed to VestaHelpers. This call must follow
      // the findViewById calls above, or it would receive null buttons.
      VestaHelpers.loadAppIcons(this.activity, false, this.app1Button, this.app2Button, this.app3Button, this.app4Button, this.app5Button, this.app6Button);
      this.hotRearLeftButton = (ImageButton)view.findViewById(R.id.hot_rear_left);
      this.hotRearRightButton = (ImageButton)view.findViewById(R.id.hot_rear_right);
      this.climatText = (TextView)view.findViewById(R.id.text_climat);
      this.footIcon = (ImageView)view.findViewById(R.id.foot);
      this.headIcon = (ImageView)view.findViewById(R.id.head);
      this.faceVentIcon = (ImageView)view.findViewById(R.id.head_food);
      this.footwellVentIcon = (ImageView)view.findViewById(R.id.lob_foot);
      this.secondVentIcon = (ImageView)view.findViewById(R.id.lob2);
      this.climatShutterIcon = (ImageView)view.findViewById(R.id.climat_zaslonka);
      this.climatMaxText = (TextView)view.findViewById(R.id.climat_max);
      this.climatAutoText = (TextView)view.findViewById(R.id.climat_auto);
      ImageButton ventButton = (ImageButton)view.findViewById(R.id.vent);
      this.footIcon = (ImageView)view.findViewById(R.id.foot);
      this.ventSpeedIcon = (ImageView)view.findViewById(R.id.vent_speed);
      this.rearStopIcon = (ImageView)view.findViewById(R.id.stop_rear);
      this.lowBeamIcon = (ImageView)view.findViewById(R.id.bl_svet);
      this.sidelightIcon = (ImageView)view.findViewById(R.id.gabarit);
      this.highBeamIcon = (ImageView)view.findViewById(R.id.dal_svet);
      this.frontFogIcon = (ImageView)view.findViewById(R.id.ptf_front);
      this.rearFogIcon = (ImageView)view.findViewById(R.id.ptf_rear);
      this.passengerAirbagButton = (ImageButton)view.findViewById(R.id.img_pass_airbag);
      this.heatingLeftButton = (ImageButton)view.findViewById(R.id.heating_left);
      this.heatingRightButton = (ImageButton)view.findViewById(R.id.heating_right);
      this.espButton = (ImageButton)view.findViewById(R.id.esp);
      // ESP starts hidden and is shown only when MainService.carModel equals "XRAY".
      // Objects.equals also handles a null carModel, which counts as not matching.
      this.espButton.setVisibility(View.GONE);
      if(Objects.equals(MainService.carModel, "XRAY")) {
         this.espButton.setVisibility(View.VISIBLE);
      }

      this.cruizeButton = (ImageButton)view.findViewById(R.id.cruize_icon);
      this.cruizeButton.setVisibility(View.GONE);
      this.fuelTypeButton = (ImageButton)view.findViewById(R.id.fuel_type);
      this.fuelTypeButton.setOnClickListener(new TripFragmentClickListener(this, (byte)3));
      // Shows the fuel button and loads its icon from fuelLabel when fuelMode is on. Otherwise the
      // button is hidden and unitLabelA is passed instead; updateFuelIcon then caches that label.
      if(MainService.fuelMode) {
         this.fuelTypeButton.setVisibility(View.VISIBLE);
         if(MainService.fuelMode) {
            this.updateFuelIcon(MainService.fuelLabel);
         } else {
            this.updateFuelIcon(MainService.unitLabelA);
         }
      } else {
         this.fuelTypeButton.setVisibility(View.GONE);
         this.updateFuelIcon(MainService.unitLabelA);
      }

      this.tirePressureButton = (ImageButton)view.findViewById(R.id.wheel_air_leak);
      this.tirePressureButton.setOnClickListener(new TripFragmentClickListener(this, (byte)4));
      this.alarmButton = (ImageButton)view.findViewById(R.id.img_alarm);
      this.handbrakeButton = (ImageButton)view.findViewById(R.id.break_ruk);
      this.batteryLowButton = (ImageButton)view.findViewById(R.id.akky_low);
      this.leftBeltButton = (ImageButton)view.findViewById(R.id.belt_left);
      this.airbagButton = (ImageButton)view.findViewById(R.id.airbag);
      this.rightBeltButton = (ImageButton)view.findViewById(R.id.belt_right);
      ImageButton omalButton = (ImageButton)view.findViewById(R.id.omal);
      this.oilLowButton = (ImageButton)view.findViewById(R.id.oil_low);
      this.conditionButton = (ImageButton)view.findViewById(R.id.condition);
      this.keyAutoButton = (ImageButton)view.findViewById(R.id.key_auto);
      ImageButton climatGlassButton = (ImageButton)view.findViewById(R.id.climat_steklo);
      this.errorCheckButton = (ImageButton)view.findViewById(R.id.error_online_check);
      this.errorCheckButton.setOnClickListener(new TripFragmentClickListener(this, (byte)5));
      this.engineTempButton = (ImageButton)view.findViewById(R.id.temp_eng_icon);
      this.engineErrorButton = (ImageButton)view.findViewById(R.id.eng_error);
      this.engineErrorButton.setOnClickListener(new TripFragmentClickListener(this, (byte)6));
      ImageButton bluetoothButton = (ImageButton)view.findViewById(R.id.connect_bluetooth);
      bluetoothButton.setVisibility(View.GONE);
      this.taskButton = (ImageButton)view.findViewById(R.id.task_SN);
      this.taskButton.setOnClickListener(new TripFragmentClickListener(this, (byte)7));
      ImageView backgroundView = (ImageView)view.findViewById(R.id.imageView);
      // Loads the background bitmap, scales it to the screen and sets it as the image of the
      // full-screen image view.
      backgroundView.setImageBitmap(VestaHelpers.scaleBitmapToScreen(this.activity, VestaHelpers.loadBackgroundBitmap(this.activity, false)));
      ImageView tripImage1 = (ImageView)view.findViewById(R.id.imageView_1_1);
      this.tripIcon = (ImageView)view.findViewById(R.id.imageView_1_2);
      this.getTripIcon().setOnLongClickListener(new HostLongClickListener(this, (byte)0));
      ImageView tripImage3 = (ImageView)view.findViewById(R.id.imageView_1_3);
      ImageView tripImage4 = (ImageView)view.findViewById(R.id.imageView_1_4);
      this.mileageIcon = (ImageView)view.findViewById(R.id.imageView_1_5);
      ((ImageView)view.findViewById(R.id.imageView_1_6)).setOnLongClickListener(new ButtonLongClickListener(this, (byte)0));
      ((ImageView)view.findViewById(R.id.imageView_1_7)).setOnLongClickListener(new ButtonLongClickListener(this, (byte)1));
      this.getMileageIcon().setOnClickListener(new TripFragmentClickListener(this, (byte)8));
      View climatView = view.findViewById(R.id.linearLayoutClimatView);
      LinearLayout climatLayout = (LinearLayout)view.findViewById(R.id.linearLayoutClimat);
      // The climate panel and its container are shown only when MainService.sensorReady is true at
      // view creation.
      if(!MainService.sensorReady) {
         climatLayout.setVisibility(View.GONE);
         climatView.setVisibility(View.GONE);
      } else {
         climatLayout.setVisibility(View.VISIBLE);
         climatView.setVisibility(View.VISIBLE);
      }

      this.dateText = (TextView)view.findViewById(R.id.text_date);
      this.weatherText = (TextView)view.findViewById(R.id.text_weather);
      this.dateText.setOnClickListener(new TripFragmentClickListener(this, (byte)0));
      this.cruizeLayout = (LinearLayout)view.findViewById(R.id.linearLayoutCruize);
      this.cruizeLayout.setVisibility(View.GONE);
      this.cruizeText = (TextView)view.findViewById(R.id.cruizeText);
      this.cruizeSpeedText = (TextView)view.findViewById(R.id.cruizeSpeed);
      this.pathNaviText = (TextView)view.findViewById(R.id.text_path_navi);
      this.naviButton = (ImageButton)view.findViewById(R.id.img_navi);
      // Runs the zero-speed branch of updateCruizeDisplay. It must come after cruizeLayout and
      // cruizeButton are bound, since that branch reads and sets them.
      this.updateCruizeDisplay(0);
      LinearLayout appLayout = (LinearLayout)view.findViewById(R.id.layout_app);
      LinearLayout headerLayout = (LinearLayout)view.findViewById(R.id.linearLayout_header);
      this.weatherIconView = (ImageView)view.findViewById(R.id.weather_icon);
      this.weatherIconView.setOnClickListener(new TripFragmentClickListener(this, (byte)21));
      // FrameLayout.LayoutParams takes pixels, so the weather icon is fixed at 200 by 113 px with
      // an 8 px left margin. Gravity 48 is Gravity.TOP.
      FrameLayout.LayoutParams weatherParams = new FrameLayout.LayoutParams(200, 113);
      weatherParams.setMargins(8, 0, 0, 0);
      weatherParams.gravity = 48;
      this.weatherIconView.setLayoutParams(weatherParams);
      TextView fuelTextView = (TextView)view.findViewById(R.id.textView_fuel);
      TextView tempTextView = (TextView)view.findViewById(R.id.textView_temp);
      TextView voltageTextView = (TextView)view.findViewById(R.id.textView_voltage);
      this.layoutMusicIcon = (LinearLayout)view.findViewById(R.id.layoutMusic);
      this.musicText = (TextView)view.findViewById(R.id.musicText);
      this.musicIconView = (ImageView)view.findViewById(R.id.musicIcon);
      this.musicIconView.setOnClickListener(new TripFragmentClickListener(this, (byte)22));
      this.musicIconView.setOnLongClickListener(new HostLongClickListener(this, (byte)1));
      this.leftDoorIcon = (ImageView)view.findViewById(R.id.left_dver);
      this.rightDoorIcon = (ImageView)view.findViewById(R.id.right_dver);
      this.rearDoorIcon = (ImageView)view.findViewById(R.id.rear_dver);
      this.hoodIcon = (ImageView)view.findViewById(R.id.kapot_new);
      this.trunkIcon = (ImageView)view.findViewById(R.id.bagag_new);
      this.tripTitleText = (TextView)view.findViewById(R.id.textview_c1r1);
      this.tripValueText = (TextView)view.findViewById(R.id.textview_c1r2);
      this.tripValueText.setOnLongClickListener(new HostLongClickListener(this, (byte)2));
      this.tripValueText.setOnClickListener(new TripFragmentClickListener(this, (byte)23));
      // The trip icon's image depends on MainService.logEnabled at view creation: tripb when it is
      // on, tripa otherwise.
      if(MainService.logEnabled) {
         this.getTripIcon().setImageResource(R.drawable.tripb);
      } else {
         this.getTripIcon().setImageResource(R.drawable.tripa);
      }

      this.tripRow3Text = (TextView)view.findViewById(R.id.textview_c1r3);
      this.tripRow4Text = (TextView)view.findViewById(R.id.textview_c1r4);
      this.tripRow5Text = (TextView)view.findViewById(R.id.textview_c1r5);
      this.tripRow6Text = (TextView)view.findViewById(R.id.textview_c1r6);
      this.tripRow7Text = (TextView)view.findViewById(R.id.textview_c1r7);
      this.tripRow6Text.setOnLongClickListener(new HostLongClickListener(this, (byte)3));
      this.tripRow7Text.setOnLongClickListener(new HostLongClickListener(this, (byte)4));
      this.mileageText = (TextView)view.findViewById(R.id.textview_mileage);
      this.mileageText.setOnClickListener(new TripFragmentClickListener(this, (byte)1));
      this.musicForwardIcon = (ImageView)view.findViewById(R.id.musicForward);
      this.musicForwardIcon.setOnClickListener(new TripFragmentClickListener(this, (byte)2));
      this.musicBackIcon = (ImageView)view.findViewById(R.id.musicBack);
      this.musicBackIcon.setOnClickListener(new TripFragmentClickListener(this, (byte)9));
      // The "_hide_img_album" preference, which defaults to false, hides the album image and both
      // track buttons. The engine check below hides only the two track buttons. Each check can
      // hide views but never shows them.
      if(PreferenceStore.getPreference(this.activity, "_hide_img_album", Boolean.FALSE).booleanValue()) {
         this.musicIconView.setVisibility(View.GONE);
         this.musicBackIcon.setVisibility(View.GONE);
         this.musicForwardIcon.setVisibility(View.GONE);
      }

      if(!MainService.isEngineRunning) {
         this.musicBackIcon.setVisibility(View.GONE);
         this.musicForwardIcon.setVisibility(View.GONE);
      }

      this.turnLeftIcon = (ImageView)view.findViewById(R.id.turn_left);
      this.turnRightIcon = (ImageView)view.findViewById(R.id.turn_right);
      this.wifiButton = (ImageButton)view.findViewById(R.id.connect_wifi);
      this.wifiButton.setVisibility(View.VISIBLE);
      this.wifiButton.setOnClickListener(new TripFragmentClickListener(this, (byte)20));
      this.gearText = (TextView)view.findViewById(R.id.text_gear);
      // The gear text is hidden when gearboxLabel equals "МКПП" and shown for any other value,
      // including null.
      if(Objects.equals(MainService.gearboxLabel, "МКПП")) {
         this.gearText.setVisibility(View.GONE);
      } else {
         this.gearText.setVisibility(View.VISIBLE);
      }

      // index starts at 0, so this sets ind[0] through ind[10]. ind[11] stays false.
      for(; index < 11; ++index) {
         this.ind[index] = true;
      }

      // MainService's poll interval index is set to 2 each time this view is created.
      MainService.pollIntervalIndex = 2;
      return view;
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      try {
         // onPause normally unregisters the receiver first, and a second unregister throws
         // IllegalArgumentException, which this catch absorbs. It also covers a receiver that is
         // still null because onResume never ran.
         this.activity.unregisterReceiver(this.broadcastReceiver);
      } catch (Throwable e) {
         return;
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      try {
         // Unregisters the receiver so that no broadcast reaches this fragment while it is paused.
         // A failure is ignored, for example when registration never happened.
         this.activity.unregisterReceiver(this.broadcastReceiver);
      } catch (Throwable e) {
         return;
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      // Stores the result of the check in the shared MainService flag. When it fails, a toast is
      // shown and the app is restarted with the "Minimal" tag.
      MainService.broadcastEnabled = CalculationMode.isValid(this.activity, PreferenceStore.fileContent, 16);
      if(!MainService.broadcastEnabled) {
         ResourceUtils.showInfoToast(this.activity, R.string.settings2, this.activity, 2);
         SpeedCameraHelper.restartApp(this.activity, "Minimal");
      }

      // This is a separate check from the one above. Any screen state other than 25 also shows the
      // toast and restarts the app, tagged "Minimal 2", so both restarts can be requested in one
      // resume.
      if(MainService.currentScreenState != 25) {
         ResourceUtils.showInfoToast(this.activity, R.string.settings2, this.activity, 2);
         SpeedCameraHelper.restartApp(this.activity, "Minimal 2");
      }

      IntentFilter filter = TextUtils2.createActionFilter("timer_UI_main");
      // A fresh receiver is created on each resume, and the field is overwritten, so onPause must
      // have unregistered the previous one.
      this.broadcastReceiver = new Main_minimal_vert$onResume$1(this);
      // From API 33 on, the overload that takes an export flag is used. Older releases use the
      // two-argument overload.
      if(Build.VERSION.SDK_INT >= 33) {
         // 2 = Context.RECEIVER_EXPORTED
         this.activity.registerReceiver(this.broadcastReceiver, filter, 2);
      } else {
         this.activity.registerReceiver(this.broadcastReceiver, filter);
      }

      // Clears the fuel cache so that the next updateFuelIcon call redraws even an unchanged
      // label. The timestamps restart from zero.
      this.lastFuelType = new StringBuffer("");
      this.timestampA = 0L;
      this.timestampB = 0L;
      // Doors and lights are redrawn at once instead of waiting for the first broadcast.
      // doorsClosedFlag is not reset, so if everything was already drawn closed, updateDoorIcons
      // returns without touching the views.
      this.updateDoorIcons();
      this.updateLightIcons();
   }
}
