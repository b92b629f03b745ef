package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Click handler for SettingsFragment6's checkboxes, with kind selecting one. Kinds are not list
 * indexes: kind 3 writes index 25, kind 17 writes index 2, and any kind outside 0 to 17 writes
 * index 3.
 */
public final class SettingsToggleListener
implements View.OnClickListener {
    public final SettingsFragment6 page;
    public final byte kind;

    public SettingsToggleListener(SettingsFragment6 page, byte kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // ArrayList.set never grows the list, so settingValues must already hold every
                // index written here, up to 25, or IndexOutOfBoundsException is thrown.
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                // UIBinding must be set before clicks arrive; a null binding throws.
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(4, settingBinding.checkBoxOption4.isChecked());
                return;
            }
            case 1: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(5, settingBinding.checkBoxOption5.isChecked());
                return;
            }
            case 2: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(6, settingBinding.checkBoxOption6.isChecked());
                return;
            }
            case 3: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(25, settingBinding.checkBoxOption25.isChecked());
                return;
            }
            case 4: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(8, settingBinding.checkBoxOption8.isChecked());
                settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                // Panel visibility follows the new state: VISIBLE shows it, GONE hides it.
                boolean checked = settingBinding.checkBoxOption8.isChecked();
                DeimonSettingsBinding settingBinding2 = this.page.binding;
                if (checked) {
                    if (settingBinding2 == null) {
                        PropertyChecks.throwUninitialized("UIBinding");
                        throw null;
                    }
                    settingBinding2.option8Panel.setVisibility(View.VISIBLE);
                    return;
                }
                if (settingBinding2 == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                settingBinding2.option8Panel.setVisibility(View.GONE);
                return;
            }
            case 5: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(24, settingBinding.checkBoxOption24.isChecked());
                return;
            }
            case 6: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(23, settingBinding.checkBoxOption23.isChecked());
                FragmentActivity context = this.page.activity;
                context.getClass();
                // Every toggle of option 23, checked or not, also stores an empty string under the
                // setting836 key.
                ViewHelpers.saveStringResource(this.page.activity, R.string.setting836, context, "");
                return;
            }
            case 7: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(22, settingBinding.checkBoxOption22.isChecked());
                return;
            }
            case 8: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(19, settingBinding.checkBoxOption19.isChecked());
                return;
            }
            case 9: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(17, settingBinding.checkBoxOption17.isChecked());
                return;
            }
            case 10: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(16, settingBinding.checkBoxOption16.isChecked());
                return;
            }
            case 11: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(15, settingBinding.checkBoxOption15.isChecked());
                return;
            }
            case 12: {
                // This kind writes to the service-wide list at index 28, not to the page's
                // settingValues.
                List list = MainService.messageQueue;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                ViewHelpers.setCheckedInList(settingBinding.checkBoxServiceOption28, list, 28);
                return;
            }
            case 13: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(14, settingBinding.checkBoxOption14.isChecked());
                // The layout update runs after index 14 is stored; keep that order if it reads the
                // list.
                this.page.updateLayoutVisibility();
                return;
            }
            case 14: {
                Object notifier = MainService.lock;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                // The service-wide debug flag changes at once, then the same value is persisted
                // under the key from R.string.setting849.
                MainService.debugFlag = settingBinding.checkBoxDebugFlag.isChecked();
                FragmentActivity context = this.page.activity;
                context.getClass();
                PreferenceStore.putPreference(context, Messages.getString(this.page.activity, R.string.setting849), MainService.debugFlag);
                return;
            }
            case 15: {
                FragmentActivity context = this.page.activity;
                context.getClass();
                String key = Messages.getString(this.page.activity, R.string.setting841);
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                // Persisted directly under a resource key; settingValues is not touched.
                ViewHelpers.saveCheckBoxQuiet(settingBinding.checkBoxSetting841, context, key);
                return;
            }
            case 16: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(10, settingBinding.checkBoxOption10.isChecked());
                return;
            }
            case 17: {
                ArrayList arrayList = this.page.settingValues;
                DeimonSettingsBinding settingBinding = this.page.binding;
                if (settingBinding == null) {
                    PropertyChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                arrayList.set(2, settingBinding.checkBoxOption2.isChecked());
                return;
            }
        }
        // Default for kinds outside 0 to 17 stores option 3 at index 3.
        ArrayList arrayList = this.page.settingValues;
        DeimonSettingsBinding settingBinding = this.page.binding;
        if (settingBinding == null) {
            PropertyChecks.throwUninitialized("UIBinding");
            throw null;
        }
        arrayList.set(3, settingBinding.checkBoxOption3.isChecked());
    }
}
