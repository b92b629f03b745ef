/*
 * Settings screen that shows stored display, map and window options as radio buttons, check boxes,
 * text fields and preview images, and writes a new value back when the user taps one. onAttach
 * keeps the host activity, and onCreateView inflates the layout through SettingBinding, restores
 * each control from PreferenceStore or ResourceUtils, and then attaches listeners. Radio buttons
 * route to onClick, while check boxes, buttons and text fields go to helper listener objects built
 * with this fragment and a small byte tag. Picking a picture starts in startImageChooser and comes
 * back in onActivityResult, which loads the chosen image, saves it under the storage path and
 * refreshes the matching preview. onClick and onActivityResult both use activity and binding, so
 * they expect onAttach and onCreateView to have run first.
 */
package unnamed;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The switch statements in onClick branch on R.id values, and this annotation silences the lint
 * check that reports switches on resource ids, because those ids are not guaranteed to be
 * compile-time constants in every build setup.
 */
@SuppressLint("NonConstantResourceId")
public final class DisplaySettingsFragment3 extends Fragment implements View.OnClickListener {

    /**
     * Host activity, taken from the context in onAttach and null until then; the preference reads
     * and writes, toasts and storage paths in this class go through it.
     */
    public FragmentActivity activity;

    /**
     * Holds the last picked image address as text. onActivityResult replaces it whenever a pick
     * returns data. Otherwise it keeps its previous value when the bitmap is loaded.
     */
    public StringBuilder imageUri = new StringBuilder("");

    /**
     * View binding created in onCreateView; onClick and onActivityResult reach the panels and
     * previews only through it, so they must not run before the view exists.
     */
    public SettingBinding binding;

    /**
     * Opens a system chooser for any image type and returns the pick to onActivityResult with the
     * same request code, which there selects the target file and preview; only codes 1 to 4 have
     * an effect.
     */
    public final void startImageChooser(int imageSelectedRequestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser title is the only text shown to the user here; the chosen content's address
        // comes back as the data of the result intent.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), imageSelectedRequestCode);
    }

