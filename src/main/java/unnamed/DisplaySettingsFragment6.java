/*
 * Builds a display-settings screen that loads saved values into radio buttons, check boxes and
 * text fields, then writes each user choice back to preferences or to slots in
 * MainService.messageQueue. onAttach stores the host activity, onCreateView inflates the binding,
 * restores every control and attaches listeners, and onClick handles most radio buttons, ending
 * each click with PreferenceStore.saveSettingsSnapshot. Text sizes and colors for five text lines
 * stay in fields while the screen is open: clicks change them, selectedGroup decides which line a
 * color pick edits, and onPause writes all ten to preferences. Theme folders are scanned into two
 * parallel lists each time the view is created, and theme buttons index into those lists by
 * position. onActivityResult saves a picked image as either the background image or the menu image
 * and shows it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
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
import kotlin.ranges.RangesKt;

/**
 * Implements View.OnClickListener itself so the many radio buttons share one switch in onClick
 * keyed on the view id; check boxes, buttons and text fields instead get their own
 * SettingsClickHandler, MusicClickListener or SizeTextWatcher2 objects built with a byte tag.
 */
public final class DisplaySettingsFragment6 extends Fragment implements View.OnClickListener {

    /**
     * Host activity, assigned in onAttach; onCreateView, onClick, onPause and onActivityResult all
     * pass it as the context for preferences and storage paths, which works because a fragment is
     * attached before its view is created.
     */
    public FragmentActivity activity;

    /**
     * Set in onCreateView; onClick, applyColorSelection, setPanelVisible and onActivityResult all
     * reach views through it, so they depend on the view having been created first.
     */
    public SettingDecorationBinding binding;

    /**
     * Which of the five text lines applyColorSelection edits: radioButton_1 to radioButton_5 set 1
     * to 5, and the initial 0 means no line, so color clicks change nothing until a line is
     * picked.
     */
    public byte selectedGroup;

    /**
     * Horizontal position of the big weather icon, read in onCreateView from
     * _left_big_icon_weather with fallback 600 and shown in bigIconLeftEdit.
     */
    public int bigIconLeft;

    /**
     * Vertical position of the big weather icon, read from _top_big_icon_weather with fallback 50
     * and shown in bigIconTopEdit.
     */
    public int bigIconTop;

    public int sizeLine1;

    public int sizeLine2Down;

    /**
     * Display labels of found theme folders, kept index-aligned with themePaths because
     * scanThemeFolders adds to both in the same step; position i backs theme button number i+1.
     */
    public final ArrayList themeNames = new ArrayList();

    /**
     * Full folder paths with a trailing slash; this form is what onClick writes to
     * MainService.lastReading and the _themes_path preference, and what showThemeButtons compares
     * to mark the current theme.
     */
    public final ArrayList themePaths = new ArrayList();

    /**
     * Initial value matches the _size_line_3_main fallback that onCreateView uses when it replaces
     * this field.
     */
    public int sizeLine3Main = 45;

    /**
     * Replaced in onCreateView, whose fallback for _size_line_4_main_down is 24, so with nothing
     * stored this field holds 24 once the view exists.
     */
    public int sizeLine4MainDown = 22;

    public int sizeLineData = 16;

    /**
     * Colors are packed ARGB ints as taken by TextView.setTextColor; -1 is also the fallback for
     * every _color_line_* preference read in onCreateView.
     */
    public int colorLine1 = -1;

    public int colorLine2Down = -1;

    public int colorLine3Main = -1;

    public int colorLine4MainDown = -1;

    public int colorLineData = -1;

    /**
     * Replaced in onCreateView by _size_big_icon_weather, whose fallback is 200.
     */
    public int bigIconSize = 100;

    /**
     * Registers this fragment as click listener on each given button and leaves visibility
     * unchanged.
     */
    public final void bindClickListeners(RadioButton... buttons) {
        for (int i = 0; i < buttons.length; i++) {
            RadioButton button = buttons[i];
            button.setOnClickListener(this);
        }
    }

