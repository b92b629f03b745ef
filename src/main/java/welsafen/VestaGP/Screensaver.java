/*
 * Full-screen screensaver activity showing time, date with weekday, temperature, fuel, voltage,
 * the current track and a check-engine warning. onCreate binds the views, picks dark or light
 * colours from the "_use_dark_screensaver" preference and prepares the formatters. onResume
 * registers a Screensaver$onResume$1 receiver whose timer broadcasts call updateDisplay, which
 * reads MainService.startDate and VestaXR.weatherItems. MainService.altDisplayActive is true from
 * onResume until onPause. onPause unregisters the receiver and finishes the activity, so each
 * showing starts again from onCreate.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlinx.coroutines.Job;
import unnamed.AppFacade;
import unnamed.CoroutineLauncher;
import unnamed.PinnedStackToggler;
import unnamed.PreferenceStore;
import unnamed.ScopeProvider;
import unnamed.Setting;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.TouchDispatcher;
import unnamed.VestaHelpers;
import unnamed.ViewTextUtils;

public final class Screensaver extends AppCompatActivity {
	public static final int DEFAULT_STATE = 0;
	public ImageView check_engine_img;
	public ImageView fuelAppCompatImageView;
	public ImageView voltageAppCompatImageView;
	public ImageView tempAppCompatImageView;
	public TextView textv_check_engine;
	public TextView textDate;
	public FrameLayout imageFrameLayout;
	public TextView textTime;
	/**
	 * Filled in onCreate from seven string resources in Calendar order, with index 0 for
	 * Calendar's day 1, and read by updateDisplay at dayOfWeek - 1.
	 */
	public String[] daysOfWeek = new String[]{"", "", "", "", "", "", ""};
	public int dayOfWeek;
	public Calendar calendar;
	public TextView textFuel;
	public TextView textTemp;
	public TextView textVoltage;
	public TextView textMusic;
	public SimpleDateFormat dateFormat;
	public SimpleDateFormat timeFormat;
	public ImageButton imgNavi;
	public TextView pathNaviDL;
	public LinearLayout naviLayout;
	public LinearLayout mailLayout;
	/**
	 * Holds a receiver only between onResume and a successful unregister in onPause.
	 */
	public Screensaver$onResume$1 receiver;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screensaver);
		imageFrameLayout = findViewById(R.id.image_FL);
		textDate = findViewById(R.id.textView_date);
		textTime = findViewById(R.id.textView_time);
		textFuel = findViewById(R.id.textView_fuel);
		textTemp = findViewById(R.id.textView_temp);
		textVoltage = findViewById(R.id.textView_voltage);
		textMusic = findViewById(R.id.textView_music);
		pathNaviDL = findViewById(R.id.text_path_navi);
		// The image frame starts hidden, and so do the check-engine views until updateDisplay
		// finds a positive value.
		imageFrameLayout.setVisibility(View.GONE);
		textDate.setVisibility(View.VISIBLE);
		textTime.setVisibility(View.VISIBLE);
		check_engine_img = findViewById(R.id.imageView_check_engine);
		textv_check_engine = findViewById(R.id.textView_check_engine);
		imgNavi = findViewById(R.id.img_navi);
		check_engine_img.setVisibility(View.GONE);
		textv_check_engine.setVisibility(View.GONE);
		fuelAppCompatImageView = findViewById(R.id.imageView_fuel);
		voltageAppCompatImageView = findViewById(R.id.imageView_volt);
		tempAppCompatImageView = findViewById(R.id.imageView_temp);
		// The preference defaults to true, so dark is used when it is unset. Icons are fully
		// opaque in light mode and drop to half opacity in dark mode below.
		if (!(PreferenceStore.getPreference(this, "_use_dark_screensaver", Boolean.TRUE)).booleanValue()) {
			//light
			fuelAppCompatImageView.setAlpha(1.0f);
			voltageAppCompatImageView.setAlpha(1.0f);
			tempAppCompatImageView.setAlpha(1.0f);
		}
		naviLayout = findViewById(R.id.linearLayout_navi);
		mailLayout = findViewById(R.id.mail_layout);
		naviLayout.setVisibility(View.GONE);
		mailLayout.setOnTouchListener(new TouchDispatcher(this, (byte) 15));
		String string = getString(R.string.string7);
		string.getClass();
		daysOfWeek[0] = string;
		String string2 = getString(R.string.string8);
		string2.getClass();
		daysOfWeek[1] = string2;
		String string3 = getString(R.string.string9);
		string3.getClass();
		daysOfWeek[2] = string3;
		String string4 = getString(R.string.string10);
		string4.getClass();
		daysOfWeek[3] = string4;
		String string5 = getString(R.string.string11);
		string5.getClass();
		daysOfWeek[4] = string5;
		String string6 = getString(R.string.string12);
		string6.getClass();
		daysOfWeek[5] = string6;
		String string7 = getString(R.string.string13);
		string7.getClass();
		daysOfWeek[6] = string7;
		dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
		// Chosen once here: seconds are shown only if MainService.notificationsOn was true at
		// creation, and a later change takes effect on the next onCreate.
		timeFormat = MainService.notificationsOn ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault()) : new SimpleDateFormat("HH:mm", Locale.getDefault());
		if ((PreferenceStore.getPreference(this, "_use_dark_screensaver", Boolean.TRUE)).booleanValue()) {
			//dark
			textTime.setTextColor(Color.DKGRAY);
			textDate.setTextColor(Color.DKGRAY);
			textMusic.setTextColor(Color.DKGRAY);
			textTemp.setTextColor(Color.DKGRAY);
			textFuel.setTextColor(Color.DKGRAY);
			textVoltage.setTextColor(Color.DKGRAY);
			pathNaviDL.setTextColor(Color.DKGRAY);
			textv_check_engine.setTextColor(Color.DKGRAY);
			fuelAppCompatImageView.setAlpha(0.5f);
			voltageAppCompatImageView.setAlpha(0.5f);
			tempAppCompatImageView.setAlpha(0.5f);
			check_engine_img.setAlpha(0.5f);
		} else {
			//light
			textTime.setTextColor(Color.WHITE);
			textDate.setTextColor(Color.LTGRAY);
			textMusic.setTextColor(Color.LTGRAY);
			textTemp.setTextColor(Color.LTGRAY);
			textFuel.setTextColor(Color.LTGRAY);
			textVoltage.setTextColor(Color.LTGRAY);
			pathNaviDL.setTextColor(Color.LTGRAY);
			textv_check_engine.setTextColor(Color.LTGRAY);
			fuelAppCompatImageView.setAlpha(1.0f);
			voltageAppCompatImageView.setAlpha(1.0f);
			tempAppCompatImageView.setAlpha(1.0f);
			check_engine_img.setAlpha(1.0f);
		}
		// Reused by each updateDisplay call to find the weekday.
		calendar = Calendar.getInstance();
		VestaHelpers helpers = AppFacade.helper;
		long currentTimeMillis = System.currentTimeMillis();
		VestaHelpers.logDebugMessage(this, "VestaXR", "onCreate ScreenSaver", currentTimeMillis);
	}

	@Override
	public final void onPause() {
		super.onPause();
		VestaHelpers helpers = AppFacade.helper;
		long currentTimeMillis = System.currentTimeMillis();
		VestaHelpers.logDebugMessage(this, "VestaXR", "onPause ScreenSaver", currentTimeMillis);
		// The preference key comes from the setting684 resource and defaults to 1. Only the value
		// 1 sends "screensaver_off", and a failed send is logged with its stack trace instead of
		// being thrown.
		int intValue = ((Number) PreferenceStore.getPreference(getApplicationContext(), getApplicationContext().getString(R.string.setting684), Integer.valueOf(1))).intValue();
		if (intValue == 1) {
			try {
				sendBroadcast(new Intent("screensaver_off"));
			} catch (Throwable e) {
				VestaHelpers helpers2 = AppFacade.helper;
				long currentTimeMillis2 = System.currentTimeMillis();
				Context applicationContext = getApplicationContext();
				applicationContext.getClass();
				String stackTraceString = Log.getStackTraceString(e);
				VestaHelpers.logDebugMessage(applicationContext, "Ошибка screensaver_off onPause", stackTraceString, currentTimeMillis2);
			}
		}
		MainService.altDisplayActive = false;
		// Unregistering a receiver that is not registered throws IllegalArgumentException, which
		// is ignored. On success the field is cleared, so a repeated pause skips this step.
		if (this.receiver != null) {
			try {
				unregisterReceiver(this.receiver);
				this.receiver = null;
			} catch (IllegalArgumentException illegalArgumentException) {
			}
		}
		// Leaving the foreground always ends this activity.
		finish();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// When alertMode is 2, any running CoroutineLauncher.currentJob is cancelled before a new
		// PinnedStackToggler job replaces it, so at most one such job is tracked.
		if (MainService.alertMode == 2) {
			if (CoroutineLauncher.currentJob != null) {
				Job chartJob = CoroutineLauncher.currentJob;
				chartJob.cancel(null);
			}
			PinnedStackToggler pinnedStackToggler = new PinnedStackToggler(null, this, false);
			CoroutineLauncher.currentJob = CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, pinnedStackToggler, 3);
		}
		MainService.altDisplayActive = true;
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("timer_UI_main");
		intentFilter.addAction("NAVI_2_XR");
		intentFilter.addAction("NAVITEL_2_XR");
		intentFilter.addAction("screensaver_off");
		// A new receiver is created on each resume; the previous one was removed in onPause.
		Screensaver$onResume$1 screensaverReceiver = new Screensaver$onResume$1(this);
		this.receiver = screensaverReceiver;
		int sdkInt = Build.VERSION.SDK_INT;
		// From API 33 the registration passes an explicit exported flag, which lets broadcasts
		// from other apps reach the receiver.
		if (sdkInt >= 33) {
			registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
		} else {
			registerReceiver(receiver, intentFilter);
		}
		VestaHelpers helpers = AppFacade.helper;
		long currentTimeMillis = System.currentTimeMillis();
		VestaHelpers.logDebugMessage(this, "VestaXR", "onResume ScreenSaver", currentTimeMillis);
	}

	@Override
	public final void onBackPressed() {
		Log.i("VestaXR", "fragment onBackPressed");
		super.onBackPressed();
	}

	/**
	 * Called by the receiver on each "timer_UI_flash" tick. A null view or formatter field throws
	 * NullPointerException out of this method, and the receiver catches it.
	 */
	public final void updateDisplay() {
		Calendar calendar = this.calendar;
		if (calendar == null) {
			calendar.getClass();
		}
		calendar.setTime(MainService.startDate);
		Calendar calendar2 = this.calendar;
		if (calendar2 == null) {
			calendar2.getClass();
		}
		// 7 is Calendar.DAY_OF_WEEK (1 = Sunday)
		this.dayOfWeek = calendar2.get(7);
		TextView textView = this.textTime;
		if (textView == null) {
			textView.getClass();
		}
		SimpleDateFormat simpleDateFormat = this.timeFormat;
		if (simpleDateFormat == null) {
			simpleDateFormat.getClass();
		}
		textView.setText(simpleDateFormat.format(MainService.startDate));
		TextView textView2 = this.textDate;
		if (textView2 == null) {
			textView2.getClass();
		}
		SimpleDateFormat simpleDateFormat2 = this.dateFormat;
		if (simpleDateFormat2 == null) {
			simpleDateFormat2.getClass();
		}
		String format = simpleDateFormat2.format(MainService.startDate);
		// Calendar days run from 1 to 7, so subtracting one gives the array index: day 7 reads
		// daysOfWeek[6], the string13 text. The view then shows the dd.MM.yyyy date above the
		// weekday name.
		String dayName = this.daysOfWeek[dayOfWeek - 1];
		Object[] objArr = new Object[]{format, dayName};
		TextUtils2.setFormattedText(objArr, 2, "%s\n%s", textView2);
		TextView textView3 = this.textTemp;
		if (textView3 == null) {
			textView3.getClass();
		}
		Object tempSetting = VestaXR.weatherItems.get(17);
		tempSetting.getClass();
		// Casting to int drops the fraction, so 21.7 shows as "21°C" and -3.9 as "-3°C".
		Object[] objArr2 = new Object[]{Integer.valueOf((int) ((Setting) tempSetting).value)};
		TextUtils2.setFormattedText(objArr2, 1, "%d°C", textView3);
		TextView textView4 = this.textFuel;
		if (textView4 == null) {
			textView4.getClass();
		}
		Object fuelSetting = VestaXR.weatherItems.get(1);
		fuelSetting.getClass();
		Object fuelValue = ((Setting) fuelSetting).value;
		String fuelUnit = MainService.prefixL;
		Object[] objArr3 = new Object[]{fuelValue, fuelUnit};
		// %.0f rounds instead and needs a floating-point value: 35.6 shows as "36" followed by the
		// unit held in MainService.prefixL.
		TextUtils2.setFormattedText(objArr3, 2, "%.0f %s", textView4);

		TextView textView5 = this.textVoltage;
		if (textView5 == null) {
			textView5.getClass();
		}
		Object voltageSetting = VestaXR.weatherItems.get(18);
		voltageSetting.getClass();
		// The voltage text is item 18 formatted with argument 1 plus that item's suffix, and
		// ViewTextUtils.updateFuelIcon writes it into textVoltage.
		String formatValue = ((Setting) voltageSetting).formatValue(1);
		Object obj6 = VestaXR.weatherItems.get(18);
		obj6.getClass();
		String voltageSuffix = ((Setting) obj6).suffix;
		ViewTextUtils.updateFuelIcon(formatValue, voltageSuffix, textView5);
		// The track text changes only while playbackState is 3 and the artist or title is
		// non-empty; otherwise textMusic keeps what it last showed. Any exception here is
		// swallowed, so the check-engine update below still runs.
		if (MediaNotificationService.playbackState == 3) {
			try {
				if (!MediaNotificationService.artist.equals("") || !MediaNotificationService.title.equals("")) {
					// A title other than "MHz" shows the title above the elapsed and total times
					// from TaskUtils.formatDurationDaysHms, with the total in parentheses. A title
					// equal to "MHz" shows the artist above the title instead, with no times.
					if (!MediaNotificationService.title.equals("MHz")) {
						TextView textView6 = this.textMusic;
						if (textView6 == null) {
							textView6.getClass();
						}
						Object[] objArr5 = new Object[]{MediaNotificationService.title, TaskUtils.formatDurationDaysHms(MediaNotificationService.lastTimestamp), TaskUtils.formatDurationDaysHms(MediaNotificationService.duration)};
						String format5 = String.format("%s\n%s (%s)", Arrays.copyOf(objArr5, objArr5.length));
						format5.getClass();
						textView6.setText(format5);
					} else {
						TextView textView7 = this.textMusic;
						if (textView7 == null) {
							textView7.getClass();
						}
						Object[] objArr6 = new Object[]{MediaNotificationService.artist, MediaNotificationService.title};
						String format6 = String.format("%s\n%s", Arrays.copyOf(objArr6, objArr6.length));
						format6.getClass();
						textView7.setText(format6);
					}
				}
			} catch (Throwable e) {
			}
		}
		Object checkEngineSetting = VestaXR.weatherItems.get(40);
		checkEngineSetting.getClass();
		int checkEngineValue = (int) ((Setting) checkEngineSetting).value;
		// A positive value in item 40 shows the icon and that value's text formatted with argument
		// 0; zero or a negative value hides both.
		if (checkEngineValue > 0) {
			check_engine_img.getClass();
			check_engine_img.setVisibility(View.VISIBLE);
			this.textv_check_engine.getClass();
			this.textv_check_engine.setVisibility(View.VISIBLE);
			TextView textView9 = this.textv_check_engine;
			Object obj8 = VestaXR.weatherItems.get(40);
			obj8.getClass();
			textView9.setText(((Setting) obj8).formatValue(0));
		} else {
			check_engine_img.getClass();
			check_engine_img.setVisibility(View.GONE);
			this.textv_check_engine.getClass();
			this.textv_check_engine.setVisibility(View.GONE);
		}
	}
}
