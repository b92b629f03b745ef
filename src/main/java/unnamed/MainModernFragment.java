/*
 * Drives a vehicle dashboard screen inside an Android fragment, filling a vertical layout with
 * gauges, warning icons, door and light pictures, climate, cruise, weather, media and map widgets
 * from static state held in MainService and the VestaXR.weatherItems settings list. onCreateView
 * looks up and wires every view, picks variants from preferences and the car model, and starts two
 * background DashboardTask threads. onResume reloads colour preferences, brings up the MapKit map
 * and its user-location layer, registers a receiver for the "timer_UI_main" action, and redraws
 * car, door and light images. The update* and on*Changed methods are refreshers that read the
 * shared state and only touch views, so they must run after onCreateView has assigned the fields.
 * The receiver is registered in onResume and unregistered in onPause or onDetach; the map is
 * stopped in onStop or onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.WeatherPack;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.CompositeIcon;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.RotationType;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.traffic.TrafficLayer;
import com.yandex.mapkit.user_location.UserLocationLayer;
import com.yandex.mapkit.user_location.UserLocationObjectListener;
import com.yandex.mapkit.user_location.UserLocationView;
import com.yandex.runtime.image.ImageProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_modern_2_vert$onResume$2;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import androidx.appcompat.app.AlertDialog;

public final class MainModernFragment extends Fragment implements UserLocationObjectListener {

	/**
	 * Process-wide guard so MapKitFactory.initialize runs at most once across every instance of
	 * this fragment; onResume sets it to true even when initialization throws, so a failed attempt
	 * is not retried.
	 */
	public static boolean mapKitInitialized;

	public FragmentActivity activity;
	/**
	 * Registered by onResume only while null, and reset to null only after a successful unregister
	 * in onPause or onDetach; this pairing stops the receiver from being registered twice.
	 */
	public Main_modern_2_vert$onResume$2 timerReceiver;
	/**
	 * Bound to the main looper; created lazily in onCreateView or onResume and kept across view
	 * recreation, so any posted work runs on the UI thread.
	 */
	public Handler handler;
	public Bitmap backgroundBitmap;
	public String cachedText = "";
	/**
	 * Built fresh on every onResume: infinite 450 ms decelerating slides, 200 to 750 px for the
	 * right one and -200 to -750 px for the left one, with fillAfter keeping the end position
	 * between repeats.
	 */
	public TranslateAnimation leftAnimation;
	public TranslateAnimation rightAnimation;
	public CardView CardView_mapCard;
	public CardView CardView_mapCardYa;
	public SimpleDateFormat clockFormat;
	public String[] labels;
	/**
	 * Four slots filled by addCarPart; an index outside 0 to 3 throws.
	 */
	public final ImageView[] ImageView_carIconViews = new ImageView[4];
	public MapView mapView;
	/**
	 * True while the MapView is running; onResume takes its value back from MapState, and onStop
	 * and onDestroyView call MapView.onStop only when it is set, then clear it.
	 */
	public boolean mapStarted;
	public UserLocationLayer userLocationLayer;
	public MapKit mapKit;
	public TrafficLayer trafficLayer;
	/**
	 * Set to null in onCreateView so a recreated view does not reuse objects of the old map;
	 * onResume passes it through MapState and stores whatever collection comes back, which camera
	 * placemarks are then drawn into.
	 */
	public MapObjectCollection mapObjects;

	/**
	 * The four colours start at -1 (opaque white as an ARGB int) and are overwritten from
	 * preferences in onResume; since onCreateView runs before the first onResume, a freshly
	 * created view is coloured with these defaults, and stored colours only apply when the view is
	 * built again later.
	 */
	public int mainDataColor = -1;
	public int colorLine2Down = -1;
	public int colorLine3Main = -1;
	public int colorLineData = -1;
	public final Calendar calendar = Calendar.getInstance();

	public ImageButton ImageButton_lowBeamButton;
	public ImageButton ImageButton_highBeamButton;
	public ImageButton ImageButton_dimensionsButton;
	public ImageButton ImageButton_ptfFrontButton;
	public ImageButton ImageButton_ptfRearButton;
	public ImageButton ImageButton_fuelTypeButton;
	public ImageButton ImageButton_connectWifiButton;
	public ImageButton ImageButton_beltLeftButton;
	public ImageButton airbagButton;
	public ImageButton ImageButton_beltRightButton;
	public ImageButton ImageButton_OMALButton;
	public ImageButton ImageButton_OilLowButton;
	public ImageButton ImageButton_conditionButton;
	public ImageButton ImageButton_keyAutoButton;
	public ImageButton tempEngButton;
	public ImageButton ImageButton_passengerAirbagButton;
	public ImageButton heatingLeftButton;
	public ImageButton heatingRightButton;
	public ImageButton espButton;
	public ImageButton ImageButton_wheelAirLeakButton;
	public ImageButton taskButton;
	public ImageButton ImageButton_alarmButton;
	public ImageButton ImageButton_breakRukButton;
	public ImageButton akkyLowButton;
	public ImageButton errorCheckButton;
	public ImageButton ImageButton_ventSpeedButton;
	public ImageButton ImageButton_climatFrontButton;
	public ImageButton ImageButton_climatSteklo;
	public ImageButton ImageButton_climatZaslonka;
	public ImageButton ImageButton_footButton;
	public ImageButton ImageButton_headButton;
	public ImageButton ImageButton_headFoodButton;
	public ImageButton ImageButton_lobFootButton;
	public ImageButton ImageButton_lob2Button;
	public ImageButton ImageButton_appIButton;
	public ImageButton ImageButton_app1Button;
	public ImageButton ImageButton_app2Button;
	public ImageButton ImageButton_app3Button;
	public ImageButton ImageButton_app4Button;
	public ImageButton ImageButton_app5Button;
	public ImageButton ImageButton_app6Button;

	public TextView TextView_data_1_1;
	public TextView TextView_data_1_2;
	public TextView data13Text;
	public TextView data21Text;
	public TextView TextView_data_2_2;
	public TextView TextView_data_2_3;
	public TextView TextView_data_3_1;
	public TextView TextView_data_3_2;
	public TextView TextView_data_4_1;
	public TextView data42Text;
	public TextView TextView_text_data_1_1;
	public TextView TextView_text_data_1_2;
	public TextView TextView_text_data_1_3;
	public TextView TextView_text_data_2_1;
	public TextView TextView_text_data_2_2;
	public TextView TextView_text_data_2_3;
	public TextView TextView_text_data_3_1;
	public TextView TextView_text_data_3_2;
	public TextView TextView_text_data_4_1;
	public TextView TextView_text_data_4_2;
	public TextView TextView_textClimat;
	public TextView TextView_musicText;
	public TextView TextView_climatMax;
	public TextView TextView_climatAuto;
	public TextView TextView_cruiseText;
	public TextView TextView_cruiseSpeedText;
	public TextView speedText;
	public TextView rpmText;
	public TextView gearText;
	public TextView weatherText;
	public TextView dateText;
	public TextView timeText;

	public ImageView ImageView_gabarit;
	public ImageView ImageView_bligSvetImage;
	public ImageView ImageView_dalSvet;
	public ImageView ImageView_ptfFront;
	public ImageView ImageView_ptfRear;
	public ImageView ImageView_stop;
	public ImageView turnLeftImage;
	public ImageView turnRightImage;
	public ImageView mainAutoImage;
	public ImageView ImageView_leftFrontDoorImage;
	public ImageView ImageView_rightFrontDoorImage;
	public ImageView ImageView_rearDoorImage;
	public ImageView ImageView_hoodImage;
	public ImageView ImageView_trunkImage;
	public ImageView ImageView_backMusicImage;
	public ImageView ImageView_forwardMusicImage;
	public ImageView leftImage;
	public ImageView rightImage;
	public ImageView engineErrorImage;
	public ImageView usbImage;
	public ImageView weatherIcon;
	public ImageView ImageView_mainBackground;
	public ImageView musicIcon;

	public LinearLayout LinearLayout_cruiseLayout;
	public LinearLayout iconLayout;
	public LinearLayout LinearLayout_rightDataLayout;
	public View divider2;
	public View divider1;

	public SimpleDateFormat dateFormat;
	public SimpleDateFormat timeFormat;
	/**
	 * Seven weekday names, filled from the day1 to day7 string resources on each onCreateView; the
	 * array itself is final, only its entries change.
	 */
	public final String[] Str_dayOfTheWeek = {"", "", "", "", "", "", ""};
	/**
	 * Last fuel type drawn by updateFuelIcon; a call with the same type returns at once, so the
	 * button image and label are rebuilt only on a change.
	 */
	public String currentFuelType = "";
	public ProgressBar ProgressBar_pb;
	public int lastIconIndex;
	public FrameLayout FrameLayout_autoFrame;
	public FrameLayout FrameLayout_musicFrame;
	public FrameLayout FrameLayout_doorsFrame;
	public FrameLayout FrameLayout_clockFrame;

	public long timestampOne;
	public long timestampTwo;
	public long timestampThree;
	public long timestampFour;
	public long timestampFive;
	public long timestampSix;
	public boolean pendingFlag;
	public boolean flagOne;
	public boolean flagTwo = true;
	public boolean flagFour;
	public boolean flagSeven;
	public boolean engineErrorDimmed;
	public boolean fuelLow;
	public boolean flagThree;
	public boolean batteryOk;
	public boolean clockMode;

	/**
	 * Read from the "_style_progress_bar_ya" preference in onCreateView, defaulting to 1; only
	 * values 1 to 4 change the progress bar rotation.
	 */
	public int progressBarStyle = 1;
	/**
	 * Assigned true in the constructor and never changed, so onCreateView always takes the branch
	 * that shows the progress bar.
	 */
	public final boolean showProgressBar;
	public final DateSetDispatcher dateSetListener;
	public final DashboardTask backgroundImageTask;

	/**
	 * The two helpers receive this fragment plus a byte code that selects their behaviour;
	 * backgroundImageTask is started on its own thread from onCreateView.
	 */
	public MainModernFragment() {
		this.showProgressBar = true;
		this.dateSetListener = new DateSetDispatcher(this, (byte) 12);
		this.backgroundImageTask = new DashboardTask(this, (byte) 0);
	}

	/**
	 * Resolves the weather drawable by name at runtime; getIdentifier returns 0 when no drawable
	 * matches, so any unknown icon id falls back to z01d instead of passing 0 to setImageResource.
	 * It then hides the car frame and background image, clears the map card colour, and rewrites
	 * the weather text, so weatherIcon, both frames, the card and weatherText must already be
	 * looked up.
	 */
	public final void updateCarImage() {
		Context context = this.activity;
		int identifier = context.getResources().getIdentifier(ViewHelpers.concatBuffer("z", WeatherPack.iconWeatherId), "drawable", context.getPackageName());
		this.weatherIcon.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
		this.FrameLayout_autoFrame.setVisibility(View.GONE);
		this.ImageView_mainBackground.setVisibility(View.GONE);
		this.CardView_mapCard.setCardBackgroundColor(null);
		this.updateWeatherText();
	}

	/**
	 * Only the first button of the varargs is used, and an empty call throws
	 * ArrayIndexOutOfBoundsException. With show true a GONE button also becomes VISIBLE because
	 * the test only checks for VISIBLE; with show false the button is set GONE unless it already
	 * is.
	 */
	public final void toggleButtonVisibility(boolean show, ImageButton... buttons) {
		if (show) {
			ImageButton button = buttons[0];
			// toggles between visible and invisible
			button.setVisibility(button.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
			return;
		}
		if (buttons[0].getVisibility() != View.GONE) {
			buttons[0].setVisibility(View.GONE);
		}
	}

	/**
	 * Acts on the first button only: show makes a GONE or INVISIBLE button VISIBLE, while hide
	 * moves only a VISIBLE button to GONE, so an INVISIBLE button stays INVISIBLE when hidden.
	 */
	public final void setButtonsVisible(boolean show, ImageButton... buttons) {
		if (show) {
			if (buttons[0].getVisibility() == View.GONE || buttons[0].getVisibility() == View.INVISIBLE) {
				buttons[0].setVisibility(View.VISIBLE);
				return;
			}
		} else if (buttons[0].getVisibility() == View.VISIBLE) {
			buttons[0].setVisibility(View.GONE);
		}
	}

	/**
	 * Shows a confirmation dialog only while MainService.logEnabled is false; the negative button
	 * gets DialogClickListener3 with code 2 and the positive one DialogClickHandler with code 12
	 * bound to this fragment, and cancelable lets a tap outside dismiss it.
	 */
	public final void showDialogMapCard() {
		if (!MainService.logEnabled) {
			AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(this.activity), R.style.AlertDialog);
			AlertDialogParams params = (AlertDialogParams) builder.params;
			params.title = "Предупреждение";
			params.iconId = R.drawable.vestaxr128;
			params.message = "Cбросить значение TRIP?";
			builder.setNegativeButton("Отмена", new DialogClickListener3((byte) 2));
			builder.setPositiveButton("Сброс", new DialogClickHandler(this, (byte) 12));
			params.cancelable = true;
			AlertDialog dialog = builder.create();
			Window window = dialog.getWindow();
			// FLAG_NOT_FOCUSABLE is set before showing so the
			// dialog window does not take input focus.
			window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			dialog.show();
			DialogUtils.showDialogSafely(this.activity, dialog);
		}
	}

	/**
	 * Sets the climate temperature text first, so it updates for every model, then returns early
	 * for Kia, L200 and FordFocus3, leaving fan, airflow and climate icons untouched for them. Any
	 * model not listed skips the fan image but still runs the airflow and climate part below.
	 */
	public final void updateVehicleIndicators() {
		this.TextView_textClimat.setText(SpeedCameraHelper.buildTemperatureText(1));
		switch (MainService.carModel) {
			case "Kia":
			case "L200":
			case "FordFocus3":
				return;
			case "Granta":
				// Granta has five fan steps spread over the eight-image set: 0 to 0, 1 to 1, 2 to
				// 3, 3 to 5, 4 to 7. A fan speed outside 0 to 4 keeps the image already shown.
				switch (MainService.fanSpeed) {
					case 0:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_0);
						break;
					case 1:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_1);
						break;
					case 2:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_3);
						break;
					case 3:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_5);
						break;
					case 4:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_7);
						break;
					default:
						break;
				}
				break;
			case "Vesta":
			case "VestaNG2024":
			case "XRAY":
			case "VestaSW":
			case "VestaNG2024SW":
				// These models map fan speed 0 to 7 straight onto the image of the same number;
				// any other value keeps the previous image.
				switch (MainService.fanSpeed) {
					case 0:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_0);
						break;
					case 1:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_1);
						break;
					case 2:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_2);
						break;
					case 3:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_3);
						break;
					case 4:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_4);
						break;
					case 5:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_5);
						break;
					case 6:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_6);
						break;
					case 7:
						this.ImageButton_ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_7);
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}

		// All five airflow buttons are hidden before the switch so a step change never leaves an
		// old direction showing; step 0 or an unknown step ends with all of them hidden, and steps
		// 6 and 7 show two buttons together.
		this.ImageButton_footButton.setVisibility(View.GONE);
		this.ImageButton_headButton.setVisibility(View.GONE);
		this.ImageButton_headFoodButton.setVisibility(View.GONE);
		this.ImageButton_lobFootButton.setVisibility(View.GONE);
		this.ImageButton_lob2Button.setVisibility(View.GONE);
		switch (MainService.ventilationStep) {
			case 1:
				this.ImageButton_footButton.setVisibility(View.VISIBLE);
				break;
			case 2:
				this.ImageButton_headButton.setVisibility(View.VISIBLE);
				break;
			case 3:
				this.ImageButton_headFoodButton.setVisibility(View.VISIBLE);
				break;
			case 4:
				this.ImageButton_lob2Button.setVisibility(View.VISIBLE);
				break;
			case 5:
				this.ImageButton_lobFootButton.setVisibility(View.VISIBLE);
				break;
			case 6:
				this.ImageButton_headButton.setVisibility(View.VISIBLE);
				this.ImageButton_lob2Button.setVisibility(View.VISIBLE);
				break;
			case 7:
				this.ImageButton_headButton.setVisibility(View.VISIBLE);
				this.ImageButton_lobFootButton.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}

		if (MainService.showClimatShutter) {
			this.ImageButton_climatZaslonka.setVisibility(View.VISIBLE);
		} else {
			this.ImageButton_climatZaslonka.setVisibility(View.GONE);
		}

		// The optional climate buttons are reset to hidden and the fan button to visible before
		// the flags are applied, so each call rebuilds the row from scratch. Max or auto mode
		// hides the fan button, and if both flags are set both labels appear.
		this.ImageButton_climatSteklo.setVisibility(View.GONE);
		this.ImageButton_climatFrontButton.setVisibility(View.GONE);
		this.TextView_climatMax.setVisibility(View.GONE);
		this.TextView_climatAuto.setVisibility(View.GONE);
		this.ImageButton_ventSpeedButton.setVisibility(View.VISIBLE);
		if (MainService.showClimatMax) {
			this.TextView_climatMax.setVisibility(View.VISIBLE);
			this.ImageButton_ventSpeedButton.setVisibility(View.GONE);
		}

		if (MainService.showClimatAuto) {
			this.TextView_climatAuto.setVisibility(View.VISIBLE);
			this.ImageButton_ventSpeedButton.setVisibility(View.GONE);
		}

		// Settings 60 and 57 are on/off items of the shared list that reveal the rear and front
		// extra buttons.
		if (((Setting) VestaXR.weatherItems.get(60)).isOn()) {
			this.ImageButton_climatSteklo.setVisibility(View.VISIBLE);
		}

		if (((Setting) VestaXR.weatherItems.get(57)).isOn()) {
			this.ImageButton_climatFrontButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The fuel label text is rewritten on each change of type. The checks are separate ifs rather
	 * than else-ifs, so a type matching none of them keeps the previous image, and both the string
	 * resource setiing805 and "Пропан" share the metan image.
	 */
	public final void updateFuelIcon(String fuelType) {
		if (!Intrinsics.areEqual(this.currentFuelType, fuelType)) {
			this.TextView_text_data_4_2.setText("Остаток топлива, " + MainService.prefixL);
			if (MainService.fuelPanelEnabled) {
				this.ImageButton_fuelTypeButton.setVisibility(View.VISIBLE);
				if (fuelType.equals("АИ98")) {
					this.ImageButton_fuelTypeButton.setImageResource(R.drawable.fuel_new_98);
				}

				if (fuelType.equals("АИ92")) {
					this.ImageButton_fuelTypeButton.setImageResource(R.drawable.fuel_new_92);
				}

				if (fuelType.equals("АИ95")) {
					this.ImageButton_fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
				}

				if (fuelType.equals("АИ100")) {
					this.ImageButton_fuelTypeButton.setImageResource(R.drawable.fuel_new_100);
				}

				if (fuelType.equals(this.activity.getString(R.string.setiing805))) {
					this.ImageButton_fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
				}

				if (fuelType.equals("Пропан")) {
					this.ImageButton_fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
				}

				// fuelLow is refreshed here only when the fuel panel is enabled; it compares
				// setting 1 with MainService.percentThreshold, inclusively, so a value of 10 with
				// a threshold of 10 counts as low.
				this.fuelLow = ((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold;
			} else {
				this.ImageButton_fuelTypeButton.setVisibility(View.GONE);
				this.ImageButton_fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
			}

			this.currentFuelType = fuelType;
		}
	}

	/**
	 * Creates a new ImageView on each call and overwrites the slot, so calling twice for one index
	 * leaves the older view inside the clock frame. Without rounding the resource id is used and
	 * the bitmap argument is ignored; with rounding resId is ignored and bitmap is used.
	 */
	public final void addCarPart(int resId, boolean show, int index, Bitmap bitmap, boolean rounded) {
		ImageView imageView = new ImageView(this.activity);
		ImageView_carIconViews[index] = imageView;
		imageView.setAdjustViewBounds(true);
		ImageView_carIconViews[index].setBackground(null);
		if (!rounded) {
			ImageView_carIconViews[index].setImageResource(resId);
		} else {
			// draws the bitmap clipped to a circle
			Bitmap output = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);
			Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 600, 600, 2);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setShader(new BitmapShader(thumbnail, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
			canvas.drawRoundRect(new RectF(0.0F, 0.0F, 600.0F, 600.0F), 600.0F, 600.0F, paint);
			ImageView_carIconViews[index].setImageBitmap(output);
		}

		// Z equals the slot index, so a part in slot 3 is drawn above slot 0 even though every
		// part is inserted at child position 0 of the frame.
		ImageView_carIconViews[index].setZ(index);
		ImageView_carIconViews[index].setVisibility(View.VISIBLE);

		// -1 is MATCH_PARENT for both sides and gravity 17 is Gravity.CENTER, so each part fills
		// the clock frame and is centred in it.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
		layoutParams.setMargins(0, 0, 0, 0);
		layoutParams.gravity = 17;
		this.FrameLayout_clockFrame.addView(ImageView_carIconViews[index], 0, layoutParams);
	}

	/**
	 * Each view is handled in its own try, so a null entry is skipped without stopping the others.
	 * The shadow colour is color XOR 0xFFFFFF, which inverts RGB and keeps alpha: -1 (0xFFFFFFFF)
	 * gives 0xFF000000, a black glow behind white text. The preference is read once per view.
	 */
	public final void setColorText(int color, TextView... views) {
		for (int index = 0; index < views.length; ++index) {
			try {
				views[index].setTextColor(color);
				if (PreferenceStore.getPreference(this.activity, "_show_shadow_text", false)) {
					views[index].setShadowLayer(5.0F, 0.0F, 0.0F, 0xFFFFFF ^ color);
				}
			} catch (NullPointerException ignored) {
			}
		}
	}

	/**
	 * Works with INVISIBLE rather than GONE so the light images keep their place in the car frame;
	 * a view that is GONE is never shown by this method, and only the first view is used.
	 */
	public final void setShowImage(boolean show, ImageView... views) {
		if (show) {
			if (views[0].getVisibility() == View.INVISIBLE) {
				views[0].setVisibility(View.VISIBLE);
				return;
			}
		} else if (views[0].getVisibility() == View.VISIBLE) {
			views[0].setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// The host context must be a FragmentActivity or this cast throws ClassCastException;
		// every later method reads views and preferences through this field.
		this.activity = (FragmentActivity) context;
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs before inflate because the layout holds a MapView; the wallpaper and views below
		// are then set up in layout order.
		AppFacade.helper.initMapKit(this.activity);
		View view = layoutInflater.inflate(R.layout.main_modern_2_vert, container, false);
		AppFacade.helper.applyHardwareAcceleration(this.activity);
		if (this.handler == null) {
			this.handler = new Handler(Looper.getMainLooper());
		}

		this.Str_dayOfTheWeek[0] = this.getString(R.string.day1);
		this.Str_dayOfTheWeek[1] = this.getString(R.string.day2);
		this.Str_dayOfTheWeek[2] = this.getString(R.string.day3);
		this.Str_dayOfTheWeek[3] = this.getString(R.string.day4);
		this.Str_dayOfTheWeek[4] = this.getString(R.string.day5);
		this.Str_dayOfTheWeek[5] = this.getString(R.string.day6);
		this.Str_dayOfTheWeek[6] = this.getString(R.string.day7);
		this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
		// The clock shows seconds only when MainService.notificationsOn is set; otherwise hours
		// and minutes.
		this.timeFormat = MainService.notificationsOn ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault()) : new SimpleDateFormat("HH:mm", Locale.getDefault());
		Calendar.getInstance().setTime(MainService.startDate);
		// Any poll selection other than 2 forces the shared interval index to 2 each time the view
		// is built.
		if (MainService.pollSelection != 2) {
			MainService.pollIntervalIndex = 2;
		}

		this.TextView_data_1_1 = (TextView) view.findViewById(R.id.data_1_1);
		this.TextView_data_1_2 = (TextView) view.findViewById(R.id.data_1_2);
		this.data13Text = (TextView) view.findViewById(R.id.data_1_3);
		this.data21Text = (TextView) view.findViewById(R.id.data_2_1);
		this.TextView_data_2_2 = (TextView) view.findViewById(R.id.data_2_2);
		this.TextView_data_2_3 = (TextView) view.findViewById(R.id.data_2_3);
		this.TextView_data_3_1 = (TextView) view.findViewById(R.id.data_3_1);
		this.TextView_data_3_2 = (TextView) view.findViewById(R.id.data_3_2);
		this.TextView_data_4_1 = (TextView) view.findViewById(R.id.data_4_1);
		this.data42Text = (TextView) view.findViewById(R.id.data_4_2);
		this.TextView_text_data_1_1 = (TextView) view.findViewById(R.id.text_data_1_1);
		this.TextView_text_data_1_2 = (TextView) view.findViewById(R.id.text_data_1_2);
		this.TextView_text_data_1_3 = (TextView) view.findViewById(R.id.text_data_1_3);
		this.TextView_text_data_2_1 = (TextView) view.findViewById(R.id.text_data_2_1);
		this.TextView_text_data_2_2 = (TextView) view.findViewById(R.id.text_data_2_2);
		this.TextView_text_data_2_3 = (TextView) view.findViewById(R.id.text_data_2_3);
		this.TextView_text_data_3_1 = (TextView) view.findViewById(R.id.text_data_3_1);
		this.TextView_text_data_3_2 = (TextView) view.findViewById(R.id.text_data_3_2);
		this.TextView_text_data_4_1 = (TextView) view.findViewById(R.id.text_data_4_1);
		this.TextView_text_data_4_2 = (TextView) view.findViewById(R.id.text_data_4_2);
		// The wallpaper is loaded on the calling thread and wrapped in a BitmapDrawable with this
		// fragment's resources so it scales for the screen density.
		LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.layout_main_screen);
		Resources resources = this.getResources();
		Bitmap wallpaper = AppFacade.helper.loadWallpaper(this.activity);
		mainLayout.setBackground(new BitmapDrawable(resources, wallpaper));

		this.ImageButton_lowBeamButton = (ImageButton) view.findViewById(R.id.icon_light_low_beam);
		this.ImageButton_highBeamButton = (ImageButton) view.findViewById(R.id.icon_light_high_beam);
		this.ImageButton_dimensionsButton = (ImageButton) view.findViewById(R.id.icon_light_dimensions);
		this.ImageButton_ptfFrontButton = (ImageButton) view.findViewById(R.id.icon_ptf_front);
		this.ImageButton_ptfRearButton = (ImageButton) view.findViewById(R.id.icon_ptf_rear);
		(this.ImageButton_fuelTypeButton = (ImageButton) view.findViewById(R.id.fuel_type)).setOnClickListener(new ClickActionHandler(this, (byte) 0));
		// updateFuelIcon uses TextView_text_data_4_2 and the fuel button, so both must be looked up
		// before this point.
		if (MainService.carConnected && MainService.fuelPanelEnabled) {
			this.ImageButton_fuelTypeButton.setVisibility(View.VISIBLE);
			if (MainService.fuelUsePrimary) {
				this.updateFuelIcon(MainService.fuelLabel);
			} else {
				this.updateFuelIcon(MainService.unitLabelA);
			}
		} else {
			this.ImageButton_fuelTypeButton.setVisibility(View.GONE);
			this.updateFuelIcon(MainService.unitLabelA);
		}

		(this.CardView_mapCard = (CardView) view.findViewById(R.id.mapview_card)).setOnClickListener(new ClickActionHandler(this, (byte) 2));
		this.CardView_mapCardYa = (CardView) view.findViewById(R.id.mapview_card_ya);
		this.usbImage = (ImageView) view.findViewById(R.id.connect_usb);
		(this.ImageButton_connectWifiButton = (ImageButton) view.findViewById(R.id.connect_wifi)).setVisibility(View.VISIBLE);
		this.ImageButton_connectWifiButton.setOnClickListener(new ClickActionHandler(this, (byte) 3));
		this.FrameLayout_doorsFrame = (FrameLayout) view.findViewById(R.id.frame_doors_and_turn);
		ImageView mainImage = (ImageView) view.findViewById(R.id.imageView_main_2);
		this.ImageView_leftFrontDoorImage = (ImageView) view.findViewById(R.id.imageView_lf_door);
		this.ImageView_rightFrontDoorImage = (ImageView) view.findViewById(R.id.imageView_rf_door);
		this.ImageView_rearDoorImage = (ImageView) view.findViewById(R.id.imageView_rear_door);
		this.ImageView_hoodImage = (ImageView) view.findViewById(R.id.imageView_kapot);
		this.ImageView_trunkImage = (ImageView) view.findViewById(R.id.imageView_bagah);
		this.iconLayout = (LinearLayout) view.findViewById(R.id.layout_icon);
		this.ImageButton_beltLeftButton = (ImageButton) view.findViewById(R.id.belt_left);
		this.airbagButton = (ImageButton) view.findViewById(R.id.airbag);
		this.ImageButton_beltRightButton = (ImageButton) view.findViewById(R.id.belt_right);
		this.ImageButton_OMALButton = (ImageButton) view.findViewById(R.id.omal);
		this.ImageButton_OilLowButton = (ImageButton) view.findViewById(R.id.oil_low);
		this.ImageButton_conditionButton = (ImageButton) view.findViewById(R.id.condition);
		this.ImageButton_keyAutoButton = (ImageButton) view.findViewById(R.id.key_auto);
		this.tempEngButton = (ImageButton) view.findViewById(R.id.temp_eng_icon);
		this.ImageButton_passengerAirbagButton = (ImageButton) view.findViewById(R.id.img_pass_airbag);
		this.heatingLeftButton = (ImageButton) view.findViewById(R.id.heating_left);
		this.heatingRightButton = (ImageButton) view.findViewById(R.id.heating_right);
		(this.espButton = (ImageButton) view.findViewById(R.id.esp)).setVisibility(View.GONE);
		if (Intrinsics.areEqual(MainService.carModel, "XRAY")) {
			this.espButton.setVisibility(View.VISIBLE);
		}

		(this.ImageButton_wheelAirLeakButton = (ImageButton) view.findViewById(R.id.wheel_air_leak)).setOnClickListener(new ClickActionHandler(this, (byte) 4));
		(this.taskButton = (ImageButton) view.findViewById(R.id.task_SN)).setOnClickListener(new ClickActionHandler(this, (byte) 5));
		this.ImageButton_alarmButton = (ImageButton) view.findViewById(R.id.img_alarm);
		this.ImageButton_breakRukButton = (ImageButton) view.findViewById(R.id.break_ruk);
		this.akkyLowButton = (ImageButton) view.findViewById(R.id.akky_low);
		(this.errorCheckButton = (ImageButton) view.findViewById(R.id.error_online_check)).setOnClickListener(new ClickActionHandler(this, (byte) 6));
		(this.engineErrorImage = (ImageView) view.findViewById(R.id.eng_error)).setOnClickListener(new ClickActionHandler(this, (byte) 7));
		this.engineErrorImage.setOnLongClickListener(new MainLongClickListener2(this, (byte) 0));
		this.leftImage = (ImageView) view.findViewById(R.id.imageView_left);
		this.rightImage = (ImageView) view.findViewById(R.id.imageView_right);
		(this.dateText = (TextView) view.findViewById(R.id.textView_date)).setOnClickListener(new ClickActionHandler(this, (byte) 8));
		this.timeText = (TextView) view.findViewById(R.id.textView_time);
		this.TextView_text_data_1_2.setOnLongClickListener(new MainLongClickListener2(this, (byte) 1));
		this.TextView_data_1_2.setOnLongClickListener(new MainLongClickListener2(this, (byte) 2));
		this.TextView_text_data_1_2.setOnClickListener(new ClickActionHandler(this, (byte) 17));
		this.TextView_data_1_2.setOnClickListener(new ClickActionHandler(this, (byte) 20));
		// Speed and RPM each have a top and a bottom view in the layout; the preference picks
		// which one the field points at and makes visible, and the other keeps its layout
		// visibility. The show preferences below may then hide the chosen one.
		TextView speedView;
		if (PreferenceStore.getPreference(this.activity, "checkBox_show_speed_bottom_modern_2", false)) {
			speedView = (TextView) view.findViewById(R.id.speed_value_bottom);
		} else {
			speedView = (TextView) view.findViewById(R.id.speed_value);
		}
		this.speedText = speedView;
		speedView.setVisibility(View.VISIBLE);
		TextView rpmView;
		if (PreferenceStore.getPreference(this.activity, "checkBox_show_rpm_bottom_modern_2", false)) {
			rpmView = (TextView) view.findViewById(R.id.rpm_value_bottom);
		} else {
			rpmView = (TextView) view.findViewById(R.id.rpm_value);
		}
		this.rpmText = rpmView;
		this.rpmText.setVisibility(View.VISIBLE);
		this.rpmText.setOnLongClickListener(new MainLongClickListener2(this, (byte) 3));
		this.gearText = (TextView) view.findViewById(R.id.text_gear_bottom);
		if (!PreferenceStore.getPreference(this.activity, "checkBox_show_speed_modern_2", true)) {
			this.speedText.setVisibility(View.GONE);
		}

		if (!PreferenceStore.getPreference(this.activity, "checkBox_show_rpm_modern_2", true)) {
			this.rpmText.setVisibility(View.GONE);
		}

		this.progressBarStyle = ((Number) ResourceUtils.getIntPref(this.activity, 1, this.activity, "_style_progress_bar_ya")).intValue();
		// A manual gearbox hides the gear letter and the gearbox temperature row; for other
		// gearboxes the row is shown and its caption picked by type, and a type matching none of
		// the three keeps the caption from the layout.
		if (Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
			this.gearText.setVisibility(View.GONE);
			this.TextView_text_data_2_2.setVisibility(View.GONE);
			this.TextView_data_2_2.setVisibility(View.GONE);
		} else {
			if (!PreferenceStore.getPreference(this.activity, "checkBox_show_gear_modern_2", true)) {
				this.gearText.setVisibility(View.GONE);
			} else {
				this.gearText.setVisibility(View.VISIBLE);
			}

			this.TextView_text_data_2_2.setVisibility(View.VISIBLE);
			this.TextView_data_2_2.setVisibility(View.VISIBLE);
			if (Intrinsics.areEqual(MainService.gearboxLabel, "CVT")) {
				TextUtils2.setFormattedText(new Object[]{this.activity.getString(R.string.new_11)}, 1, "%s", this.TextView_text_data_2_2);
			}

			if (Intrinsics.areEqual(MainService.gearboxLabel, "RAMT")) {
				TextUtils2.setFormattedText(new Object[]{"t\u00B0C AMT"}, 1, "%s", this.TextView_text_data_2_2);
			}

			if (Intrinsics.areEqual(MainService.gearboxLabel, "АКПП")) {
				TextUtils2.setFormattedText(new Object[]{"t\u00B0C АКПП"}, 1, "%s", this.TextView_text_data_2_2);
			}
		}

		// The right-hand climate row is shown only when MainService.sensorReady is set; the same
		// flag drives the climate text and data block further down.
		View climateRow = view.findViewById(R.id.linearLayout_right_string_5);
		if (MainService.sensorReady) {
			climateRow.setVisibility(View.VISIBLE);
		} else {
			climateRow.setVisibility(View.GONE);
		}
		this.TextView_data_3_1.setOnLongClickListener(new MainLongClickListener2(this, (byte) 4));
		(this.weatherIcon = (ImageView) view.findViewById(R.id.weather_icon)).setOnClickListener(new ClickActionHandler(this, (byte) 21));
		this.ImageView_mainBackground = (ImageView) view.findViewById(R.id.main_background);
		this.mainAutoImage = (ImageView) view.findViewById(R.id.main_auto);
		this.ImageView_stop = (ImageView) view.findViewById(R.id.stop);
		this.ImageView_ptfFront = (ImageView) view.findViewById(R.id.ptf_front);
		this.ImageView_ptfRear = (ImageView) view.findViewById(R.id.ptf_rear);
		this.ImageView_bligSvetImage = (ImageView) view.findViewById(R.id.blig_svet);
		this.ImageView_dalSvet = (ImageView) view.findViewById(R.id.dal_svet);
		this.ImageView_gabarit = (ImageView) view.findViewById(R.id.gabarit);
		this.turnLeftImage = (ImageView) view.findViewById(R.id.turn_left);
		this.turnRightImage = (ImageView) view.findViewById(R.id.turn_right);
		this.FrameLayout_autoFrame = (FrameLayout) view.findViewById(R.id.FrameLayout_auto);
		this.FrameLayout_autoFrame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		// The car frame is scaled evenly on both axes by the "car_size modern2" preference,
		// default 1.0.
		this.FrameLayout_autoFrame.setScaleX(((Number) PreferenceStore.getPreference(this.activity, "car_size modern2", 1.0F)).floatValue());
		this.FrameLayout_autoFrame.setScaleY(((Number) PreferenceStore.getPreference(this.activity, "car_size modern2", 1.0F)).floatValue());
		// Thread.start can fail with OutOfMemoryError when no native thread can be made; that is
		// caught so the view still returns without a background image.
		try {
			new Thread(null, this.backgroundImageTask, "Background_main_img").start();
		} catch (OutOfMemoryError | InternalError ignored) {
		}
		this.divider2 = view.findViewById(R.id.divider_2);
		this.divider1 = view.findViewById(R.id.divider_1);
		this.TextView_textClimat = (TextView) view.findViewById(R.id.text_climat);
		this.ImageButton_climatSteklo = (ImageButton) view.findViewById(R.id.climat_steklo_rear);
		this.ImageButton_climatZaslonka = (ImageButton) view.findViewById(R.id.climat_zaslonka);
		this.LinearLayout_rightDataLayout = (LinearLayout) view.findViewById(R.id.linearLayout_data_right_3);
		this.ImageButton_ventSpeedButton = (ImageButton) view.findViewById(R.id.vent_speed);
		this.ImageButton_climatFrontButton = (ImageButton) view.findViewById(R.id.climat_front);
		this.ImageButton_headButton = (ImageButton) view.findViewById(R.id.head);
		this.ImageButton_headFoodButton = (ImageButton) view.findViewById(R.id.head_food);
		this.ImageButton_lobFootButton = (ImageButton) view.findViewById(R.id.lob_foot);
		this.ImageButton_footButton = (ImageButton) view.findViewById(R.id.foot);
		this.ImageButton_lob2Button = (ImageButton) view.findViewById(R.id.lob2);
		this.TextView_climatMax = (TextView) view.findViewById(R.id.climat_max);
		this.TextView_climatAuto = (TextView) view.findViewById(R.id.climat_auto);
		this.TextView_climatMax.setVisibility(View.GONE);
		this.TextView_climatAuto.setVisibility(View.GONE);
		if (!MainService.sensorReady) {
			this.TextView_textClimat.setVisibility(View.GONE);
			this.divider2.setVisibility(View.GONE);
			this.LinearLayout_rightDataLayout.setVisibility(View.GONE);
		} else {
			this.TextView_textClimat.setVisibility(View.VISIBLE);
			this.divider2.setVisibility(View.VISIBLE);
			this.LinearLayout_rightDataLayout.setVisibility(View.VISIBLE);
		}
		this.FrameLayout_musicFrame = (FrameLayout) view.findViewById(R.id.linearLayout_music);
		(this.musicIcon = (ImageView) view.findViewById(R.id.music_icon)).setOnClickListener(new ClickActionHandler(this, (byte) 22));
		this.musicIcon.setOnLongClickListener(new MainLongClickListener2(this, (byte) 5));
		(this.ImageView_forwardMusicImage = (ImageView) view.findViewById(R.id.imageView_forward_music)).setOnClickListener(new ClickActionHandler(this, (byte) 23));
		(this.ImageView_backMusicImage = (ImageView) view.findViewById(R.id.imageView_back_music)).setOnClickListener(new ClickActionHandler(this, (byte) 1));
		// With the engine not running the previous/next track buttons are hidden and disabled, so
		// they take no taps even if shown later.
		if (!MainService.isEngineRunning) {
			this.ImageView_backMusicImage.setVisibility(View.GONE);
			this.ImageView_backMusicImage.setEnabled(false);
			this.ImageView_forwardMusicImage.setVisibility(View.GONE);
			this.ImageView_forwardMusicImage.setEnabled(false);
		}
		this.TextView_musicText = (TextView) view.findViewById(R.id.text_music);
		this.ProgressBar_pb = (ProgressBar) view.findViewById(R.id.progress_bar);
		// The range is 0 to 100 until onResume resets it to the current track duration and
		// position.
		this.ProgressBar_pb.setMax(100);
		this.ProgressBar_pb.setProgress(0);
		if (this.showProgressBar) {
			this.ProgressBar_pb.setVisibility(View.VISIBLE);
			// Styles 1 and 3 keep the bar upright, 2 and 4 rotate it 180 degrees so it fills the
			// other way; any other style keeps the layout's rotation.
			switch (this.progressBarStyle) {
				case 1:
					this.ProgressBar_pb.setRotation(0.0F);
					break;
				case 2:
					this.ProgressBar_pb.setRotation(180.0F);
					break;
				case 3:
					this.ProgressBar_pb.setRotation(0.0F);
					break;
				case 4:
					this.ProgressBar_pb.setRotation(180.0F);
					break;
				default:
					break;
			}
		} else {
			this.ProgressBar_pb.setVisibility(View.GONE);
		}

		(this.LinearLayout_cruiseLayout = (LinearLayout) view.findViewById(R.id.linearLayout_cruize)).setVisibility(View.GONE);
		this.TextView_cruiseText = (TextView) view.findViewById(R.id.cruize_text);
		this.TextView_cruiseSpeedText = (TextView) view.findViewById(R.id.cruize_speed);
		// Passing state 0 runs the hide branch, so the cruise block starts hidden until a non-zero
		// state arrives.
		this.onCruiseStateChanged(0);
		this.mapView = (MapView) view.findViewById(R.id.mapview);
		this.mapObjects = null;
		if (!PreferenceStore.getPreference(this.activity, "checkBox_show_music_modern", true)) {
			this.FrameLayout_musicFrame.setVisibility(View.GONE);
		}

		// The clock layout is forced here: car frame, text clock and both map cards hidden, clock
		// frame shown, and clockMode ends true whatever it was before.
		this.FrameLayout_clockFrame = (FrameLayout) view.findViewById(R.id.image_clock);
		this.clockMode = false;
		this.clockFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
		this.FrameLayout_autoFrame.setVisibility(View.GONE);
		this.FrameLayout_clockFrame.setVisibility(View.VISIBLE);
		this.timeText.setVisibility(View.GONE);
		this.CardView_mapCard.setVisibility(View.GONE);
		this.CardView_mapCardYa.setVisibility(View.GONE);
		this.clockMode = true;
		this.weatherText = (TextView) view.findViewById(R.id.weather_text);
		// A second DashboardTask, code 1, runs on its own unnamed thread; unlike the background
		// task its start is not guarded.
		new Thread(new DashboardTask(this, (byte) 1)).start();
		if (!PreferenceStore.getPreference(this.activity, "checkBox_show_weather_modern_2", true)) {
			this.weatherIcon.setVisibility(View.GONE);
			this.weatherText.setVisibility(View.GONE);
		}

		// Without a car connection the weather, music, map card and the second data cell of row 2
		// are hidden; with a manual gearbox the first divider is also removed.
		if (!MainService.carConnected) {
			this.weatherIcon.setVisibility(View.GONE);
			this.weatherText.setVisibility(View.GONE);
			this.FrameLayout_musicFrame.setVisibility(View.GONE);
			this.CardView_mapCardYa.setVisibility(View.GONE);
			this.TextView_text_data_2_3.setVisibility(View.GONE);
			this.TextView_data_2_3.setVisibility(View.GONE);
			if (Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
				this.divider1.setVisibility(View.GONE);
			}
		} else {
			this.weatherText.setVisibility(View.VISIBLE);
		}

		// Static labels use white text. The weather text gets a fixed shadow of radius 5 set
		// directly, not the inverted colour setColorText would pick.
		this.setColorText(-1, new TextView[]{this.gearText, this.TextView_climatMax, this.TextView_climatAuto, this.TextView_textClimat, this.TextView_musicText});
		try {
			this.weatherText.setTextColor(-1);
			this.weatherText.setShadowLayer(5.0F, 0.0F, 0.0F, -16777216);
		} catch (NullPointerException ignored) {
		}
		this.setColorText(-1, new TextView[]{this.TextView_cruiseText, this.TextView_cruiseSpeedText});
		this.setColorText(this.mainDataColor, new TextView[]{this.TextView_data_1_1, this.TextView_data_1_2, this.data13Text, this.data21Text, this.TextView_data_2_2, this.TextView_data_2_3, this.TextView_data_3_1, this.TextView_data_3_2, this.TextView_data_4_1, this.data42Text});
		// Speed and RPM get a tighter shadow radius of 3 and always get it, unlike setColorText,
		// which adds a shadow only when "_show_shadow_text" is on.
		int mainColor = this.colorLine3Main;
		TextView[] mainViews = new TextView[]{this.speedText, this.rpmText};
		for (int index = 0; index < 2; index++) {
			try {
				mainViews[index].setTextColor(mainColor);
				mainViews[index].setShadowLayer(3.0F, 0.0F, 0.0F, 0xFFFFFF ^ mainColor);
			} catch (NullPointerException ignored) {
			}
		}
		this.setColorText(this.colorLineData, new TextView[]{this.dateText, this.timeText, this.TextView_cruiseText, this.TextView_cruiseSpeedText});
		this.setColorText(this.colorLine2Down, new TextView[]{this.TextView_text_data_1_1, this.TextView_text_data_1_2, this.TextView_text_data_1_3, this.TextView_text_data_2_1, this.TextView_text_data_2_2, this.TextView_text_data_2_3, this.TextView_text_data_3_1, this.TextView_text_data_3_2, this.TextView_text_data_4_1, this.TextView_text_data_4_2});
		(this.ImageButton_appIButton = (ImageButton) view.findViewById(R.id.app_i)).setOnClickListener(new ClickActionHandler(this, (byte) 9));
		(this.ImageButton_app1Button = (ImageButton) view.findViewById(R.id.app_1)).setOnClickListener(new ClickActionHandler(this, (byte) 10));
		(this.ImageButton_app2Button = (ImageButton) view.findViewById(R.id.app_2)).setOnClickListener(new ClickActionHandler(this, (byte) 11));
		(this.ImageButton_app3Button = (ImageButton) view.findViewById(R.id.app_3)).setOnClickListener(new ClickActionHandler(this, (byte) 12));
		(this.ImageButton_app4Button = (ImageButton) view.findViewById(R.id.app_4)).setOnClickListener(new ClickActionHandler(this, (byte) 13));
		(this.ImageButton_app5Button = (ImageButton) view.findViewById(R.id.app_5)).setOnClickListener(new ClickActionHandler(this, (byte) 14));
		(this.ImageButton_app6Button = (ImageButton) view.findViewById(R.id.app_6)).setOnClickListener(new ClickActionHandler(this, (byte) 15));
		// Without a car connection the seven app buttons are disabled and tinted with the hint
		// colour, while app_7 to app_9 below stay enabled.
		if (!MainService.carConnected) {
			this.ImageButton_appIButton.setEnabled(false);
			this.ImageButton_app1Button.setEnabled(false);
			this.ImageButton_app2Button.setEnabled(false);
			this.ImageButton_app3Button.setEnabled(false);
			this.ImageButton_app4Button.setEnabled(false);
			this.ImageButton_app5Button.setEnabled(false);
			this.ImageButton_app6Button.setEnabled(false);
			this.ImageButton_appIButton.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
			this.ImageButton_app1Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
			this.ImageButton_app2Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
			this.ImageButton_app3Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
			this.ImageButton_app4Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
			this.ImageButton_app5Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
			this.ImageButton_app6Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
		}

		(view.findViewById(R.id.app_7)).setOnClickListener(new ClickActionHandler(this, (byte) 16));
		(view.findViewById(R.id.app_8)).setOnClickListener(new ClickActionHandler(this, (byte) 18));
		(view.findViewById(R.id.app_9)).setOnClickListener(new ClickActionHandler(this, (byte) 19));

		// Slots 1 to 6 of MainService.faultCodes are used as package names for the button icons.
		// All six share one try, so the first missing package or null stops the loop there: a
		// missing name in slot 3 leaves buttons 3 to 6 with their layout icons.
		try {
			this.ImageButton_app1Button.setImageDrawable(this.activity.getPackageManager().getApplicationIcon(MainService.faultCodes[1]));
			this.ImageButton_app2Button.setImageDrawable(this.activity.getPackageManager().getApplicationIcon(MainService.faultCodes[2]));
			this.ImageButton_app3Button.setImageDrawable(this.activity.getPackageManager().getApplicationIcon(MainService.faultCodes[3]));
			this.ImageButton_app4Button.setImageDrawable(this.activity.getPackageManager().getApplicationIcon(MainService.faultCodes[4]));
			this.ImageButton_app5Button.setImageDrawable(this.activity.getPackageManager().getApplicationIcon(MainService.faultCodes[5]));
			this.ImageButton_app6Button.setImageDrawable(this.activity.getPackageManager().getApplicationIcon(MainService.faultCodes[6]));
		} catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
		}

		return view;
	}

	@Override
	public final void onDestroyView() {
		// The map is stopped only when it was started; any error from MapView.onStop is ignored so
		// super.onDestroyView always runs.
		try {
			if (this.mapStarted) {
				if (this.mapView != null) {
					this.mapView.onStop();
				}
				this.mapStarted = false;
			}
		} catch (Throwable ignored) {
		}
		super.onDestroyView();
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; the field is cleared only on success, so after a failure onResume skips
		// re-registering until the field is null again.
		if (this.timerReceiver != null) {
			try {
				this.activity.unregisterReceiver(this.timerReceiver);
				this.timerReceiver = null;
			} catch (IllegalArgumentException ignored) {
			}
		}
	}

	@Override
	public final void onObjectAdded(UserLocationView view) {
		try {
			if (this.userLocationLayer != null) {
				this.userLocationLayer.setAnchor(
						new PointF(this.mapView.getWidth() * 0.5F, this.mapView.getHeight() * 0.85F),
						new PointF(this.mapView.getWidth() * 0.5F, this.mapView.getHeight() * 0.85F));
			}
			Bitmap arrow = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.user_arrow);
			Bitmap scaledArrow = Bitmap.createScaledBitmap(arrow, (int) this.activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp), (int) this.activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp), true);
			view.getArrow().setIcon(ImageProvider.fromBitmap(scaledArrow));
			Drawable arrowDrawable = ContextColors.getDrawable(this.activity, R.drawable.user_arrow);
			arrowDrawable.setBounds(0, 0, (int) this.activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp), (int) this.activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp));
			view.getAccuracyCircle().setFillColor(-16776961);
			CompositeIcon pinIcon = view.getPin().useCompositeIcon();
			pinIcon.setIcon("pin", ImageProvider.fromBitmap(scaledArrow), new IconStyle().setAnchor(new PointF(0.5F, 0.5F)).setRotationType(RotationType.ROTATE).setZIndex(1.0F).setScale(1.0F));
		} catch (Throwable ignored) {
		}
	}

	@Override
	public final void onObjectRemoved(UserLocationView view) {
	}

	@Override
	public final void onObjectUpdated(UserLocationView view, ObjectEvent event) {
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Same guarded unregister as onDetach; since onResume registers and onPause unregisters,
		// the receiver only delivers while the fragment is resumed.
		if (this.timerReceiver != null) {
			try {
				this.activity.unregisterReceiver(this.timerReceiver);
				this.timerReceiver = null;
			} catch (IllegalArgumentException ignored) {
			}
		}
	}

	@Override
	public final void onResume() {
		if (this.handler == null) {
			this.handler = new Handler(Looper.getMainLooper());
		}
		// Connection state is recomputed on every resume from PreferenceStore.fileContent, so
		// views created earlier may reflect an older value until the next onCreateView.
		MainService.carConnected = CalculationMode.isGranted(this.activity, PreferenceStore.fileContent, 18);
		((Number) ResourceUtils.getIntPref(this.activity, 45, this.activity, "_size_line_3_main")).intValue();
		((Number) ResourceUtils.getIntPref(this.activity, 24, this.activity, "_size_line_4_main_down")).intValue();
		this.mainDataColor = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_1", -1)).intValue();
		this.colorLine2Down = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_2_down", -1)).intValue();
		this.colorLine3Main = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_3_main", -1)).intValue();
		((Number) PreferenceStore.getPreference(this.activity, "_color_line_4_main_down", -1)).intValue();
		((Number) ResourceUtils.getIntPref(this.activity, 16, this.activity, "_size_line_data")).intValue();
		this.colorLineData = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_data", -1)).intValue();
		this.engineErrorDimmed = false;
		// Battery is treated as fine when setting 18 lies between 12.6 and 14.5 as judged by
		// LifecycleScopes.isInRange; fuelLow uses the same inclusive threshold test as
		// updateFuelIcon.
		this.fuelLow = ((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold;
		this.batteryOk = LifecycleScopes.isInRange(12.6F, ((Setting) VestaXR.weatherItems.get(18)).value, 14.5F);
		if (!mapKitInitialized) {
			try {
				MapKitFactory.initialize(this.activity);
			} catch (Throwable ignored) {
			}
			mapKitInitialized = true;
		}
		// MapState carries values in and out of applyMapSettings: the current objects and started
		// flag go in, and the started flag, MapKit, object collection, traffic and user-location
		// layers are read back and stored in this fragment's fields.
		MapState mapState = new MapState();
		mapState.mainObjects = this.mapObjects;
		mapState.started = this.mapStarted;
		MapViewUtils.applyMapSettings(this.activity, this.mapView, mapState, 17.0F, null, null, false, null, this, false, "_make_map_ya", 933872);
		this.mapStarted = mapState.started;
		this.mapKit = mapState.mapKit;
		this.mapObjects = mapState.mainObjects;
		this.trafficLayer = mapState.trafficLayer;
		UserLocationLayer locationLayer = mapState.userLocationLayer;
		this.userLocationLayer = locationLayer;
		// The anchor is set again here because onObjectAdded may have run before the map had its
		// size; on a map not laid out yet getWidth and getHeight return 0, giving an anchor at (0,
		// 0).
		if (locationLayer != null) {
			try {
				locationLayer.setAnchor(
						new PointF(this.mapView.getWidth() * 0.5F, this.mapView.getHeight() * 0.85F),
						new PointF(this.mapView.getWidth() * 0.5F, this.mapView.getHeight() * 0.85F));
			} catch (Throwable ignored) {
			}
		}

		// Camera placemarks are refreshed into the collection returned above; a null collection or
		// short data array is caught so onResume continues.
		try {
			CameraManager.camHelper.refreshCameraPlacemarks(this.activity, this.mapObjects, false);
		} catch (ArrayIndexOutOfBoundsException | NullPointerException ignored) {
		}

		if (this.timerReceiver == null) {
			IntentFilter filter = TextUtils2.createActionFilter("timer_UI_main");
			this.timerReceiver = new Main_modern_2_vert$onResume$2(this);
			// From API 33 a context-registered receiver needs an export flag; 2 is
			// Context.RECEIVER_EXPORTED. Older versions use the two-argument call.
			if (Build.VERSION.SDK_INT >= 33) {
				this.activity.registerReceiver(this.timerReceiver, filter, 2);
			} else {
				this.activity.registerReceiver(this.timerReceiver, filter);
			}
		}

		this.rightAnimation = new TranslateAnimation(200.0F, 750.0F, 0.0F, 0.0F);
		this.rightAnimation.setDuration(450L);
		this.rightAnimation.setFillAfter(true);
		this.rightAnimation.setRepeatCount(-1);
		this.rightAnimation.setInterpolator(new DecelerateInterpolator());
		this.leftAnimation = new TranslateAnimation(-200.0F, -750.0F, 0.0F, 0.0F);
		this.leftAnimation.setDuration(450L);
		this.leftAnimation.setFillAfter(true);
		this.leftAnimation.setRepeatCount(-1);
		this.leftAnimation.setInterpolator(new DecelerateInterpolator());
		// Media duration and position are cast to int, so values above Integer.MAX_VALUE would
		// wrap.
		this.ProgressBar_pb.setMax((int) MediaNotificationService.duration);
		this.ProgressBar_pb.setProgress((int) MediaNotificationService.lastTimestamp);
		// The image refreshers run after the map and receiver setup, and super.onResume is called
		// last, after all fields are ready.
		this.updateCarImage();
		this.updateDoorImages();
		this.updateLightImages();
		AppFacade.helper.updateOrientationCache(this.activity);
		super.onResume();
	}

	@Override
	public final void onStop() {
		super.onStop();
		// The finally block clears mapStarted even when MapView.onStop throws, so onDestroyView
		// does not try to stop the map a second time.
		if (this.mapStarted) {
			try {
				if (this.mapView != null) {
					this.mapView.onStop();
				}
			} catch (Throwable e) {
				e.getMessage();
			} finally {
				this.mapStarted = false;
			}
		}
	}

	/**
	 * State 0 hides the cruise block, and any other value shows it and writes the set speed from
	 * setting 45. Values above 250 print "---", so 90 shows "90" while 255 shows "---". States 1
	 * to 6 each set a caption and a matching orange, red or green background on both texts; an
	 * unknown non-zero state updates the speed but keeps the previous caption and colour.
	 */
	public final void onCruiseStateChanged(int state) {
		if (state != 0) {
			if (this.LinearLayout_cruiseLayout.getVisibility() == View.GONE) {
				this.LinearLayout_cruiseLayout.setVisibility(View.VISIBLE);
			}

			String speed;
			if ((int) ((Setting) VestaXR.weatherItems.get(45)).value > 250) {
				speed = "---";
			} else {
				speed = Integer.toString((int) ((Setting) VestaXR.weatherItems.get(45)).value);
			}

			this.TextView_cruiseSpeedText.setText(speed);
			switch (state) {
				case 1:
					this.TextView_cruiseText.setText(R.string.setting125);
					this.TextView_cruiseText.setBackgroundResource(R.drawable.back_orange_ya);
					this.TextView_cruiseSpeedText.setBackgroundResource(R.drawable.back_orange_ya);
					return;
				case 2:
					this.TextView_cruiseText.setText(R.string.setting126);
					this.TextView_cruiseText.setBackgroundResource(R.drawable.back_red_ya);
					this.TextView_cruiseSpeedText.setBackgroundResource(R.drawable.back_red_ya);
					return;
				case 3:
					this.TextView_cruiseText.setText(R.string.setting127);
					this.TextView_cruiseText.setBackgroundResource(R.drawable.back_green_ya);
					this.TextView_cruiseSpeedText.setBackgroundResource(R.drawable.back_green_ya);
					return;
				case 4:
					this.TextView_cruiseText.setText(R.string.setting129);
					this.TextView_cruiseText.setBackgroundResource(R.drawable.back_green_ya);
					this.TextView_cruiseSpeedText.setBackgroundResource(R.drawable.back_green_ya);
					return;
				case 5:
					this.TextView_cruiseText.setText(R.string.setting128);
					this.TextView_cruiseText.setBackgroundResource(R.drawable.back_orange_ya);
					this.TextView_cruiseSpeedText.setBackgroundResource(R.drawable.back_orange_ya);
					return;
				case 6:
					this.TextView_cruiseText.setText(R.string.setting130);
					this.TextView_cruiseText.setBackgroundResource(R.drawable.back_red_ya);
					this.TextView_cruiseSpeedText.setBackgroundResource(R.drawable.back_red_ya);
					return;
				default:
					break;
			}
		} else if (this.LinearLayout_cruiseLayout.getVisibility() == View.VISIBLE) {
			this.LinearLayout_cruiseLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The int cast truncates before the sign check, so only readings of 1 or more get an explicit
	 * "+": 5 prints "+5°C", while 0.4 is cast to 0 and prints without a sign. The second line is
	 * WeatherPack.weatherSpeed in both cases.
	 */
	public final void updateWeatherText() {
		if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) {
			TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(2)).formatValue(0), WeatherPack.weatherSpeed}, 2, "+%s\u00b0C\n%s", this.weatherText);
			return;
		}
		TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(2)).formatValue(0), WeatherPack.weatherSpeed}, 2, "%s\u00b0C\n%s", this.weatherText);
	}

	public final void updateDoorImages() {
		// Settings 29 to 34 are the hood, trunk and four door flags; when all are off a visible
		// doors frame fades out over 1500 ms and the listener, built with code 6, gets the frame.
		// If any is on, the frame is shown at once, with no fade-in.
		if (!((Setting) VestaXR.weatherItems.get(31)).isOn() && !((Setting) VestaXR.weatherItems.get(32)).isOn() && !((Setting) VestaXR.weatherItems.get(33)).isOn() && !((Setting) VestaXR.weatherItems.get(34)).isOn() && !((Setting) VestaXR.weatherItems.get(29)).isOn() && !((Setting) VestaXR.weatherItems.get(30)).isOn()) {
			if (this.FrameLayout_doorsFrame.getVisibility() == View.VISIBLE) {
				// fades the doors frame out when everything is closed
				FrameLayout doorsFrame = this.FrameLayout_doorsFrame;
				Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
				fadeOut.setInterpolator(new AccelerateInterpolator());
				fadeOut.setDuration(1500L);
				fadeOut.setAnimationListener(new VisibilityAnimationListener3(doorsFrame, (byte) 6));
				doorsFrame.startAnimation(fadeOut);
			}
		} else {
			this.FrameLayout_doorsFrame.setVisibility(View.VISIBLE);
		}

		try {
			if (((Setting) VestaXR.weatherItems.get(31)).isOn()) {
				this.ImageView_leftFrontDoorImage.setImageResource(R.drawable.car_fone_2021_fl_open);
			} else {
				this.ImageView_leftFrontDoorImage.setImageResource(R.drawable.car_fone_2021_fl_close);
			}

			if (((Setting) VestaXR.weatherItems.get(32)).isOn()) {
				this.ImageView_rightFrontDoorImage.setImageResource(R.drawable.car_fone_2021_rf_open);
			} else {
				this.ImageView_rightFrontDoorImage.setImageResource(R.drawable.car_fone_2021_rf_close);
			}

			// One rear image stands for both rear doors, so either flag being on shows it open.
			boolean rearOpen = ((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn();
			if (rearOpen) {
				this.ImageView_rearDoorImage.setImageResource(R.drawable.car_fone_2021_rr_open);
			} else {
				this.ImageView_rearDoorImage.setImageResource(R.drawable.car_fone_2021_rr_close);
			}

			if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
				this.ImageView_hoodImage.setImageResource(R.drawable.car_fone_2021_kapot_open);
			} else {
				// Resource 0 clears the image, so the closed hood and trunk draw nothing over the
				// car picture.
				this.ImageView_hoodImage.setImageResource(0);
			}

			if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
				this.ImageView_trunkImage.setImageResource(R.drawable.car_fone_2021_bagag_open);
				// An open trunk returns early only to skip the clearing line below; nothing else
				// follows.
				return;
			}

			this.ImageView_trunkImage.setImageResource(0);
		} catch (NullPointerException | OutOfMemoryError ignored) {
		}
	}

	public final void updateLightImages() {
		try {
			// Settings 21 to 26 are mapped to parking, low and high beam, front and rear fog
			// lights and stop lamp, each shown or hidden through setShowImage.
			this.setShowImage(((Setting) VestaXR.weatherItems.get(24)).isOn(), new ImageView[]{this.ImageView_ptfFront});
			this.setShowImage(((Setting) VestaXR.weatherItems.get(25)).isOn(), new ImageView[]{this.ImageView_ptfRear});
			this.setShowImage(((Setting) VestaXR.weatherItems.get(22)).isOn(), new ImageView[]{this.ImageView_bligSvetImage});
			this.setShowImage(((Setting) VestaXR.weatherItems.get(23)).isOn(), new ImageView[]{this.ImageView_dalSvet});
			this.setShowImage(((Setting) VestaXR.weatherItems.get(21)).isOn(), new ImageView[]{this.ImageView_gabarit});
			this.setShowImage(((Setting) VestaXR.weatherItems.get(26)).isOn(), new ImageView[]{this.ImageView_stop});
			// The changed flag is cleared only after all six lights are applied; a null view
			// earlier jumps to the catch and leaves it set.
			MainService.lightsChanged = false;
		} catch (NullPointerException ignored) {
		}
	}
}
