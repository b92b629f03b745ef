package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Click handler shared by the automation page's checkboxes, with kind picking the checkbox. Kinds
 * 0 to 6 have their own case; any other value handles the run-app-start checkbox.
 */
public final class SettingsClickListener8 implements View.OnClickListener {
    public final AutomationFragment page;
    public final byte kind;

    public SettingsClickListener8(AutomationFragment page, byte kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FragmentActivity context = this.page.activity;
                // getClass() on a null activity throws NullPointerException, so a detached page
                // fails here before anything is saved.
                context.getClass();
                DialogBinding dialogBinding = this.page.binding;
                // binding must be set before clicks arrive; a null binding throws instead of
                // skipping the save.
                if (dialogBinding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(dialogBinding.checkBoxAutostartMusic, context, "_autostart_music");
                return;
            }
            case 1: {
                FragmentActivity context = this.page.activity;
                context.getClass();
                // The key comes from a string resource rather than a literal, as in kind 6.
                String key = Messages.getString(this.page.activity, R.string.setting889);
                DialogBinding dialogBinding = this.page.binding;
                if (dialogBinding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(dialogBinding.checkBoxShowSaveLocation, context, key);
                return;
            }
            case 2: {
                FragmentActivity context = this.page.activity;
                context.getClass();
                DialogBinding dialogBinding = this.page.binding;
                if (dialogBinding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(dialogBinding.checkBoxSaveLocation, context, "_save_location");
                return;
            }
            case 3: {
                DialogBinding dialogBinding = this.page.binding;
                if (dialogBinding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                // The two music stream options exclude each other
                if (dialogBinding.checkBoxStopPlayAutostart.isChecked()) {
                    DialogBinding dialogBinding2 = this.page.binding;
                    if (dialogBinding2 == null) {
                        PropertyChecks.throwUninitialized("binding");
                        throw null;
                    }
                    dialogBinding2.checkBoxAutostartMusicStream.setChecked(false);
                    FragmentActivity context = this.page.activity;
                    context.getClass();
                    PreferenceStore.putPreference(context, "checkBoxAutostartMusicStream", (Object)false);
                }
                // Index 14 of the service-wide list mirrors this checkbox; List.set needs at least
                // 15 entries.
                List<Object> settingsList = MainService.messageQueue;
                DialogBinding dialogBinding3 = this.page.binding;
                if (dialogBinding3 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewHelpers.setCheckedInList(dialogBinding3.checkBoxStopPlayAutostart, settingsList, 14);
                return;
            }
            case 4: {
                DialogBinding dialogBinding = this.page.binding;
                if (dialogBinding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                // Mirror of kind 3: checking the stream option clears option 14 in the view and
                // the service list, but option 14 is not persisted in this case.
                if (dialogBinding.checkBoxAutostartMusicStream.isChecked()) {
                    DialogBinding dialogBinding2 = this.page.binding;
                    if (dialogBinding2 == null) {
                        PropertyChecks.throwUninitialized("binding");
                        throw null;
                    }
                    dialogBinding2.checkBoxStopPlayAutostart.setChecked(false);
                    MainService.messageQueue.set(14, (Object)false);
                }
                FragmentActivity context = this.page.activity;
                context.getClass();
                DialogBinding dialogBinding3 = this.page.binding;
                if (dialogBinding3 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(dialogBinding3.checkBoxAutostartMusicStream, context, "checkBoxAutostartMusicStream");
                return;
            }
            case 5: {
                FragmentActivity context = this.page.activity;
                context.getClass();
                DialogBinding dialogBinding = this.page.binding;
                if (dialogBinding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(dialogBinding.checkBoxAutoPlayMusicResume, context, "checkBoxAutoPlayMusicResume");
                return;
            }
            case 6: {
                DialogBinding dialogBinding = this.page.binding;
                if (dialogBinding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                // The panel is VISIBLE only while the checkbox is checked and GONE
                // otherwise; the state is saved after the visibility update.
                boolean checked = dialogBinding.checkBoxRunAppOnline.isChecked();
                DialogBinding dialogBinding3 = this.page.binding;
                if (!checked) {
                    if (dialogBinding3 == null) {
                        PropertyChecks.throwUninitialized("binding");
                        throw null;
                    }
                    dialogBinding3.LLstartAppOnline.setVisibility(View.GONE);
                } else {
                    if (dialogBinding3 == null) {
                        PropertyChecks.throwUninitialized("binding");
                        throw null;
                    }
                    dialogBinding3.LLstartAppOnline.setVisibility(View.VISIBLE);
                }
                FragmentActivity context = this.page.activity;
                context.getClass();
                String key = Messages.getString(this.page.activity, R.string.setting688);
                DialogBinding dialogBinding4 = this.page.binding;
                if (dialogBinding4 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(dialogBinding4.checkBoxRunAppOnline, context, key);
                return;
            }
        }
        // Default for kinds outside 0 to 6: the same show, hide and save pattern for the
        // run-app-start panel.
        DialogBinding binding = this.page.binding;
        if (binding == null) {
            PropertyChecks.throwUninitialized("binding");
            throw null;
        }
        boolean checked = binding.checkBoxRunApp.isChecked();
        DialogBinding dialogBinding = this.page.binding;
        if (!checked) {
            if (dialogBinding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            dialogBinding.LLstartApp.setVisibility(View.GONE);
        } else {
            if (dialogBinding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            dialogBinding.LLstartApp.setVisibility(View.VISIBLE);
        }
        FragmentActivity context = this.page.activity;
        context.getClass();
        DialogBinding dialogBinding5 = this.page.binding;
        if (dialogBinding5 == null) {
            PropertyChecks.throwUninitialized("binding");
            throw null;
        }
        ViewHelpers.saveCheckBoxQuiet(dialogBinding5.checkBoxRunApp, context, "_run_app_start");
    }
}
