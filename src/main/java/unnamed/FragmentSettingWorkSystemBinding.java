package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

/**
 * Typed handles to the views of the fragment_setting_work_system layout. The fragment that inflates it looks the views up
 * and passes them here in its own argument order.
 */
public final class FragmentSettingWorkSystemBinding {
  /** The inflated root of fragment_setting_work_system. */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClearCache;

  @NonNull
  public final Button buttonDevelopment;

  @NonNull
  public final Button buttonExport;

  @NonNull
  public final Button buttonExportFlash;

  @NonNull
  public final Button buttonExportFlash2026;

  @NonNull
  public final Button buttonExportFlashAll;

  @NonNull
  public final Button buttonHome;

  @NonNull
  public final Button buttonIgnorBattery;

  @NonNull
  public final Button buttonIgnorBattery0;

  @NonNull
  public final Button buttonIgnorBattery2;

  @NonNull
  public final Button buttonIgnorBattery3;

  @NonNull
  public final Button buttonIgnorBattery4;

  @NonNull
  public final Button buttonIgnorBattery5;

  @NonNull
  public final Button buttonIgnorBattery6;

  @NonNull
  public final Button buttonIgnorBattery7;

  @NonNull
  public final Button buttonImport;

  @NonNull
  public final Button buttonImportFlash;

  @NonNull
  public final Button buttonImportFlash2026;

  @NonNull
  public final Button buttonImportFlashAll;

  @NonNull
  public final Button buttonMenuAndroid;

  @NonNull
  public final Button buttonNotif;

  @NonNull
  public final Button buttonOverlay;

  @NonNull
  public final Button buttonResetCvt;

  @NonNull
  public final Button buttonResetDay;

  @NonNull
  public final Button buttonUsage;

  @NonNull
  public final CheckBox checkBoxDelCache;

  @NonNull
  public final CheckBox checkBoxDelExtcache;

  @NonNull
  public final CheckBox checkBoxRestartCache;

  @NonNull
  public final LinearLayout linearLayoutCvt;

  @NonNull
  public final TextView textView17;

  /** Stores the views that the fragment inflating fragment_setting_work_system looked up, in its argument order. */
  public FragmentSettingWorkSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClearCache,
      @NonNull Button buttonDevelopment,
      @NonNull Button buttonExport,
      @NonNull Button buttonExportFlash,
      @NonNull Button buttonExportFlash2026,
      @NonNull Button buttonExportFlashAll,
      @NonNull Button buttonHome,
      @NonNull Button buttonIgnorBattery,
      @NonNull Button buttonIgnorBattery0,
      @NonNull Button buttonIgnorBattery2,
      @NonNull Button buttonIgnorBattery3,
      @NonNull Button buttonIgnorBattery4,
      @NonNull Button buttonIgnorBattery5,
      @NonNull Button buttonIgnorBattery6,
      @NonNull Button buttonIgnorBattery7,
      @NonNull Button buttonImport,
      @NonNull Button buttonImportFlash,
      @NonNull Button buttonImportFlash2026,
      @NonNull Button buttonImportFlashAll,
      @NonNull Button buttonMenuAndroid,
      @NonNull Button buttonNotif,
      @NonNull Button buttonOverlay,
      @NonNull Button buttonResetCvt,
      @NonNull Button buttonResetDay,
      @NonNull Button buttonUsage,
      @NonNull CheckBox checkBoxDelCache,
      @NonNull CheckBox checkBoxDelExtcache,
      @NonNull CheckBox checkBoxRestartCache,
      @NonNull LinearLayout linearLayoutCvt,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.buttonClearCache = buttonClearCache;
    this.buttonDevelopment = buttonDevelopment;
    this.buttonExport = buttonExport;
    this.buttonExportFlash = buttonExportFlash;
    this.buttonExportFlash2026 = buttonExportFlash2026;
    this.buttonExportFlashAll = buttonExportFlashAll;
    this.buttonHome = buttonHome;
    this.buttonIgnorBattery = buttonIgnorBattery;
    this.buttonIgnorBattery0 = buttonIgnorBattery0;
    this.buttonIgnorBattery2 = buttonIgnorBattery2;
    this.buttonIgnorBattery3 = buttonIgnorBattery3;
    this.buttonIgnorBattery4 = buttonIgnorBattery4;
    this.buttonIgnorBattery5 = buttonIgnorBattery5;
    this.buttonIgnorBattery6 = buttonIgnorBattery6;
    this.buttonIgnorBattery7 = buttonIgnorBattery7;
    this.buttonImport = buttonImport;
    this.buttonImportFlash = buttonImportFlash;
    this.buttonImportFlash2026 = buttonImportFlash2026;
    this.buttonImportFlashAll = buttonImportFlashAll;
    this.buttonMenuAndroid = buttonMenuAndroid;
    this.buttonNotif = buttonNotif;
    this.buttonOverlay = buttonOverlay;
    this.buttonResetCvt = buttonResetCvt;
    this.buttonResetDay = buttonResetDay;
    this.buttonUsage = buttonUsage;
    this.checkBoxDelCache = checkBoxDelCache;
    this.checkBoxDelExtcache = checkBoxDelExtcache;
    this.checkBoxRestartCache = checkBoxRestartCache;
    this.linearLayoutCvt = linearLayoutCvt;
    this.textView17 = textView17;
  }
}
