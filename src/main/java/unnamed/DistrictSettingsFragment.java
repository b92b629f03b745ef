/*
 * Settings screen that inflates one layout, fills each checkbox, radio button and text field from
 * stored values, and writes user choices back through PreferenceStore and the ResourceUtils and
 * ViewHelpers helpers. onAttach keeps the host as hostActivity, and every later preference call
 * uses it, so those calls need the fragment attached first. onCreateView builds the view once,
 * restores state, and routes input two ways: radio buttons go to this class's onClick, which maps
 * each id to a stored value, while other controls get small listener objects that receive this
 * fragment and a byte code. Images picked through launchImagePicker come back in onActivityResult,
 * which saves them under the storage path and refreshes a preview. The static dimming level in
 * WeatherPack is state shared with other code; onClick changes it and stores it on every click.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.WeatherPack;

import java.io.File;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

/**
 * Implements View.OnClickListener so that every radio button wired with setClickListenerById(...,
 * this) lands in the single onClick below, which tells them apart by view id.
 */
public final class DistrictSettingsFragment extends Fragment implements View.OnClickListener {


    /**
     * Set in onAttach and not cleared anywhere in this class. It stays null before attach, so any
     * method that hands it to PreferenceStore or the helpers relies on the fragment being
     * attached.
     */
    public FragmentActivity hostActivity;


    public DistrictSettingsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
         // The cast runs before the Main_menu_2024 check, so any host that is not a
         // FragmentActivity throws ClassCastException here rather than reaching CollectionFactory.raise.
         hostActivity = (FragmentActivity) context;

