/*
 * Coroutine body that builds a full-screen SOS alert dialog from one alert and its distance,
 * optionally speaks a stored message, and shows the dialog. create copies the captured context,
 * alert and distance onto a new continuation. invoke runs that copy's invokeSuspend, which has no
 * suspension point and finishes in one pass. If the dialog cannot be shown, the failure is logged
 * and a notification with the name, distance and message is posted instead. Views and a Dialog are
 * created here, so this has to run on a thread allowed to touch UI.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SosAlertJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Distance to the alert, shown in kilometres.
     */
    public final double distance;
    public final SosAlert alert;

    public SosAlertJob(Context context, SosAlert alert, double distance, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.alert = alert;
        this.distance = distance;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SosAlertJob(this.context, this.alert, this.distance, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument must be a CoroutineScope; the cast fails otherwise.
        return ((SosAlertJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(PlaceholderObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Dialog dialog;
        CoroutineUtils.throwOnFailure(result);
        SosAlertManager sosAlertManager = AlertHolder.instance;
        Context context = this.context;
        // The theme wrapper gives both the inflated layout and the dialog the full-screen theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.Theme2026_FullScreen);
        View inflate = LayoutInflater.from(contextThemeWrapper).inflate(R.layout.dialog_sos_alert, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tvAlertDistance);
        Object[] objArr = new Object[1];
        double d = this.distance;
        objArr[0] = new Double(d);
        // Distance keeps one decimal in the default locale, so 2.36 shows as 2.4, or 2,4 where a
        // comma is the separator.
        ResourceUtils.setJoinedText("Расстояние: ~", String.format("%.1f", Arrays.copyOf(objArr, 1)), " км от вас", textView);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tvAlertName);
        Object[] objArr2 = new Object[1];
        Object[] objArr3 = new Object[1];
        SosAlert alert = this.alert;
        String name = alert.name;
        textView2.setText(name);
        ((TextView) inflate.findViewById(R.id.tvAlertPhone)).setText(alert.phone);
        TextView textView3 = (TextView) inflate.findViewById(R.id.tvAlertMessage);
        String message = alert.message;
        textView3.setText(message);
        TextView textView4 = (TextView) inflate.findViewById(R.id.tvAlertCoords);
        // Coordinates use Locale.US, so the separator is always a dot, with six decimals: 55.75
        // becomes 55.750000.
        Locale locale = Locale.US;
        objArr3[0] = new Double(alert.latitude);
        String latStr = String.format(locale, "%.6f", Arrays.copyOf(objArr3, 1));
        objArr2[0] = new Double(alert.longitude);
        String lonStr = String.format(locale, "%.6f", Arrays.copyOf(objArr2, 1));
        textView4.setText(new StringBuilder(latStr).append(", ").append(lonStr).toString());
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        ((TextView) inflate.findViewById(R.id.tvAlertTime)).setText(dateFormat.format(new Date(alert.timestamp * 1000L)));
        Dialog dialog2 = new Dialog(contextThemeWrapper, R.style.Theme_MaterialComponents_Dialog);
        dialog2.setContentView(inflate);
        // Not cancelable, so the back key does not dismiss the dialog.
        dialog2.setCancelable(false);
        Window window = dialog2.getWindow();
        if (window != null) {
            window.setType(2038);
            window.setLayout(-2, -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.getAttributes().dimAmount = 0.7f;
        }
        ((MaterialButton) inflate.findViewById(R.id.btnCloseAlert)).setOnClickListener(new DialogClickHandler3(dialog2, (byte) 1));
        ((MaterialButton) inflate.findViewById(R.id.btnSetRoute)).setOnClickListener(new TripItemClickAction(context, alert, (byte) 14));
        // Entry 32 of MainService.messageQueue must hold a Boolean; getClass throws
        // NullPointerException when it is absent.
        Object obj2 = MainService.messageQueue.get(32);
        obj2.getClass();
        if (((Boolean) obj2).booleanValue()) {
            SpeedCameraHelper speedCameraHelper = MainService.lock;
            int key = R.string.setting924;
            int defaultValue = R.string.setting925;
            // The spoken text is the preference stored under setting924, defaulting to
            // setting925's text. It is synthesized before the dialog is shown.
            Object preference = PreferenceStore.getPreference(context, context.getString(key), context.getString(defaultValue));
            preference.getClass();
            String message4 = (String) preference;
            speedCameraHelper.getClass();
            SpeedCameraHelper.synthesizeSpeechToFile(context, message4);
        }
        int iconId = R.drawable.error64;
        // If showing throws, the catch logs the message and posts a notification instead, so the
        // job still completes normally.
        try {
            dialog = dialog2;
            dialog.show();
        } catch (Exception e) {
            VestaHelpers vestaHelpers = AppFacade.helper;
            long timestamp = System.currentTimeMillis();
            VestaHelpers.logDebugMessage(context, "SOS", TextUtils2.concat("Не удалось показать диалог (нет SYSTEM_ALERT_WINDOW?): ", e.getMessage()), timestamp);
            SpeedCameraHelper speedCameraHelper2 = MainService.lock;
            Object[] formatArgs = new Object[]{new Double(d)};
            // The notification gives the distance rounded to whole kilometres, so 2.6 becomes 3,
            // followed by the alert message.
            StringBuilder alertMessage = ResourceUtils.joinToBuilder("🆘 SOS рядом: ", name, ", ~", String.format("%.0f", Arrays.copyOf(formatArgs, 1)), " км. ");
            String text = alertMessage.append(message).toString();
            speedCameraHelper2.getClass();
            SpeedCameraHelper.showNotification(false, context, text, iconId);
        }
        return PlaceholderObject.INSTANCE;
    }
}
