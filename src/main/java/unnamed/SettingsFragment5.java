/*
 * Runs one settings screen: it inflates a LayoutBinding, fills its checkboxes, radio groups and
 * text fields from stored settings and from static fields of MainService, AppFacade and
 * CameraManager, and attaches listeners that write changes back. Radio buttons report to this
 * class's onClick, which writes a fixed number or string for each button id under a setting key.
 * Checkboxes, text fields and two touch targets go to helper listener objects told apart by a byte
 * code. onAttach must run first, since every later method reads the activity field it sets, and
 * onCreateView then sets binding, which two radio handlers also read.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

/**
 * Implements View.OnClickListener itself, so one handler serves every radio button. onCreateView
 * registers this instance on each radio id it finds by findViewById on the root view, and onClick
 * dispatches on that id. Checkboxes and text fields never reach onClick, because they get separate
 * listener objects.
 */
public final class SettingsFragment5 extends Fragment implements View.OnClickListener {
    /**
     * Host activity, set in onAttach and used as the Context for every read and write in this
     * class. It stays null until onAttach runs. The getClass() calls made on it elsewhere turn a
     * null into a NullPointerException at that spot rather than inside a helper.
     */
    public FragmentActivity activity;
    /**
     * View binding, created anew in each onCreateView call and null before the first one. Every
     * access checks it and calls Checks.failNotInitialized("binding") followed by throw null. A
     * null binding therefore never reaches a field access: even if the helper returns normally,
     * throw null still raises a NullPointerException.
     */
    public LayoutBinding binding;

