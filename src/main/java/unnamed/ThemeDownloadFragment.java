/*
 * Shows a settings screen for choosing a car type and a color theme, and copies theme image files
 * from a server into local folders. onAttach stores the hosting activity, which must be a
 * Main_menu_2024. onCreateView then finds every required view, builds the binding, restores the
 * radio-button checks from carType and colorTheme, wires click and touch listeners and starts
 * background work on the IO dispatcher. onClick updates carType or colorTheme and shows or hides
 * the fantom and green color buttons to match the chosen car. downloadFile and
 * downloadMainCarImage copy a remote file to disk in 8192-byte chunks with 15-second timeouts and
 * log failures through VestaHelpers; downloadFile also records failure in the shared hasError
 * flag.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The fragment is itself the click listener for the thirteen radio buttons registered in
 * onCreateView, seven for color and six for car, so every one of those clicks ends in onClick.
 */
public final class ThemeDownloadFragment extends Fragment implements View.OnClickListener {
    /**
     * Set only in onCreateView, once every required view has been found. onClick reads it, and the
     * listeners that reach onClick are registered only after this assignment.
     */
    public ThemesDownloadBinding binding;
    /**
     * The hosting context from onAttach, cast to FragmentActivity. It serves as the Context for
     * logging, for preferences and for the storage path shown in the label.
     */
    public FragmentActivity activity;

    /**
     * Car choice set by onClick: 0 radioButton_vesta, 1 radioButton_vestasw, 2 radioButton_XRay, 3
     * radioButton_granta, 4 radioButton_vestasw_2024, 5 radioButton_vestafull. onCreateView checks
     * the matching button from this value.
     */
    public byte carType;
    /**
     * Color choice set by onClick: 0 radioButton_white, 1 red, 2 blue, 3 green, 4 mars, 5 black
     * and 6 fantom. onCreateView restores the check from it, and any other value leaves no color
     * button checked.
     */
    public byte colorTheme;
    /**
     * Boxed flag that starts as null. Within this class only downloadFile writes it, and only ever
     * to true: on a non-200 status, a download error or a close error. Once true, it stays true
     * unless code elsewhere resets it.
     */
    public Boolean hasError;
    /**
     * Sixty file names in four blocks of fifteen, one block per suffix d, e, m and n in that
     * order. Each block lists the same fifteen conditions in the same order, and the names contain
     * spaces.
     */
    public final String[] weatherImageNames = {"clear sky d.png","mainly clear d.png",
    "partly cloudy d.png","overcast d.png",
    "fog d.png","rime fog d.png",
    "drizzle moderate d.png","rain moderate d.png",
    "rain heavy d.png","freezing rain d.png",
    "snow fall moderate d.png","snow fall heavy d.png",
    "rain violent d.png","thunderstorm d.png",
    "thunderstorm heavy hail d.png",
    "clear sky e.png","mainly clear e.png",
    "partly cloudy e.png","overcast e.png",
    "fog e.png","rime fog e.png",
    "drizzle moderate e.png","rain moderate e.png",
    "rain heavy e.png","freezing rain e.png",
    "snow fall moderate e.png","snow fall heavy e.png",
    "rain violent e.png","thunderstorm e.png",
    "thunderstorm heavy hail e.png",
    "clear sky m.png","mainly clear m.png",
    "partly cloudy m.png","overcast m.png",
    "fog m.png","rime fog m.png",
    "drizzle moderate m.png","rain moderate m.png",
    "rain heavy m.png","freezing rain m.png",
    "snow fall moderate m.png","snow fall heavy m.png",
    "rain violent m.png","thunderstorm m.png",
    "thunderstorm heavy hail m.png",
    "clear sky n.png","mainly clear n.png",
    "partly cloudy n.png","overcast n.png",
    "fog n.png","rime fog n.png",
    "drizzle moderate n.png","rain moderate n.png",
    "rain heavy n.png","freezing rain n.png",
    "snow fall moderate n.png","snow fall heavy n.png",
    "rain violent n.png","thunderstorm n.png",
    "thunderstorm heavy hail n.png"};

