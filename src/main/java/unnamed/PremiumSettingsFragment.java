/*
 * Shows the premium settings screen and runs the activation request flow. onCreateView inflates
 * the layout, checks that each required view exists, builds the binding, and then sets visibility,
 * colours and listeners from static flags in MainService. After some checks, a press on the MD or
 * reactivate button opens a registration dialog. Its send button validates three fields and saves
 * two of them to preferences. When online and not in mode "100", it builds a request URL, stores
 * it in the static requestUrl and passes it to UpdateHelper.startDownload. Two static coroutine
 * Jobs set from outside are cancelled when the view is destroyed.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.UsbSerialDevice;
import com.miririx.OtherFunctionPack;
import com.miririx.R;

import welsafen.VestaGP.CompatibilityHelper;
import welsafen.VestaGP.MainService;
import androidx.appcompat.app.AlertDialog;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * Static members are shared by every instance: the two Jobs and requestUrl outlive any one
 * fragment, while binding and activity belong to the instance and are used from the touch and
 * click handlers below.
 */
public final class PremiumSettingsFragment extends Fragment {
    public static final UpdateHelper updateHelper = new UpdateHelper();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned in onCreateView only when every required view is found; the handlers that
     * dereference it are registered after the assignment.
     */
    private FragmentSettingPremiumBinding binding;
    /**
     * Host activity, non-null only between onAttach and onDetach; onCreateView and
     * showRegistrationDialog return early when it is null.
     */
    private FragmentActivity activity;
    /**
     * Coroutine Jobs set from outside through setFirstJob and setSecondJob and cancelled in
     * onDestroyView.
     */
    private static Job firstJob;
    private static Job secondJob;
    /**
     * The last activation request URL built by onSendRegistration, readable through getRequestUrl.
     */
    private static String requestUrl;

