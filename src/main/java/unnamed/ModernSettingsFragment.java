/*
 * Runs a settings screen where the user picks display options, styles five text lines and chooses
 * two pictures, storing the choices through PreferenceStore and ResourceUtils. onAttach keeps the
 * host activity. onCreateView then inflates the layout, checks that every required view exists,
 * builds a UiBinding, loads saved values into fields and widgets, and registers listeners. Radio
 * buttons route to onClick, which either writes one preference at once or, for line styling,
 * updates the per-line size and colour fields through applyColor and checkColorButton. Those ten
 * line fields are written back only in onPause. Picked images come back through onActivityResult,
 * which previews them and saves them to files that onCreateView reads on the next build.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.R;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;

/**
 * The call order matters. onAttach must run before onCreateView, because every preference read
 * goes through hostActivity. onCreateView must run before onClick, applyColor or onActivityResult,
 * because they all read binding. The fragment is itself the click listener for the twenty-five
 * radio buttons it registers. The checkboxes and the three image buttons use
 * SettingsClickListener5 instead, and the two edit fields use TextChangeListener; each of these is
 * given this fragment and a byte code.
 */
public final class ModernSettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the views found in onCreateView. It is null until that method succeeds, so any method
     * that reads binding throws NullPointerException if it is called earlier. A new instance
     * replaces it each time the view is created again.
     */
    public UiBinding binding;
    /**
     * Set in onAttach from the attaching context. It is then the Context for every preference read
     * and write, for the storage path and for the error toast. Nothing in this class clears it, so
     * it keeps the last attached activity.
     */
    public FragmentActivity hostActivity;
    /**
     * Text size for line type 1. It starts at 0 and gets its real value in onCreateView, where the
     * stored preference is read with a literal default of 22 rather than with this field's value.
     */
    public int sizeLine1;
    /**
     * Text size for line type 2. It is 0 until onCreateView loads it, with a literal default of
     * 16.
     */
    public int sizeLine2Down;
    /**
     * Text size for line type 3. Unlike sizeLine1 and sizeLine2Down, its initial value is passed
     * as the default to PreferenceStore.getPreference in onCreateView, so 45 is what the user sees
     * when nothing has been stored yet.
     */
    public int sizeLine3Main = 45;
    /**
     * Which of the five styled lines the colour buttons and the size field currently edit, 1 to 5,
     * as set by the radioButtonType cases in onClick. It starts at 0 and is not restored from
     * preferences. After each creation, colour clicks therefore change nothing until a type button
     * has been clicked.
     */
    public byte selectedType;
    /**
     * Text size for line type 4. The constructor sets 22, which onCreateView passes on as the
     * preference default.
     */
    public int sizeLine4MainDown;
    /**
     * Text size for line type 5. The constructor sets 16, which is used as its preference default.
     */
    public int sizeLineData;
    /**
     * Colour for line type 1 as a packed int, the form TextView.setTextColor takes.
     * checkColorButton maps it back to one of the eight colour buttons. The colour fields for
     * types 2 to 5 follow the same rules, and each pairs with the size field of the same suffix in
     * applyColor, onCreateView and onPause.
     */
    public int colorLine1;
    public int colorLine2Down;
    public int colorLine3Main;
    public int colorLine4MainDown;
    public int colorLineData;

    /**
     * Sets the defaults that onCreateView later hands to PreferenceStore.getPreference for the
     * sizes of types 4 and 5 and for all five colours. sizeLine1 and sizeLine2Down are left at 0,
     * because their stored values are read with separate literal defaults.
     */
    public ModernSettingsFragment() {
        this.sizeLineData = 16;
        this.sizeLine4MainDown = 22;
        // Each colour starts at -1. That is the value checkColorButton maps to the first colour
        // button and the value the first colour case in onClick sends. So a line with no stored
        // colour shows radioButtonSet1Color checked when its type button is clicked.
        this.colorLine1 = -1;
        this.colorLine2Down = -1;
        this.colorLine3Main = -1;
        this.colorLine4MainDown = -1;
        this.colorLineData = -1;
    }

    // Stores the colour for the currently selected text line and previews it on the sample text.
    public final void applyColor(int color) {
        // Only the field for selectedType changes; the other four lines keep their colours. The
        // preview always goes to the single sample view, binding.textView0Text, together with the
        // size of the same line, so the sample shows both settings at once. Example: with
        // selectedType 3 and sizeLine3Main 45, a colour click sets colorLine3Main and shows the
        // sample at size 45 in that colour. When selectedType is 0 or anything outside 1 to 5, the
        // default branch returns and nothing is stored or shown. The new colour reaches
        // preferences only in onPause.
        switch (this.selectedType) {
            case 1:
                this.colorLine1 = color;
                this.applyTextStyle(this.sizeLine1, color, binding.textView0Text);
                return;
            case 2:
                this.colorLine2Down = color;
                this.applyTextStyle(this.sizeLine2Down, color, binding.textView0Text);
                return;
            case 3:
                this.colorLine3Main = color;
                this.applyTextStyle(this.sizeLine3Main, color, binding.textView0Text);
                return;
            case 4:
                this.colorLine4MainDown = color;
                this.applyTextStyle(this.sizeLine4MainDown, color, binding.textView0Text);
                return;
            case 5:
                this.colorLineData = color;
                this.applyTextStyle(this.sizeLineData, color, binding.textView0Text);
                return;
            default:
                return;
        }
    }

    /**
     * Applies the same size and colour to each view in turn. TextView.setTextSize(float) reads the
     * number as scaled pixels, so a stored size of 22 becomes 22sp. An empty varargs array leaves
     * everything unchanged, and a null element throws NullPointerException.
     */
    public final void applyTextStyle(int size, int color, TextView... views) {
        for (final TextView view : views) {
            view.setTextSize(size);
            view.setTextColor(color);
        }
    }

    /** The name TextChangeListener uses for applyTextStyle when a typed size is previewed. */
    public final void applyLineSize(int size, int color, TextView... views) {
        this.applyTextStyle(size, color, views);
    }

    /**
     * Checks the colour button whose value equals color. The tests use the same values and order
     * that onClick passes to applyColor, so array index i is the button for the (i+1)-th colour
     * case there. Callers pass radioButtonSet1Color to radioButtonSet8Color in that order.
     * Example: colorLine1 at its default -1 checks element 0. A colour that matches none of the
     * eight changes no button. Only the matched index is read, and a null slot is skipped.
     * setChecked does not fire an OnClickListener, so this never calls applyColor back.
     */
    public final void checkColorButton(int color, RadioButton... clockButtonsModern) {
        if (color == -1) {
            final CompoundButton compoundButton = clockButtonsModern[0];
            if (compoundButton != null) {
                compoundButton.setChecked(true);
            }
            return;
        }
        // The first four values are int literals. The last four come from colour resources and are
        // looked up again on every call. Because the literal tests run first, a resource colour
        // equal to one of the literals would check the literal's button instead.
        if (color == -16777216) {
            final CompoundButton compoundButton2 = clockButtonsModern[1];
            if (compoundButton2 != null) {
                compoundButton2.setChecked(true);
            }
            return;
        }
        if (color == -7829368) {
            final CompoundButton compoundButton3 = clockButtonsModern[2];
            if (compoundButton3 != null) {
                compoundButton3.setChecked(true);
            }
            return;
        }
        if (color == -12303292) {
            final CompoundButton compoundButton4 = clockButtonsModern[3];
            if (compoundButton4 != null) {
                compoundButton4.setChecked(true);
            }
            return;
        }
        // Fragment.getResources() throws IllegalStateException when the fragment has no context.
        // These resource-based tests therefore need an attached fragment; the literal tests before
        // them do not.
        if (color == this.getResources().getColor(R.color.green, null)) {
            final CompoundButton compoundButton5 = clockButtonsModern[4];
            if (compoundButton5 != null) {
                compoundButton5.setChecked(true);
            }
            return;
        }
        if (color == this.getResources().getColor(R.color.red3, null)) {
            final CompoundButton compoundButton6 = clockButtonsModern[5];
            if (compoundButton6 != null) {
                compoundButton6.setChecked(true);
            }
            return;
        }
        if (color == this.getResources().getColor(R.color.blue, null)) {
            final CompoundButton compoundButton7 = clockButtonsModern[6];
            if (compoundButton7 != null) {
                compoundButton7.setChecked(true);
            }
            return;
        }
        if (color == this.getResources().getColor(R.color.yellow, null)) {
            final CompoundButton compoundButton8 = clockButtonsModern[7];
            if (compoundButton8 != null) {
                compoundButton8.setChecked(true);
            }
        }
    }

    /**
     * Shows a size in the first edit field passed. Any further fields are ignored, and an empty
     * array throws ArrayIndexOutOfBoundsException. The number is written as plain decimal text, so
     * 45 becomes "45". When the field is binding.editLine0, setText also notifies the
     * TextChangeListener that onCreateView attached to it, because Android calls a TextWatcher for
     * text set by code as well as by typing.
     */
    public final void setValueText(int size, EditText... line0EditText) {
        line0EditText[0].setText(String.valueOf(size));
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Everything below runs inside a catch of Throwable. A null intent, an unreadable URI or
        // an OutOfMemoryError on a large picture all end the handler with a short message to the
        // user.
        try {
            // Request code 1 pairs with imageView1 and the file center_image_modern_2.png. Request
            // code 2 pairs with imageView2 and clock_center_modern_2.png. onCreateView loads each
            // file back into the same view. Any other request code, and any result code other than
            // -1, does nothing. The two branches differ only in view and file name, so a change to
            // one branch usually needs the same change in the other.
            if (requestCode == 1) {
                if (resultCode == -1) {
                    // The preview is set before anything is decoded or saved. If a later step
                    // fails, the user still sees the new picture, while the stored file keeps its
                    // old content until onCreateView reloads it. The URI is rebuilt from its
                    // string form. When getData() returns null, String.valueOf gives "null" and
                    // Uri.parse builds a URI from that text; the open below then fails, and the
                    // outer catch shows the message.
                    binding.imageView1.setImageURI(Uri.parse(String.valueOf(data.getData())));
                    final VestaHelpers helper = AppFacade.helper;
                    // This reference is the context passed to saveBitmapAsJpeg. The field is read
                    // a second time further down only to build the storage path.
                    final FragmentActivity hostActivity = this.hostActivity;
                    // getClass() here and on the references below only throws NullPointerException
                    // when the reference is null. Inside this try that exception is caught, so
                    // a null host, bitmap, notifier or path skips the save with the message.
                    hostActivity.getClass();
                    // Declared outside the resource block so the decoded image is still available
                    // after the stream has been closed.
                    final Bitmap bitmap;
                    // try-with-resources closes the stream as soon as decoding ends, before the
                    // save, and also when decoding throws. The content resolver reopens the same
                    // URI the preview used, so the picture is read twice.
                    // BitmapFactory.decodeStream returns null for data it cannot decode, and the
                    // null check on the next line turns that into the failure message.
                    try (final InputStream in = this.requireContext().getContentResolver().openInputStream(Uri.parse(String.valueOf(data.getData())))) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    bitmap.getClass();
                    final SpeedCameraHelper notifier = MainService.lock;
                    final FragmentActivity hostActivity2 = this.hostActivity;
                    hostActivity2.getClass();
                    notifier.getClass();
                    // getStoragePath is static, and notifier is only read and null-checked.
                    // MainService.lock must still be set, or the save is skipped. This file
                    // name must match the one onCreateView reads back.
                    final String string = SpeedCameraHelper.getStoragePath(hostActivity2).append("/center_image_modern_2.png").toString();
                    string.getClass();
                    helper.getClass();
                    // The full path is the storage path followed by the fixed file name; a storage
                    // path P gives P + "/center_image_modern_2.png". The flag true and
                    // binding.imageView1 are passed on to saveBitmapAsJpeg unchanged. Because the
                    // method is called on the class, the earlier helper.getClass() is the only
                    // place a null AppFacade.helper stops the save.
                    VestaHelpers.saveBitmapAsJpeg(hostActivity, bitmap, string, true, binding.imageView1);
                }
            } else if (requestCode == 2 && resultCode == -1) {
                // Same order as the first branch: preview first, then decode and save, with any
                // failure reported by the outer catch.
                binding.imageView2.setImageURI(Uri.parse(String.valueOf(data.getData())));
                final VestaHelpers helper2 = AppFacade.helper;
                final FragmentActivity hostActivity3 = this.hostActivity;
                hostActivity3.getClass();
                final Bitmap bitmap2;
                try (final InputStream in2 = this.requireContext().getContentResolver().openInputStream(Uri.parse(String.valueOf(data.getData())))) {
                    bitmap2 = BitmapFactory.decodeStream(in2);
                }
                bitmap2.getClass();
                final SpeedCameraHelper notifier2 = MainService.lock;
                final FragmentActivity hostActivity4 = this.hostActivity;
                hostActivity4.getClass();
                notifier2.getClass();
                // This file name must match the one onCreateView reads into imageView2, just as
                // the first branch's name matches imageView1.
                final String string2 = SpeedCameraHelper.getStoragePath(hostActivity4).append("/clock_center_modern_2.png").toString();
                string2.getClass();
                helper2.getClass();
                VestaHelpers.saveBitmapAsJpeg(hostActivity3, bitmap2, string2, true, binding.imageView2);
            }
        } catch (final Throwable t) {
            // The toast uses hostActivity as its context. The message is fixed and does not say
            // which step failed; the caught Throwable is not reported further.
            Toast.makeText(this.hostActivity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // Null check on the context before super.onAttach, so a null context throws
        // NullPointerException here rather than inside the base class.
        context.getClass();
        super.onAttach(context);
        // The cast comes before the type test. A context that is not a FragmentActivity throws
        // ClassCastException here and never reaches the error call below. A FragmentActivity that
        // is not a Main_menu_2024 passes the cast, is still stored in hostActivity, and then goes
        // to the error call.
        this.hostActivity = (FragmentActivity) context;
        // A Main_menu_2024 host returns normally here; any other host falls through to the message
        // below.
        if (context instanceof Main_menu_2024) {
            final Main_menu_2024 mInteractionListener = (Main_menu_2024) context;
            return;
        }
        // The message is the context's description from ResourceUtils.describeContext followed by
        // the fixed suffix, and it is handed to ErrorReporter.throwRuntimeMessage. onStart checks
        // the same type requirement again on getActivity().
        ErrorReporter.throwRuntimeMessage(ResourceUtils.describeContext(context, " must implement OnFragmentInteractionListener"));
    }

    @Override
    public void onClick(final View view) {
        // Boxed values shared by the preference writes below. PreferenceStore.putPreference
        // receives these Integer objects, while the ResourceUtils.putPreferenceValue calls pass
        // plain ints.
        final Integer valueFour = 4;
        final Integer valueThree = 3;
        final Integer valueOne = 1;
        final Integer valueTwo = 2;
        // Null check only: a null view throws NullPointerException before any state changes.
        view.getClass();
        final int id = view.getId();
        // Dispatch is by view id, so a button reaches a case only if this fragment is its click
        // listener. onCreateView registers only the twenty-five radio buttons in its array; the
        // radioButton_color and radioButton_map ids handled below are not among them. Each case
        // either updates the line-style state in memory or writes a single preference at once, and
        // every case returns.
        switch (id) {
            // Type buttons only switch which line is being edited. They load that line's stored
            // colour into the colour buttons and its size into editLine0, without changing any
            // stored value. Example with nothing stored: clicking type 3 sets selectedType to 3,
            // checks radioButtonSet1Color because colorLine3Main is -1, and shows "45" in the edit
            // field.
            case welsafen.VestaGP.R.id.radioButtonType1: {
                this.selectedType = 1;
                // The eight colour buttons are passed in order 1 to 8, matching the index order
                // checkColorButton tests. Reordering them here would highlight the wrong button
                // for a stored colour.
                this.checkColorButton(this.colorLine1, binding.radioButtonSet1Color, binding.radioButtonSet2Color, binding.radioButtonSet3Color, binding.radioButtonSet4Color, binding.radioButtonSet5Color, binding.radioButtonSet6Color, binding.radioButtonSet7Color, binding.radioButtonSet8Color);
                // setValueText runs after selectedType has changed. A listener that reads
                // selectedType while handling the text change therefore gets the new line, not the
                // previous one.
                this.setValueText(this.sizeLine1, binding.editLine0);
                return;
            }
            case welsafen.VestaGP.R.id.radioButtonType2: {
                this.selectedType = 2;
                this.checkColorButton(this.colorLine2Down, binding.radioButtonSet1Color, binding.radioButtonSet2Color, binding.radioButtonSet3Color, binding.radioButtonSet4Color, binding.radioButtonSet5Color, binding.radioButtonSet6Color, binding.radioButtonSet7Color, binding.radioButtonSet8Color);
                this.setValueText(this.sizeLine2Down, binding.editLine0);
                return;
            }
            case welsafen.VestaGP.R.id.radioButtonType3: {
                this.selectedType = 3;
                this.checkColorButton(this.colorLine3Main, binding.radioButtonSet1Color, binding.radioButtonSet2Color, binding.radioButtonSet3Color, binding.radioButtonSet4Color, binding.radioButtonSet5Color, binding.radioButtonSet6Color, binding.radioButtonSet7Color, binding.radioButtonSet8Color);
                this.setValueText(this.sizeLine3Main, binding.editLine0);
                return;
            }
            case welsafen.VestaGP.R.id.radioButtonType4: {
                this.selectedType = 4;
                this.checkColorButton(this.colorLine4MainDown, binding.radioButtonSet1Color, binding.radioButtonSet2Color, binding.radioButtonSet3Color, binding.radioButtonSet4Color, binding.radioButtonSet5Color, binding.radioButtonSet6Color, binding.radioButtonSet7Color, binding.radioButtonSet8Color);
                this.setValueText(this.sizeLine4MainDown, binding.editLine0);
                return;
            }
            case welsafen.VestaGP.R.id.radioButtonType5: {
                this.selectedType = 5;
                this.checkColorButton(this.colorLineData, binding.radioButtonSet1Color, binding.radioButtonSet2Color, binding.radioButtonSet3Color, binding.radioButtonSet4Color, binding.radioButtonSet5Color, binding.radioButtonSet6Color, binding.radioButtonSet7Color, binding.radioButtonSet8Color);
                this.setValueText(this.sizeLineData, binding.editLine0);
                return;
            }
            // These six cases store a drawable resource id, not a colour, under
            // "_background_signature_resource". They go through ResourceUtils.putPreferenceValue,
            // which is passed the activity twice. Code that reads the key gets the id of
            // back_red_ya, back_ltgray_ya and so on, so each of those drawables must stay in the
            // resources for this class to build.
            case welsafen.VestaGP.R.id.radioButton_color_1: {
                final FragmentActivity activity = this.hostActivity;
                ResourceUtils.putPreferenceValue(activity, welsafen.VestaGP.R.drawable.back_red_ya, activity, "_background_signature_resource");
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_color_2: {
                final FragmentActivity activity = this.hostActivity;
                ResourceUtils.putPreferenceValue(activity, welsafen.VestaGP.R.drawable.back_ltgray_ya, activity, "_background_signature_resource");
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_color_3: {
                final FragmentActivity activity = this.hostActivity;
                ResourceUtils.putPreferenceValue(activity, welsafen.VestaGP.R.drawable.back_blue_ya, activity, "_background_signature_resource");
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_color_4: {
                final FragmentActivity activity = this.hostActivity;
                ResourceUtils.putPreferenceValue(activity, welsafen.VestaGP.R.drawable.back_orange_ya, activity, "_background_signature_resource");
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_color_5: {
                final FragmentActivity activity = this.hostActivity;
                ResourceUtils.putPreferenceValue(activity, welsafen.VestaGP.R.drawable.back_black_ya, activity, "_background_signature_resource");
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_color_6: {
                final FragmentActivity activity = this.hostActivity;
                ResourceUtils.putPreferenceValue(activity, welsafen.VestaGP.R.drawable.back_white_ya, activity, "_background_signature_resource");
                return;
            }
            // The map choices write 1, 2 or 3 under "_map_doe". No widget in this class is set
            // from that key, so the screen does not show the stored choice when it is built again.
            case welsafen.VestaGP.R.id.radioButton_map_1: {
                final FragmentActivity activity = this.hostActivity;
                // activity.getClass() is a null check: a null hostActivity throws
                // NullPointerException before the preference is written. The same step comes
                // before each PreferenceStore write in this method.
                activity.getClass();
                PreferenceStore.putPreference(activity, "_map_doe", valueOne);
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_map_2: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_map_doe", valueTwo);
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_map_3: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_map_doe", valueThree);
                return;
            }
            // Each colour button passes the value that checkColorButton tests at the same
            // position, so the highlighted button and the stored colour stay in step: button n
            // here is array index n - 1 there. applyColor stores the value only for the line
            // chosen by selectedType.
            case welsafen.VestaGP.R.id.radioButton_set_1_color:
                this.applyColor(-1);
                return;
            case welsafen.VestaGP.R.id.radioButton_set_2_color:
                this.applyColor(-16777216);
                return;
            case welsafen.VestaGP.R.id.radioButton_set_3_color:
                this.applyColor(-7829368);
                return;
            case welsafen.VestaGP.R.id.radioButton_set_4_color:
                this.applyColor(-12303292);
                return;
            case welsafen.VestaGP.R.id.radioButton_set_5_color:
                // Resource colours are resolved at click time. The field, and later the
                // preference, therefore holds the colour value itself, not the resource id, so a
                // later change to the resource does not alter colours already saved. The
                // background cases above are the opposite: they store ids.
                this.applyColor(this.getResources().getColor(R.color.green, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_6_color:
                this.applyColor(this.getResources().getColor(R.color.red3, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_7_color:
                this.applyColor(this.getResources().getColor(R.color.blue, null));
                return;
            case welsafen.VestaGP.R.id.radioButton_set_8_color:
                this.applyColor(this.getResources().getColor(R.color.yellow, null));
                return;
            // Theme buttons write 1 to 4 under "_what_show_central_modern". onCreateView checks
            // radioButtonThemes1 to 4 for the same values, defaulting to 1. The cases for themes 3
            // and 4 come further down but write the same key.
            case welsafen.VestaGP.R.id.radioButton_themes_1: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_what_show_central_modern", valueOne);
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_themes_2: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_what_show_central_modern", valueTwo);
                return;
            }
            // Night writes 2 under "_visual_map_mode"; day writes 1 and auto writes 0 further
            // down. onCreateView maps 0, 1 and 2 back to auto, day and night, and uses 1 when
            // nothing is stored.
            case welsafen.VestaGP.R.id.radioButton_visual_night: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_visual_map_mode", valueTwo);
                return;
            }
            // Progress bar styles write 1 to 4 under "_style_progress_bar_ya". onCreateView maps
            // these values back to radioButtonProgressBar1 to 4.
            case welsafen.VestaGP.R.id.radioButton_progress_bar_1: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_style_progress_bar_ya", valueOne);
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_progress_bar_2: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_style_progress_bar_ya", valueTwo);
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_progress_bar_3: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_style_progress_bar_ya", valueThree);
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_progress_bar_4: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_style_progress_bar_ya", valueFour);
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_themes_3: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_what_show_central_modern", valueThree);
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_themes_4: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_what_show_central_modern", valueFour);
                return;
            }
            // Auto passes a plain 0 to ResourceUtils.putPreferenceValue with the same key, whereas
            // day and night use PreferenceStore.putPreference with a boxed Integer. onCreateView
            // reads this key back as an Integer and checks it against 0, 1 and 2.
            case welsafen.VestaGP.R.id.radioButton_visual_auto: {
                final FragmentActivity activity = this.hostActivity;
                ResourceUtils.putPreferenceValue(activity, 0, activity, "_visual_map_mode");
                return;
            }
            case welsafen.VestaGP.R.id.radioButton_visual_day: {
                final FragmentActivity activity = this.hostActivity;
                activity.getClass();
                PreferenceStore.putPreference(activity, "_visual_map_mode", valueOne);
                return;
            }
            // Ids without a case return with no effect. This includes radioButtonType6, which
            // onCreateView does register with this listener.
            default:
                return;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Default for the three Integer preferences read near the end: visual mode, progress bar
        // style and central theme each fall back to 1 when nothing is stored.
        final Integer defaultValue = 1;
        // The parameter is only null-checked; the layout is inflated with the fragment's own
        // getLayoutInflater(). It is inflated with no parent and is not attached, because the
        // fragment framework adds the returned root to the container itself.
        layoutInflater.getClass();
        final View inflate = this.getLayoutInflater().inflate(welsafen.VestaGP.R.layout.fragment_setting_modern_2, null, false);
        // Holds the id of the view being looked up, for the error when one is missing.
        int id = welsafen.VestaGP.R.id.checkBox_notshow_40_icon_layer;
        // The required views are looked up one after another, and each lookup runs only if the
        // previous one returned a view. id is updated before every lookup, so when the chain stops
        // at a null, id still holds the view that was missing and control drops to the failure
        // call after the nesting. Adding a required view means adding one more level in this
        // pattern and passing the view on to UiBinding.
        final CheckBox checkBox = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_notshow_40_icon_layer);
        if (checkBox != null) {
            id = welsafen.VestaGP.R.id.checkBox_show_auto;
            final CheckBox checkBox2 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_auto);
            if (checkBox2 != null) {
                id = welsafen.VestaGP.R.id.checkBox_show_gear;
                final CheckBox checkBox3 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_gear);
                if (checkBox3 != null) {
                    id = welsafen.VestaGP.R.id.checkBox_show_gear_bottom;
                    final CheckBox checkBox4 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_gear_bottom);
                    if (checkBox4 != null) {
                        id = welsafen.VestaGP.R.id.checkBox_show_music;
                        final CheckBox checkBox5 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_music);
                        if (checkBox5 != null) {
                            id = welsafen.VestaGP.R.id.checkBox_show_rpm;
                            final CheckBox checkBox6 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_rpm);
                            if (checkBox6 != null) {
                                id = welsafen.VestaGP.R.id.checkBox_show_rpm_bottom;
                                final CheckBox checkBox7 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_rpm_bottom);
                                if (checkBox7 != null) {
                                    id = welsafen.VestaGP.R.id.checkBox_show_speed;
                                    final CheckBox checkBox8 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_speed);
                                    if (checkBox8 != null) {
                                        id = welsafen.VestaGP.R.id.checkBox_show_speed_bottom;
                                        final CheckBox checkBox9 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_speed_bottom);
                                        if (checkBox9 != null) {
                                            id = welsafen.VestaGP.R.id.checkBoxShowTempAMT;
                                            final CheckBox checkBox10 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBoxShowTempAMT);
                                            if (checkBox10 != null) {
                                                id = welsafen.VestaGP.R.id.checkBox_show_temp_inair;
                                                final CheckBox checkBox11 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_temp_inair);
                                                if (checkBox11 != null) {
                                                    id = welsafen.VestaGP.R.id.checkBox_show_temp_mmc;
                                                    final CheckBox checkBox12 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_temp_mmc);
                                                    if (checkBox12 != null) {
                                                        id = welsafen.VestaGP.R.id.checkBox_show_weather;
                                                        final CheckBox checkBox13 = (CheckBox) ViewFinder.find(inflate, welsafen.VestaGP.R.id.checkBox_show_weather);
                                                        if (checkBox13 != null) {
                                                            id = welsafen.VestaGP.R.id.delete_image_clock;
                                                            final Button button = (Button) ViewFinder.find(inflate, welsafen.VestaGP.R.id.delete_image_clock);
                                                            if (button != null) {
                                                                id = welsafen.VestaGP.R.id.edit_line_0;
                                                                final EditText editText = (EditText) ViewFinder.find(inflate, welsafen.VestaGP.R.id.edit_line_0);
                                                                if (editText != null) {
                                                                    id = welsafen.VestaGP.R.id.edit_scale_image_auto;
                                                                    final EditText editText2 = (EditText) ViewFinder.find(inflate, welsafen.VestaGP.R.id.edit_scale_image_auto);
                                                                    if (editText2 != null) {
                                                                        id = welsafen.VestaGP.R.id.imageView1;
                                                                        final ImageView imageView = (ImageView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.imageView1);
                                                                        if (imageView != null) {
                                                                            id = welsafen.VestaGP.R.id.imageView2;
                                                                            final ImageView imageView2 = (ImageView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.imageView2);
                                                                            if (imageView2 != null) {
                                                                                id = welsafen.VestaGP.R.id.radioButton_1;
                                                                                // Some views are only checked for presence and are
                                                                                // not kept or passed to UiBinding: this RadioGroup,
                                                                                // the radioButton_progress_bar and
                                                                                // radioButton_visual_mode groups, textView0 and the
                                                                                // later plain text views.
                                                                                if ((RadioGroup) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_1) != null) {
                                                                                    id = welsafen.VestaGP.R.id.radioButton_progress_bar;
                                                                                    if ((RadioGroup) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_progress_bar) != null) {
                                                                                        id = welsafen.VestaGP.R.id.radioButton_progress_bar_1;
                                                                                        final RadioButton radioButton = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_progress_bar_1);
                                                                                        if (radioButton != null) {
                                                                                            id = welsafen.VestaGP.R.id.radioButton_progress_bar_2;
                                                                                            final RadioButton radioButton2 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_progress_bar_2);
                                                                                            if (radioButton2 != null) {
                                                                                                id = welsafen.VestaGP.R.id.radioButton_progress_bar_3;
                                                                                                final RadioButton radioButton3 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_progress_bar_3);
                                                                                                if (radioButton3 != null) {
                                                                                                    id = welsafen.VestaGP.R.id.radioButton_progress_bar_4;
                                                                                                    final RadioButton radioButton4 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_progress_bar_4);
                                                                                                    if (radioButton4 != null) {
                                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_1_color;
                                                                                                        final RadioButton radioButton5 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_set_1_color);
                                                                                                        if (radioButton5 != null) {
                                                                                                            id = welsafen.VestaGP.R.id.radioButton_set_2_color;
                                                                                                            final RadioButton radioButton6 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_set_2_color);
                                                                                                            if (radioButton6 != null) {
                                                                                                                id = welsafen.VestaGP.R.id.radioButton_set_3_color;
                                                                                                                final RadioButton radioButton7 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_set_3_color);
                                                                                                                if (radioButton7 != null) {
                                                                                                                    id = welsafen.VestaGP.R.id.radioButton_set_4_color;
                                                                                                                    final RadioButton radioButton8 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_set_4_color);
                                                                                                                    if (radioButton8 != null) {
                                                                                                                        id = welsafen.VestaGP.R.id.radioButton_set_5_color;
                                                                                                                        final RadioButton radioButton9 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_set_5_color);
                                                                                                                        if (radioButton9 != null) {
                                                                                                                            id = welsafen.VestaGP.R.id.radioButton_set_6_color;
                                                                                                                            final RadioButton radioButton10 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_set_6_color);
                                                                                                                            if (radioButton10 != null) {
                                                                                                                                id = welsafen.VestaGP.R.id.radioButton_set_7_color;
                                                                                                                                final RadioButton radioButton11 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_set_7_color);
                                                                                                                                if (radioButton11 != null) {
                                                                                                                                    id = welsafen.VestaGP.R.id.radioButton_set_8_color;
                                                                                                                                    final RadioButton radioButton12 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_set_8_color);
                                                                                                                                    if (radioButton12 != null) {
                                                                                                                                        id = welsafen.VestaGP.R.id.radioButton_themes_1;
                                                                                                                                        final RadioButton radioButton13 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_themes_1);
                                                                                                                                        if (radioButton13 != null) {
                                                                                                                                            id = welsafen.VestaGP.R.id.radioButton_themes_2;
                                                                                                                                            final RadioButton radioButton14 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_themes_2);
                                                                                                                                            if (radioButton14 != null) {
                                                                                                                                                id = welsafen.VestaGP.R.id.radioButton_themes_3;
                                                                                                                                                final RadioButton radioButton15 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_themes_3);
                                                                                                                                                if (radioButton15 != null) {
                                                                                                                                                    id = welsafen.VestaGP.R.id.radioButton_themes_4;
                                                                                                                                                    final RadioButton radioButton16 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_themes_4);
                                                                                                                                                    if (radioButton16 != null) {
                                                                                                                                                        id = welsafen.VestaGP.R.id.radioButtonType1;
                                                                                                                                                        final RadioButton radioButton17 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButtonType1);
                                                                                                                                                        if (radioButton17 != null) {
                                                                                                                                                            id = welsafen.VestaGP.R.id.radioButtonType2;
                                                                                                                                                            final RadioButton radioButton18 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButtonType2);
                                                                                                                                                            if (radioButton18 != null) {
                                                                                                                                                                id = welsafen.VestaGP.R.id.radioButtonType3;
                                                                                                                                                                final RadioButton radioButton19 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButtonType3);
                                                                                                                                                                if (radioButton19 != null) {
                                                                                                                                                                    id = welsafen.VestaGP.R.id.radioButtonType4;
                                                                                                                                                                    final RadioButton radioButton20 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButtonType4);
                                                                                                                                                                    if (radioButton20 != null) {
                                                                                                                                                                        id = welsafen.VestaGP.R.id.radioButtonType5;
                                                                                                                                                                        final RadioButton radioButton21 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButtonType5);
                                                                                                                                                                        if (radioButton21 != null) {
                                                                                                                                                                            id = welsafen.VestaGP.R.id.radioButtonType6;
                                                                                                                                                                            final RadioButton radioButton22 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButtonType6);
                                                                                                                                                                            if (radioButton22 != null) {
                                                                                                                                                                                id = welsafen.VestaGP.R.id.radioButton_visual_auto;
                                                                                                                                                                                final RadioButton radioButton23 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_visual_auto);
                                                                                                                                                                                if (radioButton23 != null) {
                                                                                                                                                                                    id = welsafen.VestaGP.R.id.radioButton_visual_day;
                                                                                                                                                                                    final RadioButton radioButton24 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_visual_day);
                                                                                                                                                                                    if (radioButton24 != null) {
                                                                                                                                                                                        id = welsafen.VestaGP.R.id.radioButton_visual_mode;
                                                                                                                                                                                        if ((RadioGroup) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_visual_mode) != null) {
                                                                                                                                                                                            id = welsafen.VestaGP.R.id.radioButton_visual_night;
                                                                                                                                                                                            final RadioButton radioButton25 = (RadioButton) ViewFinder.find(inflate, welsafen.VestaGP.R.id.radioButton_visual_night);
                                                                                                                                                                                            if (radioButton25 != null) {
                                                                                                                                                                                                id = welsafen.VestaGP.R.id.set_image;
                                                                                                                                                                                                final Button button2 = (Button) ViewFinder.find(inflate, welsafen.VestaGP.R.id.set_image);
                                                                                                                                                                                                if (button2 != null) {
                                                                                                                                                                                                    id = welsafen.VestaGP.R.id.set_image_clock;
                                                                                                                                                                                                    final Button button3 = (Button) ViewFinder.find(inflate, welsafen.VestaGP.R.id.set_image_clock);
                                                                                                                                                                                                    if (button3 != null) {
                                                                                                                                                                                                        id = welsafen.VestaGP.R.id.textView0;
                                                                                                                                                                                                        // textView0 is checked but not kept. textView0_text,
                                                                                                                                                                                                        // found next, is the sample view that applyColor
                                                                                                                                                                                                        // styles.
                                                                                                                                                                                                        if ((AppCompatTextView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.textView0) != null) {
                                                                                                                                                                                                            id = welsafen.VestaGP.R.id.textView0_text;
                                                                                                                                                                                                            final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.textView0_text);
                                                                                                                                                                                                            if (appCompatTextView2 != null) {
                                                                                                                                                                                                                id = welsafen.VestaGP.R.id.textView2;
                                                                                                                                                                                                                if ((TextView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.textView2) != null) {
                                                                                                                                                                                                                    id = welsafen.VestaGP.R.id.textView20;
                                                                                                                                                                                                                    if ((TextView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.textView20) != null) {
                                                                                                                                                                                                                        id = welsafen.VestaGP.R.id.textView26;
                                                                                                                                                                                                                        if ((TextView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.textView26) != null) {
                                                                                                                                                                                                                            id = welsafen.VestaGP.R.id.textView3;
                                                                                                                                                                                                                            if ((AppCompatTextView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.textView3) != null) {
                                                                                                                                                                                                                                id = welsafen.VestaGP.R.id.textView5;
                                                                                                                                                                                                                                if ((TextView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.textView5) != null) {
                                                                                                                                                                                                                                    id = welsafen.VestaGP.R.id.textView6;
                                                                                                                                                                                                                                    if ((TextView) ViewFinder.find(inflate, welsafen.VestaGP.R.id.textView6) != null) {
                                                                                                                                                                                                                                        // The arguments follow UiBinding's constructor
                                                                                                                                                                                                                                        // order: the root, the thirteen checkboxes, the
                                                                                                                                                                                                                                        // delete button, the two edit fields, the two image
                                                                                                                                                                                                                                        // views, the twenty-five radio buttons in lookup
                                                                                                                                                                                                                                        // order, the two set-image buttons and the sample
                                                                                                                                                                                                                                        // text view. A view passed into the wrong slot still
                                                                                                                                                                                                                                        // compiles whenever the types match, and later code
                                                                                                                                                                                                                                        // would then style or listen to the wrong widget.
                                                                                                                                                                                                                                        this.binding = new UiBinding((ConstraintLayout) inflate, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11,
                                                                                                                                                                                                                                                                     checkBox12, checkBox13, button, editText, editText2, imageView, imageView2, radioButton, radioButton2,
                                                                                                                                                                                                                                                                     radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9,
                                                                                                                                                                                                                                                                     radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, radioButton15, radioButton16,
                                                                                                                                                                                                                                                                     radioButton17, radioButton18, radioButton19, radioButton20, radioButton21, radioButton22, radioButton23,
                                                                                                                                                                                                                                                                     radioButton24, radioButton25, button2, button3, appCompatTextView2);
                                                                                                                                                                                                                                        // Preferences are loaded only after binding exists.
                                                                                                                                                                                                                                        // sizeLine1 and sizeLine2Down use
                                                                                                                                                                                                                                        // ResourceUtils.getPreferenceOrDefault with the
                                                                                                                                                                                                                                        // literal defaults 22 and 16. The other eight fields
                                                                                                                                                                                                                                        // pass their own current value as the default, so
                                                                                                                                                                                                                                        // the constructor values apply when nothing is
                                                                                                                                                                                                                                        // stored. Each result is cast to Number and read
                                                                                                                                                                                                                                        // with intValue(), so a Number of a wider or
                                                                                                                                                                                                                                        // fractional type is narrowed to int; 22.7f would
                                                                                                                                                                                                                                        // become 22.
                                                                                                                                                                                                                                        final FragmentActivity hostActivity = this.hostActivity;
                                                                                                                                                                                                                                        this.sizeLine1 = ((Number) ResourceUtils.getPreferenceOrDefault(hostActivity, 22, hostActivity, "_size_line_1")).intValue();
                                                                                                                                                                                                                                        final FragmentActivity hostActivity2 = this.hostActivity;
                                                                                                                                                                                                                                        this.sizeLine2Down = ((Number) ResourceUtils.getPreferenceOrDefault(hostActivity2, 16, hostActivity2, "_size_line_2_down")).intValue();
                                                                                                                                                                                                                                        final FragmentActivity hostActivity3 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity3.getClass();
                                                                                                                                                                                                                                        this.sizeLine3Main = ((Number) PreferenceStore.getPreference(hostActivity3, "_size_line_3_main", this.sizeLine3Main)).intValue();
                                                                                                                                                                                                                                        final FragmentActivity hostActivity4 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity4.getClass();
                                                                                                                                                                                                                                        this.sizeLine4MainDown = ((Number) PreferenceStore.getPreference(hostActivity4, "_size_line_4_main_down", this.sizeLine4MainDown)).intValue();
                                                                                                                                                                                                                                        final FragmentActivity hostActivity5 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity5.getClass();
                                                                                                                                                                                                                                        this.sizeLineData = ((Number) PreferenceStore.getPreference(hostActivity5, "_size_line_data", this.sizeLineData)).intValue();
                                                                                                                                                                                                                                        final FragmentActivity hostActivity6 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity6.getClass();
                                                                                                                                                                                                                                        // Colours are loaded into fields only. No colour
                                                                                                                                                                                                                                        // button or sample text is updated here, because
                                                                                                                                                                                                                                        // selectedType is 0 until a type button is clicked.
                                                                                                                                                                                                                                        this.colorLine1 = ((Number) PreferenceStore.getPreference(hostActivity6, "_color_line_1", this.colorLine1)).intValue();
                                                                                                                                                                                                                                        final FragmentActivity hostActivity7 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity7.getClass();
                                                                                                                                                                                                                                        this.colorLine2Down = ((Number) PreferenceStore.getPreference(hostActivity7, "_color_line_2_down", this.colorLine2Down)).intValue();
                                                                                                                                                                                                                                        final FragmentActivity hostActivity8 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity8.getClass();
                                                                                                                                                                                                                                        this.colorLine3Main = ((Number) PreferenceStore.getPreference(hostActivity8, "_color_line_3_main", this.colorLine3Main)).intValue();
                                                                                                                                                                                                                                        final FragmentActivity hostActivity9 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity9.getClass();
                                                                                                                                                                                                                                        this.colorLine4MainDown = ((Number) PreferenceStore.getPreference(hostActivity9, "_color_line_4_main_down", this.colorLine4MainDown)).intValue();
                                                                                                                                                                                                                                        final FragmentActivity hostActivity10 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity10.getClass();
                                                                                                                                                                                                                                        this.colorLineData = ((Number) PreferenceStore.getPreference(hostActivity10, "_color_line_data", this.colorLineData)).intValue();
                                                                                                                                                                                                                                        // Listener code 0 goes on the line-size field. Its
                                                                                                                                                                                                                                        // text is not set in this method; setValueText first
                                                                                                                                                                                                                                        // fills it when a type button is clicked.
                                                                                                                                                                                                                                        binding.editLine0.addTextChangedListener(new TextChangeListener(this, (byte) 0));
                                                                                                                                                                                                                                        final TextView scaleText = binding.editScaleImageAuto;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity11 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity11.getClass();
                                                                                                                                                                                                                                        // The scale text is set before its listener is added
                                                                                                                                                                                                                                        // on the next line, so loading the stored value does
                                                                                                                                                                                                                                        // not notify that listener. The stored float is
                                                                                                                                                                                                                                        // shown with Java's float formatting, so the default
                                                                                                                                                                                                                                        // 1.0f appears as "1.0".
                                                                                                                                                                                                                                        scaleText.setText(String.valueOf(((Number) PreferenceStore.getPreference(hostActivity11, "car_size modern2", Float.valueOf(1.0f))).floatValue()));
                                                                                                                                                                                                                                        // The byte argument is the only difference between
                                                                                                                                                                                                                                        // the two TextChangeListener instances created in
                                                                                                                                                                                                                                        // this method. Both receive this fragment.
                                                                                                                                                                                                                                        binding.editScaleImageAuto.addTextChangedListener(new TextChangeListener(this, (byte) 1));
                                                                                                                                                                                                                                        final CompoundButton tempAmtBox = binding.checkBoxShowTempAMT;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity12 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity12.getClass();
                                                                                                                                                                                                                                        // Each checkbox takes the same two steps: its
                                                                                                                                                                                                                                        // checked state is set from a boolean preference,
                                                                                                                                                                                                                                        // then a SettingsClickListener5 with its own byte
                                                                                                                                                                                                                                        // code is attached. setChecked does not fire an
                                                                                                                                                                                                                                        // OnClickListener, so restoring the state never runs
                                                                                                                                                                                                                                        // the listener code. Most boxes default to true.
                                                                                                                                                                                                                                        tempAmtBox.setChecked(PreferenceStore.getPreference(hostActivity12, "checkBoxShowTempAMT", Boolean.TRUE).booleanValue());
                                                                                                                                                                                                                                        // The byte codes given to SettingsClickListener5 in
                                                                                                                                                                                                                                        // this method run from 0 to 15, each used once. The
                                                                                                                                                                                                                                        // checkboxes get 0, 13 to 15 and 1 to 9, and the
                                                                                                                                                                                                                                        // image buttons get 10 to 12. Reusing a code for a
                                                                                                                                                                                                                                        // new widget would give two widgets the same code.
                                                                                                                                                                                                                                        binding.checkBoxShowTempAMT.setOnClickListener(new SettingsClickListener5(this, (byte) 0));
                                                                                                                                                                                                                                        final CompoundButton weatherBox = binding.checkBoxShowWeather;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity13 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity13.getClass();
                                                                                                                                                                                                                                        weatherBox.setChecked(PreferenceStore.getPreference(hostActivity13, "checkBox_show_weather_modern_2", Boolean.TRUE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowWeather.setOnClickListener(new SettingsClickListener5(this, (byte) 13));
                                                                                                                                                                                                                                        final CompoundButton musicBox = binding.checkBoxShowMusic;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity14 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity14.getClass();
                                                                                                                                                                                                                                        musicBox.setChecked(PreferenceStore.getPreference(hostActivity14, "checkBox_show_music_modern", Boolean.TRUE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowMusic.setOnClickListener(new SettingsClickListener5(this, (byte) 14));
                                                                                                                                                                                                                                        final CompoundButton speedBox = binding.checkBoxShowSpeed;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity15 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity15.getClass();
                                                                                                                                                                                                                                        speedBox.setChecked(PreferenceStore.getPreference(hostActivity15, "checkBox_show_speed_modern_2", Boolean.TRUE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowSpeed.setOnClickListener(new SettingsClickListener5(this, (byte) 15));
                                                                                                                                                                                                                                        final CompoundButton speedBottomBox = binding.checkBoxShowSpeedBottom;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity16 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity16.getClass();
                                                                                                                                                                                                                                        // The bottom variants of speed, rpm and gear default
                                                                                                                                                                                                                                        // to false, while their main checkboxes default to
                                                                                                                                                                                                                                        // true. The box for checkBoxShowTempInair also
                                                                                                                                                                                                                                        // defaults to false.
                                                                                                                                                                                                                                        speedBottomBox.setChecked(PreferenceStore.getPreference(hostActivity16, "checkBox_show_speed_bottom_modern_2", Boolean.FALSE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowSpeedBottom.setOnClickListener(new SettingsClickListener5(this, (byte) 1));
                                                                                                                                                                                                                                        final CompoundButton rpmBox = binding.checkBoxShowRpm;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity17 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity17.getClass();
                                                                                                                                                                                                                                        rpmBox.setChecked(PreferenceStore.getPreference(hostActivity17, "checkBox_show_rpm_modern_2", Boolean.TRUE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowRpm.setOnClickListener(new SettingsClickListener5(this, (byte) 2));
                                                                                                                                                                                                                                        final CompoundButton rpmBottomBox = binding.checkBoxShowRpmBottom;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity18 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity18.getClass();
                                                                                                                                                                                                                                        rpmBottomBox.setChecked(PreferenceStore.getPreference(hostActivity18, "checkBox_show_rpm_bottom_modern_2", Boolean.FALSE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowRpmBottom.setOnClickListener(new SettingsClickListener5(this, (byte) 3));
                                                                                                                                                                                                                                        final CompoundButton gearBox = binding.checkBoxShowGear;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity19 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity19.getClass();
                                                                                                                                                                                                                                        gearBox.setChecked(PreferenceStore.getPreference(hostActivity19, "checkBox_show_gear_modern_2", Boolean.TRUE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowGear.setOnClickListener(new SettingsClickListener5(this, (byte) 4));
                                                                                                                                                                                                                                        final CompoundButton gearBottomBox = binding.checkBoxShowGearBottom;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity20 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity20.getClass();
                                                                                                                                                                                                                                        gearBottomBox.setChecked(PreferenceStore.getPreference(hostActivity20, "checkBox_show_gear_bottom_modern_2", Boolean.FALSE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowGearBottom.setOnClickListener(new SettingsClickListener5(this, (byte) 5));
                                                                                                                                                                                                                                        final CompoundButton autoBox = binding.checkBoxShowAuto;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity21 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity21.getClass();
                                                                                                                                                                                                                                        // This key and the next three are written as Unicode
                                                                                                                                                                                                                                        // escapes. Each must match, character for character,
                                                                                                                                                                                                                                        // every other place that reads or writes the same
                                                                                                                                                                                                                                        // preference, so they should be copied rather than
                                                                                                                                                                                                                                        // retyped.
                                                                                                                                                                                                                                        autoBox.setChecked(PreferenceStore.getPreference(hostActivity21, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044c \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439 2", Boolean.TRUE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowAuto.setOnClickListener(new SettingsClickListener5(this, (byte) 6));
                                                                                                                                                                                                                                        final CompoundButton tempMmcBox = binding.checkBoxShowTempMmc;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity22 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity22.getClass();
                                                                                                                                                                                                                                        tempMmcBox.setChecked(PreferenceStore.getPreference(hostActivity22, "\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u043e\u0440\u0430 \u0413\u0423 \u043f\u043e\u043a\u0430\u0437 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439 2", Boolean.TRUE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowTempMmc.setOnClickListener(new SettingsClickListener5(this, (byte) 7));
                                                                                                                                                                                                                                        final CompoundButton tempInairBox = binding.checkBoxShowTempInair;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity23 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity23.getClass();
                                                                                                                                                                                                                                        tempInairBox.setChecked(PreferenceStore.getPreference(hostActivity23, "\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043d\u0430 \u0432\u043f\u0443\u0441\u043a\u0435 \u043f\u043e\u043a\u0430\u0437 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439 2", Boolean.FALSE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxShowTempInair.setOnClickListener(new SettingsClickListener5(this, (byte) 8));
                                                                                                                                                                                                                                        final CompoundButton hideIconsBox = binding.checkBoxNotshow40IconLayer;
                                                                                                                                                                                                                                        final FragmentActivity hostActivity24 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity24.getClass();
                                                                                                                                                                                                                                        hideIconsBox.setChecked(PreferenceStore.getPreference(hostActivity24, "\u0421\u043a\u0440\u044b\u0432\u0430\u0442\u044c \u0438\u043a\u043e\u043d\u043a\u0438 \u0441\u0432\u044b\u0448\u0435 40 \u043a\u043c/\u0447", Boolean.TRUE).booleanValue());
                                                                                                                                                                                                                                        binding.checkBoxNotshow40IconLayer.setOnClickListener(new SettingsClickListener5(this, (byte) 9));
                                                                                                                                                                                                                                        // Colour buttons 3 to 8 show their own colour as
                                                                                                                                                                                                                                        // their text colour, using the same values that
                                                                                                                                                                                                                                        // onClick passes to applyColor for them. Buttons 1
                                                                                                                                                                                                                                        // and 2 keep the text colour set in the layout.
                                                                                                                                                                                                                                        binding.radioButtonSet3Color.setTextColor(-7829368);
                                                                                                                                                                                                                                        binding.radioButtonSet4Color.setTextColor(-12303292);
                                                                                                                                                                                                                                        binding.radioButtonSet5Color.setTextColor(this.getResources().getColor(R.color.green, null));
                                                                                                                                                                                                                                        binding.radioButtonSet6Color.setTextColor(this.getResources().getColor(R.color.red3, null));
                                                                                                                                                                                                                                        binding.radioButtonSet8Color.setTextColor(this.getResources().getColor(R.color.yellow, null));
                                                                                                                                                                                                                                        binding.radioButtonSet7Color.setTextColor(this.getResources().getColor(R.color.blue, null));
                                                                                                                                                                                                                                        // The slot order does not matter to onClick, which
                                                                                                                                                                                                                                        // dispatches by view id. Every element is a radio
                                                                                                                                                                                                                                        // button taken from the binding, so all twenty-five
                                                                                                                                                                                                                                        // route their clicks to this fragment.
                                                                                                                                                                                                                                        RadioButton[] array = new RadioButton[25];
                                                                                                                                                                                                                                        array[0] = binding.radioButtonVisualDay;
                                                                                                                                                                                                                                        array[1] = binding.radioButtonVisualNight;
                                                                                                                                                                                                                                        array[2] = binding.radioButtonVisualAuto;
                                                                                                                                                                                                                                        array[3] = binding.radioButtonProgressBar1;
                                                                                                                                                                                                                                        array[4] = binding.radioButtonProgressBar2;
                                                                                                                                                                                                                                        array[5] = binding.radioButtonProgressBar3;
                                                                                                                                                                                                                                        array[6] = binding.radioButtonProgressBar4;
                                                                                                                                                                                                                                        array[7] = binding.radioButtonType1;
                                                                                                                                                                                                                                        array[8] = binding.radioButtonType2;
                                                                                                                                                                                                                                        array[9] = binding.radioButtonType3;
                                                                                                                                                                                                                                        array[10] = binding.radioButtonType4;
                                                                                                                                                                                                                                        array[11] = binding.radioButtonType5;
                                                                                                                                                                                                                                        array[12] = binding.radioButtonType6;
                                                                                                                                                                                                                                        array[13] = binding.radioButtonThemes1;
                                                                                                                                                                                                                                        array[14] = binding.radioButtonThemes2;
                                                                                                                                                                                                                                        array[15] = binding.radioButtonThemes3;
                                                                                                                                                                                                                                        array[16] = binding.radioButtonThemes4;
                                                                                                                                                                                                                                        array[17] = binding.radioButtonSet1Color;
                                                                                                                                                                                                                                        array[18] = binding.radioButtonSet2Color;
                                                                                                                                                                                                                                        array[19] = binding.radioButtonSet3Color;
                                                                                                                                                                                                                                        array[20] = binding.radioButtonSet4Color;
                                                                                                                                                                                                                                        array[21] = binding.radioButtonSet5Color;
                                                                                                                                                                                                                                        array[22] = binding.radioButtonSet6Color;
                                                                                                                                                                                                                                        array[23] = binding.radioButtonSet7Color;
                                                                                                                                                                                                                                        array[24] = binding.radioButtonSet8Color;
                                                                                                                                                                                                                                        // The result of ListUtils.asList is cast unchecked
                                                                                                                                                                                                                                        // to List<RadioButton>. setOnClickListener replaces
                                                                                                                                                                                                                                        // any listener a button had before, so this fragment
                                                                                                                                                                                                                                        // becomes each button's only click listener.
                                                                                                                                                                                                                                        for (final RadioButton radioButtonItem : (List<RadioButton>) ListUtils.asList(array)) {
                                                                                                                                                                                                                                            radioButtonItem.setOnClickListener(this);
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        final FragmentActivity hostActivity25 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity25.getClass();
                                                                                                                                                                                                                                        // Restores which visual mode button is checked. A
                                                                                                                                                                                                                                        // null result, or any value other than 0, 1 or 2,
                                                                                                                                                                                                                                        // leaves the three buttons as the layout set them.
                                                                                                                                                                                                                                        // Example: with nothing stored, the default 1 checks
                                                                                                                                                                                                                                        // radioButtonVisualDay. Because setChecked does not
                                                                                                                                                                                                                                        // call onClick, this restore writes no preference.
                                                                                                                                                                                                                                        final Integer visualMode = PreferenceStore.getPreference(hostActivity25, "_visual_map_mode", defaultValue);
                                                                                                                                                                                                                                        if (visualMode != null) {
                                                                                                                                                                                                                                            if (visualMode == 0) {
                                                                                                                                                                                                                                                binding.radioButtonVisualAuto.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else if (visualMode == 1) {
                                                                                                                                                                                                                                                binding.radioButtonVisualDay.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else if (visualMode == 2) {
                                                                                                                                                                                                                                                binding.radioButtonVisualNight.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        final FragmentActivity hostActivity26 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity26.getClass();
                                                                                                                                                                                                                                        // Same pattern for progress bar styles 1 to 4 with
                                                                                                                                                                                                                                        // default 1, so radioButtonProgressBar1 is checked
                                                                                                                                                                                                                                        // when nothing is stored.
                                                                                                                                                                                                                                        final Integer progressStyle = PreferenceStore.getPreference(hostActivity26, "_style_progress_bar_ya", defaultValue);
                                                                                                                                                                                                                                        if (progressStyle != null) {
                                                                                                                                                                                                                                            if (progressStyle == 1) {
                                                                                                                                                                                                                                                binding.radioButtonProgressBar1.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else if (progressStyle == 2) {
                                                                                                                                                                                                                                                binding.radioButtonProgressBar2.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else if (progressStyle == 3) {
                                                                                                                                                                                                                                                binding.radioButtonProgressBar3.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else if (progressStyle == 4) {
                                                                                                                                                                                                                                                binding.radioButtonProgressBar4.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        final FragmentActivity hostActivity27 = this.hostActivity;
                                                                                                                                                                                                                                        hostActivity27.getClass();
                                                                                                                                                                                                                                        // Same pattern for the central theme key that the
                                                                                                                                                                                                                                        // four theme cases in onClick write.
                                                                                                                                                                                                                                        final Integer centralTheme = PreferenceStore.getPreference(hostActivity27, "_what_show_central_modern", defaultValue);
                                                                                                                                                                                                                                        if (centralTheme != null) {
                                                                                                                                                                                                                                            if (centralTheme == 1) {
                                                                                                                                                                                                                                                binding.radioButtonThemes1.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else if (centralTheme == 2) {
                                                                                                                                                                                                                                                binding.radioButtonThemes2.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else if (centralTheme == 3) {
                                                                                                                                                                                                                                                binding.radioButtonThemes3.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else if (centralTheme == 4) {
                                                                                                                                                                                                                                                binding.radioButtonThemes4.setChecked(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // Codes 10, 11 and 12 go to set_image,
                                                                                                                                                                                                                                        // set_image_clock and delete_image_clock, in that
                                                                                                                                                                                                                                        // order. What each code does is decided inside
                                                                                                                                                                                                                                        // SettingsClickListener5.
                                                                                                                                                                                                                                        binding.setImage.setOnClickListener(new SettingsClickListener5(this, (byte) 10));
                                                                                                                                                                                                                                        binding.setImageClock.setOnClickListener(new SettingsClickListener5(this, (byte) 11));
                                                                                                                                                                                                                                        binding.deleteImageClock.setOnClickListener(new SettingsClickListener5(this, (byte) 12));
                                                                                                                                                                                                                                        // Shows the image saved by the request code 1 branch
                                                                                                                                                                                                                                        // of onActivityResult, so the file name must match
                                                                                                                                                                                                                                        // that branch. A missing file changes nothing. If
                                                                                                                                                                                                                                        // MainService.lock is null or any step throws, this
                                                                                                                                                                                                                                        // catch of Throwable leaves imageView1 with its
                                                                                                                                                                                                                                        // layout content and the view is still returned.
                                                                                                                                                                                                                                        try {
                                                                                                                                                                                                                                            final SpeedCameraHelper notifier = MainService.lock;
                                                                                                                                                                                                                                            final FragmentActivity hostActivity28 = this.hostActivity;
                                                                                                                                                                                                                                            hostActivity28.getClass();
                                                                                                                                                                                                                                            notifier.getClass();
                                                                                                                                                                                                                                            final String string = SpeedCameraHelper.getStoragePath(hostActivity28).append("/center_image_modern_2.png").toString();
                                                                                                                                                                                                                                            final File file = new File(string);
                                                                                                                                                                                                                                            if (file.exists()) {
                                                                                                                                                                                                                                                // BitmapFactory.decodeFile returns null for a file
                                                                                                                                                                                                                                                // it cannot decode, and setImageBitmap(null) then
                                                                                                                                                                                                                                                // leaves the view with no image.
                                                                                                                                                                                                                                                final Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                                                                                                                                                                                                                                                binding.imageView1.setImageBitmap(decodeFile);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        catch (final Throwable t) {}
                                                                                                                                                                                                                                        // Loads imageView2 in the same way, from the file
                                                                                                                                                                                                                                        // the request code 2 branch saves. This block
                                                                                                                                                                                                                                        // catches only NullPointerException,
                                                                                                                                                                                                                                        // SecurityException and OutOfMemoryError, so any
                                                                                                                                                                                                                                        // other exception or error from the storage path or
                                                                                                                                                                                                                                        // from decoding propagates out of onCreateView.
                                                                                                                                                                                                                                        try {
                                                                                                                                                                                                                                            final SpeedCameraHelper notifier2 = MainService.lock;
                                                                                                                                                                                                                                            final FragmentActivity hostActivity29 = this.hostActivity;
                                                                                                                                                                                                                                            hostActivity29.getClass();
                                                                                                                                                                                                                                            notifier2.getClass();
                                                                                                                                                                                                                                            final String string2 = SpeedCameraHelper.getStoragePath(hostActivity29).append("/clock_center_modern_2.png").toString();
                                                                                                                                                                                                                                            final File file2 = new File(string2);
                                                                                                                                                                                                                                            if (file2.exists()) {
                                                                                                                                                                                                                                                final Bitmap decodeFile2 = BitmapFactory.decodeFile(file2.getAbsolutePath());
                                                                                                                                                                                                                                                binding.imageView2.setImageBitmap(decodeFile2);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        catch (NullPointerException | SecurityException | OutOfMemoryError ex) {}
                                                                                                                                                                                                                                        // The root is the inflated layout's top view. The
                                                                                                                                                                                                                                        // cast in the UiBinding call throws
                                                                                                                                                                                                                                        // ClassCastException unless that view is a
                                                                                                                                                                                                                                        // ConstraintLayout.
                                                                                                                                                                                                                                        final ConstraintLayout root = binding.rootView;
                                                                                                                                                                                                                                        root.getClass();
                                                                                                                                                                                                                                        return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the id into
        // its resource name, so a missing textView20 produces a message naming that view's full
        // resource name. The return after it runs only if ThrowHelper.failNull returns normally.
        ThrowHelper.failNull("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // "_show_clock_sun" is reset to false on every pause unless MainService.alertMode is 2.
        if (MainService.alertMode != 2) {
            final FragmentActivity activity = this.hostActivity;
            activity.getClass();
            PreferenceStore.putPreference(activity, "_show_clock_sun", Boolean.FALSE);
        }
        // All ten line fields are written on every pause, whether or not they changed, so
        // in-memory edits from applyColor, or from any other code that sets these public fields,
        // are kept only through these writes. The keys match the reads in onCreateView one for
        // one, so a key renamed here must also be renamed there, or the value will not come back.
        final FragmentActivity hostActivity = this.hostActivity;
        hostActivity.getClass();
        PreferenceStore.putPreference(hostActivity, "_size_line_1", this.sizeLine1);
        final FragmentActivity hostActivity2 = this.hostActivity;
        hostActivity2.getClass();
        PreferenceStore.putPreference(hostActivity2, "_size_line_2_down", this.sizeLine2Down);
        final FragmentActivity hostActivity3 = this.hostActivity;
        hostActivity3.getClass();
        PreferenceStore.putPreference(hostActivity3, "_size_line_3_main", this.sizeLine3Main);
        final FragmentActivity hostActivity4 = this.hostActivity;
        hostActivity4.getClass();
        PreferenceStore.putPreference(hostActivity4, "_size_line_4_main_down", this.sizeLine4MainDown);
        final FragmentActivity hostActivity5 = this.hostActivity;
        hostActivity5.getClass();
        PreferenceStore.putPreference(hostActivity5, "_size_line_data", this.sizeLineData);
        final FragmentActivity hostActivity6 = this.hostActivity;
        hostActivity6.getClass();
        PreferenceStore.putPreference(hostActivity6, "_color_line_1", this.colorLine1);
        final FragmentActivity hostActivity7 = this.hostActivity;
        hostActivity7.getClass();
        PreferenceStore.putPreference(hostActivity7, "_color_line_2_down", this.colorLine2Down);
        final FragmentActivity hostActivity8 = this.hostActivity;
        hostActivity8.getClass();
        PreferenceStore.putPreference(hostActivity8, "_color_line_3_main", this.colorLine3Main);
        final FragmentActivity hostActivity9 = this.hostActivity;
        hostActivity9.getClass();
        PreferenceStore.putPreference(hostActivity9, "_color_line_4_main_down", this.colorLine4MainDown);
        final FragmentActivity hostActivity10 = this.hostActivity;
        hostActivity10.getClass();
        PreferenceStore.putPreference(hostActivity10, "_color_line_data", this.colorLineData);
    }

    @Override
    public final void onStart() {
        // Checks the host type again at start. In Java a cast of null succeeds, so when
        // getActivity() returns null no exception occurs and nothing is reported. Only a non-null
        // activity of another type reaches the catch.
        super.onStart();
        try {
            final Main_menu_2024 mInteractionListener = (Main_menu_2024) this.getActivity();
        }
        catch (final ClassCastException ex) {
            // The message comes from ResourceUtils.describeActivity with the same suffix onAttach
            // uses, and it is passed to ThrowHelper.failCastMessage.
            ThrowHelper.failCastMessage(ResourceUtils.describeActivity(this.getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }
}
