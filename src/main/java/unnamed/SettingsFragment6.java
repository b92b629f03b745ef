/*
 * Builds a settings screen and keeps it in step with three stored strings. onCreateView reads a
 * '|'-separated typed list into settingValues, a '!'-separated text list into settingTexts and a
 * ','-separated integer grid into lineValues. It then loads those values into checkboxes, radio
 * groups, edit fields and two spinners, and attaches listeners. onClick writes each radio choice
 * back into a fixed index of settingValues; background and central-window choices also change
 * views at once. onAttach must run first because it stores the activity every later method
 * dereferences, and binding exists only after onCreateView. onPause joins settingValues with '|',
 * stores it and sends a broadcast, while onActivityResult passes picked images to a save helper.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import kotlin.ranges.RangesKt;

/**
 * The fragment is its own click listener: onCreateView registers this for every radio group and
 * the five line radios, so onClick receives the ids of all of them and tells them apart with one
 * switch.
 */
public final class SettingsFragment6 extends Fragment implements View.OnClickListener {
    /**
     * Number of rows parsed into lineValues, 6. The label loop in onCreateView only covers the
     * first five rows, one per radioLine button, so the sixth row is parsed and kept but gets no
     * button.
     */
    public final byte rowCount;
    /**
     * Cells per lineValues row, 4. It is also the chunk size used to group the ',' preference into
     * rows, so the 24 default numbers become 6 rows of 4.
     */
    public final byte columnCount;
    /**
     * Line settings as lineValues[row][column]. Column 0 selects where a line's label comes from:
     * 1 cachedItems, 2 weatherItems, 8 and 9 fixed texts, 0 leaves the button alone. Column 1 is
     * the index or subtype within that choice, and column 2 is what the line radios match against
     * the format spinner. The field is final, so on a later onCreateView any cell the parse does
     * not reach keeps its earlier value.
     */
    public final Integer[][] lineValues;
    /**
     * The 1-based line (1 to 5) last picked through a radioButton_line1_N click. onCreateView sets
     * it to 0 each time the view is built, before any line has been picked.
     */
    public Integer selectedLine;
    /**
     * Null until onCreateView inflates and stores it. Every read in this class checks for null and
     * calls Checks.failNotInitialized first, so a call that arrives before the view exists ends
     * there instead of dereferencing null.
     */
    public DeimonSettingsBinding binding;
    /**
     * Assigned in onAttach from the attaching context. It serves as the Context for preferences,
     * string resources, spinner adapters, image loading and the broadcast in onPause.
     */
    public FragmentActivity activity;
    public Boolean hasPendingChanges;
    public Boolean isLoading;
    /**
     * Holds five empty strings until onCreateView replaces it with the '!' split of the setting839
     * preference. After that, indexes 0 to 4 feed editRow1 to editRow5 and showSettingsInfo joins
     * the whole array back together.
     */
    public String[] settingTexts;

    /**
     * A raw list of Integer, Boolean and Float values at fixed positions. Index 0 is the
     * background, 1 music, 2 to 6 checkShowDate, Turn, Icon, Info and Button, 7 the central
     * window, 8 alert sound, 9 open PiP and 10 speed. Index 11 is the scale (a Float), 12 the
     * count, 13 the tile, 14 the frame, 15 digital, 16 PiP, 17 map, 18 map type and 19
     * temperature. Indexes 22 to 25 hold weather, panel, music and auto. Indexes 20 and 21 are not
     * read by this class.
     */
    public ArrayList settingValues;

    /**
     * The constructor only fills defaults, because no Context exists yet. Anything that needs the
     * activity waits for onAttach and onCreateView.
     */
    public SettingsFragment6() {
        rowCount = 6;
        columnCount = 4;
        Integer[][] lineValues = new Integer[6][];

        // Each row gets its own array, so the 6-by-4 grid starts with every cell set to 0 rather
        // than null. That matters later, because the label loop unboxes column 0 and would throw
        // on a null. The row bound here is the literal 6, the same value as rowCount.
        for (int x = 0; x < 6; x++) {
            byte columns = columnCount;
            Integer[] row = new Integer[columns];
            for (int y = 0; y < columns; y++) {
                row[y] = 0;
            }
            lineValues[x] = row;
        }
        this.lineValues = lineValues;

        isLoading = false;
        hasPendingChanges = false;
        // Filling with empty strings keeps all five entries non-null until onCreateView swaps in
        // the parsed texts.
        settingTexts = new String[5];
        String item = "";
        Arrays.fill(settingTexts, item);
        // The list stays empty until onCreateView assigns the parsed one. Every set in onClick and
        // every get elsewhere relies on that assignment having happened, because set on an empty
        // list throws IndexOutOfBoundsException.
        settingValues = new ArrayList();
    }

