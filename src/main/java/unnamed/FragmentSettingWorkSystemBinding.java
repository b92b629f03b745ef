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

  /** The buttonIgnorBattery5 view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu16;

  /** The buttonIgnorBattery6 view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu31;

  /** The buttonIgnorBattery7 view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu32;

  /** The buttonClearCache view, under the name TileClickListener uses. */
  @NonNull
  public final Button frameLayoutBack;

  /** The checkBoxDelCache view, under the name TileClickListener uses. */
  @NonNull
  public final CheckBox imgMenu51;

  /** The checkBoxDelExtcache view, under the name TileClickListener uses. */
  @NonNull
  public final CheckBox imgMenu53;

  /** The checkBoxRestartCache view, under the name TileClickListener uses. */
  @NonNull
  public final CheckBox imgMenu54;

  /** The buttonExport view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu24;

  /** The buttonImport view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu4;

  /** The buttonResetDay view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu10;

  /** The buttonHome view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu33;

  /** The buttonUsage view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu50;

  /** The buttonNotif view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu44;

  /** The buttonResetCvt view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu49;

  /** The buttonOverlay view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu45;

  /** The buttonDevelopment view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu37;

  /** The buttonMenuAndroid view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu43;

  /** The buttonIgnorBattery view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu19;

  /** The buttonIgnorBattery2 view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu25;

  /** The buttonIgnorBattery3 view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu27;

  /** The buttonIgnorBattery4 view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu28;

  /** The buttonIgnorBattery0 view, under the name TileClickListener uses. */
  @NonNull
  public final Button imgMenu22;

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
    this.imgMenu16 = buttonIgnorBattery5;
    this.imgMenu31 = buttonIgnorBattery6;
    this.imgMenu32 = buttonIgnorBattery7;
    this.frameLayoutBack = buttonClearCache;
    this.imgMenu51 = checkBoxDelCache;
    this.imgMenu53 = checkBoxDelExtcache;
    this.imgMenu54 = checkBoxRestartCache;
    this.imgMenu24 = buttonExport;
    this.imgMenu4 = buttonImport;
    this.imgMenu10 = buttonResetDay;
    this.imgMenu33 = buttonHome;
    this.imgMenu50 = buttonUsage;
    this.imgMenu44 = buttonNotif;
    this.imgMenu49 = buttonResetCvt;
    this.imgMenu45 = buttonOverlay;
    this.imgMenu37 = buttonDevelopment;
    this.imgMenu43 = buttonMenuAndroid;
    this.imgMenu19 = buttonIgnorBattery;
    this.imgMenu25 = buttonIgnorBattery2;
    this.imgMenu27 = buttonIgnorBattery3;
    this.imgMenu28 = buttonIgnorBattery4;
    this.imgMenu22 = buttonIgnorBattery0;
  }
}
