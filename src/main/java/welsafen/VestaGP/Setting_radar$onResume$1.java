/*
 * Receives broadcasts and, for the UPDATE_BASE action only, writes one string extra from the
 * intent into the fragment's textView2 using the "%s" format without a locale. The binding is read
 * on each delivery rather than cached.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import unnamed.RadarSettingsFragment;
import unnamed.SettingRadarBinding;
import unnamed.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class Setting_radar$onResume$1
	extends BroadcastReceiver
{
	public final RadarSettingsFragment fragment;
	
	public Setting_radar$onResume$1(RadarSettingsFragment fragment) {
		super();
		this.fragment = fragment	 ;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		
		if (Intrinsics.areEqual(intent.getAction(), "UPDATE_BASE")) {
			
			SettingRadarBinding binding = this.fragment.binding;
			// An unset binding makes the helper throw, so the throw null after it is never
			// reached.
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
				throw null;
			}
			
			final Object[] args = new Object[1];
			args[0] = intent.getStringExtra("\u0421\u0442\u0430\u0442\u0443\u0441");
			
			
			TextUtils2.setFormattedTextNoLocale(args, 1, "%s",
			(TextView)binding.textView2);
			
		}
		
	}
	
}
