/*
 * Sets up a screen like Widget_setting_1, but with four text fields, three listener-driven radio
 * buttons, six size previews and a 2-line/4-line choice. onCreate inflates widget_setting_4,
 * stores the views that other classes may reach in public fields, and colours three radio buttons
 * and sizes six. It then attaches listeners from the unnamed package, most of them built with this
 * activity. When the activity is destroyed for good, onDestroy also closes its task.
 */
package welsafen.VestaGP;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SettingsClickListener;
import unnamed.styleRadio3ClickListener;
import unnamed.imageBackClickListener4;
import unnamed.checkBoxClickListener4;
import unnamed.SwitchableTextWatcher;
import unnamed.styleRadio1ClickListener;

public class Widget_setting_4 extends AppCompatActivity {

	/**
	 * These fields are public so any class holding this activity, such as the listeners built in
	 * onCreate, can read the views; each field is null until onCreate assigns it.
	 */
	public ImageView image_back;
	public CheckBox checkBox_trans;

	public EditText String_1;
	public EditText String_2;
	public EditText String_3;
	public EditText String_4;

	public RadioButton radioButton1;
	public RadioButton radioButton2;
	public RadioButton radioButton3;

	public RadioButton radioButton_size_1;
	public RadioButton radioButton_size_2;
	public RadioButton radioButton_size_3;
	public RadioButton radioButton_size_4;
	public RadioButton radioButton_size_5;
	public RadioButton radioButton_size_6;

	public RadioButton radioButton_gray;
	public RadioButton radioButton_DKgray;
	public RadioButton radioButton_LTgray;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must come before every findViewById below, which would otherwise find nothing, so
		// the setTextColor and setTextSize calls would throw.
		setContentView(R.layout.widget_setting_4);

		image_back = findViewById(R.id.image_back);
		checkBox_trans = findViewById(R.id.checkBox_trans);


		String_1 = findViewById(R.id.string_1);
		String_2 = findViewById(R.id.string_2);
		String_3 = findViewById(R.id.string_3);
		String_4 = findViewById(R.id.string_4);

		TextView textView1 = findViewById(R.id.textView1);
		TextView textView2 = findViewById(R.id.textView2);
		TextView textView3 = findViewById(R.id.textView3);
		TextView textView4 = findViewById(R.id.textView4);
		TextView textView5 = findViewById(R.id.textView5);
		TextView textView6 = findViewById(R.id.textView6);
		TextView textView7 = findViewById(R.id.textView7);
		TextView textView8 = findViewById(R.id.textView8);
		TextView textView9 = findViewById(R.id.textView9);
		TextView textView10 = findViewById(R.id.textView10);

		TextView textView11 = findViewById(R.id.textView11);
		TextView textView12 = findViewById(R.id.textView12);
		TextView textView13 = findViewById(R.id.textView13);
		TextView textView14 = findViewById(R.id.textView14);

		LinearLayout Linear3Layout = findViewById(R.id.Liner3);
		LinearLayout linearLayout2_count = findViewById(R.id.linearLayout2_count);

		radioButton1 = findViewById(R.id.radioButton1);
		radioButton2 = findViewById(R.id.radioButton2);
		radioButton3 = findViewById(R.id.radioButton3);

		RadioButton radioButton_white = findViewById(R.id.radioButton_white);
		RadioButton radioButton_black = findViewById(R.id.radioButton_black);
		radioButton_gray = findViewById(R.id.radioButton_gray);
		radioButton_DKgray = findViewById(R.id.radioButton_DKgray);
		radioButton_LTgray = findViewById(R.id.radioButton_LTgray);

		radioButton_gray.setTextColor(Color.GRAY);
		radioButton_DKgray.setTextColor(Color.DKGRAY);
		// This is a packed ARGB int whose top byte 0xFF makes the text fully opaque.
		radioButton_LTgray.setTextColor(0xFF009900);

		RadioButton radioButton_white_back = findViewById(R.id.radioButton_white_back);
		RadioButton radioButton_black_back = findViewById(R.id.radioButton_black_back);
		RadioButton radioButton_blue_back  = findViewById(R.id.radioButton_blue_back);
		RadioButton radioButton_DKgray_back = findViewById(R.id.radioButton_DKgray_back);
		RadioButton radioButton_LTgray_back = findViewById(R.id.radioButton_LTgray_back);

		RadioButton radioButton_2_lines= findViewById(R.id.radioButton1_2_lines);
		RadioButton radioButton_4_lines= findViewById(R.id.radioButton2_4_lines);

		radioButton_size_1= findViewById(R.id.radioButton_size_1);
		radioButton_size_2= findViewById(R.id.radioButton_size_2);
		radioButton_size_3= findViewById(R.id.radioButton_size_3);
		radioButton_size_4= findViewById(R.id.radioButton_size_4);
		radioButton_size_5= findViewById(R.id.radioButton_size_5);
		radioButton_size_6= findViewById(R.id.radioButton_size_6);

		// setTextSize(float) uses scaled pixels, so each button shows its label at the size it
		// offers, from 8 to 28 sp in steps of 4.
		radioButton_size_1.setTextSize(8f);
		radioButton_size_2.setTextSize(12f);
		radioButton_size_3.setTextSize(16f);
		radioButton_size_4.setTextSize(20f);
		radioButton_size_5.setTextSize(24f);
		radioButton_size_6.setTextSize(28f);

		// Each radio button gets its own listener instance built with this activity, after every
		// field it could read has been assigned.
		radioButton1.setOnClickListener(new styleRadio1ClickListener(this));
		radioButton2.setOnClickListener(new SettingsClickListener(this));
		radioButton3.setOnClickListener(new styleRadio3ClickListener(this));

		// Each of the four fields gets its own watcher with a distinct byte tag from 4 to 7; these
		// tags also differ from the 2 and 3 used by Widget_setting_1.
		String_1.addTextChangedListener(new SwitchableTextWatcher((byte) 4));
		String_2.addTextChangedListener(new SwitchableTextWatcher((byte) 5));
		String_3.addTextChangedListener(new SwitchableTextWatcher((byte) 6));
		String_4.addTextChangedListener(new SwitchableTextWatcher((byte) 7));

		// The back image and the checkbox get listeners of their own, also built with this
		// activity.
		image_back.setOnClickListener(new imageBackClickListener4(this));

		checkBox_trans.setOnClickListener(new checkBoxClickListener4(this));

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Destroying this screen also finishes its task and removes it from the recents list,
		// unless it is only recreated for a new configuration (the screen turned).
		if (!this.isChangingConfigurations()) this.finishAndRemoveTask();
	}


	/**
	 * This method has the public, void, single-View form that a layout's android:onClick attribute
	 * requires; its body takes no action.
	 */
	public void radioClick_color_text(View view) {
	}


}