    /**
     * Each of the four cases takes the same steps and differs only in the file name, the boolean
     * passed to saveBitmapAsJpeg and the preview that receives the picture: 1 uses the center_img
     * file and imageCenter, 2 the name from R.string.setting504 and imageViewClockSmall, 3 the
     * clock_small_window file and imageClockWindow, 4 the small_img file and imageViewSmall.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The case values must match the request codes given to startImageChooser by its callers;
        // a new preview needs a new code there and a new case here.
        switch (requestCode) {

            case 1: {
                // -1 is Activity.RESULT_OK; a cancelled chooser returns 0 and goes straight to
                // break, leaving both the stored address and the preview unchanged.
                if (resultCode == -1) {
                    // Адрес выбранного изображения берётся из результата
                    if (data != null) {
                        // If the result carries no data URI, String.valueOf turns the null into
                        // the text "null", so the parse and load below work on that text rather
                        // than on the earlier address.
                        Uri ps = data.getData();
                        // A new builder replaces the old one, so imageUri only ever holds the
                        // latest returned address.
                        imageUri = new StringBuilder(String.valueOf(ps));
                    }

                    // When data is null this block still runs with whatever imageUri held before:
                    // the previous pick's address, or the empty initial text if nothing has been
                    // picked yet.
                    try {
                        // Catching Throwable means decode failures and out-of-memory errors on
                        // large images end with a short message. The preview then keeps its old
                        // picture.
                        Bitmap bitmap = VestaHelpers.loadBitmap(activity, Uri.parse(imageUri.toString()));
                        // The target path is the storage directory text from SpeedCameraHelper
                        // followed by a fixed file name that begins with a slash; onCreateView
                        // loads the same path to restore this preview next time.
                        String imagePath = SpeedCameraHelper.getStoragePath(activity) + "/center_img_windowsxp.png";
                        // Passes the bitmap, the path, a true flag and the preview view to the
                        // save helper; case 3 is the only case that passes false in this position.
                        VestaHelpers.saveBitmapAsJpeg(activity, bitmap, imagePath, true, (ImageView) binding.imageCenter);
                    } catch (Throwable throwable) {
                        // A failure while loading, building the path or saving ends here with a
                        // short toast saying the image could not be saved, while imageUri keeps
                        // the newly returned address.
                        Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            // Same steps as case 1, but the file name is the text of R.string.setting504 added to
            // the storage path; onCreateView builds the identical path by appending that resource
            // text to the storage path.
            case 2: {
                if (resultCode == -1) {
                    // Адрес выбранного изображения берётся из результата
                    if (data != null) {
                        Uri ps = data.getData();
                        imageUri = new StringBuilder(String.valueOf(ps));
                    }

                    try {
                        Bitmap bitmap = VestaHelpers.loadBitmap(activity, Uri.parse(imageUri.toString()));
                        String imagePath = SpeedCameraHelper.getStoragePath(activity) + activity.getString(R.string.setting504);
                        VestaHelpers.saveBitmapAsJpeg(activity, bitmap, imagePath, true, binding.imageViewClockSmall);
                    } catch (Throwable throwable) {
                        Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            // Same steps again; this is the one case that passes false to saveBitmapAsJpeg, and
            // its file is the one onCreateView replaces with the clock_modern_2 drawable when the
            // file is missing.
            case 3: {
                if (resultCode == -1) {
                    // Адрес выбранного изображения берётся из результата
                    if (data != null) {
                        Uri ps = data.getData();
                        imageUri = new StringBuilder(String.valueOf(ps));
                    }

                    try {
                        Bitmap bitmap = VestaHelpers.loadBitmap(activity, Uri.parse(imageUri.toString()));
                        String imagePath = SpeedCameraHelper.getStoragePath(activity) + "/clock_small_window_WindowsXP.png";
                        VestaHelpers.saveBitmapAsJpeg(activity, bitmap, imagePath, false, (ImageView) binding.imageClockWindow);
                    } catch (Throwable throwable) {
                        Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            // Same steps for the small_img file and imageViewSmall, which onCreateView restores
            // from the same path when the view is built again.
            case 4: {
                if (resultCode == -1) {
                    // Адрес выбранного изображения берётся из результата
                    if (data != null) {
                        Uri ps = data.getData();
                        imageUri = new StringBuilder(String.valueOf(ps));
                    }

                    try {
                        Bitmap bitmap = VestaHelpers.loadBitmap(activity, Uri.parse(imageUri.toString()));
                        String imagePath = SpeedCameraHelper.getStoragePath(activity) + "/small_img_windowsxp.png";
                        VestaHelpers.saveBitmapAsJpeg(activity, bitmap, imagePath, true, binding.imageViewSmall);
                    } catch (Throwable throwable) {
                        Toast.makeText(activity, "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            // Request codes other than 1 to 4 reach here and leave every preview and imageUri
            // untouched.
            default:
                break;
        }
    }

    /**
     * Requires the host to be a Main_menu_2024; the FragmentActivity cast runs before the
     * instanceof test, so a context that is not a FragmentActivity fails with ClassCastException
     * before that test is reached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Set before the host check, so activity already holds the context on the path that
        // reports an error.
        activity = (FragmentActivity) context;

        // For a Main_menu_2024 host the method returns right after the cast; every other host
        // falls through to the error call below.
        if (context instanceof Main_menu_2024) {
            Main_menu_2024 listener = (Main_menu_2024) context;
            return;
        }
        // Builds a message from the context and a fixed text through ResourceUtils.concat and
        // passes it to ErrorReporter.throwRuntimeMessage.
        ErrorReporter.throwRuntimeMessage(ResourceUtils.concat(context, " must implement OnFragmentInteractionListener"));
    }

    /**
     * Shared click handler for the radio buttons registered in onCreateView. Each branch writes
     * one setting for the tapped button or changes the static dimming level, and the central and
     * small window branches also switch which layouts are visible. The dimming value is written
     * after the switch on every click.
     */
    @Override
    public void onClick(View v) {
        // The view id alone selects the branch; an id that is not listed does nothing inside the
        // switch but still reaches the dimming write after it.
        switch (v.getId()) {

            // The five clock background styles store 0 to 4 under one key, as the button number
            // minus one, e.g. style_clock_bottom_3 stores 2; the weather, bottom panel, media
            // info, media and mileage info groups below follow the same minus-one rule.
            case R.id.style_clock_bottom_1:
                PreferenceStore.putPreference(activity, "Стиль подложки часов нижней панели WindowsXP", 0);
                break;

            case R.id.style_clock_bottom_2:
                PreferenceStore.putPreference(activity, "Стиль подложки часов нижней панели WindowsXP", 1);
                break;

            case R.id.style_clock_bottom_3:
                PreferenceStore.putPreference(activity, "Стиль подложки часов нижней панели WindowsXP", 2);
                break;

            case R.id.style_clock_bottom_4:
                PreferenceStore.putPreference(activity, "Стиль подложки часов нижней панели WindowsXP", 3);
                break;

            case R.id.style_clock_bottom_5:
                PreferenceStore.putPreference(activity, "Стиль подложки часов нижней панели WindowsXP", 4);
                break;

            // Unlike the style groups, the info layout choice stores the button number itself, 1
            // or 2, which is what onCreateView expects when it checks the matching button.
            case R.id.radioButton_info_layout_1:
                PreferenceStore.putPreference(activity, "Тип отображения поля WindowsXP", 1);
                break;

            case R.id.radioButton_info_layout_2:
                PreferenceStore.putPreference(activity, "Тип отображения поля WindowsXP", 2);
                break;

            case R.id.style_weather_bottom_1:
                PreferenceStore.putPreference(activity, "Стиль подложки погоды нижней панели WindowsXP", 0);
                break;

            case R.id.style_weather_bottom_2:
                PreferenceStore.putPreference(activity, "Стиль подложки погоды нижней панели WindowsXP", 1);
                break;

            case R.id.style_weather_bottom_3:
                PreferenceStore.putPreference(activity, "Стиль подложки погоды нижней панели WindowsXP", 2);
                break;

            case R.id.style_weather_bottom_4:
                PreferenceStore.putPreference(activity, "Стиль подложки погоды нижней панели WindowsXP", 3);
                break;

            case R.id.style_weather_bottom_5:
                PreferenceStore.putPreference(activity, "Стиль подложки погоды нижней панели WindowsXP", 4);
                break;

            // The bottom panel style group has seven buttons, so its stored value ranges from 0 to
            // 6 rather than 0 to 4.
            case R.id.style_bottom_1:
                PreferenceStore.putPreference(activity, "Стиль подложки нижней панели WindowsXP", 0);
                break;

            case R.id.style_bottom_2:
                PreferenceStore.putPreference(activity, "Стиль подложки нижней панели WindowsXP", 1);
                break;

            case R.id.style_bottom_3:
                PreferenceStore.putPreference(activity, "Стиль подложки нижней панели WindowsXP", 2);
                break;

            case R.id.style_bottom_4:
                PreferenceStore.putPreference(activity, "Стиль подложки нижней панели WindowsXP", 3);
                break;

            case R.id.style_bottom_5:
                PreferenceStore.putPreference(activity, "Стиль подложки нижней панели WindowsXP", 4);
                break;

            case R.id.style_bottom_6:
                PreferenceStore.putPreference(activity, "Стиль подложки нижней панели WindowsXP", 5);
                break;

            case R.id.style_bottom_7:
                PreferenceStore.putPreference(activity, "Стиль подложки нижней панели WindowsXP", 6);
                break;

            // МЕДИА В WINDOWS XP
            case R.id.style_info_media_1:
                // The media info and media groups use separate keys, each storing 0 to 4 from its
                // own five buttons.
                PreferenceStore.putPreference(activity, "Стиль подложки информации медиа WindowsXP", 0);
                break;

            case R.id.style_info_media_2:
                PreferenceStore.putPreference(activity, "Стиль подложки информации медиа WindowsXP", 1);
                break;

            case R.id.style_info_media_3:
                PreferenceStore.putPreference(activity, "Стиль подложки информации медиа WindowsXP", 2);
                break;

            case R.id.style_info_media_4:
                PreferenceStore.putPreference(activity, "Стиль подложки информации медиа WindowsXP", 3);
                break;

            case R.id.style_info_media_5:
                PreferenceStore.putPreference(activity, "Стиль подложки информации медиа WindowsXP", 4);
                break;

            case R.id.style_media_1:
                PreferenceStore.putPreference(activity, "Стиль подложки медиа WindowsXP", 0);
                break;

            case R.id.style_media_2:
                PreferenceStore.putPreference(activity, "Стиль подложки медиа WindowsXP", 1);
                break;

            case R.id.style_media_3:
                PreferenceStore.putPreference(activity, "Стиль подложки медиа WindowsXP", 2);
                break;

            case R.id.style_media_4:
                PreferenceStore.putPreference(activity, "Стиль подложки медиа WindowsXP", 3);
                break;

            case R.id.style_media_5:
                PreferenceStore.putPreference(activity, "Стиль подложки медиа WindowsXP", 4);
                break;

            case R.id.style_info_mileage_1:
                PreferenceStore.putPreference(activity, "Стиль подложки информации авто WindowsXP", 0);
                break;

            case R.id.style_info_mileage_2:
                PreferenceStore.putPreference(activity, "Стиль подложки информации авто WindowsXP", 1);
                break;

            case R.id.style_info_mileage_3:
                PreferenceStore.putPreference(activity, "Стиль подложки информации авто WindowsXP", 2);
                break;

            case R.id.style_info_mileage_4:
                PreferenceStore.putPreference(activity, "Стиль подложки информации авто WindowsXP", 3);
                break;

            case R.id.style_info_mileage_5:
                PreferenceStore.putPreference(activity, "Стиль подложки информации авто WindowsXP", 4);
                break;

            // Общее затемнение
            case R.id.radioButton_night_0:
                // Dimming is held in the static WeatherPack field rather than written here; button
                // n sets n times 0.05, from 0 for night_0 up to 0.4 for night_8, e.g. night_5
                // gives 0.25, and the write after the switch then stores whatever this field
                // holds.
                WeatherPack.общееЗатемнение = 0f;
                break;

            case R.id.radioButton_night_1:
                WeatherPack.общееЗатемнение = 0.05f;
                break;

            case R.id.radioButton_night_2:
                WeatherPack.общееЗатемнение = 0.1f;
                break;

            case R.id.radioButton_night_3:
                WeatherPack.общееЗатемнение = 0.15f;
                break;

            case R.id.radioButton_night_4:
                WeatherPack.общееЗатемнение = 0.2f;
                break;

            case R.id.radioButton_night_5:
                WeatherPack.общееЗатемнение = 0.25f;
                break;

            case R.id.radioButton_night_6:
                WeatherPack.общееЗатемнение = 0.3f;
                break;

            case R.id.radioButton_night_7:
                WeatherPack.общееЗатемнение = 0.35f;
                break;

            case R.id.radioButton_night_8:
                WeatherPack.общееЗатемнение = 0.4f;
                break;

            // Central window choices 1 to 5 go through ResourceUtils.saveIntResource with the
            // R.string.setting807 resource, and exactly one of the five central layouts is made
            // visible; onCreateView reads the choice back from the preference keyed by that
            // resource's text.
            case R.id.radioButton_central_window_1:
                ResourceUtils.saveIntResource(this.activity, R.string.setting807, activity, 1);

                ((LinearLayout) binding.layoutCentralWindow1).setVisibility(View.VISIBLE);
                binding.layoutCentralWindow2.setVisibility(View.GONE);
                binding.layoutCentralWindow3.setVisibility(View.GONE);
                ((LinearLayout) binding.layoutCentralWindow4).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutCentralWindow5).setVisibility(View.GONE);
                break;

            // Each central branch repeats all five visibility calls, so the outcome does not
            // depend on which layout was shown before; e.g. choosing 2 after 4 hides layout 4 and
            // shows layout 2.
            case R.id.radioButton_central_window_2:
                ResourceUtils.saveIntResource(this.activity, R.string.setting807, activity, 2);

                ((LinearLayout) binding.layoutCentralWindow1).setVisibility(View.GONE);
                binding.layoutCentralWindow2.setVisibility(View.VISIBLE);
                binding.layoutCentralWindow3.setVisibility(View.GONE);
                ((LinearLayout) binding.layoutCentralWindow4).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutCentralWindow5).setVisibility(View.GONE);
                break;