    /**
     * Stores the host and checks its type before any view exists, so later methods can use the
     * activity field as a Context without further checks.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // getClass() on a null context throws NullPointerException here, before super.onAttach
        // runs, so a null argument fails at once.
        context.getClass();
        super.onAttach(context);
        // The cast runs before the type test below. A context that is not a FragmentActivity
        // throws ClassCastException and never reaches the Main_menu_2024 check. The field is
        // assigned before that check, so it is already set if the check's failure path returns.
        this.activity = (FragmentActivity) context;
        // A host that is a FragmentActivity but not a Main_menu_2024 gets a message built from the
        // context plus the fixed suffix, which is handed to ErrorReporter.throwRuntimeMessage.
        // onStart repeats this host check through getActivity().
        if (!(context instanceof Main_menu_2024)) {
            ErrorReporter.throwRuntimeMessage(Messages.appendMessage(context, " must implement OnFragmentInteractionListener"));
        }
    }

    /**
     * Called only for the radio buttons registered in onCreateView. Every handler uses
     * this.activity, and the two playback-channel cases also use binding, so onClick relies on
     * onAttach and onCreateView having run first.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // view.getClass() makes a null view throw NullPointerException before getId is read.
        view.getClass();
        int id = view.getId();
        // The outer switch covers only the four sound-door ids. Every other id falls to its
        // default, which starts the next switch. The groups are tried in order: sound door,
        // low-fuel delay, fuel type, sound stream and playback channel, and door style. An id that
        // matches none of them reaches the innermost default and returns without writing anything.
        switch (id) {
            case R.id.radioButtonSoundDoor1:
                FragmentActivity fragmentActivity = this.activity;
                fragmentActivity.getClass();
                // The four sound-door buttons store 0 to 3 under the key named by
                // R.string.setting535. onCreateView reads that key back with default 1 and checks
                // radioButtonFrameGray, Green, Orange or Red for 0, 1, 2 or 3. For example, a
                // click on radioButtonSoundDoor3 stores 2, so the next view shows
                // radioButtonFrameOrange checked.
                Messages.putResourceSetting(this.activity, R.string.setting535, fragmentActivity, (Integer) 0);
                return;
            case R.id.radioButtonSoundDoor2:
                FragmentActivity fragmentActivity2 = this.activity;
                fragmentActivity2.getClass();
                Messages.putResourceSetting(this.activity, R.string.setting535, fragmentActivity2, (Integer) 1);
                return;
            case R.id.radioButtonSoundDoor3:
                FragmentActivity fragmentActivity3 = this.activity;
                fragmentActivity3.getClass();
                Messages.putResourceSetting(this.activity, R.string.setting535, fragmentActivity3, (Integer) 2);
                return;
            case R.id.radioButtonSoundDoor4:
                FragmentActivity fragmentActivity4 = this.activity;
                fragmentActivity4.getClass();
                Messages.putResourceSetting(this.activity, R.string.setting535, fragmentActivity4, (Integer) 3);
                return;
            default:
                switch (id) {
                    case R.id.radioButton_delay_fuel_0:
                        FragmentActivity context5 = this.activity;
                        // The three delay buttons store 60000, 300000 or 600000 under
                        // "_delay_show_low_level_fuel", with the activity passed twice.
                        // onCreateView reads the key with default 60000 and checks radioButton1,
                        // radioButton2 or radioButton3 only on an exact match. A stored value
                        // outside these three leaves all three unchecked.
                        Messages.putKeySetting(context5, 60000, context5, "_delay_show_low_level_fuel");
                        return;
                    case R.id.radioButton_delay_fuel_1:
                        FragmentActivity context7 = this.activity;
                        Messages.putKeySetting(context7, 300000, context7, "_delay_show_low_level_fuel");
                        return;
                    case R.id.radioButton_delay_fuel_2:
                        FragmentActivity context9 = this.activity;
                        Messages.putKeySetting(context9, 600000, context9, "_delay_show_low_level_fuel");
                        return;
                    default:
                        switch (id) {
                            case R.id.radioButton_fuel_type_0:
                                FragmentActivity fragmentActivity5 = this.activity;
                                fragmentActivity5.getClass();
                                // Fuel type stores 0 or 1 under "_fuel_type_low_level" through
                                // PreferenceStore. onCreateView reads the same key through
                                // Messages.getSetting with default 0, and checks radioButton3App
                                // for 0 and radioButton4 for 1.
                                PreferenceStore.putPreference(fragmentActivity5, "_fuel_type_low_level", (Integer) 0);
                                return;
                            case R.id.radioButton_fuel_type_1:
                                FragmentActivity fragmentActivity6 = this.activity;
                                fragmentActivity6.getClass();
                                PreferenceStore.putPreference(fragmentActivity6, "_fuel_type_low_level", (Integer) 1);
                                return;
                            default:
                                switch (id) {
                                    case R.id.radioButton_sound_1:
                                        FragmentActivity fragmentActivity7 = this.activity;
                                        fragmentActivity7.getClass();
                                        // setAudioStreamType takes values 1 to 7. Cases 1 to 3
                                        // write through PreferenceStore.putPreference, and cases 4 to 7
                                        // write through Messages.putKeySetting, but all use the
                                        // same key. onCreateView reads it with default 3 and maps
                                        // 1 to 7 onto seven different radio fields. Adding an
                                        // eighth choice needs a branch both here and there.
                                        PreferenceStore.putPreference(fragmentActivity7, "setAudioStreamType", (Integer) 1);
                                        return;
                                    case R.id.radioButton_sound_2:
                                        FragmentActivity fragmentActivity8 = this.activity;
                                        fragmentActivity8.getClass();
                                        PreferenceStore.putPreference(fragmentActivity8, "setAudioStreamType", (Integer) 2);
                                        return;
                                    case R.id.radioButton_sound_3:
                                        FragmentActivity fragmentActivity9 = this.activity;
                                        fragmentActivity9.getClass();
                                        PreferenceStore.putPreference(fragmentActivity9, "setAudioStreamType", (Integer) 3);
                                        return;
                                    case R.id.radioButton_sound_4:
                                        FragmentActivity context11 = this.activity;
                                        Messages.putKeySetting(context11, 4, context11, "setAudioStreamType");
                                        return;
                                    case R.id.radioButton_sound_5:
                                        FragmentActivity context13 = this.activity;
                                        Messages.putKeySetting(context13, 5, context13, "setAudioStreamType");
                                        return;
                                    case R.id.radioButton_sound_6:
                                        FragmentActivity context15 = this.activity;
                                        Messages.putKeySetting(context15, 6, context15, "setAudioStreamType");
                                        return;
                                    case R.id.radioButton_sound_7:
                                        FragmentActivity context17 = this.activity;
                                        Messages.putKeySetting(context17, 7, context17, "setAudioStreamType");
                                        return;
                                    case R.id.radioButton_sound_var_1:
                                        // Both playback-channel buttons replace the label text
                                        // with the prompt that begins "Выберите", where
                                        // onCreateView sets one that begins "Уровень"; the rest of
                                        // the text is the same. They then store the string
                                        // "SoundPool" or "MediaPlayer" under "Канал
                                        // воспроизведения". The binding check comes first, so a
                                        // click with no binding fails before anything is stored.
                                        LayoutBinding layoutBinding = this.binding;
                                        if (layoutBinding == null) {
                                            Checks.failNotInitialized("binding");
                                            throw null;
                                        }
                                        layoutBinding.iconWeatherTextView.setText("Выберите уровень звукового уведомления (от 0 (мин) до 1 (макс)): ");
                                        FragmentActivity fragmentActivity10 = this.activity;
                                        fragmentActivity10.getClass();
                                        PreferenceStore.putPreference(fragmentActivity10, "Канал воспроизведения", "SoundPool");
                                        return;
                                    case R.id.radioButton_sound_var_2:
                                        LayoutBinding layoutBinding2 = this.binding;
                                        if (layoutBinding2 == null) {
                                            Checks.failNotInitialized("binding");
                                            throw null;
                                        }
                                        layoutBinding2.iconWeatherTextView.setText("Выберите уровень звукового уведомления (от 0 (мин) до 1 (макс)): ");
                                        FragmentActivity fragmentActivity11 = this.activity;
                                        fragmentActivity11.getClass();
                                        PreferenceStore.putPreference(fragmentActivity11, "Канал воспроизведения", "MediaPlayer");
                                        return;
                                    default:
                                        switch (id) {
                                            case R.id.radioButton_style_door_1:
                                                // Door style writes the choice twice:
                                                // MainService.posX gets the number at once, and the
                                                // same number is stored under "Стиль показа открытых
                                                // дверей". onCreateView reads the stored key with
                                                // default 2 and checks radioButtonFrameWhite,
                                                // radioButtonSet1 or radioButtonSet1Color for 0, 1
                                                // or 2. With the default, the third button shows
                                                // checked.
                                                MainService.posX = 0;
                                                FragmentActivity fragmentActivity12 = this.activity;
                                                fragmentActivity12.getClass();
                                                PreferenceStore.putPreference(fragmentActivity12, "Стиль показа открытых дверей", (Integer) 0);
                                                return;
                                            case R.id.radioButton_style_door_2:
                                                MainService.posX = 1;
                                                FragmentActivity fragmentActivity13 = this.activity;
                                                fragmentActivity13.getClass();
                                                PreferenceStore.putPreference(fragmentActivity13, "Стиль показа открытых дверей", (Integer) 1);
                                                return;
                                            case R.id.radioButton_style_door_3:
                                                MainService.posX = 2;
                                                FragmentActivity fragmentActivity14 = this.activity;
                                                fragmentActivity14.getClass();
                                                PreferenceStore.putPreference(fragmentActivity14, "Стиль показа открытых дверей", (Integer) 2);
                                                return;
                                            default:
                                                return;
                                        }
                                }
                        }
                }
        }
    }

    /**
     * Only defers to the superclass; the fragment keeps no state from its arguments.
     */
    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The argument Bundle is fetched and the result dropped; nothing in this class reads
        // arguments.
        getArguments();
    }

    /**
     * Builds a new binding and fills the controls in a fixed sequence. It sets visibility by car
     * model, then checkboxes from messageQueue indices, stored settings and static fields, then
     * radio groups with their click routing, then text fields. Each checkbox and text field gets
     * its value before its listener. The radio buttons get listeners first, which does no harm
     * because setChecked does not call an OnClickListener.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only null-checks the inflater parameter. The binding is inflated from the fragment's own
        // getLayoutInflater(), and viewGroup and bundle are not passed on.
        layoutInflater.getClass();
        // Each call replaces binding with a fresh inflation. The values and listeners below are
        // therefore attached to the new views every time the view is recreated, and the old views
        // keep their old listeners.
        this.binding = LayoutBinding.inflateToast(getLayoutInflater());
        // Only the exact model string "Granta" shows the layout. For every other model the
        // layout takes no space.
        if (Checks.isEqual(MainService.carModel, "Granta")) {
            LayoutBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            layoutBinding.iconWeatherLayout.setVisibility(View.VISIBLE);
        } else {
            LayoutBinding layoutBinding2 = this.binding;
            if (layoutBinding2 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            layoutBinding2.iconWeatherLayout.setVisibility(View.GONE);
        }
        // messageQueue.get(35) must hold an Integer: null throws NullPointerException at
        // getClass(), and another type throws ClassCastException at the cast. Index 35 is read
        // outside any try, so an exception here ends onCreateView before any control is filled.
        Object value = MainService.messageQueue.get(35);
        value.getClass();
        int intValue = ((Integer) value).intValue();
        // mode 1 checks the first box, 2 the second, 3 both
        boolean highlightCvtChecked;
        boolean hideAlbumImageChecked;
        // Traced for 0: it is not 1 and not 2, so highlightCvtChecked becomes 0 == 3, which is
        // false, and hideAlbumImageChecked copies it. Any value outside 1 to 3 leaves both boxes
        // unchecked.
        if (intValue != 1) {
            if (intValue != 2) {
                highlightCvtChecked = intValue == 3;
                hideAlbumImageChecked = highlightCvtChecked;
            } else {
                highlightCvtChecked = false;
                hideAlbumImageChecked = true;
            }
        } else {
            highlightCvtChecked = true;
            hideAlbumImageChecked = false;
        }
        LayoutBinding layoutBinding3 = this.binding;
        if (layoutBinding3 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding3.highlightCvtCheckBox.setChecked(highlightCvtChecked);
        LayoutBinding layoutBinding4 = this.binding;
        if (layoutBinding4 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // Each SettingsClickListener6 gets this fragment and a byte code. Within onCreateView
        // every code from 0 to 29 is passed exactly once, so the instances differ only by code. A
        // new control given a code already used here would share it with another control.
        layoutBinding4.highlightCvtCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 0));
        LayoutBinding layoutBinding5 = this.binding;
        if (layoutBinding5 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding5.hideAlbumImageCheckBox.setChecked(hideAlbumImageChecked);
        LayoutBinding layoutBinding6 = this.binding;
        if (layoutBinding6 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding6.hideAlbumImageCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 2));
        LayoutBinding layoutBinding7 = this.binding;
        if (layoutBinding7 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // showToastDoorCheckBox is cast to CheckBox, so the layout must provide a CheckBox for
        // that field or the cast throws ClassCastException. The same holds for every field cast to
        // CheckBox below. Its state comes from messageQueue index 13, which must be a non-null
        // Boolean.
        CheckBox checkBox = (CheckBox) layoutBinding7.showToastDoorCheckBox;
        Object value2 = MainService.messageQueue.get(13);
        value2.getClass();
        checkBox.setChecked(((Boolean) value2).booleanValue());
        LayoutBinding layoutBinding8 = this.binding;
        if (layoutBinding8 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding8.showToastDoorCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 14));
        // Only the reads of indices 0 and 1 are guarded. An IndexOutOfBoundsException anywhere in
        // this block skips the rest of it. For example, if index 0 throws, neither
        // notUseSoundTopCheckBox nor sizeTextToastCorrCheckBox gets its state or listener, and
        // setup resumes at playMusicCheckBox with no error shown.
        try {
            LayoutBinding layoutBinding9 = this.binding;
            if (layoutBinding9 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            CheckBox checkBox2 = (CheckBox) layoutBinding9.notUseSoundTopCheckBox;
            Object value3 = MainService.messageQueue.get(0);
            value3.getClass();
            checkBox2.setChecked(((Boolean) value3).booleanValue());
            LayoutBinding layoutBinding10 = this.binding;
            if (layoutBinding10 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            ((CheckBox) layoutBinding10.notUseSoundTopCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 23));
            LayoutBinding layoutBinding11 = this.binding;
            if (layoutBinding11 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            CheckBox checkBox3 = (CheckBox) layoutBinding11.sizeTextToastCorrCheckBox;
            Object value4 = MainService.messageQueue.get(1);
            value4.getClass();
            checkBox3.setChecked(((Boolean) value4).booleanValue());
            LayoutBinding layoutBinding12 = this.binding;
            if (layoutBinding12 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            ((CheckBox) layoutBinding12.sizeTextToastCorrCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 24));
        } catch (IndexOutOfBoundsException unused) {
        }
        LayoutBinding layoutBinding13 = this.binding;
        if (layoutBinding13 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox4 = layoutBinding13.playMusicCheckBox;
        // Index 29 is read outside the try above, so an IndexOutOfBoundsException or a null here
        // propagates out of onCreateView. The same holds for indices 21 and 22 further down.
        Object value5 = MainService.messageQueue.get(29);
        value5.getClass();
        checkBox4.setChecked(((Boolean) value5).booleanValue());
        LayoutBinding layoutBinding14 = this.binding;
        if (layoutBinding14 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding14.playMusicCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 25));
        // dialogHelper.getClass() null-checks MainService.lock even though getStoragePath is then
        // called statically. A null lock therefore throws NullPointerException before the file
        // check.
        SpeedCameraHelper dialogHelper = MainService.lock;
        FragmentActivity fragmentActivity = this.activity;
        fragmentActivity.getClass();
        dialogHelper.getClass();
        // The path is the storage path for the activity plus "/Sound/" plus "show_camera.mp3".
        // textView0Text is hidden when that file exists and shown when it does not. The label
        // reflects the file only as of view creation, so a file added later is not noticed until
        // the view is rebuilt.
        if (new File(SpeedCameraHelper.getStoragePath(fragmentActivity).append("/Sound/").append("show_camera.mp3").toString()).exists()) {
            LayoutBinding layoutBinding15 = this.binding;
            if (layoutBinding15 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            layoutBinding15.textView0Text.setVisibility(View.GONE);
        } else {
            LayoutBinding layoutBinding16 = this.binding;
            if (layoutBinding16 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            layoutBinding16.textView0Text.setVisibility(View.VISIBLE);
        }
        LayoutBinding layoutBinding17 = this.binding;
        if (layoutBinding17 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox5 = layoutBinding17.buttonPlayCheckBox;
        FragmentActivity fragmentActivity2 = this.activity;
        fragmentActivity2.getClass();
        // PreferenceStore.getPreference returns a Boolean here that is unboxed directly, so a null
        // result would throw NullPointerException at booleanValue(). The same holds for every key
        // read this way below.
        checkBox5.setChecked(PreferenceStore.getPreference(fragmentActivity2, "cbSizeTextToastCorr", Boolean.TRUE).booleanValue());
        LayoutBinding layoutBinding18 = this.binding;
        if (layoutBinding18 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding18.buttonPlayCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 26));
        LayoutBinding layoutBinding19 = this.binding;
        if (layoutBinding19 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // resizeScreenButton and, later, testSoundButton take SettingsTouchListener instances with
        // codes 0 and 1 instead of click listeners, so they react to touch events rather than to
        // completed clicks.
        layoutBinding19.resizeScreenButton.setOnTouchListener(new SettingsTouchListener(this, (byte) 0));
        LayoutBinding layoutBinding20 = this.binding;
        if (layoutBinding20 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // Radio buttons are found by id on the root view rather than through binding fields, and
        // all of them register this fragment, so a click arrives in onClick and is routed by that
        // id. The four sound-door buttons come first. Delay, door style, playback channel, sound
        // stream and fuel type buttons follow in that order.
        layoutBinding20.rootView.findViewById(R.id.radioButtonSoundDoor1).setOnClickListener(this);
        LayoutBinding layoutBinding21 = this.binding;
        if (layoutBinding21 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding21.rootView.findViewById(R.id.radioButtonSoundDoor2).setOnClickListener(this);
        LayoutBinding layoutBinding22 = this.binding;
        if (layoutBinding22 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding22.rootView.findViewById(R.id.radioButtonSoundDoor3).setOnClickListener(this);
        LayoutBinding layoutBinding23 = this.binding;
        if (layoutBinding23 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding23.rootView.findViewById(R.id.radioButtonSoundDoor4).setOnClickListener(this);
        FragmentActivity fragmentActivity3 = this.activity;
        fragmentActivity3.getClass();
        Context context = this.activity;
        context.getClass();
        // The key name is resolved from R.string.setting535, the same resource onClick writes
        // through. The value is null-checked before unboxing, and a value other than 0 to 3 checks
        // none of the four buttons.
        Integer preference = PreferenceStore.getPreference(fragmentActivity3, context.getString(R.string.setting535), 1);
        if (preference != null) {
            if (preference.intValue() == 0) {
                LayoutBinding layoutBinding24 = this.binding;
                if (layoutBinding24 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding24.radioButtonFrameGray.setChecked(true);
            } else if (preference.intValue() == 1) {
                LayoutBinding layoutBinding25 = this.binding;
                if (layoutBinding25 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding25.radioButtonFrameGreen.setChecked(true);
            } else if (preference.intValue() == 2) {
                LayoutBinding layoutBinding26 = this.binding;
                if (layoutBinding26 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding26.radioButtonFrameOrange.setChecked(true);
            } else if (preference.intValue() == 3) {
                LayoutBinding layoutBinding27 = this.binding;
                if (layoutBinding27 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding27.radioButtonFrameRed.setChecked(true);
            }
        }
        LayoutBinding layoutBinding28 = this.binding;
        if (layoutBinding28 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding28.rootView.findViewById(R.id.radioButton_delay_fuel_0).setOnClickListener(this);
        LayoutBinding layoutBinding29 = this.binding;
        if (layoutBinding29 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding29.rootView.findViewById(R.id.radioButton_delay_fuel_1).setOnClickListener(this);
        LayoutBinding layoutBinding30 = this.binding;
        if (layoutBinding30 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding30.rootView.findViewById(R.id.radioButton_delay_fuel_2).setOnClickListener(this);
        FragmentActivity fragmentActivity4 = this.activity;
        // Messages.getSetting gets the activity twice, the default 60000 and the key. Its result
        // is cast to Integer, so a stored value of another type throws ClassCastException. Each
        // comparison also tests for null, so a null result checks nothing.
        Integer num = (Integer) Messages.getSetting(fragmentActivity4, 60000, fragmentActivity4, "_delay_show_low_level_fuel");
        if (num != null && num.intValue() == 60000) {
            LayoutBinding layoutBinding31 = this.binding;
            if (layoutBinding31 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            layoutBinding31.radioButton1.setChecked(true);
        } else if (num != null && num.intValue() == 300000) {
            LayoutBinding layoutBinding32 = this.binding;
            if (layoutBinding32 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            layoutBinding32.radioButton2.setChecked(true);
        } else if (num != null && num.intValue() == 600000) {
            LayoutBinding layoutBinding33 = this.binding;
            if (layoutBinding33 == null) {
                Checks.failNotInitialized("binding");
                throw null;
            }
            layoutBinding33.radioButton3.setChecked(true);
        }
        LayoutBinding layoutBinding34 = this.binding;
        if (layoutBinding34 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding34.rootView.findViewById(R.id.radioButton_style_door_1).setOnClickListener(this);
        LayoutBinding layoutBinding35 = this.binding;
        if (layoutBinding35 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding35.rootView.findViewById(R.id.radioButton_style_door_2).setOnClickListener(this);
        LayoutBinding layoutBinding36 = this.binding;
        if (layoutBinding36 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding36.rootView.findViewById(R.id.radioButton_style_door_3).setOnClickListener(this);
        FragmentActivity fragmentActivity5 = this.activity;
        Integer num2 = (Integer) Messages.getSetting(fragmentActivity5, 2, fragmentActivity5, "Стиль показа открытых дверей");
        // A null result or a value outside 0 to 2 leaves all three door-style buttons unchecked.
        if (num2 != null) {
            if (num2.intValue() == 0) {
                LayoutBinding layoutBinding37 = this.binding;
                if (layoutBinding37 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding37.radioButtonFrameWhite.setChecked(true);
            } else if (num2.intValue() == 1) {
                LayoutBinding layoutBinding38 = this.binding;
                if (layoutBinding38 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding38.radioButtonSet1.setChecked(true);
            } else if (num2.intValue() == 2) {
                LayoutBinding layoutBinding39 = this.binding;
                if (layoutBinding39 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding39.radioButtonSet1Color.setChecked(true);
            }
        }
        LayoutBinding layoutBinding40 = this.binding;
        if (layoutBinding40 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding40.rootView.findViewById(R.id.radioButton_sound_var_1).setOnClickListener(this);
        LayoutBinding layoutBinding41 = this.binding;
        if (layoutBinding41 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding41.rootView.findViewById(R.id.radioButton_sound_var_2).setOnClickListener(this);
        LayoutBinding layoutBinding42 = this.binding;
        if (layoutBinding42 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // This label text is set on every view creation, so a playback-channel prompt written by
        // onClick lasts only until the view is built again.
        layoutBinding42.iconWeatherTextView.setText("Уровень звукового уведомления (от 0 (мин) до 1 (макс)): ");
        LayoutBinding layoutBinding43 = this.binding;
        if (layoutBinding43 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox6 = layoutBinding43.showPanelNaviCheckBox;
        FragmentActivity fragmentActivity6 = this.activity;
        fragmentActivity6.getClass();
        // showPanelNaviCheckBox follows the stored boolean "checkBoxShowToastTempEngineWarn", with
        // TRUE as the default handed to the read.
        checkBox6.setChecked(PreferenceStore.getPreference(fragmentActivity6, "checkBoxShowToastTempEngineWarn", Boolean.TRUE).booleanValue());
        LayoutBinding layoutBinding44 = this.binding;
        if (layoutBinding44 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding44.showPanelNaviCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 27));
        LayoutBinding layoutBinding45 = this.binding;
        if (layoutBinding45 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((Button) layoutBinding45.testSoundButton).setOnTouchListener(new SettingsTouchListener(this, (byte) 1));
        LayoutBinding layoutBinding46 = this.binding;
        if (layoutBinding46 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CheckBox checkBox7 = (CheckBox) layoutBinding46.showStatCheckBox;
        FragmentActivity fragmentActivity7 = this.activity;
        fragmentActivity7.getClass();
        // showStatCheckBox and showTaskCheckBox read through Formatter.showDialogFromResource with
        // the resource keys setting853 (default TRUE) and setting856 (default FALSE). The result
        // is cast to Boolean before unboxing, so a non-Boolean value throws ClassCastException.
        checkBox7.setChecked(((Boolean) Formatter.showDialogFromResource(this.activity, R.string.setting853, fragmentActivity7, Boolean.TRUE)).booleanValue());
        LayoutBinding layoutBinding47 = this.binding;
        if (layoutBinding47 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding47.showStatCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 11));
        LayoutBinding layoutBinding48 = this.binding;
        if (layoutBinding48 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CheckBox checkBox8 = (CheckBox) layoutBinding48.showToastDoorAppCheckBox;
        FragmentActivity fragmentActivity8 = this.activity;
        fragmentActivity8.getClass();
        // "checkBoxUseTGTask" and, below, "checkBoxUseTGError" are read with FALSE as the default.
        // Both boxes therefore start unchecked when the reads yield their defaults.
        checkBox8.setChecked(PreferenceStore.getPreference(fragmentActivity8, "checkBoxUseTGTask", Boolean.FALSE).booleanValue());
        LayoutBinding layoutBinding49 = this.binding;
        if (layoutBinding49 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding49.showToastDoorAppCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 22));
        LayoutBinding layoutBinding50 = this.binding;
        if (layoutBinding50 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CheckBox checkBox9 = (CheckBox) layoutBinding50.showTaskCheckBox;
        FragmentActivity fragmentActivity9 = this.activity;
        fragmentActivity9.getClass();
        checkBox9.setChecked(((Boolean) Formatter.showDialogFromResource(this.activity, R.string.setting856, fragmentActivity9, Boolean.FALSE)).booleanValue());
        LayoutBinding layoutBinding51 = this.binding;
        if (layoutBinding51 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding51.showTaskCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 28));
        LayoutBinding layoutBinding52 = this.binding;
        if (layoutBinding52 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CheckBox checkBox10 = (CheckBox) layoutBinding52.showLowVoltageCheckBox;
        FragmentActivity fragmentActivity10 = this.activity;
        fragmentActivity10.getClass();
        checkBox10.setChecked(PreferenceStore.getPreference(fragmentActivity10, "checkBoxUseTGError", Boolean.FALSE).booleanValue());
        LayoutBinding layoutBinding53 = this.binding;
        if (layoutBinding53 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding53.showLowVoltageCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 29));
        LayoutBinding layoutBinding54 = this.binding;
        if (layoutBinding54 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        TextView textView = layoutBinding54.editIconWeatherTop;
        FragmentActivity fragmentActivity11 = this.activity;
        fragmentActivity11.getClass();
        Context context4 = this.activity;
        context4.getClass();
        // editIconWeatherTop shows the string stored under the key named by R.string.setting798,
        // or the empty default. The text is set before the watcher is added, so filling the field
        // does not reach SettingsTextWatcher4. Adding the watcher first would feed it the stored
        // value as if the user had typed it.
        textView.setText(PreferenceStore.getPreference(fragmentActivity11, context4.getString(R.string.setting798), ""));
        LayoutBinding layoutBinding55 = this.binding;
        if (layoutBinding55 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // Each SettingsTextWatcher4 gets this fragment and a byte code. The twelve text fields use
        // codes 0 to 11, each exactly once.
        layoutBinding55.editIconWeatherTop.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 0));
        LayoutBinding layoutBinding56 = this.binding;
        if (layoutBinding56 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // Fields filled from MainService or AppFacade show the value held in memory at the time the
        // view is created, turned into text with String.valueOf. For example, 30 becomes "30".
        // Changes made elsewhere afterwards do not appear until the view is built again.
        layoutBinding56.editMusicBottomText.setText(String.valueOf(AppFacade.timeoutSeconds));
        LayoutBinding layoutBinding57 = this.binding;
        if (layoutBinding57 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding57.editMusicBottomText.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 1));
        LayoutBinding layoutBinding58 = this.binding;
        if (layoutBinding58 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        TextView textView2 = layoutBinding58.editCenterBottom;
        FragmentActivity fragmentActivity12 = this.activity;
        fragmentActivity12.getClass();
        // The float default 1.0f becomes "1.0" through String.valueOf, not "1". A stored 0.5f
        // would show "0.5".
        textView2.setText(String.valueOf(PreferenceStore.getPreference(fragmentActivity12, "уровень2 звука уведомления", Float.valueOf(1.0f))));
        LayoutBinding layoutBinding59 = this.binding;
        if (layoutBinding59 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding59.editCenterBottom.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 2));
        LayoutBinding layoutBinding60 = this.binding;
        if (layoutBinding60 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding60.rootView.findViewById(R.id.radioButton_sound_1).setOnClickListener(this);
        LayoutBinding layoutBinding61 = this.binding;
        if (layoutBinding61 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding61.rootView.findViewById(R.id.radioButton_sound_2).setOnClickListener(this);
        LayoutBinding layoutBinding62 = this.binding;
        if (layoutBinding62 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding62.rootView.findViewById(R.id.radioButton_sound_3).setOnClickListener(this);
        LayoutBinding layoutBinding63 = this.binding;
        if (layoutBinding63 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding63.rootView.findViewById(R.id.radioButton_sound_4).setOnClickListener(this);
        LayoutBinding layoutBinding64 = this.binding;
        if (layoutBinding64 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding64.rootView.findViewById(R.id.radioButton_sound_5).setOnClickListener(this);
        LayoutBinding layoutBinding65 = this.binding;
        if (layoutBinding65 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding65.rootView.findViewById(R.id.radioButton_sound_6).setOnClickListener(this);
        LayoutBinding layoutBinding66 = this.binding;
        if (layoutBinding66 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding66.rootView.findViewById(R.id.radioButton_sound_7).setOnClickListener(this);
        FragmentActivity fragmentActivity13 = this.activity;
        // For stored values 1 to 7 the fields checked are, in order, radioButton4App,
        // radioButton5, radioButton5App, radioButton6, radioButtonFrameBlue,
        // radioButtonFrameFantom and radioButtonFrameFio. A null result or any other number checks
        // none of them.
        Integer num3 = (Integer) Messages.getSetting(fragmentActivity13, 3, fragmentActivity13, "setAudioStreamType");
        if (num3 != null) {
            if (num3.intValue() == 1) {
                LayoutBinding layoutBinding67 = this.binding;
                if (layoutBinding67 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding67.radioButton4App.setChecked(true);
            } else if (num3.intValue() == 2) {
                LayoutBinding layoutBinding68 = this.binding;
                if (layoutBinding68 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding68.radioButton5.setChecked(true);
            } else if (num3.intValue() == 3) {
                LayoutBinding layoutBinding69 = this.binding;
                if (layoutBinding69 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding69.radioButton5App.setChecked(true);
            } else if (num3.intValue() == 4) {
                LayoutBinding layoutBinding70 = this.binding;
                if (layoutBinding70 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding70.radioButton6.setChecked(true);
            } else if (num3.intValue() == 5) {
                LayoutBinding layoutBinding71 = this.binding;
                if (layoutBinding71 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding71.radioButtonFrameBlue.setChecked(true);
            } else if (num3.intValue() == 6) {
                LayoutBinding layoutBinding72 = this.binding;
                if (layoutBinding72 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding72.radioButtonFrameFantom.setChecked(true);
            } else if (num3.intValue() == 7) {
                LayoutBinding layoutBinding73 = this.binding;
                if (layoutBinding73 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding73.radioButtonFrameFio.setChecked(true);
            }
        }
        LayoutBinding layoutBinding74 = this.binding;
        if (layoutBinding74 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding74.rootView.findViewById(R.id.radioButton_fuel_type_0).setOnClickListener(this);
        LayoutBinding layoutBinding75 = this.binding;
        if (layoutBinding75 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding75.rootView.findViewById(R.id.radioButton_fuel_type_1).setOnClickListener(this);
        FragmentActivity fragmentActivity14 = this.activity;
        // A null result or a value other than 0 or 1 checks neither fuel-type button.
        Integer num4 = (Integer) Messages.getSetting(fragmentActivity14, 0, fragmentActivity14, "_fuel_type_low_level");
        if (num4 != null) {
            if (num4.intValue() == 0) {
                LayoutBinding layoutBinding76 = this.binding;
                if (layoutBinding76 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding76.radioButton3App.setChecked(true);
            } else if (num4.intValue() == 1) {
                LayoutBinding layoutBinding77 = this.binding;
                if (layoutBinding77 == null) {
                    Checks.failNotInitialized("binding");
                    throw null;
                }
                layoutBinding77.radioButton4.setChecked(true);
            }
        }
        LayoutBinding layoutBinding78 = this.binding;
        if (layoutBinding78 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CheckBox checkBox11 = (CheckBox) layoutBinding78.showLevelFuelCheckBox;
        FragmentActivity fragmentActivity15 = this.activity;
        fragmentActivity15.getClass();
        Context context5 = this.activity;
        context5.getClass();
        // setting507's value is fetched as an Object, null-checked by getClass() and cast to
        // Boolean. A null value fails here with NullPointerException and a non-Boolean one with
        // ClassCastException.
        Object value6 = PreferenceStore.getPreference(fragmentActivity15, context5.getString(R.string.setting507), Boolean.TRUE);
        value6.getClass();
        checkBox11.setChecked(((Boolean) value6).booleanValue());
        LayoutBinding layoutBinding79 = this.binding;
        if (layoutBinding79 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding79.showLevelFuelCheckBox).setOnClickListener(new CheckBoxClickListener4(this, (byte) 0));
        LayoutBinding layoutBinding80 = this.binding;
        if (layoutBinding80 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // showShadowCheckBox follows MainService.isGpsEnabled and showTempAmtCheckBox follows
        // MainService.gpsFlag. Both statics are read as they stand when the view is created.
        layoutBinding80.showShadowCheckBox.setChecked(MainService.isGpsEnabled);
        LayoutBinding layoutBinding81 = this.binding;
        if (layoutBinding81 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding81.showShadowCheckBox.setOnClickListener(new CheckBoxClickListener4(this, (byte) 1));
        LayoutBinding layoutBinding82 = this.binding;
        if (layoutBinding82 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox12 = layoutBinding82.showWeatherCheckBox;
        // Indices 21 and 22 must hold non-null Booleans, checked the same way as index 13.
        Object value7 = MainService.messageQueue.get(21);
        value7.getClass();
        checkBox12.setChecked(((Boolean) value7).booleanValue());
        LayoutBinding layoutBinding83 = this.binding;
        if (layoutBinding83 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding83.showWeatherCheckBox.setOnClickListener(new CheckBoxClickListener4(this, (byte) 2));
        LayoutBinding layoutBinding84 = this.binding;
        if (layoutBinding84 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox13 = layoutBinding84.showSatellitesCheckBox;
        Object value8 = MainService.messageQueue.get(22);
        value8.getClass();
        checkBox13.setChecked(((Boolean) value8).booleanValue());
        LayoutBinding layoutBinding85 = this.binding;
        if (layoutBinding85 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding85.showSatellitesCheckBox.setOnClickListener(new CheckBoxClickListener4(this, (byte) 3));
        LayoutBinding layoutBinding86 = this.binding;
        if (layoutBinding86 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding86.showTempAmtCheckBox.setChecked(MainService.gpsFlag);
        LayoutBinding layoutBinding87 = this.binding;
        if (layoutBinding87 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding87.showTempAmtCheckBox.setOnClickListener(new CheckBoxClickListener4(this, (byte) 4));
        LayoutBinding layoutBinding88 = this.binding;
        if (layoutBinding88 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox14 = layoutBinding88.useAddedIconCheckBox;
        FragmentActivity fragmentActivity16 = this.activity;
        // Formatter.showDialog gets the activity twice, a key and a Boolean default. Its result is
        // cast to Boolean, so the keys read this way must yield Booleans: "_show_toast_doors",
        // "checkBoxShowToastDoorInAPpp", "Звук при блокировке дверей", "_send_task_email",
        // "_show_stat" and "_sound_run_engine".
        checkBox14.setChecked(((Boolean) Formatter.showDialog(fragmentActivity16, fragmentActivity16, "_show_toast_doors", Boolean.TRUE)).booleanValue());
        LayoutBinding layoutBinding89 = this.binding;
        if (layoutBinding89 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding89.useAddedIconCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 1));
        LayoutBinding layoutBinding90 = this.binding;
        if (layoutBinding90 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox15 = layoutBinding90.watchRightCheckBox;
        FragmentActivity fragmentActivity17 = this.activity;
        checkBox15.setChecked(((Boolean) Formatter.showDialog(fragmentActivity17, fragmentActivity17, "checkBoxShowToastDoorInAPpp", Boolean.FALSE)).booleanValue());
        LayoutBinding layoutBinding91 = this.binding;
        if (layoutBinding91 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding91.watchRightCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 3));
        LayoutBinding layoutBinding92 = this.binding;
        if (layoutBinding92 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding92.sendTaskEmailCheckBox).setChecked(MainService.bluetoothConnected);
        LayoutBinding layoutBinding93 = this.binding;
        if (layoutBinding93 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding93.sendTaskEmailCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 4));
        LayoutBinding layoutBinding94 = this.binding;
        if (layoutBinding94 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding94.lostSatellitesCheckBox).setChecked(MainService.fuelSoundEnabled);
        LayoutBinding layoutBinding95 = this.binding;
        if (layoutBinding95 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding95.lostSatellitesCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 5));
        LayoutBinding layoutBinding96 = this.binding;
        if (layoutBinding96 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding96.showToastRearCheckBox).setChecked(MainService.handbrakeAlertEnabled);
        LayoutBinding layoutBinding97 = this.binding;
        if (layoutBinding97 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding97.showToastRearCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 6));
        LayoutBinding layoutBinding98 = this.binding;
        if (layoutBinding98 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox16 = layoutBinding98.showAutoCheckBox;
        FragmentActivity fragmentActivity18 = this.activity;
        fragmentActivity18.getClass();
        checkBox16.setChecked(PreferenceStore.getPreference(fragmentActivity18, "Приглушать звук проигрывателя", Boolean.FALSE).booleanValue());
        LayoutBinding layoutBinding99 = this.binding;
        if (layoutBinding99 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding99.showAutoCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 7));
        LayoutBinding layoutBinding100 = this.binding;
        if (layoutBinding100 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox17 = layoutBinding100.showAppCheckBox;
        FragmentActivity fragmentActivity19 = this.activity;
        checkBox17.setChecked(((Boolean) Formatter.showDialog(fragmentActivity19, fragmentActivity19, "Звук при блокировке дверей", Boolean.FALSE)).booleanValue());
        LayoutBinding layoutBinding101 = this.binding;
        if (layoutBinding101 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding101.showAppCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 8));
        LayoutBinding layoutBinding102 = this.binding;
        if (layoutBinding102 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding102.showMusicAlbumCheckBox.setChecked(MainService.isFirstLaunch);
        LayoutBinding layoutBinding103 = this.binding;
        if (layoutBinding103 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding103.showMusicAlbumCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 9));
        LayoutBinding layoutBinding104 = this.binding;
        if (layoutBinding104 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // iconMenuRightCheckBox is the one box read from CameraManager, through its static
        // notifySatelliteLoss.
        layoutBinding104.iconMenuRightCheckBox.setChecked(CameraManager.notifySatelliteLoss);
        LayoutBinding layoutBinding105 = this.binding;
        if (layoutBinding105 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding105.iconMenuRightCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 10));
        LayoutBinding layoutBinding106 = this.binding;
        if (layoutBinding106 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox18 = layoutBinding106.showBigIconWeatherCheckBox;
        FragmentActivity fragmentActivity20 = this.activity;
        fragmentActivity20.getClass();
        Context context6 = this.activity;
        context6.getClass();
        Object value9 = PreferenceStore.getPreference(fragmentActivity20, context6.getString(R.string.setting697), Boolean.FALSE);
        value9.getClass();
        checkBox18.setChecked(((Boolean) value9).booleanValue());
        LayoutBinding layoutBinding107 = this.binding;
        if (layoutBinding107 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding107.showBigIconWeatherCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 12));
        LayoutBinding layoutBinding108 = this.binding;
        if (layoutBinding108 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox19 = layoutBinding108.showAutoUserImageCheckBox;
        FragmentActivity fragmentActivity21 = this.activity;
        checkBox19.setChecked(((Boolean) Formatter.showDialog(fragmentActivity21, fragmentActivity21, "_send_task_email", Boolean.FALSE)).booleanValue());
        LayoutBinding layoutBinding109 = this.binding;
        if (layoutBinding109 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding109.showAutoUserImageCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 13));
        LayoutBinding layoutBinding110 = this.binding;
        if (layoutBinding110 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CompoundButton checkBox20 = layoutBinding110.showTempMmcCheckBox;
        FragmentActivity fragmentActivity22 = this.activity;
        checkBox20.setChecked(((Boolean) Formatter.showDialog(fragmentActivity22, fragmentActivity22, "_show_stat", Boolean.FALSE)).booleanValue());
        LayoutBinding layoutBinding111 = this.binding;
        if (layoutBinding111 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding111.showTempMmcCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 15));
        LayoutBinding layoutBinding112 = this.binding;
        if (layoutBinding112 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding112.showToastFrontCheckBox).setChecked(MainService.beltAlertsEnabled);
        LayoutBinding layoutBinding113 = this.binding;
        if (layoutBinding113 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding113.showToastFrontCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 16));
        LayoutBinding layoutBinding114 = this.binding;
        if (layoutBinding114 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CheckBox checkBox21 = (CheckBox) layoutBinding114.sendWaitTaskEmailCheckBox;
        FragmentActivity fragmentActivity23 = this.activity;
        fragmentActivity23.getClass();
        // sendWaitTaskEmailCheckBox follows the stored key "_sound_warn_belt" with default FALSE,
        // unlike showToastFrontCheckBox above it, which follows a static.
        checkBox21.setChecked(PreferenceStore.getPreference(fragmentActivity23, "_sound_warn_belt", Boolean.FALSE).booleanValue());
        LayoutBinding layoutBinding115 = this.binding;
        if (layoutBinding115 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding115.sendWaitTaskEmailCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 17));
        LayoutBinding layoutBinding116 = this.binding;
        if (layoutBinding116 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        CheckBox checkBox22 = (CheckBox) layoutBinding116.reduceSoundCheckBox;
        FragmentActivity fragmentActivity24 = this.activity;
        checkBox22.setChecked(((Boolean) Formatter.showDialog(fragmentActivity24, fragmentActivity24, "_sound_run_engine", Boolean.FALSE)).booleanValue());
        LayoutBinding layoutBinding117 = this.binding;
        if (layoutBinding117 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding117.reduceSoundCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 18));
        LayoutBinding layoutBinding118 = this.binding;
        if (layoutBinding118 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding118.showIconTaskCheckBox).setChecked(MainService.isWarningShown);
        LayoutBinding layoutBinding119 = this.binding;
        if (layoutBinding119 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding119.showIconTaskCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 19));
        LayoutBinding layoutBinding120 = this.binding;
        if (layoutBinding120 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding120.useBackgroundTopIconCheckBox.setChecked(MainService.isPaused);
        LayoutBinding layoutBinding121 = this.binding;
        if (layoutBinding121 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding121.useBackgroundTopIconCheckBox.setOnClickListener(new SettingsClickListener6(this, (byte) 20));
        LayoutBinding layoutBinding122 = this.binding;
        if (layoutBinding122 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding122.playSoundBlockCheckBox).setChecked(MainService.gearboxSupported);
        LayoutBinding layoutBinding123 = this.binding;
        if (layoutBinding123 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        ((CheckBox) layoutBinding123.playSoundBlockCheckBox).setOnClickListener(new SettingsClickListener6(this, (byte) 21));
        LayoutBinding layoutBinding124 = this.binding;
        if (layoutBinding124 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        TextView textView3 = layoutBinding124.editHeightBottom;
        FragmentActivity fragmentActivity25 = this.activity;
        fragmentActivity25.getClass();
        // editHeightBottom shows the string stored under "почта для уведомлений задач", or the
        // empty default.
        textView3.setText(PreferenceStore.getPreference(fragmentActivity25, "почта для уведомлений задач", ""));
        LayoutBinding layoutBinding125 = this.binding;
        if (layoutBinding125 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding125.editHeightBottom.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 3));
        LayoutBinding layoutBinding126 = this.binding;
        if (layoutBinding126 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        TextView textView4 = layoutBinding126.editMusicSide;
        FragmentActivity fragmentActivity26 = this.activity;
        fragmentActivity26.getClass();
        // The Integer default 10 is shown as "10". editCenterCenter and editCenterTop below follow
        // the same pattern with the keys "input_sound_setContentType" and "input_sound_setUsage"
        // and the defaults 4 and 5.
        textView4.setText(String.valueOf(PreferenceStore.getPreference(fragmentActivity26, "_low_level_fuel", Integer.valueOf(10))));
        LayoutBinding layoutBinding127 = this.binding;
        if (layoutBinding127 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding127.editMusicSide.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 4));
        LayoutBinding layoutBinding128 = this.binding;
        if (layoutBinding128 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // editIconWeatherSize, editIconWeatherLeft, editTopMusic, editLine0 and editHeightTop show
        // the MainService statics pageSelector, lastStatusCode, displayCounter, engineTempLimit
        // and activityState. Their watcher codes are 5, 6, 7, 8 and 11.
        layoutBinding128.editIconWeatherSize.setText(String.valueOf(MainService.pageSelector));
        LayoutBinding layoutBinding129 = this.binding;
        if (layoutBinding129 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding129.editIconWeatherSize.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 5));
        LayoutBinding layoutBinding130 = this.binding;
        if (layoutBinding130 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding130.editIconWeatherLeft.setText(String.valueOf(MainService.lastStatusCode));
        LayoutBinding layoutBinding131 = this.binding;
        if (layoutBinding131 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding131.editIconWeatherLeft.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 6));
        LayoutBinding layoutBinding132 = this.binding;
        if (layoutBinding132 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding132.editTopMusic.setText(String.valueOf(MainService.displayCounter));
        LayoutBinding layoutBinding133 = this.binding;
        if (layoutBinding133 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding133.editTopMusic.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 7));
        LayoutBinding layoutBinding134 = this.binding;
        if (layoutBinding134 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding134.editLine0.setText(String.valueOf(MainService.engineTempLimit));
        LayoutBinding layoutBinding135 = this.binding;
        if (layoutBinding135 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding135.editLine0.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 8));
        LayoutBinding layoutBinding136 = this.binding;
        if (layoutBinding136 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        TextView textView5 = layoutBinding136.editCenterCenter;
        FragmentActivity fragmentActivity27 = this.activity;
        fragmentActivity27.getClass();
        textView5.setText(String.valueOf(PreferenceStore.getPreference(fragmentActivity27, "input_sound_setContentType", Integer.valueOf(4))));
        LayoutBinding layoutBinding137 = this.binding;
        if (layoutBinding137 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding137.editCenterCenter.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 9));
        LayoutBinding layoutBinding138 = this.binding;
        if (layoutBinding138 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        TextView textView6 = layoutBinding138.editCenterTop;
        FragmentActivity fragmentActivity28 = this.activity;
        fragmentActivity28.getClass();
        textView6.setText(String.valueOf(PreferenceStore.getPreference(fragmentActivity28, "input_sound_setUsage", Integer.valueOf(5))));
        LayoutBinding layoutBinding139 = this.binding;
        if (layoutBinding139 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding139.editCenterTop.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 10));
        LayoutBinding layoutBinding140 = this.binding;
        if (layoutBinding140 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding140.editHeightTop.setText(String.valueOf(MainService.activityState));
        LayoutBinding layoutBinding141 = this.binding;
        if (layoutBinding141 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        layoutBinding141.editHeightTop.addTextChangedListener(new SettingsTextWatcher4(this, (byte) 11));
        LayoutBinding layoutBinding142 = this.binding;
        if (layoutBinding142 == null) {
            Checks.failNotInitialized("binding");
            throw null;
        }
        // The root FrameLayout is null-checked and returned as the fragment's view. All the
        // listeners set above belong to views inside it.
        FrameLayout frameLayout = layoutBinding142.rootView;
        frameLayout.getClass();
        return frameLayout;
    }

    /**
     * Clicks and watchers write settings as changes happen. This method adds one call per pause,
     * after the superclass has paused.
     */
    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        FragmentActivity fragmentActivity = this.activity;
        fragmentActivity.getClass();
        // saveSettingLists gets the activity stored by onAttach, not a fresh getActivity() result.
        PreferenceStore.saveSettingLists(fragmentActivity);
    }

    /**
     * Checks the host type again each time the fragment starts, using getActivity() rather than
     * the stored field.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        try {
            // the cast only checks the host activity type
            Main_menu_2024 mainMenu = (Main_menu_2024) getActivity();
        } catch (ClassCastException unused) {
            // A host of another type lands here. The message is built by Messages.appendMessageAlt
            // from getActivity() and the fixed suffix, as onAttach does with appendMessage. A null
            // getActivity() casts without error and never gets here.
            ThrowHelper.failCastMessage(Messages.appendMessageAlt(getActivity(), " must implement OnFragmentInteractionListener"));
        }
    }
}
