/*
 * Handles clicks on the settings fragment's parameter checkboxes. Each action code picks one
 * checkbox from the fragment's binding and one index, and passes them with the fragment's settings
 * list to ViewHelpers.setCheckedInList. Action codes do not match parameter indices: for example,
 * action 0 uses checkbox and index 17, and action 10 uses index 9. Action 5 also shows or hides an
 * extra panel.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Click handler for the parameter checkboxes; the action selects the checkbox and its parameter index.
 */
public final class ParamClickListener implements View.OnClickListener {
    /**
     * Chooses the checkbox and index; codes 0 to 10 have their own cases, and any other value
     * falls to the default case.
     */
    public final byte action;
    /**
     * The fragment's settings and binding are read at click time, not at construction, so the
     * current values are used.
     */
    public final SettingsFragment3 fragment;

    public ParamClickListener(SettingsFragment3 fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 maps to parameter 17, not 0.
            case 0: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam17, settings, 17);
                return;
            }
            // Action 1 maps to parameter 11.
            case 1: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam11, settings, 11);
                return;
            }
            // Action 2 maps to parameter 0.
            case 2: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam0, settings, 0);
                return;
            }
            case 3: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam3, settings, 3);
                return;
            }
            case 4: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam4, settings, 4);
                return;
            }
            case 5: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                // The list is updated first, and the panel visibility is then set from the
                // checkbox state read afterwards.
                ViewHelpers.setCheckedInList(binding.checkParam5, settings, 5);
                // The extra panel is only shown while this parameter is checked.
                boolean checked = this.fragment.binding.checkParam5.isChecked();
                // The binding is read again from the fragment rather than reusing the local copy
                // from before the call.
                LaunchBinding currentBinding = this.fragment.binding;
                if (checked) {
                    currentBinding.param5Panel.setVisibility(View.VISIBLE);
                } else {
                    // GONE also frees the panel's layout space, which INVISIBLE would not.
                    currentBinding.param5Panel.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam6, settings, 6);
                return;
            }
            case 7: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam7, settings, 7);
                return;
            }
            case 8: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam8, settings, 8);
                return;
            }
            // Action 9 maps to parameter 15.
            case 9: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam15, settings, 15);
                return;
            }
            // Action 10 maps to parameter 9.
            case 10: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam9, settings, 9);
                return;
            }
            // Any code outside 0 to 10 maps to parameter 16.
            default: {
                List settings = this.fragment.settings;
                LaunchBinding binding = this.fragment.binding;
                ViewHelpers.setCheckedInList(binding.checkParam16, settings, 16);
                return;
            }
        }
    }
}
