/*
 * Settings screen for a multi-tile PiP dashboard. onCreateView inflates the layout and reads every
 * option from PreferenceStore into radio buttons, check boxes, edit fields and two spinners, then
 * attaches a listener to each control. Radio clicks come back to onClick, and the byte codes given
 * to the option and touch listeners line up with the cases of onOptionClick and onButtonTouch.
 * Picture choices return through onActivityResult, and each handler writes its value back under
 * the key it was read from. Tile captions live in rowValues and tile settings in the 6 by 4 matrix
 * paramValues. The activity field, set in onAttach, is the context for every read and write, so
 * onAttach must run before anything else here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.AppManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class MultipipSettingsFragment extends Fragment implements View.OnClickListener {
    public RadioButton mapRadio1;
    public CheckBox avoidTollsCheck;
    public RadioButton mapRadio2;
    public CheckBox avoidUnpavedCheck;
    public RadioButton mapRadio3;
    public CheckBox useSoundNaviCheck;
    public RadioButton infoLayoutRadio1;
    public CheckBox showTempMmcCheck;
    public RadioButton infoLayoutRadio2;
    public CheckBox showTempInAirCheck;
    public CheckBox showImageClockCheck;
    public CheckBox inversionFrameCheck;
    /**
     * One of the five central-window panels. onClick and onCreateView switch these panels
     * together, so at most one of them is visible at a time.
     */
    public LinearLayout imageButtonsLayout;
    public RadioButton themesRadio1;
    /**
     * Visible only while useBackgroundImageCheck is checked. onCreateView applies that rule on
     * load and onOptionClick code 22 applies it on every click, so the picture buttons follow the
     * box.
     */
    public LinearLayout allImageButtonsLayout;
    public RadioButton themesRadio2;
    public EditText scaleAutoEdit;
    public RadioButton themesRadio3;
    public EditText offsetInfoEdit;
    public RadioButton colorNaviRadio1;
    public EditText row1Edit;
    public RadioButton colorNaviRadio2;
    public EditText row2Edit;
    public RadioButton colorNaviRadio3;
    public EditText row3Edit;
    public EditText zoomStartEdit;
    public EditText row4Edit;
    public TextView startingAppLabel;
    public EditText row5Edit;
    public TextView lastAppLabel;
    public Button pipAppButton;
    public TextView row1Label;
    public LinearLayout centralWindow2Layout;
    public TextView row2Label;
    public LinearLayout centralWindow1Layout;
    public TextView row3Label;
    public RadioButton test1Radio;
    public TextView row4Label;
    public RadioButton test2Radio;
    public TextView row5Label;
    public Button restoreButton;
    public RadioButton line1Radio1;
    public RadioButton line1Radio2;
    public RadioButton line1Radio3;
    public RadioButton line1Radio4;
    public RadioButton line1Radio5;
    public LinearLayout weatherLayout;
    public RadioButton colorValueRadio1;
    public RadioButton centralWindowRadio1;
    public RadioButton colorValueRadio2;
    public RadioButton centralWindowRadio2;
    public RadioButton colorValueRadio3;
    public RadioButton centralWindowRadio3;
    public RadioButton colorValueRadio4;
    public RadioButton centralWindowRadio4;
    public RadioButton colorValueRadio5;
    public RadioButton centralWindowRadio5;
    public RadioButton colorSignRadio1;
    public RadioButton colorSignRadio2;
    public LinearLayout imageLayout;
    public RadioButton colorSignRadio3;
    public Button deleteLastPipButton;
    public RadioButton colorSignRadio4;
    public ImageView clockImage;
    public RadioButton colorSignRadio5;
    public ImageView allImage;
    public Spinner lineSpinner;
    public Button changeAllWallpaperButton;
    public Spinner styleSpinner;
    public ImageView wallpaperImage;
    public Button changeWallpaperButton;
    public CheckBox persistLauncherPackageCheck;
    public CheckBox forcePipCheck;
    /**
     * 1-based number of the tile row chosen with the line buttons, so row n reads paramValues[n -
     * 1]. onCreateView sets it to 0, meaning no row has been chosen yet.
     */
    public Integer selectedLine;
    public CheckBox persistHasPipCheck;
    /**
     * Host activity stored by onAttach. It is the Context for every PreferenceStore call, helper
     * call and toast, so it is null until the fragment is attached.
     */
    public FragmentActivity activity;
    public CheckBox leftPanelBackgroundCheck;
    public CheckBox showLightPanelCheck;
    public CheckBox useBackgroundImageCheck;
    public CheckBox useWhiteCheck;
    public CheckBox showSpeedPanelCheck;
    public CheckBox colorIconCheck;
    public CheckBox showAutoCheck;
    public CheckBox autoChangeColorCheck;
    public CheckBox panelRightCheck;
    public CheckBox autoZoomCheck;
    public CheckBox showTempPanelCheck;
    public CheckBox showAverageNowCheck;
    public CheckBox startAppPipCheck;
    public CheckBox avoidPoorRoadsCheck;
    /**
     * Text of the last content URI returned by the picker. Each successful result in
     * onActivityResult replaces it before the picture is loaded from it.
     */
    public StringBuilder imagePath = new StringBuilder("");
    /**
     * Captions of the five tiles, with index 0 for row 1. onCreateView fills it from the
     * "!"-joined preference and shows each entry in the matching row edit, and showSignatureDialog
     * writes it back joined the same way.
     */
    public String[] rowValues = {"", "", "", "", ""};
    /**
     * Number of rows in paramValues. The parse loop in onCreateView walks rows 0 to rowCount - 1.
     */
    public final byte rowCount;
    /**
     * Values per row. It is also the chunk size used to cut the stored comma list into rows, so
     * the stored list must hold a multiple of it for every row to fill.
     */
    public final byte columnCount;
    /**
     * Per-row tile settings. Column 0 is a source type (1, 2, 8 or 9 in the code below) and column
     * 1 an index or kind within that source. Column 2 is the style digit matched against the style
     * spinner, and column 3 is parsed along with the rest.
     */
    public final Integer[][] paramValues;
    public Boolean visibleFlag;
    public Boolean pendingFlag;

    /**
     * Fills every one of the 6 x 4 cells with zero, so a stored list that runs short leaves zeros
     * instead of null entries, which the unboxing in onCreateView would reject. Each row gets its
     * own array, so rows never share storage.
     */
    public MultipipSettingsFragment() {
        rowCount = 6;
        this.columnCount = 4;
        // This literal 6 must stay equal to rowCount, because the parse loop in onCreateView
        // indexes rows up to rowCount - 1.
        Integer[][] values = new Integer[6][];
        for (int row = 0; row < 6; row++) {
            byte columns = this.columnCount;
            Integer[] rowItems = new Integer[columns];
            for (int column = 0; column < columns; column++) {
                rowItems[column] = 0;
            }
            values[row] = rowItems;
        }
        paramValues = values;
        pendingFlag = visibleFlag = Boolean.FALSE;
    }

    // Returns the position of the last item that starts with the given prefix, or 0.
    public static int indexOfSpinnerItem(Spinner spinner, String prefix) {
        int count = spinner.getCount();
        int result = 0;
        // The loop keeps overwriting result, so when several entries share the prefix the last one
        // wins. With the style items, the prefix "1002" matches only the third entry and gives
        // position 2. A bare "100" matches all four and gives 3, and a prefix that matches
        // nothing, such as "1009", leaves the fallback 0.
        for (int position = 0; position < count; position++) {
            if (StringHelpers.startsWith(spinner.getItemAtPosition(position).toString(), prefix, false)) {
                result = position;
            }
        }
        return result;
    }

    /**
     * Opens a chooser for any image type and ties the choice to requestCode. onActivityResult uses
     * that code to pick the destination: 1 for the centre wallpaper, 2 for the full background, 3
     * for the clock picture.
     */
    public final void startImagePicker(int requestCode) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        // This replaces the PICK action given to the constructor, so GET_CONTENT is the action
        // that goes into the chooser.
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
    }

    /**
     * Opens the URI through the content resolver, and try-with-resources closes the stream on
     * every path. An IOException while opening or closing gives null. BitmapFactory.decodeStream
     * also returns null for data it cannot decode, and the callers turn that null into their error
     * toast.
     */
    public final Bitmap loadBitmapFromUri(Uri uri) {
        try {
            try (InputStream stream = requireContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(stream);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Builds each row label from the current text of its line button, so it must run after those
     * buttons get their captions. onCreateView calls it right after the caption loop for that
     * reason.
     */
    public final void updateRowDescriptions() {
        Formatter.setTextConcat("Краткое описание параметра <", line1Radio1.getText(), ">", row1Label);
        Formatter.setTextConcat("Краткое описание параметра <", line1Radio2.getText(), ">", row2Label);
        Formatter.setTextConcat("Краткое описание параметра <", line1Radio3.getText(), ">", row3Label);
        Formatter.setTextConcat("Краткое описание параметра <", line1Radio4.getText(), ">", row4Label);
        Formatter.setTextConcat("Краткое описание параметра <", line1Radio5.getText(), ">", row5Label);
    }

    /**
     * Joins the five captions with "!" and saves them under the caption key, which is the inverse
     * of the split in onCreateView. A caption that itself contains "!" comes back as two captions
     * on the next load.
     */
    public final void showSignatureDialog() {
        String joined = ArrayUtils.joinToString(rowValues, "!", null, 62);
        PreferenceStore.putPreference(activity, "Массив подписей плиток Мультипип", joined);
    }

    /**
     * Handles the three picture requests started by startImagePicker. A resultCode of -1 is
     * Activity.RESULT_OK, so a cancelled picker changes nothing. Each branch decodes the picked
     * image, saves it under the same file name onCreateView reads at startup, and passes the
     * preview ImageView to saveBitmapWithFormat. Any failure, including a picture that cannot be
     * decoded, ends in a toast.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == -1) {
                // Every API level copies the returned URI into imagePath, and that value is what
                // gets loaded.
                imagePath = new StringBuilder(String.valueOf(data.getData()));
                try {
                    Bitmap bitmap = loadBitmapFromUri(Uri.parse(imagePath.toString()));
                    // Stops here when the picture could not be decoded.
                    bitmap.getClass();
                    // This path must equal the one onCreateView builds for the wallpaper preview
                    // ("/" then back_center_pip_24.jpg). Otherwise the saved picture would not
                    // reappear when the screen is reopened.
                    String path = SpeedCameraHelper.getStoragePath(activity).append("/back_center_pip_24.jpg").toString();
                    VestaHelpers.saveBitmapWithFormat(activity, bitmap, path, true, wallpaperImage, "PNG");
                } catch (Throwable e) {
                    Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == -1) {
                // Request 2 comes from onOptionClick code 19, the button next to the
                // full-background preview.
                imagePath = new StringBuilder(String.valueOf(data.getData()));
                try {
                    Bitmap bitmap = loadBitmapFromUri(Uri.parse(imagePath.toString()));
                    bitmap.getClass();
                    StringBuffer buffer = SpeedCameraHelper.getStoragePath(activity);
                    // The file name comes from the setting618 string resource. It is appended with
                    // no separator, exactly as in the preview loader in onCreateView, so both
                    // resolve to the same file.
                    String path = buffer.append(activity.getString(R.string.setting618)).toString();
                    VestaHelpers.saveBitmapWithFormat(activity, bitmap, path, true, allImage, "PNG");
                } catch (Throwable e) {
                    Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 3 && resultCode == -1) {
            // Request 3 comes from onOptionClick code 16, the set-clock-picture button.
            imagePath = new StringBuilder(String.valueOf(data.getData()));
            try {
                Bitmap bitmap = loadBitmapFromUri(Uri.parse(imagePath.toString()));
                bitmap.getClass();
                // This is the clock file that onCreateView loads into clockImage and that
                // onOptionClick code 18 deletes.
                String path = SpeedCameraHelper.getStoragePath(activity).append("/").append("center_clock_modern_2.png").toString();
                VestaHelpers.saveBitmapWithFormat(activity, bitmap, path, false, allImage, "PNG");
            } catch (Throwable e) {
                Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the context as activity before the type check. A context that is not a
     * FragmentActivity therefore fails at the cast with a ClassCastException. Only the host menu
     * activity class returns normally, and any other FragmentActivity gets the runtime error
     * raised through ErrorReporter.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
        if (context instanceof Main_menu_2024) {
            return;
        }
        ErrorReporter.throwRuntimeMessage(ResourceUtils.describeContext(context, " must implement OnFragmentInteractionListener"));
    }

    @Override
    public void onClick(View v) {
        // Boxed values are passed so putPreference stores Integer objects, which the restore code
        // in onCreateView reads back through Number casts.
        Integer four = 4;
        Integer five = 5;
        Integer three = 3;
        Integer one = 1;
        Integer two = 2;
        Integer[][] values = this.paramValues;
        // Dispatches on the clicked view's id. Every branch returns after its one write, and an id
        // without a case falls to default and does nothing.
        switch (v.getId()) {
            // Central-window choice: stores 1 to 5 and shows only the matching panel. The mapping
            // is centralWindow1Layout, centralWindow2Layout, imageButtonsLayout, imageLayout, then
            // weatherLayout, the same one onCreateView applies on load.
            case R.id.radioButton_central_window_1:
                PreferenceStore.putPreference(activity, "Отображение в центральном окне Мультипип", one);
                centralWindow1Layout.setVisibility(View.VISIBLE);
                centralWindow2Layout.setVisibility(View.GONE);
                imageButtonsLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                weatherLayout.setVisibility(View.GONE);
                return;
            case R.id.radioButton_central_window_2:
                PreferenceStore.putPreference(activity, "Отображение в центральном окне Мультипип", two);
                centralWindow1Layout.setVisibility(View.GONE);
                centralWindow2Layout.setVisibility(View.VISIBLE);
                imageButtonsLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                weatherLayout.setVisibility(View.GONE);
                return;
            case R.id.radioButton_central_window_3:
                PreferenceStore.putPreference(activity, "Отображение в центральном окне Мультипип", three);
                centralWindow1Layout.setVisibility(View.GONE);
                centralWindow2Layout.setVisibility(View.GONE);
                imageButtonsLayout.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.GONE);
                weatherLayout.setVisibility(View.GONE);
                return;
            case R.id.radioButton_central_window_4:
                PreferenceStore.putPreference(activity, "Отображение в центральном окне Мультипип", four);
                centralWindow1Layout.setVisibility(View.GONE);
                centralWindow2Layout.setVisibility(View.GONE);
                imageButtonsLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                weatherLayout.setVisibility(View.GONE);
                return;
            case R.id.radioButton_central_window_5:
                PreferenceStore.putPreference(activity, "Отображение в центральном окне Мультипип", five);
                centralWindow1Layout.setVisibility(View.GONE);
                centralWindow2Layout.setVisibility(View.GONE);
                imageButtonsLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                weatherLayout.setVisibility(View.VISIBLE);
                return;
            // Navigation line colour, map and theme choices each store a 1-based number. The
            // matching block in onCreateView reads it back to check the same button.
            case R.id.radioButton_color_navi_1:
                PreferenceStore.putPreference(activity, "Цвет линии навигации", one);
                return;
            case R.id.radioButton_color_navi_2:
                PreferenceStore.putPreference(activity, "Цвет линии навигации", two);
                return;
            case R.id.radioButton_color_navi_3:
                PreferenceStore.putPreference(activity, "Цвет линии навигации", three);
                return;
            case R.id.radioButton_map_1:
                PreferenceStore.putPreference(activity, "_map_multipip24", one);
                return;
            case R.id.radioButton_map_2:
                PreferenceStore.putPreference(activity, "_map_multipip24", two);
                return;
            case R.id.radioButton_map_3:
                PreferenceStore.putPreference(activity, "_map_multipip24", three);
                return;
            case R.id.radioButton_themes_1:
                PreferenceStore.putPreference(activity, "_themes_petrovsky", one);
                return;
            case R.id.radioButton_themes_2:
                PreferenceStore.putPreference(activity, "_themes_petrovsky", two);
                return;
            case R.id.radioButton_themes_3:
                PreferenceStore.putPreference(activity, "_themes_petrovsky", three);
                return;
            // Stores 0 under "_visual_map_mode" through ResourceUtils.saveInt, not
            // PreferenceStore.
            case R.id.radioButton_visual_auto:
                ResourceUtils.saveInt(activity, 0, activity, "_visual_map_mode");
                return;
            // The caption background stores a drawable resource id, not a colour value. Each of
            // the six buttons names a different background drawable.
            case R.id.radioButton_color_1:
                ResourceUtils.saveInt(activity, R.drawable.back_red_ya, activity, "_background_signature_resource");
                return;
            case R.id.radioButton_color_2:
                ResourceUtils.saveInt(activity, R.drawable.back_ltgray_ya, activity, "_background_signature_resource");
                return;
            case R.id.radioButton_color_3:
                ResourceUtils.saveInt(activity, R.drawable.back_blue_ya, activity, "_background_signature_resource");
                return;
            case R.id.radioButton_color_4:
                ResourceUtils.saveInt(activity, R.drawable.back_orange_ya, activity, "_background_signature_resource");
                return;
            case R.id.radioButton_color_5:
                ResourceUtils.saveInt(activity, R.drawable.back_black_ya, activity, "_background_signature_resource");
                return;
            case R.id.radioButton_color_6:
                ResourceUtils.saveInt(activity, R.drawable.back_white_ya, activity, "_background_signature_resource");
                return;
            case R.id.radioButton_color_icon_1:
                Formatter.saveColorPref(this.activity, R.color.white, null, activity, "radioButton_color_icon");
                return;
            case R.id.radioButton_color_icon_2:
                Formatter.saveColorPref(this.activity, R.color.black, null, activity, "radioButton_color_icon");
                return;
            case R.id.radioButton_color_icon_3:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.orange1, null, activity, "radioButton_color_icon");
                return;
            case R.id.radioButton_color_icon_4:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.red3, null, activity, "radioButton_color_icon");
                return;
            case R.id.radioButton_color_icon_5:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.hint, null, activity, "radioButton_color_icon");
                return;
            case R.id.radioButton_color_icon_6:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.green, null, activity, "radioButton_color_icon");
                return;
            case R.id.radioButton_color_icon_7:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.blue2, null, activity, "radioButton_color_icon");
                return;
            // onCreateView picks the checked sign and value buttons by comparing the stored number
            // with Formatter.getColor of these same five resources. The resources here and there
            // must therefore stay the same and in the same order.
            case R.id.radioButton_color_sign_1:
                Formatter.saveColorPref(this.activity, R.color.white, null, activity, "radioButton_color_sign мультипип");
                return;
            case R.id.radioButton_color_sign_2:
                Formatter.saveColorPref(this.activity, R.color.black, null, activity, "radioButton_color_sign мультипип");
                return;
            case R.id.radioButton_color_sign_3:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.red3, null, activity, "radioButton_color_sign мультипип");
                return;
            case R.id.radioButton_color_sign_4:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.sgray, null, activity, "radioButton_color_sign мультипип");
                return;
            case R.id.radioButton_color_sign_5:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.blue3, null, activity, "radioButton_color_sign мультипип");
                return;
            case R.id.radioButton_color_value_1:
                Formatter.saveColorPref(this.activity, R.color.white, null, activity, "radioButton_color_value мультипип");
                return;
            case R.id.radioButton_color_value_2:
                Formatter.saveColorPref(this.activity, R.color.black, null, activity, "radioButton_color_value мультипип");
                return;
            case R.id.radioButton_color_value_3:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.red3, null, activity, "radioButton_color_value мультипип");
                return;
            case R.id.radioButton_color_value_4:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.sgray, null, activity, "radioButton_color_value мультипип");
                return;
            case R.id.radioButton_color_value_5:
                Formatter.saveColorPref(this.activity, com.miririx.R.color.blue3, null, activity, "radioButton_color_value мультипип");
                return;
            case R.id.radioButton_info_layout_1:
                PreferenceStore.putPreference(activity, "Тип отображения поля мультипип", one);
                return;
            case R.id.radioButton_info_layout_2:
                PreferenceStore.putPreference(activity, "Тип отображения поля мультипип", two);
                return;
            // Line buttons record which row is being edited and move the style spinner to that
            // row's stored style. For example, with values[0][2] = 1 the prefix becomes "1001" and
            // the spinner jumps to "1001 Дробное значение...". Row n always reads values[n - 1].
            case R.id.radioButton_line1_1: {
                selectedLine = one;
                String prefix = Formatter.concat("100", values[0][2]);
                styleSpinner.setSelection(indexOfSpinnerItem(styleSpinner, prefix));
                return;
            }
            case R.id.radioButton_line1_2: {
                selectedLine = two;
                String prefix = Formatter.concat("100", values[1][2]);
                styleSpinner.setSelection(indexOfSpinnerItem(styleSpinner, prefix));
                return;
            }
            case R.id.radioButton_line1_3: {
                selectedLine = three;
                String prefix = Formatter.concat("100", values[2][2]);
                styleSpinner.setSelection(indexOfSpinnerItem(styleSpinner, prefix));
                return;
            }
            case R.id.radioButton_line1_4: {
                selectedLine = four;
                String prefix = Formatter.concat("100", values[3][2]);
                styleSpinner.setSelection(indexOfSpinnerItem(styleSpinner, prefix));
                return;
            }
            case R.id.radioButton_line1_5: {
                selectedLine = five;
                String prefix = Formatter.concat("100", values[4][2]);
                styleSpinner.setSelection(indexOfSpinnerItem(styleSpinner, prefix));
                return;
            }
            // Both test buttons share one key. Their group is hidden in onCreateView, but a click
            // still stores 1 or 2.
            case R.id.radioButton_test_1:
                PreferenceStore.putPreference(activity, "тест пип 1", one);
                return;
            case R.id.radioButton_test_2:
                PreferenceStore.putPreference(activity, "тест пип 1", two);
                return;
            default:
                return;
        }
    }

    /**
     * Builds the screen in one pass. Each block finds its views, sets them from PreferenceStore
     * using the default written in the call, and only then attaches listeners. In particular, text
     * watchers and spinner listeners are added after setText and setAdapter, so loading a value
     * does not write it straight back.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Integer two = 2;
        Integer zero = 0;
        View view = inflater.inflate(R.layout.fragment_setting_multipip_24, container, false);
        CarDashboardFragment2.applyPreferences(this.activity);
        centralWindow1Layout = (LinearLayout) view.findViewById(R.id.linearLayout_select_pip_app);
        centralWindow2Layout = (LinearLayout) view.findViewById(R.id.LL_grigoriev_1_1);
        imageButtonsLayout = (LinearLayout) view.findViewById(R.id.linearLayout_Rbutt_image);
        allImageButtonsLayout = (LinearLayout) view.findViewById(R.id.linearLayout_Rbutt_image_all);
        imageLayout = (LinearLayout) view.findViewById(R.id.set_image_layout);
        weatherLayout = (LinearLayout) view.findViewById(R.id.set_weather_layout);
        RadioGroup testGroup = (RadioGroup) view.findViewById(R.id.radioGroup_layout_test);
        // The test group is hidden, yet its buttons are still bound, wired to onClick and restored
        // below.
        testGroup.setVisibility(View.GONE);
        CheckBox cruiseCheckBox = (CheckBox) view.findViewById(R.id.checkBoxShowPanelCruize);
        // This box mirrors the static MainService.cruizeReady flag rather than a stored
        // preference.
        cruiseCheckBox.setChecked(MainService.cruizeReady);
        cruiseCheckBox.setOnClickListener(new CheckBoxClickListener2(cruiseCheckBox, this));

        test1Radio = (RadioButton) view.findViewById(R.id.radioButton_test_1);
        test2Radio = (RadioButton) view.findViewById(R.id.radioButton_test_2);
        view.findViewById(R.id.radioButton_test_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_test_2).setOnClickListener(this);
        Integer one = 1;
        // The default 1 checks test1Radio when nothing is stored, and any stored number other than
        // 1 or 2 leaves both unchecked.
        int testMode = ((Number) PreferenceStore.getPreference(activity, "тест пип 1", one)).intValue();
        if (testMode == 1) {
            test1Radio.setChecked(true);
        } else if (testMode == 2) {
            test2Radio.setChecked(true);
        }

        startingAppLabel = (TextView) view.findViewById(R.id.textView17);
        lastAppLabel = (TextView) view.findViewById(R.id.textView19);
        Button buttonWindowPipApp = (Button) view.findViewById(R.id.button_window_pip_app);
        buttonWindowPipApp.setOnTouchListener(new ButtonTouchHandler(buttonWindowPipApp, this, (byte) 7));
        CheckBox mediaIconCheckBox = (CheckBox) view.findViewById(R.id.checkBox_show_icon_media);
        // The media-player icon option defaults to shown when nothing is stored.
        mediaIconCheckBox.setChecked(PreferenceStore.getPreference(activity, "Показывать иконку медиаплеера", Boolean.TRUE).booleanValue());
        mediaIconCheckBox.setOnClickListener(new CheckBoxClickListener2(this, mediaIconCheckBox));
        deleteLastPipButton = (Button) view.findViewById(R.id.button_del_last_pip_app);
        deleteLastPipButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 0));
        Button setImageClockButton = (Button) view.findViewById(R.id.set_image_clock);
        // Codes 16 and 18 match onOptionClick: 16 starts the picker for the clock picture (request
        // 3), and 18 deletes that picture.
        setImageClockButton.setOnClickListener(new OptionClickListener(this, (byte) 16));
        Button deleteImageClockButton = (Button) view.findViewById(R.id.delete_image_clock);
        deleteImageClockButton.setOnClickListener(new OptionClickListener(this, (byte) 18));
        changeWallpaperButton = (Button) view.findViewById(R.id.change_wallpaper);
        wallpaperImage = (ImageView) view.findViewById(R.id.imageView6);

        // Each preview loader is skipped when its file is absent, and any error is swallowed, so
        // the ImageView keeps whatever the layout gave it.
        try {
            String path = SpeedCameraHelper.getStoragePath(activity).append("/").append("back_center_pip_24.jpg").toString();
            File file = new File(path);
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                wallpaperImage.setImageBitmap(bitmap);
            }
        } catch (Throwable e) {
        }

        clockImage = (ImageView) view.findViewById(R.id.imageView_clock);

        try {
            String path = SpeedCameraHelper.getStoragePath(activity).append("/").append("center_clock_modern_2.png").toString();
            File file = new File(path);
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                clockImage.setImageBitmap(bitmap);
            }
        } catch (Throwable e) {
        }

        changeAllWallpaperButton = (Button) view.findViewById(R.id.change_wallpaper_all);
        allImage = (ImageView) view.findViewById(R.id.imageView_all);

        try {
            StringBuffer buffer = SpeedCameraHelper.getStoragePath(activity);
            String path = buffer.append(activity.getString(R.string.setting618)).toString();
            File file = new File(path);
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                allImage.setImageBitmap(bitmap);
            }
        } catch (Throwable e) {
        }

        // Code 19 picks the full background (request 2) and code 20 the centre wallpaper (request
        // 1), matching the previews loaded just above.
        changeAllWallpaperButton.setOnClickListener(new OptionClickListener(this, (byte) 19));
        changeWallpaperButton.setOnClickListener(new OptionClickListener(this, (byte) 20));
        pipAppButton = (Button) view.findViewById(R.id.button_pip_app);

        // The stored values must have four ':'-separated parts; a malformed value is reset.
        try {
            List parts = StringHelpers.split(PreferenceStore.getPreference(activity, activity.getString(R.string.setting815), ":::"), new String[]{":"}, 2);
            // Only part 0, the app name, appears in the label.
            String appName = (String) parts.get(0);
            parts.get(1);
            parts.get(2);
            parts.get(3);
            lastAppLabel.setText("Последнее запущенное приложение в окне PiP: " + appName);
        } catch (Throwable e) {
            // The reset value ":::" is three separators, that is four empty parts. After a reset
            // the split succeeds and the label ends with an empty name.
            Formatter.saveStringResource(this.activity, R.string.setting815, activity, ":::");
            List parts = StringHelpers.split(PreferenceStore.getPreference(activity, activity.getString(R.string.setting815), ":::"), new String[]{":"}, 2);
            String appName = (String) parts.get(0);
            parts.get(1);
            parts.get(2);
            parts.get(3);
            lastAppLabel.setText("Последнее запущенное приложение в окне PiP: " + appName);
        }

        try {
            List parts = StringHelpers.split(PreferenceStore.getPreference(activity, "app_name_pip_start_MP24", ":::"), new String[]{":"}, 2);
            String appName = (String) parts.get(0);
            // Part 0 is shown as the app name and part 1 in brackets after it. For example,
            // "A:b.c::" shows "A (b.c)".
            String packageName = (String) parts.get(1);
            parts.get(2);
            parts.get(3);
            startingAppLabel.setText("В окне PiP запускается приложение " + appName + " (" + packageName + ")");
        } catch (Throwable e) {
            // The starting app uses a plain string key, while the last app is keyed by the
            // setting815 resource string. The reset value ":::" is the same for both.
            PreferenceStore.putPreference(activity, "app_name_pip_start_MP24", ":::");
            List parts = StringHelpers.split(PreferenceStore.getPreference(activity, "app_name_pip_start_MP24", ":::"), new String[]{":"}, 2);
            String appName = (String) parts.get(0);
            String packageName = (String) parts.get(1);
            parts.get(2);
            parts.get(3);
            startingAppLabel.setText("В окне PiP запускается приложение " + appName + " (" + packageName + ")");
        }

        // Codes 1 and 2 match onButtonTouch: 1 opens the app picker for the PiP window and 2
        // restores the default captions and values.
        pipAppButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 1));
        restoreButton = (Button) view.findViewById(R.id.button_restore);
        restoreButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 2));

        // The default is five "!"-separated captions, one per visible row. The parsed list
        // replaces the five empty strings rowValues starts with, and the row edits below read
        // indexes 0 to 4.
        rowValues = (String[]) ((Collection) StringHelpers.split((String) PreferenceStore.getPreference(activity,
                "Массив подписей плиток Мультипип",
                "Напряжение, B!Температура, °C!Остаток, л!Запас хода, км!Ср.расход, л/100 км"),
                new String[]{"!"}, 6)).toArray(new String[0]);
        String rowText = ArrayUtils.contentDeepToString(rowValues);
        System.out.println((Object) rowText);

        row1Label = (TextView) view.findViewById(R.id.textView_row_1);
        row1Edit = (EditText) view.findViewById(R.id.edittext_row_1);
        row1Edit.setText(rowValues[0]);
        // Each row's watcher gets its 0-based row index, 0 to 4, the same index used in rowValues.
        row1Edit.addTextChangedListener(new TextChangeListener2(this, (byte) 0));
        row2Label = (TextView) view.findViewById(R.id.textView_row_2);
        row2Edit = (EditText) view.findViewById(R.id.edittext_row_2);
        row2Edit.setText(rowValues[1]);
        row2Edit.addTextChangedListener(new TextChangeListener2(this, (byte) 1));
        row3Label = (TextView) view.findViewById(R.id.textView_row_3);
        row3Edit = (EditText) view.findViewById(R.id.edittext_row_3);
        row3Edit.setText(rowValues[2]);
        row3Edit.addTextChangedListener(new TextChangeListener2(this, (byte) 2));
        row4Label = (TextView) view.findViewById(R.id.textView_row_4);
        row4Edit = (EditText) view.findViewById(R.id.edittext_row_4);
        row4Edit.setText(rowValues[3]);
        row4Edit.addTextChangedListener(new TextChangeListener2(this, (byte) 3));
        row5Label = (TextView) view.findViewById(R.id.textView_row_5);
        row5Edit = (EditText) view.findViewById(R.id.edittext_row_5);
        row5Edit.setText(rowValues[4]);
        row5Edit.addTextChangedListener(new TextChangeListener2(this, (byte) 4));

        // The comma list is split, cut into rows of columnCount values and turned into a
        // String[][]. The default's 24 numbers form six rows of four, and the first row, 1,18,1,0,
        // means source type 1, item 18, style 1.
        String[][] storedValues = (String[][]) CollectionUtils.chunked((Iterable) StringHelpers.split((String) PreferenceStore.getPreference(activity,
                "Массив значений Мультипип",
                "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0"), new String[]{","}, 6), columnCount, new ValueConverter((byte) 15))
                .toArray(new String[0][]);
        // A stored array shorter than expected leaves the remaining values at zero.
        try {
            for (int row = 0; row <= rowCount - 1; row++) {
                for (int column = 0; column <= columnCount - 1; column++) {
                    paramValues[row][column] = Integer.parseInt(storedValues[row][column]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        String valuesText = ArrayUtils.contentDeepToString(paramValues);
        System.out.println((Object) valuesText);
        // 0 means no line button has been clicked yet; onClick sets 1 to 5.
        selectedLine = zero;

        lineSpinner = (Spinner) view.findViewById(R.id.spinner_1);
        ArrayList lineItems = new ArrayList<>();
        // Fixed entries come first. Their leading digit is the type code the caption loop below
        // uses (9 or 8), and the rest is the kind, so "9002" is type 9, kind 2.
        lineItems.add("9001 Пусто");
        lineItems.add("9002 Скрыть");
        lineItems.add("8003 Дата и время");
        lineItems.add("8004 GPS данные");

        // Both loops run one index past the end; the resulting exception ends them.
        try {
            int last = VestaXR.weatherItems.size() + 1;
            for (int index = 0; index <= last; index++) {
                Setting item = (Setting) VestaXR.weatherItems.get(index);
                if (!Checks.areEqual(item.name, "")) {
                    // The number is the item's position in weatherItems even when items with empty
                    // names are skipped, so "1018" always means index 18. The leading "1" is type
                    // 1, as in paramValues column 0, and %03d pads index 5 to "005".
                    String number = String.format("%03d", Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1));
                    String name = ((Setting) VestaXR.weatherItems.get(index)).name;
                    lineItems.add(new StringBuilder().append("1").append(number).append(" ").append(name).toString());
                }
            }
        } catch (Throwable e) {
        }

        try {
            int last = VestaXR.cachedItems.size();
            for (int index = 0; index <= last; index++) {
                MetricValue item = (MetricValue) VestaXR.cachedItems.get(index);
                if (!Checks.areEqual(item.name, "")) {
                    // Cached items get a leading "2", type 2, padded the same way. For example,
                    // index 7 gives "2007" followed by its name.
                    String number = String.format("%03d", Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1));
                    lineItems.add("2" + number + " " + ((MetricValue) VestaXR.cachedItems.get(index)).name);
                }
            }
        } catch (Throwable e) {
        }

        ArrayAdapter lineAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, lineItems);
        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        lineSpinner.setAdapter(lineAdapter);
        // The line spinner's selections go to SpinnerSelectionListener2 with code 0 and the style
        // spinner's with code 1, so the two are told apart by that byte.
        lineSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this, (byte) 0));

        styleSpinner = (Spinner) view.findViewById(R.id.spinner_1_style);
        ArrayList styleItems = new ArrayList<>();
        // Entries "1000" to "1003" are the targets of the "100" plus style-digit prefix that
        // onClick builds. Style 0 selects the integer entry and 3 the yes/no entry.
        styleItems.add("1000 Целочисленное значение");
        styleItems.add("1001 Дробное значение с 1 цифрой после запятой");
        styleItems.add("1002 Дробное значение с 2 цифрам после запятой");
        styleItems.add("1003 Логическое значение (Да/Нет)");
        ArrayAdapter styleAdapter = new ArrayAdapter<>(Objects.requireNonNull(activity),
                android.R.layout.simple_spinner_dropdown_item, styleItems);
        styleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        styleSpinner.setAdapter(styleAdapter);
        styleSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this, (byte) 1));

        line1Radio1 = (RadioButton) view.findViewById(R.id.radioButton_line1_1);
        line1Radio2 = (RadioButton) view.findViewById(R.id.radioButton_line1_2);
        line1Radio3 = (RadioButton) view.findViewById(R.id.radioButton_line1_3);
        line1Radio4 = (RadioButton) view.findViewById(R.id.radioButton_line1_4);
        line1Radio5 = (RadioButton) view.findViewById(R.id.radioButton_line1_5);
        view.findViewById(R.id.radioButton_line1_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_4).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_5).setOnClickListener(this);

        // Only rows 0 to 4 have line buttons, so the sixth row of paramValues is parsed but not
        // captioned here. A type of 0 skips the row and an unknown type leaves text null; in both
        // cases the button keeps its layout caption.
        for (int row = 0; row < 5; row++) {
            if (paramValues[row][0].intValue() != 0) {
                int type = paramValues[row][0];
                String text = null;
                if (type == 1) {
                    // For type 1 with index 18, the prefix reads "(1018) " followed by the name of
                    // weatherItems item 18. Those are the digits of that item's spinner entry, and
                    // %02d pads index 5 to "05".
                    String prefix = TextJoiner.join("(10", String.format("%02d", Arrays.copyOf(new Object[]{paramValues[row][1]}, 1)), ") ");
                    ArrayList items = VestaXR.weatherItems;
                    text = prefix.concat(((Setting) Formatter.getListItem(paramValues[row][1], items)).name);
                } else if (type == 2) {
                    // Type 2 reads cachedItems the same way and shows "(20" plus the padded index.
                    String prefix = TextJoiner.join("(20", String.format("%02d", Arrays.copyOf(new Object[]{paramValues[row][1]}, 1)), ") ");
                    ArrayList items = VestaXR.cachedItems;
                    text = prefix.concat(((MetricValue) Formatter.getListItem(paramValues[row][1], items)).name);
                } else if (type == 8) {
                    // Type 8 starts from "Пусто" and replaces it only for kinds 3 and 4, the two
                    // that have spinner entries. Type 9 does the same for kinds 1 and 2.
                    text = "Пусто";
                    int kind = paramValues[row][1];
                    if (kind == 3) {
                        text = "(8003) Дата и время";
                    } else if (kind == 4) {
                        text = "(8004) GPS данные";
                    }
                } else if (type == 9) {
                    text = "Пусто";
                    int kind = paramValues[row][1];
                    if (kind == 1) {
                        text = "(9001) Пусто";
                    } else if (kind == 2) {
                        text = "(9002) Скрыто";
                    }
                }
                if (text != null) {
                    // row is 0-based, so row + 1 picks the button: row 0 captions line1Radio1.
                    switch (row + 1) {
                        case 1:
                            line1Radio1.setText(text);
                            break;
                        case 2:
                            line1Radio2.setText(text);
                            break;
                        case 3:
                            line1Radio3.setText(text);
                            break;
                        case 4:
                            line1Radio4.setText(text);
                            break;
                        case 5:
                            line1Radio5.setText(text);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Must come after the caption loop, because the descriptions quote the button texts just
        // set.
        updateRowDescriptions();

        colorNaviRadio1 = (RadioButton) view.findViewById(R.id.radioButton_color_navi_1);
        colorNaviRadio2 = (RadioButton) view.findViewById(R.id.radioButton_color_navi_2);
        colorNaviRadio3 = (RadioButton) view.findViewById(R.id.radioButton_color_navi_3);
        view.findViewById(R.id.radioButton_color_navi_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_navi_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_navi_3).setOnClickListener(this);
        // Defaults to 2 when nothing is stored; a stored number outside 1 to 3 leaves all three
        // unchecked.
        int naviColor = ((Number) PreferenceStore.getPreference(activity, "Цвет линии навигации", two)).intValue();
        if (naviColor == 1) {
            colorNaviRadio1.setChecked(true);
        } else if (naviColor == 2) {
            colorNaviRadio2.setChecked(true);
        } else if (naviColor == 3) {
            colorNaviRadio3.setChecked(true);
        }

        colorSignRadio1 = (RadioButton) view.findViewById(R.id.radioButton_color_sign_1);
        colorSignRadio2 = (RadioButton) view.findViewById(R.id.radioButton_color_sign_2);
        colorSignRadio3 = (RadioButton) view.findViewById(R.id.radioButton_color_sign_3);
        colorSignRadio4 = (RadioButton) view.findViewById(R.id.radioButton_color_sign_4);
        colorSignRadio5 = (RadioButton) view.findViewById(R.id.radioButton_color_sign_5);
        view.findViewById(R.id.radioButton_color_sign_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_sign_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_sign_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_sign_4).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_sign_5).setOnClickListener(this);
        // Defaults to white, resolved through the resources. A stored colour equal to none of the
        // five leaves every sign button unchecked.
        int signColor = ((Number) PreferenceStore.getPreference(activity,
                "radioButton_color_sign мультипип",
                activity.getResources().getColor(R.color.white, null))).intValue();
        if (signColor == Formatter.getColor(this.activity, R.color.white, null)) {
            colorSignRadio1.setChecked(true);
        } else if (signColor == Formatter.getColor(this.activity, R.color.black, null)) {
            colorSignRadio2.setChecked(true);
        } else if (signColor == Formatter.getColor(this.activity, com.miririx.R.color.red3, null)) {
            colorSignRadio3.setChecked(true);
        } else if (signColor == Formatter.getColor(this.activity, com.miririx.R.color.sgray, null)) {
            colorSignRadio4.setChecked(true);
        } else if (signColor == Formatter.getColor(this.activity, com.miririx.R.color.blue3, null)) {
            colorSignRadio5.setChecked(true);
        }

        colorValueRadio1 = (RadioButton) view.findViewById(R.id.radioButton_color_value_1);
        colorValueRadio2 = (RadioButton) view.findViewById(R.id.radioButton_color_value_2);
        colorValueRadio3 = (RadioButton) view.findViewById(R.id.radioButton_color_value_3);
        colorValueRadio4 = (RadioButton) view.findViewById(R.id.radioButton_color_value_4);
        colorValueRadio5 = (RadioButton) view.findViewById(R.id.radioButton_color_value_5);
        view.findViewById(R.id.radioButton_color_value_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_value_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_value_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_value_4).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_value_5).setOnClickListener(this);
        // The value colour follows the same rule as the sign colour, with its own key and the same
        // five resources.
        int valueColor = ((Number) PreferenceStore.getPreference(activity,
                "radioButton_color_value мультипип",
                activity.getResources().getColor(R.color.white, null))).intValue();
        if (valueColor == Formatter.getColor(this.activity, R.color.white, null)) {
            colorValueRadio1.setChecked(true);
        } else if (valueColor == Formatter.getColor(this.activity, R.color.black, null)) {
            colorValueRadio2.setChecked(true);
        } else if (valueColor == Formatter.getColor(this.activity, com.miririx.R.color.red3, null)) {
            colorValueRadio3.setChecked(true);
        } else if (valueColor == Formatter.getColor(this.activity, com.miririx.R.color.sgray, null)) {
            colorValueRadio4.setChecked(true);
        } else if (valueColor == Formatter.getColor(this.activity, com.miririx.R.color.blue3, null)) {
            colorValueRadio5.setChecked(true);
        }

        centralWindowRadio1 = (RadioButton) view.findViewById(R.id.radioButton_central_window_1);
        centralWindowRadio2 = (RadioButton) view.findViewById(R.id.radioButton_central_window_2);
        centralWindowRadio3 = (RadioButton) view.findViewById(R.id.radioButton_central_window_3);
        centralWindowRadio4 = (RadioButton) view.findViewById(R.id.radioButton_central_window_4);
        centralWindowRadio5 = (RadioButton) view.findViewById(R.id.radioButton_central_window_5);
        view.findViewById(R.id.radioButton_central_window_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_central_window_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_central_window_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_central_window_4).setOnClickListener(this);
        view.findViewById(R.id.radioButton_central_window_5).setOnClickListener(this);
        // All five panels are hidden first, so only the one matching the stored mode becomes
        // visible. A mode outside 1 to 5 leaves all hidden, and the default is 2.
        centralWindow1Layout.setVisibility(View.GONE);
        centralWindow2Layout.setVisibility(View.GONE);
        imageButtonsLayout.setVisibility(View.GONE);
        imageLayout.setVisibility(View.GONE);
        weatherLayout.setVisibility(View.GONE);
        int centralMode = ((Number) PreferenceStore.getPreference(activity, "Отображение в центральном окне Мультипип", two)).intValue();
        if (centralMode == 1) {
            centralWindowRadio1.setChecked(true);
            centralWindow1Layout.setVisibility(View.VISIBLE);
        } else if (centralMode == 2) {
            centralWindowRadio2.setChecked(true);
            centralWindow2Layout.setVisibility(View.VISIBLE);
        } else if (centralMode == 3) {
            centralWindowRadio3.setChecked(true);
            imageButtonsLayout.setVisibility(View.VISIBLE);
        } else if (centralMode == 4) {
            centralWindowRadio4.setChecked(true);
            imageLayout.setVisibility(View.VISIBLE);
        } else if (centralMode == 5) {
            centralWindowRadio5.setChecked(true);
            weatherLayout.setVisibility(View.VISIBLE);
        }

        themesRadio1 = (RadioButton) view.findViewById(R.id.radioButton_themes_1);
        themesRadio2 = (RadioButton) view.findViewById(R.id.radioButton_themes_2);
        themesRadio3 = (RadioButton) view.findViewById(R.id.radioButton_themes_3);
        view.findViewById(R.id.radioButton_themes_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_themes_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_themes_3).setOnClickListener(this);
        // Theme, map and info-field layout each default to 1 when nothing is stored.
        int theme = ((Number) PreferenceStore.getPreference(activity, "_themes_petrovsky", one)).intValue();
        if (theme == 1) {
            themesRadio1.setChecked(true);
        } else if (theme == 2) {
            themesRadio2.setChecked(true);
        } else if (theme == 3) {
            themesRadio3.setChecked(true);
        }

        mapRadio1 = (RadioButton) view.findViewById(R.id.radioButton_map_1);
        mapRadio2 = (RadioButton) view.findViewById(R.id.radioButton_map_2);
        mapRadio3 = (RadioButton) view.findViewById(R.id.radioButton_map_3);
        view.findViewById(R.id.radioButton_map_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_map_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_map_3).setOnClickListener(this);
        int map = ((Number) PreferenceStore.getPreference(activity, "_map_multipip24", one)).intValue();
        if (map == 1) {
            mapRadio1.setChecked(true);
        } else if (map == 2) {
            mapRadio2.setChecked(true);
        } else if (map == 3) {
            mapRadio3.setChecked(true);
        }

        infoLayoutRadio1 = (RadioButton) view.findViewById(R.id.radioButton_info_layout_1);
        infoLayoutRadio2 = (RadioButton) view.findViewById(R.id.radioButton_info_layout_2);
        view.findViewById(R.id.radioButton_info_layout_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_info_layout_2).setOnClickListener(this);
        int infoLayout = ((Number) PreferenceStore.getPreference(activity, "Тип отображения поля мультипип", one)).intValue();
        if (infoLayout == 1) {
            infoLayoutRadio1.setChecked(true);
        } else if (infoLayout == 2) {
            infoLayoutRadio2.setChecked(true);
        }

        // Shared boxed defaults for the check boxes below: yes for options on by default, no for
        // those off.
        Boolean yes = Boolean.TRUE;
        Boolean no = Boolean.FALSE;

        persistLauncherPackageCheck = (CheckBox) view.findViewById(R.id.checkBox_persist_launcher_packagename);
        persistLauncherPackageCheck.setChecked(PreferenceStore.getPreference(activity, "checkBox_persist_launcher_packagename", yes).booleanValue());
        // Code 17 matches the onOptionClick case that saves this box under the same key; codes 21
        // to 25 below do the same for their boxes.
        persistLauncherPackageCheck.setOnClickListener(new OptionClickListener(this, (byte) 17));
        forcePipCheck = (CheckBox) view.findViewById(R.id.checkBox_sys_lsec_force_pip);
        forcePipCheck.setChecked(PreferenceStore.getPreference(activity, "checkBox_sys_lsec_force_pip", yes).booleanValue());
        forcePipCheck.setOnClickListener(new OptionClickListener(this, (byte) 21));
        useBackgroundImageCheck = (CheckBox) view.findViewById(R.id.checkBox_use_background_image);
        String backgroundKey = activity.getString(R.string.setting617);
        useBackgroundImageCheck.setChecked(PreferenceStore.getPreference(activity, backgroundKey, no).booleanValue());
        if (useBackgroundImageCheck.isChecked()) {
            allImageButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            allImageButtonsLayout.setVisibility(View.GONE);
        }
        useBackgroundImageCheck.setOnClickListener(new OptionClickListener(this, (byte) 22));
        showImageClockCheck = (CheckBox) view.findViewById(R.id.checkBox_show_image_clock);
        showImageClockCheck.setChecked(PreferenceStore.getPreference(activity, "Фон часов в пип мультипип", no).booleanValue());
        showImageClockCheck.setOnClickListener(new OptionClickListener(this, (byte) 23));
        startAppPipCheck = (CheckBox) view.findViewById(R.id.checkBox_start_app_pip);
        startAppPipCheck.setChecked(PreferenceStore.getPreference(activity, "Открывать приложения в пип мультипип", no).booleanValue());
        startAppPipCheck.setOnClickListener(new OptionClickListener(this, (byte) 24));
        showTempPanelCheck = (CheckBox) view.findViewById(R.id.checkBox_show_panel_temp_teyes);
        showTempPanelCheck.setChecked(PreferenceStore.getPreference(activity, "показывать температуру ГУ мультипип", no).booleanValue());
        showTempPanelCheck.setOnClickListener(new OptionClickListener(this, (byte) 25));
        panelRightCheck = (CheckBox) view.findViewById(R.id.checkBox_panel_right);
        // The box shows the inverse of the stored setting814 value, so the default true shows
        // unchecked. onOptionClick code 26 stores the inverse back.
        panelRightCheck.setChecked(!(Boolean) Formatter.getResourcePreference(this.activity, R.string.setting814, activity, yes));
        panelRightCheck.setOnClickListener(new OptionClickListener(this, (byte) 26));
        showAutoCheck = (CheckBox) view.findViewById(R.id.checkBox_show_auto);
        showAutoCheck.setChecked(PreferenceStore.getPreference(activity, "checkBox_show_auto мультипип", yes).booleanValue());
        // Code 27 has no case of its own; onOptionClick saves this box in its default branch.
        showAutoCheck.setOnClickListener(new OptionClickListener(this, (byte) 27));
        showSpeedPanelCheck = (CheckBox) view.findViewById(R.id.checkBox_show_panel_speed);
        showSpeedPanelCheck.setChecked(PreferenceStore.getPreference(activity, "checkBox_show_panel_speed мультипип", yes).booleanValue());
        // Codes 0 to 15 each match the onOptionClick case that saves this box or the next ones
        // under the same key they are read from here.
        showSpeedPanelCheck.setOnClickListener(new OptionClickListener(this, (byte) 0));
        showLightPanelCheck = (CheckBox) view.findViewById(R.id.checkBox_show_panel_light);
        showLightPanelCheck.setChecked(PreferenceStore.getPreference(activity, "Панель световых приборов мультипип", yes).booleanValue());
        showLightPanelCheck.setOnClickListener(new OptionClickListener(this, (byte) 1));
        leftPanelBackgroundCheck = (CheckBox) view.findViewById(R.id.checkBox_left_panel_background);
        leftPanelBackgroundCheck.setChecked(PreferenceStore.getPreference(activity, "Подложка левых полей мыльтипип", yes).booleanValue());
        leftPanelBackgroundCheck.setOnClickListener(new OptionClickListener(this, (byte) 2));
        persistHasPipCheck = (CheckBox) view.findViewById(R.id.checkBox_persist_syu_launcher_haspip);
        persistHasPipCheck.setChecked(PreferenceStore.getPreference(activity, "checkBox_persist_syu_launcher_haspip", yes).booleanValue());
        persistHasPipCheck.setOnClickListener(new OptionClickListener(this, (byte) 3));
        // These three boxes are loaded and wired but hidden from the user.
        persistLauncherPackageCheck.setVisibility(View.GONE);
        forcePipCheck.setVisibility(View.GONE);
        persistHasPipCheck.setVisibility(View.GONE);
        useWhiteCheck = (CheckBox) view.findViewById(R.id.checkBox_use_white_grigoriev);
        useWhiteCheck.setChecked(PreferenceStore.getPreference(activity, "_use_white_petrovsky", no).booleanValue());
        useWhiteCheck.setOnClickListener(new OptionClickListener(this, (byte) 4));
        // The white and automatic-colour boxes exclude each other once clicked; onOptionClick
        // cases 4 and 5 clear and save the other box.
        autoChangeColorCheck = (CheckBox) view.findViewById(R.id.checkBox_use_autochange_color_grigoriev);
        autoChangeColorCheck.setChecked(PreferenceStore.getPreference(activity, "use_autochange_color_petrovsky", no).booleanValue());
        autoChangeColorCheck.setOnClickListener(new OptionClickListener(this, (byte) 5));
        autoZoomCheck = (CheckBox) view.findViewById(R.id.checkBox_use_autozoom_grigoriev);
        autoZoomCheck.setChecked(PreferenceStore.getPreference(activity, "use_autozoom_grigoriev", no).booleanValue());
        autoZoomCheck.setOnClickListener(new OptionClickListener(this, (byte) 6));
        avoidPoorRoadsCheck = (CheckBox) view.findViewById(R.id.checkBox_AvoidPoorConditions);
        avoidPoorRoadsCheck.setChecked(PreferenceStore.getPreference(activity, "Избегать плохих дорог", yes).booleanValue());
        avoidPoorRoadsCheck.setOnClickListener(new OptionClickListener(this, (byte) 7));
        avoidTollsCheck = (CheckBox) view.findViewById(R.id.checkBox_AvoidTolls);
        avoidTollsCheck.setChecked(PreferenceStore.getPreference(activity, "Избегать платных дорог", yes).booleanValue());
        avoidTollsCheck.setOnClickListener(new OptionClickListener(this, (byte) 8));
        avoidUnpavedCheck = (CheckBox) view.findViewById(R.id.checkBox_AvoidUnpaved);
        avoidUnpavedCheck.setChecked(PreferenceStore.getPreference(activity, "Избегать грунтовые дороги", yes).booleanValue());
        avoidUnpavedCheck.setOnClickListener(new OptionClickListener(this, (byte) 9));
        useSoundNaviCheck = (CheckBox) view.findViewById(R.id.checkBox_use_sound_navi);
        useSoundNaviCheck.setChecked(PreferenceStore.getPreference(activity, "Использовать звуки навигатора", yes).booleanValue());
        useSoundNaviCheck.setOnClickListener(new OptionClickListener(this, (byte) 10));
        showTempMmcCheck = (CheckBox) view.findViewById(R.id.checkBox_show_temp_mmc);
        showTempMmcCheck.setChecked(PreferenceStore.getPreference(activity, "Показывать температуру ММС Мультипип", yes).booleanValue());
        showTempMmcCheck.setOnClickListener(new OptionClickListener(this, (byte) 11));
        colorIconCheck = (CheckBox) view.findViewById(R.id.checkBox_color_icon);
        colorIconCheck.setChecked(PreferenceStore.getPreference(activity, "Цветные иконки Мультипип", no).booleanValue());
        colorIconCheck.setOnClickListener(new OptionClickListener(this, (byte) 12));
        inversionFrameCheck = (CheckBox) view.findViewById(R.id.checkBox_inversion_frame);
        inversionFrameCheck.setChecked(PreferenceStore.getPreference(activity, "Цветовая инверсия рамки карты Мультипип", no).booleanValue());
        inversionFrameCheck.setOnClickListener(new OptionClickListener(this, (byte) 13));
        showTempInAirCheck = (CheckBox) view.findViewById(R.id.checkBox_show_temp_inair);
        showTempInAirCheck.setChecked(PreferenceStore.getPreference(activity, "Показывать температуру воздуха на впуске Мультипип", no).booleanValue());
        showTempInAirCheck.setOnClickListener(new OptionClickListener(this, (byte) 14));
        showAverageNowCheck = (CheckBox) view.findViewById(R.id.checkBox_show_average_now);
        showAverageNowCheck.setChecked(PreferenceStore.getPreference(activity, "_show_average_now_petrovsky", no).booleanValue());
        showAverageNowCheck.setOnClickListener(new OptionClickListener(this, (byte) 15));

        offsetInfoEdit = (EditText) view.findViewById(R.id.edittext_offset_info);
        // The offset defaults to 0 and is shown as whole-number text; watcher code 5 handles
        // edits.
        offsetInfoEdit.setText(String.valueOf(((Number) PreferenceStore.getPreference(activity, "Смещение инфополя мультипип", zero)).intValue()));
        offsetInfoEdit.addTextChangedListener(new TextChangeListener2(this, (byte) 5));
        scaleAutoEdit = (EditText) view.findViewById(R.id.edit_scale_auto);
        // The scale defaults to 0.7 and String.valueOf of the float shows "0.7". The start zoom
        // defaults to 18.0 and shows "18.0"; watcher codes 6 and 7 handle their edits.
        scaleAutoEdit.setText(String.valueOf(((Number) PreferenceStore.getPreference(activity, "масштаб машины мультипип", Float.valueOf(0.7F))).floatValue()));
        scaleAutoEdit.addTextChangedListener(new TextChangeListener2(this, (byte) 6));
        zoomStartEdit = (EditText) view.findViewById(R.id.edittext_zoom_start);
        zoomStartEdit.setText(Float.toString(((Number) PreferenceStore.getPreference(activity, "_start_zoom_ya", Float.valueOf(18.0F))).floatValue()));
        zoomStartEdit.addTextChangedListener(new TextChangeListener2(this, (byte) 7));
        return view;
    }

    /**
     * Each time the screen pauses, it stores false under "_show_clock_sun". The value is left
     * unchanged only while MainService.alertMode is 2 and broadcastEnabled is set.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (MainService.alertMode == 2 && MainService.broadcastEnabled) {
            return;
        }
        PreferenceStore.putPreference(activity, "_show_clock_sun", Boolean.FALSE);
    }

    /**
     * On every start, repeats against getActivity() the host-type check that onAttach made on the
     * context. failCastMessage reports a mismatch with the same message text.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            // The cast checks that the host activity is the expected one.
            Main_menu_2024 listener = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(ResourceUtils.describeActivity(getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }

    /**
     * Clicks of the controls wired with OptionClickListener in onCreateView, by their code. Each
     * check box is saved under the key onCreateView restores it from. Codes 16, 19 and 20 pick a
     * picture for onActivityResult (requests 3, 2 and 1), 18 deletes the clock picture, 22 also
     * shows or hides the picture buttons, and 26 stores the inverse of its box under setting814.
     */
    public final void onOptionClick(byte code) {
        switch (code) {
            case 0:
                ViewHelpers.saveCheckBox(showSpeedPanelCheck, activity, "checkBox_show_panel_speed мультипип");
                return;
            case 1:
                ViewHelpers.saveCheckBox(showLightPanelCheck, activity, "Панель световых приборов мультипип");
                return;
            case 2:
                ViewHelpers.saveCheckBox(leftPanelBackgroundCheck, activity, "Подложка левых полей мыльтипип");
                return;
            case 3:
                ViewHelpers.saveCheckBox(persistHasPipCheck, activity, "checkBox_persist_syu_launcher_haspip");
                return;
            case 4:
                // White and automatic colour exclude each other, as on the other PiP pages.
                if (useWhiteCheck.isChecked()) {
                    // The other box is unchecked and saved at once, so the stored values never
                    // have both options on, even if the user never touches the other box.
                    autoChangeColorCheck.setChecked(false);
                    ViewHelpers.saveCheckBox(autoChangeColorCheck, activity, "use_autochange_color_petrovsky");
                }
                ViewHelpers.saveCheckBox(useWhiteCheck, activity, "_use_white_petrovsky");
                return;
            case 5:
                // Mirror of case 4: choosing automatic colour clears and saves the white option
                // before saving itself.
                if (autoChangeColorCheck.isChecked()) {
                    useWhiteCheck.setChecked(false);
                    ViewHelpers.saveCheckBox(useWhiteCheck, activity, "_use_white_petrovsky");
                }
                ViewHelpers.saveCheckBox(autoChangeColorCheck, activity, "use_autochange_color_petrovsky");
                return;
            case 6:
                ViewHelpers.saveCheckBox(autoZoomCheck, activity, "use_autozoom_grigoriev");
                return;
            case 7:
                ViewHelpers.saveCheckBox(avoidPoorRoadsCheck, activity, "Избегать плохих дорог");
                return;
            case 8:
                ViewHelpers.saveCheckBox(avoidTollsCheck, activity, "Избегать платных дорог");
                return;
            case 9:
                ViewHelpers.saveCheckBox(avoidUnpavedCheck, activity, "Избегать грунтовые дороги");
                return;
            case 10:
                ViewHelpers.saveCheckBox(useSoundNaviCheck, activity, "Использовать звуки навигатора");
                return;
            case 11:
                ViewHelpers.saveCheckBox(showTempMmcCheck, activity, "Показывать температуру ММС Мультипип");
                return;
            case 12:
                ViewHelpers.saveCheckBox(colorIconCheck, activity, "Цветные иконки Мультипип");
                return;
            case 13:
                ViewHelpers.saveCheckBox(inversionFrameCheck, activity, "Цветовая инверсия рамки карты Мультипип");
                return;
            case 14:
                ViewHelpers.saveCheckBox(showTempInAirCheck, activity, "Показывать температуру воздуха на впуске Мультипип");
                return;
            case 15:
                ViewHelpers.saveCheckBox(showAverageNowCheck, activity, "_show_average_now_petrovsky");
                return;
            case 16:
                // Request 3 makes onActivityResult save the pick as the clock picture.
                startImagePicker(3);
                return;
            case 17:
                ViewHelpers.saveCheckBox(persistLauncherPackageCheck, activity, "checkBox_persist_launcher_packagename");
                return;
            case 18: {
                // The clock picture onCreateView shows; the preview is cleared once the file is gone.
                File file = new File(SpeedCameraHelper.getStoragePath(activity).append("/").append("center_clock_modern_2.png").toString());
                // The preview is cleared only when the file existed and the delete succeeded. A
                // failed delete leaves both the file and the picture on screen.
                if (file.exists() && file.delete()) {
                    clockImage.setImageBitmap(null);
                }
                return;
            }
            case 19:
                startImagePicker(2);
                return;
            case 20:
                startImagePicker(1);
                return;
            case 21:
                ViewHelpers.saveCheckBox(forcePipCheck, activity, "checkBox_sys_lsec_force_pip");
                return;
            case 22:
                // Visibility is set from the box before saving, the same rule onCreateView applies
                // on load.
                allImageButtonsLayout.setVisibility(useBackgroundImageCheck.isChecked() ? View.VISIBLE : View.GONE);
                ViewHelpers.saveCheckBox(useBackgroundImageCheck, activity, activity.getString(R.string.setting617));
                return;
            case 23:
                ViewHelpers.saveCheckBox(showImageClockCheck, activity, "Фон часов в пип мультипип");
                return;
            case 24:
                ViewHelpers.saveCheckBox(startAppPipCheck, activity, "Открывать приложения в пип мультипип");
                return;
            case 25:
                ViewHelpers.saveCheckBox(showTempPanelCheck, activity, "показывать температуру ГУ мультипип");
                return;
            case 26:
                // The inverse is stored, matching how onCreateView sets this box from setting814.
                PreferenceStore.putPreference(activity, activity.getString(R.string.setting814), !panelRightCheck.isChecked());
                return;
            default:
                // Any code without a case lands here and saves showAutoCheck. A new code given to
                // a listener in onCreateView without its own case would write this key instead of
                // its own.
                ViewHelpers.saveCheckBox(showAutoCheck, activity, "checkBox_show_auto мультипип");
        }
    }

    /**
     * Touches of the buttons wired with ButtonTouchListener: 0 clears the last PiP app
     * (setting815), 1 picks the app started in the PiP window (TaskDispatcher 24), 2 restores the
     * default tile captions and values. The work runs on ACTION_DOWN, every other action restores
     * the blue background; the touch is always consumed.
     */
    public final boolean onButtonTouch(byte code, View button, MotionEvent event) {
        // Every action other than ACTION_DOWN only restores the blue background. The work
        // therefore runs once per press, even though the listener sees several events.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            button.setBackgroundResource(R.drawable.back_blue_ya);
            return true;
        }
        // Red marks the press until the next event restores blue.
        button.setBackgroundResource(R.drawable.back_red_ya);
        switch (code) {
            case 0:
                // Writes ":::", the same reset value onCreateView falls back to, so the last-app
                // label shows an empty name next time.
                Formatter.saveStringResource(activity, R.string.setting815, activity, ":::");
                SpeedCameraHelper.showNotification(true, activity, "Обнулено", R.drawable.yes64);
                break;
            case 1:
                // The chosen app from the main app list is handled by a TaskDispatcher built with
                // code 24.
                VestaHelpers.showAppPickerDialog(activity, AppManager.appListMain, "Выберите приложение для PiP", new TaskDispatcher(this, (byte) 24));
                break;
            default:
                // Any code other than 0 and 1 lands here and writes the same defaults onCreateView
                // uses. The widgets on screen are not reloaded, which is why the notice asks the
                // user to leave and reopen the menu.
                PreferenceStore.putPreference(activity, "Массив подписей плиток Мультипип", "Напряжение, B!Температура, °C!Остаток, л!Запас хода, км!Ср.расход, л/100 км");
                PreferenceStore.putPreference(activity, "Массив значений Мультипип", "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0");
                SpeedCameraHelper.showNotification(true, activity, "Успешно, выйдите и зайдите снова в меню", R.drawable.yes64);
                break;
        }
        return true;
    }
}
