/*
 * Applies a click on one checkbox of the debug settings screen: mode picks the checkbox from the
 * fragment's binding and an index, and ViewHelpers.setCheckedInList receives both with
 * MainService.messageQueue. The binding is read at click time, so a click after it is cleared ends
 * in throwUninitializedPropertyAccessException rather than touching a stale view.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import java.util.List;

import welsafen.VestaGP.MainService;

public final class SettingCheckClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 11 have their own case and every other byte, 12 and negatives
     * included, takes the default.
     */
    public final byte mode;
    public final SettingsDebugFragment fragment;

    public SettingCheckClickListener(SettingsDebugFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        List<Object> list;
        CheckBox box;
        int index;

        // Each mode pairs one debug checkbox with its index in the service list
        switch (this.mode) {
            // Modes do not follow indices in order: 0 uses 27, 1 to 5 use 8 to 12, 6 uses 25, 7 to
            // 11 use 2 to 6, and the default uses 7.
            case 0 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding = this.fragment.binding;
                // A missing binding stops the click before any checkbox is read.
                if (debugBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding.checkBoxLoggerEngineHealth;
                index = 27;
            }
            // Modes 1 to 5 cover one contiguous run of indices, 8 through 12.
            case 1 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding2 = this.fragment.binding;
                if (debugBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding2.checkBoxDtc;
                index = 8;
            }
            case 2 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding3 = this.fragment.binding;
                if (debugBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding3.checkBoxTempClimat;
                index = 9;
            }
            case 3 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding4 = this.fragment.binding;
                if (debugBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding4.checkBoxTempAmt;
                index = 10;
            }
            case 4 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding5 = this.fragment.binding;
                if (debugBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding5.checkBoxSaveTrcHidden;
                index = 11;
            }
            case 5 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding6 = this.fragment.binding;
                if (debugBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding6.checkBoxDeleteOnRestart;
                index = 12;
            }
            // Mode 6 jumps to index 25, outside the run its neighbours use.
            case 6 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding7 = this.fragment.binding;
                if (debugBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding7.checkBoxSaveTpms;
                index = 25;
            }
            case 7 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding8 = this.fragment.binding;
                if (debugBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding8.checkBoxSaveUsingVent;
                index = 2;
            }
            // Index 3 belongs to the logger-use box; the separate logger-on box in mode 11 uses 6.
            case 8 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding9 = this.fragment.binding;
                if (debugBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding9.checkBoxUseLogger;
                index = 3;
            }
            case 9 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding10 = this.fragment.binding;
                if (debugBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding10.checkBoxSaveWeather;
                index = 4;
            }
            case 10 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding11 = this.fragment.binding;
                if (debugBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding11.checkBoxSaveSound;
                index = 5;
            }
            case 11 -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding12 = this.fragment.binding;
                if (debugBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding12.checkBoxLoggerOn;
                index = 6;
            }
            // Mode 12 lands here with index 7, so modes 1 to 12 together cover indices 2 to 12.
            default -> {
                list = MainService.messageQueue;
                SettingsDebugBinding debugBinding13 = this.fragment.binding;
                if (debugBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                box = debugBinding13.checkBoxS2c;
                index = 7;
            }
        }

        // list is the same static queue in every branch; only box and index differ between modes.
        ViewHelpers.setCheckedInList(box, list, index);
    }
}
