/*
 * A settings screen fragment that fills its checkboxes, radio groups, text fields and spinners
 * from stored preferences when its view is created, and writes user changes back through
 * PreferenceStore, ResourceUtils and ViewHelpers. onAttach must run first, because it stores the
 * host activity that every read and write below uses as its context. onCreateView creates the
 * binding and fills the settingsTable grid, and onClick later reads both. Most radio buttons share
 * this fragment's onClick, which maps each view id to a numeric preference value. Checkboxes, text
 * fields, spinners and touch targets instead get helper listener objects, each tagged with a byte
 * code. onActivityResult saves a picked image to the background file whose preview onCreateView
 * shows.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.app.Activity;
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import kotlin.collections.ArraysKt;

/**
 * Holds the host activity, the view binding, the five tile captions and a 6 by 4 grid of tile
 * settings, all shared by its lifecycle methods and click handlers.
 */
public final class SettingsFragment4 extends Fragment implements View.OnClickListener {
    /**
     * Sets the number of grid rows and, with columnCount, how many entries of the stored "Массив
     * значений Fobos" list are read into settingsTable (6 × 4 = 24).
     */
    public final byte rowCount;
    public final byte columnCount;
    /**
     * Column 0 holds a source kind (1 weatherItems, 2 cachedItems, 8 or 9 fixed entries) and
     * column 1 an item index or kind. Column 2 is a style offset that onClick looks up in
     * spinnerStyle1. Rows 0 to 4 back the five tile radio buttons.
     */
    public final Integer[][] settingsTable;
    /**
     * Holds the selected tile as 1 to 5 after one of the radioButton_line1_* buttons is clicked.
     * onCreateView resets it to 0, and before that it is null.
     */
    public Integer lineChoice;
    public Boolean dirtyFlag;
    public Boolean checkedFlag;
    /**
     * These five empty strings are used until onCreateView replaces the array with the stored
     * captions. showSignatureInfo writes whatever array is held here.
     */
    public String[] signatureLines = new String[]{"", "", "", "", ""};
    /**
     * Created in onCreateView. onClick, onActivityResult and updateParamDescriptions dereference
     * it, so they depend on the view having been created.
     */
    public FragmentSettingFobosBinding binding;
    /**
     * Set in onAttach from the attaching context, and used as the Context for every preference
     * read and write in this class.
     */
    public FragmentActivity activity;

    /**
     * Boxed zeros fill every cell so that onCreateView can leave a cell unchanged when the stored
     * list is too short, without unboxing a null later.
     */
    public SettingsFragment4() {
        this.rowCount = (byte) 6;
        this.columnCount = (byte) 4;
        byte index = (byte) 0;
        byte Length = this.rowCount;
        this.settingsTable = new Integer[Length][];

        // The outer loop allocates one Integer[columnCount] row for each of the rowCount rows.
        while (index < Length) {
            byte length = this.columnCount;
            Integer[] resultList = new Integer[length];
            byte index_inner = (byte) 0;

            while (index_inner < length) {
                resultList[index_inner++] = 0;
            }

            this.settingsTable[index++] = resultList;
        }

        // The chained assignment sets both flags to the same boxed false.
        this.dirtyFlag = this.checkedFlag = false;
    }

    /**
     * Returns the position of the last spinner item that matches the given prefix, or 0.
     */
    public static int indexOfItem(Spinner spinner, String prefix) {
        int count = spinner.getCount();
        int found = 0;
        for (int position = 0; position < count; position++) {
            // The match is a case-sensitive substring test, and the loop does not stop at the
            // first hit, so a later match replaces an earlier one. A return of 0 looks the same as
            // a real match at position 0, so a prefix with no match selects the first item.
            // Example: prefix "1001" against the style list matches only "1001 Дробное…" and
            // returns 1.
            if (StringsKt.contains(spinner.getItemAtPosition(position).toString(), prefix, false)) {
                found = position;
            }
        }
        return found;
    }

    /**
     * Copies each tile radio button's current text into its info TextView, wrapped between a fixed
     * prefix and ">". Call it again after a button label changes, or the info text stays stale.
     */
    public final void updateParamDescriptions() {
        ViewHelpers.setWrappedText("Краткое описание параметра <",
                this.binding.radioButtonLine11.getText(), ">", this.binding.textViewParamInfo1);
        ViewHelpers.setWrappedText("Краткое описание параметра <",
                this.binding.radioButtonLine12.getText(), ">", this.binding.textViewParamInfo2);
        ViewHelpers.setWrappedText("Краткое описание параметра <",
                this.binding.radioButtonLine13.getText(), ">", this.binding.textViewParamInfo3);
        ViewHelpers.setWrappedText("Краткое описание параметра <",
                this.binding.radioButtonLine14.getText(), ">", this.binding.textViewParamInfo4);
        ViewHelpers.setWrappedText("Краткое описание параметра <",
                this.binding.radioButtonLine15.getText(), ">", this.binding.textViewParamInfo5);
    }

    /**
     * Joins the five captions with "!" and stores them under the key that onCreateView splits on
     * "!" again. A caption that contains "!" therefore comes back as extra parts on the next load.
     * Example: ["A","B","","",""] is stored as "A!B!!!!".
     */
    public final void showSignatureInfo() {
        // A negative limit makes joinToString keep every element, so the "..." truncation marker
        // is never added.
        String joined = ArraysKt.joinToString(this.signatureLines, "!", "", "", -1, "...", null);
        PreferenceStore.putPreference(this.activity, "Массив подписей плиток Fobos", joined);
    }

