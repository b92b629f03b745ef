/*
 * Builds the about screen: it inflates the layout, fills its text views from preferences and from
 * static state in MainService, UsbSerialDevice, OtherFunctionPack and NetworkUtils, and connects
 * checkboxes and buttons to listener objects. onAttach stores the host activity that onCreateView
 * uses throughout, so the fragment lifecycle must attach it before the view is created. The
 * premium block chooses texts and colours from an allowance check, an expiry timestamp and
 * MainService.alertMode, and on expiry it writes alertMode back. The online note is added
 * afterwards because it reads back the premium text already set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.UsbSerialDevice;
import com.miririx.OtherFunctionPack;

import java.text.SimpleDateFormat;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class AboutFragment extends Fragment {
  /**
   * Views are kept in public fields so they can be reached after onCreateView returns; each stays
   * null until that method has run.
   */
  public Button recAnalysButton;
  public CheckBox deleteCacheOnUpdateBox;
  public Button checkUpdateTestButton;
  public TextView archiveText;
  public LinearLayout updateLayout;
  public TextView premiumText;
  public CheckBox autoCheckUpdateTestBox;
  public Button checkUpdateButton;
  /**
   * Set only in onAttach and used as the Context for every string, preference and helper lookup in
   * onCreateView.
   */
  public FragmentActivity activity;
  public TextView statusText;
  public TextView updateInfoText;
  public CheckBox autoCheckUpdateBox;
  public TextView sdcardText;
  public TextView dateText;
  public TextView privacyText;
  public TextView versionText;
  
  @Override
  public final void onAttach(final Context context) {
    // Calling getClass on a reference throws NullPointerException when it is null, so this and the
    // later getClass calls act as fail-fast null checks.
    context.getClass();
    super.onAttach(context);
    // Throws ClassCastException if the host context is not a FragmentActivity.
    activity = (FragmentActivity) context;
  }
  
  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    inflater.getClass();
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View rootView = inflater.inflate(R.layout.fragment_setting_about, container, false);
    rootView.getClass();
    premiumText = (TextView) rootView.findViewById(R.id.textViewPrem);
    versionText = (TextView) rootView.findViewById(R.id.textView2);
    privacyText = (TextView) rootView.findViewById(R.id.textView3);
    sdcardText = (TextView) rootView.findViewById(R.id.textView4);
    archiveText = (TextView) rootView.findViewById(R.id.textView5);
    dateText = (TextView) rootView.findViewById(R.id.textView6);
    TextView updateTimeText = (TextView) rootView.findViewById(R.id.textView7);
    TextView updateThresholdTestText = (TextView) rootView.findViewById(R.id.textView8);
    TextView updateThresholdText = (TextView) rootView.findViewById(R.id.textView9);
    TextView currentFolderText = (TextView) rootView.findViewById(R.id.textView10);
    statusText = (TextView) rootView.findViewById(R.id.textView11);
    updateInfoText = (TextView) rootView.findViewById(R.id.textView13);
    TextView errorText = (TextView) rootView.findViewById(R.id.textView15);
    TextView debugHeissText = (TextView) rootView.findViewById(R.id.textView18);
    // This text is always hidden.
    debugHeissText.setVisibility(View.GONE);
    // The static is read once so all three comparisons below test the same value.
    String типКанбасаТекущий = UsbSerialDevice.типКанбасаТекущий;
    // First case: show the threshold line and hide the error counter.
    if (ResourceUtils.matchesSetting(activity, R.string.setting569, типКанбасаТекущий)) {
      updateInfoText.getClass();
      updateInfoText.setText(activity.getString(R.string.setiing630) + " " + MainService.thresholdText);
      errorText.getClass();
      errorText.setVisibility(View.GONE);
    } else if (ResourceUtils.matchesSetting(activity, R.string.setting570, типКанбасаТекущий) || ResourceUtils.matchesSetting(activity, R.string.setting927, типКанбасаТекущий)) {
      updateInfoText.getClass();
      updateInfoText.setText(activity.getString(R.string.setiing630) + " " + MainService.thresholdText);
      errorText.getClass();
      errorText.setVisibility(View.VISIBLE);
      errorText.setText(activity.getString(R.string.setting630) + ": " + MainService.errorCount3);
    } else {
      updateInfoText.getClass();
      updateInfoText.setVisibility(View.GONE);
      errorText.getClass();
      errorText.setVisibility(View.GONE);
    }
    autoCheckUpdateBox = (CheckBox) rootView.findViewById(R.id.checkBox_autocheck_update);
    autoCheckUpdateBox.getClass();
    activity.getClass();
    // Missing preferences default to checked here, while the two boxes below default to unchecked.
    boolean autocheckUpdate = ((Boolean) PreferenceStore.getPreference(activity, "autocheck_update", Boolean.TRUE)).booleanValue();
    autoCheckUpdateBox.setChecked(autocheckUpdate);
    autoCheckUpdateBox.getClass();
    // Every listener gets this fragment plus a byte tag, and each tag is distinct within its
    // listener class.
    autoCheckUpdateBox.setOnClickListener(new SettingClickListener2(this, (byte) 0));
    deleteCacheOnUpdateBox = (CheckBox) rootView.findViewById(R.id.checkBox_delete_cache_on_update);
    deleteCacheOnUpdateBox.getClass();
    activity.getClass();
    boolean deleteCacheOnUpdateAllow = ((Boolean) PreferenceStore.getPreference(activity, "delete_cache_on_update", Boolean.FALSE)).booleanValue();
    deleteCacheOnUpdateBox.setChecked(deleteCacheOnUpdateAllow);
    deleteCacheOnUpdateBox.getClass();
    deleteCacheOnUpdateBox.setOnClickListener(new SettingClickListener2(this, (byte) 1));
    autoCheckUpdateTestBox = (CheckBox) rootView.findViewById(R.id.checkBox_autocheck_update_test);
    autoCheckUpdateTestBox.getClass();
    // The returned Object is cast to Boolean and unboxed before use.
    boolean autocheckUpdateTest = (Boolean) ViewHelpers.showDialog(activity, activity, "autocheck_update_test", Boolean.FALSE);
    autoCheckUpdateTestBox.setChecked(autocheckUpdateTest);
    autoCheckUpdateTestBox.getClass();
    autoCheckUpdateTestBox.setOnClickListener(new SettingClickListener2(this, (byte) 2));
    Button buttonSendLog = (Button) rootView.findViewById(R.id.buttonSendLog);
    buttonSendLog.getClass();
    // This touch handler also receives the button it is attached to.
    buttonSendLog.setOnTouchListener(new ButtonTouchHandler(buttonSendLog, this, (byte) 4));
    recAnalysButton = (Button) rootView.findViewById(R.id.button_rec_analys);
    recAnalysButton.getClass();
    recAnalysButton.setOnTouchListener(new SettingTouchListener(this, (byte) 0));
    checkUpdateButton = (Button) rootView.findViewById(R.id.button_check_update);
    checkUpdateButton.getClass();
    checkUpdateButton.setOnTouchListener(new SettingTouchListener(this, (byte) 1));
    checkUpdateTestButton = (Button) rootView.findViewById(R.id.button_check_update_test);
    checkUpdateTestButton.getClass();
    checkUpdateTestButton.setOnTouchListener(new SettingTouchListener(this, (byte) 2));
    updateLayout = (LinearLayout) rootView.findViewById(R.id.LL_update);
    VestaHelpers helper = AppFacade.helper;
    activity.getClass();
    helper.getClass();
    // The whole update section is hidden when the helper reports a store install.
    if (VestaHelpers.isInstalledFromStore(activity)) {
      updateLayout.getClass();
      updateLayout.setVisibility(View.GONE);
    }
    LinearLayout linearLayoutPrem = (LinearLayout) rootView.findViewById(R.id.linearLayoutPrem);
    linearLayoutPrem.getClass();
    linearLayoutPrem.setOnClickListener(new SettingClickListener2(this, (byte) 3));
    TextView information17 = sdcardText;
    information17.getClass();
    Object[] objArray18 = new Object[2];
    objArray18[0] = AboutFragment.this.getString(R.string.sdcard_vestagp);
    SpeedCameraHelper lock = MainService.lock;
    activity.getClass();
    lock.getClass();
    objArray18[1] = SpeedCameraHelper.getStoragePath(activity);
    // Shows the label and storage path separated by a space.
    TextUtils2.setFormattedTextNoLocale(objArray18, 2, "%s %s", information17);
    activity.getClass();
    // This check decides which premium branch runs: the allowed path shows a green label and an
    // expiry date, and the other shows a red label and hides the date.
    boolean isAllowedResult21 = CalculationMode.isAllowed(activity, PreferenceStore.fileContent, 26);
    if (isAllowedResult21) {
      premiumText.getClass();
      premiumText.setText(R.string.setting66);
      TextView premiumText23 = premiumText;
      premiumText23.getClass();
      // ARGB value of Color.GREEN.
      premiumText23.setTextColor(-16711936);
      TextView information24 = dateText;
      information24.getClass();
      Object[] objArray25 = new Object[3];
      objArray25[0] = AboutFragment.this.getString(R.string.setting202);
      long nextMax = OtherFunctionPack.dailyLong;
      // SimpleDateFormat accepts a Long as epoch milliseconds and formats it in the default time
      // zone, for example as day, month and year joined by dots.
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
      String formattedDate = dateFormat.format(Long.valueOf(nextMax));
      formattedDate.getClass();
      objArray25[1] = formattedDate;
      objArray25[2] = AboutFragment.this.getString(R.string.task27);
      TextUtils2.setFormattedTextNoLocale(objArray25, 3, "%s %s %s", information24);
      // Only mode 2 checks the remaining time; any other mode falls to the else branch and shows
      // the expired-style status.
      boolean eq27 = MainService.alertMode == 2;
      if (eq27) {
        statusText.getClass();
        statusText.setVisibility(View.GONE);
        premiumText.getClass();
        premiumText.setText(AboutFragment.this.getString(R.string.setting66));
        // Example: an expiry 10 days ahead gives 864000000 ms, which passes the 30-day test below
        // and shows the warning.
        long difference28 = OtherFunctionPack.dailyLong - System.currentTimeMillis();
        // at most 30 days left
        boolean le29 = difference28 <= 2592000000L;
        if (le29) {
          statusText.getClass();
          statusText.setVisibility(View.VISIBLE);
          statusText.getClass();
          statusText.setText(R.string.setting198);
          premiumText.getClass();
          ResourceUtils.setTextParts(getString(R.string.setting66), "\n", getString(R.string.setting171), premiumText);
        }
        // An expiry already in the past also makes the difference negative and passes the 30-day
        // test, so both blocks run and this one replaces the warning status text.
        boolean gt31 = OtherFunctionPack.dailyLong < System.currentTimeMillis();
        if (gt31) {
          // Writing this shared static means later views, which read alertMode, see a value other
          // than 2 and take the else path.
          MainService.alertMode = 1;
          statusText.getClass();
          statusText.setVisibility(View.VISIBLE);
          statusText.getClass();
          statusText.setText(R.string.setting252);
          premiumText.getClass();
          ResourceUtils.setTextParts(getString(R.string.setting66), "\n", getString(R.string.setting171), premiumText);
        }
      } else {
        // Same texts as the expiry case, without changing alertMode.
        statusText.getClass();
        statusText.setVisibility(View.VISIBLE);
        statusText.getClass();
        statusText.setText(R.string.setting252);
        premiumText.getClass();
        ResourceUtils.setTextParts(getString(R.string.setting66), "\n", getString(R.string.setting171), premiumText);
      }
    } else {
      premiumText.getClass();
      ResourceUtils.setTextParts(getString(R.string.setting67), "\n", getString(R.string.setting171), premiumText);
      TextView premiumText32 = premiumText;
      premiumText32.getClass();
      // ARGB value of Color.RED.
      premiumText32.setTextColor(-65536);
      TextView information33 = dateText;
      information33.getClass();
      information33.setVisibility(View.GONE);
    }
    // Must run after the premium block, since it appends a second line to whatever premiumText
    // already holds.
    boolean appPremium = NetworkUtils.isOnline;
    if (appPremium) {
      Object[] formatArgs = new Object[2];
      premiumText.getClass();
      String info34 = premiumText.getText().toString();
      formatArgs[0] = info34;
      formatArgs[1] = AboutFragment.this.getString(R.string.setting269);
      TextView premiumText35 = premiumText;
      premiumText35.getClass();
      TextUtils2.setFormattedTextNoLocale(formatArgs, 2, "%s\n%s", premiumText35);
    }
    TextView versionText36 = versionText;
    versionText36.getClass();
    Object[] versionArgs = new Object[2];
    versionArgs[0] = AboutFragment.this.getString(R.string.string74);
    versionArgs[1] = "3.0b.111209";
    TextUtils2.setFormattedTextNoLocale(versionArgs, 2, "%s: %s", versionText36);
    TextView privacyTextView = privacyText;
    privacyTextView.getClass();
    String htmlText37 = "<a href=https://vendor.example/privacy.php>Политика конфиденциальности</a>";
    // Html.fromHtml turns the anchor markup into a styled, spanned link.
    privacyTextView.setText(Html.fromHtml(htmlText37));
    TextView privacyText38 = privacyText;
    privacyText38.getClass();
    // Without LinkMovementMethod the link span is displayed but taps do not open it.
    privacyText38.setMovementMethod(LinkMovementMethod.getInstance());
    TextView archiveTextView = archiveText;
    archiveTextView.getClass();
    String htmlText40 = "<a href=https://vendor.example/download/Описание%20настроек.zip>Скачать архив документации</a>";
    archiveTextView.setText(Html.fromHtml(htmlText40));
    TextView archiveText41 = archiveText;
    archiveText41.getClass();
    archiveText41.setMovementMethod(LinkMovementMethod.getInstance());
    // Listeners created above keep a reference to this fragment.
    return rootView;
  }
}
