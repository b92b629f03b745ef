/*
 * Activity that shows a text log and, while resumed, keeps a broadcast receiver registered for the
 * "timer_UI_main" action to write into it. onCreate must run first because onResume reads the
 * binding it creates. onPause unregisters the receiver and clears the field, so the next onResume
 * registers a fresh one.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.StyledAttributes;

public final class Main_CAN extends AppCompatActivity {
	public StyledAttributes binding;
	public Main_CAN$onResume$1 uiReceiver;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = StyledAttributes.inflate(this.getLayoutInflater());
		this.setContentView((ConstraintLayout) this.binding.root);
	}

	public void onPause() {
		super.onPause();

		try {
			this.unregisterReceiver(this.uiReceiver);
		} catch (Throwable ignore){}

		this.uiReceiver = null;
	}

	public void onResume() {
		super.onResume();
		StyledAttributes currentBinding = this.binding;
		currentBinding.getClass();
		// Each resume starts with an empty log.
		currentBinding.logText.setText("");
		IntentFilter filter = new IntentFilter();
		filter.addAction("timer_UI_main");
		// Registration happens only when no receiver is held, so a resume without a preceding
		// pause does not register twice.
		if (this.uiReceiver == null) {
			this.uiReceiver = new Main_CAN$onResume$1(this);
			// From API 33 the receiver is registered as not exported, so other apps cannot deliver
			// these broadcasts to it.
			if (Build.VERSION.SDK_INT >= 33) {
				this.registerReceiver((BroadcastReceiver)this.uiReceiver, filter, RECEIVER_NOT_EXPORTED);
			} else {
				this.registerReceiver((BroadcastReceiver)this.uiReceiver, filter);
			}

		}

	}

	public Main_CAN() {
		super();
	}
}
