/*
 * Handles touches on the automation dialog's tiles, with the constructor's byte choosing which
 * tile a listener serves. On press (action 0, ACTION_DOWN) the tile gets a red background and its
 * action runs. Any other action brings back the normal background. The actions either open an app
 * picker after loading stored slot values into the fragment, build a launcher-app chooser for the
 * error-start setting, or start a worker and an online request tied to the device's android_id.
 * Every branch reads the shared AutomationFragment's binding and activity and writes picker state
 * back into that fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.miririx.OtherFunctionPack;

import java.util.List;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

/**
 * Each instance serves one tile. Its type byte, fixed at construction, decides which button is
 * restyled and what opens on press.
 */
public final class TileTouchListener4 implements View.OnTouchListener {
    /**
     * Values 0 to 3 select a specific tile. Every other value goes to the default branch, which
     * serves the link-find tile.
     */
    public final byte type;
    /**
     * Shared fragment. Each branch reads its binding and activity, and some branches overwrite its
     * selectedKeys, values, labels, flags and lastIndex fields.
     */
    public final AutomationFragment fragment;

    public TileTouchListener4(AutomationFragment automation_fragment, byte kind) {
        this.type = kind;
        this.fragment = automation_fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Every branch returns true, so the touch is consumed and later events of the same gesture
        // keep arriving at this listener.
        switch (this.type) {
            case 0:
                // The action runs on press, not on release. A move or an up event only restores
                // the plain background, so the red tint lasts only while the finger is down.
                if (event.getAction() == 0) {
                    DialogBinding binding = this.fragment.binding;
                    if (binding != null) {
                        binding.buttonSelectAppOnline.setBackgroundResource(R.drawable.tile_3d_background_red);
                        AutomationFragment automation_fragment = this.fragment;
                        FragmentActivity activity = automation_fragment.activity;
                        // selectedKeys is replaced with the three stored stream slots before the
                        // picker opens, so the handler starts from current values. ":::" is what
                        // an unset slot reads as.
                        automation_fragment.selectedKeys = ArrayUtils.toList(new String[]{PreferenceStore.getPreference(activity, "app_1_packageAutoRunStream2025", ":::"), PreferenceStore.getPreference(automation_fragment.activity, "app_2_packageAutoRunStream2025", ":::"), PreferenceStore.getPreference(automation_fragment.activity, "app_3_packageAutoRunStream2025", ":::")});
                        AutomationFragment automation_fragment2 = this.fragment;
                        FragmentActivity activity2 = automation_fragment2.activity;
                        // The handler gets tag 1 here and tag 0 from the buttonApp tile, so the
                        // two pickers share one handler class and differ only by that byte.
                        automation_fragment2.showAppPicker(activity2, automation_fragment2.items, new AutoRunSettingsHandler(automation_fragment2, (byte) 1));
                    } else {
                        // Reports the binding as uninitialized. The throw null after it makes this
                        // branch end in a throw under Java's flow rules.
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    DialogBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        binding2.buttonSelectAppOnline.setBackgroundResource(R.drawable.tile_3d_background);
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                return true;
            case 1:
                if (event.getAction() == 0) {
                    DialogBinding binding3 = this.fragment.binding;
                    if (binding3 != null) {
                        binding3.buttonApp.setBackgroundResource(R.drawable.tile_3d_background_red);
                        AutomationFragment automation_fragment3 = this.fragment;
                        FragmentActivity activity3 = automation_fragment3.activity;
                        // Same flow as tile 0, but it reads the non-stream slot keys, and an unset
                        // slot defaults to "::0:0".
                        automation_fragment3.selectedKeys = ArrayUtils.toList(new String[]{PreferenceStore.getPreference(activity3, "app_1_packageAutoRun2025", "::0:0"), PreferenceStore.getPreference(automation_fragment3.activity, "app_2_packageAutoRun2025", "::0:0"), PreferenceStore.getPreference(automation_fragment3.activity, "app_3_packageAutoRun2025", "::0:0")});
                        AutomationFragment automation_fragment4 = this.fragment;
                        FragmentActivity activity4 = automation_fragment4.activity;
                        automation_fragment4.showAppPicker(activity4, automation_fragment4.items, new AutoRunSettingsHandler(automation_fragment4, (byte) 0));
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    DialogBinding binding4 = this.fragment.binding;
                    if (binding4 != null) {
                        binding4.buttonApp.setBackgroundResource(R.drawable.tile_3d_background);
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                return true;
            case 2:
                if (event.getAction() == 0) {
                    DialogBinding binding5 = this.fragment.binding;
                    if (binding5 != null) {
                        binding5.buttonAppError.setBackgroundResource(R.drawable.tile_3d_background_red);
                        AutomationFragment automation_fragment5 = this.fragment;
                        FragmentActivity activity5 = automation_fragment5.activity;
                        Context context = automation_fragment5.activity;
                        // Collects every activity that answers a MAIN intent in the LAUNCHER
                        // category, which is the set of apps a home screen would list.
                        PackageManager pm2 = context.getPackageManager();
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.LAUNCHER");
                        List<ResolveInfo> resolve_list = pm2.queryIntentActivities(intent, 0x80);
                        AutomationFragment automation_fragment6 = this.fragment;
                        // These are scratch buffers sized to the launcher list. Only the first appCount entries
                        // are filled, and those are then copied into exact-size arrays.
                        final String[] temp = new String[resolve_list.size()];
                        final String[] temp1 = new String[resolve_list.size()];
                        final boolean[] temp2 = new boolean[resolve_list.size()];
                        int appCount = 0;
                        // Collect launcher apps except this app's own package
                        for (ResolveInfo resolve_info : resolve_list) {
                            String string = resolve_info.activityInfo.packageName;
                            // Any package whose name contains this app's own package string is
                            // skipped, so the app never offers itself in its own chooser.
                            if (!StringUtils.contains(string, "welsafen.VestaGP", false)) {
                                temp[appCount] = resolve_info.loadLabel(pm2).toString();
                                temp1[appCount] = resolve_info.activityInfo.packageName;
                                FragmentActivity activity6 = automation_fragment6.activity;
                                // The entry whose package equals the stored error-start package is
                                // marked and becomes lastIndex, the dialog's initial selection.
                                // For example, if three apps survive the filter and the second
                                // matches, temp2[1] is true and lastIndex is 1. If none match,
                                // lastIndex keeps its earlier value.
                                if (NullChecks.areEqual(temp1[appCount], PreferenceStore.getPreference(activity6, "package_name_error_start", ""))) {
                                    temp2[appCount] = true;
                                    automation_fragment6.lastIndex = appCount;
                                }
                                appCount++;
                            }
                        }
                        // values receives the display labels, labels receives the package names
                        // and flags the marks. All three are trimmed to appCount, so the dialog
                        // index lines up with them.
                        String[] strArr = new String[appCount];
                        automation_fragment6.values = strArr;
                        automation_fragment6.labels = new String[appCount];
                        automation_fragment6.flags = new boolean[appCount];
                        for (int copyIndex = 0; copyIndex < appCount; copyIndex++) {
                            strArr[copyIndex] = temp[copyIndex];
                            automation_fragment6.labels[copyIndex] = temp1[copyIndex];
                            automation_fragment6.flags[copyIndex] = temp2[copyIndex];
                        }
                        // Objects.requireNonNull makes a missing activity fail here rather than
                        // inside the builder.
                        AlertDialogBuilder alert_dialog_builder = new AlertDialogBuilder(Objects.requireNonNull(automation_fragment6.activity), R.style.AlertDialog);
                        ((AlertDialogParams) alert_dialog_builder.params).title = "Выберите приложение для запуска при ошибке VestaXR";
                        // Single-choice list over the display labels with lastIndex preselected.
                        // Clicks on items go to DialogClickHandler with tag 16.
                        alert_dialog_builder.setSingleChoiceItems(automation_fragment6.values, automation_fragment6.lastIndex, new DialogClickHandler(automation_fragment6, (byte) 16));
                        alert_dialog_builder.setPositiveButton(R.string.setting234, new DialogClickListener3((byte) 2));
                        alert_dialog_builder.setNegativeButton(R.string.setting235, new DialogClickListener3((byte) 24));
                        AlertDialog create_alert_dialog = alert_dialog_builder.create();
                        try {
                            Window window = create_alert_dialog.getWindow();
                            // getClass() throws NullPointerException when the dialog has no window
                            // yet, and the empty catch swallows it, so the dialog is still shown
                            // without the flag.
                            window.getClass();
                            // FLAG_NOT_FOCUSABLE is passed as both value and mask, so only that
                            // bit of the window flags changes.
                            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        } catch (NullPointerException unused) {
                        }
                        create_alert_dialog.show();
                        // DialogUtils.showDialog also receives the dialog, with the activity
                        // captured before the list was built.
                        DialogUtils.showDialog(activity5, create_alert_dialog);
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    DialogBinding binding6 = this.fragment.binding;
                    if (binding6 != null) {
                        binding6.buttonAppError.setBackgroundResource(R.drawable.tile_3d_background);
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                return true;
            case 3:
                // Unlike tiles 0 to 2, the action and the binding are read once, before the press
                // check, and both outcomes use them.
                int action = event.getAction();
                DialogBinding binding7 = this.fragment.binding;
                if (action == 0) {
                    if (binding7 != null) {
                        binding7.buttonAppDoubleScreen.setBackgroundResource(R.drawable.tile_3d_background_red);
                        VestaHelpers vesta_helpers = AppFacade.helper;
                        FragmentActivity activity7 = this.fragment.activity;
                        AutomationFragment automation_fragment7 = this.fragment;
                        // Uses the shared AppFacade.helper picker, given the fragment's items and
                        // its own title, instead of the fragment's showAppPicker. The handler is
                        // tagged 2.
                        vesta_helpers.showAppPickerDialog(activity7, automation_fragment7.items, "Выберите приложение для двойного экрана", new AutoRunSettingsHandler(automation_fragment7, (byte) 2));
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    if (binding7 != null) {
                        binding7.buttonAppDoubleScreen.setBackgroundResource(R.drawable.tile_3d_background);
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                return true;
            default:
                // Default branch: any type outside 0 to 3 serves the link-find tile.
                int action2 = event.getAction();
                DialogBinding binding8 = this.fragment.binding;
                if (action2 == 0) {
                    if (binding8 != null) {
                        binding8.buttonLinkFind.setBackgroundResource(R.drawable.tile_3d_background_red);
                        VestaHelpers vesta_helpers2 = AppFacade.helper;
                        FragmentActivity activity8 = this.fragment.activity;
                        FragmentActivity activity9 = this.fragment.activity;
                        Context context2 = this.fragment.activity;
                        // The preference key itself comes from a string resource, and the value is
                        // read with an empty default.
                        String preference = PreferenceStore.getPreference(activity9, context2.getString(R.string.setting798), "");
                        Context context3 = this.fragment.activity;
                        String s_alert1 = TextConcat.join(context3.getString(R.string.setting887), "\n", this.fragment.activity.getString(R.string.setting884));
                        Context context4 = this.fragment.activity;
                        // The worker receives the stored value, true, a two-line alert text joined
                        // from two resources, and a message ending with the device's android_id.
                        vesta_helpers2.startWorkerThread(activity8, preference, true, s_alert1, context4.getString(R.string.setting883) + Settings.Secure.getString(this.fragment.activity.getContentResolver(), "android_id"));
                        // The looked-up prefix has the android_id appended directly, with no
                        // separator, to form the request base.
                        String addressPrefix = UpdateHelper2.lookupAddress("9");
                        Context context5 = this.fragment.activity;
                        String urlWithId = addressPrefix + Settings.Secure.getString(context5.getContentResolver(), "android_id");
                        FragmentActivity activity10 = this.fragment.activity;
                        // For example, with android_id "abc" and stored email "x@y", the request
                        // is the looked-up prefix followed by "abc&email=x%40y".
                        String requestUrl = urlWithId + "&email=" + Uri.encode(PreferenceStore.getPreference(activity10, "what_made_email", ""));
                        // The download starts only when the internet flag is set and a stored
                        // email is non-empty. It then returns at once, so no notification follows.
                        if (OtherFunctionPack.наличиеДоступаИнтернет) {
                            FragmentActivity activity11 = this.fragment.activity;
                            String email = PreferenceStore.getPreference(activity11, "what_made_email", "");
                            if (email.length() != 0) {
                                FragmentActivity activity13 = this.fragment.activity;
                                UpdateHelper.startDownload(activity13, requestUrl);
                                return true;
                            }
                        }
                        // When offline or without a stored email, control reaches here and a
                        // notification with an error icon shows the setting800 text, built by
                        // passing MainService.lock to ResourceUtils.getString.
                        SpeedCameraHelper speedCameraHelper = MainService.lock;
                        FragmentActivity activity12 = this.fragment.activity;
                        SpeedCameraHelper.showNotification(true, activity12, ResourceUtils.getString(this.fragment.activity, R.string.setting800, speedCameraHelper), R.drawable.error64);
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    // On any non-press event this tile gets its plain background back, like the
                    // other tiles.
                    if (binding8 != null) {
                        binding8.buttonLinkFind.setBackgroundResource(R.drawable.tile_3d_background);
                    } else {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                return true;
        }
    }
}