            case R.id.radioButton_central_window_3:
                ResourceUtils.saveIntResource(this.activity, R.string.setting807, activity, 3);

                ((LinearLayout) binding.layoutCentralWindow1).setVisibility(View.GONE);
                binding.layoutCentralWindow2.setVisibility(View.GONE);
                binding.layoutCentralWindow3.setVisibility(View.VISIBLE);
                ((LinearLayout) binding.layoutCentralWindow4).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutCentralWindow5).setVisibility(View.GONE);
                break;

            case R.id.radioButton_central_window_4:
                ResourceUtils.saveIntResource(this.activity, R.string.setting807, activity, 4);

                ((LinearLayout) binding.layoutCentralWindow1).setVisibility(View.GONE);
                binding.layoutCentralWindow2.setVisibility(View.GONE);
                binding.layoutCentralWindow3.setVisibility(View.GONE);
                ((LinearLayout) binding.layoutCentralWindow4).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.layoutCentralWindow5).setVisibility(View.GONE);
                break;

            case R.id.radioButton_central_window_5:
                ResourceUtils.saveIntResource(this.activity, R.string.setting807, activity, 5);

                ((LinearLayout) binding.layoutCentralWindow1).setVisibility(View.GONE);
                binding.layoutCentralWindow2.setVisibility(View.GONE);
                binding.layoutCentralWindow3.setVisibility(View.GONE);
                ((LinearLayout) binding.layoutCentralWindow4).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutCentralWindow5).setVisibility(View.VISIBLE);
                break;

            // Small window choices 1 to 6 store the button number. Choice 1 has no layout of its
            // own, so it hides layouts 2 to 5 and shows only the shared settings layout; choices 2
            // to 5 show their own layout plus the settings layout.
            case R.id.radioButton_central_window_1_small:
                PreferenceStore.putPreference(activity, "Отображение в малом окне WindowsXP", 1);

                binding.layoutSmallWindow2.setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow3).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow4).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow5).setVisibility(View.GONE);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            case R.id.radioButton_central_window_2_small:
                PreferenceStore.putPreference(activity, "Отображение в малом окне WindowsXP", 2);

                binding.layoutSmallWindow2.setVisibility(View.VISIBLE);
                ((LinearLayout) binding.layoutSmallWindow3).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow4).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow5).setVisibility(View.GONE);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            case R.id.radioButton_central_window_3_small:
                PreferenceStore.putPreference(activity, "Отображение в малом окне WindowsXP", 3);

                binding.layoutSmallWindow2.setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow3).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.layoutSmallWindow4).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow5).setVisibility(View.GONE);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            case R.id.radioButton_central_window_4_small:
                PreferenceStore.putPreference(activity, "Отображение в малом окне WindowsXP", 4);

                binding.layoutSmallWindow2.setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow3).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow4).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.layoutSmallWindow5).setVisibility(View.GONE);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            case R.id.radioButton_central_window_5_small:
                PreferenceStore.putPreference(activity, "Отображение в малом окне WindowsXP", 5);

                binding.layoutSmallWindow2.setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow3).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow4).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow5).setVisibility(View.VISIBLE);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            // Choice 6 is the only small window branch that hides layoutSmallWindowSettings as
            // well as layouts 2 to 5.
            case R.id.radioButton_central_window_6_small:
                PreferenceStore.putPreference(activity, "Отображение в малом окне WindowsXP", 6);

                binding.layoutSmallWindow2.setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow3).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow4).setVisibility(View.GONE);
                ((LinearLayout) binding.layoutSmallWindow5).setVisibility(View.GONE);
                binding.layoutSmallWindowSettings.setVisibility(View.GONE);
                break;

            // Navigation line colour stores 1 to 3; onCreateView checks the matching button and
            // reads 2 when nothing is stored.
            case R.id.radioButton_color_navi_1:
                PreferenceStore.putPreference(activity, "Цвет линии навигации", 1);
                break;

            case R.id.radioButton_color_navi_2:
                PreferenceStore.putPreference(activity, "Цвет линии навигации", 2);
                break;

            case R.id.radioButton_color_navi_3:
                PreferenceStore.putPreference(activity, "Цвет линии навигации", 3);
                break;

            // The main map mode and the small window map mode below use separate keys; both store
            // 1 to 3 and both are read with a default of 1 in onCreateView.
            case R.id.radioButton_map_1:
                PreferenceStore.putPreference(activity, "Режим_карты_WindowsXP", 1);
                break;

            case R.id.radioButton_map_2:
                PreferenceStore.putPreference(activity, "Режим_карты_WindowsXP", 2);
                break;

            case R.id.radioButton_map_3:
                PreferenceStore.putPreference(activity, "Режим_карты_WindowsXP", 3);
                break;

            case R.id.radioButton_map_1_small:
                PreferenceStore.putPreference(activity, "Режим_карты_малый_WindowsXP", 1);
                break;

            case R.id.radioButton_map_2_small:
                PreferenceStore.putPreference(activity, "Режим_карты_малый_WindowsXP", 2);
                break;

            case R.id.radioButton_map_3_small:
                PreferenceStore.putPreference(activity, "Режим_карты_малый_WindowsXP", 3);
                break;

            // Theme choices store their button number, 1 to 3; the order of these cases does not
            // matter because each id is distinct.
            case R.id.radioButton_themes_2:
                PreferenceStore.putPreference(activity, "_themes_sokolov", 2);
                break;

            case R.id.radioButton_themes_3:
                PreferenceStore.putPreference(activity, "_themes_sokolov", 3);
                break;

            case R.id.radioButton_themes_1:
                PreferenceStore.putPreference(activity, "_themes_sokolov", 1);
                break;

            // The bottom line colour stores 1 or 2 and is read back in onCreateView with a default
            // of 2.
            case R.id.radioButton_themesB_2:
                PreferenceStore.putPreference(activity, "Цвет линии нижней панели WindowsXP", 2);
                break;

            case R.id.radioButton_themesB_1:
                PreferenceStore.putPreference(activity, "Цвет линии нижней панели WindowsXP", 1);
                break;

            // The icon colour buttons store the resolved colour value from resources rather than
            // the button number, so a later change to a colour resource affects what the next tap
            // stores but not a value already saved. Resources.getColor with a theme argument needs
            // API level 23 or newer; null applies no theme.
            case R.id.radioButton_color_icon_1:
                PreferenceStore.putPreference(activity, "radioButton_color_icon", getResources().getColor(R.color.white, null));
                break;

            case R.id.radioButton_color_icon_2:
                PreferenceStore.putPreference(activity, "radioButton_color_icon", getResources().getColor(R.color.black, null));
                break;

            case R.id.radioButton_color_icon_3:
                // Colours 3 to 7 come from the com.miririx library's resources, while colours 1
                // and 2 come from this app's R.
                PreferenceStore.putPreference(activity, "radioButton_color_icon", getResources().getColor(com.miririx.R.color.orange1, null));
                break;

            case R.id.radioButton_color_icon_4:
                PreferenceStore.putPreference(activity, "radioButton_color_icon", getResources().getColor(com.miririx.R.color.red3, null));
                break;

            case R.id.radioButton_color_icon_5:
                PreferenceStore.putPreference(activity, "radioButton_color_icon", getResources().getColor(com.miririx.R.color.hint, null));
                break;

            case R.id.radioButton_color_icon_6:
                PreferenceStore.putPreference(activity, "radioButton_color_icon", getResources().getColor(com.miririx.R.color.green, null));
                break;

            case R.id.radioButton_color_icon_7:
                PreferenceStore.putPreference(activity, "radioButton_color_icon", getResources().getColor(com.miririx.R.color.blue2, null));
                break;

            // The test pip key stores 1 or 2 and is restored in onCreateView with a default of 1.
            case R.id.radioButton_test_1:
                PreferenceStore.putPreference(activity, "тест пип 1", 1);
                break;

            case R.id.radioButton_test_2:
                PreferenceStore.putPreference(activity, "тест пип 1", 2);
                break;

            default:
                break;
        }
        // Runs after every branch, including those that never touch dimming and the default case,
        // so each tap rewrites the current level; e.g. tapping style_bottom_2 after night_4 stores
        // 1 under the bottom style key and 0.2 again under this key.
        PreferenceStore.putPreference(activity, "_night_background", WeatherPack.общееЗатемнение);
    }

    /**
     * Builds the settings view and restores each control before returning it. The binding comes
     * from the fragment's own layout inflater without the container. For each option the stored
     * value is read and applied first and the listener attached afterwards, so restoring a value
     * never passes through a listener. A radio group whose stored value falls outside the handled
     * cases ends up with no button checked by this code.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding = SettingBinding.inflate(getLayoutInflater());
        View rootView = binding.root;

        // The PiP open radio group is hidden on every creation, regardless of any stored setting.
        binding.radioGroupOpenPiP.setVisibility(View.GONE);

        // Mirrors the static MainService.cruizeReady flag as it stands when the view is built;
        // later changes to the flag are not shown until the view is built again.
        binding.showTurnLightCheckBox.setChecked(MainService.cruizeReady);
        // Check box clicks are delegated to SettingsClickListener3 instances, each given this
        // fragment and a byte tag; across this method the tags 0 through 28 are each used exactly
        // once, so a new check box needs a tag value not yet taken.
        binding.showTurnLightCheckBox.setOnClickListener(new SettingsClickListener3(this, (byte) 0));

        // The two test pip buttons are wired to onClick and then restored from the same key that
        // onClick writes.
        rootView.findViewById(R.id.radioButton_test_1).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_test_2).setOnClickListener(this);

        // The stored value arrives as a Number and is narrowed with intValue; anything other than
        // 1 or 2 leaves both buttons as the layout set them.
        int testPip = ((Number) PreferenceStore.getPreference(activity, "тест пип 1", 1)).intValue();
        switch (testPip) {
            case 1:
                binding.radioButtonTestOne.setChecked(true);
                break;

            case 2:
                binding.radioButtonTestTwo.setChecked(true);
                break;

            default:
                break;
        }

        ((CheckBox) binding.radioButtonOpenPiP2).setChecked(PreferenceStore.getPreference(activity, activity.getString(R.string.setting503), true));
        ((CheckBox) binding.radioButtonOpenPiP2).setOnClickListener(new SettingsClickListener3(this, (byte) 2));

        // Shows the text stored under the R.string.setting808 key, or ":::" when nothing is
        // stored, after a fixed label; String.valueOf turns a null result into the text "null".
        binding.textView17.setText("Последнее запущенное приложение в окне PiP: " + String.valueOf(PreferenceStore.getPreference(activity, activity.getString(R.string.setting808), ":::")));

        // These buttons use touch listeners rather than click listeners; ButtonTouchListener gets
        // tags 1 to 3 here, 4 to 6 for the small clock buttons and 0 for the PiP app button, seven
        // tags in all.
        binding.clearWindowButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 1));
        binding.restoreButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 2));
        binding.changeWallpaperButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 3));

        ((Button) binding.textViewRow1).setOnClickListener(new SettingsClickListener3(this, (byte) 22));
        ((Button) binding.editTextRow5).setOnClickListener(new SettingsClickListener3(this, (byte) 23));

        // Reads the stored map API key with an empty default; the space check below runs only
        // once, on this stored value, when the screen is built.
        String editText = PreferenceStore.getPreference(activity, activity.getString(R.string.setting412), "");
        binding.editApiKeyYandex.setText(editText);

        // A key containing a space raises an error notification with the error64 icon, while the
        // field is still filled with the value exactly as stored.
        if (StringUtils.contains(editText, " ")) {
            SpeedCameraHelper.showNotification(true, activity, "API ключ YandexMap содержит пробел!", R.drawable.error64);
        }

        // The watcher is attached after setText, so filling the field with the stored value does
        // not fire it; the other three text fields follow the same order and together use
        // SettingsTextWatcher2 tags 0 to 3.
        binding.editApiKeyYandex.addTextChangedListener(new SettingsTextWatcher2(this, (byte) 3));

        // Ошибки загрузки сохранённых изображений игнорируются
        try {
            // Each preview is loaded inside its own try block, so one unreadable file does not
            // stop the others from loading, and any error is dropped.
            String imagePath = SpeedCameraHelper.getStoragePath(activity) + "/" + "center_img_windowsxp.png";
            File firstImageFile = new File(imagePath);

            // exists() is checked first, so a missing file leaves the image declared in the
            // layout; BitmapFactory.decodeFile returns null for a file it cannot decode, which
            // clears the view's image.
            if (firstImageFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(firstImageFile.getAbsolutePath());
                ((ImageView) binding.imageCenter).setImageBitmap(bitmap);
            }
        } catch (Throwable throwable) {
        }

        try {
            // Same pattern for the small_img file written by request code 4.
            String imagePath = SpeedCameraHelper.getStoragePath(activity) + "/" + "small_img_windowsxp.png";
            File secondImageFile = new File(imagePath);
            if (secondImageFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(secondImageFile.getAbsolutePath());
                binding.imageViewSmall.setImageBitmap(bitmap);
            }
        } catch (Throwable throwable) {
        }

        try {
            // The clock window preview is the only one with a fallback: when its file is absent
            // the clock_modern_2 drawable is shown instead.
            String imagePath = SpeedCameraHelper.getStoragePath(activity) + "/" + "clock_small_window_WindowsXP.png";
            File firstStorageImage = new File(imagePath);

            if (firstStorageImage.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(firstStorageImage.getAbsolutePath());
                ((ImageView) binding.imageClockWindow).setImageBitmap(bitmap);
            } else {
                ((ImageView) binding.imageClockWindow).setImageResource(R.drawable.clock_modern_2);
            }
        } catch (Throwable throwable) {
        }

        try {
            // This path appends the R.string.setting504 text to the storage path, matching the
            // path written for request code 2, and uses append on the returned value instead of
            // string concatenation.
            String imagePath = SpeedCameraHelper.getStoragePath(activity).append(activity.getString(R.string.setting504)).toString();
            File clockImageFile = new File(imagePath);
            if (clockImageFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(clockImageFile.getAbsolutePath());
                binding.imageViewClockSmall.setImageBitmap(bitmap);
            }
        } catch (Throwable throwable) {
        }

        // Touch listeners for setting, deleting and changing the small clock image, with tags 4 to
        // 6.
        binding.setImageClockSmallButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 4));
        binding.deleteImageClockSmallButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 5));
        binding.changeWallpaperSmallButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 6));

        // Splits the stored PiP app text on ":"; the next lines read four parts by index, so the
        // list must hold at least four entries or List.get throws IndexOutOfBoundsException, and
        // the default ":::" contains three separators.
        List<String> pipParts = StringUtils.split(PreferenceStore.getPreference(activity, "appPiPScreenWind", ":::"), new String[]{":"}, 2);
        String appName = pipParts.get(0);
        String appPackage = pipParts.get(1);
        String appPart3 = pipParts.get(2);
        String appPart4 = pipParts.get(3);

        // Only parts 0 and 1 go into the label, with the second placed inside parentheses.
        binding.textView1.setText(ViewHelpers.concatFive("В окне PiP запускается приложение ", appName, " (", appPackage, ")"));

        binding.pipAppButton.setOnTouchListener(new ButtonTouchListener(this, (byte) 0));

        // The panel styles, the dimming, the themes and the icon colours are handled in onClick
        // like the radio buttons above and below.
        for (int id : new int[]{R.id.style_clock_bottom_1, R.id.style_clock_bottom_2, R.id.style_clock_bottom_3, R.id.style_clock_bottom_4, R.id.style_clock_bottom_5,
                R.id.style_weather_bottom_1, R.id.style_weather_bottom_2, R.id.style_weather_bottom_3, R.id.style_weather_bottom_4, R.id.style_weather_bottom_5,
                R.id.style_bottom_1, R.id.style_bottom_2, R.id.style_bottom_3, R.id.style_bottom_4, R.id.style_bottom_5, R.id.style_bottom_6, R.id.style_bottom_7,
                R.id.style_info_media_1, R.id.style_info_media_2, R.id.style_info_media_3, R.id.style_info_media_4, R.id.style_info_media_5,
                R.id.style_media_1, R.id.style_media_2, R.id.style_media_3, R.id.style_media_4, R.id.style_media_5,
                R.id.style_info_mileage_1, R.id.style_info_mileage_2, R.id.style_info_mileage_3, R.id.style_info_mileage_4, R.id.style_info_mileage_5,
                R.id.radioButton_night_0, R.id.radioButton_night_1, R.id.radioButton_night_2, R.id.radioButton_night_3, R.id.radioButton_night_4, R.id.radioButton_night_5, R.id.radioButton_night_6, R.id.radioButton_night_7, R.id.radioButton_night_8,
                R.id.radioButton_themes_1, R.id.radioButton_themes_2, R.id.radioButton_themes_3,
                R.id.radioButton_color_icon_1, R.id.radioButton_color_icon_2, R.id.radioButton_color_icon_3, R.id.radioButton_color_icon_4, R.id.radioButton_color_icon_5, R.id.radioButton_color_icon_6, R.id.radioButton_color_icon_7}) {
            // One loop registers this fragment for the 51 ids of the style groups, the nine
            // dimming buttons, the three theme buttons and the seven icon colour buttons, and sets
            // no checked state; each id must exist in the inflated layout, because findViewById
            // returns null for a missing id and the call then fails.
            rootView.findViewById(id).setOnClickListener(this);
        }

        // ТЕМЫ В WINDOWS XP
        rootView.findViewById(R.id.radioButton_themesB_1).setOnClickListener(this);
        // The bottom line colour buttons are wired to onClick, and the stored value read next
        // defaults to 2, so with nothing stored button 2 is checked.
        rootView.findViewById(R.id.radioButton_themesB_2).setOnClickListener(this);

        int bottomLineColor = ((Number) PreferenceStore.getPreference(activity, "Цвет линии нижней панели WindowsXP", 2)).intValue();
        switch (bottomLineColor) {
            case 1:
                binding.radioButtonThemesB1.setChecked(true);
                break;

            case 2:
                binding.radioButtonThemesB2.setChecked(true);
                break;

            default:
                break;
        }

        // ЦВЕТ ЛИНИИ НАВИГАЦИИ
        rootView.findViewById(R.id.radioButton_color_navi_1).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_color_navi_2).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_color_navi_3).setOnClickListener(this);

        // Default 2 again; any value outside 1 to 3 leaves all three navigation colour buttons as
        // the layout set them.
        int naviLineColor = ((Number) PreferenceStore.getPreference(activity, "Цвет линии навигации", 2)).intValue();
        switch (naviLineColor) {
            case 1:
                binding.radioButtonColorNavi1.setChecked(true);
                break;

            case 2:
                binding.radioButtonColorNavi2.setChecked(true);
                break;

            case 3:
                binding.radioButtonColorNavi3.setChecked(true);
                break;

            default:
                break;
        }

        // МАЛОЕ ОКНО WindowsXP
        rootView.findViewById(R.id.radioButton_central_window_1_small).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_central_window_2_small).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_central_window_3_small).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_central_window_4_small).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_central_window_5_small).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_central_window_6_small).setOnClickListener(this);

        // Layouts 2 to 5 are hidden first so the switch only has to show one; e.g. a stored 4
        // shows layoutSmallWindow4 and the settings layout, a stored 6 also hides the settings
        // layout, and an unexpected value leaves 2 to 5 hidden and the settings layout as
        // inflated.
        binding.layoutSmallWindow2.setVisibility(View.GONE);
        ((LinearLayout) binding.layoutSmallWindow3).setVisibility(View.GONE);
        ((LinearLayout) binding.layoutSmallWindow4).setVisibility(View.GONE);
        ((LinearLayout) binding.layoutSmallWindow5).setVisibility(View.GONE);

        // This value is read through ResourceUtils.readIntResource with the key text, while
        // onClick writes the same key text through PreferenceStore.putPreference.
        int smallWindow = ((Number) ResourceUtils.readIntResource(activity, 4, activity, "Отображение в малом окне WindowsXP")).intValue();
        switch (smallWindow) {
            case 1:
                // Choice 1 has no own layout, so only the settings layout is shown, matching the
                // onClick branch for this button.
                binding.radioButtonCentralWindow1Small.setChecked(true);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            case 2:
                binding.radioButtonCentralWindow2Small.setChecked(true);
                binding.layoutSmallWindow2.setVisibility(View.VISIBLE);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            case 3:
                binding.radioButtonCentralWindow3Small.setChecked(true);
                ((LinearLayout) binding.layoutSmallWindow3).setVisibility(View.VISIBLE);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            case 4:
                binding.radioButtonCentralWindow4Small.setChecked(true);
                ((LinearLayout) binding.layoutSmallWindow4).setVisibility(View.VISIBLE);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            case 5:
                binding.radioButtonCentralWindow5Small.setChecked(true);
                ((LinearLayout) binding.layoutSmallWindow5).setVisibility(View.VISIBLE);
                binding.layoutSmallWindowSettings.setVisibility(View.VISIBLE);
                break;

            case 6:
                // Choice 6 hides the settings layout, the same as the matching onClick branch.
                binding.radioButtonCentralWindow6Small.setChecked(true);
                binding.layoutSmallWindowSettings.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        // Центральное окно
        rootView.findViewById(R.id.radioButton_central_window_1).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_central_window_2).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_central_window_3).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_central_window_4).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_central_window_5).setOnClickListener(this);

        ((LinearLayout) binding.layoutCentralWindow1).setVisibility(View.GONE);
        // Together with the three other hides around it, every central layout starts hidden, so
        // the switch below only has to show the chosen one.
        binding.layoutCentralWindow2.setVisibility(View.GONE);
        binding.layoutCentralWindow3.setVisibility(View.GONE);
        ((LinearLayout) binding.layoutCentralWindow4).setVisibility(View.GONE);
        ((LinearLayout) binding.layoutCentralWindow5).setVisibility(View.GONE);

        // Reads the central window choice under the text of R.string.setting807 with default 2, so
        // with nothing stored layout 2 is shown and its button checked; values outside 1 to 5
        // leave all five layouts hidden.
        int centerWindow =
                ((Number) PreferenceStore.getPreference(activity, activity.getString(R.string.setting807), 2)).intValue();
        switch (centerWindow) {
            case 1:
                binding.radioButtonCentralWindow1.setChecked(true);
                ((LinearLayout) binding.layoutCentralWindow1).setVisibility(View.VISIBLE);
                break;

            case 2:
                binding.radioButtonCentralWindow2.setChecked(true);
                binding.layoutCentralWindow2.setVisibility(View.VISIBLE);
                break;

            case 3:
                binding.radioButtonCentralWindow3.setChecked(true);
                binding.layoutCentralWindow3.setVisibility(View.VISIBLE);
                break;

            case 4:
                binding.radioButtonCentralWindow4.setChecked(true);
                ((LinearLayout) binding.layoutCentralWindow4).setVisibility(View.VISIBLE);
                break;

            case 5:
                binding.radioButtonCentralWindow5.setChecked(true);
                ((LinearLayout) binding.layoutCentralWindow5).setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        //КАРТА
        rootView.findViewById(R.id.radioButton_map_1).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_map_2).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_map_3).setOnClickListener(this);

        // Main map mode defaults to 1; values outside 1 to 3 leave no map button checked by this
        // code.
        int mapMode = ((Number) PreferenceStore.getPreference(activity, "Режим_карты_WindowsXP", 1)).intValue();
        switch (mapMode) {
            case 1:
                binding.radioButtonMap1.setChecked(true);
                break;

            case 2:
                binding.radioButtonMap2.setChecked(true);
                break;

            case 3:
                binding.radioButtonMap3.setChecked(true);
                break;

            default:
                break;
        }

        // КАРТА МАЛОГО ОКНА
        rootView.findViewById(R.id.radioButton_map_1_small).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_map_2_small).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_map_3_small).setOnClickListener(this);

        // The small window map mode is restored independently of the main one, with the same 1 to
        // 3 range and the same default.
        int smallMapMode = ((Number) PreferenceStore.getPreference(activity, "Режим_карты_малый_WindowsXP", 1)).intValue();
        switch (smallMapMode) {
            case 1:
                binding.radioButtonMap1Small.setChecked(true);
                break;

            case 2:
                binding.radioButtonMap2Small.setChecked(true);
                break;

            case 3:
                binding.radioButtonMap3Small.setChecked(true);
                break;

            default:
                break;
        }

        // ТИП ИНФОПОЛЯ
        rootView.findViewById(R.id.radioButton_info_layout_1).setOnClickListener(this);
        rootView.findViewById(R.id.radioButton_info_layout_2).setOnClickListener(this);

        // Info layout choice, 1 or 2 with default 1, matching the values onClick stores for these
        // buttons.
        int infoLayout = ((Number) PreferenceStore.getPreference(activity, "Тип отображения поля WindowsXP", 1)).intValue();
        switch (infoLayout) {
            case 1:
                binding.radioButtonInfoLayout1.setChecked(true);
                break;

            case 2:
                binding.radioButtonInfoLayout2.setChecked(true);
                break;

            default:
                break;
        }

        // Показать верхнюю панель
        binding.checkBoxShowTopPanel.setChecked(PreferenceStore.getPreference(activity, "Показывать панель top WindowsXP", true));
        // Each check box below follows the same two steps: set the checked state from its key and
        // default, then attach a listener with its own tag. Defaults differ by option, e.g. true
        // for the top panel and false for the clock background in PiP.
        binding.checkBoxShowTopPanel.setOnClickListener(new SettingsClickListener3(this, (byte) 20));

        binding.checkBoxShowMediaIcon.setChecked(PreferenceStore.getPreference(activity, "Показывать иконку медиаплеера", true));
        binding.checkBoxShowMediaIcon.setOnClickListener(new SettingsClickListener3(this, (byte) 24));

        binding.checkBoxShowFrame.setChecked(PreferenceStore.getPreference(activity, "Показывать рамку WindowsXP", true));
        binding.checkBoxShowFrame.setOnClickListener(new SettingsClickListener3(this, (byte) 25));

        binding.checkBoxShowSmallFrame.setChecked(PreferenceStore.getPreference(activity, "Показывать малую рамку WindowsXP", true));
        binding.checkBoxShowSmallFrame.setOnClickListener(new SettingsClickListener3(this, (byte) 26));

        binding.checkBoxShowDoorsPanel.setChecked(PreferenceStore.getPreference(activity, "Показывать панель дверей WindowsXP", true));
        binding.checkBoxShowDoorsPanel.setOnClickListener(new SettingsClickListener3(this, (byte) 27));

        binding.checkBoxClockBackgroundPip.setChecked(PreferenceStore.getPreference(activity, "Фон часов в пип WindowsXP", false));
        binding.checkBoxClockBackgroundPip.setOnClickListener(new SettingsClickListener3(this, (byte) 28));

        ((CheckBox) binding.checkBoxShowTrip).setChecked(PreferenceStore.getPreference(activity, "checkBox_show_trip WindowsXP", false));
        ((CheckBox) binding.checkBoxShowTrip).setOnClickListener(new CheckBoxClickListener(this, (byte) 1));

        binding.checkBoxShowAuto.setChecked(PreferenceStore.getPreference(activity, "checkBoxShowAuto WindowsXP", false));
        // The auto section's visibility is set from the stored flag only here, while the view is
        // being built.
        if (binding.checkBoxShowAuto.isChecked()) {
            binding.layoutShowAuto.setVisibility(View.VISIBLE);
        } else {
            binding.layoutShowAuto.setVisibility(View.GONE);
        }
        binding.checkBoxShowAuto.setOnClickListener(new CheckBoxClickListener(this, (byte) 0));

        // The stored scale is read as a Number with a boxed 1.0f default and shown through
        // String.valueOf, so the default appears as "1.0".
        binding.editScaleImageAuto.setText(String.valueOf(((Number) PreferenceStore.getPreference(activity, "car_size WindowsXP", Float.valueOf(1.0f))).floatValue()));
        binding.editScaleImageAuto.addTextChangedListener(new SettingsTextWatcher2(this, (byte) 0));

        ((CheckBox) binding.checkBoxSetting505).setChecked((Boolean) ViewHelpers.showDialogFromResource(this.activity, R.string.setting505, activity, false));

        // Visibility of the setting505 section follows the restored check state at creation, as
        // with the auto section above.
        if (((CheckBox) binding.checkBoxSetting505).isChecked()) {
            ((LinearLayout) binding.layoutSetting505).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.layoutSetting505).setVisibility(View.GONE);
        }
        ((CheckBox) binding.checkBoxSetting505).setOnClickListener(new SettingsClickListener3(this, (byte) 1));

        ((CheckBox) binding.checkBoxOpenAppsInPip).setChecked(PreferenceStore.getPreference(activity, "Открывать приложения в пип WindowsXP", false));
        ((CheckBox) binding.checkBoxOpenAppsInPip).setOnClickListener(new SettingsClickListener3(this, (byte) 3));

        binding.checkBoxShowPanelSpeed.setChecked(PreferenceStore.getPreference(activity, "checkBox_show_panel_speed WindowsXP", true));
        binding.checkBoxShowPanelSpeed.setOnClickListener(new SettingsClickListener3(this, (byte) 4));

        // The box shows the negation of the Boolean returned for R.string.setting809 with a true
        // default; e.g. a returned true leaves the box unchecked, and a null result would fail
        // when unboxed.
        binding.checkBoxSetting809.setChecked(!(Boolean) ViewHelpers.showDialogFromResource(this.activity, R.string.setting809, activity, true));
        binding.checkBoxSetting809.setOnClickListener(new SettingsClickListener3(this, (byte) 5));

        binding.checkBoxLeftFieldsBackground.setChecked(PreferenceStore.getPreference(activity, "Подложка левых полей мыльтипип", true));
        binding.checkBoxLeftFieldsBackground.setOnClickListener(new SettingsClickListener3(this, (byte) 6));

        ((CheckBox) binding.checkBoxUseWhite).setChecked(PreferenceStore.getPreference(activity, "_use_white_testov", false));
        ((CheckBox) binding.checkBoxUseWhite).setOnClickListener(new SettingsClickListener3(this, (byte) 7));

        ((CheckBox) binding.checkBoxAutoChangeColor).setChecked(PreferenceStore.getPreference(activity, "use_autochange_color_testov", false));
        ((CheckBox) binding.checkBoxAutoChangeColor).setOnClickListener(new SettingsClickListener3(this, (byte) 8));

        binding.checkBoxShowMusicButtons.setChecked(PreferenceStore.getPreference(activity, "Показывать кнопки музыки windowsXP", false));
        binding.checkBoxShowMusicButtons.setOnClickListener(new SettingsClickListener3(this, (byte) 9));

        ((CheckBox) binding.checkBoxAutozoom).setChecked(PreferenceStore.getPreference(activity, "use_autozoom_windowsXP", false));
        ((CheckBox) binding.checkBoxAutozoom).setOnClickListener(new SettingsClickListener3(this, (byte) 10));

        ((CheckBox) binding.checkBoxAutozoomSmall).setChecked(PreferenceStore.getPreference(activity, "use_autozoom_small_windowsXP", false));
        ((CheckBox) binding.checkBoxAutozoomSmall).setOnClickListener(new SettingsClickListener3(this, (byte) 11));

        ((CheckBox) binding.checkBoxShowTempInAir).setChecked(PreferenceStore.getPreference(activity, "Показывать температуру входящего воздуха windowsXP", false));
        ((CheckBox) binding.checkBoxShowTempInAir).setOnClickListener(new SettingsClickListener3(this, (byte) 12));

        // The three road avoidance options default to true, so with nothing stored all three boxes
        // start checked.
        binding.checkBoxAvoidBadRoads.setChecked(PreferenceStore.getPreference(activity, "Избегать плохих дорог", true));
        binding.checkBoxAvoidBadRoads.setOnClickListener(new SettingsClickListener3(this, (byte) 13));

        binding.checkBoxAvoidTollRoads.setChecked(PreferenceStore.getPreference(activity, "Избегать платных дорог", true));
        binding.checkBoxAvoidTollRoads.setOnClickListener(new SettingsClickListener3(this, (byte) 14));

        binding.checkBoxAvoidUnpavedRoads.setChecked(PreferenceStore.getPreference(activity, "Избегать грунтовые дороги", true));
        binding.checkBoxAvoidUnpavedRoads.setOnClickListener(new SettingsClickListener3(this, (byte) 15));

        ((CheckBox) binding.checkBoxNavigatorSounds).setChecked(PreferenceStore.getPreference(activity, "Использовать звуки навигатора", true));
        ((CheckBox) binding.checkBoxNavigatorSounds).setOnClickListener(new SettingsClickListener3(this, (byte) 16));

        binding.checkBoxShowTempMms.setChecked(PreferenceStore.getPreference(activity, "Показывать температуру ММС WindowsXP", true));
        binding.checkBoxShowTempMms.setOnClickListener(new SettingsClickListener3(this, (byte) 17));

        binding.checkBoxColorIcons.setChecked(PreferenceStore.getPreference(activity, "Цветные иконки Тестов", false));
        binding.checkBoxColorIcons.setOnClickListener(new SettingsClickListener3(this, (byte) 18));

        binding.checkBoxInvertMapFrame.setChecked(PreferenceStore.getPreference(activity, "Цветовая инверсия рамки карты Тестов", false));
        binding.checkBoxInvertMapFrame.setOnClickListener(new SettingsClickListener3(this, (byte) 19));

        // Tag 21 comes last because tags 20, 22 and 23 went to controls wired earlier in this
        // method.
        binding.checkBoxShowAverageNow.setChecked(PreferenceStore.getPreference(activity, "_show_average_now_testov", false));
        binding.checkBoxShowAverageNow.setOnClickListener(new SettingsClickListener3(this, (byte) 21));

        // The info offset is read through ResourceUtils.readIntResource and shown as an integer;
        // the watcher with tag 1 is attached afterwards, so this setText does not fire it.
        binding.editOffsetInfo.setText(String.valueOf(((Number) ResourceUtils.readIntResource(activity, 0, activity, "Смещение инфополя WindowsXP")).intValue()));
        binding.editOffsetInfo.addTextChangedListener(new SettingsTextWatcher2(this, (byte) 1));

        // The start zoom defaults to 18.0f and is shown through Float.toString, so the default
        // appears as "18.0"; the watcher with tag 2 is attached after the text is set.
        binding.editStartZoom.setText(Float.toString(((Number) PreferenceStore.getPreference(activity, "_start_zoom_ya", Float.valueOf(18.0f))).floatValue()));
        binding.editStartZoom.addTextChangedListener(new SettingsTextWatcher2(this, (byte) 2));

        // The returned root belongs to the binding made at the top and is not attached to
        // container here, because the fragment manager adds the returned view to the container
        // itself.
        return rootView;
    }

    /**
     * Each time the fragment pauses, the _show_clock_sun flag is written as false, whatever value
     * it held while this screen was showing.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PreferenceStore.putPreference(activity, "_show_clock_sun", false);
    }
}