    /**
     * Thirty-six file names: nine underscore-joined conditions, each with the suffixes _d, _n, _m
     * and _e. The suffix order differs by condition: d, n, m, e for the first six, and n, d, m, e
     * for snow, shower_rain and must.
     */
    public final String[] conditionImageNames = {"broken_clouds_d.png","broken_clouds_n.png",
    "broken_clouds_m.png","broken_clouds_e.png",
    "clear_sky_d.png","clear_sky_n.png",
    "clear_sky_m.png","clear_sky_e.png",
    "few_clouds_d.png","few_clouds_n.png",
    "few_clouds_m.png","few_clouds_e.png",
    "rain_d.png","rain_n.png",
    "rain_m.png","rain_e.png",
    "scattered_clouds_d.png","scattered_clouds_n.png",
    "scattered_clouds_m.png","scattered_clouds_e.png",
    "thunderstorm_d.png","thunderstorm_n.png",
    "thunderstorm_m.png","thunderstorm_e.png",
    "snow_n.png","snow_d.png",
    "snow_m.png","snow_e.png",
    "shower_rain_n.png","shower_rain_d.png",
    "shower_rain_m.png","shower_rain_e.png",
    "must_n.png","must_d.png","must_m.png","must_e.png"};

    /**
     * Copies the remote file baseUrl + fileName to folderPath + fileName, and skips the request
     * when the file exists and overwrite is false. Every failure sets hasError and is logged under
     * the tag "Погодная тема". Nothing is returned or thrown, so callers learn of a failure only
     * through hasError.
     */
    public final void downloadFile(String baseUrl, String folderPath, String fileName, boolean overwrite) {
        // Declared before the try so the finally block can close whatever was opened. Each stays
        // null until its step succeeds, and the null checks in the catches and in finally rely on
        // that.
        HttpURLConnection urlConnection = null;
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;

        // No separator is inserted, so folderPath must end with one. For example, "/x/themes/" +
        // "fog d.png" gives "/x/themes/fog d.png", while "/x/themes" would give "/x/themesfog
        // d.png".
        File file = new File(folderPath + fileName);

        // With an existing file and overwrite false, the method does nothing: no request is made,
        // and hasError keeps whatever value it had.
        if (!file.exists() || overwrite) {
            try {
                // baseUrl must likewise end so that appending fileName forms the full address.
                // Spaces of the names (e.g. "fog d.png") go as %20, as Android's HttpURLConnection
                // sends them.
                URL url = new URL((baseUrl + fileName).replace(" ", "%20"));
                // The download addresses are settings naming a server (this machine by default), over
                // http or https.
                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                // Both timeouts are 15000 ms, one for setting up the connection and one for each
                // wait on data. A stall past either one throws SocketTimeoutException, which the
                // first catch handles.
                urlConnection.setConnectTimeout(15000);
                urlConnection.setReadTimeout(15000);

                // Connecting explicitly makes connection failures surface here, inside the try,
                // before the status is read.
                urlConnection.connect();

                // A status other than 200 marks the error but does not stop the copy. For codes of
                // 400 and up, HttpURLConnection.getInputStream throws and the catch below handles
                // it. Other codes, such as 204, still have their body written to the file.
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    hasError = true;
                }

                inputStream = new BufferedInputStream(urlConnection.getInputStream());
                // The output file is opened only after the request and the input stream have
                // succeeded, so a failure before this point leaves any existing file untouched.
                // Opening a FileOutputStream truncates the file, so from here on an overwritten
                // file starts empty.
                outputStream = new BufferedOutputStream(new FileOutputStream(file));

                // Copies up to 8192 bytes per read and writes only bytesRead of them, so the last
                // short read is not padded. For example, a 20000-byte body could arrive as reads
                // of 8192, 8192 and 3616 bytes.
                byte[] buffer = new byte[8192];
                int bytesRead;

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                // Flushing inside the try means an error while writing the buffered tail is caught
                // by the handlers below, which delete the partial file. Otherwise it would surface
                // only in the close in finally, where the file is kept.
                outputStream.flush();
            } catch (SocketTimeoutException e) {
                hasError = true;
                // The file is deleted only if outputStream was opened, that is, only once this
                // call has created or truncated it. Earlier failures leave an existing file as it
                // was.
                if (outputStream != null) file.delete();
                // The message joins the file name with the full stack trace from
                // Log.getStackTraceString, and the timestamp is the current wall-clock time in
                // milliseconds.
                VestaHelpers.logDebugMessage(activity, "Погодная тема", "Ошибка загрузки файла " + fileName + ": " + Log.getStackTraceString(e), System.currentTimeMillis());
            } catch (Exception e) {
                hasError = true;
                if (outputStream != null) file.delete();
                VestaHelpers.logDebugMessage(activity, "Погодная тема", "Ошибка загрузки файла " + fileName + ": " + Log.getStackTraceString(e), System.currentTimeMillis());
            } finally {
                // All three closes share one try. If closing inputStream throws, neither
                // outputStream nor the connection is closed in this call.
                try {
                    if (inputStream != null) inputStream.close();
                    if (outputStream != null) outputStream.close();
                    if (urlConnection != null) urlConnection.disconnect();
                } catch (SocketTimeoutException e) {
                    hasError = true;
                    VestaHelpers.logDebugMessage(activity, "Погодная тема", TextUtils2.concatStringsWithLogger("Ошибка закрытия ресурсов: ",Log.getStackTraceString(e),AppFacade.helper), System.currentTimeMillis());
                } catch (IOException e) {
                    hasError = true;
                    VestaHelpers.logDebugMessage(activity, "Погодная тема", TextUtils2.concatStringsWithLogger("Ошибка закрытия ресурсов: ",Log.getStackTraceString(e),AppFacade.helper), System.currentTimeMillis());
                }
            }
        }
    }
    /**
     * Always fetches basePath + indexTemp and overwrites main_car.png in filePath. Unlike
     * downloadFile, no status check applies here, and a failure is only logged; it does
     * not set hasError.
     */
    public final void downloadMainCarImage(String basePath, String filePath, String indexTemp)  {
        // The result is not used; the image is always downloaded.
        new File(filePath + "main_car" + ".png").exists();
        // Holds the byte count of each read; -1 ends the copy loop.
        int index;
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            // The address is basePath + indexTemp, without the %20 replacement that downloadFile
            // applies. The plain URLConnection offers no status code, but for an HTTP response of
            // 400 and up getInputStream still throws and the catch logs it.
            URLConnection connection = new URL(basePath + indexTemp).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            inputStream = new BufferedInputStream(connection.getInputStream());
            // The file is opened only after getInputStream succeeds, so a failed request leaves
            // the old image in place. Opening empties any existing main_car.png, and no delete
            // follows a later failure, so an interrupted copy leaves only the bytes written so
            // far.
            outputStream = new BufferedOutputStream(new FileOutputStream(filePath + "main_car" + ".png"));
            byte[] buffer = new byte[8192];
            while ((index = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, index);
            }
            // On success the streams close here. The finally block then closes them again and
            // ignores any IOException; on failure, finally is the only place they are closed.
            inputStream.close();
            outputStream.close();
        } catch (Throwable th)  {
            VestaHelpers.logDebugMessage(activity, "Погодная тема", TextUtils2.concatStringsWithLogger("copyFileFromURL (2) ", Log.getStackTraceString(th), AppFacade.helper), System.currentTimeMillis());
        } finally {
            // Separate try blocks, so a failure while closing the input stream still lets the
            // output stream close.
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (outputStream != null) outputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Keeps the context as activity and requires it to be a Main_menu_2024; otherwise attaching
     * fails.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast comes before the type check, so a context that is not a FragmentActivity fails
        // here with ClassCastException rather than with the RuntimeException below.
        this.activity = (FragmentActivity) context;

        // A FragmentActivity that is not a Main_menu_2024 is rejected. The message names
        // OnFragmentInteractionListener, but the test is against Main_menu_2024.
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 mContext = (Main_menu_2024) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Maps a clicked radio button to carType or colorTheme. Car buttons also decide which color
     * buttons are offered: vesta shows fantom and green, vestafull hides fantom but keeps its
     * space and shows green, vestasw and vestasw_2024 remove fantom and show green, and XRay and
     * granta remove both. A color chosen earlier stays in colorTheme even when its button becomes
     * hidden.
     */
    @Override
    public void onClick(View v) {
        // A view whose ID has no case here changes nothing.
        switch (v.getId()) {
            case R.id.radioButton_XRay:
                this.carType = 2;
                binding.radioButtonFantom.setVisibility(View.GONE);
                binding.radioButtonGreen.setVisibility(View.GONE);
                break;
            case R.id.radioButton_black:
                this.colorTheme = 5;
                break;
            case R.id.radioButton_blue:
                this.colorTheme = 2;
                break;
            case R.id.radioButton_fantom:
                this.colorTheme = 6;
                break;
            case R.id.radioButton_granta:
                this.carType = 3;
                binding.radioButtonFantom.setVisibility(View.GONE);
                binding.radioButtonGreen.setVisibility(View.GONE);
                break;
            case R.id.radioButton_green:
                this.colorTheme = 3;
                break;
            case R.id.radioButton_mars:
                this.colorTheme = 4;
                break;
            case R.id.radioButton_red:
                this.colorTheme = 1;
                break;
            case R.id.radioButton_vesta:
                this.carType = 0;
                binding.radioButtonFantom.setVisibility(View.VISIBLE);
                binding.radioButtonGreen.setVisibility(View.VISIBLE);
                break;
            case R.id.radioButton_vestafull:
                this.carType = 5;
                // INVISIBLE, unlike the GONE used for the other cars, hides the fantom button but
                // keeps its space in the layout.
                binding.radioButtonFantom.setVisibility(View.INVISIBLE);
                binding.radioButtonGreen.setVisibility(View.VISIBLE);
                break;
            case R.id.radioButton_vestasw:
                this.carType = 1;
                binding.radioButtonFantom.setVisibility(View.GONE);
                binding.radioButtonGreen.setVisibility(View.VISIBLE);
                break;
            case R.id.radioButton_vestasw_2024:
                this.carType = 4;
                binding.radioButtonFantom.setVisibility(View.GONE);
                binding.radioButtonGreen.setVisibility(View.VISIBLE);
                break;
            case R.id.radioButton_white:
                this.colorTheme = 0;
                break;

        }
    }

    /**
     * Inflates fragment_setting_themes_download and checks that every required child exists. It
     * then either returns the root ConstraintLayout with its state and listeners set up, or throws
     * NullPointerException naming the first missing view. The lookups nest in a fixed order, so
     * each one runs only after all earlier ones have found their view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through the fragment's own getLayoutInflater() with no parent and attachToRoot
        // false, so the fragment manager attaches the returned root.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_setting_themes_download, null, false);
        // viewId always holds the ID of the view looked up last, so the exception at the end names the
        // first missing view. For radioButton_blue, fantom, granta and XRay it is not set before
        // the lookup; the matching else branches below set it instead.
        int viewId = R.id.LL_themes;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.LL_themes);
        // Each view found moves the lookup one level deeper. The first null falls out of the
        // nesting to the throw at the end.
        if (linearLayout != null) {
            viewId = R.id.button_imagecar;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button_imagecar);
            if (button != null) {
                viewId = R.id.button_sound_1;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.button_sound_1);
                if (button2 != null) {
                    viewId = R.id.buttonSoundLoadFromUsb;
                    Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.buttonSoundLoadFromUsb);
                    if (button3 != null) {
                        viewId = R.id.buttonSoundVXR;
                        Button button4 = (Button) ViewBindings.findChildViewById(inflate, R.id.buttonSoundVXR);
                        if (button4 != null) {
                            viewId = R.id.checkBox_rerecord;
                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkBox_rerecord);
                            if (checkBox != null) {
                                viewId = R.id.checkBoxUsePackAuto;
                                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkBoxUsePackAuto);
                                if (checkBox2 != null) {
                                    viewId = R.id.checkBoxUsePackThemes;
                                    CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkBoxUsePackThemes);
                                    if (checkBox3 != null) {
                                        viewId = R.id.checkBox_use_your_image_auto;
                                        CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkBox_use_your_image_auto);
                                        if (checkBox4 != null) {
                                            viewId = R.id.radioButton_black;
                                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_black);
                                            if (radioButton != null) {
                                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_blue);
                                                if (radioButton2 != null) {
                                                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_fantom);
                                                    if (radioButton3 != null) {
                                                        RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_granta);
                                                        if (radioButton4 != null) {
                                                            viewId = R.id.radioButton_green;
                                                            RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_green);
                                                            if (radioButton5 != null) {
                                                                viewId = R.id.radioButton_mars;
                                                                RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_mars);
                                                                if (radioButton6 != null) {
                                                                    viewId = R.id.radioButton_red;
                                                                    RadioButton radioButton7 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_red);
                                                                    if (radioButton7 != null) {
                                                                        viewId = R.id.radioButton_vesta;
                                                                        RadioButton radioButton8 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_vesta);
                                                                        if (radioButton8 != null) {
                                                                            viewId = R.id.radioButton_vestafull;
                                                                            RadioButton radioButton9 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_vestafull);
                                                                            if (radioButton9 != null) {
                                                                                viewId = R.id.radioButton_vestasw;
                                                                                RadioButton radioButton10 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_vestasw);
                                                                                if (radioButton10 != null) {
                                                                                    viewId = R.id.radioButton_vestasw_2024;
                                                                                    RadioButton radioButton11 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_vestasw_2024);
                                                                                    if (radioButton11 != null) {
                                                                                        viewId = R.id.radioButton_white;
                                                                                        RadioButton radioButton12 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_white);
                                                                                        if (radioButton12 != null) {
                                                                                            RadioButton radioButton13 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton_XRay);
                                                                                            if (radioButton13 != null) {
                                                                                                viewId = R.id.textView0;
                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView0);
                                                                                                if (textView != null) {
                                                                                                    viewId = R.id.textView1;
                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView1);
                                                                                                    if (textView2 != null) {
                                                                                                        viewId = R.id.textView2;
                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView2);
                                                                                                        if (textView3 != null) {
                                                                                                            viewId = R.id.textView3;
                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView3);
                                                                                                            if (textView4 != null) {
                                                                                                                viewId = R.id.textView4;
                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView4);
                                                                                                                if (textView5 != null) {
                                                                                                                    viewId = R.id.textView5;
                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView5);
                                                                                                                    if (textView6 != null) {
                                                                                                                        viewId = R.id.textView7;
                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView7);
                                                                                                                        if (textView7 != null) {
                                                                                                                            viewId = R.id.textView9;
                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView9);
                                                                                                                            if (textView8 != null) {
                                                                                                                                // Only the root and the views listed here go into
                                                                                                                                // the binding. Of the text views, only textView1
                                                                                                                                // (held in textView2) is passed; textView0,
                                                                                                                                // textView2 to textView5, textView7 and textView9
                                                                                                                                // are only checked for presence. The root must be a
                                                                                                                                // ConstraintLayout, or the cast throws.
                                                                                                                                ThemesDownloadBinding themesDownloadBinding = new ThemesDownloadBinding((ConstraintLayout) inflate, linearLayout, button, button2, button3, button4, checkBox, checkBox2, checkBox3, checkBox4, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, textView2);
                                                                                                                                this.binding = themesDownloadBinding;

                                                                                                                                // When MainService.broadcastEnabled is false, the
                                                                                                                                // own-image option is turned off three ways: its
                                                                                                                                // checkbox is disabled, MainService.debugFlag is
                                                                                                                                // cleared, and false is stored under the preference
                                                                                                                                // key read from R.string.setting849.
                                                                                                                                if (!MainService.broadcastEnabled) {
                                                                                                                                    checkBox4.setEnabled(false);
                                                                                                                                    MainService.debugFlag = false;
                                                                                                                                    PreferenceStore.putPreference(activity, ResourceUtils.getStringRes(activity, R.string.setting849), Boolean.FALSE);
                                                                                                                                }

                                                                                                                                // Runs after the block above, so with broadcasting
                                                                                                                                // off the box is always shown unchecked; otherwise
                                                                                                                                // it mirrors the current debugFlag.
                                                                                                                                binding.checkBoxUseYourImageAuto.setChecked(MainService.debugFlag);

                                                                                                                                TextView textView9 = binding.checkBoxUseYourImageAuto;
                                                                                                                                Object[] objArr = new Object[2];
                                                                                                                                objArr[0] = getString(R.string.setting295);
                                                                                                                                // For example, a storage path of
                                                                                                                                // "/storage/emulated/0/Android/data/app/files" loses
                                                                                                                                // its "/storage/emulated/0/Android" part, and the
                                                                                                                                // label reads "<setting295 text>
                                                                                                                                // /data/app/files/Image_car". replaceAll removes
                                                                                                                                // every match, and a path without that text is shown
                                                                                                                                // in full.
                                                                                                                                String storagePath = SpeedCameraHelper.getStoragePath(this.activity).toString();
                                                                                                                                objArr[1] = Pattern.compile("/storage/emulated/0/Android").matcher(storagePath).replaceAll("");
                                                                                                                                // Arrays.copyOf passes the two-element array to
                                                                                                                                // String.format as its argument list; the first %s
                                                                                                                                // takes the setting295 text and the second the
                                                                                                                                // trimmed path.
                                                                                                                                textView9.setText(String.format("%s %s/Image_car", Arrays.copyOf(objArr, 2)));

                                                                                                                                // The checkbox and the USB button each get a
                                                                                                                                // DialogClickListener4, built with this fragment and
                                                                                                                                // a different byte: 0 for the checkbox and 1 for the
                                                                                                                                // button.
                                                                                                                                binding.checkBoxUseYourImageAuto.setOnClickListener(new DialogClickListener4(this, (byte) 0));
                                                                                                                                binding.buttonSoundLoadFromUsb.setOnClickListener(new DialogClickListener4(this, (byte) 1));

                                                                                                                                // These seven color buttons and the six car buttons
                                                                                                                                // below route their clicks to onClick. They are the
                                                                                                                                // same views held in the binding, looked up again by
                                                                                                                                // ID from the root.
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_white).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_red).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_blue).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_green).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_mars).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_black).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_fantom).setOnClickListener(this);

                                                                                                                                // setChecked does not fire click listeners, so
                                                                                                                                // restoring the check from colorTheme does not
                                                                                                                                // re-run onClick. The fantom and green buttons keep
                                                                                                                                // the visibility they had when inflated until a car
                                                                                                                                // button is clicked. If nothing has set colorTheme,
                                                                                                                                // it is 0 and white is checked.
                                                                                                                                switch (colorTheme) {
                                                                                                                                    case 0: binding.radioButtonWhite.setChecked(true); break;
                                                                                                                                    case 1: binding.radioButtonRed.setChecked(true); break;
                                                                                                                                    case 2: binding.radioButtonBlue.setChecked(true); break;
                                                                                                                                    case 3: binding.radioButtonGreen.setChecked(true); break;
                                                                                                                                    case 4: binding.radioButtonMars.setChecked(true); break;
                                                                                                                                    case 5: binding.radioButtonBlack.setChecked(true); break;
                                                                                                                                    case 6: binding.radioButtonFantom.setChecked(true); break;
                                                                                                                                }

                                                                                                                                binding.rootView.findViewById(R.id.radioButton_vesta).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_vestafull).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_vestasw).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_vestasw_2024).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_XRay).setOnClickListener(this);
                                                                                                                                binding.rootView.findViewById(R.id.radioButton_granta).setOnClickListener(this);

                                                                                                                                // Same restore for the car. With carType still 0,
                                                                                                                                // radioButton_vesta is checked, and values outside 0
                                                                                                                                // to 5 check no car button.
                                                                                                                                switch (carType) {
                                                                                                                                    case 0: binding.radioButtonVesta.setChecked(true); break;
                                                                                                                                    case 1: binding.radioButtonVestasw.setChecked(true); break;
                                                                                                                                    case 2: binding.radioButtonXRay.setChecked(true); break;
                                                                                                                                    case 3: binding.radioButtonGranta.setChecked(true); break;
                                                                                                                                    case 4: binding.radioButtonVestasw2024.setChecked(true); break;
                                                                                                                                    case 5: binding.radioButtonVestafull.setChecked(true); break;

                                                                                                                                }

                                                                                                                                // Three buttons get a TileTouchListener, built with
                                                                                                                                // this fragment and the bytes 0, 1 and 2; these are
                                                                                                                                // touch listeners, not click listeners.
                                                                                                                                binding.buttonImagecar.setOnTouchListener(new TileTouchListener(this, (byte) 0));
                                                                                                                                binding.buttonSoundVXR.setOnTouchListener(new TileTouchListener(this, (byte) 1));
                                                                                                                                binding.buttonSound1.setOnTouchListener(new TileTouchListener(this, (byte) 2));

                                                                                                                                // Starts BackgroundWorkCoroutine, built with this
                                                                                                                                // fragment and the byte 14, on a new scope that uses
                                                                                                                                // the IO dispatcher. The scope is not kept in a
                                                                                                                                // field, so nothing in this class cancels the work.
                                                                                                                                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new BackgroundWorkCoroutine(this, null, (byte) 14), 3);

                                                                                                                                // This return is reached only when every lookup has
                                                                                                                                // succeeded; every other path falls through to the
                                                                                                                                // throw.
                                                                                                                                ConstraintLayout constraintLayout = binding.rootView;
                                                                                                                                return constraintLayout;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                viewId = R.id.radioButton_XRay;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            viewId = R.id.radioButton_granta;
                                                        }
                                                    } else {
                                                        viewId = R.id.radioButton_fantom;
                                                    }
                                                } else {
                                                    viewId = R.id.radioButton_blue;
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
        // Reached when any lookup returned null. getResourceName turns viewId into a
        // package:id/name string for the message, for example one ending in id/radioButton_XRay
        // when that button is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Repeats the host check each time the fragment starts. A failed cast of activity to
     * Main_menu_2024 is rethrown as a new ClassCastException naming OnFragmentInteractionListener.
     * A null activity would pass, because casting null never throws.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            Main_menu_2024 mContext = (Main_menu_2024) this.activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnFragmentInteractionListener");
        }
    }



}