        // Only Main_menu_2024 hosts pass; any other FragmentActivity is reported through
        // CollectionFactory.raise with the context's text in the message.
        if (context instanceof Main_menu_2024) {
            final Main_menu_2024 activity = (Main_menu_2024) context;
        } else {
            // hostActivity has already been assigned by the time this check runs, whatever raise
            // then does with the message.
            CollectionFactory.raise(ResourceUtils.concat(context, " must implement OnFragmentInteractionListener"));
        }
    }





    /**
     * Dispatches on the clicked view's id. Most branches write one preference value, the
     * central-window branches also switch which settings block is visible, and the dimming
     * branches change only WeatherPack's static level. After the switch, the current level is
     * stored under _night_background on every click, including ids that reach default, so an
     * unrelated click rewrites the same value.
     */
    @Override
    public void onClick(View view) {



        switch (view.getId()) {



            // Stores the resolved colour int, not the button's position, so the saved value
            // follows whatever the colour resource holds. getColor with a theme argument needs API
            // 23 or later. Nothing in onCreateView restores a checked state for these seven
            // buttons.
            case R.id.radioButton_color_icon_1: {
                PreferenceStore.putPreference(hostActivity,"radioButton_color_icon",getResources().getColor(R.color.white, null));

                break;
            }
            case R.id.radioButton_color_icon_2: {
                PreferenceStore.putPreference(hostActivity,"radioButton_color_icon",getResources().getColor(R.color.black, null));

                break;
            }
            case R.id.radioButton_color_icon_3: {
                PreferenceStore.putPreference(hostActivity,"radioButton_color_icon",getResources().getColor(com.miririx.R.color.orange1, null));

                break;
            }
            case R.id.radioButton_color_icon_4: {
                PreferenceStore.putPreference(hostActivity,"radioButton_color_icon",getResources().getColor(com.miririx.R.color.red3, null));

                break;
            }
            case R.id.radioButton_color_icon_5: {
                PreferenceStore.putPreference(hostActivity,"radioButton_color_icon",getResources().getColor(com.miririx.R.color.hint, null));

                break;
            }
            case R.id.radioButton_color_icon_6: {
                PreferenceStore.putPreference(hostActivity,"radioButton_color_icon",getResources().getColor(com.miririx.R.color.green, null));

                break;
            }
            case R.id.radioButton_color_icon_7: {
                PreferenceStore.putPreference(hostActivity,"radioButton_color_icon",getResources().getColor(com.miririx.R.color.blue2, null));

                break;
            }


            // Each central-window choice stores 1 to 5 under the key text of R.string.setting819
            // and leaves exactly one of the five blocks visible. onCreateView reads the same key
            // with default 2 to restore both the radio button and the block, so the numbers here
            // must match its switch.
            case R.id.radioButton_central_window_1: {
                ResourceUtils.saveIntResource(hostActivity, R.string.setting819, hostActivity,1);

                selectPipAppLayout.setVisibility(View.VISIBLE);
                navigatorLayout.setVisibility(View.GONE);
                imageButtonsLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                weatherLayout.setVisibility(View.GONE);

                break;
            }
            case R.id.radioButton_central_window_2: {
                ResourceUtils.saveIntResource(hostActivity, R.string.setting819, hostActivity,2);

                selectPipAppLayout.setVisibility(View.GONE);
                navigatorLayout.setVisibility(View.VISIBLE);
                imageButtonsLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                weatherLayout.setVisibility(View.GONE);

                break;
            }
            case R.id.radioButton_central_window_3: {
                ResourceUtils.saveIntResource(hostActivity, R.string.setting819, hostActivity,3);

                selectPipAppLayout.setVisibility(View.GONE);
                navigatorLayout.setVisibility(View.GONE);
                imageButtonsLayout.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.GONE);
                weatherLayout.setVisibility(View.GONE);

                break;
            }
            case R.id.radioButton_central_window_4: {
                ResourceUtils.saveIntResource(hostActivity, R.string.setting819, hostActivity,4);

                selectPipAppLayout.setVisibility(View.GONE);
                navigatorLayout.setVisibility(View.GONE);
                imageButtonsLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                weatherLayout.setVisibility(View.GONE);

                break;
            }
            case R.id.radioButton_central_window_5: {
                ResourceUtils.saveIntResource(hostActivity, R.string.setting819, hostActivity,5);

                selectPipAppLayout.setVisibility(View.GONE);
                navigatorLayout.setVisibility(View.GONE);
                imageButtonsLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                weatherLayout.setVisibility(View.VISIBLE);

                break;
            }




            // Stored as 1 to 3. onCreateView reads this key with default 1 and checks mapRadio1 to
            // mapRadio3 by the same number, so stored 2 restores mapRadio2.
            case R.id.radioButton_map_1: {
                PreferenceStore.putPreference(hostActivity,"_map_multipip24",1);

                break;
            }
            case R.id.radioButton_map_2: {
                PreferenceStore.putPreference(hostActivity,"_map_multipip24",2);

                break;
            }
            case R.id.radioButton_map_3: {
                PreferenceStore.putPreference(hostActivity,"_map_multipip24",3);

                break;
            }
            // The theme choice is stored as 1 to 3. These buttons are only wired to this method,
            // and no checked state is restored for them when the view is built.
            case R.id.radioButton_themes_1: {
                PreferenceStore.putPreference(hostActivity,"_themes_petrov",1);

                break;
            }
            case R.id.radioButton_themes_2: {
                PreferenceStore.putPreference(hostActivity,"_themes_petrov",2);

                break;
            }
            case R.id.radioButton_themes_3: {
                PreferenceStore.putPreference(hostActivity,"_themes_petrov",3);

                break;
            }



            // The dimming level rises in steps of 0.05: button n sets n × 0.05, so
            // radioButton_night_3 gives 0.15 and radioButton_night_8 gives 0.4. Only the static
            // field changes here; the write to storage happens after the switch.
            case R.id.radioButton_night_0: {
                WeatherPack.общееЗатемнение = 0;
                break;
            }
            case R.id.radioButton_night_1: {
                WeatherPack.общееЗатемнение = 0.05f;
                break;
            }
            case R.id.radioButton_night_2: {
                WeatherPack.общееЗатемнение = 0.1f;
                break;
            }
            case R.id.radioButton_night_3: {
                WeatherPack.общееЗатемнение = 0.15f;
                break;
            }
            case R.id.radioButton_night_4: {
                WeatherPack.общееЗатемнение = 0.2f;
                break;
            }
            case R.id.radioButton_night_5: {
                WeatherPack.общееЗатемнение = 0.25f;
                break;
            }
            case R.id.radioButton_night_6: {
                WeatherPack.общееЗатемнение = 0.3f;
                break;
            }
            case R.id.radioButton_night_7: {
                WeatherPack.общееЗатемнение = 0.35f;
                break;
            }
            case R.id.radioButton_night_8: {
                WeatherPack.общееЗатемнение = 0.4f;
                break;
            }

            // Stored as 1 or 2. onCreateView restores it with default 1, so a missing value checks
            // infoLayoutRadio1.
            case R.id.radioButton_info_layout_1: {
                PreferenceStore.putPreference(hostActivity,"Тип отображения поля D9",1);

                break;
            }
            case R.id.radioButton_info_layout_2: {
                PreferenceStore.putPreference(hostActivity,"Тип отображения поля D9",2);

                break;
            }

            // The radio group holding these two buttons is hidden in onCreateView, yet the buttons
            // stay wired here and their stored value is still restored.
            case R.id.radioButton_test_1: {
                PreferenceStore.putPreference(hostActivity,"тест пип 1",1);

                break;
            }
            case R.id.radioButton_test_2: {
                PreferenceStore.putPreference(hostActivity,"тест пип 1",2);

                break;
            }

            // The bottom backing style is stored zero-based: style_bottom_1 writes 0, up to
            // style_bottom_6 writing 5. onCreateView checks button n+1 for stored n.
            case R.id.style_bottom_1: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки нижней панели D9",0);

                break;
            }
            case R.id.style_bottom_2: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки нижней панели D9",1);

                break;
            }
            case R.id.style_bottom_3: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки нижней панели D9",2);

                break;
            }
            case R.id.style_bottom_4: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки нижней панели D9",3);

                break;
            }
            case R.id.style_bottom_5: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки нижней панели D9",4);

                break;
            }
            case R.id.style_bottom_6: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки нижней панели D9",5);

                break;
            }
            case R.id.style_bottom_7: {
                // The seventh style goes through ResourceUtils.saveIntPreference, which takes the
                // value before the key, instead of PreferenceStore.putPreference. onCreateView
                // expects 6 under the same key to check bottom_7.
                ResourceUtils.saveIntPreference(hostActivity, 6, hostActivity,"Стиль подложки нижней панели D9");

                break;
            }

            // The clock backing style is zero-based from 0 to 4, like the bottom style, so stored
            // 2 checks clock_bottom_3 on restore.
            case R.id.style_clock_bottom_1: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки часов нижней панели D9",0);

                break;
            }
            case R.id.style_clock_bottom_2: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки часов нижней панели D9",1);

                break;
            }
            case R.id.style_clock_bottom_3: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки часов нижней панели D9",2);

                break;
            }
            case R.id.style_clock_bottom_4: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки часов нижней панели D9",3);

                break;
            }
            case R.id.style_clock_bottom_5: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки часов нижней панели D9",4);

                break;
            }

            // The media-info backing style is zero-based from 0 to 4 and is restored into
            // info_media_1 to info_media_5 with default 0.
            case R.id.style_info_media_1: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации медиа D9",0);

                break;
            }
            case R.id.style_info_media_2: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации медиа D9",1);

                break;
            }
            case R.id.style_info_media_3: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации медиа D9",2);

                break;
            }
            case R.id.style_info_media_4: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации медиа D9",3);

                break;
            }
            case R.id.style_info_media_5: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации медиа D9",4);

                break;
            }

            // The vehicle-info backing style is zero-based from 0 to 4 and is restored into
            // info_mileage_1 to info_mileage_5 with default 0.
            case R.id.style_info_mileage_1: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации авто D9",0);

                break;
            }
            case R.id.style_info_mileage_2: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации авто D9",1);

                break;
            }
            case R.id.style_info_mileage_3: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации авто D9",2);

                break;
            }
            case R.id.style_info_mileage_4: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации авто D9",3);

                break;
            }
            case R.id.style_info_mileage_5: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки информации авто D9",4);

                break;
            }

            // The media backing style is zero-based from 0 to 4. Stored 4 checks media_5 when the
            // view is built.
            case R.id.style_media_1: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки медиа D9",0);

                break;
            }
            case R.id.style_media_2: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки медиа D9",1);

                break;
            }
            case R.id.style_media_3: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки медиа D9",2);

                break;
            }
            case R.id.style_media_4: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки медиа D9",3);

                break;
            }
            case R.id.style_media_5: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки медиа D9",4);

                break;
            }

            // The weather backing style is zero-based from 0 to 4 and is restored into
            // weather_bottom_1 to weather_bottom_5.
            case R.id.style_weather_bottom_1: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки погоды нижней панели D9",0);

                break;
            }
            case R.id.style_weather_bottom_2: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки погоды нижней панели D9",1);

                break;
            }
            case R.id.style_weather_bottom_3: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки погоды нижней панели D9",2);

                break;
            }
            case R.id.style_weather_bottom_4: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки погоды нижней панели D9",3);

                break;
            }
            case R.id.style_weather_bottom_5: {
                PreferenceStore.putPreference(hostActivity,"Стиль подложки погоды нижней панели D9",4);

                break;
            }

            // The navigation line colour is stored as 1 to 3. onCreateView defaults to 2, so
            // without a stored value naviColorRadio2 is checked.
            case R.id.radioButton_color_navi_1: {
                PreferenceStore.putPreference(hostActivity,"Цвет линии навигации",1);

                break;
            }
            case R.id.radioButton_color_navi_2: {
                PreferenceStore.putPreference(hostActivity,"Цвет линии навигации",2);

                break;
            }
            case R.id.radioButton_color_navi_3: {
                PreferenceStore.putPreference(hostActivity,"Цвет линии навигации",3);

                break;
            }

            // Ids not matched above still fall through to the dimming write after the switch.
            default:
                break;
        }


        // Runs after every branch, so the stored dimming matches the static field as it stood at
        // the last click here. If that field was changed elsewhere, any click on this screen
        // persists the changed value.
        PreferenceStore.putPreference(hostActivity,"_night_background",WeatherPack.общееЗатемнение);
    }



    /**
     * Previews of the saved images. Each is filled from disk in onCreateView when its file exists,
     * and each is passed to saveBitmapAsJpeg after a new pick: wallpaperImageView for request 1,
     * clockImageView for request 3 and allImageView for request 2.
     */
    public ImageView wallpaperImageView;
    public ImageView clockImageView;
    public ImageView allImageView;


    /**
     * Holds the last picked image Uri as text. It is replaced on every successful result.
     */
    public StringBuilder imagePath = new StringBuilder("");


    /**
     * Opens a chooser for any image type. requestCodeRes comes back unchanged as requestCode in
     * onActivityResult, which acts only on 1, 2 and 3 and ignores any other code.
     */
    void launchImagePicker(int requestCodeRes) {
        // Create an intent with action type and mime type as parameter
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");

        pickIntent.setAction(Intent.ACTION_GET_CONTENT);
        // Launch the activity for result with the intent and requestCodeRes
        startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), requestCodeRes);
    }
    /**
     * For each handled code on RESULT_OK, the picked Uri text goes into imagePath, is decoded with
     * VestaHelpers.loadBitmapFromUri, and is saved under the storage path by
     * VestaHelpers.saveBitmapAsJpeg, which also receives the preview to refresh. A cancelled or
     * failed result leaves imagePath, the files and the previews untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request 1 saves to back_center_D9.jpg for wallpaperImageView, request 2 saves to the
        // path named by R.string.setting616 for allImageView, and request 3 saves to
        // clock_small_window_D9.png for clockImageView.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {


                    // The Uri from the result is stored on every SDK level.
                    imagePath = new StringBuilder(String.valueOf(data.getData()));
                    // For SDK 26 to 31 the same Uri text is assigned again. 32 and every other
                    // level keep the value set just above, so the result does not depend on the
                    // level.
                    switch (Build.VERSION.SDK_INT) {
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:


                            imagePath = new StringBuilder(String.valueOf(data.getData()));




                            break;
                        case 32:
                            break;
                    }


                    // Any failure while loading or saving is reported, leaving the preview and any
                    // earlier file as they were.
                    try {

                        // Загружаем Bitmap из Uri
                        Bitmap bitmap = VestaHelpers.loadBitmapFromUri(hostActivity,Uri.parse(imagePath.toString()));
                        // The leading slash in the appended name separates it from the storage
                        // directory text. onCreateView reads this same file to fill
                        // wallpaperImageView.
                        String finalImagePath = SpeedCameraHelper.getStoragePath(hostActivity).append("/back_center_D9.jpg").toString();

                        // Сохраняем Bitmap в файл
                        VestaHelpers.saveBitmapAsJpeg(hostActivity, bitmap, finalImagePath, true,wallpaperImageView);

                    } catch (Throwable ignored) {
                        Toast.makeText(hostActivity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // Same flow as request 1, with a different target path and preview.
                    imagePath = new StringBuilder(String.valueOf(data.getData()));


                    switch (Build.VERSION.SDK_INT) {
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:


                            imagePath = new StringBuilder(String.valueOf(data.getData()));




                            break;
                        case 32:
                            break;
                    }


                    try {

                        // Загружаем Bitmap из Uri
                        Bitmap bitmap = VestaHelpers.loadBitmapFromUri(hostActivity,Uri.parse(imagePath.toString()));
                        // R.string.setting616 is appended with no separator added here, so any
                        // slash must come from that resource text. onCreateView builds the
                        // identical path to fill allImageView.
                        String finalImagePath = SpeedCameraHelper.getStoragePath(hostActivity).append(hostActivity.getString(R.string.setting616)).toString();

                        // Сохраняем Bitmap в файл
                        VestaHelpers.saveBitmapAsJpeg(hostActivity, bitmap, finalImagePath, true,allImageView);

                    } catch (Throwable ignored) {
                        // A load or save failure shows the toast and leaves allImageView and any
                        // earlier file as they were.
                        Toast.makeText(hostActivity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // Same flow as requests 1 and 2, saving the clock image.
                    imagePath = new StringBuilder(String.valueOf(data.getData()));


                    switch (Build.VERSION.SDK_INT) {
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:


                            imagePath = new StringBuilder(String.valueOf(data.getData()));




                            break;
                        case 32:
                            break;
                    }


                    try {

                        // Загружаем Bitmap из Uri
                        Bitmap bitmap = VestaHelpers.loadBitmapFromUri(hostActivity,Uri.parse(imagePath.toString()));
                        // Passes false as the fourth argument, where requests 1 and 2 pass true.
                        // The preview updated is clockImageView.
                        String finalImagePath = SpeedCameraHelper.getStoragePath(hostActivity).append("/").append("clock_small_window_D9.png").toString();

                        // Сохраняем Bitmap в файл
                        VestaHelpers.saveBitmapAsJpeg(hostActivity, bitmap, finalImagePath, false,clockImageView);

                    } catch (Throwable ignored) {
                        Toast.makeText(hostActivity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inflates the layout once and caches it in rootView. Later calls return the cached tree
     * without re-reading any stored value, so the widgets show whatever state they last held. The
     * first call restores each control from storage, wires its listener, and loads the three image
     * previews from files.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuse the already inflated view
        if (rootView != null) {
            // A View can have only one parent, and adding one that still has a parent throws
            // IllegalStateException. The cached tree is therefore detached from its previous
            // container before it is returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        // With attachToRoot false, the container only supplies layout parameters; the fragment
        // machinery adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_setting_district_9, container, false);

        CheckBox checkBoxShowPanelCruize = rootView.findViewById(R.id.checkBoxShowPanelCruize);
        // The initial state comes from the static MainService.cruizeReady, not from a stored
        // preference. The listener gets the box and this fragment.
        checkBoxShowPanelCruize.setChecked(MainService.cruizeReady);

// OnClickListener
        checkBoxShowPanelCruize.setOnClickListener(new CheckBoxClickListener5(checkBoxShowPanelCruize, this));


        selectPipAppLayout = rootView.findViewById(R.id.linearLayout_select_pip_app);
        navigatorLayout = rootView.findViewById(R.id.LL_grigoriev_1_1);


        imageButtonsLayout = rootView.findViewById(R.id.linearLayout_Rbutt_image);
        allImageButtonsLayout = rootView.findViewById(R.id.linearLayout_Rbutt_image_all);
        imageLayout = rootView.findViewById(R.id.set_image_layout);
        weatherLayout = rootView.findViewById(R.id.set_weather_layout);

        // The test group is hidden, but its buttons are still restored and wired below.
        RadioGroup RG_layout_test = rootView.findViewById(R.id.radioGroup_layout_test);
        RG_layout_test.setVisibility(View.GONE);
        testRadio1 = rootView.findViewById(R.id.radioButton_test_1);
        testRadio2 = rootView.findViewById(R.id.radioButton_test_2);

        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_test_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_test_2, this);

        // Stored as 1 or 2 with default 1. Any other number leaves both test buttons unchecked.
        int вариантТестовПип = ((Number) PreferenceStore.getPreference( hostActivity,"тест пип 1", 1)).intValue();
        switch (вариантТестовПип) {
            case 1:
                testRadio1.setChecked(true);

                break;
            case 2:
                testRadio2.setChecked(true);

                break;


        }


        lastPipAppLabel = rootView.findViewById(R.id.textView19);
        // Shows the raw stored text first, default ":::". The parse further down replaces it with
        // the first field alone when parsing succeeds.
        lastPipAppLabel.setText("Последнее запущенное приложение в окне PiP: "+String.valueOf(PreferenceStore.getPreference(hostActivity, hostActivity.getString(R.string.setting821), ":::")));

        Button pipDelWindowApiButton = rootView.findViewById(R.id.button_pip_del_window_api);
        // ButtonTouchHandler gets the button itself and action code 5.
        pipDelWindowApiButton.setOnTouchListener(new ButtonTouchHandler(pipDelWindowApiButton, this,(byte) 5));






        deletePipWindowButton = rootView.findViewById(R.id.button_pip_del_window);
                //Получение нажатий на кнопку pip
                deletePipWindowButton.setOnTouchListener(new TouchHighlightHandler(this, (byte) 0));

        deleteLastPipButton = rootView.findViewById(R.id.button_del_last_pip_app);
                //Получение нажатий на кнопку pip
                deleteLastPipButton.setOnTouchListener(new TouchHighlightHandler(this, (byte) 1));






    // ViewActionListener2 codes 12 and 13 serve the clock image set and delete buttons. In this
    // method, each code from 0 to 21 is given to exactly one view.
    rootView.findViewById(R.id.set_image_clock).setOnClickListener(new ViewActionListener2(this, (byte) 12));
    rootView.findViewById(R.id.delete_image_clock).setOnClickListener(new ViewActionListener2(this, (byte) 13));


        //API Key
        String sigNavi = (String) PreferenceStore.getPreference(hostActivity,hostActivity.getString(R.string.setting412), "");

        // The key is read under the text of R.string.setting412, default empty, and shown as
        // stored.
        yandexKeyInput = rootView.findViewById(R.id.edit_api_yandex_key);
                yandexKeyInput.setText(sigNavi);



        // A key containing a space only triggers an error notification. The value is still shown
        // and is not changed.
        if (StringUtils.contains(sigNavi, " ")){
            SpeedCameraHelper.showNotification(true,hostActivity, "API ключ YandexMap содержит пробел!",R.drawable.error64);
        }


        // Watcher code 2 handles edits to the key field; codes 0 and 1 go to the offset and zoom
        // fields further down.
        yandexKeyInput.addTextChangedListener(new InputTextWatcher(DistrictSettingsFragment.this, (byte) 2));


                changeWallpaperButton = rootView.findViewById(R.id.change_wallpaper);
                wallpaperImageView = rootView.findViewById(R.id.imageView6);

        // Each preview load is guarded on its own, so a missing file or a failure leaves only that
        // preview empty. BitmapFactory.decodeFile returns null for data it cannot decode, and
        // setting null clears the image.
        try {
            // Путь к файлу изображения
            String imageFilePath = SpeedCameraHelper.getStoragePath(hostActivity).append("/").append("back_center_D9.jpg").toString();
            // Проверяем существует ли файл
            File file = new File(imageFilePath);
            if (file.exists()) {
                // Загружаем Bitmap из файла
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                // Устанавливаем Bitmap в ImageView
                wallpaperImageView.setImageBitmap(bitmap);
            }

        } catch (Throwable ignored) {

        }

        // Инициализация ImageView
        clockImageView = rootView.findViewById(R.id.imageView_clock);

        try {
            // The clock preview is read from center_clock_modern_2.png under the storage path,
            // when that file exists.
            String imageFilePath2 = SpeedCameraHelper.getStoragePath(hostActivity).append("/").append("center_clock_modern_2.png").toString(); // Путь к файлу
            // Проверяем существует ли файл
            File file = new File(imageFilePath2);
            if (file.exists()) {
                // Загружаем Bitmap из файла
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                // Устанавливаем Bitmap в ImageView
                clockImageView.setImageBitmap(bitmap);
            }

        } catch (Throwable ignored) {

        }

        changeWallpaperAllButton = rootView.findViewById(R.id.change_wallpaper_all);
        allImageView = rootView.findViewById(R.id.imageView_all);
        try {
            // Same path as request 2 in onActivityResult, so a newly saved background appears here
            // the next time the view is inflated.
            String imageAllPath = SpeedCameraHelper.getStoragePath(hostActivity).append(hostActivity.getString(R.string.setting616)).toString();
            // Проверяем существует ли файл
            File file = new File(imageAllPath);
            if (file.exists()) {
                // Загружаем Bitmap из файла
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                // Устанавливаем Bitmap в ImageView
                allImageView.setImageBitmap(bitmap);
            }

        } catch (Throwable ignored) {

        }

        // Codes 14 and 15 drive the two wallpaper buttons. The buttons themselves do not call
        // launchImagePicker from this class.
        changeWallpaperAllButton.setOnClickListener(new ViewActionListener2(this, (byte) 14));


        changeWallpaperButton.setOnClickListener(new ViewActionListener2(this, (byte) 15));


        pipLaunchLabel = rootView.findViewById(R.id.textView17);
        pipAppButton = rootView.findViewById(R.id.button_pip_app);

        try {
            // The stored text is split on ":" with the limit argument 2, the first four parts are
            // read, and only the first is shown. Any exception, such as a list shorter than four,
            // resets the key to ":::" and parses again. A failure in that second pass is not
            // caught and leaves onCreateView.
            List<String> result_app = StringUtils.split((String) PreferenceStore.getPreference(hostActivity, hostActivity.getString(R.string.setting821), ":::"), new String[]{":"}, 2);

            String appName = result_app.get(0);

            String appPackageName = result_app.get(1);
            String appDelayLaunch = result_app.get(2);
            String appnewLaunch = result_app.get(3);

            lastPipAppLabel.setText("Последнее запущенное приложение в окне PiP: "+appName);

        } catch (Throwable ignored){
            // The reset writes through the resource-key helper, while the reads go through
            // PreferenceStore with the same resource text as key.
            ViewHelpers.saveStringResource(hostActivity, R.string.setting821, hostActivity,":::");


            List<String> result_app = StringUtils.split((String) PreferenceStore.getPreference(hostActivity, hostActivity.getString(R.string.setting821), ":::"), new String[]{":"}, 2);

            String appName = result_app.get(0);

            String appPackageName = result_app.get(1);
            String appDelayLaunch = result_app.get(2);
            String appnewLaunch = result_app.get(3);

            lastPipAppLabel.setText("Последнее запущенное приложение в окне PiP: "+appName);

        }


        try {
            // Same parse for the app started in the window, under a literal key. The label shows
            // the first two parts, name and package, for example "В окне PiP запускается
            // приложение A (b.c)" for stored "A:b.c:x:y".
            List<String> loadPrefDis = StringUtils.split((String) PreferenceStore.getPreference( hostActivity,"appPiPScreenDis9", ":::"), new String[]{":"}, 2);

            String multName = loadPrefDis.get(0);
            String multPackageName = loadPrefDis.get(1);

            String multDelayLaunch = loadPrefDis.get(2);

            String multNewLaunch = loadPrefDis.get(3);

            pipLaunchLabel.setText("В окне PiP запускается приложение "+multName+" ("+multPackageName+")");
        } catch (Throwable ignored) {


            // Resets the key to ":::" before the retry, so the next read sees the default text.
            PreferenceStore.putPreference( hostActivity,"appPiPScreenDis9", ":::");


            List<String> loadPrefDis = StringUtils.split((String) PreferenceStore.getPreference(hostActivity,"appPiPScreenDis9", ":::"), new String[]{":"}, 2);

            String multName = loadPrefDis.get(0);
            String multPackageName = loadPrefDis.get(1);

            String multDelayLaunch = loadPrefDis.get(2);

            String multNewLaunch = loadPrefDis.get(3);

            pipLaunchLabel.setText("В окне PiP запускается приложение "+multName+" ("+multPackageName+")");



        }

        // Code 2 separates this button from the two delete buttons that share
        // TouchHighlightHandler.
        pipAppButton.setOnTouchListener(new TouchHighlightHandler(this, (byte) 2));

        // The dimming, theme and icon-colour buttons are handled in onClick like the others.
        for (int id : new int[]{R.id.radioButton_night_0, R.id.radioButton_night_1, R.id.radioButton_night_2, R.id.radioButton_night_3, R.id.radioButton_night_4, R.id.radioButton_night_5, R.id.radioButton_night_6, R.id.radioButton_night_7, R.id.radioButton_night_8,
                R.id.radioButton_themes_1, R.id.radioButton_themes_2, R.id.radioButton_themes_3,
                R.id.radioButton_color_icon_1, R.id.radioButton_color_icon_2, R.id.radioButton_color_icon_3, R.id.radioButton_color_icon_4, R.id.radioButton_color_icon_5, R.id.radioButton_color_icon_6, R.id.radioButton_color_icon_7}) {
            ViewHelpers.setClickListenerById(rootView, id, this);
        }

        // Найдите RadioButtons по их id
        naviColorRadio1 = rootView.findViewById(R.id.radioButton_color_navi_1);
        naviColorRadio2 = rootView.findViewById(R.id.radioButton_color_navi_2);
        naviColorRadio3 = rootView.findViewById(R.id.radioButton_color_navi_3);

        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_color_navi_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_color_navi_2, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_color_navi_3, this);

        // The default here is 2, unlike the map and info-layout keys, which default to 1.
        int цветНижней4 = ((Number) PreferenceStore.getPreference( hostActivity,"Цвет линии навигации", 2)).intValue();
        switch (цветНижней4) {
            case 1:
                naviColorRadio1.setChecked(true);

                break;
            case 2:
                naviColorRadio2.setChecked(true);

                break;
            case 3:
                naviColorRadio3.setChecked(true);

                break;

        }

        centralWindowRadio1 = rootView.findViewById(R.id.radioButton_central_window_1);
        centralWindowRadio2 = rootView.findViewById(R.id.radioButton_central_window_2);
        centralWindowRadio3 = rootView.findViewById(R.id.radioButton_central_window_3);
        centralWindowRadio4 = rootView.findViewById(R.id.radioButton_central_window_4);
        centralWindowRadio5 = rootView.findViewById(R.id.radioButton_central_window_5);

        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_central_window_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_central_window_2, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_central_window_3, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_central_window_4, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_central_window_5, this);

        // All five blocks are hidden first and then at most one is shown. A stored value outside 1
        // to 5 leaves every block hidden and no central-window button checked. The default 2 shows
        // navigatorLayout.
        selectPipAppLayout.setVisibility(View.GONE);
        navigatorLayout.setVisibility(View.GONE);
        imageButtonsLayout.setVisibility(View.GONE);
        imageLayout.setVisibility(View.GONE);
        weatherLayout.setVisibility(View.GONE);

        int вибор819 = ((Number) PreferenceStore.getPreference( hostActivity,hostActivity.getString(R.string.setting819), 2)).intValue();
        switch (вибор819) {
            case 1:
                centralWindowRadio1.setChecked(true);
                selectPipAppLayout.setVisibility(View.VISIBLE);

                break;
            case 2:
                centralWindowRadio2.setChecked(true);
                navigatorLayout.setVisibility(View.VISIBLE);

                break;
            case 3:
                centralWindowRadio3.setChecked(true);
                imageButtonsLayout.setVisibility(View.VISIBLE);

                break;
            case 4:
                centralWindowRadio4.setChecked(true);
                imageLayout.setVisibility(View.VISIBLE);

                break;
            case 5:
                centralWindowRadio5.setChecked(true);
                weatherLayout.setVisibility(View.VISIBLE);

                break;

        }

        // Найдите RadioButtons по их id
        mapRadio1 = rootView.findViewById(R.id.radioButton_map_1);
        mapRadio2 = rootView.findViewById(R.id.radioButton_map_2);
        mapRadio3 = rootView.findViewById(R.id.radioButton_map_3);

        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_map_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_map_2, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_map_3, this);

        // Default 1, so without a stored value mapRadio1 is checked. Values other than 1 to 3
        // check none.
        int цветNaviMap = ((Number) PreferenceStore.getPreference( hostActivity,"_map_multipip24", 1)).intValue();
        switch (цветNaviMap) {
            case 1:
                mapRadio1.setChecked(true);

                break;
            case 2:
                mapRadio2.setChecked(true);

                break;
            case 3:
                mapRadio3.setChecked(true);

                break;

        }
        infoLayoutRadio1 = rootView.findViewById(R.id.radioButton_info_layout_1);
        infoLayoutRadio2 = rootView.findViewById(R.id.radioButton_info_layout_2);

        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_info_layout_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.radioButton_info_layout_2, this);

        // Default 1. A stored 2 checks infoLayoutRadio2; any other number leaves both unchecked.
        int типОтображения = ((Number) PreferenceStore.getPreference( hostActivity,"Тип отображения поля D9", 1)).intValue();
        switch (типОтображения) {
            case 1:
                infoLayoutRadio1.setChecked(true);

                break;
            case 2:
                infoLayoutRadio2.setChecked(true);

                break;

        }

        RadioButton bottom_1 = rootView.findViewById(R.id.style_bottom_1);
        RadioButton bottom_2 = rootView.findViewById(R.id.style_bottom_2);
        RadioButton bottom_3 = rootView.findViewById(R.id.style_bottom_3);
        RadioButton bottom_4 = rootView.findViewById(R.id.style_bottom_4);
        RadioButton bottom_5 = rootView.findViewById(R.id.style_bottom_5);
        RadioButton bottom_6 = rootView.findViewById(R.id.style_bottom_6);
        RadioButton bottom_7 = rootView.findViewById(R.id.style_bottom_7);

        ViewHelpers.setClickListenerById(rootView, R.id.style_bottom_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_bottom_2, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_bottom_3, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_bottom_4, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_bottom_5, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_bottom_6, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_bottom_7, this);

        // Stored 0 to 6 maps to bottom_1 to bottom_7; for example, stored 4 checks bottom_5.
        // Values outside that range check none.
        int стильПодлож4 = ((Number) PreferenceStore.getPreference( hostActivity,"Стиль подложки нижней панели D9", 0)).intValue();
        switch (стильПодлож4) {


            case 0:
                bottom_1.setChecked(true);

                break;
            case 1:
                bottom_2.setChecked(true);

                break;
            case 2:
                bottom_3.setChecked(true);

                break;
            case 3:
                bottom_4.setChecked(true);

                break;
            case 4:
                bottom_5.setChecked(true);

                break;
            case 5:
                bottom_6.setChecked(true);

                break;
            case 6:
                bottom_7.setChecked(true);

                break;

        }

        RadioButton clock_bottom_1 = rootView.findViewById(R.id.style_clock_bottom_1);
        RadioButton clock_bottom_2 = rootView.findViewById(R.id.style_clock_bottom_2);
        RadioButton clock_bottom_3 = rootView.findViewById(R.id.style_clock_bottom_3);
        RadioButton clock_bottom_4 = rootView.findViewById(R.id.style_clock_bottom_4);
        RadioButton clock_bottom_5 = rootView.findViewById(R.id.style_clock_bottom_5);

        ViewHelpers.setClickListenerById(rootView, R.id.style_clock_bottom_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_clock_bottom_2, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_clock_bottom_3, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_clock_bottom_4, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_clock_bottom_5, this);

        // Stored 0 to 4 maps to clock_bottom_1 to clock_bottom_5, with default 0.
        int стильПодложКчасов = ((Number) PreferenceStore.getPreference( hostActivity,"Стиль подложки часов нижней панели D9", 0)).intValue();
        switch (стильПодложКчасов) {


            case 0:
                clock_bottom_1.setChecked(true);

                break;
            case 1:
                clock_bottom_2.setChecked(true);

                break;
            case 2:
                clock_bottom_3.setChecked(true);

                break;
            case 3:
                clock_bottom_4.setChecked(true);

                break;
            case 4:
                clock_bottom_5.setChecked(true);

                break;

        }

        RadioButton weather_bottom_1 = rootView.findViewById(R.id.style_weather_bottom_1);
        RadioButton weather_bottom_2 = rootView.findViewById(R.id.style_weather_bottom_2);
        RadioButton weather_bottom_3 = rootView.findViewById(R.id.style_weather_bottom_3);
        RadioButton weather_bottom_4 = rootView.findViewById(R.id.style_weather_bottom_4);
        RadioButton weather_bottom_5 = rootView.findViewById(R.id.style_weather_bottom_5);

        ViewHelpers.setClickListenerById(rootView, R.id.style_weather_bottom_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_weather_bottom_2, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_weather_bottom_3, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_weather_bottom_4, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_weather_bottom_5, this);

        // Stored 0 to 4 maps to weather_bottom_1 to weather_bottom_5; stored 3 checks
        // weather_bottom_4.
        int стильПодложПогодыНижПан = ((Number) PreferenceStore.getPreference( hostActivity,"Стиль подложки погоды нижней панели D9", 0)).intValue();
        switch (стильПодложПогодыНижПан) {


            case 0:
                weather_bottom_1.setChecked(true);

                break;
            case 1:
                weather_bottom_2.setChecked(true);

                break;
            case 2:
                weather_bottom_3.setChecked(true);

                break;
            case 3:
                weather_bottom_4.setChecked(true);

                break;
            case 4:
                weather_bottom_5.setChecked(true);

                break;

        }

        RadioButton media_1 = rootView.findViewById(R.id.style_media_1);
        RadioButton media_2 = rootView.findViewById(R.id.style_media_2);
        RadioButton media_3 = rootView.findViewById(R.id.style_media_3);
        RadioButton media_4 = rootView.findViewById(R.id.style_media_4);
        RadioButton media_5 = rootView.findViewById(R.id.style_media_5);


        ViewHelpers.setClickListenerById(rootView, R.id.style_media_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_media_2, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_media_3, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_media_4, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_media_5, this);



        // Stored 0 to 4 maps to media_1 to media_5, with default 0.
        int стильПодМедиа = ((Number) PreferenceStore.getPreference(hostActivity,"Стиль подложки медиа D9", 0)).intValue();
        switch (стильПодМедиа) {


            case 0:
                media_1.setChecked(true);

                break;
            case 1:
                media_2.setChecked(true);

                break;
            case 2:
                media_3.setChecked(true);

                break;
            case 3:
                media_4.setChecked(true);

                break;
            case 4:
                media_5.setChecked(true);

                break;

        }

        RadioButton info_media_1 = rootView.findViewById(R.id.style_info_media_1);
        RadioButton info_media_2 = rootView.findViewById(R.id.style_info_media_2);
        RadioButton info_media_3 = rootView.findViewById(R.id.style_info_media_3);
        RadioButton info_media_4 = rootView.findViewById(R.id.style_info_media_4);
        RadioButton info_media_5 = rootView.findViewById(R.id.style_info_media_5);


        ViewHelpers.setClickListenerById(rootView, R.id.style_info_media_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_info_media_2, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_info_media_3, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_info_media_4, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_info_media_5, this);

        // Stored 0 to 4 maps to info_media_1 to info_media_5, with default 0.
        int стильПодИнфМедиа = ((Number) PreferenceStore.getPreference( hostActivity,"Стиль подложки информации медиа D9", 0)).intValue();
        switch (стильПодИнфМедиа) {


            case 0:
                info_media_1.setChecked(true);

                break;
            case 1:
                info_media_2.setChecked(true);

                break;
            case 2:
                info_media_3.setChecked(true);

                break;
            case 3:
                info_media_4.setChecked(true);

                break;
            case 4:
                info_media_5.setChecked(true);

                break;

        }

        RadioButton info_mileage_1 = rootView.findViewById(R.id.style_info_mileage_1);
        RadioButton info_mileage_2 = rootView.findViewById(R.id.style_info_mileage_2);
        RadioButton info_mileage_3 = rootView.findViewById(R.id.style_info_mileage_3);
        RadioButton info_mileage_4 = rootView.findViewById(R.id.style_info_mileage_4);
        RadioButton info_mileage_5 = rootView.findViewById(R.id.style_info_mileage_5);


        ViewHelpers.setClickListenerById(rootView, R.id.style_info_mileage_1, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_info_mileage_2, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_info_mileage_3, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_info_mileage_4, this);
        ViewHelpers.setClickListenerById(rootView, R.id.style_info_mileage_5, this);

        // Stored 0 to 4 maps to info_mileage_1 to info_mileage_5, with default 0.
        int стильПодИнфМил = ((Number) PreferenceStore.getPreference( hostActivity,"Стиль подложки информации авто D9", 0)).intValue();
        switch (стильПодИнфМил) {


            case 0:
                info_mileage_1.setChecked(true);

                break;
            case 1:
                info_mileage_2.setChecked(true);

                break;
            case 2:
                info_mileage_3.setChecked(true);

                break;
            case 3:
                info_mileage_4.setChecked(true);

                break;
            case 4:
                info_mileage_5.setChecked(true);

                break;

        }




        CheckBox показыватьПанельТоп= rootView.findViewById(R.id.checkBox_show_panel_top);

        // The same object as hostActivity under another name. These reads use the boolean overload
        // of getPreference, so no cast is needed.
        Context context = hostActivity;
        // Загрузка значения флага
        boolean isChecked = PreferenceStore.getPreference(context,"Показывать панель top D9", true);
        показыватьПанельТоп.setChecked(isChecked);


        // Обработка нажатия на флаг
        показыватьПанельТоп.setOnClickListener(new CheckBoxClickListener5(this, показыватьПанельТоп, (byte) 3));


        // CheckBoxClickListener5 codes 3, 2 and 4 here, and 0 for the speed panel, select which
        // setting each box writes.
        CheckBox показыватьИконкуМедиа= rootView.findViewById(R.id.checkBox_show_icon_media);

        // Загрузка значения флага
        boolean isМедиа = PreferenceStore.getPreference(hostActivity,"Показывать иконку медиаплеера", true);
        показыватьИконкуМедиа.setChecked(isМедиа);


        // Обработка нажатия на флаг
        показыватьИконкуМедиа.setOnClickListener(new CheckBoxClickListener5(this, показыватьИконкуМедиа, (byte) 2));


        CheckBox showFrame= rootView.findViewById(R.id.checkBox_show_frame);
        boolean isFrame = PreferenceStore.getPreference(hostActivity,"Показывать рамку D9", true);

        showFrame.setChecked(isFrame);
        showFrame.setOnClickListener(new CheckBoxClickListener5(this, showFrame, (byte) 4));


        showClockImageBox = rootView.findViewById(R.id.checkBox_show_image_clock);
        // The remaining boxes cast an Object result with a boolean default. The
        // ViewActionListener2 code picks the action for each box: 16 to 21 here, then 0 to 11.
        showClockImageBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"Фон часов в пип D9", false));

        // Set listeners for checkBoxes
        showClockImageBox.setOnClickListener(new ViewActionListener2(this, (byte) 16));

        showTripBox = rootView.findViewById(R.id.checkBox_show_trip);
        showTripBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"checkBox_show_trip D9", false));
         // Set listeners for checkBoxes
        showTripBox.setOnClickListener(new ViewActionListener2(this, (byte) 17));

        persistLauncherBox = rootView.findViewById( R.id.checkBox_persist_launcher_packagename);
        persistLauncherBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"checkBox_persist_launcher_packagename", true));
         // Set listeners for checkBoxes
        persistLauncherBox.setOnClickListener(new ViewActionListener2(this, (byte) 18));


        forcePipBox = rootView.findViewById(R.id.checkBox_sys_lsec_force_pip);
           forcePipBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"checkBox_sys_lsec_force_pip", true));
           // Set listeners for checkBoxes
            forcePipBox.setOnClickListener(new ViewActionListener2(this, (byte) 19));


        useBackgroundImageBox = rootView.findViewById(R.id.checkBox_use_background_image);
            // The initial value comes from ViewHelpers.showDialogFromResource under
            // R.string.setting615, default false. That same value sets whether
            // allImageButtonsLayout starts visible.
            useBackgroundImageBox.setChecked((boolean) ViewHelpers.showDialogFromResource(hostActivity,R.string.setting615,hostActivity,false));
            if(useBackgroundImageBox.isChecked()){
                allImageButtonsLayout.setVisibility(View.VISIBLE);
            } else {
                allImageButtonsLayout.setVisibility(View.GONE);
            }
             // Set listeners for checkBoxes
            useBackgroundImageBox.setOnClickListener(new ViewActionListener2(this, (byte) 20));


        startAppPipBox = rootView.findViewById(R.id.checkBox_start_app_pip);
            startAppPipBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"Открывать приложения в пип D9", false));
             // Set listeners for checkBoxes
            startAppPipBox.setOnClickListener(new ViewActionListener2(this, (byte) 21));


        CheckBox showPanelSpeed= rootView.findViewById(R.id.checkBox_show_panel_speed);
            // Загрузка состояния
            boolean isShowSpeed = (boolean) PreferenceStore.getPreference(hostActivity, "checkBox_show_panel_speed D9", true);
            showPanelSpeed.setChecked(isShowSpeed); // Установите состояние чекбокса
            // Обработка нажатия на флаг
            showPanelSpeed.setOnClickListener(new CheckBoxClickListener5(this, showPanelSpeed, (byte) 0));


        panelRightBox = rootView.findViewById(R.id.checkBox_panel_right);
            // Checked is the inverse of the value stored under R.string.setting820, so with the
            // default true the box starts unchecked.
            panelRightBox.setChecked(!(boolean) ViewHelpers.showDialogFromResource(hostActivity,R.string.setting820, hostActivity,true));
            // Set listeners for checkBoxes
                panelRightBox.setOnClickListener(new ViewActionListener2(this, (byte) 0));


        leftPanelBackgroundBox = rootView.findViewById(R.id.checkBox_left_panel_background);
            leftPanelBackgroundBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"Подложка левых полей мыльтипип", true));
            // Set listeners for checkBoxes
            leftPanelBackgroundBox.setOnClickListener(new ViewActionListener2(this, (byte) 1));

        persistSyuHasPipBox = rootView.findViewById( R.id.checkBox_persist_syu_launcher_haspip);
        persistSyuHasPipBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"checkBox_persist_syu_launcher_haspip", true));
           // Set listeners for checkBoxes
            persistSyuHasPipBox.setOnClickListener(new ViewActionListener2(this, (byte) 2));


        // Hide these checkBoxes
        persistLauncherBox.setVisibility(View.GONE);
        // These three boxes are still restored and wired above, but they are hidden from view.
        forcePipBox.setVisibility(View.GONE);
        persistSyuHasPipBox.setVisibility(View.GONE);

        useWhiteThemeBox = rootView.findViewById(R.id.checkBox_use_white_grigoriev);
            useWhiteThemeBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"_use_white_sokolov", false));
            // Set listeners for checkBoxes
            useWhiteThemeBox.setOnClickListener(new ViewActionListener2(this, (byte) 3));

        autoChangeColorBox = rootView.findViewById(R.id.checkBox_use_autochange_color_grigoriev);
            autoChangeColorBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"use_autochange_color_sokolov", false));
            // Set listeners for checkBoxes
            autoChangeColorBox.setOnClickListener(new ViewActionListener2(this, (byte) 4));

        autoZoomBox = rootView.findViewById(R.id.checkBox_use_autozoom_grigoriev);
            autoZoomBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"use_autozoom_novak", false));
            // Set listeners for checkBoxes
            autoZoomBox.setOnClickListener(new ViewActionListener2(this, (byte) 5));

        avoidPoorConditionsBox = rootView.findViewById(R.id.checkBox_AvoidPoorConditions);
            avoidPoorConditionsBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"Избегать плохих дорог", true));
            // Set listeners for checkBoxes
            avoidPoorConditionsBox.setOnClickListener(new ViewActionListener2(this, (byte) 6));

        avoidTollsBox = rootView.findViewById(R.id.checkBox_AvoidTolls);
            avoidTollsBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"Избегать платных дорог", true));
            // Set listeners for checkBoxes
            avoidTollsBox.setOnClickListener(new ViewActionListener2(this, (byte) 7));

        avoidUnpavedBox = rootView.findViewById( R.id.checkBox_AvoidUnpaved);
        avoidUnpavedBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"Избегать грунтовые дороги", true));
            // Set listeners for checkBoxes
            avoidUnpavedBox.setOnClickListener(new ViewActionListener2(this, (byte) 8));

        useSoundNaviBox = rootView.findViewById( R.id.checkBox_use_sound_navi);
            useSoundNaviBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"Использовать звуки навигатора", true));
            // Set listeners for checkBoxes
            useSoundNaviBox.setOnClickListener(new ViewActionListener2(this, (byte) 9));


        showTempBox = rootView.findViewById( R.id.checkBox_show_panel_temp_teyes);
        showTempBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"Показывать температуру ММС D9", true));
        // Set listeners for checkBoxes
        showTempBox.setOnClickListener(new ViewActionListener2(this, (byte) 10));


        showAverageNowBox = rootView.findViewById(R.id.checkBox_show_average_now);
            showAverageNowBox.setChecked((boolean) PreferenceStore.getPreference(hostActivity,"_show_average_now_sokolov", false));
            // Set listeners for checkBoxes
            showAverageNowBox.setOnClickListener(new ViewActionListener2(this, (byte) 11));


        //Смещение текста инфополя D9
                // Получаем текущее значение из настроек
        int offset = ((Number) PreferenceStore.getPreference(hostActivity,"Смещение инфополя D9", 0)).intValue();
                // The offset is stored as an integer, default 0, and shown with String.valueOf.
                // Watcher code 0 handles edits.
                infoOffsetEdit = rootView.findViewById(R.id.edittext_offset_info);
                infoOffsetEdit.setText(String.valueOf(offset));

                // Обработчик ввода значения
                infoOffsetEdit.addTextChangedListener(new InputTextWatcher(this, (byte) 0));


        //Старотовый зум yandex
        // Получаем текущее значение из настроек
        float zoomOffset = ((Number) PreferenceStore.getPreference(hostActivity,"_start_zoom_ya", (float) 18)).floatValue();
        // The zoom is read as a Number, so an integer stored under the key also works. The default
        // 18 is shown by Float.toString as "18.0". Watcher code 1 handles edits.
        zoomStartEdit = rootView.findViewById( R.id.edittext_zoom_start);
        zoomStartEdit.setText(Float.toString(zoomOffset));

        // Обработчик ввода значения
        zoomStartEdit.addTextChangedListener(new InputTextWatcher(this, (byte) 1));


        return rootView;




    }

    /**
     * Every pause stores false under _show_clock_sun, whatever value it held before.
     */
    @Override
    public void onPause() {
        super.onPause();
        PreferenceStore.putPreference(hostActivity, "_show_clock_sun", Boolean.FALSE);
    }

    /**
     * Null until the first onCreateView. After that it holds the inflated tree, which later calls
     * reuse, and the widget fields below point into it.
     */
    public View rootView;

    // CheckBox переменные
    public CheckBox useWhiteThemeBox;
    public CheckBox autoChangeColorBox;
    public CheckBox autoZoomBox;

    public CheckBox avoidPoorConditionsBox;
    public CheckBox avoidTollsBox;
    public CheckBox avoidUnpavedBox;

    public CheckBox useSoundNaviBox;
    public CheckBox showTempBox;

    /**
     * Restored from the stored test value, but inside a radio group that stays hidden.
     */
    public RadioButton testRadio1;
    public RadioButton testRadio2;




    public CheckBox showClockImageBox;
    public CheckBox showTripBox;
    public CheckBox persistLauncherBox;
    public CheckBox forcePipBox;
    public CheckBox useBackgroundImageBox;
    /**
     * imageButtonsLayout is one of the five central-window blocks. allImageButtonsLayout follows
     * useBackgroundImageBox's initial state.
     */
    public LinearLayout imageButtonsLayout;
    public LinearLayout allImageButtonsLayout;


    public CheckBox startAppPipBox;
    public CheckBox panelRightBox;

    public CheckBox leftPanelBackgroundBox;
    public CheckBox persistSyuHasPipBox;
    /**
     * With imageButtonsLayout, these four layouts are the five central-window blocks; onClick and
     * onCreateView leave at most one of them visible.
     */
    public LinearLayout selectPipAppLayout;

    public LinearLayout navigatorLayout;
    public LinearLayout imageLayout;
    public LinearLayout weatherLayout;



    public CheckBox showAverageNowBox;

    /**
     * pipLaunchLabel shows the app started in the window and lastPipAppLabel the last one
     * launched. Both are filled from colon-separated stored text.
     */
    public TextView pipLaunchLabel, lastPipAppLabel;
    public Button pipAppButton;
    public Button deletePipWindowButton, deleteLastPipButton, changeWallpaperButton,changeWallpaperAllButton;


    public RadioButton infoLayoutRadio1, infoLayoutRadio2, mapRadio1, mapRadio2, mapRadio3;
    public RadioButton naviColorRadio1, naviColorRadio2, naviColorRadio3;
    public RadioButton centralWindowRadio1,centralWindowRadio2,centralWindowRadio3,centralWindowRadio4,centralWindowRadio5;
    /**
     * Text fields for the map key, the info offset and the start zoom, edited through
     * InputTextWatcher codes 2, 0 and 1.
     */
    public EditText yandexKeyInput,infoOffsetEdit,zoomStartEdit;



}
