/*
 * Builds and drives a settings screen for the Sun display. onCreateView inflates one layout,
 * confirms that every required child view exists, and wraps the kept views in a
 * SunSettingsBinding. It then fills each control from stored preferences and attaches listeners.
 * Input comes back through three routes: onClick writes frame-color and theme numbers; listener
 * and text-watcher objects, each built with this fragment and a byte tag, handle the other
 * controls; and onActivityResult saves picked images to fixed files under
 * SpeedCameraHelper.getStoragePath. onAttach and onStart check the host activity type, and onPause
 * resets one preference unless MainService.alertMode is 2.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import kotlin.jvm.internal.Ref;

/**
 * The host must be both a FragmentActivity and a Main_menu_2024. onAttach casts the context to the
 * first type and reports when it is not the second, and onStart repeats the second check against
 * getActivity(). Implementing View.OnClickListener lets the eight frame-color radio buttons and
 * the three theme radio buttons share one handler that switches on the view id. Every other
 * control gets a separate listener object that receives this fragment as a constructor argument.
 */
public final class SunSettingsFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the views found in onCreateView and stays null until that method reaches the
     * constructor call. Every read in this class copies the field into a local and, if it is null,
     * calls Intrinsics.throwUninitializedPropertyAccessException with "UIBinding" and then
     * executes throw null. Execution therefore never continues past a check with a null binding:
     * if the helper call returned, throw null would itself raise a NullPointerException. The field
     * is public, so code outside this class could also replace it.
     */
    public SunSettingsBinding binding;
    /**
     * Filled in onCreateView from "_show_speed_sun", default false, and then used only to set the
     * starting state of the speed check box. Nothing in this class writes the field back to a
     * preference. Changes to that box are left to its tagged listener, which receives this
     * fragment.
     */
    public boolean showSpeed;
    /**
     * Set in onAttach by casting the attaching context. Every preference read and write, every
     * storage path lookup, every resource string and the error notification in this class go
     * through this field. Until onAttach runs it holds Java's default null, so these calls depend
     * on the normal fragment order: attach first, then view creation, clicks and results.
     */
    public FragmentActivity activity;
    /**
     * Loaded from "_show_center_navi", default false, during onCreateView. Its only use in this
     * class is the starting checked state of the navigation check box; the box's tagged listener
     * handles later changes.
     */
    public boolean showCenterNavi;

    /**
     * Opens a system chooser for any image type and waits for the answer in onActivityResult under
     * the given requestCode. Only codes 1, 2 and 3 have an effect there. Code 1 stores the picture
     * as the clock image, code 2 as the background image, and code 3 under the file name held in
     * R.string.setting704. Any other code reaches the switch without a matching case, and the
     * result is dropped without writing anything or showing an error.
     */
    public final void startImagePicker(int requestCode) {

        Intent intent = new Intent(Intent.ACTION_PICK);

        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The wildcard MIME type limits the choice to apps that offer images of any format. The
        // returned content still has to be readable by VestaHelpers.loadBitmapFromUri, and any
        // failure there is caught and reported in onActivityResult rather than here.
        intent.setType("image/*");

        // createChooser makes the system show the list of apps on every call instead of reusing a
        // remembered default. Calling startActivityForResult on the fragment, not on the activity,
        // routes the answer back to this fragment's onActivityResult with the same requestCode.
        // The chooser title is a fixed literal and is not taken from resources.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
    }


    /**
     * Routes a picked image, by request code, to one of three fixed files and preview views. Each
     * case turns the returned URI into a bitmap with VestaHelpers.loadBitmapFromUri, builds a path
     * under SpeedCameraHelper.getStoragePath, and passes bitmap, path, a true flag and the preview
     * view to VestaHelpers.saveBitmapAsJpeg. A cancelled pick (any resultCode other than
     * RESULT_OK) and an unknown request code both leave files and previews as they were. The file
     * names must match the ones onCreateView reads at startup.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // The super call runs before the switch, so the base Fragment handling happens whichever
        // branch is taken below and even if that branch throws.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // The whole switch sits inside one try. Any Throwable from reading the intent, loading the
        // bitmap, building the path, hitting the binding check or saving ends in the single error
        // notification in the catch, so nothing propagates to the framework. That includes a null
        // imageReturnedIntent on a RESULT_OK result, which throws on the getData call.
        try {
            switch (requestCode) {
                // Request code 1 writes the picture as clock_sun.png and shows it in imageView2.
                // onCreateView reads the same file into the same view at startup, so the file name
                // and the view have to be changed together here and there.
                case 1:
                    if (resultCode == Activity.RESULT_OK) {
                        // String.valueOf turns a null Uri into the text "null" instead of
                        // throwing, so a result without data reaches the loader as a URI parsed
                        // from that text rather than failing on this line. For a non-null Uri,
                        // converting to a string and parsing back gives a Uri of the same text.
                        Uri uri = Uri.parse(String.valueOf(imageReturnedIntent.getData()));
                        // Loading happens before the path and the binding are touched, so a
                        // picture that cannot be read fails here and goes straight to the catch
                        // without creating or changing any file.
                        Bitmap bitmap = VestaHelpers.loadBitmapFromUri(this.activity, uri);
                        // The path is rebuilt from getStoragePath at each use rather than cached.
                        // For a storage path P this expression gives P/clock_sun.png: the
                        // StringBuffer it returns has "/" and the file name appended, and toString
                        // produces the final string.
                        String path = SpeedCameraHelper.getStoragePath(this.activity).append("/").append("clock_sun.png").toString();
                        // The binding is needed only for the preview view handed to the save call.
                        // A null binding here raises inside the try, so it is reported through the
                        // same error notification as a failed load, after the bitmap has already
                        // been decoded.
                        SunSettingsBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        // imageView2 is the view onCreateView fills from clock_sun.png, so the
                        // preview passed to the save helper and the startup preview always refer
                        // to the same file. The true argument and the view are handed on
                        // unchanged; this method does not set the preview image itself.
                        VestaHelpers.saveBitmapAsJpeg(this.activity, bitmap, path, true, binding.imageView2);
                    }
                    // Each case ends with break, so a code-1 result never falls into the
                    // background branch that follows.
                    break;
                // Request code 2 targets background_sun.jpg and imageView1. onCreateView reads
                // this pair back in the first of its two image-loading blocks near the end of the
                // method.
                case 2:
                    if (resultCode == Activity.RESULT_OK) {
                        Uri uri2 = Uri.parse(String.valueOf(imageReturnedIntent.getData()));
                        Bitmap bitmap2 = VestaHelpers.loadBitmapFromUri(this.activity, uri2);
                        // Same construction as in case 1 with a different literal; for storage
                        // path P this yields P/background_sun.jpg.
                        String path2 = SpeedCameraHelper.getStoragePath(this.activity).append("/").append("background_sun.jpg").toString();
                        SunSettingsBinding binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        // imageView1 is the view that shows background_sun.jpg when the screen is
                        // built again, so the picture the user just chose and the one shown after
                        // reopening come from the same file.
                        VestaHelpers.saveBitmapAsJpeg(this.activity, bitmap2, path2, true, binding2.imageView1);
                    }
                    break;
                // Request code 3 takes its file name from the R.string.setting704 resource instead
                // of a literal. onCreateView uses the same resource when loading imageViewAll, so
                // the writer here and the reader there stay matched as long as both keep using the
                // resource.
                case 3:
                    if (resultCode == Activity.RESULT_OK) {
                        Uri uri3 = Uri.parse(String.valueOf(imageReturnedIntent.getData()));
                        Bitmap bitmap3 = VestaHelpers.loadBitmapFromUri(this.activity, uri3);
                        // Although named outputDir, the variable holds the full file path, ending
                        // in the resource text. The string is resolved through the activity each
                        // time, so it follows whatever the resource defines for the current
                        // configuration. It takes the same argument position as the file paths in
                        // the other two cases.
                        String outputDir = SpeedCameraHelper.getStoragePath(this.activity).append("/").append(this.activity.getString(R.string.setting704)).toString();
                        SunSettingsBinding binding3 = this.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        // imageViewAll receives the third picture, the same view the first
                        // image-loading block of onCreateView fills from this resource-named file.
                        VestaHelpers.saveBitmapAsJpeg(this.activity, bitmap3, outputDir, true, binding3.imageViewAll);
                    }
                    // The last case also breaks; any request code other than 1, 2 or 3 leaves the
                    // switch without entering a case and without showing an error.
                    break;
            }
        } catch (Throwable th) {
            // The catch covers everything from a null intent to an OutOfMemoryError during
            // decoding. The user sees one generic notification built from the error_load_image
            // string and the error64 icon, which does not say which step failed. Nothing is
            // rethrown, so the fragment stays on screen with its previews unchanged.
            SpeedCameraHelper.showNotification(true, this.activity, this.activity.getString(R.string.error_load_image), R.drawable.error64);
        }
    }

    /**
     * Stores the attaching context as the activity used by all other methods, then checks that it
     * is a Main_menu_2024. The cast to FragmentActivity on the next line runs before that check,
     * so a context that is not a FragmentActivity fails with ClassCastException before the
     * descriptive message below is ever built.
     */
    @Override
    public final void onAttach(Context context) {
        // super.onAttach completes the base attach handling before this class stores anything of
        // its own.
        super.onAttach(context);
        // The cast assigns the field before the type check below, so even when that check reports
        // a problem, the field already points at the context.
        this.activity = (FragmentActivity) context;
        // The matching branch only creates a local variable of the checked type; a successful
        // check has no other effect, and the requirement is expressed purely by which branch runs.
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 activity = (Main_menu_2024) context;
        } else {
            // For any other context, ResourceUtils.describeContext combines the context with the
            // given suffix text, and ErrorReporter.throwRuntimeMessage receives that message. The
            // text names an interface while the actual test above is against the Main_menu_2024
            // class.
            ErrorReporter.throwRuntimeMessage(ResourceUtils.describeContext(context, " must implement OnFragmentInteractionListener"));
        }
    }

    /**
     * Handles the frame-color and theme radio buttons registered in onCreateView. The outer switch
     * covers the eight frame buttons and stores a number under "_color_frame". Any other id falls
     * to its default, whose inner switch handles the three theme buttons; every remaining id
     * returns without effect. Each case returns straight after its write, so one click stores
     * exactly one preference.
     */
    @Override
    public void onClick(View v) {
        // A switch on R.id values compiles only while those ids are compile-time constants, as
        // they are in an application module. onCreateView maps the same stored numbers back to
        // these ids to decide which button starts checked, so the two tables must agree.
        switch (v.getId()) {
            // Frame blue stores 3. The complete mapping is white 1, red 2, blue 3, orange 4, green
            // 5, gray 6, fio 7 and fantom 8. onCreateView's restore chain uses exactly these
            // numbers, so a change on either side must be repeated on the other, or the wrong
            // button will appear checked after reopening.
            case R.id.radioButton_frame_blue:
                FragmentActivity fragmentActivity = this.activity;
                // Values 1 to 3 are stored with PreferenceStore.putPreference, key first and value
                // last. Values 4 to 8 go through ResourceUtils.saveInt with the activity passed
                // twice, the number second and the key last. Both calls are given the
                // "_color_frame" key that onCreateView reads back with ResourceUtils.getIntPref.
                PreferenceStore.putPreference(fragmentActivity, "_color_frame", 3);
                return;
            // Frame fantom stores 8, the highest number in the mapping; onCreateView checks the
            // fantom button when it reads 8 back.
            case R.id.radioButton_frame_fantom:
                // The number is kept in a local and passed as the second argument to saveInt. For
                // example, a click here leaves 8 under "_color_frame", and the next onCreateView
                // checks radioButtonFrameFantom.
                int i = 8;
                FragmentActivity fragmentActivity2 = this.activity;
                ResourceUtils.saveInt(fragmentActivity2, i, fragmentActivity2, "_color_frame");
                return;
            // Frame fio stores 7 using the same saveInt call shape as the fantom case.
            case R.id.radioButton_frame_fio:
                int i2 = 7;
                FragmentActivity fragmentActivity3 = this.activity;
                ResourceUtils.saveInt(fragmentActivity3, i2, fragmentActivity3, "_color_frame");
                return;
            // Frame gray stores 6; onCreateView checks radioButtonFrameGray when it reads 6.
            case R.id.radioButton_frame_gray:
                int i3 = 6;
                FragmentActivity fragmentActivity4 = this.activity;
                ResourceUtils.saveInt(fragmentActivity4, i3, fragmentActivity4, "_color_frame");
                return;
            // Frame green stores 5; the restore chain maps 5 to radioButtonFrameGreen.
            case R.id.radioButton_frame_green:
                int i4 = 5;
                FragmentActivity fragmentActivity5 = this.activity;
                ResourceUtils.saveInt(fragmentActivity5, i4, fragmentActivity5, "_color_frame");
                return;
            // Frame orange stores 4, the lowest number written through ResourceUtils.saveInt
            // rather than PreferenceStore.putPreference.
            case R.id.radioButton_frame_orange:
                int i5 = 4;
                FragmentActivity fragmentActivity6 = this.activity;
                ResourceUtils.saveInt(fragmentActivity6, i5, fragmentActivity6, "_color_frame");
                return;
            // Frame red stores 2, which is also the default onCreateView uses when "_color_frame"
            // has no stored value, so red shows as selected until the user picks something else.
            case R.id.radioButton_frame_red:
                // The value is boxed as an Integer before the call. It must stay an integer type,
                // because onCreateView casts the value it reads back to Integer and would throw
                // ClassCastException on, say, a stored Float.
                Integer num_frame = 2;
                FragmentActivity fragmentActivity7 = this.activity;
                PreferenceStore.putPreference(fragmentActivity7, "_color_frame", num_frame);
                return;
            // Frame white stores 1, the lowest number in the mapping.
            case R.id.radioButton_frame_white:
                Integer num_frame2 = 1;
                FragmentActivity fragmentActivity8 = this.activity;
                PreferenceStore.putPreference(fragmentActivity8, "_color_frame", num_frame2);
                return;
            // Ids that are not frame buttons fall to a second switch instead of returning, which
            // is how the theme buttons share this one handler.
            default:
                // The visibility changes here take effect immediately, while the stored number
                // lets onCreateView rebuild the same panel state on the next creation. Both places
                // must keep the same number-to-visibility table for the screen to look the same
                // after reopening.
                switch (v.getId()) {
                    // Theme 1 hides both the wallpaper panel and the clock panel.
                    case R.id.radioButton_themes_1: {
                        // The binding is read and checked separately before each panel change.
                        // Nothing between the two reads assigns the field, so they always return
                        // the same object.
                        SunSettingsBinding sunSettingsBinding = this.binding;
                        if (sunSettingsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        sunSettingsBinding.llWallpaper.setVisibility(View.GONE);
                        SunSettingsBinding sunSettingsBinding2 = this.binding;
                        if (sunSettingsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        sunSettingsBinding2.llClock.setVisibility(View.GONE);
                        // Theme 1 is also the default onCreateView uses when no theme number has
                        // been stored, so a screen opened for the first time matches this branch.
                        Integer num_sun_themes = 1;
                        FragmentActivity fragmentActivity9 = this.activity;
                        // The key has a space between "modern" and "Sun". onCreateView reads
                        // exactly the same string, so changing the spelling in one place only
                        // would disconnect the saved theme from its restore.
                        PreferenceStore.putPreference(fragmentActivity9, "_what_show_central_modern Sun", num_sun_themes);
                        return;
                    }
                    // Theme 2 shows the wallpaper panel and hides the clock panel.
                    case R.id.radioButton_themes_2: {
                        SunSettingsBinding sunSettingsBinding = this.binding;
                        if (sunSettingsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        sunSettingsBinding.llWallpaper.setVisibility(View.VISIBLE);
                        SunSettingsBinding sunSettingsBinding2 = this.binding;
                        if (sunSettingsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        sunSettingsBinding2.llClock.setVisibility(View.GONE);
                        // Theme 2 is stored as 2; on the next creation the same number makes
                        // onCreateView show llWallpaper, hide llClock and check
                        // radioButtonThemes2.
                        Integer num_sun_themes2 = 2;
                        FragmentActivity fragmentActivity10 = this.activity;
                        PreferenceStore.putPreference(fragmentActivity10, "_what_show_central_modern Sun", num_sun_themes2);
                        return;
                    }
                    // Theme 3 mirrors theme 2: llWallpaper is hidden and llClock is made visible,
                    // then the number 3 is stored.
                    case R.id.radioButton_themes_3: {
                        SunSettingsBinding sunSettingsBinding = this.binding;
                        if (sunSettingsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        sunSettingsBinding.llWallpaper.setVisibility(View.GONE);
                        SunSettingsBinding sunSettingsBinding2 = this.binding;
                        if (sunSettingsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                            throw null;
                        }
                        sunSettingsBinding2.llClock.setVisibility(View.VISIBLE);
                        // 3 is the highest theme number. Any other number read at startup matches
                        // no restore branch and leaves both panels as the layout defines them,
                        // with no theme button checked.
                        Integer num_sun_themes3 = 3;
                        FragmentActivity fragmentActivity11 = this.activity;
                        PreferenceStore.putPreference(fragmentActivity11, "_what_show_central_modern Sun", num_sun_themes3);
                        return;
                    }
                    // Ids that are neither frame nor theme buttons do nothing. Exactly eleven
                    // views, eight frame buttons and three theme buttons, are given this fragment
                    // as click listener in onCreateView.
                    default:
                        return;
                }
        }
    }

    /**
     * Builds the binding by hand. It inflates fragment_setting_sun, looks up each child view by id
     * and, if one is absent, records that id and drops through to the failure at the end. On
     * success it creates SunSettingsBinding, restores every control from preferences, attaches
     * listeners, setting each text box's value before adding its text watcher, and finally tries
     * to show three saved images. It returns the binding root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container parameters are ignored; the fragment's own
        // getLayoutInflater() inflates with a null parent. With no parent, the root's layout
        // parameters are not resolved against one at this point, and attachToRoot false leaves the
        // view unattached for the framework to add after this method returns.
        View fragmentBinding = getLayoutInflater().inflate(R.layout.fragment_setting_sun, null, false);
        // i holds the id of the view found absent. It starts at LL_clock, and each else branch
        // below overwrites it, so after the chain it names exactly the id that appears in the
        // error message.
        int i = R.id.LL_clock;
        // ViewBindings.findChildViewById searches below the inflated root and returns null when no
        // view has the id; that null decides which else branch sets i.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(fragmentBinding, R.id.LL_clock);
        if (linearLayout != null) {
            // LL_clock_0 is only checked for presence and not kept. The layout must still contain
            // it, or the screen fails to open with that id in the message.
            if ((LinearLayout) ViewBindings.findChildViewById(fragmentBinding, R.id.LL_clock_0) != null) {
                // Each lookup is nested inside the success of the one before it, so views are
                // checked in this fixed order and the first absent one ends the chain. Views after
                // it are never looked up at all.
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(fragmentBinding, R.id.LL_wallpaper);
                if (linearLayout3 != null) {
                    // The three buttons change_clock, change_wallpaper and change_wallpaper_all
                    // are cast to Button. A view of an unrelated class under one of these ids
                    // throws ClassCastException from the cast instead of producing the
                    // missing-view message.
                    Button button = (Button) ViewBindings.findChildViewById(fragmentBinding, R.id.change_clock);
                    if (button != null) {
                        Button button2 = (Button) ViewBindings.findChildViewById(fragmentBinding, R.id.change_wallpaper);
                        if (button2 != null) {
                            Button button3 = (Button) ViewBindings.findChildViewById(fragmentBinding, R.id.change_wallpaper_all);
                            if (button3 != null) {
                                // The check boxes come next, nine of which are kept for the
                                // binding; the checkBox_show_clock lookup further down is only
                                // tested for null.
                                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBoxBackgroundLayoutIcon);
                                if (checkBox != null) {
                                    CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBoxPlayMusic);
                                    if (checkBox2 != null) {
                                        CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBoxResizeImageCenter);
                                        if (checkBox3 != null) {
                                            CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBox_show_auto);
                                            if (checkBox4 != null) {
                                                // checkBox_show_clock must exist but is not passed
                                                // to the binding, so nothing in this class reads or
                                                // changes it.
                                                if ((CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBox_show_clock) != null) {
                                                    CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBox_show_edit_sun);
                                                    if (checkBox6 != null) {
                                                        CheckBox checkBox7 = (CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBox_show_navi);
                                                        if (checkBox7 != null) {
                                                            CheckBox checkBox8 = (CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBox_show_speed);
                                                            if (checkBox8 != null) {
                                                                // The ids mix two naming styles, such as
                                                                // checkBoxShowWeather beside checkBox_show_speed.
                                                                // Each lookup uses the exact id, and on failure the
                                                                // message prints whichever resource name was absent.
                                                                CheckBox checkBox9 = (CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBoxShowWeather);
                                                                if (checkBox9 != null) {
                                                                    CheckBox checkBox10 = (CheckBox) ViewBindings.findChildViewById(fragmentBinding, R.id.checkBox_use_background_image);
                                                                    if (checkBox10 != null) {
                                                                        // The three boxes for the weather icon's left, size
                                                                        // and top values are looked up in that order. They
                                                                        // are filled later in left, top, size order; the
                                                                        // lookup order here matters only for which id is
                                                                        // reported first when several are absent.
                                                                        EditText editText = (EditText) ViewBindings.findChildViewById(fragmentBinding, R.id.edit_icon_weather_left);
                                                                        if (editText != null) {
                                                                            EditText editText2 = (EditText) ViewBindings.findChildViewById(fragmentBinding, R.id.edit_icon_weather_size);
                                                                            if (editText2 != null) {
                                                                                EditText editText3 = (EditText) ViewBindings.findChildViewById(fragmentBinding, R.id.edit_icon_weather_top);
                                                                                if (editText3 != null) {
                                                                                    // edit_scale_image_auto later shows the "car_size
                                                                                    // sun" float and receives ScaleTextWatcher.
                                                                                    EditText editText4 = (EditText) ViewBindings.findChildViewById(fragmentBinding, R.id.edit_scale_image_auto);
                                                                                    if (editText4 != null) {
                                                                                        // iconWeatherDimension is the panel whose visibility
                                                                                        // follows the stored "checkBoxShowWeather" value
                                                                                        // near the end of this method.
                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(fragmentBinding, R.id.iconWeatherDimension);
                                                                                        if (linearLayout4 != null) {
                                                                                            // The three preview images: imageView1 shows
                                                                                            // background_sun.jpg, imageView2 shows clock_sun.png
                                                                                            // and imageView_all shows the file named by
                                                                                            // R.string.setting704. onActivityResult writes to
                                                                                            // the same three file and view pairs.
                                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(fragmentBinding, R.id.imageView1);
                                                                                            if (imageView != null) {
                                                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(fragmentBinding, R.id.imageView2);
                                                                                                if (imageView2 != null) {
                                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(fragmentBinding, R.id.imageView_all);
                                                                                                    if (imageView3 != null) {
                                                                                                        // linearLayout_Rbutt_image_all is the panel shown or
                                                                                                        // hidden from the use-background-image preference
                                                                                                        // before that check box's listener is attached.
                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(fragmentBinding, R.id.linearLayout_Rbutt_image_all);
                                                                                                        if (linearLayout5 != null) {
                                                                                                            // The id radioButton_1 is cast to RadioGroup, not
                                                                                                            // RadioButton, so the layout must hold a RadioGroup
                                                                                                            // under that id. The reference is only checked,
                                                                                                            // never kept.
                                                                                                            if ((RadioGroup) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_1) != null) {
                                                                                                                // The eight frame buttons are looked up here and
                                                                                                                // kept in the binding, but they are registered for
                                                                                                                // clicks later through binding.root.findViewById
                                                                                                                // with the same ids, not through these locals.
                                                                                                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_frame_blue);
                                                                                                                if (radioButton != null) {
                                                                                                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_frame_fantom);
                                                                                                                    if (radioButton2 != null) {
                                                                                                                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_frame_fio);
                                                                                                                        if (radioButton3 != null) {
                                                                                                                            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_frame_gray);
                                                                                                                            if (radioButton4 != null) {
                                                                                                                                RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_frame_green);
                                                                                                                                if (radioButton5 != null) {
                                                                                                                                    RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_frame_orange);
                                                                                                                                    if (radioButton6 != null) {
                                                                                                                                        RadioButton radioButton7 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_frame_red);
                                                                                                                                        if (radioButton7 != null) {
                                                                                                                                            RadioButton radioButton8 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_frame_white);
                                                                                                                                            if (radioButton8 != null) {
                                                                                                                                                // The three theme buttons follow; their checked
                                                                                                                                                // state is restored from "_what_show_central_modern
                                                                                                                                                // Sun", and their clicks go to this fragment's
                                                                                                                                                // onClick.
                                                                                                                                                RadioButton radioButton9 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_themes_1);
                                                                                                                                                if (radioButton9 != null) {
                                                                                                                                                    RadioButton radioButton10 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_themes_2);
                                                                                                                                                    if (radioButton10 != null) {
                                                                                                                                                        RadioButton radioButton11 = (RadioButton) ViewBindings.findChildViewById(fragmentBinding, R.id.radioButton_themes_3);
                                                                                                                                                        if (radioButton11 != null) {
                                                                                                                                                            // textView2, textView20 and textView23 to textView26
                                                                                                                                                            // are checked for presence only. They carry no state
                                                                                                                                                            // this class sets, yet each absent one stops view
                                                                                                                                                            // creation with its id in the message.
                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(fragmentBinding, R.id.textView2) != null) {
                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(fragmentBinding, R.id.textView20) != null) {
                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(fragmentBinding, R.id.textView23) != null) {
                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(fragmentBinding, R.id.textView24) != null) {
                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(fragmentBinding, R.id.textView25) != null) {
                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(fragmentBinding, R.id.textView26) != null) {
                                                                                                                                                                                    // textView4 is the only lookup cast to
                                                                                                                                                                                    // AppCompatTextView, so the view inflated under that
                                                                                                                                                                                    // id must be of that class or a subclass of it.
                                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(fragmentBinding, R.id.textView4) != null) {
                                                                                                                                                                                        // textview_path is the last lookup and is kept; it
                                                                                                                                                                                        // later shows the storage folder text on a red
                                                                                                                                                                                        // background.
                                                                                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(fragmentBinding, R.id.textview_path);
                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                            // The cast makes ConstraintLayout a hard requirement
                                                                                                                                                                                            // for the layout's root element; any other root
                                                                                                                                                                                            // class throws ClassCastException here even when
                                                                                                                                                                                            // every child was found.
                                                                                                                                                                                            ConstraintLayout root = (ConstraintLayout) fragmentBinding;
                                                                                                                                                                                            // The binding is built positionally from the kept
                                                                                                                                                                                            // locals in lookup order, leaving out every view
                                                                                                                                                                                            // that was only checked, so the argument order must
                                                                                                                                                                                            // follow the constructor's parameter order. Later
                                                                                                                                                                                            // code reaches views through the binding's fields,
                                                                                                                                                                                            // apart from the resize check box on the next lines.
                                                                                                                                                                                            this.binding = new SunSettingsBinding(root, linearLayout, linearLayout3, button, button2, button3, checkBox, checkBox2, checkBox3, checkBox4, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, editText, editText2, editText3, editText4, linearLayout4, imageView, imageView2, imageView3, linearLayout5, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11,
                                                                                                                                                                                                    textView8);
                                                                                                                                                                                            FragmentActivity fragmentActivity = this.activity;
                                                                                                                                                                                            // The resize box starts from
                                                                                                                                                                                            // "checkBoxResizeImageCenterSun", default false, set
                                                                                                                                                                                            // on the local reference before any listener is
                                                                                                                                                                                            // attached. setChecked does not call an
                                                                                                                                                                                            // OnClickListener, so this load never writes the
                                                                                                                                                                                            // preference back.
                                                                                                                                                                                            checkBox3.setChecked(((Boolean) PreferenceStore.getPreference(fragmentActivity, "checkBoxResizeImageCenterSun", false)).booleanValue());
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding = this.binding;
                                                                                                                                                                                            // This check cannot fail, because the field was
                                                                                                                                                                                            // assigned just above. The same check is repeated
                                                                                                                                                                                            // before every field read in the method, and each
                                                                                                                                                                                            // one would end in throw null if it did fail.
                                                                                                                                                                                            if (sunSettingsBinding == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Each SunSettingsClickListener receives this
                                                                                                                                                                                            // fragment and a byte tag. Across the method the
                                                                                                                                                                                            // tags 0 through 10 are each used exactly once,
                                                                                                                                                                                            // which is how the one listener class tells the
                                                                                                                                                                                            // eleven controls apart. Tag 0 belongs to the resize
                                                                                                                                                                                            // check box.
                                                                                                                                                                                            sunSettingsBinding.checkBoxResizeImageCenter.setOnClickListener(new SunSettingsClickListener(this, (byte) 0));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding2 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding2 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            CompoundButton checkBoxBackgroundLayoutIconSun = sunSettingsBinding2.checkBoxBackgroundIcon;
                                                                                                                                                                                            FragmentActivity fragmentActivity2 = this.activity;
                                                                                                                                                                                            // The background-icon box starts checked when its
                                                                                                                                                                                            // key has never been written, unlike the resize box
                                                                                                                                                                                            // above, which starts unchecked.
                                                                                                                                                                                            checkBoxBackgroundLayoutIconSun.setChecked(((Boolean) PreferenceStore.getPreference(fragmentActivity2, "checkBoxBackgroundLayoutIconSun", true)).booleanValue());
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding3 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding3 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 5 marks the background-icon check box's
                                                                                                                                                                                            // listener.
                                                                                                                                                                                            sunSettingsBinding3.checkBoxBackgroundIcon.setOnClickListener(new SunSettingsClickListener(this, (byte) 5));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding4 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding4 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The play-music box mirrors the static
                                                                                                                                                                                            // MainService.isEngineRunning at the moment the view
                                                                                                                                                                                            // is built, not a stored preference. Nothing in this
                                                                                                                                                                                            // class updates the box later if that flag changes
                                                                                                                                                                                            // while the screen is open.
                                                                                                                                                                                            sunSettingsBinding4.checkBoxPlayMusic.setChecked(MainService.isEngineRunning);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding5 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding5 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 6 marks the play-music box's listener.
                                                                                                                                                                                            sunSettingsBinding5.checkBoxPlayMusic.setOnClickListener(new SunSettingsClickListener(this, (byte) 6));
                                                                                                                                                                                            // Mutable holders shared with the text watchers below.
                                                                                                                                                                                            Ref.IntRef left = new Ref.IntRef();
                                                                                                                                                                                            FragmentActivity fragmentActivity3 = this.activity;
                                                                                                                                                                                            // ResourceUtils.getIntPref receives the activity
                                                                                                                                                                                            // twice and the default 600 before the key, while
                                                                                                                                                                                            // the size read below uses
                                                                                                                                                                                            // PreferenceStore.getPreference with the key first
                                                                                                                                                                                            // and default 200. Every result is cast to Number
                                                                                                                                                                                            // and unboxed with intValue, so a Long or Float
                                                                                                                                                                                            // stored under the key still gives an int, a Float
                                                                                                                                                                                            // being truncated.
                                                                                                                                                                                            left.element = ((Number) ResourceUtils.getIntPref(fragmentActivity3, 600, fragmentActivity3, "_left_big_icon_weather")).intValue();
                                                                                                                                                                                            Ref.IntRef top = new Ref.IntRef();
                                                                                                                                                                                            FragmentActivity fragmentActivity4 = this.activity;
                                                                                                                                                                                            // top defaults to 50 when "_top_big_icon_weather"
                                                                                                                                                                                            // has no value, read through the same getIntPref
                                                                                                                                                                                            // shape as left.
                                                                                                                                                                                            top.element = ((Number) ResourceUtils.getIntPref(fragmentActivity4, 50, fragmentActivity4, "_top_big_icon_weather")).intValue();
                                                                                                                                                                                            Ref.IntRef size = new Ref.IntRef();
                                                                                                                                                                                            FragmentActivity fragmentActivity5 = this.activity;
                                                                                                                                                                                            // size defaults to 200 and is the one weather-icon
                                                                                                                                                                                            // value read through PreferenceStore.getPreference.
                                                                                                                                                                                            size.element = ((Number) PreferenceStore.getPreference(fragmentActivity5, "_size_big_icon_weather", 200)).intValue();
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding6 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding6 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The stored left value is written into the box
                                                                                                                                                                                            // before the watcher is attached on the following
                                                                                                                                                                                            // statement. In the other order, the initial setText
                                                                                                                                                                                            // would notify the watcher as if the user had typed
                                                                                                                                                                                            // the value.
                                                                                                                                                                                            sunSettingsBinding6.editIconWeatherLeft.setText(String.valueOf(left.element));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding7 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding7 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The watcher with tag 0 receives the left holder
                                                                                                                                                                                            // itself, not a copy of its number, so any change it
                                                                                                                                                                                            // makes to left.element is what that holder contains
                                                                                                                                                                                            // afterwards.
                                                                                                                                                                                            sunSettingsBinding7.editIconWeatherLeft.addTextChangedListener(new SunIconWeatherTextWatcher(this, left, (byte) 0));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding8 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding8 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // For a stored top of 50 the box shows "50";
                                                                                                                                                                                            // String.valueOf on an int gives plain decimal
                                                                                                                                                                                            // digits with a leading minus for negative values
                                                                                                                                                                                            // and no grouping.
                                                                                                                                                                                            sunSettingsBinding8.editIconWeatherTop.setText(String.valueOf(top.element));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding9 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding9 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // SunIconWeatherTextWatcher's tags 0, 1 and 2 line
                                                                                                                                                                                            // up with the left, top and size holders in that
                                                                                                                                                                                            // order; tag 1 goes with top.
                                                                                                                                                                                            sunSettingsBinding9.editIconWeatherTop.addTextChangedListener(new SunIconWeatherTextWatcher(this, top, (byte) 1));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding10 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding10 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // size is filled last, again before its watcher is
                                                                                                                                                                                            // attached, so the initial text does not reach the
                                                                                                                                                                                            // watcher.
                                                                                                                                                                                            sunSettingsBinding10.editIconWeatherSize.setText(String.valueOf(size.element));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding11 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding11 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 2 pairs the watcher with the size holder.
                                                                                                                                                                                            sunSettingsBinding11.editIconWeatherSize.addTextChangedListener(new SunIconWeatherTextWatcher(this, size, (byte) 2));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding12 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding12 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The use-background box is the only control here
                                                                                                                                                                                            // whose key comes from a string resource,
                                                                                                                                                                                            // R.string.setting705, read through
                                                                                                                                                                                            // PreferenceShortcuts.getByKeyRes.
                                                                                                                                                                                            CompoundButton checkBoxUseBackground = sunSettingsBinding12.checkBoxUseBackground;
                                                                                                                                                                                            FragmentActivity fragmentActivityUse = this.activity;
                                                                                                                                                                                            // The default is Boolean.FALSE. The result is cast
                                                                                                                                                                                            // to Boolean and unboxed for setChecked, so a null
                                                                                                                                                                                            // result would throw NullPointerException on this
                                                                                                                                                                                            // line.
                                                                                                                                                                                            checkBoxUseBackground.setChecked((Boolean) PreferenceShortcuts.getByKeyRes(this.activity, R.string.setting705, fragmentActivityUse, Boolean.FALSE));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding13 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding13 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The panel's visibility is decided from the box
                                                                                                                                                                                            // just filled, so both start consistent: checked
                                                                                                                                                                                            // shows linearLayoutRbuttImageAll, unchecked sets it
                                                                                                                                                                                            // GONE, which also removes the space it would take
                                                                                                                                                                                            // in the layout.
                                                                                                                                                                                            if (sunSettingsBinding13.checkBoxUseBackground.isChecked()) {
                                                                                                                                                                                                SunSettingsBinding sunSettingsBinding14 = this.binding;
                                                                                                                                                                                                if (sunSettingsBinding14 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                sunSettingsBinding14.linearLayoutRbuttImageAll.setVisibility(View.VISIBLE);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                SunSettingsBinding sunSettingsBinding15 = this.binding;
                                                                                                                                                                                                if (sunSettingsBinding15 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                sunSettingsBinding15.linearLayoutRbuttImageAll.setVisibility(View.GONE);
                                                                                                                                                                                            }
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding16 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding16 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 7 marks the use-background box's listener. It
                                                                                                                                                                                            // is attached after the visibility is set, and no
                                                                                                                                                                                            // other code in this class changes that panel once
                                                                                                                                                                                            // the screen is built.
                                                                                                                                                                                            sunSettingsBinding16.checkBoxUseBackground.setOnClickListener(new SunSettingsClickListener(this, (byte) 7));
                                                                                                                                                                                            // The third saved image loads inside its own try, so
                                                                                                                                                                                            // an absent or unreadable file cannot stop view
                                                                                                                                                                                            // creation. This block catches every Throwable,
                                                                                                                                                                                            // which is wider than the two blocks near the end of
                                                                                                                                                                                            // the method.
                                                                                                                                                                                            try {
                                                                                                                                                                                                // The file name comes from R.string.setting704, the
                                                                                                                                                                                                // same resource onActivityResult uses for request
                                                                                                                                                                                                // code 3.
                                                                                                                                                                                                String pathUp = SpeedCameraHelper.getStoragePath(this.activity).append("/").append(this.activity.getString(R.string.setting704)).toString();
                                                                                                                                                                                                File file = new File(pathUp);
                                                                                                                                                                                                // When the file does not exist, the view keeps
                                                                                                                                                                                                // whatever the layout gives it. When it exists but
                                                                                                                                                                                                // cannot be decoded, BitmapFactory.decodeFile
                                                                                                                                                                                                // returns null and setImageBitmap(null) clears the
                                                                                                                                                                                                // view.
                                                                                                                                                                                                if (file.exists()) {
                                                                                                                                                                                                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding17 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding17 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding17.imageViewAll.setImageBitmap(bitmap);
                                                                                                                                                                                                }
                                                                                                                                                                                            } catch (Throwable th) {
                                                                                                                                                                                            }
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding18 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding18 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // change_wallpaper_all gets a touch listener, not a
                                                                                                                                                                                            // click listener, built from SettingsTouchListener
                                                                                                                                                                                            // with tag 18. It is the only control in this method
                                                                                                                                                                                            // handled that way.
                                                                                                                                                                                            sunSettingsBinding18.changeWallpaperAll.setOnTouchListener(new SettingsTouchListener(this, (byte) 18));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding19 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding19 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The eight frame buttons are connected to this
                                                                                                                                                                                            // fragment's onClick by looking each id up again
                                                                                                                                                                                            // from the root; the Integer.valueOf(...).intValue()
                                                                                                                                                                                            // round trip leaves the id unchanged. They are
                                                                                                                                                                                            // registered before their stored value is restored
                                                                                                                                                                                            // below, which causes no write because setChecked
                                                                                                                                                                                            // does not invoke an OnClickListener.
                                                                                                                                                                                            sunSettingsBinding19.root.findViewById(Integer.valueOf(R.id.radioButton_frame_red).intValue()).setOnClickListener(this);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding20 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding20 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            sunSettingsBinding20.root.findViewById(Integer.valueOf(R.id.radioButton_frame_white).intValue()).setOnClickListener(this);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding21 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding21 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            sunSettingsBinding21.root.findViewById(Integer.valueOf(R.id.radioButton_frame_blue).intValue()).setOnClickListener(this);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding22 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding22 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            sunSettingsBinding22.root.findViewById(Integer.valueOf(R.id.radioButton_frame_orange).intValue()).setOnClickListener(this);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding23 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding23 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            sunSettingsBinding23.root.findViewById(Integer.valueOf(R.id.radioButton_frame_green).intValue()).setOnClickListener(this);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding24 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding24 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            sunSettingsBinding24.root.findViewById(Integer.valueOf(R.id.radioButton_frame_gray).intValue()).setOnClickListener(this);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding25 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding25 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            sunSettingsBinding25.root.findViewById(Integer.valueOf(R.id.radioButton_frame_fio).intValue()).setOnClickListener(this);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding26 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding26 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // fantom is registered last; from here all eight
                                                                                                                                                                                            // frame ids reach the outer switch of onClick.
                                                                                                                                                                                            sunSettingsBinding26.root.findViewById(Integer.valueOf(R.id.radioButton_frame_fantom).intValue()).setOnClickListener(this);
                                                                                                                                                                                            FragmentActivity fragmentActivity6 = this.activity;
                                                                                                                                                                                            // The stored frame number is read with default 2, so
                                                                                                                                                                                            // with no stored value the red button starts
                                                                                                                                                                                            // checked. The cast is to Integer, so the value must
                                                                                                                                                                                            // have been stored as an int; the null check covers
                                                                                                                                                                                            // a null return.
                                                                                                                                                                                            Integer num_frame = (Integer) ResourceUtils.getIntPref(fragmentActivity6, 2, fragmentActivity6, "_color_frame");
                                                                                                                                                                                            if (num_frame != null) {
                                                                                                                                                                                                int it = num_frame.intValue();
                                                                                                                                                                                                // Numbers 1 to 8 select white, red, blue, orange,
                                                                                                                                                                                                // green, gray, fio and fantom in turn, the inverse
                                                                                                                                                                                                // of the table in onClick. A number outside that
                                                                                                                                                                                                // range checks no button, and nothing is written
                                                                                                                                                                                                // back to correct it.
                                                                                                                                                                                                if (it == 1) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding27 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding27 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Only the button for the stored number is set
                                                                                                                                                                                                    // checked; no button is explicitly unchecked here,
                                                                                                                                                                                                    // so the others keep the state the layout gave them.
                                                                                                                                                                                                    sunSettingsBinding27.radioButtonFrameWhite.setChecked(true);
                                                                                                                                                                                                } else if (it == 2) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding28 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding28 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding28.radioButtonFrameRed.setChecked(true);
                                                                                                                                                                                                } else if (it == 3) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding29 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding29 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding29.radioButtonFrameBlue.setChecked(true);
                                                                                                                                                                                                } else if (it == 4) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBindingOrange = this.binding;
                                                                                                                                                                                                    if (sunSettingsBindingOrange == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBindingOrange.radioButtonFrameOrange.setChecked(true);
                                                                                                                                                                                                } else if (it == 5) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBindingGreen = this.binding;
                                                                                                                                                                                                    if (sunSettingsBindingGreen == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBindingGreen.radioButtonFrameGreen.setChecked(true);
                                                                                                                                                                                                } else if (it == 6) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding30 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding30 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding30.radioButtonFrameGray.setChecked(true);
                                                                                                                                                                                                } else if (it == 7) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding31 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding31 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding31.radioButtonFrameFio.setChecked(true);
                                                                                                                                                                                                } else if (it == 8) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding32 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding32 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // 8 is the last case; the chain has no final else,
                                                                                                                                                                                                    // which is why an unknown number leaves the frame
                                                                                                                                                                                                    // buttons as inflated.
                                                                                                                                                                                                    sunSettingsBinding32.radioButtonFrameFantom.setChecked(true);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding33 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding33 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The scale box shows the "car_size sun" value,
                                                                                                                                                                                            // default 1.0f, through String.valueOf on the
                                                                                                                                                                                            // returned Object. A stored float 1.5 therefore
                                                                                                                                                                                            // shows as "1.5", and the default shows as "1.0".
                                                                                                                                                                                            TextView editText5 = sunSettingsBinding33.editScaleImageAuto;
                                                                                                                                                                                            FragmentActivity fragmentActivity7 = this.activity;
                                                                                                                                                                                            editText5.setText(String.valueOf(PreferenceStore.getPreference(fragmentActivity7, "car_size sun", Float.valueOf(1.0f))));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding34 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding34 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // ScaleTextWatcher with tag 1 is attached after the
                                                                                                                                                                                            // text is set, for the same reason as the
                                                                                                                                                                                            // weather-icon boxes: the initial fill must not
                                                                                                                                                                                            // reach the watcher.
                                                                                                                                                                                            sunSettingsBinding34.editScaleImageAuto.addTextChangedListener(new ScaleTextWatcher(this, (byte) 1));
                                                                                                                                                                                            // These values are read but not used on this screen.
                                                                                                                                                                                            FragmentActivity fragmentActivity8 = this.activity;
                                                                                                                                                                                            Object preference = PreferenceStore.getPreference(fragmentActivity8, "radius_center_sun", 360);
                                                                                                                                                                                            ((Number) preference).intValue();
                                                                                                                                                                                            FragmentActivity fragmentActivity9 = this.activity;
                                                                                                                                                                                            Object preference2 = PreferenceStore.getPreference(fragmentActivity9, "car_top_sun", 100);
                                                                                                                                                                                            ((Number) preference2).intValue();
                                                                                                                                                                                            FragmentActivity fragmentActivity10 = this.activity;
                                                                                                                                                                                            Object preference3 = PreferenceStore.getPreference(fragmentActivity10, "icon_size_sun", 52);
                                                                                                                                                                                            ((Number) preference3).intValue();
                                                                                                                                                                                            FragmentActivity fragmentActivity11 = this.activity;
                                                                                                                                                                                            Object preference4 = PreferenceStore.getPreference(fragmentActivity11, "weather_top_sun", 100);
                                                                                                                                                                                            ((Number) preference4).intValue();
                                                                                                                                                                                            FragmentActivity fragmentActivity12 = this.activity;
                                                                                                                                                                                            Object preference5 = PreferenceStore.getPreference(fragmentActivity12, "width_left_panel_size", 250);
                                                                                                                                                                                            ((Number) preference5).intValue();
                                                                                                                                                                                            FragmentActivity fragmentActivity13 = this.activity;
                                                                                                                                                                                            Object preference6 = PreferenceStore.getPreference(fragmentActivity13, "text_size_sun", 20);
                                                                                                                                                                                            ((Number) preference6).intValue();
                                                                                                                                                                                            FragmentActivity fragmentActivity14 = this.activity;
                                                                                                                                                                                            Object preference7 = PreferenceStore.getPreference(fragmentActivity14, "weather_size_sun", 200);
                                                                                                                                                                                            ((Number) preference7).intValue();
                                                                                                                                                                                            FragmentActivity fragmentActivity15 = this.activity;
                                                                                                                                                                                            Object preference8 = PreferenceStore.getPreference(fragmentActivity15, "_show_clock_sun", false);
                                                                                                                                                                                            Boolean show_clock = (Boolean) preference8;
                                                                                                                                                                                            FragmentActivity fragmentActivity16 = this.activity;
                                                                                                                                                                                            // showSpeed is read through
                                                                                                                                                                                            // PreferenceShortcuts.getValue with the activity
                                                                                                                                                                                            // passed twice and auto-unboxed into the primitive
                                                                                                                                                                                            // field; a null result would throw
                                                                                                                                                                                            // NullPointerException here. The field is used
                                                                                                                                                                                            // further down for the speed box.
                                                                                                                                                                                            this.showSpeed = (Boolean) PreferenceShortcuts.getValue(fragmentActivity16, fragmentActivity16, "_show_speed_sun", Boolean.FALSE);
                                                                                                                                                                                            FragmentActivity fragmentActivity17 = this.activity;
                                                                                                                                                                                            Boolean use_center_image = (Boolean) PreferenceShortcuts.getValue(fragmentActivity17, fragmentActivity17, "use_center_image_sun", Boolean.FALSE);
                                                                                                                                                                                            FragmentActivity fragmentActivity18 = this.activity;
                                                                                                                                                                                            String wallpaperPath = PreferenceStore.getPreference(fragmentActivity18, "_wallpaper_path_sun", "");
                                                                                                                                                                                            FragmentActivity fragmentActivity19 = this.activity;
                                                                                                                                                                                            // showCenterNavi is loaded the same way, with
                                                                                                                                                                                            // default false, and later sets checkBoxShowNavi.
                                                                                                                                                                                            this.showCenterNavi = (Boolean) PreferenceShortcuts.getValue(fragmentActivity19, fragmentActivity19, "_show_center_navi", Boolean.FALSE);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding35 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding35 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The path label has two parts, the setting282
                                                                                                                                                                                            // string and the storage folder. With format
                                                                                                                                                                                            // "%s\n%s/BK_Sun" and storage path P, the text is
                                                                                                                                                                                            // the label, a line break, then P/BK_Sun. The
                                                                                                                                                                                            // StringBuffer argument is formatted through its
                                                                                                                                                                                            // toString.
                                                                                                                                                                                            TextView textView9 = sunSettingsBinding35.textviewPath;
                                                                                                                                                                                            // The array size 2 matches both the two %s
                                                                                                                                                                                            // placeholders and the count passed to
                                                                                                                                                                                            // setFormattedTextNoLocale.
                                                                                                                                                                                            Object[] objArr = new Object[2];
                                                                                                                                                                                            objArr[0] = getString(R.string.setting282);
                                                                                                                                                                                            StringBuffer stringBuffer = SpeedCameraHelper.getStoragePath(this.activity);
                                                                                                                                                                                            objArr[1] = stringBuffer;
                                                                                                                                                                                            String str = "%s\n%s/BK_Sun";
                                                                                                                                                                                            TextUtils2.setFormattedTextNoLocale(objArr, 2, str, textView9);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding36 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding36 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // back_red is applied after the text, so the label
                                                                                                                                                                                            // sits on the red drawable regardless of what the
                                                                                                                                                                                            // text says.
                                                                                                                                                                                            sunSettingsBinding36.textviewPath.setBackgroundResource(R.drawable.back_red);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding37 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding37 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The theme buttons get this fragment as click
                                                                                                                                                                                            // listener, so their clicks reach the inner switch
                                                                                                                                                                                            // of onClick.
                                                                                                                                                                                            sunSettingsBinding37.root.findViewById(Integer.valueOf(R.id.radioButton_themes_1).intValue()).setOnClickListener(this);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding38 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding38 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            sunSettingsBinding38.root.findViewById(Integer.valueOf(R.id.radioButton_themes_2).intValue()).setOnClickListener(this);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding39 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding39 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            sunSettingsBinding39.root.findViewById(Integer.valueOf(R.id.radioButton_themes_3).intValue()).setOnClickListener(this);
                                                                                                                                                                                            FragmentActivity fragmentActivity20 = this.activity;
                                                                                                                                                                                            // The theme number defaults to 1 when nothing is
                                                                                                                                                                                            // stored, which hides both panels. Each restore
                                                                                                                                                                                            // branch sets visibility directly and then checks
                                                                                                                                                                                            // the button, so the panels are correct even though
                                                                                                                                                                                            // setChecked does not run onClick.
                                                                                                                                                                                            Integer num_sun_themes = (Integer) ResourceUtils.getIntPref(fragmentActivity20, 1, fragmentActivity20, "_what_show_central_modern Sun");
                                                                                                                                                                                            if (num_sun_themes != null) {
                                                                                                                                                                                                int it2 = num_sun_themes.intValue();
                                                                                                                                                                                                // 1 hides both panels, 2 shows only llWallpaper, 3
                                                                                                                                                                                                // shows only llClock. This is the same table onClick
                                                                                                                                                                                                // applies; any other number changes neither panels
                                                                                                                                                                                                // nor buttons.
                                                                                                                                                                                                if (it2 == 1) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding40 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding40 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding40.llWallpaper.setVisibility(View.GONE);
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding41 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding41 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding41.llClock.setVisibility(View.GONE);
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding42 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding42 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding42.radioButtonThemes1.setChecked(true);
                                                                                                                                                                                                } else if (it2 == 2) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding43 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding43 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding43.llWallpaper.setVisibility(View.VISIBLE);
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding44 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding44 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding44.llClock.setVisibility(View.GONE);
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding45 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding45 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding45.radioButtonThemes2.setChecked(true);
                                                                                                                                                                                                } else if (it2 == 3) {
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding46 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding46 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding46.llWallpaper.setVisibility(View.GONE);
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding47 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding47 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding47.llClock.setVisibility(View.VISIBLE);
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding48 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding48 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding48.radioButtonThemes3.setChecked(true);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding49 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding49 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            CompoundButton checkBox_show_autoSun = sunSettingsBinding49.checkBoxShowAuto;
                                                                                                                                                                                            FragmentActivity fragmentActivity21 = this.activity;
                                                                                                                                                                                            // The show-car box's key is the Cyrillic string
                                                                                                                                                                                            // written here, used exactly as given, with default
                                                                                                                                                                                            // true; the result is cast to Boolean and unboxed.
                                                                                                                                                                                            Object preference11 = PreferenceStore.getPreference(fragmentActivity21, "Показывать автомобиль Sun", true);
                                                                                                                                                                                            checkBox_show_autoSun.setChecked(((Boolean) preference11).booleanValue());
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding50 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding50 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 8 marks the show-car box's listener.
                                                                                                                                                                                            sunSettingsBinding50.checkBoxShowAuto.setOnClickListener(new SunSettingsClickListener(this, (byte) 8));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding51 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding51 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            CompoundButton checkBoxShowWeatherSun = sunSettingsBinding51.checkBoxShowWeather;
                                                                                                                                                                                            FragmentActivity fragmentActivity22 = this.activity;
                                                                                                                                                                                            // The weather box reads "checkBoxShowWeather",
                                                                                                                                                                                            // default true, a key spelled the same as the view
                                                                                                                                                                                            // id.
                                                                                                                                                                                            checkBoxShowWeatherSun.setChecked(((Boolean) PreferenceStore.getPreference(fragmentActivity22, "checkBoxShowWeather", true)).booleanValue());
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding52 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding52 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 9 marks the weather box's listener.
                                                                                                                                                                                            sunSettingsBinding52.checkBoxShowWeather.setOnClickListener(new SunSettingsClickListener(this, (byte) 9));
                                                                                                                                                                                            FragmentActivity fragmentActivity23 = this.activity;
                                                                                                                                                                                            // The icon-dimension panel's visibility comes from a
                                                                                                                                                                                            // second read of the same preference, not from the
                                                                                                                                                                                            // box's state. Both agree here because nothing
                                                                                                                                                                                            // changes the box between the two reads; true shows
                                                                                                                                                                                            // iconWeatherDimension and false sets it GONE.
                                                                                                                                                                                            if (((Boolean) PreferenceStore.getPreference(fragmentActivity23, "checkBoxShowWeather", true)).booleanValue()) {
                                                                                                                                                                                                SunSettingsBinding sunSettingsBinding53 = this.binding;
                                                                                                                                                                                                if (sunSettingsBinding53 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                sunSettingsBinding53.iconWeatherDimension.setVisibility(View.VISIBLE);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                SunSettingsBinding sunSettingsBinding54 = this.binding;
                                                                                                                                                                                                if (sunSettingsBinding54 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                sunSettingsBinding54.iconWeatherDimension.setVisibility(View.GONE);
                                                                                                                                                                                            }
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding55 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding55 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // checkBoxShowNavi takes the showCenterNavi value
                                                                                                                                                                                            // read above.
                                                                                                                                                                                            sunSettingsBinding55.checkBoxShowNavi.setChecked(this.showCenterNavi);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding56 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding56 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 10, the highest SunSettingsClickListener tag,
                                                                                                                                                                                            // marks the navigation box.
                                                                                                                                                                                            sunSettingsBinding56.checkBoxShowNavi.setOnClickListener(new SunSettingsClickListener(this, (byte) 10));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding57 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding57 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            CompoundButton checkBox_show_edit_sunSun = sunSettingsBinding57.checkBoxShowEditSun;
                                                                                                                                                                                            FragmentActivity fragmentActivity24 = this.activity;
                                                                                                                                                                                            // The edit box uses another Cyrillic key ending in
                                                                                                                                                                                            // Sun, read through PreferenceShortcuts.getValue
                                                                                                                                                                                            // with default false and auto-unboxed for
                                                                                                                                                                                            // setChecked.
                                                                                                                                                                                            checkBox_show_edit_sunSun.setChecked((Boolean) PreferenceShortcuts.getValue(fragmentActivity24, fragmentActivity24, "Настройка Sun", Boolean.FALSE));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding58 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding58 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 1 marks the edit box's listener.
                                                                                                                                                                                            sunSettingsBinding58.checkBoxShowEditSun.setOnClickListener(new SunSettingsClickListener(this, (byte) 1));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding59 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding59 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The speed box is hidden, yet its
                                                                                                                                                                                            // state and listener are still set. Making it
                                                                                                                                                                                            // visible again needs no other change here.
                                                                                                                                                                                            sunSettingsBinding59.checkBoxShowSpeed.setVisibility(View.GONE);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding60 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding60 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The checked state comes from the showSpeed field,
                                                                                                                                                                                            // which was read from "_show_speed_sun" earlier in
                                                                                                                                                                                            // this method.
                                                                                                                                                                                            sunSettingsBinding60.checkBoxShowSpeed.setChecked(this.showSpeed);
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding61 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding61 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 2 marks the speed box's listener.
                                                                                                                                                                                            sunSettingsBinding61.checkBoxShowSpeed.setOnClickListener(new SunSettingsClickListener(this, (byte) 2));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding62 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding62 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Tag 3 goes to change_clock and tag 4 to
                                                                                                                                                                                            // change_wallpaper. These two buttons use
                                                                                                                                                                                            // SunSettingsClickListener, while
                                                                                                                                                                                            // change_wallpaper_all uses the touch listener.
                                                                                                                                                                                            sunSettingsBinding62.changeClock.setOnClickListener(new SunSettingsClickListener(this, (byte) 3));
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding63 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding63 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            sunSettingsBinding63.changeWallpaper.setOnClickListener(new SunSettingsClickListener(this, (byte) 4));
                                                                                                                                                                                            // The background and clock previews load in two
                                                                                                                                                                                            // separate try blocks, so a failure on one still
                                                                                                                                                                                            // lets the other load. These blocks catch only
                                                                                                                                                                                            // NullPointerException, SecurityException and
                                                                                                                                                                                            // OutOfMemoryError; any other exception propagates
                                                                                                                                                                                            // out of onCreateView.
                                                                                                                                                                                            try {
                                                                                                                                                                                                // background_sun.jpg is the file onActivityResult
                                                                                                                                                                                                // writes for request code 2, and its preview goes to
                                                                                                                                                                                                // imageView1.
                                                                                                                                                                                                String path2 = SpeedCameraHelper.getStoragePath(this.activity).append("/").append("background_sun.jpg").toString();
                                                                                                                                                                                                File file2 = new File(path2);
                                                                                                                                                                                                if (file2.exists()) {
                                                                                                                                                                                                    // decodeFile here has no options, so it decodes the
                                                                                                                                                                                                    // full-size image without sampling. A very large
                                                                                                                                                                                                    // file can raise OutOfMemoryError, which the catch
                                                                                                                                                                                                    // below absorbs, leaving the view unchanged.
                                                                                                                                                                                                    Bitmap bitmap2 = BitmapFactory.decodeFile(file2.getAbsolutePath());
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding64 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding64 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding64.imageView1.setImageBitmap(bitmap2);
                                                                                                                                                                                                }
                                                                                                                                                                                            } catch (NullPointerException | SecurityException | OutOfMemoryError th2) {
                                                                                                                                                                                            }
                                                                                                                                                                                            try {
                                                                                                                                                                                                // clock_sun.png is the request-code-1 file and fills
                                                                                                                                                                                                // imageView2.
                                                                                                                                                                                                String pathDn = SpeedCameraHelper.getStoragePath(this.activity).append("/").append("clock_sun.png").toString();
                                                                                                                                                                                                File file3 = new File(pathDn);
                                                                                                                                                                                                // As with the other two images, an absent file is
                                                                                                                                                                                                // skipped without any message and the layout's own
                                                                                                                                                                                                // content stays.
                                                                                                                                                                                                if (file3.exists()) {
                                                                                                                                                                                                    Bitmap bitmap3 = BitmapFactory.decodeFile(file3.getAbsolutePath());
                                                                                                                                                                                                    SunSettingsBinding sunSettingsBinding65 = this.binding;
                                                                                                                                                                                                    if (sunSettingsBinding65 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    sunSettingsBinding65.imageView2.setImageBitmap(bitmap3);
                                                                                                                                                                                                }
                                                                                                                                                                                            } catch (NullPointerException | SecurityException | OutOfMemoryError th4) {
                                                                                                                                                                                            }
                                                                                                                                                                                            SunSettingsBinding sunSettingsBinding66 = this.binding;
                                                                                                                                                                                            if (sunSettingsBinding66 == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // The binding root, the same ConstraintLayout that
                                                                                                                                                                                            // was inflated, is returned for the framework to
                                                                                                                                                                                            // attach to the container.
                                                                                                                                                                                            ConstraintLayout root2 = sunSettingsBinding66.root;
                                                                                                                                                                                            return root2;
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // The else branches unwind the nesting in reverse
                                                                                                                                                                                            // lookup order. Each one only records the absent id,
                                                                                                                                                                                            // and control then drops to the failure call after
                                                                                                                                                                                            // the chain.
                                                                                                                                                                                            i = R.id.textview_path;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        i = R.id.textView4;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    i = R.id.textView26;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                i = R.id.textView25;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            i = R.id.textView24;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        i = R.id.textView23;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    i = R.id.textView20;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                i = R.id.textView2;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            i = R.id.radioButton_themes_3;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        i = R.id.radioButton_themes_2;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    i = R.id.radioButton_themes_1;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                i = R.id.radioButton_frame_white;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            i = R.id.radioButton_frame_red;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i = R.id.radioButton_frame_orange;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i = R.id.radioButton_frame_green;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = R.id.radioButton_frame_gray;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = R.id.radioButton_frame_fio;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = R.id.radioButton_frame_fantom;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.radioButton_frame_blue;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // radioButton_1 is reported here when the RadioGroup
                                                                                                                // lookup returned null.
                                                                                                                i = R.id.radioButton_1;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.linearLayout_Rbutt_image_all;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.imageView_all;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.imageView2;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.imageView1;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.iconWeatherDimension;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.edit_scale_image_auto;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.edit_icon_weather_top;
                                                                                }
                                                                            } else {
                                                                                i = R.id.edit_icon_weather_size;
                                                                            }
                                                                        } else {
                                                                            i = R.id.edit_icon_weather_left;
                                                                        }
                                                                    } else {
                                                                        i = R.id.checkBox_use_background_image;
                                                                    }
                                                                } else {
                                                                    i = R.id.checkBoxShowWeather;
                                                                }
                                                            } else {
                                                                i = R.id.checkBox_show_speed;
                                                            }
                                                        } else {
                                                            i = R.id.checkBox_show_navi;
                                                        }
                                                    } else {
                                                        i = R.id.checkBox_show_edit_sun;
                                                    }
                                                } else {
                                                    i = R.id.checkBox_show_clock;
                                                }
                                            } else {
                                                i = R.id.checkBox_show_auto;
                                            }
                                        } else {
                                            i = R.id.checkBoxResizeImageCenter;
                                        }
                                    } else {
                                        i = R.id.checkBoxPlayMusic;
                                    }
                                } else {
                                    i = R.id.checkBoxBackgroundLayoutIcon;
                                }
                            } else {
                                i = R.id.change_wallpaper_all;
                            }
                        } else {
                            i = R.id.change_wallpaper;
                        }
                    } else {
                        i = R.id.change_clock;
                    }
                } else {
                    i = R.id.LL_wallpaper;
                }
            } else {
                i = R.id.LL_clock_0;
            }
        } else {
            // Reached when the very first lookup, LL_clock, returns null; i already held this id
            // from its declaration, so this assignment restates it.
            i = R.id.LL_clock;
        }
        // getResourceName turns the recorded id into its full resource name, including package and
        // type, and ThrowHelper.failNull receives the message. The return null that follows is
        // reached only if that call returns.
        ThrowHelper.failNull("Missing required view with ID: ".concat(fragmentBinding.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Each time the fragment pauses, "_show_clock_sun" is set to false unless
     * MainService.alertMode equals 2, in which case the stored value stays as it was. onCreateView
     * reads this key on the next creation.
     */
    @Override
    public final void onPause() {
        // The super call comes first, so the base pause handling runs even when the mode check
        // skips the write.
        super.onPause();
        if (MainService.alertMode != 2) {
            FragmentActivity fragmentActivity = this.activity;
            PreferenceStore.putPreference(fragmentActivity, "_show_clock_sun", false);
        }
    }

    /**
     * Repeats the host check from onAttach on every start. getActivity() is cast to
     * Main_menu_2024, and a ClassCastException becomes a message for ThrowHelper.failCastMessage.
     * A null activity passes the cast, because casting null never fails, so only a host of the
     * wrong type is reported.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            Main_menu_2024 fragmentCommunicatorMenu = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            // ResourceUtils.describeActivity builds the text from the current activity and the
            // suffix, the same suffix that onAttach passes to describeContext.
            ThrowHelper.failCastMessage(ResourceUtils.describeActivity(getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }
}
