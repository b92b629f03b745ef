/*
 * Builds and runs a settings screen hosted by Main_menu_2024. onCreateView inflates the layout,
 * requires each expected child view to exist, wraps the views in a LaunchBinding, then loads a
 * positional list of settings from preferences and copies each value into its checkbox, slider,
 * radio button or label while attaching listeners. The list field settings is the shared state:
 * the theme radio buttons write index 14 through onClick, the other controls get listener objects
 * holding this fragment and a selector byte, and onPause joins the list with "|", stores it under
 * the same preference key and sends a "timer_UI_main" broadcast. A background image picked by the
 * user comes back through onActivityResult, is saved as a JPEG at a storage path, and is reloaded
 * from that path the next time the view is built. onAttach must run before onCreateView and
 * onActivityResult, because both read the activity field it sets.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.Slider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import kotlin.collections.CollectionsKt;

/**
 * Implements View.OnClickListener so the three theme radio buttons can use the fragment itself as
 * their click handler. The other controls get separate listener objects that are given this
 * fragment and a selector byte.
 */
public final class SettingsFragment3 extends Fragment implements View.OnClickListener {
    /**
     * Host activity, assigned in onAttach by casting the attach context. onCreateView,
     * onActivityResult and onPause all read it, so it is null before attachment and those methods
     * rely on attach having happened first.
     */
    public FragmentActivity activity;
    /**
     * Holds the views found in onCreateView and stays null until that method reaches its success
     * path. onActivityResult reads imageViewAll from it, so a result that arrives while it is null
     * fails inside that method's try block and ends in the toast.
     */
    public LaunchBinding binding;

    /**
     * Fixed at 4 and used only as the length of each row built in the instance initializer.
     */
    public final byte countAppButton = ( byte )4;
    /**
     * Positional settings list of mixed element types, read by index with a cast at each read
     * because it is raw. Index 1 holds a String used as another preference key; 2, 10, 12, 13 and
     * 14 are read as Integers; 0, 3 to 9, 11 and 15 to 17 are read as Booleans. onCreateView reads
     * up to index 17, so a loaded list needs at least 18 entries.
     */
    public List settings;

    {
        // Rows are filled with zeros and not kept.
        for (int i = 0; i < 6; i++) {
            // Each row gets countAppButton slots. A new Integer array starts with nulls, so the
            // inner loop boxes a zero into every slot.
            Integer[] row = new Integer[countAppButton];
            for (int j = 0; j < countAppButton; j++) {
                row[j] = 0;
            }
        }
        // Starts empty and is replaced by the loaded list in onCreateView. Until then an
        // index-based call such as ArrayList.set in onClick would throw IndexOutOfBoundsException,
        // so such calls depend on the view having been built.
        settings = new ArrayList<>();
    }

    /**
     * Handles the result of the background image picker. Only request code 2 with RESULT_OK is
     * processed, so whatever starts the picker must use code 2. The picked image is decoded and
     * written as a JPEG to the same path that onCreateView reads when it builds the view. The
     * image view is passed to the save helper along with it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The superclass call runs before the filter, so it sees every result, including the ones
        // this fragment ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code returns at once and leaves the current image
        // and the saved file untouched.
        if (requestCode != 2 || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Any failure while loading or saving the picture is reported, and the previous image
        // stays.
        try {
            FragmentActivity fragmentActivity = this.activity;
            // getData() goes through String.valueOf and then Uri.parse. A null URI therefore
            // becomes the text "null" and is parsed, rather than reaching the helper as null. A
            // null data intent throws here and is caught below.
            Bitmap bitmap = VestaHelpers.loadBitmapFromUri(fragmentActivity, Uri.parse(String.valueOf(data.getData())));
            // Builds the target path by appending the file name from R.string.setting919 to the
            // storage path that MainService.lock supplies. onCreateView builds the path with the
            // same expression, which is what lets a saved image reappear on the next view
            // creation. Changing one expression without the other breaks that link.
            String pathStringGlobal = MainService.lock.getStoragePath(fragmentActivity).append(fragmentActivity.getString(R.string.setting919) ).toString();

            // The boolean flag and the image view go to the helper as given. Any exception the
            // helper throws lands in the catch block, so the toast is the only sign of a failed
            // save.
            VestaHelpers.saveBitmapAsJpeg(fragmentActivity, bitmap, pathStringGlobal , true,binding.imageViewAll);

        } catch (Throwable th) {
            // Catching Throwable covers decoding, path and write failures alike, as well as a null
            // binding. In every such case the user sees the same short fixed message and the
            // previously shown image stays.
            Toast.makeText(this.activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the host as the fragment's activity and checks that it is a Main_menu_2024. The
     * fragment lifecycle runs this before onCreateView, which is why the view code can read
     * activity.
     */
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // The cast to FragmentActivity comes before the Main_menu_2024 test. A context that is not
        // a FragmentActivity therefore fails here with ClassCastException and never reaches the
        // message below.
        activity = (FragmentActivity) context;