    /**
     * Scans every item and keeps the index of the last one StringUtils.matchesText accepts against
     * value. The loop never breaks, so a later match replaces an earlier one. When nothing
     * matches, or the spinner is empty, the result stays 0 and the first entry gets selected.
     * Example: with the four format entries and a match only at the third, the result is 2.
     */
    public static int findSpinnerPosition(Spinner spinner, String value) {
        int count = spinner.getCount();
        int position = 0;
        for (int i = 0; i < count; i++) {
            // Each item is turned into text with toString before the comparison; the false flag is
            // passed unchanged on every call.
            if (StringUtils.matchesText(spinner.getItemAtPosition(i).toString(), value, false)) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Copies the text of each of the five radioLine buttons into its matching paramTitle view,
     * wrapped in a fixed caption and angle brackets. onCreateView calls this last, after the line
     * labels are set, so the titles reflect the labels just built. A line whose label the loop
     * skipped (type 0 or an unknown type) keeps its layout text, and that text is what its title
     * shows.
     */
    public final void updateDescriptionLabels() {
        DeimonSettingsBinding binding = this.binding;
        // Checks.failNotInitialized is expected to throw. The throw null after it guarantees
        // control can never continue below with a null binding, even if that call returned. The
        // same pair guards every binding read in this class.
        if (binding == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        TextView paramTitle1 = binding.paramTitle1;
        // The three pieces are the caption ending in '<', the button's current text and '>'. A
        // line labelled '(1018) X' therefore appears between the brackets of paramTitle1.
        Formatter.formatConcatToView("Краткое описание параметра <", ((RadioButton)binding.radioLine1).getText(), ">", paramTitle1);
        DeimonSettingsBinding binding1 = this.binding;
        if (binding1 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        TextView paramTitle2 = (TextView) binding1.paramTitle2;
        Formatter.formatConcatToView("Краткое описание параметра <", ((RadioButton)binding1.radioLine2).getText(), ">", paramTitle2);
        DeimonSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        TextView paramTitle3 = (TextView) binding2.paramTitle3;
        Formatter.formatConcatToView("Краткое описание параметра <", ((RadioButton)binding2.radioLine3).getText(), ">", paramTitle3);
        DeimonSettingsBinding binding3 = this.binding;
        if (binding3 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        TextView paramTitle4 = (TextView) binding3.paramTitle4;
        Formatter.formatConcatToView("Краткое описание параметра <", ((RadioButton)binding3.radioLine4).getText(), ">", paramTitle4);
        DeimonSettingsBinding binding4 = this.binding;
        if (binding4 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        TextView paramTitle5 = (TextView) binding4.paramTitle5;
        Formatter.formatConcatToView("Краткое описание параметра <", ((RadioButton)binding4.radioLine5).getText(), ">", paramTitle5);
    }

    /**
     * Shows or hides rowPrimary and rowSecondary together, based on settingValues[14], the same
     * entry checkShowFrame displays. True hides both rows and false shows both. Unlike the
     * checkbox setup, this reads with get and a direct cast. The list therefore needs at least 15
     * entries, and index 14 must hold a Boolean, or the call throws.
     */
    public final void updateLayoutVisibility() {
        Object value = settingValues.get(14);
        // getClass() is called only for its NullPointerException, so a null entry fails here
        // rather than at the unboxing below. The same idiom guards activity, context and other
        // values throughout the class.
        value.getClass();
        if ((((Boolean) value))) {
            DeimonSettingsBinding binding = this.binding;
            if (binding == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding.rowPrimary.setVisibility(View.GONE);
            DeimonSettingsBinding binding1 = this.binding;
            if (binding1 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding1.rowSecondary.setVisibility(View.GONE);
            // The early return stops the visible branch below from undoing the hide.
            return;
        }
        DeimonSettingsBinding binding = this.binding;
        if (binding == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        // Neither branch ever shows one row while hiding the other.
        binding.rowPrimary.setVisibility(View.VISIBLE);
        DeimonSettingsBinding binding1 = this.binding;
        if (binding1 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        binding1.rowSecondary.setVisibility(View.VISIBLE);
    }

    /**
     * Joins the current settingTexts with '!', the separator onCreateView uses to split the
     * setting839 preference. It then passes the joined text and that same key to
     * Formatter.showStringDialog. Example: texts a, b, c, d, e become 'a!b!c!d!e'. A text that
     * itself contains '!' would split into extra parts when read back.
     */
    public final void showSettingsInfo() {
        // The remaining arguments to joinToString are passed as fixed values.
        String value = ArrayUtils.joinToString(settingTexts, "!", null, 62);
        FragmentActivity activity = this.activity;
        activity.getClass();
        Formatter.showStringDialog(this.activity, R.string.setting839, activity, value);
    }

    /**
     * Handles two image picks. Request 2 builds a path from the storage directory and the
     * setting835 name and hands the loaded bitmap to AppFacade.helper.saveBitmap together with
     * imagePreviewMain. Request 3 does the same with setting842 and imagePreviewSecondary. Work is
     * done only when resultCode is -1 (Activity.RESULT_OK), and every exception is swallowed,
     * leaving the preview as it was.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code reaches only the super call above.
        if (requestCode == 2) {
            try {
                if (resultCode == -1) {
                    // data.getData() is turned into text and parsed back into a Uri. A null Intent
                    // throws here and ends up in the catch.
                    Bitmap bitmap = AppFacade.helper.loadBitmap(this.activity, Uri.parse(String.valueOf(data.getData())));
                    SpeedCameraHelper helper = MainService.lock;
                    FragmentActivity activity = this.activity;
                    activity.getClass();
                    helper.getClass();
                    // The path is the directory from SpeedCameraHelper.getStoragePath plus the
                    // setting835 string. onCreateView builds the same path to reload the main
                    // preview, so both places must keep using the same resource.
                    StringBuffer buffer = SpeedCameraHelper.getStoragePath(activity);
                    Context context = this.activity;
                    context.getClass();
                    String path = buffer.append(context.getString(R.string.setting835)).toString();
                    DeimonSettingsBinding binding = this.binding;
                    if (binding == null) {
                        Checks.failNotInitialized("UIBinding");
                        throw null;
                    }
                    AppFacade.helper.saveBitmap(this.activity, bitmap, path, true, binding.imagePreviewMain);
                    // A completed request 2 ends here. A failed one leaves through the catch, and
                    // the request 3 test below then fails because requestCode is 2.
                    return;
                }
            } catch (Throwable ignored) {
                // Ignore exceptions
            }
        }
        // Here the result check sits outside the try. onCreateView only reloads the main image, so
        // the secondary preview is filled only by this branch.
        if (requestCode == 3 && resultCode == -1) {
            try {
                Bitmap bitmap = AppFacade.helper.loadBitmap(this.activity, Uri.parse(String.valueOf(data.getData())));
                SpeedCameraHelper helper = MainService.lock;
                FragmentActivity activity = this.activity;
                activity.getClass();
                helper.getClass();
                StringBuffer buffer = SpeedCameraHelper.getStoragePath(activity);
                Context context = this.activity;
                context.getClass();
                // setting842 in place of setting835 puts the two images under different names in
                // the same storage directory.
                String path = buffer.append(context.getString(R.string.setting842)).toString();
                DeimonSettingsBinding binding = this.binding;
                if (binding == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                AppFacade.helper.saveBitmap(this.activity, bitmap, path, true, binding.imagePreviewSecondary);
            } catch (Throwable ignored) {
                // Ignore exceptions
            }
        }
    }

    /**
     * The context becomes this.activity, which every other method dereferences. A context that is
     * not Main_menu_2024 is still stored, and then a RuntimeException names it.
     */
    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 listener = (Main_menu_2024) context;
            return;
        }
        String message = Messages.buildMessage(context, " must implement OnFragmentInteractionListener");
        ErrorReporter.throwRuntimeMessage(message);
    }

    /**
     * Maps each clicked view id to one settingValues index and a 1-based choice: background to
     * index 0 (1-7), music to 1 (1-8), central window to 7 (1-3), open PiP to 9 (1-3), tile to 13
     * (1-6) and map type to 18 (1-4). onCreateView checks button n for stored value n, so these
     * numbers round-trip. Background and central-window clicks also change views immediately, line
     * radios set selectedLine, and ids not listed do nothing.
     */
    @Override
    public void onClick(View view) {
        // For a null view this fails with a NullPointerException before the id is read.
        view.getClass();
        int id = view.getId();
        // Changes are made only in memory here; onPause is what joins settingValues and stores it.
        ArrayList settingValuesList = this.settingValues;
        switch (id) {
            case R.id.LayoutBackgroundMusic1:
                // set replaces an existing element and never grows the list. The parsed list must
                // therefore already have the index, which holds for anything parsed from the
                // 26-entry default.
                settingValuesList.set(1, 1);
                break;
            case R.id.LayoutBackgroundMusic2:
                settingValuesList.set(1, 2);
                break;
            case R.id.LayoutBackgroundMusic3:
                settingValuesList.set(1, 3);
                break;
            case R.id.LayoutBackgroundMusic4:
                settingValuesList.set(1, 4);
                break;
            case R.id.LayoutBackgroundMusic5:
                settingValuesList.set(1, 5);
                break;
            case R.id.LayoutBackgroundMusic6:
                settingValuesList.set(1, 6);
                break;
            case R.id.LayoutBackgroundMusic7:
                settingValuesList.set(1, 7);
                break;
            case R.id.LayoutBackgroundMusic8:
                settingValuesList.set(1, 8);
                break;
            // Backgrounds 1 and 4 both clear backgroundView with resource 0. Backgrounds 2, 3, 5,
            // 6 and 7 each apply their own drawable, and 7 takes its drawable from a different R
            // class.
            case R.id.LayoutBackground1:
                settingValuesList.set(0, 1);
                DeimonSettingsBinding binding = this.binding;
                if (binding == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding.backgroundView.setBackgroundResource(0);
                break;
            case R.id.LayoutBackground2:
                settingValuesList.set(0, 2);
                DeimonSettingsBinding binding2 = this.binding;
                if (binding2 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding2.backgroundView.setBackgroundResource(R.drawable.back_white_deimon);
                break;
            case R.id.LayoutBackground3:
                settingValuesList.set(0, 3);
                DeimonSettingsBinding binding3 = this.binding;
                if (binding3 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding3.backgroundView.setBackgroundResource(R.drawable.back_black_deimon);
                break;
            case R.id.LayoutBackground4:
                settingValuesList.set(0, 4);
                DeimonSettingsBinding binding4 = this.binding;
                if (binding4 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding4.backgroundView.setBackgroundResource(0);
                break;
            case R.id.LayoutBackground5:
                settingValuesList.set(0, 5);
                DeimonSettingsBinding binding5 = this.binding;
                if (binding5 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding5.backgroundView.setBackgroundResource(R.drawable.tile_3d_background);
                break;
            case R.id.LayoutBackground6:
                settingValuesList.set(0, 6);
                DeimonSettingsBinding binding6 = this.binding;
                if (binding6 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding6.backgroundView.setBackgroundResource(R.drawable.tile_3d_background_red);
                break;
            case R.id.LayoutBackground7:
                settingValuesList.set(0, 7);
                DeimonSettingsBinding binding7 = this.binding;
                if (binding7 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding7.backgroundView.setBackgroundResource(com.miririx.R.drawable.tile_3d_background_blue);
                break;
            case R.id.LayoutBackgroundTile1:
                settingValuesList.set(13, 1);
                break;
            case R.id.LayoutBackgroundTile2:
                settingValuesList.set(13, 2);
                break;
            case R.id.LayoutBackgroundTile3:
                settingValuesList.set(13, 3);
                break;
            case R.id.LayoutBackgroundTile4:
                settingValuesList.set(13, 4);
                break;
            case R.id.LayoutBackgroundTile5:
                settingValuesList.set(13, 5);
                break;
            case R.id.LayoutBackgroundTile6:
                settingValuesList.set(13, 6);
                break;
            // Central-window mode 1 hides panelA and panelC and shows the PiP row, the PiP app
            // text, both status labels and the PiP hint. onCreateView repeats the same three
            // visibility patterns for the stored value, so a change here must be made there too.
            case R.id.radioButtonCentralWindow1:
                settingValuesList.set(7, 1);
                DeimonSettingsBinding binding8 = this.binding;
                if (binding8 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding8.panelA.setVisibility(View.GONE);
                DeimonSettingsBinding binding11 = this.binding;
                if (binding11 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding11.pipRowLayout.setVisibility(View.VISIBLE);
                DeimonSettingsBinding binding12 = this.binding;
                if (binding12 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding12.pipAppText.setVisibility(View.VISIBLE);
                DeimonSettingsBinding binding13 = this.binding;
                if (binding13 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                ((TextView) binding13.statusLabel1).setVisibility(View.VISIBLE);
                DeimonSettingsBinding binding14 = this.binding;
                if (binding14 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                ((TextView) binding14.statusLabel2).setVisibility(View.VISIBLE);
                DeimonSettingsBinding binding9 = this.binding;
                if (binding9 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding9.pipHintLayout.setVisibility(View.VISIBLE);
                DeimonSettingsBinding binding10 = this.binding;
                if (binding10 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding10.panelC.setVisibility(View.GONE);
                break;
            // Mode 2 is the reverse of mode 1: panelA becomes visible, while every PiP view and
            // panelC are hidden.
            case R.id.radioButtonCentralWindow2:
                settingValuesList.set(7, 2);
                DeimonSettingsBinding binding15 = this.binding;
                if (binding15 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding15.panelA.setVisibility(View.VISIBLE);
                DeimonSettingsBinding binding16 = this.binding;
                if (binding16 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding16.pipRowLayout.setVisibility(View.GONE);
                DeimonSettingsBinding binding17 = this.binding;
                if (binding17 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding17.pipAppText.setVisibility(View.GONE);
                DeimonSettingsBinding binding18 = this.binding;
                if (binding18 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                ((TextView) binding18.statusLabel1).setVisibility(View.GONE);
                DeimonSettingsBinding binding19 = this.binding;
                if (binding19 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                ((TextView) binding19.statusLabel2).setVisibility(View.GONE);
                DeimonSettingsBinding binding20 = this.binding;
                if (binding20 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding20.pipHintLayout.setVisibility(View.GONE);
                DeimonSettingsBinding binding21 = this.binding;
                if (binding21 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding21.panelC.setVisibility(View.GONE);
                break;
            // Mode 3 hides panelA and all PiP views and shows only panelC.
            case R.id.radioButtonCentralWindow3:
                settingValuesList.set(7, 3);
                DeimonSettingsBinding binding22 = this.binding;
                if (binding22 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding22.panelA.setVisibility(View.GONE);
                DeimonSettingsBinding binding23 = this.binding;
                if (binding23 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding23.pipRowLayout.setVisibility(View.GONE);
                DeimonSettingsBinding binding24 = this.binding;
                if (binding24 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding24.pipAppText.setVisibility(View.GONE);
                DeimonSettingsBinding binding25 = this.binding;
                if (binding25 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                ((TextView) binding25.statusLabel1).setVisibility(View.GONE);
                DeimonSettingsBinding binding26 = this.binding;
                if (binding26 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                ((TextView) binding26.statusLabel2).setVisibility(View.GONE);
                DeimonSettingsBinding binding27 = this.binding;
                if (binding27 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding27.pipHintLayout.setVisibility(View.GONE);
                DeimonSettingsBinding binding28 = this.binding;
                if (binding28 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding28.panelC.setVisibility(View.VISIBLE);
                break;
            // Open-PiP and map-type radios only record the choice; no view changes until something
            // else reads settingValues.
            case R.id.radioButtonOpenPiP1:
                settingValuesList.set(9, 1);
                break;
            case R.id.radioButtonOpenPiP2:
                settingValuesList.set(9, 2);
                break;
            case R.id.radioButtonOpenPiP3:
                settingValuesList.set(9, 3);
                break;
            case R.id.radioButtonTypeMap1:
                settingValuesList.set(18, 1);
                break;
            case R.id.radioButtonTypeMap2:
                settingValuesList.set(18, 2);
                break;
            case R.id.radioButtonTypeMap3:
                settingValuesList.set(18, 3);
                break;
            case R.id.radioButtonTypeMap4:
                settingValuesList.set(18, 4);
                break;
            // Line radios leave settingValues alone. They record which line (1-5) is being edited
            // and point spinnerFormat at the format stored in column 2 of that line's row. The
            // text built from '100' and that cell is looked up with findSpinnerPosition among the
            // entries whose labels start with 1000 to 1003. When nothing matches, the first entry
            // is selected.
            case R.id.radioButton_line1_1: {
                this.selectedLine = 1;
                String selectedFormat = Formatter.concatWithInteger("100", this.lineValues[0][2]);
                DeimonSettingsBinding binding29 = this.binding;
                if (binding29 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                Spinner spinnerFormat = (Spinner) binding29.spinnerFormat;
                // Changing the selection this way can trigger the SpinnerItemListener that
                // onCreateView attached to spinnerFormat.
                spinnerFormat.setSelection(findSpinnerPosition(spinnerFormat, selectedFormat));
                break;
            }
            case R.id.radioButton_line1_2: {
                this.selectedLine = 2;
                String selectedFormat = Formatter.concatWithInteger("100", this.lineValues[1][2]);
                DeimonSettingsBinding binding30 = this.binding;
                if (binding30 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                Spinner spinnerFormat = (Spinner) binding30.spinnerFormat;
                spinnerFormat.setSelection(findSpinnerPosition(spinnerFormat, selectedFormat));
                break;
            }
            case R.id.radioButton_line1_3: {
                this.selectedLine = 3;
                String selectedFormat = Formatter.concatWithInteger("100", this.lineValues[2][2]);
                DeimonSettingsBinding binding31 = this.binding;
                if (binding31 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                Spinner spinnerFormat = (Spinner) binding31.spinnerFormat;
                spinnerFormat.setSelection(findSpinnerPosition(spinnerFormat, selectedFormat));
                break;
            }
            case R.id.radioButton_line1_4: {
                this.selectedLine = 4;
                String selectedFormat = Formatter.concatWithInteger("100", this.lineValues[3][2]);
                DeimonSettingsBinding binding32 = this.binding;
                if (binding32 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                Spinner spinnerFormat = (Spinner) binding32.spinnerFormat;
                spinnerFormat.setSelection(findSpinnerPosition(spinnerFormat, selectedFormat));
                break;
            }
            case R.id.radioButton_line1_5: {
                this.selectedLine = 5;
                String selectedFormat = Formatter.concatWithInteger("100", this.lineValues[4][2]);
                DeimonSettingsBinding binding33 = this.binding;
                if (binding33 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                Spinner spinnerFormat = (Spinner) binding33.spinnerFormat;
                spinnerFormat.setSelection(findSpinnerPosition(spinnerFormat, selectedFormat));
                break;
            }
        }
    }

    /**
     * Does all loading and wiring in one pass, in an order later steps depend on. The binding is
     * inflated first, and settingValues is parsed before any widget reads it. lineValues and both
     * adapters are filled before the line labels are built, and updateDescriptionLabels runs last
     * so it copies the final labels. Checkboxes read through getOrNull fall back to unchecked, but
     * the direct get reads of indexes 7, 11, 12 and 14 throw when the list is too short.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // The binding is stored in a field because onClick, onActivityResult and the helper
        // methods reach views through it long after this method returns.
        DeimonSettingsBinding inflate = DeimonSettingsBinding.inflate(this.getLayoutInflater());
        this.binding = inflate;
        ConstraintLayout createView = inflate.rootLayout;
        createView.getClass();

        // Load preferences
        FragmentActivity activity = this.activity;
        activity.getClass();
        // The stored string is looked up under the key held in R.string.setting834; when nothing
        // is stored, the literal default below is used instead.
        String defaultSettings = activity.getString(R.string.setting834);
        // The default has 26 '|'-separated entries, each a type letter (I, B or F), a colon and a
        // value. Positions line up with the settingValues indexes: entry 11 is F:0.7 for
        // editScale, entry 12 is I:50 for editCount and entry 14 is B:false for the frame rows.
        String defaultValue = "I:3|I:2|B:false|B:false|B:true|B:true|B:false|I:3|B:false|I:1|B:false|F:0.7|I:50|I:3|B:false|B:false|B:false|B:false|I:3|B:true|I:25|I:1|B:false|B:false|B:false|B:false";
        String settingValuesString = (String) PreferenceStore.getPreference(activity, defaultSettings, defaultValue);
        Collection collection = (Collection) TaskUtils.parseTypedValues(settingValuesString);
        // Copying into a new ArrayList guarantees that onClick's set calls work, whatever
        // collection parseTypedValues returned.
        settingValues = new ArrayList(collection);

        // Setup checkLogEnabled
        DeimonSettingsBinding binding = this.binding;
        if (binding == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkLogEnabled = binding.checkLogEnabled;
        // checkLogEnabled does not come from settingValues. It shows element 28 of
        // MainService.messageQueue, which must be a non-null Boolean.
        Object messageValue = MainService.messageQueue.get(28);
        messageValue.getClass();
        checkLogEnabled.setChecked((Boolean) messageValue);

        // The SettingsToggleListener tags used in this method run from 0 to 18, each used for
        // exactly one checkbox, so no two checkboxes share a tag.
        binding.checkLogEnabled.setOnClickListener(new SettingsToggleListener(this, (byte) 12));

        // Setup checkShowAuto
        DeimonSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowAuto = binding2.checkShowAuto;
        // getOrNull returns null for a missing index, and anything that is not a Boolean counts as
        // false. A short or mistyped list therefore leaves the box unchecked instead of throwing.
        // Every settingValues checkbox below follows the same pattern.
        Object showAutoValue = CollectionUnwrap.getOrNull(settingValues, 25);
        boolean showAuto = showAutoValue instanceof Boolean ? (Boolean) showAutoValue : false;
        checkShowAuto.setChecked(showAuto);

        binding2.checkShowAuto.setOnClickListener(new SettingsToggleListener(this, (byte) 3));

        // Setup checkShowMusic
        DeimonSettingsBinding binding3 = this.binding;
        if (binding3 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowMusic = binding3.checkShowMusic;
        Object showMusicValue = CollectionUnwrap.getOrNull(settingValues, 24);
        boolean showMusic = showMusicValue instanceof Boolean ? (Boolean) showMusicValue : false;
        checkShowMusic.setChecked(showMusic);

        binding3.checkShowMusic.setOnClickListener(new SettingsToggleListener(this, (byte) 5));

        // Setup checkShowPanel
        DeimonSettingsBinding binding4 = this.binding;
        if (binding4 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowPanel = binding4.checkShowPanel;
        Object showPanelValue = CollectionUnwrap.getOrNull(settingValues, 23);
        boolean showPanel = showPanelValue instanceof Boolean ? (Boolean) showPanelValue : false;
        checkShowPanel.setChecked(showPanel);

        binding4.checkShowPanel.setOnClickListener(new SettingsToggleListener(this, (byte) 6));

        // Setup checkShowWeather
        DeimonSettingsBinding binding5 = this.binding;
        if (binding5 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowWeather = binding5.checkShowWeather;
        Object showWeatherValue = CollectionUnwrap.getOrNull(settingValues, 22);
        boolean showWeather = showWeatherValue instanceof Boolean ? (Boolean) showWeatherValue : false;
        checkShowWeather.setChecked(showWeather);

        binding5.checkShowWeather.setOnClickListener(new SettingsToggleListener(this, (byte) 7));

        // Setup checkShowTemp
        DeimonSettingsBinding binding6 = this.binding;
        if (binding6 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowTemp = binding6.checkShowTemp;
        Object showTempValue = CollectionUnwrap.getOrNull(settingValues, 19);
        boolean showTemp = showTempValue instanceof Boolean ? (Boolean) showTempValue : false;
        checkShowTemp.setChecked(showTemp);

        binding6.checkShowTemp.setOnClickListener(new SettingsToggleListener(this, (byte) 8));

        // Setup radioTypeMap radio buttons
        DeimonSettingsBinding binding7 = this.binding;
        if (binding7 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        // List order sets the mapping: stored value n checks the nth button, the same 1-4 values
        // onClick writes to index 18.
        List radioTypeMapButtons = ArrayUtils.asList(new RadioButton[]{(RadioButton) binding7.radioTypeMap1, (RadioButton) binding7.radioTypeMap2, (RadioButton) binding7.radioTypeMap3, (RadioButton) binding7.radioTypeMap4});

        for (Object item : radioTypeMapButtons) {
            CompoundButton button = (CompoundButton) item;
            button.setOnClickListener(this);
        }

        // Get preference index
        Object typeMapValue = CollectionUnwrap.getOrNull(settingValues, 18);
        // A non-Integer entry falls back to 18, which coerceIn(…, 1, 4) clamps to 4, so the last
        // button is checked. A stored 3 gives list index 2, the third button, and any value below
        // 1 clamps to the first.
        int typeMapIndex = typeMapValue instanceof Integer ? (Integer) typeMapValue : 18;
        ((RadioButton) radioTypeMapButtons.get(RangesKt.coerceIn(typeMapIndex, 1, radioTypeMapButtons.size()) - 1)).setChecked(true);

        // Setup checkShowMap
        DeimonSettingsBinding binding8 = this.binding;
        if (binding8 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowMap = binding8.checkShowMap;
        Object showMapValue = CollectionUnwrap.getOrNull(settingValues, 17);
        boolean showMap = showMapValue instanceof Boolean ? (Boolean) showMapValue : false;
        checkShowMap.setChecked(showMap);

        binding8.checkShowMap.setOnClickListener(new SettingsToggleListener(this, (byte) 9));

        // Setup checkShowPip
        DeimonSettingsBinding binding9 = this.binding;
        if (binding9 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowPip = binding9.checkShowPip;
        Object showPipValue = CollectionUnwrap.getOrNull(settingValues, 16);
        boolean showPip = showPipValue instanceof Boolean ? (Boolean) showPipValue : false;
        checkShowPip.setChecked(showPip);

        binding9.checkShowPip.setOnClickListener(new SettingsToggleListener(this, (byte) 10));

        // Setup checkShowDigital
        DeimonSettingsBinding binding10 = this.binding;
        if (binding10 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowDigital = binding10.checkShowDigital;
        Object showDigitalValue = CollectionUnwrap.getOrNull(settingValues, 15);
        boolean showDigital = showDigitalValue instanceof Boolean ? (Boolean) showDigitalValue : false;
        checkShowDigital.setChecked(showDigital);

        binding10.checkShowDigital.setOnClickListener(new SettingsToggleListener(this, (byte) 11));

        // Setup touch rows
        DeimonSettingsBinding binding11 = this.binding;
        if (binding11 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        // Touch rows take SettingsTouchListener2 tags 4 and 5 here. Rows B1 and B2 take 0 and 1,
        // the PiP row 2 and touchRow6 3, so each of the six tags is used once.
        binding11.touchRow1.setOnTouchListener(new SettingsTouchListener2(this, (byte) 4));

        // Setup touch row 2
        DeimonSettingsBinding binding12 = this.binding;
        if (binding12 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        binding12.touchRow2.setOnTouchListener(new SettingsTouchListener2(this, (byte) 5));

        // Update the visibility of the layouts based on the selection
        this.updateLayoutVisibility();

        // Setup checkShowFrame
        DeimonSettingsBinding binding13 = this.binding;
        // updateLayoutVisibility has just run on settingValues[14], and the frame checkbox below
        // shows that same entry, so the rows and the box start out consistent.
        if (binding13 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowFrame = binding13.checkShowFrame;
        Object showFrameValue = CollectionUnwrap.getOrNull(settingValues, 14);
        boolean showFrame = showFrameValue instanceof Boolean ? (Boolean) showFrameValue : false;
        checkShowFrame.setChecked(showFrame);

        binding13.checkShowFrame.setOnClickListener(new SettingsToggleListener(this, (byte) 13));

        // Setup radioBackgroundTile radio buttons
        DeimonSettingsBinding binding14 = this.binding;
        if (binding14 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        List radioBackgroundTileButtons = ArrayUtils.asList(new RadioButton[]{
                binding14.radioBackgroundTile1,
                binding14.radioBackgroundTile2,
                binding14.radioBackgroundTile3,
                binding14.radioBackgroundTile4,
                binding14.radioBackgroundTile5,
                binding14.radioBackgroundTile6
        });

        for (Object item : radioBackgroundTileButtons) {
            CompoundButton button = (CompoundButton) item;
            button.setOnClickListener(this);
        }

        // Get preference index
        Object backgroundTileValue = CollectionUnwrap.getOrNull(settingValues, 13);
        // The fallback 13 clamps to 6, the last tile button. The default I:3 checks the third.
        int backgroundTileIndex = backgroundTileValue instanceof Integer ? (Integer) backgroundTileValue : 13;
        ((RadioButton) radioBackgroundTileButtons.get(RangesKt.coerceIn(backgroundTileIndex, 1, radioBackgroundTileButtons.size()) - 1)).setChecked(true);

        // Setup checkDebug
        DeimonSettingsBinding binding15 = this.binding;
        if (binding15 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        // checkDebug mirrors MainService.debugFlag rather than any settingValues entry.
        binding15.checkDebug.setChecked(MainService.debugFlag);

        binding15.checkDebug.setOnClickListener(new SettingsToggleListener(this, (byte) 14));

        // Setup checkPersistent
        DeimonSettingsBinding binding16 = this.binding;
        if (binding16 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkPersistent = binding16.checkPersistent;

        FragmentActivity activity2 = this.activity;
        activity2.getClass();
        String persistentKey = activity2.getString(R.string.setting841);
        // checkPersistent has its own preference under the setting841 key and counts as checked
        // when nothing is stored. It is not part of the string onPause writes.
        boolean persistentValue = PreferenceStore.getPreference(activity2, persistentKey, Boolean.TRUE).booleanValue();
        checkPersistent.setChecked(persistentValue);

        binding16.checkPersistent.setOnClickListener(new SettingsToggleListener(this, (byte) 15));

        // Setup checkShowSpeed
        DeimonSettingsBinding binding17 = this.binding;
        if (binding17 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowSpeed = binding17.checkShowSpeed;
        Object showSpeedValue = CollectionUnwrap.getOrNull(settingValues, 10);
        boolean showSpeed = showSpeedValue instanceof Boolean ? (Boolean) showSpeedValue : false;
        checkShowSpeed.setChecked(showSpeed);

        binding17.checkShowSpeed.setOnClickListener(new SettingsToggleListener(this, (byte) 16));

        // Setup editScale
        DeimonSettingsBinding binding18 = this.binding;
        if (binding18 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }

        // Index 11 must hold a Float, because casting an Object to float unboxes through Float. A
        // null fails at getClass, and an Integer or Double throws ClassCastException. The default
        // F:0.7 shows as 0.7.
        Object scaleValue = settingValues.get(11);
        scaleValue.getClass();
        float scale = (float) scaleValue;
        binding18.editScale.setText(String.valueOf(scale));

        // TextWatcherAdapter tags 0 and 1 serve editScale and editCount, and tags 2 to 6 serve
        // editRow1 to editRow5.
        binding18.editScale.addTextChangedListener(new TextWatcherAdapter(this, (byte) 0));

        // Setup editCount
        DeimonSettingsBinding binding19 = this.binding;
        if (binding19 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }

        // Index 12 must hold an Integer; with the default I:50 the field shows 50.
        Object countValue = settingValues.get(12);
        countValue.getClass();
        int count = (int) countValue;
        ((EditText) binding19.editCount).setText(String.valueOf(count));

        ((EditText) binding19.editCount).addTextChangedListener(new TextWatcherAdapter(this, (byte) 1));

        // Setup radioBackground radio buttons
        DeimonSettingsBinding binding20 = this.binding;
        if (binding20 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        List radioBackgroundButtons = ArrayUtils.asList(new RadioButton[]{
                binding20.radioBackground1,
                binding20.radioBackground2,
                binding20.radioBackground3,
                binding20.radioBackground4,
                binding20.radioBackground5,
                binding20.radioBackground6,
                binding20.radioBackground7
        });

        for (Object item : radioBackgroundButtons) {
            CompoundButton button = (CompoundButton) item;
            button.setOnClickListener(this);
        }

        // Get preference index
        Object backgroundValue = CollectionUnwrap.getOrNull(settingValues, 0);
        // The fallback 0 clamps to 1, so an unreadable background entry checks the first of the
        // seven buttons. A stored 7 checks the last. This only checks a radio; backgroundView gets
        // its drawable only from onClick.
        int backgroundIndex = backgroundValue instanceof Integer ? (Integer) backgroundValue : 0;
        ((RadioButton) radioBackgroundButtons.get(RangesKt.coerceIn(backgroundIndex, 1, radioBackgroundButtons.size()) - 1)).setChecked(true);

        // Setup radioOpenPip radio buttons
        DeimonSettingsBinding binding21 = this.binding;
        if (binding21 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        List radioOpenPipButtons = ArrayUtils.asList(new RadioButton[]{(RadioButton) binding21.radioOpenPip1, (RadioButton) binding21.radioOpenPip2, (RadioButton) binding21.radioOpenPip3});

        for (Object item : radioOpenPipButtons) {
            CompoundButton button = (CompoundButton) item;
            button.setOnClickListener(this);
        }

        // Get preference index
        Object openPipValue = CollectionUnwrap.getOrNull(settingValues, 9);
        // The fallback 9 clamps to 3, the last of the three open-PiP buttons. The default I:1
        // checks the first.
        int openPipIndex = openPipValue instanceof Integer ? (Integer) openPipValue : 9;
        ((RadioButton) radioOpenPipButtons.get(RangesKt.coerceIn(openPipIndex, 1, radioOpenPipButtons.size()) - 1)).setChecked(true);

        // Setup radioBackgroundMusic radio buttons
        DeimonSettingsBinding binding22 = this.binding;
        if (binding22 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        List radioBackgroundMusicButtons = ArrayUtils.asList(new RadioButton[]{
                binding22.radioBackgroundMusic1,
                binding22.radioBackgroundMusic2,
                binding22.radioBackgroundMusic3,
                binding22.radioBackgroundMusic4,
                binding22.radioBackgroundMusic5,
                binding22.radioBackgroundMusic6,
                binding22.radioBackgroundMusic7,
                binding22.radioBackgroundMusic8
        });

        for (Object item : radioBackgroundMusicButtons) {
            CompoundButton button = (CompoundButton) item;
            button.setOnClickListener(this);
        }

        // Get preference index
        Object backgroundMusicValue = CollectionUnwrap.getOrNull(settingValues, 1);
        // The fallback 1 checks the first of the eight music buttons; the default I:2 checks the
        // second.
        int backgroundMusicIndex = backgroundMusicValue instanceof Integer ? (Integer) backgroundMusicValue : 1;
        ((RadioButton) radioBackgroundMusicButtons.get(RangesKt.coerceIn(backgroundMusicIndex, 1, radioBackgroundMusicButtons.size()) - 1)).setChecked(true);

        // Setup checkShowDate
        DeimonSettingsBinding binding23 = this.binding;
        if (binding23 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowDate = binding23.checkShowDate;
        Object showDateValue = CollectionUnwrap.getOrNull(settingValues, 2);
        boolean showDate = showDateValue instanceof Boolean ? (Boolean) showDateValue : false;
        checkShowDate.setChecked(showDate);

        binding23.checkShowDate.setOnClickListener(new SettingsToggleListener(this, (byte) 17));

        // Setup checkShowTurn
        DeimonSettingsBinding binding24 = this.binding;
        if (binding24 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowTurn = binding24.checkShowTurn;
        Object showTurnValue = CollectionUnwrap.getOrNull(settingValues, 3);
        boolean showTurn = showTurnValue instanceof Boolean ? (Boolean) showTurnValue : false;
        checkShowTurn.setChecked(showTurn);

        binding24.checkShowTurn.setOnClickListener(new SettingsToggleListener(this, (byte) 18));

        // Setup checkShowIcon
        DeimonSettingsBinding binding25 = this.binding;
        if (binding25 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowIcon = binding25.checkShowIcon;
        Object showIconValue = CollectionUnwrap.getOrNull(settingValues, 4);
        boolean showIcon = showIconValue instanceof Boolean ? (Boolean) showIconValue : false;
        checkShowIcon.setChecked(showIcon);

        binding25.checkShowIcon.setOnClickListener(new SettingsToggleListener(this, (byte) 0));

        // Setup checkShowInfo
        DeimonSettingsBinding binding26 = this.binding;
        if (binding26 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowInfo = binding26.checkShowInfo;
        Object showInfoValue = CollectionUnwrap.getOrNull(settingValues, 5);
        boolean showInfo = showInfoValue instanceof Boolean ? (Boolean) showInfoValue : false;
        checkShowInfo.setChecked(showInfo);

        binding26.checkShowInfo.setOnClickListener(new SettingsToggleListener(this, (byte) 1));

        // Setup checkShowButton
        DeimonSettingsBinding binding27 = this.binding;
        if (binding27 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkShowButton = binding27.checkShowButton;
        Object showButtonValue = CollectionUnwrap.getOrNull(settingValues, 6);
        boolean showButton = showButtonValue instanceof Boolean ? (Boolean) showButtonValue : false;
        checkShowButton.setChecked(showButton);

        binding27.checkShowButton.setOnClickListener(new SettingsToggleListener(this, (byte) 2));

        // Setup radioCentralWindow radio buttons
        DeimonSettingsBinding binding28 = this.binding;
        if (binding28 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        List radioCentralWindowButtons = ArrayUtils.asList(new RadioButton[]{
                binding28.radioCentralWindow1,
                binding28.radioCentralWindow2,
                binding28.radioCentralWindow3
        });

        for (Object item : radioCentralWindowButtons) {
            CompoundButton button = (CompoundButton) item;
            button.setOnClickListener(this);
        }

        // Get preference index
        Object centralWindowIndexValue = CollectionUnwrap.getOrNull(settingValues, 7);
        // The fallback 7 clamps to 3, the third button. The panel update below reads index 7 again
        // with get, which throws when the list has fewer than eight entries.
        int centralWindowIndex = centralWindowIndexValue instanceof Integer ? (Integer) centralWindowIndexValue : 7;
        ((RadioButton) radioCentralWindowButtons.get(RangesKt.coerceIn(centralWindowIndex, 1, radioCentralWindowButtons.size()) - 1)).setChecked(true);

        // Update layout based on central window selection
        Object centralWindowValue = settingValues.get(7);

        // Applies the panel layout for the stored central-window mode, using the same three
        // patterns onClick applies. A value other than 1, 2 or 3 leaves every panel as the layout
        // defines it. The default I:3 shows only panelC.
        if (Checks.areEqual(centralWindowValue, 1)) {
            DeimonSettingsBinding binding29 = this.binding;
            if (binding29 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding29.panelA.setVisibility(View.GONE);
            DeimonSettingsBinding binding30 = this.binding;
            if (binding30 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding30.pipRowLayout.setVisibility(View.VISIBLE);
            DeimonSettingsBinding binding31 = this.binding;
            if (binding31 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding31.pipAppText.setVisibility(View.VISIBLE);
            DeimonSettingsBinding binding32 = this.binding;
            if (binding32 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            ((TextView) binding32.statusLabel1).setVisibility(View.VISIBLE);
            DeimonSettingsBinding binding33 = this.binding;
            if (binding33 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            ((TextView) binding33.statusLabel2).setVisibility(View.VISIBLE);
            DeimonSettingsBinding binding34 = this.binding;
            if (binding34 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding34.pipHintLayout.setVisibility(View.VISIBLE);
            DeimonSettingsBinding binding35 = this.binding;
            if (binding35 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding35.panelC.setVisibility(View.GONE);
        } else if (Checks.areEqual(centralWindowValue, 2)) {
            DeimonSettingsBinding binding29 = this.binding;
            if (binding29 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding29.panelA.setVisibility(View.VISIBLE);
            DeimonSettingsBinding binding30 = this.binding;
            if (binding30 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding30.pipRowLayout.setVisibility(View.GONE);
            DeimonSettingsBinding binding31 = this.binding;
            if (binding31 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding31.pipAppText.setVisibility(View.GONE);
            DeimonSettingsBinding binding32 = this.binding;
            if (binding32 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            ((TextView) binding32.statusLabel1).setVisibility(View.GONE);
            DeimonSettingsBinding binding33 = this.binding;
            if (binding33 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            ((TextView) binding33.statusLabel2).setVisibility(View.GONE);
            DeimonSettingsBinding binding34 = this.binding;
            if (binding34 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding34.pipHintLayout.setVisibility(View.GONE);
            DeimonSettingsBinding binding35 = this.binding;
            if (binding35 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding35.panelC.setVisibility(View.GONE);
        } else if (Checks.areEqual(centralWindowValue, 3)) {
            DeimonSettingsBinding binding29 = this.binding;
            if (binding29 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding29.panelA.setVisibility(View.GONE);
            DeimonSettingsBinding binding30 = this.binding;
            if (binding30 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding30.pipRowLayout.setVisibility(View.GONE);
            DeimonSettingsBinding binding31 = this.binding;
            if (binding31 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding31.pipAppText.setVisibility(View.GONE);
            DeimonSettingsBinding binding32 = this.binding;
            if (binding32 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            ((TextView) binding32.statusLabel1).setVisibility(View.GONE);
            DeimonSettingsBinding binding33 = this.binding;
            if (binding33 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            ((TextView) binding33.statusLabel2).setVisibility(View.GONE);
            DeimonSettingsBinding binding34 = this.binding;
            if (binding34 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding34.pipHintLayout.setVisibility(View.GONE);
            DeimonSettingsBinding binding35 = this.binding;
            if (binding35 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding35.panelC.setVisibility(View.VISIBLE);
        }

        // Setup checkAlertSound
        DeimonSettingsBinding binding29 = this.binding;
        if (binding29 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        CompoundButton checkAlertSound = binding29.checkAlertSound;
        Object alertSoundValue = CollectionUnwrap.getOrNull(settingValues, 8);
        boolean alertSound = alertSoundValue instanceof Boolean ? (Boolean) alertSoundValue : false;
        checkAlertSound.setChecked(alertSound);

        binding29.checkAlertSound.setOnClickListener(new SettingsToggleListener(this, (byte) 4));

        // Update panelB visibility based on checkAlertSound
        DeimonSettingsBinding binding30 = this.binding;
        if (binding30 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        // panelB follows the state just given to checkAlertSound from index 8. A false, missing or
        // non-Boolean entry hides it, and the default B:false hides it.
        boolean alertSoundChecked = binding30.checkAlertSound.isChecked();
        if (alertSoundChecked) {
            DeimonSettingsBinding binding31 = this.binding;
            if (binding31 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding31.panelB.setVisibility(View.VISIBLE);
        } else {
            DeimonSettingsBinding binding32 = this.binding;
            if (binding32 == null) {
                Checks.failNotInitialized("UIBinding");
                throw null;
            }
            binding32.panelB.setVisibility(View.GONE);
        }

        // Load image from storage and display it
        try {
            // Reloads the main preview from the same path request 2 of onActivityResult builds:
            // the storage directory plus the setting835 name. With no file present, the preview
            // keeps its layout image. Any exception is swallowed.
            SpeedCameraHelper helper = MainService.lock;
            FragmentActivity activity3 = this.activity;
            activity3.getClass();
            helper.getClass();
            StringBuffer buffer = SpeedCameraHelper.getStoragePath(activity3);
            Context context = this.activity;
            context.getClass();
            String path = buffer.append(context.getString(R.string.setting835)).toString();
            File imageFile = new File(path);
            if (imageFile.exists()) {
                // BitmapFactory.decodeFile returns null for a file it cannot decode, and that null
                // then clears the preview.
                Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                DeimonSettingsBinding binding33 = this.binding;
                if (binding33 == null) {
                    Checks.failNotInitialized("UIBinding");
                    throw null;
                }
                binding33.imagePreviewMain.setImageBitmap(myBitmap);
            }
        } catch (Throwable ignored) {
            // Ignore exceptions
        }

        // Setup touch row B1
        DeimonSettingsBinding binding34 = this.binding;
        if (binding34 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        // Rows B1 and B2 take touch tags 0 and 1.
        binding34.touchRowB1.setOnTouchListener(new SettingsTouchListener2(this, (byte) 0));

        // Setup touch row B2
        DeimonSettingsBinding binding35 = this.binding;
        if (binding35 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        binding35.touchRowB2.setOnTouchListener(new SettingsTouchListener2(this, (byte) 1));

        // Get stored PiP application
        FragmentActivity activity17 = this.activity;
        activity17.getClass();
        String activity17Key = activity17.getString(R.string.setting837);
        // The PiP app preference under setting837 defaults to ':::'. The code below reads parts 0
        // to 3, so the split must yield four elements or get throws. Only the first two parts are
        // displayed.
        String activity17Value = (String) PreferenceStore.getPreference(activity17, activity17Key, ":::");

        // Split the stored value into parts
        List activity17Parts = StringUtils.splitLimit(activity17Value, new String[]{":"}, 2);
        // The first two parts become the app text. The third and fourth are read into locals but
        // not displayed.
        String token1 = (String) activity17Parts.get(0);
        String token2 = (String) activity17Parts.get(1);

        String token3 = (String) activity17Parts.get(2);
        String token4 = (String) activity17Parts.get(3);

        // Set the appText
        DeimonSettingsBinding binding36 = this.binding;
        if (binding36 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        // The text is a fixed caption, then the first part, then the second part in parentheses.
        // Parts 'A' and 'b.c' give the caption followed by 'A (b.c)'. pipAppText is one of the
        // views shown only in central-window mode 1.
        String appText = Formatter.concatFive("В окне PiP запускается приложение ", token1, " (", token2, ")");
        binding36.pipAppText.setText(appText);

        // Set the touch listener for the row layout
        DeimonSettingsBinding binding37 = this.binding;
        if (binding37 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        // pipRowLayout is the row that onClick makes visible only in central-window mode 1; its
        // touch listener takes tag 2.
        binding37.pipRowLayout.setOnTouchListener(new SettingsTouchListener2(this, (byte) 2));

        // Setup touch row 6
        DeimonSettingsBinding binding38 = this.binding;
        if (binding38 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        binding38.touchRow6.setOnTouchListener(new SettingsTouchListener2(this, (byte) 3));

        // Load settings texts
        FragmentActivity activity18 = this.activity;
        activity18.getClass();
        // The default holds five '!'-separated entries, each containing a newline. The edit rows
        // read indexes 0 to 4, so a stored string must split into at least five parts.
        String activity18Setting = (String) PreferenceStore.getPreference(activity18, activity18.getString(R.string.setting839),
                "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км");

        // Split the settings text into lines
        List settingLines = StringUtils.splitLimit(activity18Setting, new String[]{"!"}, 6);
        // This replaces the constructor's array of empty strings with the split result.
        // showSettingsInfo later joins whatever array is stored here.
        this.settingTexts = (String[]) settingLines.toArray(new String[0]);

        // Setup editRow1
        DeimonSettingsBinding binding39 = this.binding;
        if (binding39 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        // Each edit row shows the text at its own index, and its watcher tag is that index plus 2.
        binding39.editRow1.setText(this.settingTexts[0]);

        binding39.editRow1.addTextChangedListener(new TextWatcherAdapter(this, (byte) 2));

        // Setup editRow2
        DeimonSettingsBinding binding40 = this.binding;
        if (binding40 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        binding40.editRow2.setText(this.settingTexts[1]);

        binding40.editRow2.addTextChangedListener(new TextWatcherAdapter(this, (byte) 3));

        // Setup editRow3
        DeimonSettingsBinding binding41 = this.binding;
        if (binding41 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        binding41.editRow3.setText(this.settingTexts[2]);

        binding41.editRow3.addTextChangedListener(new TextWatcherAdapter(this, (byte) 4));

        // Setup editRow4
        DeimonSettingsBinding binding42 = this.binding;
        if (binding42 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        ((EditText) binding42.editRow4).setText(this.settingTexts[3]);

        ((EditText) binding42.editRow4).addTextChangedListener(new TextWatcherAdapter(this, (byte) 5));

        // Setup editRow5
        DeimonSettingsBinding binding43 = this.binding;
        if (binding43 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        ((EditText) binding43.editRow5).setText(this.settingTexts[4]);

        ((EditText) binding43.editRow5).addTextChangedListener(new TextWatcherAdapter(this, (byte) 6));

        // Load line values from settings
        FragmentActivity activity4 = this.activity;
        activity4.getClass();
        // The default is 24 comma-separated integers, 6 rows of 4. The first row, 1,18,1,0,
        // selects cachedItems entry 18 with 1 in the format column, and the last row is all zeros.
        String activity4Setting = (String) PreferenceStore.getPreference(activity4, activity4.getString(R.string.setting840),
                "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0");

        // Split the lines
        List lineSplit = StringUtils.splitLimit(activity4Setting, new String[]{","}, 6);
        // chunkedRows groups the split parts into rows of columnCount (4) cells, with
        // ValueConverter tag 0 passed along. The result becomes a String[][] of at most rowCount
        // rows for the loop below.
        String[][] lines = (String[][]) CollectionUnwrap.chunkedRows((Iterable) lineSplit, columnCount, new ValueConverter((byte)0)).toArray(new String[0][]);

        // Initialize line values
        try {
            // Fills lineValues cell by cell. An index overrun, from a short row or too few rows,
            // stops the loop. Cells it never reaches keep their previous values, which are zeros
            // on a first load.
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                for (int lineIndex = 0; lineIndex < columnCount; lineIndex++) {
                    lineValues[rowIndex][lineIndex] = Integer.parseInt(lines[rowIndex][lineIndex]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
            // Ignore exceptions
        }

        // Initialize selectedLine
        selectedLine = 0;

        // Initialize dataAdapter
        List adapterData = new ArrayList();
        // The fixed entries start with four-digit codes: 9001 and 9002 match line type 9 with
        // subtypes 1 and 2, and 8003 and 8004 match type 8 with subtypes 3 and 4. These are the
        // same codes the radio labels below show in parentheses.
        adapterData.add("9001 Пусто");
        adapterData.add("9002 Скрыть");
        adapterData.add("8003 Дата и время");
        adapterData.add("8004 GPS данные");

        // Add cached items to adapterData; the loop ends on the first failing index
        try {
            // Each cached item with a non-empty name is added as '1', its index in three digits, a
            // space and its name. Iteration continues until get throws at an index past the end,
            // or an element is null, and the catch turns that into the end of the list.
            int cachedItemsSize = VestaXR.cachedItems.size() + 1;
            if (0 <= cachedItemsSize) {
                for (int i = 0; i <= cachedItemsSize; i++) {
                    Object clockItemValueObj = VestaXR.cachedItems.get(i);
                    clockItemValueObj.getClass();
                    String clockItemValueStr = ((MetricValue) clockItemValueObj).name;
                    if (!Checks.areEqual(clockItemValueStr, "")) {
                        // '%03d' pads the index to three digits: 7 becomes 007 and 18 becomes 018,
                        // so index 18 named X is listed as '1018 X'.
                        String clockItemName = String.format("%03d", i);
                        String adapterItem = "1" + clockItemName + " " + ((MetricValue) VestaXR.cachedItems.get(i)).name;
                        adapterData.add(adapterItem);
                    }
                    if (i == cachedItemsSize) {
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
            // Ignore exceptions
        }

        // Add weather items to adapterData
        try {
            // Weather items use the same scheme with a leading '2': index 3 named Y becomes '2003
            // Y'. The loop likewise ends when get throws past the last element.
            int weatherItemsSize = VestaXR.weatherItems.size();
            if (0 <= weatherItemsSize) {
                for (int i = 0; i <= weatherItemsSize; i++) {
                    Object sensorValueObj = VestaXR.weatherItems.get(i);
                    sensorValueObj.getClass();
                    String sensorValueStr = ((Setting) sensorValueObj).name;
                    if (!Checks.areEqual(sensorValueStr, "")) {
                        String sensorName = String.format("%03d", i);
                        String adapterItem = "2" + sensorName + " " + ((Setting) VestaXR.weatherItems.get(i)).name;
                        adapterData.add(adapterItem);
                    }
                    if (i == weatherItemsSize) {
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
            // Ignore exceptions
        }

        // Set dataAdapter to spinnerSource
        FragmentActivity activity15 = this.activity;
        activity15.getClass();
        // The same dropdown layout serves both the closed spinner and its open list.
        ArrayAdapter dataAdapter = new ArrayAdapter(activity15, android.R.layout.simple_spinner_dropdown_item, adapterData);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        DeimonSettingsBinding binding44 = this.binding;
        if (binding44 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        ((Spinner) binding44.spinnerSource).setAdapter(dataAdapter);

        // Setup spinnerSource
        DeimonSettingsBinding binding45 = this.binding;
        // spinnerSource and spinnerFormat share SpinnerItemListener, told apart by tags 0 and 1.
        if (binding45 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        ((Spinner) binding45.spinnerSource).setOnItemSelectedListener(new SpinnerItemListener(this, (byte) 0));

        // Create a new ArrayList to hold the formats
        List spinnerData = new ArrayList();
        // Format entries start with codes 1000 to 1003. onClick matches the text built from '100'
        // and column 2 of a line row against these labels.
        spinnerData.add("1000 Целочисленное значение");
        spinnerData.add("1001 Дробное значение с 1 цифрой после запятой");
        spinnerData.add("1002 Дробное значение с 2 цифрам после запятой");
        spinnerData.add("1003 Логическое значение (Да/Нет)");

        // Setup formatAdapter for the spinnerFormat
        FragmentActivity activity16 = this.activity;
        activity16.getClass();
        ArrayAdapter formatAdapter = new ArrayAdapter(activity16, android.R.layout.simple_spinner_dropdown_item, spinnerData);

        formatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        DeimonSettingsBinding binding46 = this.binding;
        if (binding46 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        ((Spinner) binding46.spinnerFormat).setAdapter(formatAdapter);

        // Setup spinnerFormat
        DeimonSettingsBinding binding47 = this.binding;
        if (binding47 == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        ((Spinner) binding47.spinnerFormat).setOnItemSelectedListener(new SpinnerItemListener(this, (byte) 1));

        // Setup radioLine radio buttons
        List radioLineButtons = ArrayUtils.asList(new RadioButton[]{
                binding47.radioLine1,
                binding47.radioLine2,
                (RadioButton) binding47.radioLine3,
                (RadioButton) binding47.radioLine4,
                (RadioButton) binding47.radioLine5
        });

        // All five line radios report to onClick, which uses their ids to set selectedLine and
        // sync spinnerFormat.
        for (Object item : radioLineButtons) {
            CompoundButton button = (CompoundButton) item;
            button.setOnClickListener(this);
        }

        // Setup radioLine labels
        for (int lineIndex = 0; lineIndex < 5; lineIndex++) {
            // Labels the first five rows by column 0: 0 leaves the button text untouched, 1 and 2
            // look up a named item, 8 and 9 use fixed texts, and any other value sets nothing.
            // radioLine n shows row n-1.
            Integer lineValue = lineValues[lineIndex][0];
            // Comparing the Integer with 0 unboxes it; every cell is non-null because the
            // constructor fills all of them and the parse only stores parseInt results.
            if (lineValue == 0) {
                continue;
            } else {
                int firstValue = lineValues[lineIndex][0];
                if (firstValue == 1) {
                    // The type 1 prefix is '(10', the index in at least two digits, and ') '. The
                    // default first row (1,18,…) gives '(1018) ', the same code the source spinner
                    // lists as '1018' for that item.
                    String labelPrefix = TextUtils2.concat3("(10", String.format("%02d", lineValues[lineIndex][1]), ") ");
                    // lineIndex + 1 is the 1-based line number, and it picks which of radioLine1
                    // to radioLine5 receives the text.
                    if (lineIndex + 1 == 1) {
                        DeimonSettingsBinding binding48 = this.binding;
                        if (binding48 == null) {
                            Checks.failNotInitialized("UIBinding");
                            throw null;
                        }
                        RadioButton radioLine1 = (RadioButton) binding48.radioLine1;
                        ArrayList cachedItems = VestaXR.cachedItems;
                        // Formatter.getListItem is given the stored index and the cachedItems
                        // list. Its result is cast to MetricValue, the element type the adapter
                        // loop also reads from cachedItems.
                        Object listItem = Formatter.getListItem(lineValues[lineIndex][1], cachedItems);
                        String buttonText = labelPrefix.concat(((MetricValue) listItem).name);
                        radioLine1.setText(buttonText);
                    } else if (lineIndex + 1 == 2) {
                        DeimonSettingsBinding binding49 = this.binding;
                        if (binding49 == null) {
                            Checks.failNotInitialized("UIBinding");
                            throw null;
                        }
                        RadioButton radioLine2 = (RadioButton) binding49.radioLine2;
                        ArrayList cachedItems = VestaXR.cachedItems;
                        Object listItem = Formatter.getListItem(lineValues[lineIndex][1], cachedItems);
                        String buttonText = labelPrefix.concat(((MetricValue) listItem).name);
                        radioLine2.setText(buttonText);
                    } else if (lineIndex + 1 == 3) {
                        DeimonSettingsBinding binding50 = this.binding;
                        if (binding50 == null) {
                            Checks.failNotInitialized("UIBinding");
                            throw null;
                        }
                        RadioButton radioLine3 = (RadioButton) binding50.radioLine3;
                        ArrayList cachedItems = VestaXR.cachedItems;
                        Object listItem = Formatter.getListItem(lineValues[lineIndex][1], cachedItems);
                        String buttonText = labelPrefix.concat(((MetricValue) listItem).name);
                        radioLine3.setText(buttonText);
                    } else if (lineIndex + 1 == 4) {
                        DeimonSettingsBinding binding51 = this.binding;
                        if (binding51 == null) {
                            Checks.failNotInitialized("UIBinding");
                            throw null;
                        }
                        RadioButton radioLine4 = (RadioButton) binding51.radioLine4;
                        ArrayList cachedItems = VestaXR.cachedItems;
                        Object listItem = Formatter.getListItem(lineValues[lineIndex][1], cachedItems);
                        String buttonText = labelPrefix.concat(((MetricValue) listItem).name);
                        radioLine4.setText(buttonText);
                    } else if (lineIndex + 1 == 5) {
                        DeimonSettingsBinding binding52 = this.binding;
                        if (binding52 == null) {
                            Checks.failNotInitialized("UIBinding");
                            throw null;
                        }
                        RadioButton radioLine5 = (RadioButton) binding52.radioLine5;
                        ArrayList cachedItems = VestaXR.cachedItems;
                        Object listItem = Formatter.getListItem(lineValues[lineIndex][1], cachedItems);
                        String buttonText = labelPrefix.concat(((MetricValue) listItem).name);
                        radioLine5.setText(buttonText);
                    }
                } else {
                    String labelPrefix;
                    if (lineValues[lineIndex][0] == 2) {
                        // Type 2 mirrors type 1 with '(20' and weatherItems, whose elements are
                        // read as Setting. A stored index 3 gives '(2003) ' followed by that
                        // item's name.
                        labelPrefix = TextUtils2.concat3("(20", String.format("%02d", lineValues[lineIndex][1]), ") ");
                        if (lineIndex + 1 == 1) {
                            DeimonSettingsBinding binding53 = this.binding;
                            if (binding53 == null) {
                                Checks.failNotInitialized("UIBinding");
                                throw null;
                            }
                            RadioButton radioLine1 = (RadioButton) binding53.radioLine1;
                            ArrayList weatherItems = VestaXR.weatherItems;
                            Object listItem = Formatter.getListItem(lineValues[lineIndex][1], weatherItems);
                            String buttonText = labelPrefix.concat(((Setting) listItem).name);
                            radioLine1.setText(buttonText);
                        } else if (lineIndex + 1 == 2) {
                            DeimonSettingsBinding binding54 = this.binding;
                            if (binding54 == null) {
                                Checks.failNotInitialized("UIBinding");
                                throw null;
                            }
                            RadioButton radioLine2 = (RadioButton) binding54.radioLine2;
                            ArrayList weatherItems = VestaXR.weatherItems;
                            Object listItem = Formatter.getListItem(lineValues[lineIndex][1], weatherItems);
                            String buttonText = labelPrefix.concat(((Setting) listItem).name);
                            radioLine2.setText(buttonText);
                        } else if (lineIndex + 1 == 3) {
                            DeimonSettingsBinding binding55 = this.binding;
                            if (binding55 == null) {
                                Checks.failNotInitialized("UIBinding");
                                throw null;
                            }
                            RadioButton radioLine3 = (RadioButton) binding55.radioLine3;
                            ArrayList weatherItems = VestaXR.weatherItems;
                            Object listItem = Formatter.getListItem(lineValues[lineIndex][1], weatherItems);
                            String buttonText = labelPrefix.concat(((Setting) listItem).name);
                            radioLine3.setText(buttonText);
                        } else if (lineIndex + 1 == 4) {
                            DeimonSettingsBinding binding56 = this.binding;
                            if (binding56 == null) {
                                Checks.failNotInitialized("UIBinding");
                                throw null;
                            }
                            RadioButton radioLine4 = (RadioButton) binding56.radioLine4;
                            ArrayList weatherItems = VestaXR.weatherItems;
                            Object listItem = Formatter.getListItem(lineValues[lineIndex][1], weatherItems);
                            String buttonText = labelPrefix.concat(((Setting) listItem).name);
                            radioLine4.setText(buttonText);
                        } else if (lineIndex + 1 == 5) {
                            DeimonSettingsBinding binding57 = this.binding;
                            if (binding57 == null) {
                                Checks.failNotInitialized("UIBinding");
                                throw null;
                            }
                            RadioButton radioLine5 = (RadioButton) binding57.radioLine5;
                            ArrayList weatherItems = VestaXR.weatherItems;
                            Object listItem = Formatter.getListItem(lineValues[lineIndex][1], weatherItems);
                            String buttonText = labelPrefix.concat(((Setting) listItem).name);
                            radioLine5.setText(buttonText);
                        }
                    } else {
                        // Default label
                        String labelText = "Пусто";
                        // Types 8 and 9 start from the default text above, which stays when the
                        // subtype is not one of the two handled values.
                        int lineType = lineValues[lineIndex][0];
                        // Type 8 subtypes 3 and 4 produce the '(8003)' and '(8004)' labels,
                        // matching the fixed source-spinner entries 8003 and 8004.
                        if (lineType == 8) {
                            // Build the label for line type 8
                            int subType = lineValues[lineIndex][1];
                            if (subType == 3) {
                                labelText = "(8003) Дата и время";
                            } else if (subType == 4) {
                                labelText = "(8004) GPS данные";
                            }
                            if (lineIndex + 1 == 1) {
                                DeimonSettingsBinding binding58 = this.binding;
                                if (binding58 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine1 = (RadioButton) binding58.radioLine1;
                                radioLine1.setText(labelText);
                            } else if (lineIndex + 1 == 2) {
                                DeimonSettingsBinding binding59 = this.binding;
                                if (binding59 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine2 = (RadioButton) binding59.radioLine2;
                                radioLine2.setText(labelText);
                            } else if (lineIndex + 1 == 3) {
                                DeimonSettingsBinding binding60 = this.binding;
                                if (binding60 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine3 = (RadioButton) binding60.radioLine3;
                                radioLine3.setText(labelText);
                            } else if (lineIndex + 1 == 4) {
                                DeimonSettingsBinding binding61 = this.binding;
                                if (binding61 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine4 = (RadioButton) binding61.radioLine4;
                                radioLine4.setText(labelText);
                            } else if (lineIndex + 1 == 5) {
                                DeimonSettingsBinding binding62 = this.binding;
                                if (binding62 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine5 = (RadioButton) binding62.radioLine5;
                                radioLine5.setText(labelText);
                            }
                        } else if (lineType == 9) {
                            // Build the label for line type 9
                            int subType = lineValues[lineIndex][1];
                            // Type 9 subtypes 1 and 2 produce the '(9001)' and '(9002)' labels,
                            // matching the codes of the first two fixed source-spinner entries.
                            if (subType == 1) {
                                labelText = "(9001) Пусто";
                            } else if (subType == 2) {
                                labelText = "(9002) Скрыто";
                            }

                            if (lineIndex + 1 == 1) {
                                DeimonSettingsBinding binding63 = this.binding;
                                if (binding63 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine1 = (RadioButton) binding63.radioLine1;
                                radioLine1.setText(labelText);
                            } else if (lineIndex + 1 == 2) {
                                DeimonSettingsBinding binding64 = this.binding;
                                if (binding64 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine2 = (RadioButton) binding64.radioLine2;
                                radioLine2.setText(labelText);
                            } else if (lineIndex + 1 == 3) {
                                DeimonSettingsBinding binding65 = this.binding;
                                if (binding65 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine3 = (RadioButton) binding65.radioLine3;
                                radioLine3.setText(labelText);
                            } else if (lineIndex + 1 == 4) {
                                DeimonSettingsBinding binding66 = this.binding;
                                if (binding66 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine4 = (RadioButton) binding66.radioLine4;
                                radioLine4.setText(labelText);
                            } else if (lineIndex + 1 == 5) {
                                DeimonSettingsBinding binding67 = this.binding;
                                if (binding67 == null) {
                                    Checks.failNotInitialized("UIBinding");
                                    throw null;
                                }
                                RadioButton radioLine5 = (RadioButton) binding67.radioLine5;
                                radioLine5.setText(labelText);
                            }
                        }
                    }
                }
            }
        }

        // Update descriptions
        this.updateDescriptionLabels();

        // Return the binding root
        return createView;
    }

    /**
     * Runs on every pause, whether or not anything changed. It joins settingValues with '|',
     * passing each element through DataMapper tag 24, and stores the result under a fixed key. It
     * then broadcasts action timer_UI_main with the extra 'setting_shadow'. settingTexts,
     * lineValues and checkPersistent are not part of the written string.
     */
    @Override
    public final void onPause() {
        super.onPause();

        // Convert the settingValues list to a string
        ArrayList settingValues = this.settingValues;
        settingValues.getClass();

        // '|' is the same separator as the default string onCreateView falls back to, so the
        // written list has the same shape as that default.
        String settingValuesString = CollectionUnwrap.joinWithTransform(settingValues, "|", null, null, new DataMapper((byte) 24), 30);

        // Save the settings string
        FragmentActivity activity = this.activity;
        // For a fragment that was never attached, activity is null and this throws before anything
        // is stored or broadcast.
        activity.getClass();

        String key = "Настройки Деймон";

        PreferenceStore.putPreference(activity, key, settingValuesString);

        // Send a broadcast to the main UI
        Intent intent = new Intent("timer_UI_main");
        intent.putExtra("timer_UI_main", "setting_shadow");
        Context context = this.activity;
        context.getClass();
        context.sendBroadcast(intent);
    }

    /**
     * Checks again that the host activity is a Main_menu_2024. Unlike onAttach, a mismatch only
     * produces an ErrorLogger entry built by Messages.buildActivityMessage instead of a thrown
     * exception. The cast is done only for that check, and its result is never kept.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            Main_menu_2024 activity = (Main_menu_2024)this.getActivity();
        } catch (ClassCastException e) {
            ErrorLogger.logError(Messages.buildActivityMessage(this.getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }
}
