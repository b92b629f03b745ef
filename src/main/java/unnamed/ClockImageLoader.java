/*
 * Runs as a coroutine body whose behaviour depends on kind: kind 0 loads a clock_<suffix>.png
 * image from storage and returns the Bitmap, or null when no file exists. Any other kind saves the
 * suffix as a preference and, when entry 7 of the activity's settingValues equals 1, shows a
 * warning dialog. create copies the activity, suffix and kind into a new instance bound to the
 * given continuation. invoke calls create and then invokeSuspend on that new instance. For kind 0,
 * invoke passes the image result back to the caller; for other kinds it returns the unit object
 * instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClockImageLoader
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Main_Deimon_Activity activity;
    public final String clockSuffix;
    /**
     * 0 selects the image-loading branch; every other value selects the save-and-warn branch.
     */
    public final byte kind;

    public ClockImageLoader(Main_Deimon_Activity main_Deimon_Activity, String string, Continuation continuation2, byte by) {
        super(2, continuation2);
        this.kind = by;
        this.activity = main_Deimon_Activity;
        this.clockSuffix = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        byte by = this.kind;
        String string = this.clockSuffix;
        Main_Deimon_Activity main_Deimon_Activity = this.activity;
        // A nonzero kind is normalised to 1 in the copy, which still reaches the default branch,
        // so the behaviour is kept.
        switch (by) {
            default: {
                return new ClockImageLoader(main_Deimon_Activity, string, continuation2, (byte)1);
            }
            case 0: 
        }
        return new ClockImageLoader(main_Deimon_Activity, string, continuation2, (byte)0);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.kind;
        PlaceholderObject unit = PlaceholderObject.INSTANCE;
        CoroutineScope resultProvider = (CoroutineScope)object;
        Continuation continuation2 = (Continuation)object2;
        switch (by) {
            default: {
                ((ClockImageLoader)this.create(resultProvider, continuation2)).invokeSuspend(unit);
                return unit;
            }
            case 0: 
        }
        // For kind 0 the caller gets the decoded Bitmap, or null.
        return ((ClockImageLoader)this.create(resultProvider, continuation2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte by = this.kind;
        String string = this.clockSuffix;
        switch (by) {
            default: {
                CoroutineUtils.throwOnFailure(object);
                Main_Deimon_Activity main_Deimon_Activity = this.activity;
                Context context = main_Deimon_Activity.getApplicationContext();
                String string2 = main_Deimon_Activity.getString(R.string.setting836);
                string2.getClass();
                // The preference key comes from the setting836 string resource, and the stored
                // value is the raw suffix as given.
                PreferenceStore.putPreference(context, string2, string);
                // The dialog appears only when entry 7 equals 1; any other value, or null, leaves
                // the preference saved with no dialog.
                if (Intrinsics.areEqual(main_Deimon_Activity.settingValues.get(7), new Integer(1))) {
                    Context context2 = main_Deimon_Activity.getApplicationContext();
                    context2.getClass();
                    String string3 = main_Deimon_Activity.getString(R.string.setting838);
                    string3.getClass();
                    String string4 = main_Deimon_Activity.getString(R.string.setting837);
                    string4.getClass();
                    // The four buffer values and the three views are passed to the dialog helper
                    // unchanged, in the order left, top, right, bottom.
                    int n = main_Deimon_Activity.bufferLeft;
                    int n2 = main_Deimon_Activity.bufferTop;
                    int n3 = main_Deimon_Activity.bufferRight;
                    int n4 = main_Deimon_Activity.bufferBottom;
                    ImageButton imageButton = main_Deimon_Activity.getTextViewBackApp();
                    TextView textView = main_Deimon_Activity.textviewWarning;
                    textView.getClass();
                    TextView textView2 = main_Deimon_Activity.textviewWarning2;
                    textView2.getClass();
                    DialogUtils.showWarningDialog(context2, main_Deimon_Activity, string3, string4, n, n2, n3, n4, imageButton, textView, textView2);
                }
                return PlaceholderObject.INSTANCE;
            }
            case 0: 
        }
        CoroutineUtils.throwOnFailure(object);
        MainService.lock.getClass();
        // For example, a suffix of "night" produces the path <storage path>/clock_night.png.
        String path = SpeedCameraHelper.getStoragePath(this.activity).append("/clock_" + string + ".png").toString();
        path.getClass();
        File file = new File(path);
        // A missing file returns null rather than throwing, and BitmapFactory.decodeFile also
        // returns null for a file it cannot decode.
        if (file.exists()) {
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return null;
    }
}
