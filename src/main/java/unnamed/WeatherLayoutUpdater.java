/*
 * Runs one of two coroutine jobs that refresh views of a CarDashboardFragment, chosen by the byte
 * mode. Mode 0 sizes the eight app buttons and eight labels so that a configured number of columns
 * fits the left panel's width. Any other mode sets the weather icon from the current weather id
 * and reloads the background image. invoke builds a new instance through create and runs
 * invokeSuspend on it directly. Both jobs return without changes when the fragment has no parent
 * activity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririx.WeatherPack;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import welsafen.VestaGP.R;

public final class WeatherLayoutUpdater extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * 0 selects the button layout; every other value selects the weather refresh.
     */
    public final byte mode;
    public final CarDashboardFragment host;

    public WeatherLayoutUpdater(CarDashboardFragment host, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.host = host;
    }

    /**
     * Makes a new block with the same host for the given continuation. The value argument is
     * ignored, and any mode other than 0 becomes 1.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte mode = this.mode;
        CarDashboardFragment carDashboardFragment = this.host;
        switch (mode) {
            case 0:
                return new WeatherLayoutUpdater(carDashboardFragment, continuation, (byte) 0);
            default:
                return new WeatherLayoutUpdater(carDashboardFragment, continuation, (byte) 1);
        }
    }

    /**
     * Both branches do the same thing: cast the receiver to CoroutineScope, run a fresh block's
     * invokeSuspend and return the placeholder object. The block's own result is discarded.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object receiver, Object continuation) {
        byte mode = this.mode;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        switch (mode) {
            case 0: {
                WeatherLayoutUpdater weatherLayoutUpdater = (WeatherLayoutUpdater) create((CoroutineScope) receiver, (Continuation) continuation);
                weatherLayoutUpdater.invokeSuspend(placeholderObject);
                return placeholderObject;
            }
            default: {
                WeatherLayoutUpdater weatherLayoutUpdater = (WeatherLayoutUpdater) create((CoroutineScope) receiver, (Continuation) continuation);
                weatherLayoutUpdater.invokeSuspend(placeholderObject);
                return placeholderObject;
            }
        }
    }

    /**
     * Both jobs end by returning the placeholder object, whether they finished or left early.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        CarDashboardFragment carDashboardFragment = this.host;
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        switch (mode) {
            case 0: {
                CoroutineUtils.throwOnFailure(result);
                Context context = carDashboardFragment.parentActivity;
                if (context == null) {
                    return placeholderObject;
                }
                // The column count is read from the preference named by setting628, with 3 passed
                // as the default.
                int intValue = ((Number) PreferenceStore.read(context, context.getString(R.string.setting628), new Integer(3))).intValue();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                // A null leftPanel goes to RuntimeChecks before any layout change; throw null ends
                // the branch for the compiler.
                View view = carDashboardFragment.leftPanel;
                if (view == null) {
                    RuntimeChecks.throwUninitialized("leftPanel");
                    throw null;
                }
                // Usable width is the panel width less a 20sdp margin. Example: if the panel is
                // 600px and 20sdp is 40px, 4 columns give ceil(560/4)=140px per button.
                double width = (double) view.getWidth() - context.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp);
                // -1 is MATCH_PARENT, so the header spans the width at a fixed 45sdp height.
                FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(-1, (int) context.getResources().getDimension(R.dimen._45sdp));
                panelParams.setMargins(0, 0, 0, 0);
                View headerView = carDashboardFragment.appIconLayout2;
                if (headerView != null) {
                    headerView.setLayoutParams(panelParams);
                }
                // Width is rounded up with ceil; weight 1 lets the LinearLayout share leftover
                // space, and gravity 17 is Gravity.CENTER.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) Math.ceil(width / intValue), (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._24sdp));
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.gravity = 17;
                layoutParams.weight = 1.0f;
                // One LayoutParams object is set on all eight buttons; null buttons are skipped.
                for (ImageButton imageButton : new ImageButton[]{carDashboardFragment.appButton1, carDashboardFragment.appButton2, carDashboardFragment.appButton3, carDashboardFragment.appButton4, carDashboardFragment.appButton5, carDashboardFragment.appButton6, carDashboardFragment.appButton7, carDashboardFragment.appButton8}) {
                    if (imageButton != null) {
                        imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageButton.setLayoutParams(layoutParams);
                    }
                }
                // Labels get the same column width, with -2 (WRAP_CONTENT) as the height.
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams((int) Math.ceil(width / intValue), -2);
                labelParams.setMargins(0, 0, 0, 0);
                labelParams.gravity = 17;
                labelParams.weight = 1.0f;
                for (TextView textView : new TextView[]{carDashboardFragment.appText1, carDashboardFragment.appText2, carDashboardFragment.appText3, carDashboardFragment.appText4, carDashboardFragment.appText5, carDashboardFragment.appText6, carDashboardFragment.appText7, carDashboardFragment.appText8}) {
                    if (textView != null) {
                        textView.setLayoutParams(labelParams);
                    }
                }
                return placeholderObject;
            }
            default: {
                CoroutineUtils.throwOnFailure(result);
                Context context = carDashboardFragment.parentActivity;
                if (context == null) {
                    return placeholderObject;
                }
                // Unlike mainImage below, a null weatherIcon is passed to RuntimeChecks rather
                // than skipped.
                ImageView imageView = carDashboardFragment.weatherIcon;
                if (imageView == null) {
                    RuntimeChecks.throwUninitialized("_image_weather");
                    throw null;
                }
                // The drawable is looked up by name: "z" followed by the text of
                // WeatherPack.iconWeatherId, in this app's package.
                StringBuffer stringBuffer = WeatherPack.iconWeatherId;
                stringBuffer.getClass();
                int identifier = context.getResources().getIdentifier("z" + stringBuffer, "drawable", context.getPackageName());
                // getIdentifier returns 0 when no drawable has that name, so an unknown id falls
                // back to z01d.
                if (identifier == 0) {
                    identifier = R.drawable.z01d;
                }
                imageView.setImageResource(identifier);
                AppFacade.helper.getClass();
                // The background is loaded with true passed and scaled to the screen before
                // mainImage is checked, so this work runs even when there is no view to show it.
                Bitmap scaleBitmapToScreen = VestaHelpers.scaleBitmapToScreen(context, VestaHelpers.loadBackgroundBitmap(context, true));
                ImageView backgroundImage = carDashboardFragment.mainImage;
                if (backgroundImage == null) {
                    return placeholderObject;
                }
                backgroundImage.setImageBitmap(scaleBitmapToScreen);
                return placeholderObject;
            }
        }
    }
}