        // The host must be Main_menu_2024; any other context is reported through CollectionFactory.
        if (!(context instanceof Main_menu_2024)) {
            // The message includes the context's toString, so the report shows which host was
            // attached.
            CollectionFactory.throwRuntimeMessage(context + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Maps the three theme radio buttons to the values 0 for auto, 1 for day and 2 for night,
     * stored at settings index 14. Any other view id leaves the list unchanged. Nothing is saved
     * here; onPause writes the whole list. The values double as positions in the radio list that
     * onCreateView builds, where index 14 picks the button to check.
     */
    @Override
    public void onClick(View view) {

        // Each case returns right after its write, so no click falls through into another theme's
        // value.
        switch (view.getId()) {
            case R.id.rbThemeAuto:
                // ArrayList.set replaces the element in place and keeps the size of the list, so
                // the positions of the other settings do not move.
                settings.set(14, 0);
                return;
            case R.id.rbThemeDay:
                settings.set(14, 1);
                return;
            case R.id.rbThemeNight:
                // Example: tapping rbThemeNight stores 2, and the next onCreateView checks
                // radioList.get(2), which is rbThemeNight.
                settings.set(14, 2);
                return;
        }

    }

    /**
     * Inflates the settings layout, requires every listed child view to exist, builds the binding,
     * loads the stored settings and copies each value into its control before attaching listeners.
     * If any lookup returns null, the nested checks fall through to the failure report at the end.
     * The method then returns null instead of a view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        int resourceId = R.layout.fragment_setting_cc4;
        ViewGroup parentView = null;
        boolean attachToRoot = false;
        // Uses the fragment's own getLayoutInflater() instead of the inflater argument. With no
        // parent and attachToRoot false, the root's layout_ attributes are not resolved against a
        // container here, and the fragment machinery attaches the returned view.
        View view = getLayoutInflater().inflate(resourceId, parentView, attachToRoot);

        // imageViewId is reassigned before each lookup. When a lookup fails, it still holds the id
        // that was missing, so the report at the end can name that view.
        int imageViewId = R.id.buttonChangeWallpaper;
        // Each lookup is cast straight to its widget type. A null result stops the chain and leads
        // to the report. A view of a different type throws ClassCastException instead of reaching
        // the report.
        Button buttonChangeWallpaper = (Button) ViewFactory.findChildView(view, imageViewId);
        if (buttonChangeWallpaper != null) {
            imageViewId = R.id.buttonPipApp;
            Button buttonPipApp = (Button) ViewFactory.findChildView(view, imageViewId);
            if (buttonPipApp != null) {
                imageViewId = R.id.buttonWindowClear;
                Button buttonWindowClear = (Button) ViewFactory.findChildView(view, imageViewId);
                if (buttonWindowClear != null) {
                    imageViewId = R.id.checkBoxShowAnimation;
                    CheckBox checkBoxShowAnimation = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                    if (checkBoxShowAnimation != null) {
                        imageViewId = R.id.checkBoxShowAnimationPlayer;
                        CheckBox checkBoxShowAnimationPlayer = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                        if (checkBoxShowAnimationPlayer != null) {
                            imageViewId = R.id.checkBoxShowBackCVT;
                            CheckBox checkBoxShowBackCVT = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                            if (checkBoxShowBackCVT != null) {
                                imageViewId = R.id.checkBoxShowBackgroundValue;
                                CheckBox checkBoxShowBackgroundValue = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                if (checkBoxShowBackgroundValue != null) {
                                    imageViewId = R.id.checkBoxShowButtonMusic;
                                    CheckBox checkBoxShowButtonMusic = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                    if (checkBoxShowButtonMusic != null) {
                                        imageViewId = R.id.checkBoxShowMusic;
                                        CheckBox checkBoxShowMusic = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                        if (checkBoxShowMusic != null) {
                                            imageViewId = R.id.checkBoxShowTempinair;
                                            CheckBox checkBoxShowTempinair = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                            if (checkBoxShowTempinair != null) {
                                                imageViewId = R.id.checkBoxShowTripStat;
                                                CheckBox checkBoxShowTripStat = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                                if (checkBoxShowTripStat != null) {
                                                    imageViewId = R.id.checkBoxShowTurnArrow;
                                                    CheckBox checkBoxShowTurnArrow = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                                    if (checkBoxShowTurnArrow != null) {
                                                        imageViewId = R.id.checkBoxShowWeather;
                                                        CheckBox checkBoxShowWeather = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                                        if (checkBoxShowWeather != null) {
                                                            imageViewId = R.id.checkBoxShowWheel;
                                                            CheckBox checkBoxShowWheel = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                                            if (checkBoxShowWheel != null) {
                                                                imageViewId = R.id.checkBoxUse2Dmap;
                                                                CheckBox checkBoxUse2Dmap = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                                                if (checkBoxUse2Dmap != null) {
                                                                    imageViewId = R.id.checkBoxUseAutozoom;
                                                                    CheckBox checkBoxUseAutozoom = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                                                    if (checkBoxUseAutozoom != null) {
                                                                        imageViewId = R.id.checkBoxUseBackgroundImage;
                                                                        CheckBox checkBoxUseBackgroundImage = (CheckBox) ViewFactory.findChildView(view, imageViewId);
                                                                        if (checkBoxUseBackgroundImage != null) {
                                                                            imageViewId = R.id.imageViewAll;
                                                                            // imageViewAll goes into the binding. Both the
                                                                            // stored background image and a newly picked one are
                                                                            // shown in it.
                                                                            ImageView imageViewAll = (ImageView) ViewFactory.findChildView(view, imageViewId);
                                                                            if (imageViewAll != null) {
                                                                                imageViewId = R.id.linearLayoutRbuttImageAll;
                                                                                LinearLayout linearLayoutRbuttImageAll = (LinearLayout) ViewFactory.findChildView(view, imageViewId);
                                                                                if (linearLayoutRbuttImageAll != null) {
                                                                                    imageViewId = R.id.linearLayout_window_pip_app;
                                                                                    LinearLayout linearLayoutWindowPipApp = (LinearLayout) ViewFactory.findChildView(view, imageViewId);
                                                                                    if (linearLayoutWindowPipApp != null) {
                                                                                        imageViewId = R.id.linearLayoutWindowYandex;
                                                                                        LinearLayout linearLayoutWindowYandex = (LinearLayout) ViewFactory.findChildView(view, imageViewId);
                                                                                        if (linearLayoutWindowYandex != null) {
                                                                                            imageViewId = R.id.linerPerspective;
                                                                                            LinearLayout linerPerspective = (LinearLayout) ViewFactory.findChildView(view, imageViewId);
                                                                                            if (linerPerspective != null) {
                                                                                                imageViewId = R.id.linerPressureLow;
                                                                                                LinearLayout linerPressureLow = (LinearLayout) ViewFactory.findChildView(view, imageViewId);
                                                                                                if (linerPressureLow != null) {
                                                                                                    imageViewId = R.id.radioButtonCentralWindow1;
                                                                                                    RadioButton radioButtonCentralWindow1 = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                    if (radioButtonCentralWindow1 != null) {
                                                                                                        imageViewId = R.id.radioButtonCentralWindow2;
                                                                                                        RadioButton radioButtonCentralWindow2 = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                        if (radioButtonCentralWindow2 != null) {
                                                                                                            imageViewId = R.id.radioButtonCentralWindow3;
                                                                                                            RadioButton radioButtonCentralWindow3 = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                            if (radioButtonCentralWindow3 != null) {
                                                                                                                imageViewId = R.id.radioButton_map;
                                                                                                                // radioButton_map and radioButtonSetCentralWindow
                                                                                                                // are looked up as RadioGroup containers, unlike the
                                                                                                                // single RadioButton lookups around them.
                                                                                                                RadioGroup radioButton_map = (RadioGroup) ViewFactory.findChildView(view, imageViewId);
                                                                                                                if (radioButton_map != null) {
                                                                                                                    imageViewId = R.id.radioButtonSetCentralWindow;
                                                                                                                    RadioGroup radioButtonSetCentralWindow = (RadioGroup) ViewFactory.findChildView(view, imageViewId);
                                                                                                                    if (radioButtonSetCentralWindow != null) {
                                                                                                                        imageViewId = R.id.radioButtonTypeMap1;
                                                                                                                        RadioButton radioButtonTypeMap1 = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                                        if (radioButtonTypeMap1 != null) {
                                                                                                                            imageViewId = R.id.radioButtonTypeMap2;
                                                                                                                            RadioButton radioButtonTypeMap2 = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                                            if (radioButtonTypeMap2 != null) {
                                                                                                                                imageViewId = R.id.radioButtonTypeMap3;
                                                                                                                                RadioButton radioButtonTypeMap3 = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                if (radioButtonTypeMap3 != null) {
                                                                                                                                    imageViewId = R.id.radioButtonTypeMap4;
                                                                                                                                    RadioButton radioButtonTypeMap4 = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                    if (radioButtonTypeMap4 != null) {
                                                                                                                                        imageViewId = R.id.rbThemeAuto;
                                                                                                                                        // The three theme buttons found here later form the
                                                                                                                                        // radio list and are the only views wired to this
                                                                                                                                        // fragment's onClick.
                                                                                                                                        RadioButton rbThemeAuto = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                        if (rbThemeAuto != null) {
                                                                                                                                            imageViewId = R.id.rbThemeDay;
                                                                                                                                            RadioButton rbThemeDay = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                            if (rbThemeDay != null) {
                                                                                                                                                imageViewId = R.id.rbThemeNight;
                                                                                                                                                RadioButton rbThemeNight = (RadioButton) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                if (rbThemeNight != null) {
                                                                                                                                                    imageViewId = R.id.selectTypeYandexMap;
                                                                                                                                                    LinearLayout selectTypeYandexMap = (LinearLayout) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                    if (selectTypeYandexMap != null) {
                                                                                                                                                        imageViewId = R.id.sliderPerspective;
                                                                                                                                                        // Each of the four sliders mirrors an Integer
                                                                                                                                                        // setting. Each one pairs with a text view in the
                                                                                                                                                        // binding that shows the same number.
                                                                                                                                                        Slider sliderPerspective = (Slider) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                        if (sliderPerspective != null) {
                                                                                                                                                            imageViewId = R.id.sliderTimeBack;
                                                                                                                                                            Slider sliderTimeBack = (Slider) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                            if (sliderTimeBack != null) {
                                                                                                                                                                imageViewId = R.id.sliderTopPlayer;
                                                                                                                                                                Slider sliderTopPlayer = (Slider) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                if (sliderTopPlayer != null) {
                                                                                                                                                                    imageViewId = R.id.sliderTopTileValue;
                                                                                                                                                                    Slider sliderTopTileValue = (Slider) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                    if (sliderTopTileValue != null) {
                                                                                                                                                                        imageViewId = R.id.textView10;
                                                                                                                                                                        TextView textView10 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                            imageViewId = R.id.textView11;
                                                                                                                                                                            TextView textView11 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                imageViewId = R.id.textView17;
                                                                                                                                                                                TextView textView17 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                                    imageViewId = R.id.textView3;
                                                                                                                                                                                    TextView textView3 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                                                        imageViewId = R.id.textView4;
                                                                                                                                                                                        TextView textView4 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                                        if (textView4 != null) {
                                                                                                                                                                                            imageViewId = R.id.textView5;
                                                                                                                                                                                            TextView textView5 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                                imageViewId = R.id.textView6;
                                                                                                                                                                                                TextView textView6 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                                                    imageViewId = R.id.textView7;
                                                                                                                                                                                                    TextView textView7 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                                        imageViewId = R.id.textView8;
                                                                                                                                                                                                        TextView textView8 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                                            imageViewId = R.id.textView9;
                                                                                                                                                                                                            TextView textView9 = (TextView) ViewFactory.findChildView(view, imageViewId);
                                                                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                                                                // The root of the layout must be a ConstraintLayout,
                                                                                                                                                                                                                // or this cast fails. The same object is returned at
                                                                                                                                                                                                                // the end, so the view handed back is the inflated
                                                                                                                                                                                                                // root itself.
                                                                                                                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                                                                                                // The arguments are positional and must follow the
                                                                                                                                                                                                                // order the LaunchBinding constructor expects.
                                                                                                                                                                                                                // Swapping two views of the same type would compile
                                                                                                                                                                                                                // and bind the wrong control. Storing the binding in
                                                                                                                                                                                                                // the field is what makes imageViewAll reachable
                                                                                                                                                                                                                // from onActivityResult.
                                                                                                                                                                                                                this.binding = new LaunchBinding(rootLayout, buttonChangeWallpaper, buttonPipApp, checkBoxShowAnimation, checkBoxShowAnimationPlayer, checkBoxShowBackCVT, checkBoxShowBackgroundValue, checkBoxShowButtonMusic, checkBoxShowMusic, checkBoxShowTempinair, checkBoxShowTripStat, checkBoxShowTurnArrow, checkBoxShowWeather, checkBoxShowWheel, checkBoxUseBackgroundImage, imageViewAll, linearLayoutRbuttImageAll, rbThemeAuto, rbThemeDay, rbThemeNight, sliderPerspective, sliderTimeBack, sliderTopPlayer, sliderTopTileValue, textView11, textView17, textView4, textView7, textView9);
                                                                                                                                                                                                                FragmentActivity fragmentActivity = this.activity;
                                                                                                                                                                                                                // Loads the list stored under the key from
                                                                                                                                                                                                                // R.string.setting918, falling back to
                                                                                                                                                                                                                // getDefaultSettingsA(). onPause writes under the
                                                                                                                                                                                                                // same resource key, so both places must keep naming
                                                                                                                                                                                                                // the same preference. The loaded list replaces the
                                                                                                                                                                                                                // empty one from the initializer, and every index
                                                                                                                                                                                                                // read below assumes its layout.
                                                                                                                                                                                                                settings = PreferenceStore.loadSettingList(fragmentActivity, ResourceUtils.getString(activity, R.string.setting918 ), PreferenceStore.INSTANCE.getDefaultSettingsA());

                                                                                                                                                                                                                // A direct cast, so index 17 must hold a Boolean. A
                                                                                                                                                                                                                // null fails when unboxed for setChecked, and any
                                                                                                                                                                                                                // other type throws ClassCastException, unlike the
                                                                                                                                                                                                                // guarded reads used for indices 5 to 9.
                                                                                                                                                                                                                binding.checkBoxShowTempinair.setChecked(((Boolean) settings.get(17)));//17
                                                                                                                                                                                                                // The selector byte is not the settings index: this
                                                                                                                                                                                                                // checkbox reads index 17 but passes 0 to
                                                                                                                                                                                                                // ParamClickListener. Across this method the twelve
                                                                                                                                                                                                                // checkboxes get the distinct selectors 0 to 11,
                                                                                                                                                                                                                // each chosen independently of its position in the
                                                                                                                                                                                                                // list.
                                                                                                                                                                                                                binding.checkBoxShowTempinair.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)0));//checkBoxShowTempinair

                                                                                                                                                                                                                binding.checkBoxShowAnimationPlayer.setChecked(((Boolean) settings.get(16)));//16
                                                                                                                                                                                                                // Index 16 pairs with selector 11, the highest
                                                                                                                                                                                                                // ParamClickListener selector used here.
                                                                                                                                                                                                                binding.checkBoxShowAnimationPlayer.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)11));//checkBoxShowAnimationPlayer

                                                                                                                                                                                                                // settings[1] is itself a preference key. The value
                                                                                                                                                                                                                // stored under that key is a colon-separated record,
                                                                                                                                                                                                                // and ":::" is the default when nothing is stored.
                                                                                                                                                                                                                String preference = PreferenceStore.getPreference(this.activity, (String) settings.get(1), ":::");
                                                                                                                                                                                                                // Kotlin's split keeps empty pieces, trailing ones
                                                                                                                                                                                                                // included, and limit 0 means no limit. The default
                                                                                                                                                                                                                // ":::" therefore gives four empty strings, and the
                                                                                                                                                                                                                // label shows an empty name and package. A stored
                                                                                                                                                                                                                // value with fewer than three colons gives fewer
                                                                                                                                                                                                                // than four pieces, and the reads below throw
                                                                                                                                                                                                                // IndexOutOfBoundsException.
                                                                                                                                                                                                                List list = StringsKt.split(preference, new String[]{":"}, false, 0);
                                                                                                                                                                                                                // Example: a stored "App:a.b.c:x:y" splits into
                                                                                                                                                                                                                // "App", "a.b.c", "x" and "y". The first two feed
                                                                                                                                                                                                                // the label below.
                                                                                                                                                                                                                String appName = (String) list.get(0);
                                                                                                                                                                                                                String appPackage = (String) list.get(1);
                                                                                                                                                                                                                String appThirdField = (String) list.get(2);
                                                                                                                                                                                                                String appFourthField = (String) list.get(3);
                                                                                                                                                                                                                // The five pieces passed in are a fixed prefix, the
                                                                                                                                                                                                                // app name, an opening parenthesis, the package and
                                                                                                                                                                                                                // a closing parenthesis.
                                                                                                                                                                                                                binding.launchAppText.setText(ViewHelpers.concatFive("В окне запускается приложение ", appName, " (", appPackage, ")"));

                                                                                                                                                                                                                // This is a touch listener, not a click listener,
                                                                                                                                                                                                                // with selector 1. buttonPipApp gets the same
                                                                                                                                                                                                                // listener class with selector 0 further down.
                                                                                                                                                                                                                binding.buttonChangeWallpaper.setOnTouchListener(new TileTouchListener2(SettingsFragment3.this, (byte)1));//buttonChangeWallpaper: image chooser

                                                                                                                                                                                                                // listOfNotNull drops null entries, but all three
                                                                                                                                                                                                                // buttons passed the checks above, so on this path
                                                                                                                                                                                                                // the list has three elements in the order auto,
                                                                                                                                                                                                                // day, night. That order must match the values 0, 1
                                                                                                                                                                                                                // and 2 written in onClick, because the stored index
                                                                                                                                                                                                                // 14 is used as a position in this list. A stored
                                                                                                                                                                                                                // value outside 0 to 2 throws
                                                                                                                                                                                                                // IndexOutOfBoundsException when the checked button
                                                                                                                                                                                                                // is chosen.
                                                                                                                                                                                                                List radioList = CollectionsKt.listOfNotNull(new RadioButton[]{binding.rbThemeAuto, binding.rbThemeDay, binding.rbThemeNight});

                                                                                                                                                                                                                for (RadioButton radioButton: (List<RadioButton>) radioList) {
                                                                                                                                                                                                                    // Each theme button reports to this fragment's
                                                                                                                                                                                                                    // onClick, which updates index 14 in the list that
                                                                                                                                                                                                                    // onPause later saves.
                                                                                                                                                                                                                    radioButton.setOnClickListener( this);
                                                                                                                                                                                                                }

                                                                                                                                                                                                                ((RadioButton) radioList.get((Integer) settings.get(14))).setChecked(true);//14

                                                                                                                                                                                                                // Slider.setValue takes a float, so the Integer is
                                                                                                                                                                                                                // unboxed and widened. The stored number has to fit
                                                                                                                                                                                                                // the range and step that the layout sets for the
                                                                                                                                                                                                                // slider, which Material Slider checks.
                                                                                                                                                                                                                binding.sliderTimeBack.setValue((Integer) settings.get(13));//13
                                                                                                                                                                                                                // The text view shows the same integer as plain
                                                                                                                                                                                                                // digits, so the label matches the slider from the
                                                                                                                                                                                                                // start.
                                                                                                                                                                                                                binding.textTimeBackValue.setText(String.valueOf(((Integer) settings.get( 13)).intValue()));//13
                                                                                                                                                                                                                // Slider selectors run from 0 to 3 in the order time
                                                                                                                                                                                                                // back, top player, perspective, top tile. Their
                                                                                                                                                                                                                // list indices are 13, 12, 2 and 10, so here too the
                                                                                                                                                                                                                // selector is not the index.
                                                                                                                                                                                                                binding.sliderTimeBack.addOnChangeListener(new SettingSliderListener(SettingsFragment3.this,(byte)0));//sliderTimeBack

                                                                                                                                                                                                                binding.sliderTopPlayer.setValue(((Integer) settings.get(12)));//12
                                                                                                                                                                                                                binding.textTopPlayerValue.setText(String.valueOf(((Integer) settings.get(12)).intValue()));//12
                                                                                                                                                                                                                // Index 12 pairs with slider selector 1.
                                                                                                                                                                                                                binding.sliderTopPlayer.addOnChangeListener(new SettingSliderListener(SettingsFragment3.this,(byte)1));//sliderTopPlayer

                                                                                                                                                                                                                // Index 11 pairs with checkbox selector 1.
                                                                                                                                                                                                                binding.checkBoxShowButtonMusic.setChecked(((Boolean) settings.get(11)));//11
                                                                                                                                                                                                                binding.checkBoxShowButtonMusic.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)1));//checkBoxShowButtonMusic

                                                                                                                                                                                                                // Index 0 pairs with selector 2. As with the other
                                                                                                                                                                                                                // direct casts, a missing or non-Boolean value here
                                                                                                                                                                                                                // throws.
                                                                                                                                                                                                                binding.checkBoxShowAnimation.setChecked( (Boolean) settings.get(0));//0
                                                                                                                                                                                                                binding.checkBoxShowAnimation.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)2));//checkBoxShowAnimation

                                                                                                                                                                                                                // The perspective setting at index 2 is read as an
                                                                                                                                                                                                                // Integer twice, once for the slider and once for
                                                                                                                                                                                                                // its text.
                                                                                                                                                                                                                binding.sliderPerspective.setValue((Integer)settings.get( 2));//2
                                                                                                                                                                                                                binding.textPerspectiveValue.setText(String.valueOf(((Integer) settings.get(2)).intValue()));//2
                                                                                                                                                                                                                binding.sliderPerspective.addOnChangeListener(new SettingSliderListener(SettingsFragment3.this,(byte)2));//sliderPerspective

                                                                                                                                                                                                                // Indices 3 and 4 use selectors equal to their
                                                                                                                                                                                                                // index.
                                                                                                                                                                                                                binding.checkBoxShowMusic.setChecked((Boolean)settings.get( 3));//3
                                                                                                                                                                                                                binding.checkBoxShowMusic.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)3));//checkBoxShowMusic

                                                                                                                                                                                                                binding.checkBoxShowBackgroundValue.setChecked(((Boolean) settings.get( 4)));//4
                                                                                                                                                                                                                binding.checkBoxShowBackgroundValue.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)4));//checkBoxShowBackgroundValue

                                                                                                                                                                                                                // Indices 5 to 9 are read through
                                                                                                                                                                                                                // CollectionUtils.getItem and checked with
                                                                                                                                                                                                                // instanceof, so a null or non-Boolean value leaves
                                                                                                                                                                                                                // the box unchecked instead of throwing.
                                                                                                                                                                                                                Object wheelValue = CollectionUtils.getItem(settings, 5);
                                                                                                                                                                                                                // Example: if index 5 holds the Integer 1, the
                                                                                                                                                                                                                // instanceof test fails and the checkbox starts
                                                                                                                                                                                                                // unchecked.
                                                                                                                                                                                                                binding.checkBoxShowWheel.setChecked(wheelValue instanceof Boolean ? (Boolean) wheelValue : false);//5
                                                                                                                                                                                                                binding.checkBoxShowWheel.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)5));//checkBoxShowWheel

                                                                                                                                                                                                                // The wheel checkbox decides, on load, whether the
                                                                                                                                                                                                                // image row is shown.
                                                                                                                                                                                                                if (binding.checkBoxShowWheel.isChecked()) {
                                                                                                                                                                                                                    binding.linearLayoutRbuttImageAll.setVisibility(View.VISIBLE);//linearLayoutRbuttImageAll
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // GONE removes the row from the layout so it takes
                                                                                                                                                                                                                    // no space, unlike INVISIBLE, which would keep its
                                                                                                                                                                                                                    // place.
                                                                                                                                                                                                                    binding.linearLayoutRbuttImageAll.setVisibility(View.GONE);//linearLayoutRbuttImageAll
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Reading the stored background image is best
                                                                                                                                                                                                                // effort. Any failure is swallowed, and the image
                                                                                                                                                                                                                // view keeps what the layout gave it.
                                                                                                                                                                                                                try {
                                                                                                                                                                                                                    FragmentActivity fragmentActivity2 = this.activity;

                                                                                                                                                                                                                    // Same path expression as in onActivityResult, so
                                                                                                                                                                                                                    // this reads the file that a successful pick wrote.
                                                                                                                                                                                                                    String pathStringGlobal = MainService.lock.getStoragePath(fragmentActivity2).append(fragmentActivity2.getString(R.string.setting919) ).toString();

                                                                                                                                                                                                                    File imgFile = new File(pathStringGlobal);
                                                                                                                                                                                                                    // Without the file, nothing is decoded and the view
                                                                                                                                                                                                                    // is left as inflated.
                                                                                                                                                                                                                    if (imgFile.exists()) {
                                                                                                                                                                                                                        // BitmapFactory.decodeFile returns null when the
                                                                                                                                                                                                                        // file cannot be decoded. Passing that null to
                                                                                                                                                                                                                        // setImageBitmap leaves the view with no image
                                                                                                                                                                                                                        // rather than throwing.
                                                                                                                                                                                                                        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                                                                                                                                                                                                                        binding.imageViewAll.setImageBitmap(myBitmap);

                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } catch (Throwable th) {
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Selector 0 of the touch listener goes to this
                                                                                                                                                                                                                // button; the wallpaper button uses 1.
                                                                                                                                                                                                                binding.buttonPipApp.setOnTouchListener(new TileTouchListener2(SettingsFragment3.this,(byte)0));//buttonPipApp: app picker

                                                                                                                                                                                                                Object weatherValue = CollectionUtils.getItem(settings, 6);
                                                                                                                                                                                                                binding.checkBoxShowWeather.setChecked(weatherValue instanceof Boolean ? (Boolean) weatherValue : false);//6
                                                                                                                                                                                                                // Indices 6, 7 and 8 keep selectors equal to their
                                                                                                                                                                                                                // index.
                                                                                                                                                                                                                binding.checkBoxShowWeather.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)6));//checkBoxShowWeather

                                                                                                                                                                                                                Object backCvtValue = CollectionUtils.getItem(settings, 7);
                                                                                                                                                                                                                binding.checkBoxShowBackCVT.setChecked(backCvtValue instanceof Boolean ? (Boolean) backCvtValue : false);//7
                                                                                                                                                                                                                binding.checkBoxShowBackCVT.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)7));//checkBoxShowBackCVT

                                                                                                                                                                                                                Object turnArrowValue = CollectionUtils.getItem(settings, 8);
                                                                                                                                                                                                                binding.checkBoxShowTurnArrow.setChecked(turnArrowValue instanceof Boolean ? (Boolean) turnArrowValue : false);//8
                                                                                                                                                                                                                binding.checkBoxShowTurnArrow.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)8));//checkBoxShowTurnArrow

                                                                                                                                                                                                                // Index 15 is read with a direct cast, so it must
                                                                                                                                                                                                                // hold a Boolean. It pairs with selector 9.
                                                                                                                                                                                                                binding.checkBoxUseBackgroundImage.setChecked((Boolean)settings.get( 15));//15
                                                                                                                                                                                                                binding.checkBoxUseBackgroundImage.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)9));//checkBoxUseBackgroundImage

                                                                                                                                                                                                                Object tripStatValue = CollectionUtils.getItem(settings, 9);
                                                                                                                                                                                                                // Index 9 pairs with selector 10, one of the cases
                                                                                                                                                                                                                // where selector and index differ.
                                                                                                                                                                                                                binding.checkBoxShowTripStat.setChecked(tripStatValue instanceof Boolean ? (Boolean) tripStatValue : false);//9
                                                                                                                                                                                                                binding.checkBoxShowTripStat.setOnClickListener(new ParamClickListener(SettingsFragment3.this,(byte)10));//checkBoxShowTripStat

                                                                                                                                                                                                                // Index 10 drives the top tile slider and its text,
                                                                                                                                                                                                                // with slider selector 3.
                                                                                                                                                                                                                binding.sliderTopTileValue.setValue((Integer)settings.get( 10));//10
                                                                                                                                                                                                                binding.textTopTileValue.setText(String.valueOf(((Integer)settings.get( 10)).intValue()));//10
                                                                                                                                                                                                                binding.sliderTopTileValue.addOnChangeListener(new SettingSliderListener(SettingsFragment3.this,(byte)3));//sliderTopTileValue

                                                                                                                                                                                                                // Reached only when every lookup succeeded and every
                                                                                                                                                                                                                // read above completed without throwing.
                                                                                                                                                                                                                return rootLayout;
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


        // Reached only when a lookup returned null. getResourceName turns the id left in
        // imageViewId into its full resource name for the message.
        ThrowHelper.failNull("Missing required view with ID: " + view.getResources().getResourceName(imageViewId));
        // If the report above returns normally, the fragment gets null in place of a view.
        return null;
    }

    /**
     * Saves the settings list and notifies receivers each time the fragment pauses. Changes made
     * on screen, theme choices from onClick included, are therefore stored before the user leaves.
     */
    @Override
    public void onPause() {

        super.onPause();

        // Joins the list with "|" as separator, passing the remaining arguments and a DataMapper
        // with selector 24 to CollectionUtils.joinToString. loadSettingList must parse the result
        // back into the same positions, so the order of elements is itself the storage format.
        String serializedSettings = CollectionUtils.joinToString(settings, "|", null, null, new DataMapper((byte)24), 30);

        // Stored under the R.string.setting918 key that onCreateView loads from.
        PreferenceStore.putPreference(this.activity, this.activity.getString(R.string.setting918), serializedSettings);

        // An implicit broadcast with action "timer_UI_main". It carries an extra of the same name
        // holding "setting_shadow", so receivers registered for that action learn that the
        // settings were saved. It is sent after the save, so the notice follows the write.
        Intent intent = new Intent("timer_UI_main");
        intent.putExtra("timer_UI_main", "setting_shadow");
        activity.sendBroadcast(intent);
    }

    /**
     * On every start, checks that the host activity can be cast to Main_menu_2024; the cast result
     * is not kept.
     */
    @Override
    public void onStart() {

        super.onStart();
        try {
            // A null getActivity() casts without error, so this check only fails for a host of
            // another type.
            Main_menu_2024 activity = (Main_menu_2024) getActivity();
        } catch (ClassCastException e) {
            // The message includes the host's toString, so the report shows which activity was
            // found.
            ThrowHelper.failCastMessage(getActivity() + " must implement OnFragmentInteractionListener");
        }
    }
}