    public PremiumSettingsFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host context is not a FragmentActivity, so
        // the fragment must be attached to one.
        this.activity = (FragmentActivity)activity;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            String param1 = this.requireArguments().getString("param1");
            String param2 = this.requireArguments().getString("param2");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container arguments are not used; the layout is inflated without a
        // parent, and its root must be a FrameLayout for the cast further down.
        View view = this.getLayoutInflater().inflate(welsafen.VestaGP.R.layout.fragment_setting_premium, null, false);
        // id always holds the resource of the view about to be looked up, so if a lookup returns
        // null the error at the end names exactly that view; for example, if button_prem is
        // missing, the chain stops with id set to button_prem.
        int id = welsafen.VestaGP.R.id.LinearLayout_MD;
        LinearLayout linearLayoutMD = (LinearLayout)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.LinearLayout_MD);
        // Each nested block proceeds only when the previous view was found; any null falls through
        // to the error report after the chain.
        if (linearLayoutMD != null) {
            id = welsafen.VestaGP.R.id.button_activ;
            Button buttonActiv = (Button)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.button_activ);
            if (buttonActiv != null) {
                id = welsafen.VestaGP.R.id.button_prem;
                Button buttonPrem = (Button)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.button_prem);
                if (buttonPrem != null) {
                    id = welsafen.VestaGP.R.id.button_prem_MD;
                    Button buttonPremMD = (Button)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.button_prem_MD);
                    if (buttonPremMD != null) {
                        id = welsafen.VestaGP.R.id.button_prem_year;
                        Button buttonPremYear = (Button)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.button_prem_year);
                        if (buttonPremYear != null) {
                            id = welsafen.VestaGP.R.id.buttonReactAction;
                            Button buttonReactAction = (Button)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.buttonReactAction);
                            if (buttonReactAction != null) {
                                id = welsafen.VestaGP.R.id.linearLayout2;
                                LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.linearLayout2);
                                if (linearLayout2 != null) {
                                    id = welsafen.VestaGP.R.id.textView1;
                                    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textView1);
                                    if (textView1 != null) {
                                        id = welsafen.VestaGP.R.id.textView10;
                                        TextView textView10 = (TextView)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textView10);
                                        if (textView10 != null) {
                                            id = welsafen.VestaGP.R.id.textView13;
                                            TextView textView13 = (TextView)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textView13);
                                            if (textView13 != null) {
                                                id = welsafen.VestaGP.R.id.textView2;
                                                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textView2);
                                                if (textView2 != null) {
                                                    id = welsafen.VestaGP.R.id.textView6;
                                                    TextView textView6 = (TextView)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textView6);
                                                    if (textView6 != null) {
                                                        id = welsafen.VestaGP.R.id.textView7;
                                                        TextView textView7 = (TextView)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textView7);
                                                        if (textView7 != null) {
                                                            id = welsafen.VestaGP.R.id.textView8;
                                                            TextView textView8 = (TextView)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textView8);
                                                            if (textView8 != null) {
                                                                id = welsafen.VestaGP.R.id.textView9;
                                                                TextView textView9 = (TextView)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textView9);
                                                                if (textView9 != null) {
                                                                    id = welsafen.VestaGP.R.id.textViewqr;
                                                                    TextView textViewqr = (TextView)ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textViewqr);
                                                                    if (textViewqr != null) {
                                                                        FrameLayout root = (FrameLayout)view;
                                                                        // The binding keeps ten of the looked-up views, with
                                                                        // the inflated view itself as root.
                                                                        this.binding = new FragmentSettingPremiumBinding(root, linearLayoutMD, buttonActiv, buttonPrem, buttonPremMD, buttonPremYear, buttonReactAction, textView1, textView10, textView9);
                                                                        FragmentActivity activity = this.activity;
                                                                        // Without an activity, the bare root is returned
                                                                        // with no listeners attached and no state applied.
                                                                        if (activity == null) {
                                                                            return root;
                                                                        }
                                                                        textView9.setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background_red);
                                                                        // The subscription check runs before the MainService
                                                                        // flags below are read, on every view creation.
                                                                        SpeedCameraHelper.checkSubscription(activity);
                                                                        // While isGpsFixed is set, the reactivate button is
                                                                        // VISIBLE, and the MD layout and textView10 are
                                                                        // GONE. Otherwise only the reactivate button is
                                                                        // GONE.
                                                                        if (MainService.isGpsFixed) {
                                                                            this.binding.buttonReactAction.setVisibility(View.VISIBLE);
                                                                            this.binding.linearLayoutMD.setVisibility(View.GONE);
                                                                            this.binding.textView10.setVisibility(View.GONE);
                                                                        } else {
                                                                            this.binding.buttonReactAction.setVisibility(View.GONE);
                                                                        }

                                                                        // These are touch listeners that return true, so the
                                                                        // button consumes the whole gesture and its click
                                                                        // handling is not reached.
                                                                        this.binding.buttonReactAction.setOnTouchListener((v, event) -> onReactActionTouch(this, v, event));
                                                                        // The MD button runs the link, mode and network
                                                                        // checks in onActivateTouch before opening the
                                                                        // registration dialog; the reactivate button above
                                                                        // opens it directly.
                                                                        this.binding.buttonPremMD.setOnTouchListener((v, event) -> onActivateTouch(this, activity, v, event));
                                                                        // INVISIBLE keeps the button's space in the
                                                                        // layout. It is hidden when neither link is active.
                                                                        if (!MainService.adapterConnected && !MainService.usbConnected) {
                                                                            this.binding.buttonActiv.setVisibility(View.INVISIBLE);
                                                                        }

                                                                        // Plain click listeners; the two info buttons only
                                                                        // show dialogs and do not depend on the connection
                                                                        // flags.
                                                                        this.binding.buttonActiv.setOnClickListener(v -> onActivateClick(activity, this, v));
                                                                        this.binding.buttonPrem.setOnClickListener(v -> showPremiumFunctions(activity, v));
                                                                        this.binding.buttonPremYear.setOnClickListener(v -> showYearFunctions(activity, v));
                                                                        // Colours are ARGB ints: -16711936 is 0xFF00FF00,
                                                                        // opaque green, while premium is active; -65536 is
                                                                        // 0xFFFF0000, opaque red, otherwise.
                                                                        if (MainService.premiumActive) {
                                                                            this.binding.textView1.setText(welsafen.VestaGP.R.string.setting66);
                                                                            this.binding.textView1.setTextColor(-16711936);
                                                                        } else {
                                                                            this.binding.textView1.setText(welsafen.VestaGP.R.string.setting67);
                                                                            this.binding.textView1.setTextColor(-65536);
                                                                        }

                                                                        return this.binding.root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views is missing, and id then holds that view's
        // resource. ErrorLogger.fail is followed by a null return, so this method must not be relied
        // on to produce a view.
        ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both Jobs are cancelled with no cause but left in the static fields, so the getters
        // still return the cancelled Jobs until a setter replaces them.
        Job job = secondJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        job = firstJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment does not keep the activity; code that reads this.activity
        // checks for null.
        this.activity = null;
    }

    /**
     * Action 0 is MotionEvent.ACTION_DOWN: the down event sets the blue press background and runs
     * the activation steps once, and every other action (move, up, cancel) restores the red
     * background. Returns true so the gesture is consumed.
     */
    static boolean onActivateTouch(PremiumSettingsFragment fragment, FragmentActivity activity, View view, MotionEvent event) {
        if (event.getAction() == 0) {
            fragment.binding.buttonPremMD.setBackgroundResource(R.drawable.tile_3d_background_blue);
            // The first matching case wins: with no adapter or USB link, setting471 is shown.
            // Next, mode setting660 combined with UsbSerialDevice.типКанбасаТекущий equal to
            // setting497 is refused with setting472. Only after both checks is the request
            // attempted.
            if (!MainService.adapterConnected && !MainService.usbConnected) {
                SpeedCameraHelper.showNotification(true, activity, activity.getString(welsafen.VestaGP.R.string.setting471), welsafen.VestaGP.R.drawable.error64);
            } else if (Intrinsics.areEqual(MainService.currentMode, activity.getString(welsafen.VestaGP.R.string.setting660)) && Intrinsics.areEqual(UsbSerialDevice.типКанбасаТекущий, activity.getString(welsafen.VestaGP.R.string.setting497))) {
                SpeedCameraHelper.showNotification(true, activity, activity.getString(welsafen.VestaGP.R.string.setting472), welsafen.VestaGP.R.drawable.error64);
            } else {
                // Any Throwable from clearing external copies is swallowed, so a failure there
                // cannot stop the dialog from opening.
                try {
                    UpdateClient.clearExternalCopies(activity, false);
                } catch (Throwable e) {
                }

                // This path tests NetworkUtils.isOnline, while onActivateClick and
                // onSendRegistration test OtherFunctionPack.наличиеДоступаИнтернет.
                if (NetworkUtils.isOnline) {
                    fragment.showRegistrationDialog();
                } else {
                    SpeedCameraHelper.showNotification(true, activity, activity.getString(welsafen.VestaGP.R.string.setting474), welsafen.VestaGP.R.drawable.error64);
                }
            }
        } else {
            fragment.binding.buttonPremMD.setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background_red);
        }

        return true;
    }

    /**
     * Without the OtherFunctionPack flag, only the setting8 notification is shown; otherwise
     * external copies are cleared with true, where the touch path passes false.
     */
    private static void onActivateClick(FragmentActivity activity, PremiumSettingsFragment fragment, View view) {
        if (!OtherFunctionPack.наличиеДоступаИнтернет) {
            SpeedCameraHelper.showNotification(true, activity, fragment.getString(welsafen.VestaGP.R.string.setting8), welsafen.VestaGP.R.drawable.error64);
            return;
        }
        UpdateClient.clearExternalCopies(activity, true);
    }

    /**
     * Builds a cancelable information dialog with a fixed list of premium functions and one
     * positive button whose listener does nothing.
     */
    private static void showPremiumFunctions(FragmentActivity activity, View view) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, welsafen.VestaGP.R.style.AlertDialog);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.title = "Премиум функции";
        params.iconId = welsafen.VestaGP.R.drawable.vestaxr128;
        params.message = "1. Отображение температуры CPU\n2. Отображение играющей песни на экранe\n3. Изменение изображения машины\n4. Чтение и сброс счётчика старения масла вариатора\n5. Уведомления от Яндекс Навигатора\n6. Диагностика аккумулятора\n7. Замена фоновой картинки\n8. Иконки быстрого вызова приложений с экрана\n9. Меню приложений\n10. Отображение погоды\n11. Ведение базы заправок (на 1 или 2 вида топлива одновременно)\n12. Расчёт газового топлива\n13. Интерфейсы Апрель_21, Sun, Плитка\n14. Ведение задач по моточасам, пробегу, дате\n15. Адаптация АМТ\n16. Лаунчер\n17. Автозапуск приложений при старте программы\n18. Звуки в программе\n19. Настройки экрана Современный 2 \n20. Запись лога диагностических данных\n21. Поддержка датчиков давления USB TPMS\n\nСписок функций может меняться";
        builder.setPositiveButton("Понятно", PremiumSettingsFragment::ignoreClick);
        params.cancelable = true;
        DialogUtils.showDialog(activity, builder);
    }

    /**
     * Same dialog shape as showPremiumFunctions, listing the functions tied to the yearly
     * subscription.
     */
    private static void showYearFunctions(FragmentActivity activity, View view) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, welsafen.VestaGP.R.style.AlertDialog);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.title = "Функции по годовой подписке";
        params.iconId = welsafen.VestaGP.R.drawable.vestaxr128;
        params.message = "1. Ведение статистики поездок\n2. Изменение центрального изображения на экране Sun\n3. Функция показа камер скорости\n4. Функция сохранения координат и построение маршрута в Яндекс Навигаторе к машине на телефоне\n5. Навигация (построение маршрута) на экранах Иванов, МультиPiP 24\n6. Различные экраны с PiP окнами\n7. Отправка информации через TG\n8. Отображение информации при разделении экрана\n\nСписок функций может меняться";
        builder.setPositiveButton("Понятно", PremiumSettingsFragment::ignoreClick);
        params.cancelable = true;
        DialogUtils.showDialog(activity, builder);
    }

    /**
     * Only forwards the context to UpdateHelper.checkForUpdates.
     */
    public static void start(Context context) {
        UpdateHelper.checkForUpdates(context);
    }

    // Letters, digits and " .,_@'-" are the only characters accepted in the registration fields
    private boolean isAllowedChar(char c) {
        // Character.isLetterOrDigit accepts letters of any script, so Cyrillic names pass; the
        // contains call, with ignoreCase false, matches the char against the seven listed
        // punctuation characters.
        return Character.isLetterOrDigit(c) || StringsKt.contains(" .,_@'-", c, false);
    }

    /**
     * Returns null when value is valid, otherwise the first error message naming fieldName. The
     * checks run in order: empty, then any CR or LF, then each character in turn. For example,
     * "ab#c" returns the message for '#' at index 2, and "a\nb" is reported as multi-line before
     * its characters are scanned. value must not be null.
     */
    private String validateField(String fieldName, String value) {
        if (value.length() == 0) {
            return "Не заполнено поле " + fieldName;
        } else if (StringsKt.contains(value, '\n', false) || StringsKt.contains(value, '\r', false)) {
            return "Поле «" + fieldName + "»: значение должно быть одной строкой";
        } else {
            int length = value.length();

            for (int index = 0; index < length; ++index) {
                char ch = value.charAt(index);
                if (!this.isAllowedChar(ch)) {
                    return "Поле «" + fieldName + "»: недопустимый спецсимвол «" + ch + "»";
                }
            }

            return null;
        }
    }

    private void showRegistrationDialog() {
        // Read once into a local, so the dialog callbacks keep using this activity even if
        // this.activity is cleared later.
        FragmentActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        View dialoglayout = LayoutInflater.from(this.getActivity()).inflate(welsafen.VestaGP.R.layout.send_reg_info, null);
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity, welsafen.VestaGP.R.style.AlertDialog);
        EditText FIO = (EditText)dialoglayout.findViewById(welsafen.VestaGP.R.id.what_made_FIO);
        EditText Mail = (EditText)dialoglayout.findViewById(welsafen.VestaGP.R.id.what_made_email);
        EditText ID = (EditText)dialoglayout.findViewById(welsafen.VestaGP.R.id.what_made_ID);
        // Name and e-mail are prefilled from the preferences saved by the last successful send;
        // the payment ID always starts empty because it is never stored.
        FIO.setText(PreferenceStore.getString(activity, "what_made_FIO", ""));
        Mail.setText(PreferenceStore.getString(activity, "what_made_email", ""));
        AlertDialogParams params = (AlertDialogParams) dialog.params;
        params.view = dialoglayout;
        // Not cancelable, so the dialog closes only through the send path or the negative button.
        params.cancelable = false;
        dialog.setPositiveButton("Отправить", PremiumSettingsFragment::ignoreClick);
        dialog.setNegativeButton(welsafen.VestaGP.R.string.diag12, (dialogInterface, which) -> onCancelRegistration(this, activity, dialogInterface, which));
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        DialogUtils.centerDialogMessageText(activity, alertDialog);
        PremiumSettingsFragment fragment = this;
        // The positive button is rebound so the dialog stays open while the input is invalid
        alertDialog.getButton(-1).setOnClickListener(v -> onSendRegistration(FIO, Mail, ID, fragment, activity, alertDialog, v));
    }

    /**
     * No-op listener for buttons that either need no action or get their real handler after the
     * dialog is shown.
     */
    private static void ignoreClick(DialogInterface dialog, int which) {
    }

    /**
     * Cancels the registration dialog, then hides the system bars and keyboard again.
     */
    private static void onCancelRegistration(PremiumSettingsFragment fragment, FragmentActivity activity, DialogInterface dialog, int which) {
        dialog.cancel();
        fragment.hideSystemUi(activity);
    }

    /**
     * Runs on every press of the send button while the dialog is open.
     */
    private static void onSendRegistration(EditText FIO, EditText Mail, EditText ID, PremiumSettingsFragment fragment, FragmentActivity activity, AlertDialog alertDialog, View v) {
        String text = FIO.getText().toString();
        String mail = Mail.getText().toString();
        String paymentId = ID.getText().toString();
        // Fields are validated in the order name, e-mail, payment ID, and only the first error is
        // kept; for example, an empty name with a bad e-mail reports just the name.
        String error = fragment.validateField("ФИО", text);
        if (error == null) {
            error = fragment.validateField("E-mail", mail);
            if (error == null) {
                error = fragment.validateField("ID платежа", paymentId);
            }
        }

        // On any error the dialog stays open for correction, the message is shown as a
        // notification, and a debug entry is logged with the setting529 title and the current
        // time.
        if (error != null) {
            SpeedCameraHelper.showNotification(true, activity, error, welsafen.VestaGP.R.drawable.error64);
            long currentTimeMillis = System.currentTimeMillis();
            String title = activity.getString(welsafen.VestaGP.R.string.setting529);
            String message = "Запрос на активацию не отправлен: ".concat(error);
            VestaHelpers.logDebugMessage(activity, title, message, currentTimeMillis);
            return;
        }

        // Only name and e-mail are persisted, and only after all three fields pass; they are saved
        // before the connection checks, so they are kept even when no request is sent.
        PreferenceStore.putString(activity, "what_made_FIO", text);
        PreferenceStore.putString(activity, "what_made_email", mail);
        // The dialog is dismissed and the UI hidden before the network checks, so the
        // notifications below appear with the dialog already closed.
        alertDialog.dismiss();
        fragment.hideSystemUi(activity);
        if (OtherFunctionPack.наличиеДоступаИнтернет) {
            // Mode "100" is refused with the setting473 notification, and no URL is built.
            if (Intrinsics.areEqual(MainService.currentMode, "100")) {
                SpeedCameraHelper.showNotification(true, activity, activity.getString(welsafen.VestaGP.R.string.setting473), welsafen.VestaGP.R.drawable.error64);
                return;
            }
            String base = UpdateHelper2.lookupAddress("7");
            StringBuffer buffer = MainService.androidIdBuffer;
            String mode = MainService.currentMode;
            StringBuilder builder = new StringBuilder(base);
            builder.append(buffer);
            builder.append("&keyCB=");
            builder.append(mode);
            builder.append("&keyFIO=");
            builder.append(text);
            builder.append("&email=");
            builder.append(mail);
            builder.append("&keyID=");
            // The URL is also kept in the static requestUrl before being passed on.
            String url = requestUrl = builder.append(paymentId).toString();
            UpdateHelper.startDownload(activity, url);
            return;
        }

        // Reached only when the OtherFunctionPack flag is false.
        SpeedCameraHelper.showNotification(true, activity, activity.getString(welsafen.VestaGP.R.string.setting800), welsafen.VestaGP.R.drawable.error64);
    }

    public static String getRequestUrl() {
        return requestUrl;
    }

    public static Job getFirstJob() {
        return firstJob;
    }

    public static Job getSecondJob() {
        return secondJob;
    }

    public static void setRequestUrl(String url) {
        requestUrl = url;
    }

    /**
     * A Job stored here replaces the previous one without cancelling it; only onDestroyView
     * cancels the stored Jobs.
     */
    public static void setFirstJob(Job job) {
        firstJob = job;
    }

    public static void setSecondJob(Job job) {
        secondJob = job;
    }

    /**
     * Hides the system bars on the decor view and, if a view has focus, the soft keyboard.
     * "input_method" is Context.INPUT_METHOD_SERVICE and flag 2 is
     * InputMethodManager.HIDE_NOT_ALWAYS. Any Exception is swallowed, so a failure just skips the
     * remaining steps.
     */
    private void hideSystemUi(FragmentActivity activity) {
        try {
            CompatibilityHelper helper = CompatibilityHelper.INSTANCE;
            View decorView = activity.getWindow().getDecorView();
            helper.hideSystemBars(decorView);
            InputMethodManager manager = (InputMethodManager)activity.getSystemService("input_method");
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same press feedback as onActivateTouch, but the down event opens the registration dialog
     * with no link, mode or network checks.
     */
    private static boolean onReactActionTouch(PremiumSettingsFragment fragment, View view, MotionEvent event) {
        if (event.getAction() == 0) {
            fragment.binding.buttonReactAction.setBackgroundResource(R.drawable.tile_3d_background_blue);
            fragment.showRegistrationDialog();
        } else {
            fragment.binding.buttonReactAction.setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background_red);
        }

        return true;
    }

    /** The react-action button's touch as the shared TouchDispatcher (mode 1) calls it. */
    static boolean handleTouch(PremiumSettingsFragment fragment, View view, MotionEvent event) {
        // The result passes through, so the caller also gets true and the gesture is consumed.
        return onReactActionTouch(fragment, view, event);
    }

    /** The activate button's click as the shared TripItemClickAction (kind 1) calls it. */
    static void handleClick(FragmentActivity activity, PremiumSettingsFragment fragment, View view) {
        onActivateClick(activity, fragment, view);
    }

    /** The registration dialog's cancel button as the shared DeleteConfirmListener (type 0) calls it. */
    static void handleDialogClick(PremiumSettingsFragment fragment, FragmentActivity activity, DialogInterface dialog, int which) {
        onCancelRegistration(fragment, activity, dialog, which);
    }

    /** The premium functions button as the shared ActionClickListener7 (id 0) calls it. */
    static void onPremiumInfoClick(FragmentActivity activity, View view) {
        showPremiumFunctions(activity, view);
    }

    /** The yearly subscription button as the shared ActionClickListener7 (id 1) calls it. */
    static void onSubscriptionInfoClick(FragmentActivity activity, View view) {
        showYearFunctions(activity, view);
    }

    /** The "Понятно" and send buttons' no-op as the shared DialogClickListener3 (action 1) calls it. */
    static void onOkClick(DialogInterface dialog, int which) {
        ignoreClick(dialog, which);
    }
}
