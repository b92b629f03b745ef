/*
 * Saves one of three pause settings whenever its text field changes. The pauseType code selects
 * the field, its allowed range and its fallback value. afterTextChanged reads the field's current
 * text through the host's binding, parses it and writes it to PreferenceStore, or writes the
 * fallback when the text is out of range or not a number. The other two callbacks only check that
 * their argument is not null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

public final class PauseTextWatcher implements TextWatcher
{
    public final byte pauseType;
    public final ErrorSettingFragment host;

    public PauseTextWatcher(ErrorSettingFragment host, byte pauseType) {
		this.pauseType = pauseType;
		this.host = host;
	}

	@Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
		switch(this.pauseType) {
		    case 0:
			    editable.getClass();

			    try {
			        ErrorSettingFragment res = this.host;
			        SettingsBinding2 binding = res.binding;
			        if(binding != null) {
				        // The value is parsed from the bound text field, not from the editable
				        // passed in. An empty field makes parseInt throw NumberFormatException,
				        // which stores the fallback.
				        int value = Integer.parseInt(binding.textPauseAmt.getText().toString());
				        // For code 0, values that LifecycleScopes.inRange rejects for the bounds
				        // 100 and 800 are replaced by 500.
				        if(!LifecycleScopes.inRange(100.0F, value, 800.0F)) {
					        res.activity.getClass();
                            PreferenceStore.putPreference(res.activity, "_pause_amt", 500);
				        } else {
					        res.activity.getClass();
                            PreferenceStore.putPreference(res.activity, "_pause_amt", value);
				        }
			        } else {
				        // throwUninitializedPropertyAccessException is expected to throw. If it
				        // returns, throw null raises NullPointerException, so the preference is
				        // not written. That exception is not a NumberFormatException, so the catch
				        // below does not handle it.
				        Intrinsics.throwUninitializedPropertyAccessException("binding");
				        throw null;
			        }
			    } catch (NumberFormatException e) {
			        FragmentActivity activity = this.host.activity;
				    activity.getClass();
                    PreferenceStore.putPreference(activity, "_pause_amt", 500);
			    }
			    break;
		    case 1:
			    editable.getClass();

			    try {
			        ErrorSettingFragment res1 = this.host;
			        SettingsBinding2 binding1 = res1.binding;
			        if(binding1 != null) {
				        int value2 = Integer.parseInt(binding1.textPauseAbs.getText().toString());
				        // For code 1, the bounds are 500 and 800, and the fallback is the upper
				        // bound, 800.
				        if(!LifecycleScopes.inRange(500.0F, value2, 800.0F)) {
					        res1.activity.getClass();
                            PreferenceStore.putPreference(res1.activity, "_pause_abs", 800);
				        } else {
					        res1.activity.getClass();
                            PreferenceStore.putPreference(res1.activity, "_pause_abs", value2);
				        }
			        } else {
				        Intrinsics.throwUninitializedPropertyAccessException("binding");
				        throw null;
			        }
			    } catch (NumberFormatException e1) {
			        FragmentActivity activity1 = this.host.activity;
				    activity1.getClass();
                    PreferenceStore.putPreference(activity1, "_pause_abs", 800);
			    }
			    break;
		    // Any code other than 0 or 1 handles the EUR field, including codes that
		    // beforeTextChanged and onTextChanged list separately.
		    default:
			    editable.getClass();

			    try {
			        ErrorSettingFragment res4 = this.host;
			        SettingsBinding2 binding2 = res4.binding;
			        if(binding2 != null) {
				        int value3 = Integer.parseInt(binding2.textPauseEur.getText().toString());
				        // For this field, the bounds are 500 and 1200, and the fallback is 800. So
				        // typing 1500 stores 800, while 1000 is stored as typed.
				        if(!LifecycleScopes.inRange(500.0F, value3, 1200.0F)) {
					        res4.activity.getClass();
                            PreferenceStore.putPreference(res4.activity, "_pause_eur", 800);
				        } else {
					        res4.activity.getClass();
                            PreferenceStore.putPreference(res4.activity, "_pause_eur", value3);
				        }
			        } else {
				        Intrinsics.throwUninitializedPropertyAccessException("binding");
				        throw null;
			        }
			    } catch (NumberFormatException e2) {
			        FragmentActivity activity2 = this.host.activity;
				    activity2.getClass();
                    PreferenceStore.putPreference(activity2, "_pause_eur", 800);
			    }
			    break;
		}
	}

	@Override // android.text.TextWatcher
	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
		// Every case does the same thing: it throws NullPointerException if the text is null and
		// otherwise does nothing.
		switch(this.pauseType) {
		    case 0:
			    charSequence.getClass();
			    break;
		    case 1:
			    charSequence.getClass();
			    break;
		    case 2:
			    charSequence.getClass();
			    break;
		    default:
    		    charSequence.getClass();
    		    break;
		}
	}

	@Override // android.text.TextWatcher
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		// As in beforeTextChanged, each case only checks that the text is not null; nothing is
		// stored until afterTextChanged runs.
		switch(this.pauseType) {
		    case 0:
			    charSequence.getClass();
			    break;
		    case 1:
			    charSequence.getClass();
			    break;
		    case 2:
			    charSequence.getClass();
			    break;
		    default:
    		    charSequence.getClass();
    		    break;
		}
	}
}
