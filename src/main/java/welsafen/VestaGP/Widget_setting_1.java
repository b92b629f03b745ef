/*
 * Sets up a screen of radio buttons, a checkbox, two text fields and a back image. onCreate
 * inflates widget_setting_1, stores the views that other classes may reach in public fields,
 * colours and sizes some radio buttons so that their text previews the choice they offer, and then
 * attaches listeners from the unnamed package. Most of these listeners are built with this
 * activity. The work a click does lives in those listener classes. When the activity is destroyed
 * for good, onDestroy also closes its task.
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

import unnamed.HideKeyboardOnClickListener;
import unnamed.SettingWidgetClickListener;
import unnamed.SwitchClickListener;
import unnamed.SwitchableTextWatcher;
import unnamed.WidgetSettingClickListener;
import unnamed.WidgetSettingClickListener2;
import unnamed.WidgetSettingClickListener3;
import unnamed.WidgetSettingClickListener4;
import unnamed.checkBoxClickListener1;
import unnamed.colorRadio1ClickListener;
import unnamed.colorRadio3ClickListener;
import unnamed.colorRadio4ClickListener;
import unnamed.colorRadio5ClickListener;

public class Widget_setting_1 extends AppCompatActivity {

	/**
	 * These fields are public so any class holding this activity, such as the listeners built in
	 * onCreate, can read the views; each field is null until onCreate assigns it.
	 */
	public ImageView image_back;
	public CheckBox checkBox_trans;

	/**
	 * These are the two text fields whose edits go to the byte-tagged watchers attached in
	 * onCreate.
	 */
	public EditText String_1;
	public EditText String_2;

	public RadioButton radioButton1;
	public RadioButton radioButton2;
	public RadioButton radioButton4;
	public RadioButton radioButton5;
	public RadioButton radioButton6;

	public RadioButton radioButton3;

	public RadioButton radioButton7;
	public RadioButton radioButton8;
	public RadioButton radioButton9;
	public RadioButton radioButton10;

	public RadioButton radioButton_gray;
	/**
	 * These are two rows of eight size choices; the _1 row repeats the sizes of the first row.
	 */
	public RadioButton radioButton_size_1;
	public RadioButton radioButton_size_2;
	public RadioButton radioButton_size_3;
	public RadioButton radioButton_size_4;
	public RadioButton radioButton_size_5;
	public RadioButton radioButton_size_6;
	public RadioButton radioButton_size_7;
	public RadioButton radioButton_size_1_1;
	public RadioButton radioButton_size_2_1;
	public RadioButton radioButton_size_3_1;
	public RadioButton radioButton_size_4_1;
	public RadioButton radioButton_size_5_1;
	public RadioButton radioButton_size_6_1;
	public RadioButton radioButton_size_7_1;
	public RadioButton radioButton_size_8;
	public RadioButton radioButton_size_8_1;
	public RadioButton radioButton_DKgray;
	public RadioButton radioButton_LTgray;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must run before the lookups below, because findViewById finds nothing without a
		// content view, and the setTextColor and setTextSize calls would then throw a
		// NullPointerException.
		setContentView(R.layout.widget_setting_1);

		image_back = findViewById(R.id.image_back);

		checkBox_trans = findViewById(R.id.checkBox_trans);

		String_1 = findViewById(R.id.string_1);
		String_2 = findViewById(R.id.string_2);

		TextView textView1 = findViewById(R.id.textView1);
		TextView textView2 = findViewById(R.id.textView2);
		TextView textView5 = findViewById(R.id.textView5);
		TextView textView6 = findViewById(R.id.textView6);
		TextView textView7 = findViewById(R.id.textView7);
		TextView textView8 = findViewById(R.id.textView8);

		TextView textView11 = findViewById(R.id.textView11);
		TextView textView12 = findViewById(R.id.textView12);
		TextView textView13 = findViewById(R.id.textView13);
		TextView textView14 = findViewById(R.id.textView14);
		TextView textView15 = findViewById(R.id.textView15);

		LinearLayout Linear3Layout = findViewById(R.id.Liner3);

		radioButton1 = findViewById(R.id.radioButton1);
		radioButton2 = findViewById(R.id.radioButton2);
		radioButton3 = findViewById(R.id.radioButton3);
		radioButton4 = findViewById(R.id.radioButton4);
		radioButton5 = findViewById(R.id.radioButton5);
		radioButton6 = findViewById(R.id.radioButton6);
		radioButton7 = findViewById(R.id.radioButton7);
		radioButton8 = findViewById(R.id.radioButton8);
		radioButton9 = findViewById(R.id.radioButton9);
		radioButton10 = findViewById(R.id.radioButton10);

		RadioButton radioButton_white = findViewById(R.id.radioButton_white);
		RadioButton radioButton_black = findViewById(R.id.radioButton_black);
		radioButton_gray = findViewById(R.id.radioButton_gray);
		radioButton_DKgray = findViewById(R.id.radioButton_DKgray);
		radioButton_LTgray = findViewById(R.id.radioButton_LTgray);

		// The first two buttons use platform colour constants, while the third takes its colour
		// from the app's resources.
		radioButton_gray.setTextColor(Color.GRAY);
		radioButton_DKgray.setTextColor(Color.DKGRAY);
		radioButton_LTgray.setTextColor(getResources().getColor(R.color.red2));

		RadioButton radioButton_white_back = findViewById(R.id.radioButton_white_back);
		RadioButton radioButton_black_back = findViewById(R.id.radioButton_black_back);
		RadioButton radioButton_blue_back  = findViewById(R.id.radioButton_blue_back);
		RadioButton radioButton_DKgray_back = findViewById(R.id.radioButton_DKgray_back);
		RadioButton radioButton_LTgray_back = findViewById(R.id.radioButton_LTgray_back);

		radioButton_size_1 = findViewById(R.id.radioButton_size_1);
		radioButton_size_2 = findViewById(R.id.radioButton_size_2);
		radioButton_size_3 = findViewById(R.id.radioButton_size_3);
		radioButton_size_4 = findViewById(R.id.radioButton_size_4);
		radioButton_size_5 = findViewById(R.id.radioButton_size_5);
		radioButton_size_6 = findViewById(R.id.radioButton_size_6);
		radioButton_size_7 = findViewById(R.id.radioButton_size_7);
		radioButton_size_8 = findViewById(R.id.radioButton_size_8);

		// setTextSize(float) uses scaled pixels, so each button shows its label at the size it
		// offers: 8, 12, 16 and so on up to 36 sp, four apart.
		radioButton_size_1.setTextSize(8f);
		radioButton_size_2.setTextSize(12f);
		radioButton_size_3.setTextSize(16f);
		radioButton_size_4.setTextSize(20f);
		radioButton_size_5.setTextSize(24f);
		radioButton_size_6.setTextSize(28f);
		radioButton_size_7.setTextSize(32f);
		radioButton_size_8.setTextSize(36f);

		radioButton_size_1_1 = findViewById(R.id.radioButton_size_1_1);
		radioButton_size_2_1 = findViewById(R.id.radioButton_size_2_1);
		radioButton_size_3_1 = findViewById(R.id.radioButton_size_3_1);
		radioButton_size_4_1 = findViewById(R.id.radioButton_size_4_1);
		radioButton_size_5_1 = findViewById(R.id.radioButton_size_5_1);
		radioButton_size_6_1 = findViewById(R.id.radioButton_size_6_1);
		radioButton_size_7_1 = findViewById(R.id.radioButton_size_7_1);
		radioButton_size_8_1 = findViewById(R.id.radioButton_size_8_1);

		// The second row gets the same eight sizes, so size_N and size_N_1 always show the same
		// size.
		radioButton_size_1_1.setTextSize(8f);
		radioButton_size_2_1.setTextSize(12f);
		radioButton_size_3_1.setTextSize(16f);
		radioButton_size_4_1.setTextSize(20f);
		radioButton_size_5_1.setTextSize(24f);
		radioButton_size_6_1.setTextSize(28f);
		radioButton_size_7_1.setTextSize(32f);
		radioButton_size_8_1.setTextSize(36f);

		// Each of the ten buttons gets its own listener instance built with this activity. Every
		// field such a listener may read is assigned above, and no click can arrive before
		// onCreate returns.
		radioButton1.setOnClickListener(new colorRadio1ClickListener(this));
		radioButton2.setOnClickListener(new WidgetSettingClickListener2(this));
		radioButton3.setOnClickListener(new colorRadio3ClickListener(this));
		radioButton4.setOnClickListener(new colorRadio4ClickListener(this));
		radioButton5.setOnClickListener(new colorRadio5ClickListener(this));
		radioButton6.setOnClickListener(new SwitchClickListener(this));
		radioButton7.setOnClickListener(new WidgetSettingClickListener3(this));
		radioButton8.setOnClickListener(new WidgetSettingClickListener4(this));
		radioButton9.setOnClickListener(new SettingWidgetClickListener(this));
		radioButton10.setOnClickListener(new WidgetSettingClickListener(this));

		// Tags 2 and 3 tell the two watchers apart, and Widget_setting_4 uses 4 to 7, so no tag
		// repeats between the two screens.
		String_1.addTextChangedListener(new SwitchableTextWatcher((byte) 2));
		String_2.addTextChangedListener(new SwitchableTextWatcher((byte) 3));

		// The back image and the checkbox also get listeners built with this activity, after all
		// the fields they could read have been set.
		image_back.setOnClickListener(new HideKeyboardOnClickListener(this));

		checkBox_trans.setOnClickListener(new checkBoxClickListener1(this));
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
	public void radioClick_color_text_1(View view) {
	}

}