    /**
     * Registers the listener and hides each button; onCreateView applies it to all 20 theme
     * buttons so that only those later revealed by showThemeButtons, each of which has a path
     * behind it, can be clicked.
     */
    public final void bindClickListenersAndHide(RadioButton... buttons) {
        for (int i = 0; i < buttons.length; i++) {
            RadioButton button = buttons[i];
            button.setOnClickListener(this);
            RadioButton button3 = buttons[i];
            button3.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the color in the field of the selected line and restyles textView0Text with that
     * line's size and the new color as a preview. For example, with selectedGroup 3 a pick sets
     * colorLine3Main and shows the preview at sizeLine3Main, 45 by default; with selectedGroup 0
     * nothing changes.
     */
    public final void applyColorSelection(int color) {
        switch (this.selectedGroup) {
            case 1:
                this.colorLine1 = color;
                applyTextStyle(this.sizeLine1, color, this.binding.textView0Text);
                return;
            case 2:
                this.colorLine2Down = color;
                applyTextStyle(this.sizeLine2Down, color, this.binding.textView0Text);
                return;
            case 3:
                this.colorLine3Main = color;
                applyTextStyle(this.sizeLine3Main, color, this.binding.textView0Text);
                return;
            case 4:
                this.colorLine4MainDown = color;
                applyTextStyle(this.sizeLine4MainDown, color, this.binding.textView0Text);
                return;
            case 5:
                this.colorLineData = color;
                applyTextStyle(this.sizeLineData, color, this.binding.textView0Text);
                return;
            default:
                return;
        }
    }

    /**
     * Applies one size, in scaled pixels as TextView.setTextSize(float) takes it, and one color to
     * every given view.
     */
    public final void applyTextStyle(int size, int color, TextView... views) {
        for (int i = 0; i < views.length; i++) {
            TextView view = views[i];
            view.setTextSize((float) size);
            TextView view2 = views[i];
            view2.setTextColor(color);
        }
    }

    /**
     * Reveals, labels and possibly checks the first min(count, 20) buttons: with 3 themes found,
     * buttons 1 to 3 become visible showing themeNames 0 to 2, and buttons 4 to 20 stay hidden.
     * The cap of 20 keeps the index inside the 20 buttons passed from onCreateView.
     */
    public final void showThemeButtons(int count, RadioButton... buttons) {
        int limit = count > 20 ? 20 : count;
        for (int i = 0; i < limit; i++) {
            RadioButton button = buttons[i];
            button.setVisibility(View.VISIBLE);
            RadioButton button2 = buttons[i];
            button2.setText((CharSequence) this.themeNames.get(i));
            // A button is checked only when its path equals MainService.lastReading exactly,
            // trailing slash included.
            if (Objects.equals(this.themePaths.get(i), MainService.lastReading)) {
                RadioButton button3 = buttons[i];
                button3.setChecked(true);
            }
        }
    }

    /**
     * Checks the button at the position matching the given color: eight fixed values map to
     * positions 0 to 7, and a color matching none of them leaves every button as it was. The
     * positions line up with setRadio1 to setRadio8 as passed from onClick.
     */
    public final void checkColorButton(int color, RadioButton... buttons) {
        switch (color) {
            case -16777216:
                RadioButton button = buttons[1];
                button.setChecked(true);
                return;
            case -8388608:
                RadioButton button2 = buttons[5];
                button2.setChecked(true);
                return;
            case -3368704:
                RadioButton button3 = buttons[7];
                button3.setChecked(true);
                return;
            case -16738048:
                RadioButton button4 = buttons[4];
                button4.setChecked(true);
                return;
            case -16724737:
                RadioButton button5 = buttons[6];
                button5.setChecked(true);
                return;
            case -12303292:
                RadioButton button6 = buttons[3];
                button6.setChecked(true);
                return;
            case -7829368:
                RadioButton button7 = buttons[2];
                button7.setChecked(true);
                return;
            case -1:
                RadioButton button8 = buttons[0];
                button8.setChecked(true);
                return;
            default:
                return;
        }
    }

    /**
     * Writes the number as text into the first field only; any further fields are ignored.
     */
    public final void showValue(int value, EditText... texts) {
        TextView view = texts[0];
        view.setText(String.valueOf(value));
    }

    /**
     * Shows or removes imageMenuLayout; GONE also gives up its layout space.
     */
    public final void setPanelVisible(boolean visible) {
        if (visible) {
            this.binding.imageMenuLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.imageMenuLayout.setVisibility(View.GONE);
    }

    /**
     * Adds to both theme lists, in listing order, each subdirectory of folder whose name passes
     * StringUtils.startsWith with "Themes". When listFiles returns null for a missing or
     * unreadable folder, requireNonNull throws NullPointerException before anything is added;
     * onCreateView catches it, so that source adds no themes.
     */
    public final void scanThemeFolders(File folder) {
        File[] themeFolders = folder.listFiles();
        Objects.requireNonNull(themeFolders);
        int folderIndex = 0;
        while (folderIndex < themeFolders.length) {
            File themeFolder = themeFolders[folderIndex];
            folderIndex++;
            // Plain files are skipped; only directories whose name starts with "Themes" are
            // listed.
            if (themeFolder.isDirectory()) {
                String folderPath = themeFolder.getName();
                if (StringUtils.startsWith(folderPath, "Themes", false)) {
                    String path = themeFolder.getPath();
                    // The label comes from the full path passed to StringReplacer.replace with the
                    // "/storage/emulated/0/" text and an empty replacement, while the stored path
                    // keeps the full form plus "/".
                    String name = StringReplacer.replace(path, "/storage/emulated/0/", "", false);
                    this.themeNames.add(name);
                    this.themePaths.add(themeFolder.getPath() + "/");
                }
            }
        }
    }

    /**
     * Dispatches on view id. Weather widget size, toast style and weather background choices go
     * into slots 23, 26 and 24 of MainService.messageQueue; background mode, open-doors choice,
     * car color and theme go to preferences; line and color buttons change only the fields.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.LayoutBackgroundWeather1:
                // The five weather background buttons store 0, 25, 50, 75 and 100 in slot 24, the
                // same values onCreateView maps back to button positions 0 to 4.
                MainService.messageQueue.set(24, 0);
                break;
            case R.id.LayoutBackgroundWeather2:
                MainService.messageQueue.set(24, 25);
                break;
            case R.id.LayoutBackgroundWeather3:
                MainService.messageQueue.set(24, 50);
                break;
            case R.id.LayoutBackgroundWeather4:
                MainService.messageQueue.set(24, 75);
                break;
            case R.id.LayoutBackgroundWeather5:
                MainService.messageQueue.set(24, 100);
                break;
            case R.id.radioButtonBackOpenDoors1:
                ResourceUtils.saveIntChoice(this.activity, R.string.setting522, this.activity, 1);
                break;
            case R.id.radioButtonBackOpenDoors2:
                ResourceUtils.saveIntChoice(this.activity, R.string.setting522, this.activity, 2);
                break;
            case R.id.radioButtonBackOpenDoors3:
                ResourceUtils.saveIntChoice(this.activity, R.string.setting522, this.activity, 3);
                break;
            case R.id.radioButtonBackOpenDoors4:
                ResourceUtils.saveIntChoice(this.activity, R.string.setting522, this.activity, 4);
                break;
            case R.id.radioButtonToastCruize:
                // Slot 26 holds a list position: the plain toast button stores 1, big stores 0 and
                // small stores 2, matching the list onCreateView builds in the order big, plain,
                // small.
                MainService.messageQueue.set(26, 1);
                break;
            case R.id.radioButtonToastCruizeBig:
                MainService.messageQueue.set(26, 0);
                break;
            case R.id.radioButtonToastCruizeSmall:
                MainService.messageQueue.set(26, 2);
                break;
            case R.id.radioButton_1:
                // Picking a line loads its color into the color buttons and its size into
                // lineZeroEdit; the fields reach preferences only in onPause.
                this.selectedGroup = 1;
                checkColorButton(this.colorLine1, this.binding.setRadio1, this.binding.setRadio2, this.binding.setRadio3, this.binding.setRadio4, this.binding.setRadio5, this.binding.setRadio6, this.binding.setRadio7, this.binding.setRadio8);
                showValue(this.sizeLine1, this.binding.lineZeroEdit);
                break;
            case R.id.radioButton_2:
                this.selectedGroup = 2;
                checkColorButton(this.colorLine2Down, this.binding.setRadio1, this.binding.setRadio2, this.binding.setRadio3, this.binding.setRadio4, this.binding.setRadio5, this.binding.setRadio6, this.binding.setRadio7, this.binding.setRadio8);
                showValue(this.sizeLine2Down, this.binding.lineZeroEdit);
                break;
            case R.id.radioButton_3:
                this.selectedGroup = 3;
                checkColorButton(this.colorLine3Main, this.binding.setRadio1, this.binding.setRadio2, this.binding.setRadio3, this.binding.setRadio4, this.binding.setRadio5, this.binding.setRadio6, this.binding.setRadio7, this.binding.setRadio8);
                showValue(this.sizeLine3Main, this.binding.lineZeroEdit);
                break;
            case R.id.radioButton_4:
                this.selectedGroup = 4;
                checkColorButton(this.colorLine4MainDown, this.binding.setRadio1, this.binding.setRadio2, this.binding.setRadio3, this.binding.setRadio4, this.binding.setRadio5, this.binding.setRadio6, this.binding.setRadio7, this.binding.setRadio8);
                showValue(this.sizeLine4MainDown, this.binding.lineZeroEdit);
                break;
            case R.id.radioButton_5:
                this.selectedGroup = 5;
                checkColorButton(this.colorLineData, this.binding.setRadio1, this.binding.setRadio2, this.binding.setRadio3, this.binding.setRadio4, this.binding.setRadio5, this.binding.setRadio6, this.binding.setRadio7, this.binding.setRadio8);
                showValue(this.sizeLineData, this.binding.lineZeroEdit);
                break;
            case R.id.radioButton_auto_1:
                // Car color choices store 1 to 8; onCreateView subtracts 1 to find the autoButtons
                // position to check.
                PreferenceStore.putPreference(this.activity, "_image_car_color", 1);
                break;
            case R.id.radioButton_auto_2:
                PreferenceStore.putPreference(this.activity, "_image_car_color", 2);
                break;
            case R.id.radioButton_auto_3:
                PreferenceStore.putPreference(this.activity, "_image_car_color", 3);
                break;
            case R.id.radioButton_auto_4:
                PreferenceStore.putPreference(this.activity, "_image_car_color", 4);
                break;
            case R.id.radioButton_auto_5:
                ResourceUtils.putIntPreference(this.activity, 5, this.activity, "_image_car_color");
                break;
            case R.id.radioButton_auto_6:
                ResourceUtils.putIntPreference(this.activity, 6, this.activity, "_image_car_color");
                break;
            case R.id.radioButton_auto_7:
                ResourceUtils.putIntPreference(this.activity, 7, this.activity, "_image_car_color");
                break;
            case R.id.radioButton_auto_8:
                ResourceUtils.putIntPreference(this.activity, 8, this.activity, "_image_car_color");
                break;
            case R.id.radioButton_backimage_1:
                // Background mode 1 shows only the themes layout, 2 shows the image and back
                // layouts, and 3 hides all three; onCreateView applies the same layout rules when
                // it restores setting620.
                this.binding.rbuttImageLayout.setVisibility(View.GONE);
                this.binding.rbuttThemesLayout.setVisibility(View.VISIBLE);
                this.binding.rbuttBackLayout.setVisibility(View.GONE);
                ResourceUtils.saveIntChoice(this.activity, R.string.setting620, this.activity, 1);
                break;
            case R.id.radioButton_backimage_2:
                this.binding.rbuttImageLayout.setVisibility(View.VISIBLE);
                this.binding.rbuttThemesLayout.setVisibility(View.GONE);
                this.binding.rbuttBackLayout.setVisibility(View.VISIBLE);
                ResourceUtils.saveIntChoice(this.activity, R.string.setting620, this.activity, 2);
                break;
            case R.id.radioButton_backimage_3:
                this.binding.rbuttImageLayout.setVisibility(View.GONE);
                this.binding.rbuttThemesLayout.setVisibility(View.GONE);
                this.binding.rbuttBackLayout.setVisibility(View.GONE);
                ResourceUtils.saveIntChoice(this.activity, R.string.setting620, this.activity, 3);
                break;
            case R.id.radioButton_set_1:
                // The first four buttons apply fixed values, which are the ones checkColorButton
                // maps to positions 0 to 3; the other four apply resource colors.
                applyColorSelection(-1);
                break;
            case R.id.radioButton_set_2:
                applyColorSelection(-16777216);
                break;
            case R.id.radioButton_set_3:
                applyColorSelection(-7829368);
                break;
            case R.id.radioButton_set_4:
                applyColorSelection(-12303292);
                break;
            case R.id.radioButton_set_5:
                applyColorSelection(getResources().getColor(com.miririx.R.color.green, null));
                break;
            case R.id.radioButton_set_6:
                applyColorSelection(getResources().getColor(com.miririx.R.color.red2, null));
                break;
            case R.id.radioButton_set_7:
                applyColorSelection(getResources().getColor(com.miririx.R.color.blue, null));
                break;
            case R.id.radioButton_set_8:
                applyColorSelection(getResources().getColor(com.miririx.R.color.yellow, null));
                break;
            case R.id.radioButton_themes_1:
                // Theme button N reads themePaths at index N-1; a button is visible, and so
                // clickable, only when at least N themes were found, so the index exists. The path
                // becomes MainService.lastReading at once and is stored under _themes_path.
                MainService.lastReading = (String) this.themePaths.get(0);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_2:
                MainService.lastReading = (String) this.themePaths.get(1);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_3:
                MainService.lastReading = (String) this.themePaths.get(2);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_4:
                MainService.lastReading = (String) this.themePaths.get(3);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_5:
                MainService.lastReading = (String) this.themePaths.get(4);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_6:
                MainService.lastReading = (String) this.themePaths.get(5);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_7:
                MainService.lastReading = (String) this.themePaths.get(6);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_8:
                MainService.lastReading = (String) this.themePaths.get(7);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_9:
                MainService.lastReading = (String) this.themePaths.get(8);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_10:
                MainService.lastReading = (String) this.themePaths.get(9);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_11:
                MainService.lastReading = (String) this.themePaths.get(10);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_12:
                MainService.lastReading = (String) this.themePaths.get(11);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_13:
                MainService.lastReading = (String) this.themePaths.get(12);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_14:
                MainService.lastReading = (String) this.themePaths.get(13);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_15:
                MainService.lastReading = (String) this.themePaths.get(14);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_16:
                MainService.lastReading = (String) this.themePaths.get(15);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_17:
                MainService.lastReading = (String) this.themePaths.get(16);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_18:
                MainService.lastReading = (String) this.themePaths.get(17);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_19:
                MainService.lastReading = (String) this.themePaths.get(18);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.radioButton_themes_20:
                MainService.lastReading = (String) this.themePaths.get(19);
                PreferenceStore.putPreference(this.activity, "_themes_path", MainService.lastReading);
                break;
            case R.id.rbWeatherWidjetSize1:
                // Slot 23 takes 1 to 3, the range onCreateView clamps into when restoring the
                // widget size button.
                MainService.messageQueue.set(23, 1);
                break;
            case R.id.rbWeatherWidjetSize2:
                MainService.messageQueue.set(23, 2);
                break;
            case R.id.rbWeatherWidjetSize3:
                MainService.messageQueue.set(23, 3);
                break;
            default:
                break;
        }
        // Runs after every branch, including ids with no case such as radioButton_6, which is
        // bound in onCreateView.
        PreferenceStore.saveSettingsSnapshot(this.activity);
    }

    /**
     * Restores every control from preferences and MainService state, then attaches listeners; the
     * order matters in places because later steps overwrite earlier ones and text watchers are
     * added after their fields are filled.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Uses the fragment's own getLayoutInflater rather than the passed inflater; the view
        // returned at the end is binding.rootView.
        this.binding = SettingDecorationBinding.inflate(getLayoutInflater());

        List<RadioButton> widgetSizeButtons = ArrayUtils.toList(new RadioButton[]{binding.weatherWidgetSizeRadio1, binding.weatherWidgetSizeRadio2, binding.weatherWidgetSizeRadio3});
        for (RadioButton button : widgetSizeButtons) {
            button.setOnClickListener(this);
        }
        Object widgetSize = ListUtils.getOrNull(MainService.messageQueue, 23);
        Integer widgetSizeValue = widgetSize instanceof Integer ? (Integer) widgetSize : null;
        // An Integer 2 in slot 23 checks the second button, since 2 clamped into 1..3 minus 1
        // gives index 1; a missing or non-Integer value falls back to 23, which coerceIn clamps to
        // 3, checking the third button.
        widgetSizeButtons.get(RangesKt.coerceIn(widgetSizeValue != null ? widgetSizeValue.intValue() : 23, 1, widgetSizeButtons.size()) - 1).setChecked(true);

        List<RadioButton> toastButtons = ArrayUtils.toList(new RadioButton[]{binding.toastCruizeBigRadio, binding.toastCruizeRadio, binding.toastCruizeSmallRadio});
        for (RadioButton button : toastButtons) {
            button.setOnClickListener(this);
        }
        // Uses slot 26 directly as a list position: 0, 1 and 2 check big, plain and small. A value
        // outside 0..2 throws IndexOutOfBoundsException, and a null fails unboxing with
        // NullPointerException.
        toastButtons.get((Integer) MainService.messageQueue.get(26)).setChecked(true);

        List<RadioButton> weatherBackgroundButtons = ArrayUtils.toList(new RadioButton[]{binding.weatherBackgroundRadio1, binding.weatherBackgroundRadio2, binding.weatherBackgroundRadio3, binding.weatherBackgroundRadio4, binding.weatherBackgroundRadio5});
        for (RadioButton button : weatherBackgroundButtons) {
            button.setOnClickListener(this);
        }
        Object weatherBackground = ListUtils.getOrNull(MainService.messageQueue, 24);
        Integer weatherBackgroundValue = weatherBackground instanceof Integer ? (Integer) weatherBackground : null;
        // A missing or non-Integer slot 24 counts as 0 and so selects the first button.
        int backgroundValue = weatherBackgroundValue != null ? weatherBackgroundValue.intValue() : 0;
        // stored values 0, 25, 50, 75 and 100 select the buttons in order
        int backgroundIndex;
        if (backgroundValue == 25) {
            backgroundIndex = 1;
        } else if (backgroundValue == 50) {
            backgroundIndex = 2;
        } else if (backgroundValue == 75) {
            backgroundIndex = 3;
        } else if (backgroundValue == 100) {
            backgroundIndex = 4;
        } else {
            // Any value not in the list, such as 30, also selects the first button.
            backgroundIndex = 0;
        }
        weatherBackgroundButtons.get(backgroundIndex).setChecked(true);

        this.sizeLine3Main = ((Number) PreferenceStore.getPreference(this.activity, "_size_line_3_main", 45)).intValue();
        this.sizeLine4MainDown = ((Number) ResourceUtils.getIntPreference(this.activity, 24, this.activity, "_size_line_4_main_down")).intValue();
        this.colorLine1 = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_1", -1)).intValue();
        this.colorLine2Down = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_2_down", -1)).intValue();
        this.colorLine3Main = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_3_main", -1)).intValue();
        this.colorLine4MainDown = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_4_main_down", -1)).intValue();
        this.sizeLineData = ((Number) PreferenceStore.getPreference(this.activity, "_size_line_data", 16)).intValue();
        this.colorLineData = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_data", -1)).intValue();

        // Panel visibility and the check box both come from the setting843 preference with false
        // as fallback, read through two different helpers.
        setPanelVisible(PreferenceStore.getPreference(this.activity, this.activity.getString(R.string.setting843), Boolean.FALSE).booleanValue());
        binding.imageMenuCheckBox.setChecked((Boolean) ViewHelpers.readResPreference(this.activity, R.string.setting843, this.activity, Boolean.FALSE));
        // Each check box or button below gets its own SettingsClickHandler holding this fragment
        // and a byte tag; the tags 0 to 21 are each used once across these handlers.
        binding.imageMenuCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 0));
        binding.menuImageButton.setOnClickListener(new SettingsClickHandler(this, (byte) 2));
        try {
            // The menu image is the storage path plus the setting844 name, the same file
            // onActivityResult writes for request code 2. Catching Throwable also covers
            // OutOfMemoryError from decoding, in which case the view stays empty.
            String menuImagePath = SpeedCameraHelper.getStoragePath(this.activity).append(this.activity.getString(R.string.setting844)).toString();
            File menuImageFile = new File(menuImagePath);
            if (menuImageFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(menuImageFile.getAbsolutePath());
                binding.allImageView.setImageBitmap(bitmap);
            }
        } catch (Throwable ignored) {
            // the saved menu image is optional
        }
        // Fallback 60; the watcher is added after setText so filling in the stored value does not
        // trigger it.
        binding.iconSizeMenuEdit.setText(String.valueOf(((Number) ResourceUtils.getIntPreference(this.activity, 60, this.activity, "editIconSizeMenu")).intValue()));
        binding.iconSizeMenuEdit.addTextChangedListener(new SizeTextWatcher2(this, (byte) 5));

        // read but not used here
        ((Number) PreferenceStore.getPreference(this.activity, "_center_bottom", 340)).intValue();
        ((Number) PreferenceStore.getPreference(this.activity, "_height_bottom", 90)).intValue();
        ((Number) PreferenceStore.getPreference(this.activity, "_height_top", 45)).intValue();
        ((Number) PreferenceStore.getPreference(this.activity, "_center_top", 400)).intValue();
        ((Number) PreferenceStore.getPreference(this.activity, "_center_center", 300)).intValue();

        // These two feed the sizes array below, so they have to be read before it is built.
        this.sizeLine1 = ((Number) PreferenceStore.getPreference(this.activity, "_size_line_1", 22)).intValue();
        this.sizeLine2Down = ((Number) PreferenceStore.getPreference(this.activity, "_size_line_2_down", 16)).intValue();

        int selectedMode = MainService.currentScreenState;
        // The open-doors background choice is shown only when MainService.currentScreenState is 16
        // or 17; its four listeners are bound either way.
        if (selectedMode != 16 && selectedMode != 17) {
            binding.backgroundOpenDoorsLayout.setVisibility(View.GONE);
        } else {
            binding.backgroundOpenDoorsLayout.setVisibility(View.VISIBLE);
        }
        binding.rootView.findViewById(R.id.radioButtonBackOpenDoors1).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButtonBackOpenDoors2).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButtonBackOpenDoors3).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButtonBackOpenDoors4).setOnClickListener(this);
        // Fallback 1 checks the first button; a stored value outside 1..4 leaves all four
        // unchecked.
        Integer openDoorsSetting = PreferenceStore.getPreference(this.activity, this.activity.getString(R.string.setting522), 1);
        if (openDoorsSetting != null) {
            if (openDoorsSetting.intValue() == 1) {
                binding.backOpenDoorsRadio1.setChecked(true);
            } else if (openDoorsSetting.intValue() == 2) {
                binding.backOpenDoorsRadio2.setChecked(true);
            } else if (openDoorsSetting.intValue() == 3) {
                binding.backOpenDoorsRadio3.setChecked(true);
            } else if (openDoorsSetting.intValue() == 4) {
                binding.backOpenDoorsRadio4.setChecked(true);
            }
        }

        // Each check box mirrors either a preference read with its fallback or a MainService flag
        // already in memory.
        binding.usageAppCheckBox.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxUsageApp", Boolean.TRUE).booleanValue());
        binding.usageAppCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 5));
        binding.showMotoClockWithMinuteCheckBox.setChecked(MainService.showHoursAndMinutes);
        binding.showMotoClockWithMinuteCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 6));
        binding.showSecCheckBox.setChecked(MainService.notificationsOn);
        binding.showSecCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 7));
        binding.showFuelCheckBox.setChecked(MainService.showFuelType);
        binding.showFuelCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 8));
        binding.showSignAppCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "_show_sign_app", Boolean.TRUE));
        binding.showSignAppCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 9));
        binding.showTempCheckBox.setChecked(MainService.isAutoStartEnabled);
        binding.showTempCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 11));
        binding.animCheckBox.setChecked(MainService.enabledFlag);
        binding.animCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 12));
        binding.showInstantCheckBox.setChecked(MainService.gpsEnabled2);
        binding.showInstantCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 13));
        binding.showBluetoothCheckBox.setChecked((Boolean) PreferenceStore.getPreference(this.activity, this.activity.getString(R.string.setting613), Boolean.FALSE));
        binding.showBluetoothCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 10));
        binding.stopPlayStopEngineCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "Остановка воспроизведения при остановке двигателя", Boolean.FALSE));
        binding.stopPlayStopEngineCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 14));
        binding.showPanelAddedCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "show_linearLayout_added", Boolean.FALSE));
        binding.showPanelAddedCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 15));
        binding.newMusicCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "_show_new_music", Boolean.FALSE));
        binding.newMusicCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 16));
        binding.showShadowCheckBox.setChecked(PreferenceStore.getPreference(this.activity, "_show_shadow_text", Boolean.FALSE).booleanValue());
        binding.showShadowCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 17));
        binding.backgroundUseTimeDayCheckBox.setChecked(MainService.isSoundEnabled2);
        binding.backgroundUseTimeDayCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 18));
        // When MainService.broadcastEnabled is false, the day-time background option is disabled,
        // its flag cleared and false stored, so it stays off whatever was saved before.
        if (!MainService.broadcastEnabled) {
            binding.backgroundUseTimeDayCheckBox.setEnabled(false);
            MainService.isSoundEnabled2 = false;
            PreferenceStore.putPreference(this.activity, "background_use_time_day", Boolean.FALSE);
        }
        binding.hideImgAlbumCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "_hide_img_album", Boolean.FALSE));
        binding.hideImgAlbumCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 19));
        binding.playMusicCheckBox.setChecked(MainService.isEngineRunning);
        binding.playMusicCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 20));
        binding.showWeatherCheckBox.setChecked(MainService.isAlarmActive);
        binding.showWeatherCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 21));
        // The fallback is the check box's own state from the layout, so an unset preference keeps
        // the layout's default.
        binding.showBigIconWeatherCheckBox.setChecked(PreferenceStore.getPreference(this.activity, "_show_big_icon_weather", Boolean.valueOf(binding.showBigIconWeatherCheckBox.isChecked())).booleanValue());
        if (binding.showBigIconWeatherCheckBox.isChecked()) {
            binding.weatherIconLayout.setVisibility(View.VISIBLE);
        } else {
            binding.weatherIconLayout.setVisibility(View.GONE);
        }
        // Without broadcastEnabled the weather options are forced off: the flag is cleared, false
        // is stored for _use_weather and _show_big_icon_weather, and weatherIconLayout is hidden
        // again.
        if (!MainService.broadcastEnabled) {
            binding.showWeatherCheckBox.setEnabled(false);
            MainService.isAlarmActive = false;
            PreferenceStore.putPreference(this.activity, "_use_weather", Boolean.FALSE);
            binding.showBigIconWeatherCheckBox.setEnabled(false);
            PreferenceStore.putPreference(this.activity, "_show_big_icon_weather", Boolean.FALSE);
            binding.showBigIconWeatherCheckBox.setChecked(false);
            binding.weatherIconLayout.setVisibility(View.GONE);
        }
        // The themes layout first follows isSoundEnabled2, but the setting620 block below sets it
        // again whenever the stored value is 1, 2 or 3, so that block has the last word.
        if (MainService.isSoundEnabled2) {
            binding.rbuttThemesLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rbuttThemesLayout.setVisibility(View.GONE);
        }
        binding.deleteThemesButton.setOnClickListener(new SettingsClickHandler(this, (byte) 1));
        // Without broadcastEnabled the download and change wallpaper buttons are disabled and the
        // two premium layouts hidden; the change button still receives a handler below, but a
        // disabled view does not deliver clicks.
        if (!MainService.broadcastEnabled) {
            binding.downloadWallpaperButton.setEnabled(false);
        } else {
            binding.downloadWallpaperButton.setOnClickListener(new MusicClickListener((byte) 4));
        }
        if (!MainService.broadcastEnabled) {
            binding.musicPremiumLayout.setVisibility(View.GONE);
            binding.wallpaperPremiumLayout.setVisibility(View.GONE);
            binding.changeWallpaperButton.setEnabled(false);
        }
        binding.colorButton.setOnClickListener(new MusicClickListener((byte) 1));
        // colorButton gets a listener but is then removed from the layout, so it cannot be tapped.
        binding.colorButton.setVisibility(View.GONE);
        binding.changeWallpaperButton.setOnClickListener(new SettingsClickHandler(this, (byte) 3));
        binding.useDefaultWallpaperCheckBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "use_default_wallpaper", Boolean.TRUE));
        binding.useDefaultWallpaperCheckBox.setOnClickListener(new SettingsClickHandler(this, (byte) 4));
        // The check box above was already set from the stored value, so on this pass it shows that
        // value even though true is stored here.
        if (!MainService.broadcastEnabled) {
            PreferenceStore.putPreference(this.activity, "use_default_wallpaper", Boolean.TRUE);
        }
        try {
            // Preview from a fixed path; BitmapFactory.decodeFile returns null for data it cannot
            // decode, and setImageBitmap(null) leaves the view empty. Only the three listed
            // exception types are caught.
            File file = new File("/storage/emulated/0/Android/data/welsafen.VestaGP/files/background.jpg");
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                binding.firstImageView.setImageBitmap(bitmap);
            }
        } catch (NullPointerException | SecurityException | OutOfMemoryError e) {
            // the background preview is optional
        }
        bindClickListeners(binding.backImageRadio1, binding.backImageRadio2, binding.backImageRadio3);
        // Without broadcastEnabled, choices 1 and 2 are disabled and 3 is stored before the read
        // below, so that read returns 3 and the third button is checked with all three layouts
        // hidden.
        if (!MainService.broadcastEnabled) {
            binding.backImageRadio1.setEnabled(false);
            binding.backImageRadio2.setEnabled(false);
            binding.rbuttImageLayout.setVisibility(View.GONE);
            binding.rbuttThemesLayout.setVisibility(View.GONE);
            binding.rbuttBackLayout.setVisibility(View.GONE);
            ResourceUtils.saveIntChoice(this.activity, R.string.setting620, this.activity, 3);
        }
        // Fallback 3; a stored value outside 1..3 leaves every button unchecked and the layouts as
        // set earlier.
        Integer checkboxNumber = PreferenceStore.getPreference(this.activity, this.activity.getString(R.string.setting620), 3);
        if (checkboxNumber != null) {
            if (checkboxNumber.intValue() == 1) {
                binding.backImageRadio1.setChecked(true);
                binding.rbuttImageLayout.setVisibility(View.GONE);
                binding.rbuttThemesLayout.setVisibility(View.VISIBLE);
                binding.rbuttBackLayout.setVisibility(View.GONE);
            } else if (checkboxNumber.intValue() == 2) {
                binding.backImageRadio2.setChecked(true);
                binding.rbuttImageLayout.setVisibility(View.VISIBLE);
                binding.rbuttThemesLayout.setVisibility(View.GONE);
                binding.rbuttBackLayout.setVisibility(View.VISIBLE);
            } else if (checkboxNumber.intValue() == 3) {
                binding.backImageRadio3.setChecked(true);
                binding.rbuttImageLayout.setVisibility(View.GONE);
                binding.rbuttThemesLayout.setVisibility(View.GONE);
                binding.rbuttBackLayout.setVisibility(View.GONE);
            }
        }

        // All 20 theme buttons start hidden. The lists are cleared because the fragment instance
        // keeps them when its view is created again, and a second scan would otherwise append
        // duplicates and shift the indexes the buttons rely on.
        bindClickListenersAndHide(binding.themesRadio1, binding.themesRadio2, binding.themesRadio3, binding.themesRadio4, binding.themesRadio5, binding.themesRadio6, binding.themesRadio7, binding.themesRadio8, binding.themesRadio9, binding.themesRadio10, binding.themesRadio11, binding.themesRadio12, binding.themesRadio13, binding.themesRadio14, binding.themesRadio15, binding.themesRadio16, binding.themesRadio17, binding.themesRadio18, binding.themesRadio19, binding.themesRadio20);
        this.themeNames.clear();
        this.themePaths.clear();
        try {
            // Two sources are scanned, first the external storage root plus the net1 string, then
            // the path from SpeedCameraHelper; each is wrapped on its own so a missing first
            // folder does not stop the second, and themes keep this order in the button numbering.
            File sdCard = Environment.getExternalStorageDirectory();
            scanThemeFolders(new File(sdCard + getString(R.string.net1)));
        } catch (NullPointerException e4) {
            // folder missing or unreadable
        }
        try {
            scanThemeFolders(new File(SpeedCameraHelper.getStoragePath(this.activity).toString()));
        } catch (NullPointerException e5) {
            // folder missing or unreadable
        }
        // showThemeButtons caps at 20, so themes found beyond the twentieth get no button.
        int themeCount = this.themeNames.size();
        showThemeButtons(themeCount, binding.themesRadio1, binding.themesRadio2, binding.themesRadio3, binding.themesRadio4, binding.themesRadio5, binding.themesRadio6, binding.themesRadio7, binding.themesRadio8, binding.themesRadio9, binding.themesRadio10, binding.themesRadio11, binding.themesRadio12, binding.themesRadio13, binding.themesRadio14, binding.themesRadio15, binding.themesRadio16, binding.themesRadio17, binding.themesRadio18, binding.themesRadio19, binding.themesRadio20);

        // Car color, line and color buttons are bound through findViewById on the root and handled
        // by onClick.
        binding.rootView.findViewById(R.id.radioButton_auto_1).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_auto_2).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_auto_3).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_auto_4).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_auto_5).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_auto_6).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_auto_7).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_auto_8).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_1).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_2).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_3).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_4).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_5).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_6).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_set_1).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_set_2).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_set_3).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_set_4).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_set_5).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_set_6).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_set_7).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_set_8).setOnClickListener(this);

        // The color buttons' text is tinted with the colors they apply; setRadio1 and setRadio2
        // keep their layout colors.
        binding.setRadio3.setTextColor(-7829368);
        binding.setRadio4.setTextColor(-12303292);
        binding.setRadio5.setTextColor(getResources().getColor(com.miririx.R.color.green, null));
        binding.setRadio6.setTextColor(getResources().getColor(com.miririx.R.color.red3, null));
        binding.setRadio8.setTextColor(getResources().getColor(com.miririx.R.color.yellow, null));
        binding.setRadio7.setTextColor(getResources().getColor(com.miririx.R.color.blue, null));

        RadioButton[] autoButtons = {binding.autoRadio1, binding.autoRadio2, binding.autoRadio3, binding.autoRadio4, binding.autoRadio5, binding.autoRadio6, binding.autoRadio7, binding.autoRadio8};
        // Stored values 1 to 8 become positions 0 to 7, and fallback 1 checks the first; any other
        // value leaves every button unchecked.
        int index = ((Number) PreferenceStore.getPreference(this.activity, "_image_car_color", 1)).intValue() - 1;
        if (index >= 0 && index < 8) {
            autoButtons[index].setChecked(true);
        }
        Integer[] sizes = {Integer.valueOf(this.sizeLine1), Integer.valueOf(this.sizeLine2Down), Integer.valueOf(this.sizeLine3Main), Integer.valueOf(this.sizeLine4MainDown), Integer.valueOf(this.sizeLineData)};
        // selectedGroup is 0 on a new fragment, giving -1 and skipping the fill; when the view is
        // created again it still holds the last picked line, whose size is shown again.
        int groupIndex = this.selectedGroup - 1;
        if (groupIndex >= 0 && groupIndex < 5) {
            int number = sizes[groupIndex].intValue();
            showValue(number, binding.lineZeroEdit);
        }
        // The stored value is turned into text with String.valueOf; the fallback is 12.
        binding.musicSizeTextEdit.setText(String.valueOf(PreferenceStore.getPreference(this.activity, "music_size_text_2", Integer.valueOf(12))));
        binding.musicSizeTextEdit.addTextChangedListener(new SizeTextWatcher2(this, (byte) 0));

        // Left, top and size of the big weather icon, with fallbacks 600, 50 and 200.
        this.bigIconLeft = ((Number) PreferenceStore.getPreference(this.activity, "_left_big_icon_weather", 600)).intValue();
        this.bigIconTop = ((Number) PreferenceStore.getPreference(this.activity, "_top_big_icon_weather", 50)).intValue();
        this.bigIconSize = ((Number) PreferenceStore.getPreference(this.activity, "_size_big_icon_weather", 200)).intValue();
        binding.bigIconLeftEdit.setText(String.valueOf(this.bigIconLeft));
        // Each watcher is added after its setText so that restoring the value does not trigger it.
        binding.bigIconLeftEdit.addTextChangedListener(new SizeTextWatcher2(this, (byte) 1));
        binding.bigIconTopEdit.setText(String.valueOf(this.bigIconTop));
        binding.bigIconTopEdit.addTextChangedListener(new SizeTextWatcher2(this, (byte) 2));
        binding.weatherIconSizeEdit.setText(String.valueOf(this.bigIconSize));
        binding.weatherIconSizeEdit.addTextChangedListener(new SizeTextWatcher2(this, (byte) 3));
        // lineZeroEdit gets its watcher last, after showValue may already have filled it above.
        binding.lineZeroEdit.addTextChangedListener(new SizeTextWatcher2(this, (byte) 4));
        return binding.rootView;
    }

    /**
     * The result of getArguments is discarded; no arguments are read.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    /**
     * The five sizes and five colors held in fields reach preferences only here. The
     * "timer_UI_main" broadcast with extra "setting_shadow" goes out after saveSettingLists and
     * before these ten writes.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PreferenceStore.saveSettingLists(this.activity);
        Intent intent = new Intent("timer_UI_main");
        intent.putExtra("timer_UI_main", "setting_shadow");
        this.activity.sendBroadcast(intent);
        PreferenceStore.putPreference(this.activity, "_size_line_1", Integer.valueOf(this.sizeLine1));
        PreferenceStore.putPreference(this.activity, "_size_line_2_down", Integer.valueOf(this.sizeLine2Down));
        PreferenceStore.putPreference(this.activity, "_size_line_3_main", Integer.valueOf(this.sizeLine3Main));
        PreferenceStore.putPreference(this.activity, "_size_line_4_main_down", Integer.valueOf(this.sizeLine4MainDown));
        PreferenceStore.putPreference(this.activity, "_size_line_data", Integer.valueOf(this.sizeLineData));
        PreferenceStore.putPreference(this.activity, "_color_line_1", Integer.valueOf(this.colorLine1));
        PreferenceStore.putPreference(this.activity, "_color_line_2_down", Integer.valueOf(this.colorLine2Down));
        PreferenceStore.putPreference(this.activity, "_color_line_3_main", Integer.valueOf(this.colorLine3Main));
        PreferenceStore.putPreference(this.activity, "_color_line_4_main_down", Integer.valueOf(this.colorLine4MainDown));
        PreferenceStore.putPreference(this.activity, "_color_line_data", Integer.valueOf(this.colorLineData));
    }

    /**
     * Checks the host type again each time the fragment starts.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            // The cast serves only as a type check; its result is unused. A failure is thrown
            // again as a ClassCastException naming the host.
            Main_menu_2024 mainMenu = (Main_menu_2024) this.activity;
        } catch (ClassCastException e) {
            // The message is built from the activity and passed to ThrowHelper.failCastMessage.
            ThrowHelper.failCastMessage(ResourceUtils.buildActivityMessage(this.activity, " must implement OnFragmentInteractionListener"));
        }
    }

    /**
     * Runs before onCreateView, so every later use of activity finds it set.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs before the instanceof check. A context that is not a FragmentActivity
        // throws here, one that is, but is not Main_menu_2024, throws a RuntimeException below.
        this.activity = (FragmentActivity) context;
        // the host activity has to be the main menu
        if (!(context instanceof Main_menu_2024)) {
            // The message is built from the context and passed to
            // ErrorReporter.throwRuntimeMessage.
            ErrorReporter.throwRuntimeMessage(ResourceUtils.buildMessage(context, " must implement OnFragmentInteractionListener"));
        }
    }

    /**
     * Request code 1 saves a picked image as the background under the setting619 name and shows it
     * in firstImageView; request code 2 saves under the setting844 name and shows it in
     * allImageView. Only resultCode -1, Activity.RESULT_OK, acts, and other request codes do
     * nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) {
            if (requestCode == 2 && resultCode == -1) {
                try {
                    // A null data throws NullPointerException here, which the catch turns into the
                    // toast; if getData returns null, String.valueOf yields the text "null", which
                    // is parsed as a Uri.
                    Uri uri = Uri.parse(String.valueOf(data.getData()));
                    Bitmap selectedImageBitmap = VestaHelpers.loadBitmapFromUri(this.activity, uri);
                    // Turns a failed decode into an exception, so the user sees the toast instead
                    // of nothing being saved.
                    Objects.requireNonNull(selectedImageBitmap);
                    StringBuffer storageDir = SpeedCameraHelper.getStoragePath(this.activity);
                    String lastdataLocal = storageDir.append(this.activity.getString(R.string.setting844)).toString();
                    VestaHelpers.saveBitmapAsJpeg(this.activity, selectedImageBitmap, lastdataLocal, true, this.binding.allImageView);
                } catch (Throwable th) {
                    // the picked image could not be loaded or saved
                    Toast.makeText(this.activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                }
            }
            // Every request code other than 1 ends here, whether or not an image was handled.
            return;
        }
        try {
            if (resultCode == -1) {
                // Same steps as for request code 2, with the background name and preview view.
                Uri uri2 = Uri.parse(String.valueOf(data.getData()));
                Bitmap selectedImageBitmap2 = VestaHelpers.loadBitmapFromUri(this.activity, uri2);
                Objects.requireNonNull(selectedImageBitmap2);
                StringBuffer stringBuffer = SpeedCameraHelper.getStoragePath(this.activity);
                String lastdataLocal2 = stringBuffer.append(this.activity.getString(R.string.setting619)).toString();
                VestaHelpers.saveBitmapAsJpeg(this.activity, selectedImageBitmap2, lastdataLocal2, true, this.binding.firstImageView);
            }
        } catch (Throwable th2) {
            // the picked image could not be loaded or saved
            Toast.makeText(this.activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
        }
    }
}
