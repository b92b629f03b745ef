/*
 * Turns each broadcast for the action "timer_UI_main" into view updates on a Main_multi_screen_2
 * activity. The string extra picks the branch. Turn and door ticks set a shared field on
 * MainService or CalculationMode and then call the activity's matching update method. Light ticks
 * call updateLightState. Flash ticks run the large refresh: blinking warnings, panel values, the
 * music panel, and the blocks limited to once a second and once a minute. Every value is read from
 * static fields of MainService, MediaNotificationService and CarDashboardFragment2 and from the
 * Setting entries of VestaXR.weatherItems, then written into the activity's public view and flag
 * fields. The activity creates an instance in onResume and unregisters it in onPause or
 * exitToLauncher, so nothing here runs while it is paused.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import unnamed.CalculationMode;
import unnamed.CarDashboardFragment2;
import unnamed.ContextColors;
import unnamed.CoroutineUtils;
import unnamed.ResourceUtils;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.TimeConverter;
import unnamed.ValueUtils;
import unnamed.VestaHelpers;

/**
 * The activity registers this receiver without a Handler, so onReceive runs on the main thread,
 * which is what lets every branch change views directly without posting.
 */
public final class Main_multi_screen_2$onResume$1 extends BroadcastReceiver {

    /**
     * The activity whose public views, highlight flags and timestamps every branch reads and
     * writes. It is fixed at construction, and onResume builds a new receiver for each
     * registration.
     */
    public final Main_multi_screen_2 activity;

    public Main_multi_screen_2$onResume$1(Main_multi_screen_2 activity) {
        super();
        this.activity = activity;
    }

