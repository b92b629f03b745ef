/*
 * Builds a settings screen whose controls are filled from stored preferences, mostly under keys
 * ending in "Марс", and write changed choices back. onAttach keeps the host activity and
 * onCreateView inflates the layout binding, so both must run before anything else. onCreateView
 * then restores every checkbox, radio group, image and text field and attaches listeners, and
 * onClick writes the chosen radio value back under the same keys. A 6×4 integer grid parsed from
 * one comma-separated preference decides what each of five display lines shows: onCreateView turns
 * it into radio labels, and the line radios read their style from it. Images returned with request
 * codes 2 and 3 arrive in onActivityResult and are saved to the same paths onCreateView loads
 * from.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Implements OnClickListener itself so one onClick serves every radio button that onCreateView
 * registers with setOnClickListener(this). Checkboxes, text fields, spinners and touch targets get
 * separate listener objects, each told apart by a byte tag.
 */
public final class SettingsFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Holds the 1-based display line whose radio was last clicked, so its row in valueGrid is
     * selectedLine - 1. onCreateView resets it to 0, meaning no line is chosen yet, and it stays
     * null until the first onCreateView runs.
     */
    public Integer selectedLine;
    /**
     * Set in onAttach from the attaching context and passed as the Context to every preference
     * call, so onCreateView and onClick rely on onAttach having run first.
     */
    public FragmentActivity hostActivity;
    /**
     * Assigned at the start of onCreateView. updateParamDescriptions, the line cases in onClick
     * and onActivityResult all dereference it, so they need a created view.
     */
    public FragmentSettingMarsBinding binding;
    /**
     * Holds one caption per tile field, editTextRow1 to editTextRow5. onCreateView replaces these
     * five empty strings with the stored list, and showSignatures joins them back with "!".
     */
    public String[] tileSignatures = {"", "", "", "", ""};
    /**
     * rowCount and columnCount are instance initializers, which Java runs before the constructor
     * body, so the constructor can already size the grid with them.
     */
    public final byte rowCount = 6;
    public final byte columnCount = 4;
    /**
     * Each row describes one display line. Column 0 picks the source kind (1, 2, 8 or 9; 0 leaves
     * the line's label alone), column 1 is an index within that source, and column 2 is the style
     * value the line radios look up. The grid is a fragment field, so it keeps its values when the
     * view is recreated.
     */
    public final Integer[][] valueGrid;
    public Boolean loaded;
    public Boolean ready;


    /**
     * Fills a rowCount × columnCount grid with boxed zeros so every cell is non-null. Any cell the
     * stored list does not fill still unboxes safely to 0 in onCreateView and onClick.
     */
    public SettingsFragment2() {
        Integer[][] array = new Integer[rowCount][];

        for (int i = 0; i < rowCount; i++) {
            int n = columnCount;
            Integer[] firstDimension = new Integer[n];
            for (int j = 0; j < n; j++) {
                firstDimension[j] = 0;
            }
            array[i] = firstDimension;
        }
        this.valueGrid = array;
        this.ready = this.loaded = Boolean.FALSE;
    }

    // Returns the last spinner position whose text matches the given value, or 0.
    public static int indexOfItem(Spinner spinner, String value) {
        int count = spinner.getCount();
        int defaultSelection = 0;
        // count is read once, and the loop never stops early, so the highest matching position
        // wins. A match at position 0 and no match at all both return 0, which setSelection then
        // shows as the first item. The third argument, false, is passed to matchesText unchanged.
        for (int i = 0; i < count; i++) {
            if (StringUtils.matchesText(
                    spinner.getItemAtPosition(i).toString(),
                    value,
                    false
            )) {
                defaultSelection = i;
            }
        }
        return defaultSelection;
    }

    /**
     * Copies each line radio's current label into its row TextView, wrapped by setJoinedText
     * between the prefix and ">". For a label "(1018) X" this gives "Краткое описание параметра
     * <(1018) X>". Because it reads the labels, it must run after onCreateView has written them.
     */
    public final void updateParamDescriptions() {
        TextView value = binding.textViewRow1;
        ViewHelpers.setJoinedText("Краткое описание параметра <", binding.radioButtonLine11.getText(), ">", value);

        TextView value1 = binding.textViewRow2;
        ViewHelpers.setJoinedText("Краткое описание параметра <", binding.radioButtonLine12.getText(), ">", value1);

        TextView value2 = binding.textViewRow3;
        ViewHelpers.setJoinedText("Краткое описание параметра <", binding.radioButtonLine13.getText(), ">", value2);

        TextView value3 = binding.textViewRow4;
        ViewHelpers.setJoinedText("Краткое описание параметра <", binding.radioButtonLine14.getText(), ">", value3);

        TextView value4 = binding.textViewRow5;
        ViewHelpers.setJoinedText("Краткое описание параметра <", binding.radioButtonLine15.getText(), ">", value4);
    }

    /**
     * Joins the five captions with "!", the same separator onCreateView splits on, and stores the
     * result under the key onCreateView reads, so the captions survive a round trip. A caption
     * that itself contains "!" comes back split into an extra part. The arguments null and 62 go
     * to joinToString unchanged.
     */
    public final void showSignatures() {
        String joined = ArrayUtils.joinToString(tileSignatures, "!", null, 62);
        PreferenceStore.putPreference(hostActivity, "Массив подписей плиток Марс", joined);
    }

    /**
     * Request code 2 carries the full-screen background image and code 3 the small-window clock
     * image. Each is loaded from the returned Uri and passed to saveBitmapAsJpeg together with its
     * target path and the ImageView to update. Result codes other than -1 (Activity.RESULT_OK) are
     * ignored, and any Throwable, including one from a null intent, shows the same toast.
     */
    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);

        if (n == 2) {
            try {
                if (n2 == -1) {
                    FragmentActivity activity = hostActivity;
                    FragmentActivity activity2 = hostActivity;
                    // String.valueOf turns a null data Uri into the text "null" instead of
                    // throwing, so a missing Uri is not rejected at this line.
                    final Uri parse = Uri.parse(String.valueOf(intent.getData()));
                    Bitmap bitmap = VestaHelpers.loadBitmapFromUri(activity2, parse);
                    VestaHelpers.saveBitmapAsJpeg(
                            activity,
                            bitmap,
                            SpeedCameraHelper.getStoragePath(hostActivity).append(getString(R.string.setting614)).toString(),
                            true,
                            binding.imageViewAll
                    );
                }
            } catch (Throwable value) {
                Toast.makeText(hostActivity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
            }
        } else if (n == 3) {
            try {
                if (n2 == -1) {
                    FragmentActivity activity = hostActivity;
                    FragmentActivity activity3 = hostActivity;
                    Uri parse2 = Uri.parse(String.valueOf(intent.getData()));
                    VestaHelpers.saveBitmapAsJpeg(
                            activity,
                            VestaHelpers.loadBitmapFromUri(activity3, parse2),
                            SpeedCameraHelper.getStoragePath(hostActivity).append("/").append("clock_small_window Марс.png").toString(),
                            true,
                            binding.imageViewClockSmall
                    );
                }
            } catch (Throwable value5) {
                Toast.makeText(hostActivity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs before the instanceof test, so a context that is not a FragmentActivity
        // fails here with ClassCastException and never reaches the Main_menu_2024 check.
        hostActivity = (FragmentActivity) context;
        // Only a Main_menu_2024 host returns normally. For any other host, a message is built from
        // the context and passed to CollectionFactory.throwRuntimeMessage.
        if (context instanceof Main_menu_2024) {
            return;
        }
        CollectionFactory.throwRuntimeMessage(ResourceUtils.buildMessage(context, " must implement OnFragmentInteractionListener"));
    }


    @Override
    public void onClick(View view) {
        // Each radio id maps to one stored value, and onCreateView reads the same keys back to
        // check the matching radio, so a new option needs the same number in both places. An id
        // with no case here does nothing.
        switch (view.getId()) {
            // The dark and light background groups use separate keys, so each keeps its own choice
            // of 1 or 2 independently.
            case R.id.RBBackgroundBlack1:
                PreferenceStore.putPreference(hostActivity, "Фон экрана Марс тёмный", 1);
                break;
            case R.id.RBBackgroundBlack2:
                PreferenceStore.putPreference(hostActivity, "Фон экрана Марс тёмный", 2);
                break;
            case R.id.RBBackgroundWhite1:
                PreferenceStore.putPreference(hostActivity, "Фон экрана Марс светлый", 1);
                break;
            case R.id.RBBackgroundWhite2:
                PreferenceStore.putPreference(hostActivity, "Фон экрана Марс светлый", 2);
                break;

            // Values 1 to 4 match the four cases onCreateView restores; when nothing is stored it
            // reads 1.
            case R.id.radioButtonFrameCentral1:
                PreferenceStore.putPreference(hostActivity, "radioButtonSetFrameCentral", 1);
                break;
            case R.id.radioButtonFrameCentral2:
                PreferenceStore.putPreference(hostActivity, "radioButtonSetFrameCentral", 2);
                break;
            case R.id.radioButtonFrameCentral3:
                PreferenceStore.putPreference(hostActivity, "radioButtonSetFrameCentral", 3);
                break;
            case R.id.radioButtonFrameCentral4:
                PreferenceStore.putPreference(hostActivity, "radioButtonSetFrameCentral", 4);
                break;
            // These two write through ResourceUtils.saveIntResource under the key text of
            // R.string.setting768. onCreateView reads that key back with
            // PreferenceStore.getPreference and a default of 2.
            case R.id.radioButtonCentralWindow1:
                ResourceUtils.saveIntResource(hostActivity, R.string.setting768, hostActivity, 1);
                break;
            case R.id.radioButtonCentralWindow2:
                ResourceUtils.saveIntResource(hostActivity, R.string.setting768, hostActivity, 2);
                break;

            case R.id.radioButtonOpenPiP1:
                ResourceUtils.saveIntResource(hostActivity, R.string.setting552, hostActivity, 1);
                // Choosing option 1 also writes ":::" under the key of R.string.setting572. That
                // is the same literal onCreateView uses as the default ":"-separated PiP app
                // record.
                ViewHelpers.saveStringResource(hostActivity, R.string.setting572, hostActivity, ":::");
                break;
            case R.id.radioButtonOpenPiP2:
                ResourceUtils.saveIntResource(hostActivity, R.string.setting552, hostActivity, 2);
                break;
            case R.id.radioButtonOpenPiP3:
                ResourceUtils.saveIntResource(hostActivity, R.string.setting552, hostActivity, 3);
                break;

            // Values 1 to 6 pair with the six small-window radios restored in onCreateView, where
            // a missing value reads as 4.
            case R.id.radioButton_central_window_1_small:
                PreferenceStore.putPreference(hostActivity, "Отображение в малом окне Марс", 1);
                break;
            case R.id.radioButton_central_window_2_small:
                PreferenceStore.putPreference(hostActivity, "Отображение в малом окне Марс", 2);
                break;
            case R.id.radioButton_central_window_3_small:
                PreferenceStore.putPreference(hostActivity, "Отображение в малом окне Марс", 3);
                break;
            case R.id.radioButton_central_window_4_small:
                PreferenceStore.putPreference(hostActivity, "Отображение в малом окне Марс", 4);
                break;
            case R.id.radioButton_central_window_5_small:
                PreferenceStore.putPreference(hostActivity, "Отображение в малом окне Марс", 5);
                break;
            case R.id.radioButton_central_window_6_small:
                // Option 6 goes through saveResourceValue instead of putPreference. Its argument
                // order puts the value second and the key last, as in the colour cases below.
                ResourceUtils.saveResourceValue(hostActivity, 6, hostActivity, "Отображение в малом окне Марс");
                break;

            case R.id.radioButton_color_1:
                // Stores the drawable resource id itself, not a colour value, under
                // "_background_signature_resource".
                ResourceUtils.saveResourceValue(hostActivity, R.drawable.back_red_ya, hostActivity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_2:
                ResourceUtils.saveResourceValue(hostActivity, R.drawable.back_ltgray_ya, hostActivity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_3:
                ResourceUtils.saveResourceValue(hostActivity, R.drawable.back_blue_ya, hostActivity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_4:
                ResourceUtils.saveResourceValue(hostActivity, R.drawable.back_orange_ya, hostActivity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_5:
                ResourceUtils.saveResourceValue(hostActivity, R.drawable.back_black_ya, hostActivity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_6:
                ResourceUtils.saveResourceValue(hostActivity, R.drawable.back_white_ya, hostActivity, "_background_signature_resource");
                break;

            case R.id.radioButton_color_navi_1:
                // Navigation line colour is kept as 1 to 3; onCreateView restores it with a
                // default of 2.
                PreferenceStore.putPreference(hostActivity, "Цвет линии навигации", 1);
                break;
            case R.id.radioButton_color_navi_2:
                PreferenceStore.putPreference(hostActivity, "Цвет линии навигации", 2);
                break;
            case R.id.radioButton_color_navi_3:
                PreferenceStore.putPreference(hostActivity, "Цвет линии навигации", 3);
                break;

            case R.id.radioButton_color_icon_1:
                // saveColorPref receives a colour resource plus null for the theme. onCreateView
                // finds the radio to check by resolving the same seven resources in the same
                // order, so this list and that chain must stay aligned.
                ViewHelpers.saveColorPref(hostActivity, R.color.white, null, hostActivity, "radioButton_color_icon Марс");
                break;
            case R.id.radioButton_color_icon_2:
                ViewHelpers.saveColorPref(hostActivity, R.color.black, null, hostActivity, "radioButton_color_icon Марс");
                break;
            case R.id.radioButton_color_icon_3:
                ViewHelpers.saveColorPref(hostActivity, com.miririx.R.color.orange1, null, hostActivity, "radioButton_color_icon Марс");
                break;
            case R.id.radioButton_color_icon_4:
                ViewHelpers.saveColorPref(hostActivity, com.miririx.R.color.red3, null, hostActivity, "radioButton_color_icon Марс");
                break;
            case R.id.radioButton_color_icon_5:
                ViewHelpers.saveColorPref(hostActivity, com.miririx.R.color.hint, null, hostActivity, "radioButton_color_icon Марс");
                break;
            case R.id.radioButton_color_icon_6:
                ViewHelpers.saveColorPref(hostActivity, com.miririx.R.color.green, null, hostActivity, "radioButton_color_icon Марс");
                break;
            case R.id.radioButton_color_icon_7:
                ViewHelpers.saveColorPref(hostActivity, com.miririx.R.color.blue2, null, hostActivity, "radioButton_color_icon Марс");
                break;

            case R.id.radioButton_themes_1:
                // Themes 1 to 3 are restored in onCreateView with a default of 1, and the map
                // choice below works the same way.
                PreferenceStore.putPreference(hostActivity, "_themes Марс", 1);
                break;
            case R.id.radioButton_themes_2:
                PreferenceStore.putPreference(hostActivity, "_themes Марс", 2);
                break;
            case R.id.radioButton_themes_3:
                PreferenceStore.putPreference(hostActivity, "_themes Марс", 3);
                break;

            case R.id.radioButton_map_1:
                PreferenceStore.putPreference(hostActivity, "_map Марс", 1);
                break;
            case R.id.radioButton_map_2:
                PreferenceStore.putPreference(hostActivity, "_map Марс", 2);
                break;
            case R.id.radioButton_map_3:
                PreferenceStore.putPreference(hostActivity, "_map Марс", 3);
                break;
            case R.id.radioButton_visual_auto:
                // Writes 0 under the visual map mode key.
                ResourceUtils.saveResourceValue(hostActivity, 0, hostActivity, "_visual_map_mode Марс");
                break;

            case R.id.radioButton_line1_1:
                // Each line radio records its 1-based line, then preselects spinner1Style from
                // column 2 of row selectedLine - 1. With the default grid, row 0 is 1,18,1,0, so
                // the search text is built from "100" and 1. If nothing matches, indexOfItem
                // returns 0 and "1000 Целочисленное значение" is selected.
                selectedLine = 1;
                String index1 = ViewHelpers.concatInteger("100", (valueGrid)[0][2]);
                binding.spinner1Style.setSelection(indexOfItem(binding.spinner1Style, index1));
                break;
            case R.id.radioButton_line1_2:
                selectedLine = 2;
                // index1 is declared in the first case and reused here. Java allows this because a
                // switch body is one scope, and every case assigns it before use.
                index1 = ViewHelpers.concatInteger("100", valueGrid[1][2]);
                binding.spinner1Style.setSelection(indexOfItem(binding.spinner1Style, index1));
                break;
            case R.id.radioButton_line1_3:
                selectedLine = 3;
                index1 = ViewHelpers.concatInteger("100", valueGrid[2][2]);
                binding.spinner1Style.setSelection(indexOfItem(binding.spinner1Style, index1));
                break;
            case R.id.radioButton_line1_4:
                selectedLine = 4;
                index1 = ViewHelpers.concatInteger("100", valueGrid[3][2]);
                binding.spinner1Style.setSelection(indexOfItem(binding.spinner1Style, index1));
                break;
            case R.id.radioButton_line1_5:
                selectedLine = 5;
                index1 = ViewHelpers.concatInteger("100", valueGrid[4][2]);
                binding.spinner1Style.setSelection(indexOfItem(binding.spinner1Style, index1));
                break;

            case R.id.radioButton_info_layout_1:
                // Stores 1 or 2 under the key for the multi-PiP field layout.
                PreferenceStore.putPreference(hostActivity, "Тип отображения поля мультипип", 1);
                break;
            case R.id.radioButton_info_layout_2:
                PreferenceStore.putPreference(hostActivity, "Тип отображения поля мультипип", 2);
                break;
        }
    }


    /**
     * Order matters here: binding is assigned first because every later step uses it. Each control
     * is set from storage before its listener is attached, and the line labels are written before
     * updateParamDescriptions copies them. The passed inflater and container are not used; the
     * layout is inflated through getLayoutInflater() with no parent.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentSettingMarsBinding linearLayout = FragmentSettingMarsBinding.inflate(getLayoutInflater());
        this.binding = linearLayout;

        View view = linearLayout.rootView;
        // Runs before any value is read, using hostActivity, which onAttach must already have set.
        CarDashboardFragment2.applyPreferences(hostActivity);

        // setChecked does not call an OnClickListener, so restoring a box or radio here never
        // writes the value back to storage.
        binding.checkBoxShowPanelValue.setChecked(PreferenceStore.getPreference(hostActivity, hostActivity.getString(R.string.setting744), true));
        // SettingsClickListener11 instances differ only by their byte tag. In this method tags 0
        // through 28 each appear exactly once, so a new box needs a tag that no other box uses.
        binding.checkBoxShowPanelValue.setOnClickListener(new SettingsClickListener11(this, (byte) 0));

        view.findViewById(R.id.radioButtonFrameCentral1).setOnClickListener(this);
        view.findViewById(R.id.radioButtonFrameCentral2).setOnClickListener(this);
        view.findViewById(R.id.radioButtonFrameCentral3).setOnClickListener(this);
        view.findViewById(R.id.radioButtonFrameCentral4).setOnClickListener(this);

            // A stored value outside 1 to 4 checks no radio in this group, and the same holds for
            // every restore switch below.
            switch ((int)PreferenceStore.getPreference(hostActivity, "radioButtonSetFrameCentral", 1)) {
                case 1:
                    binding.radioButtonFrameCentral1.setChecked(true);
                    break;

                case 2:
                    binding.radioButtonFrameCentral2.setChecked(true);
                    break;

                case 3:
                    binding.radioButtonFrameCentral3.setChecked(true);
                    break;

                case 4:
                    binding.radioButtonFrameCentral4.setChecked(true);
                    break;
            }

        binding.checkBoxShowPanelMileage.setChecked(PreferenceStore.getPreference(hostActivity, "checkBoxShowPanelMileage Марс", true));
        binding.checkBoxShowPanelMileage.setOnClickListener(new SettingsClickListener11(this, (byte) 1));

        binding.checkBoxShowWeather.setChecked(PreferenceStore.getPreference(hostActivity, "checkBoxShowWeather Марс", true));
        binding.checkBoxShowWeather.setOnClickListener(new SettingsClickListener11(this, (byte) 12));

        binding.checkBoxShowDate.setChecked(PreferenceStore.getPreference(hostActivity, "checkBoxShowDate Марс", true));
        binding.checkBoxShowDate.setOnClickListener(new SettingsClickListener11(this, (byte) 21));

        // This box mirrors the static MainService.cruizeReady rather than a stored
        // preference.
        binding.checkBoxShowPanelCruize.setChecked(MainService.cruizeReady);
        binding.checkBoxShowPanelCruize.setOnClickListener(new SettingsClickListener11(this, (byte) 22));

        binding.checkBoxShowIconCheckEngine.setChecked(PreferenceStore.getPreference(hostActivity, "checkBoxShowIconCheckEngine Марс", false));
        binding.checkBoxShowIconCheckEngine.setOnClickListener(new SettingsClickListener11(this, (byte) 23));

        binding.checkBoxStartAppPip.setChecked(PreferenceStore.getPreference(hostActivity, "Открывать приложения в пип Марс", false));
        binding.checkBoxStartAppPip.setOnClickListener(new SettingsClickListener11(this, (byte) 24));

        // The cast requires showDialogFromResource to return a Boolean for R.string.setting551;
        // any other type throws ClassCastException here.
        binding.checkBoxUse2Dmap.setChecked((Boolean) ViewHelpers.showDialogFromResource(hostActivity, R.string.setting551, hostActivity, false));
        binding.checkBoxUse2Dmap.setOnClickListener(new SettingsClickListener11(this, (byte) 25));

        view.findViewById(R.id.radioButtonOpenPiP1).setOnClickListener(this);
        view.findViewById(R.id.radioButtonOpenPiP2).setOnClickListener(this);
        view.findViewById(R.id.radioButtonOpenPiP3).setOnClickListener(this);
            // Reads the key text of R.string.setting552 with a default of 1; onClick writes 1 to 3
            // under the same key.
            switch ((int)PreferenceStore.getPreference(
                    hostActivity,
                    hostActivity.getString(R.string.setting552),
                    1
            )) {
                case 1:
                    binding.radioButtonOpenPip1.setChecked(true);
                    break;
                case 2:
                    binding.radioButtonOpenPip2.setChecked(true);
                    break;

                case 3:
                    binding.radioButtonOpenPip3.setChecked(true);
                    break;
            }

        view.findViewById(R.id.radioButton_central_window_1_small).setOnClickListener(this);
        view.findViewById(R.id.radioButton_central_window_2_small).setOnClickListener(this);
        view.findViewById(R.id.radioButton_central_window_3_small).setOnClickListener(this);
        view.findViewById(R.id.radioButton_central_window_4_small).setOnClickListener(this);
        view.findViewById(R.id.radioButton_central_window_5_small).setOnClickListener(this);
        view.findViewById(R.id.radioButton_central_window_6_small).setOnClickListener(this);
            // Unlike the other groups, this one reads through ResourceUtils.loadIntResource with a
            // default of 4 and unboxes the result as a Number.
            switch (((Number) ResourceUtils.loadIntResource(hostActivity, 4, hostActivity, "Отображение в малом окне Марс")).intValue()) {
                case 1:
                    binding.radioButtonCentralWindow1Small.setChecked(true);
                    break;

                case 2:
                    binding.radioButtonCentralWindow2Small.setChecked(true);
                    break;

                case 3:
                    binding.radioButtonCentralWindow3Small.setChecked(true);
                    break;

                case 4:
                    binding.radioButtonCentralWindow4Small.setChecked(true);
                    break;

                case 5:
                    binding.radioButtonCentralWindow5Small.setChecked(true);
                    break;

                case 6:
                    binding.radioButtonCentralWindow6Small.setChecked(true);
                    break;
            }

        binding.checkBoxUseBackgroundImage.setChecked((Boolean) ViewHelpers.showDialogFromResource(hostActivity, R.string.setting612, hostActivity, false));
            int v;
            // 0 is View.VISIBLE and 8 is View.GONE, so the image-choice row shows only when the
            // box is checked. This runs once here; later changes are left to the listener tagged
            // 26.
            if (binding.checkBoxUseBackgroundImage.isChecked()) {
                v = 0;
            } else {
                v = 8;
            }
            binding.linearLayoutRbuttImageAll.setVisibility(v);

        binding.checkBoxUseBackgroundImage.setOnClickListener(new SettingsClickListener11(this, (byte) 26));
        // Any failure here, such as a missing storage root, is swallowed and the ImageView keeps
        // the image from its layout. decodeFile returns null for an unreadable file, which clears
        // the view.
        try {
            File backgroundFile = new File(SpeedCameraHelper.getStoragePath(hostActivity).append(getString(R.string.setting614)).toString());
            if (backgroundFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(backgroundFile.getAbsolutePath());
                binding.imageViewAll.setImageBitmap(bitmap);
            }
        } catch (Throwable object3) {}

        // TileTouchListener5 tags 0 to 4 each appear once in this method, on the wallpaper, PiP
        // window, PiP app, info reset and restore buttons.
        binding.changeWallpaperAll.setOnTouchListener(new TileTouchListener5(this, (byte) 1));

        binding.checkBoxModeScreen.setChecked(PreferenceStore.getPreference(hostActivity, hostActivity.getString(R.string.setting828), false));
        binding.checkBoxModeScreen.setOnClickListener(new SettingsClickListener11(this, (byte) 9));

        binding.checkBoxBackgroundField.setChecked(PreferenceStore.getPreference(hostActivity, "checkBoxBackgroundField Марс", true));
        binding.checkBoxBackgroundField.setOnClickListener(new SettingsClickListener11(this, (byte) 20));

        binding.checkBoxShowButtonMusic.setChecked(PreferenceStore.getPreference(hostActivity, "Показывать кнопки музыки Марс", false));
        binding.checkBoxShowButtonMusic.setOnClickListener(new SettingsClickListener11(this, (byte) 27));

        binding.checkBoxShowIconMedia.setChecked(PreferenceStore.getPreference(hostActivity, "Показывать иконку медиаплеера", true));
        binding.checkBoxShowIconMedia.setOnClickListener(new SettingsClickListener11(this, (byte) 28));

        // The set and delete buttons for the clock image get ImageClickListener tags 1 and 0.
        binding.setImageClockSmall.setOnClickListener(new ImageClickListener(this, (byte) 1));
        binding.deleteImageClockSmall.setOnClickListener(new ImageClickListener(this, (byte) 0));
        binding.buttonWindowPipApp.setOnTouchListener(new TileTouchListener5(this, (byte) 2));

        try {
            String path = SpeedCameraHelper.getStoragePath(hostActivity).append("/").append("clock_small_window Марс.png").toString();
            File file = new File(path);

            // The clock_modern_2 drawable is used only when the file is absent; an exception
            // inside the try leaves whatever the view already shows.
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                binding.imageViewClockSmall.setImageBitmap(bitmap);
            } else {
                binding.imageViewClockSmall.setImageResource(R.drawable.clock_modern_2);
            }
        } catch (Throwable tR) {
        }

        // The record is read as four ":"-separated fields, and only the first two are displayed.
        // Because get(3) is outside any try, the stored text must split into at least four parts.
        String value2 = PreferenceStore.getPreference(hostActivity, "appPiPScreenMars", ":::");
        List strings = StringUtils.splitToList(value2, new String[]{":"}, 2);
        String appName = (String) strings.get(0);
        String packageName = (String) strings.get(1);
        String thirdField = (String) strings.get(2);
        String fourthField = (String) strings.get(3);
        // With appName X and packageName p, the label reads "В окне PiP запускается приложение X
        // (p)".
        binding.textView17.setText(ViewHelpers.concatFive("В окне PiP запускается приложение ", appName, " (", packageName, ")"));

        binding.buttonPipApp.setOnTouchListener(new TileTouchListener5(this, (byte) 3));
        binding.buttonInfoReset.setOnTouchListener(new TileTouchListener5(this, (byte) 4));
        binding.buttonRestore.setOnTouchListener(new TileTouchListener5(this, (byte) 0));

        // The default holds five captions separated by "!", each a label and a unit on two lines,
        // such as "Температура\n°C".
        String value5 = (String) PreferenceStore.getPreference(hostActivity, "Массив подписей плиток Марс", "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км");

        // The five fields below are read by index with no guard, so the stored text must yield at
        // least five parts.
        tileSignatures = (String[]) StringUtils.splitToList(value5, new String[]{"!"}, 6).toArray(new String[0]);

        binding.editTextRow1.setText(tileSignatures[0]);
        // Each watcher is attached after setText, so filling the field does not trigger it. Tags 0
        // to 4 follow the tileSignatures index order, and tag 5 goes to the zoom field.
        binding.editTextRow1.addTextChangedListener(new FieldTextWatcher(this, (byte) 0));
        binding.editTextRow2.setText(tileSignatures[1]);
        binding.editTextRow2.addTextChangedListener(new FieldTextWatcher(this, (byte) 1));
        binding.editTextRow3.setText(tileSignatures[2]);
        binding.editTextRow3.addTextChangedListener(new FieldTextWatcher(this, (byte) 2));
        binding.editTextRow4.setText(tileSignatures[3]);
        binding.editTextRow4.addTextChangedListener(new FieldTextWatcher(this, (byte) 3));
        binding.editTextRow5.setText(tileSignatures[4]);
        binding.editTextRow5.addTextChangedListener(new FieldTextWatcher(this, (byte) 4));

        // The default has 24 numbers, 6 rows × 4 columns: 1,18,1,0 / 1,17,0,0 / 1,1,1,0 / 1,5,0,0
        // / 1,7,1,0 / 0,0,0,0. The first five rows take source kind 1, with indexes 18, 17, 1, 5
        // and 7.
        String value6 = (String) PreferenceStore.getPreference(hostActivity, "Массив значений Марс", "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0");
        // Split the stored values into rows of columnCount entries each
        String[][] valueMatrix = (String[][]) CollectionUtils.mapRows(
                (Iterable) StringUtils.splitToList(
                        value6,
                        new String[]{","},
                        6
                ),
                columnCount,
                new ValueConverter((byte) 12)
        ).toArray(new String[0][]);

        // Only a short list is tolerated. The ArrayIndexOutOfBoundsException from a missing row or
        // column ends the fill, and cells not reached keep their earlier values: zeros from the
        // constructor, or values from an earlier onCreateView. Every entry must be a decimal
        // integer, because parse failures are not caught.
        try {
            byte rows = rowCount;
            for (int row = 0; row < rows; row++) {
                byte columns = columnCount;
                for (int column = 0; column < columns; column++) {
                    valueGrid[row][column] = Integer.parseInt(valueMatrix[row][column]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException throwable) {}
        // 0 means no line radio has been chosen in this view yet.
        selectedLine = 0;

        // Item texts start with a four-digit code. The first digit is the source kind as stored in
        // valueGrid column 0 and the rest is the index, so "8003" is kind 8, index 3.
        ArrayList items = new ArrayList();
        items.add("9001 Пусто");
        items.add("9002 Скрыть");
        items.add("8003 Дата и время");
        items.add("8004 GPS данные");
        try {
            // last is size + 1, so the index test never stops the loop in range. get(size) throws,
            // and the empty catch ends the loop after every entry with a non-empty name has been
            // added. An empty or null list adds nothing.
            int last = VestaXR.weatherItems.size() + 1;
            if (last >= 0) {
                int index = 0;
                while (true) {
                    Object item = VestaXR.weatherItems.get(index);
                    if (!Objects.equals(((Setting) item).name, "")) {
                        Object[] firstDimension = {index};
                        // %03d pads the list index to three digits, so index 7 becomes "1007
                        // name". Entries with empty names are skipped but keep their index, so
                        // codes stay aligned with list positions.
                        String group1 = String.format("%03d", firstDimension);
                        Object item2 = VestaXR.weatherItems.get(index);
                        items.add("1" + group1 + " " + ((Setting) item2).name);
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        } catch (Throwable throwable13) {
        }

        try {
            // Same scheme with prefix "2". Here last equals size, and get(size) ends the loop
            // through the catch in the same way.
            int last = VestaXR.cachedItems.size();
            if (last >= 0) {
                int index = 0;
                while (true) {
                    Object item = VestaXR.cachedItems.get(index);

                    if (!Objects.equals(((MetricValue) item).name, "")) {
                        Object[] firstDimension = {index};
                        String group1 = String.format("%03d", firstDimension);
                        Object item2 = VestaXR.cachedItems.get(index);
                        items.add("2" + group1 + " " + ((MetricValue) item2).name);
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        } catch (Throwable tr2) {
        }

        ArrayAdapter adapter = new ArrayAdapter(hostActivity, android.R.layout.simple_spinner_dropdown_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner1.setAdapter(adapter);
        // SpinnerSelectionListener tag 0 serves spinner1 and tag 1 serves spinner1Style.
        binding.spinner1.setOnItemSelectedListener(new SpinnerSelectionListener(this, (byte) 0));


        ArrayList items2 = new ArrayList();
        // Codes 1000 to 1003 are "100" followed by the style value 0 to 3 that the line radios
        // look up in valueGrid column 2.
        items2.add("1000 Целочисленное значение");
        items2.add("1001 Дробное значение с 1 цифрой после запятой");
        items2.add("1002 Дробное значение с 2 цифрам после запятой");
        items2.add("1003 Логическое значение (Да/Нет)");
        ArrayAdapter adapter2 = new ArrayAdapter(Objects.requireNonNull(hostActivity), android.R.layout.simple_spinner_dropdown_item, items2);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner1Style.setAdapter(adapter2);
        binding.spinner1Style.setOnItemSelectedListener(new SpinnerSelectionListener(this, (byte) 1));


        view.findViewById(R.id.radioButton_line1_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_4).setOnClickListener(this);
        view.findViewById(R.id.radioButton_line1_5).setOnClickListener(this);

        // Only the first five rows have radios, so the sixth grid row is never labelled here. A
        // row whose kind is 0, or any kind other than 1, 2, 8 or 9, keeps the label from the
        // layout.
        for (int i = 0; i < 5; i++) {
            if (valueGrid[i][0] != 0) {
                String value7;
                switch ((int)valueGrid[i][0]) {
                    case 1:
                        // A kind 1 label joins "(10", the index padded to two digits and the
                        // weatherItems name. Index 18 gives "(1018) " plus the name, the same code
                        // as the spinner item "1018 …". An index of 100 or more prints three
                        // digits and makes a five-digit code.
                        value7 = TextUtils2.concat3("(10", String.format("%02d", valueGrid[i][1]), ") ");
                        // i + 1 picks the radioButtonLine1x widget with that number, so row 0
                        // labels radioButtonLine11.
                        switch (i + 1) {
                            case 5:
                                binding.radioButtonLine15.setText(value7.concat(((Setting) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.weatherItems)).name));
                                break;

                            case 4:
                                binding.radioButtonLine14.setText(value7.concat(((Setting) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.weatherItems)).name));
                                break;

                            case 3:
                                binding.radioButtonLine13.setText(value7.concat(((Setting) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.weatherItems)).name));
                                break;

                            case 2:
                                binding.radioButtonLine12.setText(value7.concat(((Setting) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.weatherItems)).name));
                                break;

                            case 1:
                                binding.radioButtonLine11.setText(value7.concat(((Setting) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.weatherItems)).name));
                                break;
                        }
                        break;

                    case 2:
                        // Kind 2 builds the same label with "(20" and takes the name from
                        // cachedItems, matching spinner codes that start with 2.
                        value7 = TextUtils2.concat3("(20", String.format("%02d", valueGrid[i][1]), ") ");
                        switch (i + 1) {
                            case 5:
                                binding.radioButtonLine15.setText(value7.concat(((MetricValue) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.cachedItems)).name));
                                break;

                            case 4:
                                binding.radioButtonLine14.setText(value7.concat(((MetricValue) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.cachedItems)).name));
                                break;

                            case 3:
                                binding.radioButtonLine13.setText(value7.concat(((MetricValue) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.cachedItems)).name));
                                break;

                            case 2:
                                binding.radioButtonLine12.setText(value7.concat(((MetricValue) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.cachedItems)).name));
                                break;

                            case 1:
                                binding.radioButtonLine11.setText(value7.concat(((MetricValue) ViewHelpers.getListItem(valueGrid[i][1], VestaXR.cachedItems)).name));
                                break;
                        }
                        break;

                    case 8:
                        // Kind 8 knows only indexes 3 and 4; any other index shows "Пусто".
                        value7 = "Пусто";
                        switch ((int)valueGrid[i][1]) {
                            case 3:
                                value7 = "(8003) Дата и время";
                                break;
                            case 4:
                                value7 = "(8004) GPS данные";
                                break;
                        }
                        switch (i + 1) {
                            case 5:
                                binding.radioButtonLine15.setText(value7);
                                break;

                            case 4:
                                binding.radioButtonLine14.setText(value7);
                                break;

                            case 3:
                                binding.radioButtonLine13.setText(value7);
                                break;

                            case 2:
                                binding.radioButtonLine12.setText(value7);
                                break;

                            case 1:
                                binding.radioButtonLine11.setText(value7);
                                break;
                        }
                        break;

                    case 9:
                        // Kind 9 shows index 1 as "(9001) Пусто" and index 2 as "(9002) Скрыто";
                        // any other index shows plain "Пусто".
                        value7 = "Пусто";
                        switch ((int)valueGrid[i][1]) {
                            case 2:
                                value7 = "(9002) Скрыто";
                                break;

                            case 1:
                                value7 = "(9001) Пусто";
                                break;
                        }
                        switch (i + 1) {
                            case 5:
                                binding.radioButtonLine15.setText(value7);
                                break;

                            case 4:
                                binding.radioButtonLine14.setText(value7);
                                break;

                            case 3:
                                binding.radioButtonLine13.setText(value7);
                                break;

                            case 2:
                                binding.radioButtonLine12.setText(value7);
                                break;

                            case 1:
                                binding.radioButtonLine11.setText(value7);
                                break;
                        }
                        break;
                }
            }
        }


        // Runs after the label loop so the descriptions pick up the restored labels.
        updateParamDescriptions();

        view.findViewById(R.id.radioButton_color_navi_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_navi_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_navi_3).setOnClickListener(this);
            // Restores the navigation line colour with a default of 2, the same key onClick
            // writes.
            switch ((int)PreferenceStore.getPreference(hostActivity, "Цвет линии навигации", 2)) {
                case 1:
                    binding.radioButtonColorNavi1.setChecked(true);
                    break;
                case 2:
                    binding.radioButtonColorNavi2.setChecked(true);
                    break;

                case 3:
                    binding.radioButtonColorNavi3.setChecked(true);
                    break;
            }

        view.findViewById(R.id.radioButton_color_icon_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_icon_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_icon_3).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_icon_4).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_icon_5).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_icon_6).setOnClickListener(this);
        view.findViewById(R.id.radioButton_color_icon_7).setOnClickListener(this);


            int n3 = ((Number) ResourceUtils.loadIntResource(hostActivity, ViewHelpers.getActivityColor(hostActivity, R.color.white, null), hostActivity, "radioButton_color_icon Марс")).intValue();

            // Without a stored value this is white (-1), the default Main_Mars_Activity tints with.
            // The stored value is compared with resolved color ints in the same order as the radio
            // buttons. If two listed colors resolve to the same int, the first button wins, and a
            // value matching none leaves all seven unchecked.
            if (n3 == ViewHelpers.getActivityColor(hostActivity, R.color.white, null)) {
                binding.radioButtonColorIcon1.setChecked(true);
            } else if (n3 == ViewHelpers.getActivityColor(hostActivity, R.color.black, null)) {
                binding.radioButtonColorIcon2.setChecked(true);
            } else if (n3 == ViewHelpers.getActivityColor(hostActivity, com.miririx.R.color.orange1, null)) {
                binding.radioButtonColorIcon3.setChecked(true);
            } else if (n3 == ViewHelpers.getActivityColor(hostActivity, com.miririx.R.color.red3, null)) {
                binding.radioButtonColorIcon4.setChecked(true);
            } else if (n3 == ViewHelpers.getActivityColor(hostActivity, com.miririx.R.color.hint, null)) {
                binding.radioButtonColorIcon5.setChecked(true);
            } else if (n3 == ViewHelpers.getActivityColor(hostActivity, com.miririx.R.color.green, null)) {
                binding.radioButtonColorIcon6.setChecked(true);
            } else if (n3 == ViewHelpers.getActivityColor(hostActivity, com.miririx.R.color.blue2, null)) {
                binding.radioButtonColorIcon7.setChecked(true);
            }

        view.findViewById(R.id.RBBackgroundWhite1).setOnClickListener(this);
        view.findViewById(R.id.RBBackgroundWhite2).setOnClickListener(this);
        view.findViewById(R.id.RBBackgroundBlack1).setOnClickListener(this);
        view.findViewById(R.id.RBBackgroundBlack2).setOnClickListener(this);
            // Both background groups default to option 2 when nothing is stored. Case 1 is the
            // last case, so its missing break changes nothing; the same applies to the themes and
            // map switches.
            switch ((int)PreferenceStore.getPreference(hostActivity, "Фон экрана Марс светлый", 2)) {
                case 2:
                    binding.RBBackgroundWhite2.setChecked(true);
                    break;

                case 1:
                    binding.RBBackgroundWhite1.setChecked(true);
            }

            switch ((int)PreferenceStore.getPreference(hostActivity, "Фон экрана Марс тёмный", 2)) {
                case 2:
                    binding.RBBackgroundBlack2.setChecked(true);
                    break;
                case 1:
                    binding.RBBackgroundBlack1.setChecked(true);
                    break;
            }

        view.findViewById(R.id.radioButton_themes_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_themes_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_themes_3).setOnClickListener(this);


            switch ((int)PreferenceStore.getPreference(hostActivity,"_themes Марс",1)) {
                case 3:
                    binding.radioButtonThemes3.setChecked(true);
                    break;
                case 2:
                    binding.radioButtonThemes2.setChecked(true);
                    break;

                case 1:
                    binding.radioButtonThemes1.setChecked(true);
            }

        view.findViewById(R.id.radioButtonCentralWindow1).setOnClickListener(this);
        view.findViewById(R.id.radioButtonCentralWindow2).setOnClickListener(this);

            // Read through PreferenceStore with the key text of R.string.setting768 and a default
            // of 2, while onClick writes this key with ResourceUtils.saveIntResource.
            int n6 = (int)PreferenceStore.getPreference(hostActivity, hostActivity.getString(R.string.setting768), 2);

            switch (n6) {
                case 1:
                    binding.radioButtonCentralWindow1.setChecked(true);
                    break;

                case 2:
                    binding.radioButtonCentralWindow2.setChecked(true);
                    break;
            }

        view.findViewById(R.id.radioButton_map_1).setOnClickListener(this);
        view.findViewById(R.id.radioButton_map_2).setOnClickListener(this);
        view.findViewById(R.id.radioButton_map_3).setOnClickListener(this);

            switch ((int)PreferenceStore.getPreference(hostActivity, "_map Марс", 1)) {
                case 3:
                    binding.radioButtonMap3.setChecked(true);
                    break;
                case 2:
                    binding.radioButtonMap2.setChecked(true);
                    break;

                case 1:
                    binding.radioButtonMap1.setChecked(true);
            }

        // The remaining boxes follow the same pattern: each reads its own key with the default
        // shown and gets a listener tag between 2 and 19.
        binding.checkBoxPersistLauncherPackagename.setChecked(PreferenceStore.getPreference(hostActivity,"checkBox_persist_launcher_packagename",true));
        binding.checkBoxPersistLauncherPackagename.setOnClickListener(new SettingsClickListener11(this, (byte) 2));

        binding.checkBoxSysLsecForcePip.setChecked(PreferenceStore.getPreference(hostActivity, "checkBox_sys_lsec_force_pip", true));
        binding.checkBoxSysLsecForcePip.setOnClickListener(new SettingsClickListener11(this, (byte) 3));

        binding.checkBoxPersistSyuLauncherHaspip.setChecked(PreferenceStore.getPreference(hostActivity, "checkBox_persist_syu_launcher_haspip", true));
        binding.checkBoxPersistSyuLauncherHaspip.setOnClickListener(new SettingsClickListener11(this, (byte) 4));

        binding.checkBoxUseWhiteCustom.setChecked(PreferenceStore.getPreference(hostActivity,"_use_white Марс",false));
        binding.checkBoxUseWhiteCustom.setOnClickListener(new SettingsClickListener11(this, (byte) 5));

        binding.checkBoxUseAutochangeColorCustom.setChecked(PreferenceStore.getPreference(hostActivity,"use_autochange_color Марс",false));
        binding.checkBoxUseAutochangeColorCustom.setOnClickListener(new SettingsClickListener11(this, (byte) 6));

        binding.checkBoxUseAutozoomCustom.setChecked(PreferenceStore.getPreference(hostActivity,"use_autozoom Марс",false));
        binding.checkBoxUseAutozoomCustom.setOnClickListener(new SettingsClickListener11(this, (byte) 7));

        binding.checkBoxAvoidPoorConditions.setChecked(PreferenceStore.getPreference(hostActivity,"Избегать плохих дорог",true));
        binding.checkBoxAvoidPoorConditions.setOnClickListener(new SettingsClickListener11(this, (byte) 8));

        binding.checkBoxAvoidTolls.setChecked(PreferenceStore.getPreference(hostActivity,"Избегать платных дорог",true));
        binding.checkBoxAvoidTolls.setOnClickListener(new SettingsClickListener11(this, (byte) 10));

        binding.checkBoxAvoidUnpaved.setChecked(PreferenceStore.getPreference(hostActivity,"Избегать грунтовые дороги",true));
        binding.checkBoxAvoidUnpaved.setOnClickListener(new SettingsClickListener11(this, (byte) 11));

        binding.checkBoxUseSoundNavi.setChecked(PreferenceStore.getPreference(hostActivity,"Использовать звуки навигатора",true));
        binding.checkBoxUseSoundNavi.setOnClickListener(new SettingsClickListener11(this, (byte) 13));

        binding.checkBoxShowTempMmc.setChecked(PreferenceStore.getPreference(hostActivity,"Показывать температуру ММС Марс",true));
        binding.checkBoxShowTempMmc.setOnClickListener(new SettingsClickListener11(this, (byte) 14));

        binding.checkBoxColorIcon.setChecked(PreferenceStore.getPreference(hostActivity,"Цветные иконки Марс",false));
        binding.checkBoxColorIcon.setOnClickListener(new SettingsClickListener11(this, (byte) 15));

        binding.checkBoxShowPanelSpeed.setChecked(PreferenceStore.getPreference(hostActivity,"checkBox_show_panel_speed Марс",true));
        binding.checkBoxShowPanelSpeed.setOnClickListener(new SettingsClickListener11(this, (byte) 16));

        binding.checkBoxShowFrame.setChecked(PreferenceStore.getPreference(hostActivity,"Большая рамка карты Марс",true));
        binding.checkBoxShowFrame.setOnClickListener(new SettingsClickListener11(this, (byte) 17));

        binding.checkBoxShowTempInair.setChecked(PreferenceStore.getPreference(hostActivity, "Показывать температуру воздуха на впуске Марс", false));
        binding.checkBoxShowTempInair.setOnClickListener(new SettingsClickListener11(this, (byte) 18));

        binding.checkBoxShowAverageNow.setChecked(PreferenceStore.getPreference(hostActivity,"_show_average_now Марс",false));
        binding.checkBoxShowAverageNow.setOnClickListener(new SettingsClickListener11(this, (byte) 19));

        // With nothing stored, the float default 18f shows as "18.0". The watcher tagged 5 is
        // attached afterwards, so this initial text does not fire it.
        binding.editTextZoomStart.setText(String.valueOf((float)PreferenceStore.getPreference(hostActivity,"_start_zoom Марс",18f)));
        binding.editTextZoomStart.addTextChangedListener(new FieldTextWatcher(this, (byte) 5));

        // Returns the binding's root, the same view whose children were wired above with
        // findViewById.
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Casting null never throws, so a fragment with no activity passes this check. Only a
            // host of another class reaches the catch, which builds a message from getActivity()
            // and passes it to ThrowHelper.failCastMessage.
            Main_menu_2024 activity = (Main_menu_2024) getActivity();
        } catch (ClassCastException cliCastException) {
            String message = ResourceUtils.buildActivityMessage(getActivity(), " must implement OnFragmentInteractionListener");
            ThrowHelper.failCastMessage(message);
        }
    }
}