    /**
     * Handles the image-pick result that arrives with request code 2.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2 with RESULT_OK is handled. Any failure in loading or saving,
        // including a missing Intent, is reported and the preview stays as it was.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            try {
                Uri imageUri = Uri.parse(String.valueOf(data.getData()));
                Bitmap bitmap = VestaHelpers.loadBitmapFromUri(this.activity, imageUri);
                // Uses the same path that onCreateView decodes for the preview, so the two path
                // expressions must stay identical.
                String path = SpeedCameraHelper.getStoragePath(this.activity).append("/background Fobos.png").toString();
                VestaHelpers.saveBitmapAsJpeg(this.activity, bitmap, path, true, this.binding.imageViewAll);
            } catch (Throwable e) {
                Toast.makeText(this.activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The FragmentActivity cast runs before the Main_menu_2024 test, so any other kind of
        // context fails at the cast.
        this.activity = (FragmentActivity) context;
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 menu = (Main_menu_2024) context;
        } else {
            // Reports a context that is not a Main_menu_2024 through ErrorReporter. The local
            // variable in the other branch only confirms the type.
            ErrorReporter.throwRuntimeMessage(ResourceUtils.concatString(context, " must implement OnFragmentInteractionListener"));
        }

    }

    @Override
    public void onClick(View view) {
        // These boxed values are passed as the stored value in most branches, so the stored number
        // matches the position within its radio group.
        Integer vi = 1;
        Integer vi2 = 2;
        Integer vi3 = 3;
        Integer vi4 = 4;
        int vx = view.getId();
        switch (vx) {
            case R.id.rbBackgroundColorTextButtomBlack:
                PreferenceStore.putPreference(this.activity, "rbBackgroundColorTextButtom", vi);
                break;
            case R.id.rbBackgroundColorTextButtomWhite:
                PreferenceStore.putPreference(this.activity, "rbBackgroundColorTextButtom", vi2);
                break;
            case R.id.rbBackgroundColorTextButtomSGray:
                PreferenceStore.putPreference(this.activity, "rbBackgroundColorTextButtom", vi3);
                break;
            case R.id.rbBackgroundColorTextButtomDGray:
                PreferenceStore.putPreference(this.activity, "rbBackgroundColorTextButtom", vi4);
                break;
            case R.id.rbBackgroundFieldButtomBlack:
                PreferenceStore.putPreference(this.activity, "rbBackgroundFieldButtom", vi);
                break;
            case R.id.rbBackgroundFieldButtomWhite:
                PreferenceStore.putPreference(this.activity, "rbBackgroundFieldButtom", vi2);
                break;
            case R.id.rbBackgroundFieldButtomTransparant:
                PreferenceStore.putPreference(this.activity, "rbBackgroundFieldButtom", vi3);
                break;
            case R.id.rbBackgroundWidgetBlack:
                PreferenceStore.putPreference(this.activity, "rbBackgroundWidgetField", vi);
                break;
            case R.id.rbBackgroundWidgetWhite:
                PreferenceStore.putPreference(this.activity, "rbBackgroundWidgetField", vi2);
                break;
            case R.id.rbBackgroundWidgetAuto:
                PreferenceStore.putPreference(this.activity, "rbBackgroundWidgetField", vi3);
                break;
            // Tile N uses settingsTable row N-1. Its column 2 is joined to "100" by
            // ViewHelpers.concatInteger to find the style item. Example: a stored style of 1 is
            // meant to select "1001 Дробное значение с 1 цифрой после запятой".
            case R.id.radioButton_line1_1: {
                this.lineChoice = vi;
                String prefix = ViewHelpers.concatInteger("100", this.settingsTable[0][2]);
                Spinner spinner = this.binding.spinnerStyle1;
                spinner.setSelection(indexOfItem(spinner, prefix));
                break;
            }
            case R.id.radioButton_line1_2: {
                this.lineChoice = vi2;
                String prefix = ViewHelpers.concatInteger("100", this.settingsTable[1][2]);
                Spinner spinner = this.binding.spinnerStyle1;
                spinner.setSelection(indexOfItem(spinner, prefix));
                break;
            }
            case R.id.radioButton_line1_3: {
                this.lineChoice = vi3;
                String prefix = ViewHelpers.concatInteger("100", this.settingsTable[2][2]);
                Spinner spinner = this.binding.spinnerStyle1;
                spinner.setSelection(indexOfItem(spinner, prefix));
                break;
            }
            case R.id.radioButton_line1_4: {
                this.lineChoice = vi4;
                String prefix = ViewHelpers.concatInteger("100", this.settingsTable[3][2]);
                Spinner spinner = this.binding.spinnerStyle1;
                spinner.setSelection(indexOfItem(spinner, prefix));
                break;
            }
            case R.id.radioButton_line1_5: {
                // The literal 5 is autoboxed, since there is no fifth shared boxed constant.
                this.lineChoice = 5;
                String prefix = ViewHelpers.concatInteger("100", this.settingsTable[4][2]);
                Spinner spinner = this.binding.spinnerStyle1;
                spinner.setSelection(indexOfItem(spinner, prefix));
                break;
            }
            case R.id.radioButton_info_layout_1:
                PreferenceStore.putPreference(this.activity, "Тип отображения поля мультипип", vi);
                break;
            case R.id.radioButton_info_layout_2:
                PreferenceStore.putPreference(this.activity, "Тип отображения поля мультипип", vi2);
                break;
            case R.id.radioButton_color_navi_1:
                PreferenceStore.putPreference(this.activity, "Цвет линии навигации", vi);
                break;
            case R.id.radioButton_color_navi_2:
                PreferenceStore.putPreference(this.activity, "Цвет линии навигации", vi2);
                break;
            case R.id.radioButton_color_navi_3:
                PreferenceStore.putPreference(this.activity, "Цвет линии навигации", vi3);
                break;
            case R.id.radioButton_visual_auto:
                // This branch passes 0 through ResourceUtils.saveResourcePref rather than
                // PreferenceStore. onCreateView does not restore this button's checked state.
                ResourceUtils.saveResourcePref(this.activity, 0, this.activity, "_visual_map_mode Fobos");
                break;
            case R.id.radioButton_map_1:
                PreferenceStore.putPreference(this.activity, "_map Fobos", vi);
                break;
            case R.id.radioButton_map_2:
                PreferenceStore.putPreference(this.activity, "_map Fobos", vi2);
                break;
            case R.id.radioButton_map_3:
                PreferenceStore.putPreference(this.activity, "_map Fobos", vi3);
                break;
            case R.id.radioButton_themes_3:
                PreferenceStore.putPreference(this.activity, "_themes Fobos", vi3);
                break;
            case R.id.radioButton_themes_2:
                PreferenceStore.putPreference(this.activity, "_themes Fobos", vi2);
                break;
            case R.id.radioButton_themes_1:
                PreferenceStore.putPreference(this.activity, "_themes Fobos", vi);
                break;
            case R.id.radioButton_color_1:
                // Stores a drawable resource id, not a group position. Each colour button stores a
                // different background drawable under the same key.
                ResourceUtils.saveResourcePref(this.activity, R.drawable.back_red_ya, this.activity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_2:
                ResourceUtils.saveResourcePref(this.activity, R.drawable.back_ltgray_ya, this.activity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_3:
                ResourceUtils.saveResourcePref(this.activity, R.drawable.back_blue_ya, this.activity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_4:
                ResourceUtils.saveResourcePref(this.activity, R.drawable.back_orange_ya, this.activity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_5:
                ResourceUtils.saveResourcePref(this.activity, R.drawable.back_black_ya, this.activity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_6:
                ResourceUtils.saveResourcePref(this.activity, R.drawable.back_white_ya, this.activity, "_background_signature_resource");
                break;
            case R.id.radioButton_color_icon_1:
                // onCreateView restores this group by comparing the stored value with
                // getActivityColor for these same seven colour resources. Any colour added or
                // reordered here must be added or reordered there as well.
                ViewHelpers.saveColorPref(this.activity, R.color.white, null, this.activity, "radioButton_color_icon Фобос");
                break;
            case R.id.radioButton_color_icon_2:
                ViewHelpers.saveColorPref(this.activity, R.color.black, null, this.activity, "radioButton_color_icon Фобос");
                break;
            case R.id.radioButton_color_icon_3:
                ViewHelpers.saveColorPref(this.activity, com.miririx.R.color.orange1, null, this.activity, "radioButton_color_icon Фобос");
                break;
            case R.id.radioButton_color_icon_4:
                ViewHelpers.saveColorPref(this.activity, com.miririx.R.color.red3, null, this.activity, "radioButton_color_icon Фобос");
                break;
            case R.id.radioButton_color_icon_5:
                ViewHelpers.saveColorPref(this.activity, com.miririx.R.color.hint, null, this.activity, "radioButton_color_icon Фобос");
                break;
            case R.id.radioButton_color_icon_6:
                ViewHelpers.saveColorPref(this.activity, com.miririx.R.color.green, null, this.activity, "radioButton_color_icon Фобос");
                break;
            case R.id.radioButton_color_icon_7:
                ViewHelpers.saveColorPref(this.activity, com.miririx.R.color.blue2, null, this.activity, "radioButton_color_icon Фобос");
                break;
            case R.id.radioButtonFrameCentral1:
                // The key comes from the string resource setting782, and onCreateView reads it
                // back through context.getString on the same resource.
                ResourceUtils.saveIntPref(this.activity, R.string.setting782, this.activity, vi);
                break;
            case R.id.radioButtonFrameCentral2:
                ResourceUtils.saveIntPref(this.activity, R.string.setting782, this.activity, vi2);
                break;
            case R.id.radioButtonFrameCentral3:
                ResourceUtils.saveIntPref(this.activity, R.string.setting782, this.activity, vi3);
                break;
            case R.id.radioButtonFrameCentral4:
                ResourceUtils.saveIntPref(this.activity, R.string.setting782, this.activity, vi4);
                break;
            case R.id.radioButtonOpenPiP1:
                ResourceUtils.saveIntPref(this.activity, R.string.setting552, this.activity, vi);
                // Choosing the first PiP mode also resets "LastAppFobos" to ":::", the same empty
                // four-field form used as the default for "appPiPScreenFobos".
                PreferenceStore.putPreference(this.activity, "LastAppFobos", ":::");
                break;
            case R.id.radioButtonOpenPiP2:
                ResourceUtils.saveIntPref(this.activity, R.string.setting552, this.activity, vi2);
                break;
            case R.id.radioButtonOpenPiP3:
                ResourceUtils.saveIntPref(this.activity, R.string.setting552, this.activity, vi3);
                break;
            case R.id.radioButtonCentralWindow1:
                ResourceUtils.saveIntPref(this.activity, R.string.setting748, this.activity, vi);
                // These visibility changes repeat those in onCreateView for centralWindow 1 and 2,
                // so the two places must change together.
                this.binding.layoutYandexMaps.setVisibility(View.GONE);
                this.binding.layoutPiPWindow.setVisibility(View.VISIBLE);
                this.binding.buttonPipApp.setVisibility(View.VISIBLE);
                break;
            case R.id.radioButtonCentralWindow2:
                ResourceUtils.saveIntPref(this.activity, R.string.setting748, this.activity, vi2);
                this.binding.layoutYandexMaps.setVisibility(View.VISIBLE);
                this.binding.layoutPiPWindow.setVisibility(View.GONE);
                this.binding.buttonPipApp.setVisibility(View.GONE);
                break;
            case R.id.RBBackgroundWhite1:
                PreferenceStore.putPreference(this.activity, "Фон экрана Fobos светлый", vi);
                break;
            case R.id.RBBackgroundWhite2:
                PreferenceStore.putPreference(this.activity, "Фон экрана Fobos светлый", vi2);
                break;
            case R.id.RBBackgroundBlack1:
                PreferenceStore.putPreference(this.activity, "Фон экрана Fobos тёмный", vi);
                break;
            case R.id.RBBackgroundBlack2:
                PreferenceStore.putPreference(this.activity, "Фон экрана Fobos тёмный", vi2);
                break;
            default:
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These boxed values are the defaults passed to the Integer preference reads below. For
        // each key they must match the group position a fresh install should show.
        Integer vi = 2;
        Integer vi1 = 1;
        // Inflates with the fragment's own layout inflater instead of the passed one, and with no
        // parent container.
        this.binding = FragmentSettingFobosBinding.inflate(this.getLayoutInflater());
        View root = this.binding.rootView;
        CarDashboardFragment2.applyPreferences(this.activity);

        this.binding.checkBoxShowImageAuto.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, this.getString(R.string.setting751), false));
        this.binding.checkBoxShowImageAuto.setOnClickListener(new UiSettingsClickListener(this, (byte) 10));
        this.binding.editBottomImageAuto.setText(String.valueOf(
                (Integer) PreferenceStore.getPreference(this.activity, this.getString(R.string.setting749), 200)));
        // Each text watcher is added after setText. Filling the field therefore does not trigger
        // the watcher and write back the value it just read.
        this.binding.editBottomImageAuto.addTextChangedListener(new SettingsTextWatcher3(this, (byte) 5));
        this.binding.editScaleImageAuto.setText(String.valueOf(
                (Float) PreferenceStore.getPreference(this.activity, this.getString(R.string.setting750), 0.7F)));
        this.binding.editScaleImageAuto.addTextChangedListener(new SettingsTextWatcher3(this, (byte) 7));

        root.findViewById(R.id.rbBackgroundColorTextButtomBlack).setOnClickListener(this);
        root.findViewById(R.id.rbBackgroundColorTextButtomWhite).setOnClickListener(this);
        root.findViewById(R.id.rbBackgroundColorTextButtomSGray).setOnClickListener(this);
        root.findViewById(R.id.rbBackgroundColorTextButtomDGray).setOnClickListener(this);
        // The text-button colour defaults to 2 (white), unlike most groups here, which default to
        // 1. A stored value outside 1 to 4 leaves every button in the group unchecked.
        int textButtonColor = (Integer) PreferenceStore.getPreference(this.activity, "rbBackgroundColorTextButtom", vi);
        switch (textButtonColor) {
            case 1:
                this.binding.rbBackgroundColorTextButtomBlack.setChecked(true);
                break;
            case 2:
                this.binding.rbBackgroundColorTextButtomWhite.setChecked(true);
                break;
            case 3:
                this.binding.rbBackgroundColorTextButtomSGray.setChecked(true);
                break;
            case 4:
                this.binding.rbBackgroundColorTextButtomDGray.setChecked(true);
        }

        root.findViewById(R.id.rbBackgroundFieldButtomBlack).setOnClickListener(this);
        root.findViewById(R.id.rbBackgroundFieldButtomWhite).setOnClickListener(this);
        root.findViewById(R.id.rbBackgroundFieldButtomTransparant).setOnClickListener(this);
        int fieldButtonBackground = (Integer) PreferenceStore.getPreference(this.activity, "rbBackgroundFieldButtom", vi1);
        switch (fieldButtonBackground) {
            case 1:
                this.binding.rbBackgroundFieldButtomBlack.setChecked(true);
                break;
            case 2:
                this.binding.rbBackgroundFieldButtomWhite.setChecked(true);
                break;
            case 3:
                this.binding.rbBackgroundFieldButtomTransparant.setChecked(true);
        }

        root.findViewById(R.id.rbBackgroundWidgetBlack).setOnClickListener(this);
        root.findViewById(R.id.rbBackgroundWidgetWhite).setOnClickListener(this);
        root.findViewById(R.id.rbBackgroundWidgetAuto).setOnClickListener(this);
        switch ((Integer) PreferenceStore.getPreference(this.activity, "rbBackgroundWidgetField", vi1)) {
            case 1:
                this.binding.rbBackgroundWidgetBlack.setChecked(true);
                break;
            case 2:
                this.binding.rbBackgroundWidgetWhite.setChecked(true);
                break;
            case 3:
                this.binding.rbBackgroundWidgetAuto.setChecked(true);
        }

        root.findViewById(R.id.radioButtonFrameCentral1).setOnClickListener(this);
        root.findViewById(R.id.radioButtonFrameCentral2).setOnClickListener(this);
        root.findViewById(R.id.radioButtonFrameCentral3).setOnClickListener(this);
        root.findViewById(R.id.radioButtonFrameCentral4).setOnClickListener(this);
        Context context = this.activity;
        // Reads the setting782 key that the radioButtonFrameCentral branches of onClick write.
        switch ((Integer) PreferenceStore.getPreference(this.activity, context.getString(R.string.setting782), vi1)) {
            case 1:
                this.binding.radioButtonFrameCentral1.setChecked(true);
                break;
            case 2:
                this.binding.radioButtonFrameCentral2.setChecked(true);
                break;
            case 3:
                this.binding.radioButtonFrameCentral3.setChecked(true);
                break;
            case 4:
                this.binding.radioButtonFrameCentral4.setChecked(true);
        }

        this.binding.checkBoxShowWeather.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "checkBoxShowWeather Fobos", true));
        this.binding.checkBoxShowWeather.setOnClickListener(new UiSettingsClickListener(this, (byte) 2));
        this.binding.checkBoxShowSpeedAuto.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "checkBoxShowSpeedAuto Fobos", true));
        this.binding.checkBoxShowSpeedAuto.setOnClickListener(new UiSettingsClickListener(this, (byte) 5));
        this.binding.editScaleSizeSpeedAuto.setText(String.valueOf(
                (Integer) ResourceUtils.getPrefValue(this.activity, 156, this.activity, "ScaleSizeSpeedAuto")));
        this.binding.editScaleSizeSpeedAuto.addTextChangedListener(new SettingsTextWatcher3(this, (byte) 8));
        this.binding.checkBoxShowDate.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "checkBoxShowDate Fobos", true));
        this.binding.checkBoxShowDate.setOnClickListener(new UiSettingsClickListener(this, (byte) 6));
        // This box shows a static MainService flag, not a stored preference.
        this.binding.checkBoxShowPanelCruize.setChecked(MainService.cruizeReady);
        this.binding.checkBoxShowPanelCruize.setOnClickListener(new UiSettingsClickListener(this, (byte) 7));
        this.binding.checkBoxShowIconCheckEngine.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "checkBoxShowIconCheckEngine Fobos", false));
        this.binding.checkBoxShowIconCheckEngine.setOnClickListener(new UiSettingsClickListener(this, (byte) 8));
        this.binding.checkBoxUse2Dmap.setChecked(
                (Boolean) ViewHelpers.showDialogFromResource(this.activity, R.string.setting551, this.activity, false));
        this.binding.checkBoxUse2Dmap.setOnClickListener(new UiSettingsClickListener(this, (byte) 9));
        this.binding.checkBoxUseBackgroundImage.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "Фоновый рисунок Fobos", false));

        // The background image controls are shown only while the box is checked on load. Its
        // listener (tag 11) is attached after this step.
        if (this.binding.checkBoxUseBackgroundImage.isChecked()) {
            this.binding.linearLayoutRbuttImageAll.setVisibility(View.VISIBLE);
        } else {
            this.binding.linearLayoutRbuttImageAll.setVisibility(View.GONE);
        }

        this.binding.checkBoxUseBackgroundImage.setOnClickListener(new UiSettingsClickListener(this, (byte) 11));

        // If the file is missing, no preview is set. BitmapFactory.decodeFile returns null for a
        // file it cannot decode, which clears the image. Any other exception is swallowed so that
        // view creation continues.
        try {
            String path = SpeedCameraHelper.getStoragePath(this.activity).append("/background Fobos.png").toString();
            File file = new File(path);
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                this.binding.imageViewAll.setImageBitmap(bitmap);
            }
        } catch (Throwable e) {
        }

        this.binding.changeWallpaperAll.setOnTouchListener(new TouchListener2(this, (byte) 0));
        this.binding.checkBoxShowMusic.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "checkBoxShowMusic Fobos", true));
        this.binding.checkBoxShowMusic.setOnClickListener(new UiSettingsClickListener(this, (byte) 12));
        this.binding.checkBoxShowButtonMusic.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "Показывать кнопки музыки Fobos", false));
        this.binding.checkBoxShowButtonMusic.setOnClickListener(new UiSettingsClickListener(this, (byte) 13));
        this.binding.checkBoxShowIconMedia.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "Показывать иконку медиаплеера", true));
        this.binding.checkBoxShowIconMedia.setOnClickListener(new UiSettingsClickListener(this, (byte) 14));
        this.binding.checkBoxCircleWhite.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "checkBoxCircleWhite", false));
        this.binding.checkBoxCircleWhite.setOnClickListener(new UiSettingsClickListener(this, (byte) 15));
        this.binding.buttonWindowPipApp.setOnTouchListener(new TouchListener2(this, (byte) 1));

        // Splitting on ":" turns the default ":::" into four empty strings. A stored value needs
        // at least four ":"-separated parts, or the get(3) call fails.
        List pipParts = StringsKt.split(PreferenceStore.getPreference(this.activity, "appPiPScreenFobos", ":::"), new String[]{":"}, false, 0);
        String appLabel = (String) pipParts.get(0);
        String appPackage = (String) pipParts.get(1);
        String pipField2 = (String) pipParts.get(2);
        String pipField3 = (String) pipParts.get(3);
        this.binding.textView17.setText(
                ViewHelpers.concatFive("В окне PiP запускается приложение ", appLabel, " (", appPackage, ")"));
        this.binding.buttonPipApp.setOnTouchListener(new TouchListener2(this, (byte) 2));
        this.binding.buttonRestore.setOnTouchListener(new TouchListener2(this, (byte) 3));

        // The stored captions replace the field's five-empty-string array. They must split into at
        // least five "!"-separated parts for the reads below, as the default string does.
        String[] lines = this.signatureLines = (String[]) StringsKt.split((String) PreferenceStore.getPreference(this.activity,
                "Массив подписей плиток Fobos",
                "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км"),
                new String[]{"!"}, false, 0).toArray(new String[0]);

        this.binding.editTextRow1.setText(lines[0]);
        // Each row's watcher gets the row index 0 to 4 as its tag.
        this.binding.editTextRow1.addTextChangedListener(new SettingsTextWatcher3(this, (byte) 0));
        this.binding.editTextRow2.setText(this.signatureLines[1]);
        this.binding.editTextRow2.addTextChangedListener(new SettingsTextWatcher3(this, (byte) 1));
        this.binding.editTextRow3.setText(this.signatureLines[2]);
        this.binding.editTextRow3.addTextChangedListener(new SettingsTextWatcher3(this, (byte) 2));
        this.binding.editTextRow4.setText(this.signatureLines[3]);
        this.binding.editTextRow4.addTextChangedListener(new SettingsTextWatcher3(this, (byte) 3));
        this.binding.editTextRow5.setText(this.signatureLines[4]);
        this.binding.editTextRow5.addTextChangedListener(new SettingsTextWatcher3(this, (byte) 4));

        // The stored values are a flat comma list, grouped into rows of columnCount entries
        String[][] valueRows = (String[][]) CollectionUtils.mapRows(StringsKt.split((String) PreferenceStore.getPreference(this.activity,
                "Массив значений Fobos",
                "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0"),
                new String[]{","}, false, 0), this.columnCount, new ValueConverter((byte) 3)).toArray(new String[0][]);

        // A stored list shorter than 24 values stops the copy at the first missing cell. The
        // remaining cells keep the constructor's zeros.
        try {
            byte rows = this.rowCount;
            for (int row = 0; row < rows; row++) {
                byte columns = this.columnCount;
                for (int column = 0; column < columns; column++) {
                    // Example with the default list: row 0 is 1,18,1,0, meaning source 1, item 18,
                    // style 1. Row 5 is all zeros.
                    this.settingsTable[row][column] = Integer.parseInt(valueRows[row][column]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        // No tile is selected until a radioButton_line1_* click.
        this.lineChoice = 0;
        // Each item starts with a four-digit code: the first digit is the source kind and the rest
        // is the item. "9002" is source 9 with kind 2, which matches the settingsTable pairs that
        // the labelling loop below decodes.
        ArrayList fieldItems = new ArrayList<>();
        fieldItems.add("9001 Пусто");
        fieldItems.add("9002 Скрыть");
        fieldItems.add("8003 Дата и время");
        fieldItems.add("8004 GPS данные");

        // Both lists are read until the index runs past their end
        try {
            // The stop index lies past the list's last position, so the loop ends when get throws.
            // Items added before the exception stay in the list.
            int last = VestaXR.weatherItems.size() + 1;
            if (last >= 0) {
                int index = 0;
                while (true) {
                    Setting item = (Setting) VestaXR.weatherItems.get(index);
                    if (!Objects.equals(item.name, "")) {
                        // An item with an empty name is skipped, but the index still advances, so
                        // each code keeps the list position. Example: index 7 named "X" becomes
                        // "1007 X".
                        String number = String.format("%03d", Arrays.copyOf(new Object[]{index}, 1));
                        fieldItems.add("1" + number + " " + item.name);
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        } catch (Throwable e) {
        }

        try {
            int last = VestaXR.cachedItems.size();
            if (last >= 0) {
                int index = 0;
                while (true) {
                    // Same numbering for the second list, with prefix digit 2. Example: index 5
                    // becomes "2005 …".
                    MetricValue item = (MetricValue) VestaXR.cachedItems.get(index);
                    if (!Objects.equals(item.name, "")) {
                        String number = String.format("%03d", Arrays.copyOf(new Object[]{index}, 1));
                        fieldItems.add("2" + number + " " + item.name);
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        } catch (Throwable e) {
        }

        // The same dropdown layout is used for both the closed and the open spinner. Tag 0 tells
        // PlateSpinnerListener that this is the field spinner.
        ArrayAdapter adapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_dropdown_item, fieldItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.spinner1.setAdapter(adapter);
        this.binding.spinner1.setOnItemSelectedListener(new PlateSpinnerListener(this, (byte) 0));

        // The four style codes 1000 to 1003 are what onClick's "100" prefix is matched against
        // through indexOfItem.
        ArrayList styleItems = new ArrayList<>();
        styleItems.add("1000 Целочисленное значение");
        styleItems.add("1001 Дробное значение с 1 цифрой после запятой");
        styleItems.add("1002 Дробное значение с 2 цифрам после запятой");
        styleItems.add("1003 Логическое значение (Да/Нет)");
        ArrayAdapter styleAdapter = new ArrayAdapter<>(Objects.requireNonNull(this.activity),
                android.R.layout.simple_spinner_dropdown_item, styleItems);
        styleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.spinnerStyle1.setAdapter(styleAdapter);
        this.binding.spinnerStyle1.setOnItemSelectedListener(new PlateSpinnerListener(this, (byte) 1));

        root.findViewById(R.id.radioButton_line1_1).setOnClickListener(this);
        root.findViewById(R.id.radioButton_line1_2).setOnClickListener(this);
        root.findViewById(R.id.radioButton_line1_3).setOnClickListener(this);
        root.findViewById(R.id.radioButton_line1_4).setOnClickListener(this);
        root.findViewById(R.id.radioButton_line1_5).setOnClickListener(this);

        // Label each tile's radio button with the source it is bound to
        for (int row = 0; row < 5; row++) {
            // A source of 0 leaves the button's layout text. A source other than 1, 2, 8 or 9 also
            // leaves it, because label stays null.
            if (this.settingsTable[row][0] != 0) {
                int source = this.settingsTable[row][0];
                String label = null;
                if (source == 1) {
                    // The label code mirrors the spinner code. Column 1 value 7 gives "(10" + "07"
                    // + ") ", that is "(1007) ", followed by the item's name looked up by
                    // ViewHelpers.getListItem.
                    String prefix = TextConcat.concatThree("(10",
                            String.format("%02d", Arrays.copyOf(new Object[]{this.settingsTable[row][1]}, 1)), ") ");
                    label = prefix.concat(((Setting) ViewHelpers.getListItem(this.settingsTable[row][1], VestaXR.weatherItems)).name);
                } else if (source == 2) {
                    String prefix = TextConcat.concatThree("(20",
                            String.format("%02d", Arrays.copyOf(new Object[]{this.settingsTable[row][1]}, 1)), ") ");
                    label = prefix.concat(((MetricValue) ViewHelpers.getListItem(this.settingsTable[row][1], VestaXR.cachedItems)).name);
                } else {
                    String text = "Пусто";
                    // For sources 8 and 9, an unexpected kind falls back to the text "Пусто"
                    // instead of leaving the label unset.
                    if (source == 8) {
                        int kind = this.settingsTable[row][1];
                        if (kind == 3) {
                            text = "(8003) Дата и время";
                        } else if (kind == 4) {
                            text = "(8004) GPS данные";
                        }
                        label = text;
                    } else if (source == 9) {
                        int kind = this.settingsTable[row][1];
                        if (kind == 1) {
                            text = "(9001) Пусто";
                        } else if (kind == 2) {
                            text = "(9002) Скрыто";
                        }
                        label = text;
                    }
                }

                if (label != null) {
                    // Only rows 0 to 4 reach a button, so the sixth table row is never shown as a
                    // label.
                    switch (row + 1) {
                        case 1:
                            this.binding.radioButtonLine11.setText(label);
                            break;
                        case 2:
                            this.binding.radioButtonLine12.setText(label);
                            break;
                        case 3:
                            this.binding.radioButtonLine13.setText(label);
                            break;
                        case 4:
                            this.binding.radioButtonLine14.setText(label);
                            break;
                        case 5:
                            this.binding.radioButtonLine15.setText(label);
                            break;
                        default:
                    }
                }
            }
        }

        // Runs after the labels are set, so the info texts include the decoded names.
        this.updateParamDescriptions();
        root.findViewById(R.id.radioButton_color_icon_1).setOnClickListener(this);
        root.findViewById(R.id.radioButton_color_icon_2).setOnClickListener(this);
        root.findViewById(R.id.radioButton_color_icon_3).setOnClickListener(this);
        root.findViewById(R.id.radioButton_color_icon_4).setOnClickListener(this);
        root.findViewById(R.id.radioButton_color_icon_5).setOnClickListener(this);
        root.findViewById(R.id.radioButton_color_icon_6).setOnClickListener(this);
        root.findViewById(R.id.radioButton_color_icon_7).setOnClickListener(this);
        // The default is the resolved white color (-1), the one Main_Fobos_Activity tints with,
        // so a fresh install checks radioButtonColorIcon1.
        // A stored value matching none of the colors leaves every button unchecked.
        int iconColor = (Integer) ResourceUtils.getPrefValue(this.activity,
                ViewHelpers.getActivityColor(this.activity, R.color.white, null), this.activity,
                "radioButton_color_icon Фобос");
        // Each comparison resolves its colour again through getActivityColor, so the test follows
        // the current theme's colour values.
        if (iconColor == ViewHelpers.getActivityColor(this.activity, R.color.white, null)) {
            this.binding.radioButtonColorIcon1.setChecked(true);
        } else if (iconColor == ViewHelpers.getActivityColor(this.activity, R.color.black, null)) {
            this.binding.radioButtonColorIcon2.setChecked(true);
        } else if (iconColor == ViewHelpers.getActivityColor(this.activity, com.miririx.R.color.orange1, null)) {
            this.binding.radioButtonColorIcon3.setChecked(true);
        } else if (iconColor == ViewHelpers.getActivityColor(this.activity, com.miririx.R.color.red3, null)) {
            this.binding.radioButtonColorIcon4.setChecked(true);
        } else if (iconColor == ViewHelpers.getActivityColor(this.activity, com.miririx.R.color.hint, null)) {
            this.binding.radioButtonColorIcon5.setChecked(true);
        } else if (iconColor == ViewHelpers.getActivityColor(this.activity, com.miririx.R.color.green, null)) {
            this.binding.radioButtonColorIcon6.setChecked(true);
        } else if (iconColor == ViewHelpers.getActivityColor(this.activity, com.miririx.R.color.blue2, null)) {
            this.binding.radioButtonColorIcon7.setChecked(true);
        }

        root.findViewById(R.id.RBBackgroundWhite1).setOnClickListener(this);
        root.findViewById(R.id.RBBackgroundWhite2).setOnClickListener(this);
        root.findViewById(R.id.RBBackgroundBlack1).setOnClickListener(this);
        root.findViewById(R.id.RBBackgroundBlack2).setOnClickListener(this);
        // Both screen background groups default to 2. A stored value other than 1 or 2 leaves the
        // group unchecked.
        int lightBackground = (Integer) PreferenceStore.getPreference(this.activity, "Фон экрана Fobos светлый", vi);
        if (lightBackground == 1) {
            this.binding.rbBackgroundWhite1.setChecked(true);
        } else if (lightBackground == 2) {
            this.binding.rbBackgroundWhite2.setChecked(true);
        }

        int darkBackground = (Integer) PreferenceStore.getPreference(this.activity, "Фон экрана Fobos тёмный", vi);
        if (darkBackground == 1) {
            this.binding.rbBackgroundBlack1.setChecked(true);
        } else if (darkBackground == 2) {
            this.binding.rbBackgroundBlack2.setChecked(true);
        }

        root.findViewById(R.id.radioButtonCentralWindow1).setOnClickListener(this);
        root.findViewById(R.id.radioButtonCentralWindow2).setOnClickListener(this);
        Context settingsContext = this.activity;
        int centralWindow = (Integer) PreferenceStore.getPreference(this.activity,
                settingsContext.getString(R.string.setting748), vi);
        // Any value other than 1 or 2 checks neither button and leaves the three layouts visible
        // as inflated.
        if (centralWindow == 1) {
            this.binding.radioButtonCentralWindow1.setChecked(true);
            this.binding.layoutYandexMaps.setVisibility(View.GONE);
            this.binding.layoutPiPWindow.setVisibility(View.VISIBLE);
            this.binding.buttonPipApp.setVisibility(View.VISIBLE);
        } else if (centralWindow == 2) {
            this.binding.radioButtonCentralWindow2.setChecked(true);
            this.binding.layoutYandexMaps.setVisibility(View.VISIBLE);
            this.binding.layoutPiPWindow.setVisibility(View.GONE);
            this.binding.buttonPipApp.setVisibility(View.GONE);
        }

        root.findViewById(R.id.radioButton_map_1).setOnClickListener(this);
        root.findViewById(R.id.radioButton_map_2).setOnClickListener(this);
        root.findViewById(R.id.radioButton_map_3).setOnClickListener(this);
        // The map choice defaults to 1. The values 1 to 3 match the radioButton_map_* branches in
        // onClick.
        int map = (Integer) PreferenceStore.getPreference(this.activity, "_map Fobos", vi1);
        if (map == 1) {
            this.binding.radioButtonMap1.setChecked(true);
        } else if (map == 2) {
            this.binding.radioButtonMap2.setChecked(true);
        } else if (map == 3) {
            this.binding.radioButtonMap3.setChecked(true);
        }

        this.binding.checkBoxUseAutozoom.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "use_autozoom Fobos", false));
        this.binding.checkBoxUseAutozoom.setOnClickListener(new UiSettingsClickListener(this, (byte) 16));
        this.binding.checkBoxShowTempMmc.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "Показывать температуру ММС Fobos", true));
        this.binding.checkBoxShowTempMmc.setOnClickListener(new UiSettingsClickListener(this, (byte) 0));
        this.binding.checkBoxColorIcon.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "Цветные иконки Fobos", false));
        this.binding.checkBoxColorIcon.setOnClickListener(new UiSettingsClickListener(this, (byte) 1));
        this.binding.checkBoxShowPanelSpeed.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "checkBox_show_panel_speed Fobos", true));
        this.binding.checkBoxShowPanelSpeed.setOnClickListener(new UiSettingsClickListener(this, (byte) 3));
        this.binding.checkBoxShowTempInair.setChecked(
                (Boolean) PreferenceStore.getPreference(this.activity, "Показывать температуру воздуха на впуске Fobos", false));
        this.binding.checkBoxShowTempInair.setOnClickListener(new UiSettingsClickListener(this, (byte) 4));
        // The start zoom is stored as a Float with a default of 19.0. Its watcher (tag 6) is added
        // after the text is set.
        this.binding.editTextZoomStart.setText(String.valueOf(
                (Float) PreferenceStore.getPreference(this.activity, "_start_zoom Fobos", 19.0F)));
        this.binding.editTextZoomStart.addTextChangedListener(new SettingsTextWatcher3(this, (byte) 6));
        return root;
    }

    /**
     * Repeats the host type check each time the fragment starts. A host that fails the cast is
     * reported through ThrowHelper.
     */
    @Override
    public final void onStart() {
        super.onStart();

        try {
            // The cast result is not kept. The line exists only to trigger ClassCastException for
            // a host of the wrong type.
            Main_menu_2024 menu = (Main_menu_2024) this.getActivity();
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(ResourceUtils.concatObjectString(this.getActivity(), " must implement OnFragmentInteractionListener"));
        }

    }

}