    // The extra names which part of the screen the timer wants refreshed.
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The extra uses the same key as the action. If the extra is missing, the value is null
        // and nothing happens; any value that no case matches falls to default and also does
        // nothing.
        String action = intent.getStringExtra("timer_UI_main");
        if (action != null) {
            // Switching on hashCode picks a case cheaply. Each case still calls equals because two
            // different strings can share a hash; on a mismatch the case breaks out and nothing is
            // updated.
            switch (action.hashCode()) {
                case -1492137590:
                    action.equals("timer_UI_main");
                    break;

                case -1491909554:
                    if (action.equals("timer_UI_turn")) {
                        // The shared tick counter is incremented once per turn broadcast, before
                        // the icons are toggled.
                        MainService.turnTickCount++;
                        this.activity.updateTurnSignals();
                        return;
                    }
                    break;

                case 980486356:
                    if (action.equals("timer_UI_doors")) {
                        // The shared flag is raised before the redraw, and nothing in this
                        // receiver clears it again.
                        CalculationMode.doorsChanged = true;
                        this.activity.updateDoorsState();
                        return;
                    }
                    break;
                case 982230591:
                    if (!action.equals("timer_UI_flash")) {
                        break;
                    }

                    // The labeled block gives a fast path. When entries 37, 38 and 39 are all off
                    // and neither MainService airbag flag is set, every warning button is hidden
                    // and break warnings skips the per-indicator toggling below. If any one of
                    // them is active, every indicator goes through its own toggle-or-hide step
                    // instead.
                    Setting item;
                    warnings: {
                        item = (Setting) VestaXR.weatherItems.get(37);
                        if (!item.isOn()) {
                            item = (Setting) VestaXR.weatherItems.get(38);
                            if (!item.isOn() && !MainService.airbagWarning) {

                                item = (Setting) VestaXR.weatherItems.get(39);
                                if (!item.isOn() && !MainService.passengerAirbagWarning) {
                                    // The passenger airbag button is hidden only from VISIBLE, so
                                    // an INVISIBLE one stays INVISIBLE. The belt and handbrake
                                    // buttons go GONE from either VISIBLE or INVISIBLE.
                                    if (this.activity.passengerAirbagButton.getVisibility() == View.VISIBLE) {
                                        this.activity.passengerAirbagButton.setVisibility(View.GONE);
                                    }

                                    if (this.activity.leftBeltButton.getVisibility() != View.GONE) {
                                        this.activity.leftBeltButton.setVisibility(View.GONE);
                                    }

                                    if (this.activity.rightBeltButton.getVisibility() != View.GONE) {
                                        this.activity.rightBeltButton.setVisibility(View.GONE);
                                    }

                                    if (this.activity.handbrakeButton.getVisibility() != View.GONE) {
                                        this.activity.handbrakeButton.setVisibility(View.GONE);
                                    }

                                    // While entry 43 is on, the airbag button is left exactly as
                                    // it is here. Only with entry 43 off is a visible airbag
                                    // button hidden.
                                    item = (Setting) VestaXR.weatherItems.get(43);
                                    if (!item.isOn()) {
                                        if (this.activity.airbagButton.getVisibility() == View.VISIBLE) {
                                            this.activity.airbagButton.setVisibility(View.GONE);
                                        }
                                    }
                                    break warnings;
                                }
                            }
                        }

                        // Each active warning flips between VISIBLE and INVISIBLE on every flash
                        // broadcast, so one on-off cycle takes two broadcasts. INVISIBLE keeps the
                        // button's layout space, so neighbours do not shift while it blinks. A
                        // GONE button counts as not VISIBLE and turns VISIBLE on the first tick.
                        if (MainService.passengerAirbagWarning) {
                            this.activity.passengerAirbagButton.setVisibility((this.activity.passengerAirbagButton.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE);
                        } else if (this.activity.passengerAirbagButton.getVisibility() == View.VISIBLE) {
                            this.activity.passengerAirbagButton.setVisibility(View.GONE);
                        }

                        // Entries 37, 38 and 39 drive the left belt, right belt and handbrake
                        // buttons with the same pattern: toggle while on, forced GONE from any
                        // shown state while off.
                        item = (Setting) VestaXR.weatherItems.get(37);
                        if (item.isOn()) {
                            this.activity.leftBeltButton.setVisibility((this.activity.leftBeltButton.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE);
                        } else if (this.activity.leftBeltButton.getVisibility() != View.GONE) {
                            this.activity.leftBeltButton.setVisibility(View.GONE);
                        }

                        item = (Setting) VestaXR.weatherItems.get(38);
                        if (item.isOn()) {
                            this.activity.rightBeltButton.setVisibility((this.activity.rightBeltButton.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE);
                        } else if (this.activity.rightBeltButton.getVisibility() != View.GONE) {
                            this.activity.rightBeltButton.setVisibility(View.GONE);
                        }

                        // With MainService.airbagWarning clear, entry 43 again decides whether a
                        // visible airbag button is hidden or left alone, as in the fast path
                        // above.
                        if (MainService.airbagWarning) {
                            this.activity.airbagButton.setVisibility((this.activity.airbagButton.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE);
                        } else {
                            item = (Setting) VestaXR.weatherItems.get(43);
                            if (!item.isOn() && this.activity.airbagButton.getVisibility() == View.VISIBLE) {
                                this.activity.airbagButton.setVisibility(View.GONE);
                            }
                        }

                        item = (Setting) VestaXR.weatherItems.get(39);
                        if (item.isOn()) {
                            this.activity.handbrakeButton.setVisibility((this.activity.handbrakeButton.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE);
                        } else if (this.activity.handbrakeButton.getVisibility() != View.GONE) {
                            this.activity.handbrakeButton.setVisibility(View.GONE);
                        }

                    }

                    // Entry 14 is divided by MainService.speedLimitValue, passed through
                    // TimeConverter.roundToStep and multiplied back by the same value. The shown
                    // odometer figure is therefore expressed in units of that divisor, whatever
                    // rounding roundToStep applies.
                    TextView odometer = this.activity.odometerText;
                    item = (Setting) VestaXR.weatherItems.get(14);
                    odometer.setText(String.valueOf(TimeConverter.roundToStep(item.value / MainService.speedLimitValue) * MainService.speedLimitValue));

                    // Entry 18 is shown with one decimal. It counts as out of range at 14.6 and
                    // above or below 12.0. Because 14.6 is a double literal, the value is widened
                    // to double before that comparison.
                    TextView pressure = this.activity.pressureText;
                    item = (Setting) VestaXR.weatherItems.get(18);
                    pressure.setText(item.formatValue(1));
                    item = (Setting) VestaXR.weatherItems.get(18);
                    boolean outOfRange = item.value >= 14.6;
                    if (!outOfRange) {
                        item = (Setting) VestaXR.weatherItems.get(18);
                        outOfRange = item.value < 12.0F;
                    }
                    // panel2RightHighlighted is true while the plain background is set and false
                    // while back_red is set, so a background resource is applied only when the
                    // state flips. The flag starts false, so the first in-range tick clears the
                    // background and sets it true.
                    if (!outOfRange) {
                        if (!this.activity.panel2RightHighlighted) {
                            this.activity.pressureText.setBackgroundResource(0);
                            this.activity.panel2RightHighlighted = true;
                        }
                    } else if (this.activity.panel2RightHighlighted) {
                        this.activity.pressureText.setBackgroundResource(R.drawable.back_red);
                        this.activity.panel2RightHighlighted = false;
                    }

                    // The speed is truncated to an int. Below 20 selects the two-part trip caption
                    // and above 20 the single caption; at exactly 20 neither block runs and the
                    // current caption stays. showNewTrip records which caption is up, so each text
                    // is set once per crossing.
                    if ((int) MainService.currentSpeed2 < 20 && this.activity.showNewTrip) {
                        this.activity.avgConsumptionText.setTextColor(this.activity.getResources().getColor(R.color.white, null));
                        TextUtils2.setFormattedTextNoLocale(new Object[]{this.activity.getResources().getString(R.string.new_4), this.activity.getResources().getString(R.string.can1)}, 2, "%s, %s", this.activity.tripText);
                        this.activity.showNewTrip = false;
                    }

                    if ((int) MainService.currentSpeed2 > 20 && !this.activity.showNewTrip) {
                        this.activity.avgConsumptionText.setTextColor(this.activity.getResources().getColor(R.color.white, null));
                        this.activity.tripText.setText(this.activity.getResources().getString(R.string.new_4));
                        this.activity.showNewTrip = true;
                    }

                    // The consumption formula switches at 20. Below it,
                    // SpeedCameraHelper.getSpeedScale() is shown as is; otherwise it is scaled per
                    // 100 of speed. For example, a scale of 0.8 at a speed of 40 shows 0.8 * 100 /
                    // 40 = "2.00". The divisor is the untruncated currentSpeed2, which is at least
                    // 20 in that branch, so it is never zero.
                    int speed = (int) MainService.currentSpeed2;

                    if (speed < 20) {
                        TextUtils2.setFormattedTextNoLocale(new Object[]{SpeedCameraHelper.getSpeedScale()}, 1, "%.2f", this.activity.avgConsumptionText);
                    } else {
                        TextUtils2.setFormattedTextNoLocale(new Object[]{SpeedCameraHelper.getSpeedScale() * 100.0F / MainService.currentSpeed2}, 1, "%.2f", this.activity.avgConsumptionText);
                    }

                    // The music panel is updated only when MainService.broadcastEnabled, which
                    // onCreate computes once. Playback state 3 updates the panel fully. State 2
                    // only shows it and refreshes the art. Any other state hides a visible panel.
                    // A GONE panel, as onCreate leaves it when the music panel is off, is never
                    // shown here, because only INVISIBLE is switched to VISIBLE.
                    if (MainService.broadcastEnabled) {
                        if (MediaNotificationService.playbackState == 3) {
                            if (this.activity.musicLayout.getVisibility() == View.INVISIBLE) {
                                this.activity.musicLayout.setVisibility(View.VISIBLE);
                            }

                            // Max and progress are reset whenever the current progress differs
                            // from the duration. The style branches further down may then
                            // overwrite the progress again on the same tick.
                            if (this.activity.progressBar.getProgress() != MediaNotificationService.duration) {
                                this.activity.progressBar.setMax((int) MediaNotificationService.duration);
                                this.activity.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                            }

                            boolean hasAdditionalInfo = MediaNotificationService.pausedByUser;

                            // Text, timing and the album art check all run only when the title or
                            // the artist is non-empty. When both are empty the panel keeps
                            // whatever it showed before.
                            if (MediaNotificationService.title.length() != 0 || MediaNotificationService.artist.length() != 0) {
                                // An artist equal to "MHz" selects the two-line title-and-artist
                                // text with the time texts blanked. Any other artist is shown
                                // alone, followed by the time display chosen by progressBarStyle.
                                boolean isRadio = MediaNotificationService.artist.equals("MHz");
                                if (!isRadio) {
                                    TextUtils2.setFormattedTextNoLocale(new Object[]{MediaNotificationService.artist}, 1, "%s", this.activity.songTitleText);

                                    if (CarDashboardFragment2.showTimeProgress) {
                                        // Styles 1 and 2 count up: the elapsed text and the bar
                                        // show lastTimestamp. Styles 3 and 4 count down: both show
                                        // duration minus lastTimestamp, so a duration of 200000
                                        // with a timestamp of 50000 puts 150000 on the bar.
                                        // onCreate rotates the bar 180 degrees for styles 2 and 4,
                                        // so within each pair only the fill direction differs. Any
                                        // other style leaves text and bar as set above.
                                        int style = CarDashboardFragment2.progressBarStyle;
                                        if (style != 1 && style != 2) {
                                            if (style == 3 || style == 4) {
                                                if (CarDashboardFragment2.showTimeMusic) {
                                                    // In the count-down styles, songElapsedTimeText
                                                    // holds the remaining time rather than the elapsed
                                                    // time, while songTotalTimeText still shows the full
                                                    // duration.
                                                    TextUtils2.setFormattedTextNoLocale(new Object[]{TaskUtils.formatDurationDaysHms(MediaNotificationService.duration - MediaNotificationService.lastTimestamp)}, 1, "%s", this.activity.songElapsedTimeText);
                                                    TextUtils2.setFormattedTextNoLocale(new Object[]{TaskUtils.formatDurationDaysHms(MediaNotificationService.duration)}, 1, "%s", this.activity.songTotalTimeText);
                                                }

                                                this.activity.progressBar.setProgress((int) (MediaNotificationService.duration - MediaNotificationService.lastTimestamp));
                                            }
                                        } else {
                                            if (CarDashboardFragment2.showTimeMusic) {
                                                TextUtils2.setFormattedTextNoLocale(new Object[]{TaskUtils.formatDurationDaysHms(MediaNotificationService.lastTimestamp)}, 1, "%s", this.activity.songElapsedTimeText);
                                                TextUtils2.setFormattedTextNoLocale(new Object[]{TaskUtils.formatDurationDaysHms(MediaNotificationService.duration)}, 1, "%s", this.activity.songTotalTimeText);
                                            }

                                            this.activity.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                                        }
                                    }
                                } else {
                                    TextUtils2.setFormattedTextNoLocale(new Object[]{MediaNotificationService.title, MediaNotificationService.artist}, 2, "%s\n%s", this.activity.songTitleText);

                                    if (CarDashboardFragment2.showTimeMusic) {
                                        this.activity.songElapsedTimeText.setText("");
                                        this.activity.songTotalTimeText.setText("");
                                    }
                                }

                                // The cache is updated even when building fails and the default
                                // image is used. A failing art is therefore not retried until
                                // MediaNotificationService.albumArt changes.
                                if (!ValueUtils.areEqual(MediaNotificationService.albumArt, this.activity.lastAlbumArt)) {
                                    try {
                                        // The bitmap is built from the activity, 128,
                                        // vesta_menu_rx and the current art. A
                                        // NullPointerException while building falls back to the
                                        // vestaxr128 resource.
                                        this.activity.albumArtIcon.setImageBitmap(CoroutineUtils.buildAlbumBitmap(this.activity, 128, R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                                    } catch (NullPointerException e) {
                                        this.activity.albumArtIcon.setImageBitmap(BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.vestaxr128));
                                    }

                                    this.activity.lastAlbumArt = MediaNotificationService.albumArt;
                                }
                            }
                        } else {
                            // The two state checks are separate ifs. Any state other than 2 hides
                            // a visible panel. State 2 shows an INVISIBLE panel and refreshes the
                            // art through the same lastAlbumArt cache as the playing branch,
                            // without touching the text or the progress.
                            if (MediaNotificationService.playbackState != 2) {
                                if (this.activity.musicLayout.getVisibility() == View.VISIBLE) {
                                    this.activity.musicLayout.setVisibility(View.INVISIBLE);
                                }
                            }

                            if (MediaNotificationService.playbackState == 2) {
                                if (this.activity.musicLayout.getVisibility() == View.INVISIBLE) {
                                    this.activity.musicLayout.setVisibility(View.VISIBLE);
                                }
                                if (!ValueUtils.areEqual(MediaNotificationService.albumArt, this.activity.lastAlbumArt)) {
                                    try {
                                        this.activity.albumArtIcon.setImageBitmap(CoroutineUtils.buildAlbumBitmap(this.activity, 128, R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                                    } catch (NullPointerException e) {
                                        this.activity.albumArtIcon.setImageBitmap(BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.vestaxr128));
                                    }

                                    this.activity.lastAlbumArt = MediaNotificationService.albumArt;
                                }
                            }
                        }
                    }

                    // This block runs at most once a second. lastUiUpdateMillis is stamped only at
                    // its end, and onCreate resets it to 0, so the first flash broadcast after
                    // creation runs the block at once.
                    if (System.currentTimeMillis() - this.activity.lastUiUpdateMillis >= 1000L) {
                        int lastIcon = this.activity.lastThemeIcon;
                        // The network icon is reapplied only when the resource id differs from the
                        // one stored in lastThemeIcon, which avoids reloading the same image every
                        // second.
                        if (lastIcon != VestaHelpers.getNetworkIconRes(this.activity)) {
                            this.activity.connectWifiButton.setImageResource(VestaHelpers.getNetworkIconRes(this.activity));
                            this.activity.lastThemeIcon = VestaHelpers.getNetworkIconRes(this.activity);
                        }
                        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, so any other
                        // orientation calls exitToLauncher, which also unregisters this receiver.
                        // The rest of the block still runs for the current broadcast.
                        if (this.activity.getResources().getConfiguration().orientation != 1) {
                            this.activity.exitToLauncher();
                        }

                        // Fourteen buttons are passed, followed by two null slots that make up the
                        // sixteen-element array.
                        ImageButton[] buttons = new ImageButton[]{
                                this.activity.espButton, this.activity.alarmButton, this.activity.omalButton,
                                this.activity.oilLowButton, this.activity.wheelAirLeakButton, this.activity.conditionButton,
                                this.activity.rearLeftSeatHeatButton, this.activity.rearRightSeatHeatButton, this.activity.airbagButton,
                                this.activity.taskButton, this.activity.leftHeatingButton, this.activity.rightHeatingButton,
                                this.activity.batteryLowButton, this.activity.keyAutoButton, null, null};
                        VestaHelpers.updateIconButtons(buttons);

                        // Entry 53 takes precedence over entry 52. With 53 on, the icon shows
                        // vent_speed2 and its rotation target advances 90 degrees per second. With
                        // only 52 on, it shows vent_speed1 and advances 30. With neither, the icon
                        // is hidden. The animation goes to the angle stored before the increment,
                        // so for 53 the targets run 0, 90, 180 and so on; the field keeps growing
                        // rather than wrapping.
                        item = (Setting) VestaXR.weatherItems.get(53);
                        if (item.isOn()) {
                            this.activity.engineTempIcon.setImageResource(R.drawable.vent_speed2);
                            this.activity.setButtonsVisibility(true, this.activity.engineTempIcon);
                            this.activity.engineTempIcon.animate().rotation(this.activity.ventRotationAngle);
                            this.activity.ventRotationAngle += 90;
                        } else {
                            item = (Setting) VestaXR.weatherItems.get(52);
                            boolean slowOn = item.isOn();
                            ImageButton ventIcon = this.activity.engineTempIcon;
                            if (slowOn) {
                                ventIcon.setImageResource(R.drawable.vent_speed1);
                                this.activity.setButtonsVisibility(true, this.activity.engineTempIcon);
                                this.activity.engineTempIcon.animate().rotation(this.activity.ventRotationAngle);
                                this.activity.ventRotationAngle += 30;
                            } else {
                                this.activity.setButtonsVisibility(false, ventIcon);
                            }
                        }

                        // While MainService.nightMode is set, the battery warning button is shown,
                        // and warningStartMillis is stamped only when the button moves from GONE
                        // to VISIBLE. After more than 60000 ms the flag is cleared here, and the
                        // next once-a-second tick hides the button.
                        if (MainService.nightMode) {
                            if (this.activity.batteryWarnButton.getVisibility() == View.GONE) {
                                this.activity.batteryWarnButton.setVisibility(View.VISIBLE);
                                this.activity.warningStartMillis = System.currentTimeMillis();
                            }

                            if (System.currentTimeMillis() - this.activity.warningStartMillis > 60000L) {
                                MainService.nightMode = false;
                            }
                        } else if (this.activity.batteryWarnButton.getVisibility() == View.VISIBLE) {
                            this.activity.batteryWarnButton.setVisibility(View.GONE);
                        }

                        // The gear text and entry 13 are refreshed only when the gearbox label
                        // differs from the same literal onCreate tests. When it matches, onCreate
                        // hides gearText and extraLayout2.
                        if (!ValueUtils.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
                            this.activity.gearText.setText(MainService.prefixP);

                            item = (Setting) VestaXR.weatherItems.get(13);
                            // Positive temperatures get an explicit plus sign after truncation to
                            // int: 85.7 shows "+85°C", -3.2 shows "-3°C", and 0.4 truncates to 0
                            // and shows "0°C".
                            if ((int) item.value > 0) {
                                Object[] args = new Object[1];
                                args[0] = (int) ((Setting) VestaXR.weatherItems.get(13)).value;
                                TextUtils2.setFormattedTextNoLocale(args, 1, "+%d\u00b0C", this.activity.extraValue2Text);
                            } else {
                                Object[] args = new Object[1];
                                args[0] = (int) ((Setting) VestaXR.weatherItems.get(13)).value;
                                TextUtils2.setFormattedTextNoLocale(args, 1, "%d\u00b0C", this.activity.extraValue2Text);
                            }

                            this.activity.extraValue2Text.setBackgroundResource(VestaHelpers.getTempBackgroundRes(false));
                        }

                        // Entry 12 follows the same sign rule in extraValue1Text and is shown
                        // whatever the gearbox label is.
                        item = (Setting) VestaXR.weatherItems.get(12);
                        if ((int) item.value > 0) {
                            Object[] args = new Object[1];
                            args[0] = (int) ((Setting) VestaXR.weatherItems.get(12)).value;
                            TextUtils2.setFormattedTextNoLocale(args, 1, "+%d\u00b0C", this.activity.extraValue1Text);
                        } else {
                            Object[] args = new Object[1];
                            args[0] = (int) ((Setting) VestaXR.weatherItems.get(12)).value;
                            TextUtils2.setFormattedTextNoLocale(args, 1, "%d\u00b0C", this.activity.extraValue1Text);
                        }

                        // updateTempLabel runs only when MainService.sensorReady, matching
                        // onCreate hiding the third extra panel otherwise. A NullPointerException
                        // from it, such as a null MainService.carModel failing at hashCode, is
                        // swallowed so the remaining updates still run.
                        try {
                            if (MainService.sensorReady) {
                                this.activity.updateTempLabel();
                            }
                        } catch (NullPointerException e) {
                        }

                        // Any entry 40 value that truncates to a nonzero int tints the panel icon
                        // orange at full opacity. Otherwise the icon is dimmed to the hint colour
                        // at 0.3 alpha.
                        item = (Setting) VestaXR.weatherItems.get(40);
                        if ((int) item.value != 0) {
                            this.activity.panel1Icon.setColorFilter(ContextColors.getColor(this.activity, R.color.orange1));
                            this.activity.panel1Icon.setAlpha(1.0F);
                        } else {
                            this.activity.panel1Icon.setColorFilter(ContextColors.getColor(this.activity, R.color.hint));
                            this.activity.panel1Icon.setAlpha(0.3F);
                        }

                        item = (Setting) VestaXR.weatherItems.get(7);
                        float range = item.value;
                        TextView rangeView = this.activity.rangeText;
                        // Above 50, the range shows the infinity sign; otherwise it shows entry 7
                        // with one decimal. rangeText is null-checked here, unlike the other views
                        // in this block.
                        if (range > 50.0F) {
                            if (rangeView != null) {
                                rangeView.setText("\u221e");
                            }
                        } else if (rangeView != null) {
                            item = (Setting) VestaXR.weatherItems.get(7);
                            rangeView.setText(item.formatValue(1));
                        }

                        TextView voltage = this.activity.voltageText;
                        item = (Setting) VestaXR.weatherItems.get(1);
                        voltage.setText(item.formatValue(1));
                        item = (Setting) VestaXR.weatherItems.get(1);
                        // At or below MainService.percentThreshold the voltage text gets back_red.
                        // panel2LeftHighlighted follows the same convention as
                        // panel2RightHighlighted: true while plain, false while red.
                        if (item.value <= MainService.percentThreshold) {
                            if (this.activity.panel2LeftHighlighted) {
                                this.activity.voltageText.setBackgroundResource(R.drawable.back_red);
                                this.activity.panel2LeftHighlighted = false;
                            }
                        } else if (!this.activity.panel2LeftHighlighted) {
                            this.activity.voltageText.setBackgroundResource(0);
                            this.activity.panel2LeftHighlighted = true;
                        }

                        item = (Setting) VestaXR.weatherItems.get(5);
                        // An entry 5 value that truncates above 1000 shows the infinity sign.
                        // Exactly 1000 still shows the number with no decimals.
                        if ((int) item.value > 1000) {
                            this.activity.fuelRemainText.setText("\u221e");
                        } else {
                            item = (Setting) VestaXR.weatherItems.get(5);
                            this.activity.fuelRemainText.setText(item.formatValue(0));
                        }

                        // showTotalMileage, read from preferences in onCreate, chooses between
                        // entry 0 with no decimals and the difference of entries 0 and 10 with one
                        // decimal. For example, 12345.0 and 12000.0 show "345.0".
                        if (this.activity.showTotalMileage) {
                            item = (Setting) VestaXR.weatherItems.get(0);
                            this.activity.averageSpeedText.setText(item.formatValue(0));
                        } else {
                            Setting total = (Setting) VestaXR.weatherItems.get(0);
                            float totalValue = total.value;
                            Setting trip = (Setting) VestaXR.weatherItems.get(10);
                            TextUtils2.setFormattedTextNoLocale(new Object[]{totalValue - trip.value}, 1, "%.1f", this.activity.averageSpeedText);
                        }

                        // Entry 17 is formatted with no decimals and labelled with its suffix.
                        // From 103 after truncation it gets back_red, so 102.9 stays plain and
                        // 103.0 is highlighted; panel1LeftHighlighted uses the same
                        // true-while-plain convention.
                        item = (Setting) VestaXR.weatherItems.get(17);
                        String status = item.formatValue(0);
                        Setting statusItem = (Setting) VestaXR.weatherItems.get(17);
                        ResourceUtils.setLabelText(status, statusItem.suffix, this.activity.statusText1);
                        item = (Setting) VestaXR.weatherItems.get(17);
                        if ((int) item.value >= 103) {
                            if (this.activity.panel1LeftHighlighted) {
                                this.activity.statusText1.setBackgroundResource(R.drawable.back_red);
                                this.activity.panel1LeftHighlighted = false;
                            }
                        } else if (!this.activity.panel1LeftHighlighted) {
                            this.activity.statusText1.setBackgroundResource(0);
                            this.activity.panel1LeftHighlighted = true;
                        }
                        this.activity.lastUiUpdateMillis = System.currentTimeMillis();
                    }

                    // This block runs at most once a minute. The fuel icon label comes from
                    // MainService.fuelLabel in fuel mode and from unitLabelA otherwise, and
                    // updateFuelIcon ignores a label that has not changed. lastFuelUpdateMillis
                    // starts at 0, so the first flash broadcast runs this block too.
                    if (System.currentTimeMillis() - this.activity.lastFuelUpdateMillis >= 60000L) {
                        if (MainService.fuelMode) {
                            this.activity.updateFuelIcon(MainService.fuelLabel);
                        } else {
                            this.activity.updateFuelIcon(MainService.unitLabelA);
                        }

                        this.activity.lastFuelUpdateMillis = System.currentTimeMillis();
                    }

                    break;

                case 987687781:
                    if (action.equals("timer_UI_light")) {
                        this.activity.updateLightState();
                        return;
                    }
                    break;

                case 1033082499:
                    action.equals("timer_UI_weather");
                    return;

                default:
                    break;
            }
        }
    }
}
