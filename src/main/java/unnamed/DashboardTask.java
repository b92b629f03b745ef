/*
 * Refreshes a car dashboard fragment (MainModernFragment) from shared readings in
 * VestaXR.weatherItems and flags on MainService and MediaNotificationService. Each task carries a
 * byte id that picks its work: ids 0 and 1 re-post tasks 2 and 3 onto the UI thread, 2 sets the
 * car images, 3 builds the centre clock, 4 writes a rounded reading to rpmText, 5 drives the turn
 * blinkers, and any other id runs the main refresh. The main refresh updates speed, clock and some
 * warning lights on every pass and throttles the rest with timestamps kept on the fragment (about
 * 1 s, 2 s, 15 s and 60 s). Flags on the fragment record which icon or style is showing, so most
 * resources are reassigned only when a state changes.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.session.PlaybackState;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.miririx.OtherFunctionPack;
import com.miririx.WeatherPack;

import java.io.File;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import kotlin.math.MathKt;

/**
 * Each instance does one fixed job chosen at construction; everything that must outlive a single
 * run is kept on the shared screen fragment, so a fresh task can be created for every post.
 */
public final class DashboardTask implements Runnable {

    @Override
    public final void run() {
        final MainModernFragment screen = this.screen;
        // case 2 sits after default but is still matched by its value; default takes every id
        // outside 0 to 5.
        switch (taskId) {
            case 0: {
                // Ids 0 and 1 touch no views themselves and only hand off to tasks 2 and 3 through
                // runOnUiThread, because Android views may only be changed on the main thread;
                // every other id changes views directly and so must already be running there.
                screen.activity.runOnUiThread(new DashboardTask(screen, (byte) 2));
                break;
            }
            case 1: {
                screen.activity.runOnUiThread(new DashboardTask(screen, (byte) 3));
                break;
            }
            case 3: {
                updateCenterClock();
                break;
            }
            case 4: {
                // Rounds reading 14 to the nearest multiple of speedLimitValue: a reading of 2347
                // with a step of 50 gives 2347 / 50 = 46.94, rounded to 47, times 50 = 2350.
                screen.rpmText.setText(String.valueOf((MathKt.roundToInt(VestaXR.weatherItems.get(14).value / MainService.speedLimitValue) * MainService.speedLimitValue)));
                break;
            }
            case 5: {
                updateBlinkers();
                break;
            }
            default: {
                // Speed is written on every pass, unlike most fields below, which wait for their
                // own interval.
                screen.speedText.setText(VestaXR.weatherItems.get(15).formatValue(0));
                if (screen.clockMode) {
                    // clockFormat has to yield at least three colon-separated integer fields
                    // (hours, minutes, seconds); only NullPointerException is caught below, so a
                    // parse problem here would not be absorbed.
                    screen.labels = screen.clockFormat.format(MainService.startDate).split(":");
                    final int hours = Integer.parseInt(screen.labels[0]);
                    final int minutes = Integer.parseInt(screen.labels[1]);
                    final int seconds = Integer.parseInt(screen.labels[2]);
                    try {
                        // The second hand at index 3 is created by updateCenterClock only when
                        // notificationsOn, which is why the same flag gates it here; the catch
                        // covers hand views that do not exist yet.
                        if (MainService.notificationsOn) screen.ImageView_carIconViews[3].setRotation(seconds * 6); // 360 / 60 = 6° per second
                        // The 0.1 step is the minute hand's 6° spread over 60 seconds, so 30
                        // minutes 15 seconds gives a base of 180° plus 15 steps of 0.1°.
                        ViewHelpers.setRotationLinear(seconds, 0.1f, minutes * 6, screen.ImageView_carIconViews[2]);
                        // The 0.5 step is 30° spread over 60 minutes; for 09:30 the base is 270°
                        // with 30 steps of 0.5°.
                        if (hours >= 0 && hours < 12) ViewHelpers.setRotationLinear(minutes, 0.5f, hours * 30, screen.ImageView_carIconViews[1]); // 360 / 12 = 30° per hour
                        // Afternoon hours are folded onto the 12-hour dial: 14:30 gives (14 - 12)
                        // * 30 = 60° as the base; hours outside 0 to 23 leave the hour hand
                        // untouched.
                        if (hours >= 12 && hours < 24) ViewHelpers.setRotationLinear(minutes, 0.5f, (hours - 12) * 30, screen.ImageView_carIconViews[1]);
                    } catch (final NullPointerException ignored) {
                    }
                } else screen.timeText.setText(screen.timeFormat.format(MainService.startDate));
                // The error-check button appears only after diagnostics have run for a full
                // second, because timestampFour is refreshed on every pass while they are off and
                // so marks the last pass before they started.
                if (MainService.isDiagRunning) {
                    if (System.currentTimeMillis() - screen.timestampFour >= 1000) screen.setButtonsVisible(true, screen.errorCheckButton);
                } else {
                    screen.setButtonsVisible(false, screen.errorCheckButton);
                    screen.timestampFour = System.currentTimeMillis();
                }
                // timestampTwo is reset only at the end of this block, so if anything in it
                // throws, the block is tried again on the next pass instead of waiting another 2
                // s.
                if (System.currentTimeMillis() - screen.timestampTwo > 2000L) {
                    // Item 18 is judged normal inside 12.6 to 14.5 and is shown on data13Text with
                    // the normal style, or white on red outside that range.
                    final boolean normal = LifecycleScopes.isInRange(12.6F, VestaXR.weatherItems.get(18).value, 14.5F);
                    // data13Text is restyled only when the range result differs from batteryOk;
                    // the normal branch leaves batteryOk false and the red branch leaves it true.
                    if (normal != screen.batteryOk) {
                        if (normal) {
                            screen.data13Text.setTextColor(screen.mainDataColor);
                            screen.data13Text.setBackgroundResource(0);
                            screen.batteryOk = false;
                        } else {
                            screen.data13Text.setTextColor(Color.WHITE);
                            screen.data13Text.setBackgroundResource(R.drawable.back_red_ya);
                            screen.batteryOk = true;
                        }
                    }
                    // flagSeven records that the battery warning icon is on the battery button.
                    // timestampFive marks when it was applied, and after 60 s batteryWarning is
                    // cleared, so the next pass restores the akky icon.
                    final boolean viewVisible = screen.flagSeven;
                    // Clearing the colour filter and tint mode before swapping the image lets the
                    // warning drawable show its own colours rather than the tint used on the
                    // normal icon.
                    if (MainService.batteryWarning) {
                        if (!viewVisible) {
                            screen.akkyLowButton.setColorFilter(null);
                            screen.akkyLowButton.setImageResource(R.drawable.warn_akku_2);
                            screen.akkyLowButton.setImageTintMode(null);
                            screen.flagSeven = true;
                            screen.timestampFive = System.currentTimeMillis();
                        }
                        // Because this block runs only about every 2 s, the warning can stay up to
                        // one extra interval past 60 s before the flag is cleared.
                        if (System.currentTimeMillis() - screen.timestampFive > 60000L) {
                            MainService.batteryWarning = false;
                        }
                    } else {
                        if (viewVisible) {
                            screen.flagSeven = false;
                            screen.akkyLowButton.setImageResource(R.drawable.akky);
                        }
                    }
                    // flagOne is true while the no_usb image is on screen, so each image is set
                    // once per change of isWeatherActive rather than every 2 s.
                    if (MainService.isWeatherActive) {
                        if (screen.flagOne) {
                            screen.usbImage.setImageResource(R.drawable.yes_usb);
                            screen.flagOne = false;
                        }
                    } else {
                        if (!screen.flagOne) {
                            screen.usbImage.setImageResource(R.drawable.no_usb);
                            screen.flagOne = true;
                        }
                    }
                    // These three buttons follow their sources directly on each 2-s pass, with no
                    // cached flag.
                    screen.setButtonsVisible(VestaXR.weatherItems.get(41).isOn(), screen.ImageButton_keyAutoButton);
                    screen.setButtonsVisible(MainService.dimmed, screen.ImageButton_alarmButton);
                    screen.setButtonsVisible(MainService.isAlternateMode, screen.ImageButton_OMALButton);
                    // For any gearbox label other than this value, gearText gets prefixP and the
                    // signed reading 13 with its temperature background.
                    if (!Objects.equals(MainService.gearboxLabel, "МКПП")) {
                        screen.gearText.setText(MainService.prefixP);
                        // Positive values get an explicit plus sign: 5 shows as "+5", -3 as "-3"
                        // and 0 as "0"; the reading is truncated to int first.
                        if ((int) VestaXR.weatherItems.get(13).value > 0) screen.TextView_data_2_2.setText(String.format("+%d", (int) VestaXR.weatherItems.get(13).value));
                        else screen.TextView_data_2_2.setText(String.format("%d", (int) VestaXR.weatherItems.get(13).value));
                        screen.TextView_data_2_2.setBackgroundResource(VestaHelpers.getTempBackgroundRes(false));
                    }
                    screen.data21Text.setText(VestaXR.weatherItems.get(17).formatValue(0));
                    // With timeoutSeconds = 70, readings 71 to 102 take this normal branch, 70 or
                    // less turn blue and 103 or more turn red; the normal style is applied only
                    // when entering this range, tracked by pendingFlag.
                    if (AppFacade.timeoutSeconds + 1 <= (int) VestaXR.weatherItems.get(17).value && (int) VestaXR.weatherItems.get(17).value < 103) {
                        if (!screen.pendingFlag) {
                            screen.data21Text.setTextColor(screen.mainDataColor);
                            screen.data21Text.setBackgroundResource(0);
                        }
                        screen.pendingFlag = true;
                    } else {
                        // When timeoutSeconds is below 102, 102 falls in the normal range above,
                        // so this test in practice catches 103 and up; the out-of-range styles are
                        // reapplied on every 2-s pass.
                        if ((int) VestaXR.weatherItems.get(17).value >= 102) {
                            screen.data21Text.setTextColor(Color.WHITE);
                            screen.data21Text.setBackgroundResource(R.drawable.back_red_ya);
                        }
                        // If timeoutSeconds is 102 or more, both tests can hold and the blue
                        // style, set last, wins.
                        if ((int) VestaXR.weatherItems.get(17).value <= AppFacade.timeoutSeconds) {
                            screen.data21Text.setTextColor(Color.WHITE);
                            screen.data21Text.setBackgroundResource(R.drawable.back_blue_ya);
                        }
                        screen.pendingFlag = false;
                    }
                    screen.updateWeatherText();
                    if (MainService.sensorReady) {
                        screen.updateVehicleIndicators();
                    }
                    // The next 2-s block runs only once more than 2000 ms have passed since this
                    // point.
                    screen.timestampTwo = System.currentTimeMillis();
                }
                // These warning buttons are driven on every pass, not on a timer; the airbag
                // button may still be overridden by the 1-s block further down.
                screen.toggleButtonVisibility(MainService.passengerAirbagWarning, screen.ImageButton_passengerAirbagButton);
                screen.toggleButtonVisibility(VestaXR.weatherItems.get(37).isOn(), screen.ImageButton_beltLeftButton);
                screen.toggleButtonVisibility(VestaXR.weatherItems.get(38).isOn(), screen.ImageButton_beltRightButton);
                screen.toggleButtonVisibility(MainService.airbagWarning, screen.airbagButton);
                screen.toggleButtonVisibility(VestaXR.weatherItems.get(39).isOn(), screen.ImageButton_breakRukButton);
                // Item 53 is checked before 52, so when both are on, the faster icon and larger
                // step win.
                if (VestaXR.weatherItems.get(53).isOn()) {
                    screen.tempEngButton.setImageResource(R.drawable.vent_speed2);
                    screen.setButtonsVisible(true, screen.tempEngButton);
                    // The icon animates to the current angle, and the angle then advances by 90°
                    // here or 30° below, so each pass turns it one more step; lastIconIndex only
                    // grows and is never reset in this class.
                    screen.tempEngButton.animate().rotation(screen.lastIconIndex);
                    screen.lastIconIndex += 90;
                } else if (VestaXR.weatherItems.get(52).isOn()) {
                    screen.tempEngButton.setImageResource(R.drawable.vent_speed1);
                    screen.setButtonsVisible(true, screen.tempEngButton);
                    screen.tempEngButton.animate().rotation(screen.lastIconIndex);
                    screen.lastIconIndex += 30;
                } else {
                    screen.setButtonsVisible(false, screen.tempEngButton);
                }
                // Speed camera placemarks on the map are refreshed about once a minute.
                if (System.currentTimeMillis() - screen.timestampSix > 60000L) {
                    try {
                        // Index and null errors from the refresh are swallowed, and timestampSix
                        // is still advanced, so a failing refresh is retried only after another
                        // minute.
                        CameraManager.camHelper.refreshCameraPlacemarks(screen.activity, screen.mapObjects, false);
                    } catch (final ArrayIndexOutOfBoundsException | NullPointerException ignored) {
                    }
                    screen.timestampSix = System.currentTimeMillis();
                }
                // This block runs about once per second; timestampOne is reset at its very end.
                if (System.currentTimeMillis() - screen.timestampOne > 1000L) {
                    screen.setButtonsVisible(VestaXR.weatherItems.get(22).isOn(), screen.ImageButton_lowBeamButton);
                    screen.setButtonsVisible(VestaXR.weatherItems.get(23).isOn(), screen.ImageButton_highBeamButton);
                    screen.setButtonsVisible(VestaXR.weatherItems.get(21).isOn(), screen.ImageButton_dimensionsButton);
                    screen.setButtonsVisible(VestaXR.weatherItems.get(24).isOn(), screen.ImageButton_ptfFrontButton);
                    screen.setButtonsVisible(VestaXR.weatherItems.get(25).isOn(), screen.ImageButton_ptfRearButton);
                    // A seat-heating icon id of 0 means off: the button is hidden and its image
                    // cleared with resource 0.
                    screen.heatingLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
                    screen.setButtonsVisible(MainService.leftSeatHeatingIcon != 0, screen.heatingLeftButton);
                    screen.heatingRightButton.setImageResource(MainService.rightSeatHeatingIcon);
                    screen.setButtonsVisible(MainService.rightSeatHeatingIcon != 0, screen.heatingRightButton);

                    // Trip display
                    if (MainService.logEnabled && (int) VestaXR.weatherItems.get(0).value != 0) {
                        screen.TextView_text_data_1_2.setText("Суточный пробег, км");
                        // A negative daily distance, for example after a baseline newer than the
                        // odometer, shows as "0.0"; otherwise one decimal, so 12345.6 - 12300.2
                        // shows "45.4".
                        if (VestaXR.weatherItems.get(0).value - VestaXR.weatherItems.get(10).value < 0.0f) screen.TextView_data_1_2.setText("0.0");
                        else screen.TextView_data_1_2.setText(String.format("%.1f", (VestaXR.weatherItems.get(0).value - VestaXR.weatherItems.get(10).value)));
                    } else {
                        screen.TextView_text_data_1_2.setText("TRIP, км");
                        // TRIP uses whole kilometres, so 45.4 shows "45", and zero or negative
                        // shows "0".
                        if (VestaXR.weatherItems.get(0).value - VestaXR.weatherItems.get(11).value > 0.0f) screen.TextView_data_1_2.setText(String.format("%.0f", (VestaXR.weatherItems.get(0).value - VestaXR.weatherItems.get(11).value)));
                        else screen.TextView_data_1_2.setText("0");
                    }
                    screen.onCruiseStateChanged((int) VestaXR.weatherItems.get(44).value);

                    // Fuel mode status
                    if (MainService.broadcastEnabled) {
                        // fuelLabel is used only when both broadcastEnabled and fuelMode are set;
                        // the 15-s block below sets the icon again from fuelMode alone.
                        if (MainService.fuelMode) screen.updateFuelIcon(MainService.fuelLabel);
                        else screen.updateFuelIcon(MainService.unitLabelA);
                    } else {
                        screen.updateFuelIcon(MainService.unitLabelA);
                    }

                    // The icon layout stays shown while item 20 is on and the speed is 40 or less,
                    // or a belt or handbrake signal is on; for example at 60 with no belt or
                    // handbrake signal, or whenever item 20 is off, it fades out over one second.
                    if (!((((int) MainService.currentSpeed2 <= 40) || VestaXR.weatherItems.get(37).isOn() || VestaXR.weatherItems.get(38).isOn() || VestaXR.weatherItems.get(39).isOn()) && VestaXR.weatherItems.get(20).isOn())) {
                        if (screen.iconLayout.getVisibility() == View.VISIBLE) {
                            final LinearLayout layout = screen.iconLayout;
                            final Animation animation = new AlphaAnimation(1.0f, 0.0f);
                            animation.setInterpolator(new AccelerateInterpolator());
                            animation.setDuration(1000L);
                            // The fade starts only while the layout is VISIBLE; what happens at
                            // its end is left to ViewAnimationListener with id 4.
                            animation.setAnimationListener(new ViewAnimationListener(layout, (byte) 4));
                            layout.startAnimation(animation);
                        }
                    } else {
                        if (screen.iconLayout.getVisibility() == View.INVISIBLE) {
                            // Only an INVISIBLE layout is brought back; a GONE layout is left as
                            // it is.
                            screen.iconLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // This sets only visibility; the image on the same akkyLowButton is swapped by
                    // the battery-warning step in the 2-s block.
                    screen.setButtonsVisible(VestaXR.weatherItems.get(35).isOn(), screen.akkyLowButton);
                    screen.setButtonsVisible(VestaXR.weatherItems.get(36).isOn(), screen.ImageButton_OilLowButton);
                    screen.setButtonsVisible(MainService.debugMode, screen.ImageButton_wheelAirLeakButton);
                    screen.setButtonsVisible(VestaXR.weatherItems.get(54).isOn(), screen.ImageButton_conditionButton);
                    // With item 20 off and reading 14 at zero, the airbag button is hidden even if
                    // airbagWarning showed it earlier in this pass; otherwise item 43 shows it,
                    // and it is hidden only when airbagWarning is clear.
                    if (VestaXR.weatherItems.get(20).isOn() || (int) VestaXR.weatherItems.get(14).value > 0) {
                        if (VestaXR.weatherItems.get(43).isOn()) screen.setButtonsVisible(true, screen.airbagButton);
                        else if (!MainService.airbagWarning && (screen.airbagButton.getVisibility() == View.VISIBLE)) screen.setButtonsVisible(false, screen.airbagButton);
                    } else screen.setButtonsVisible(false, screen.airbagButton);
                    // Values 0 to 4 pick hidden or one of four ESP icons; any other value leaves
                    // espButton as it was.
                    switch (MainService.sessionCount2) {
                        case 0: {
                            screen.setButtonsVisible(false, screen.espButton);
                            break;
                        }
                        case 1: {
                            screen.setButtonsVisible(true, screen.espButton);
                            screen.espButton.setImageResource(R.drawable.esp_snow);
                            break;
                        }
                        case 2: {
                            screen.setButtonsVisible(true, screen.espButton);
                            screen.espButton.setImageResource(R.drawable.esp_sand);
                            break;
                        }
                        case 3: {
                            screen.setButtonsVisible(true, screen.espButton);
                            screen.espButton.setImageResource(R.drawable.esp_off);
                            break;
                        }
                        case 4: {
                            screen.setButtonsVisible(true, screen.espButton);
                            screen.espButton.setImageResource(R.drawable.esp_sport);
                            break;
                        }
                    }
                    // Music player frame
                    if (MediaNotificationService.playbackState == PlaybackState.STATE_PLAYING) {
                        // While playing, the music frame is forced visible and the bar is rescaled
                        // whenever its progress differs from the track duration.
                        if (screen.FrameLayout_musicFrame.getVisibility() != View.VISIBLE) screen.FrameLayout_musicFrame.setVisibility(View.VISIBLE);
                        if (screen.ProgressBar_pb.getProgress() != MediaNotificationService.duration) {
                            screen.ProgressBar_pb.setMax((int) MediaNotificationService.duration);
                            screen.ProgressBar_pb.setProgress((int) MediaNotificationService.lastTimestamp);
                        }
                        // A null cache is replaced with an empty string so the later comparison
                        // with the title has a value to compare against.
                        if (screen.cachedText == null) screen.cachedText = "";
                        if (!MediaNotificationService.artist.equals("") || !MediaNotificationService.title.equals("")) { // If artist or title is not empty
                            // A title equal to this value skips the cached title and progress
                            // updates and instead shows artist and title on two lines.
                            if (!MediaNotificationService.title.equals("MHz")) {
                                if (!String.valueOf(screen.cachedText).equals(MediaNotificationService.title)) {
                                    screen.TextView_musicText.setText(MediaNotificationService.title);
                                    screen.cachedText = MediaNotificationService.title;
                                }
                                if (screen.showProgressBar) {
                                    switch (screen.progressBarStyle) {
                                        case 1:
                                        case 2: {
                                            screen.ProgressBar_pb.setProgress((int) MediaNotificationService.lastTimestamp);
                                            break;
                                        }
                                        case 3:
                                        case 4: {
                                            // Styles 3 and 4 count down: a 200000 duration at
                                            // 50000 elapsed sets progress to 150000; styles other
                                            // than 1 to 4 leave the bar as set above.
                                            screen.ProgressBar_pb.setProgress((int) (MediaNotificationService.duration - MediaNotificationService.lastTimestamp));
                                            break;
                                        }
                                    }
                                }
                            } else screen.TextView_musicText.setText(MediaNotificationService.artist + "\n" + MediaNotificationService.title);
                            // Art is rescaled only when the current bitmap differs from the last
                            // one applied, by Objects.equals, so a null art matches a null cache
                            // and is not redrawn.
                            if (!Objects.equals(MediaNotificationService.albumArt, screen.backgroundBitmap)) {
                                try {
                                    screen.musicIcon.setImageBitmap(CoroutineUtils.scaleBitmap(screen.activity, 128, R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                                } catch (final NullPointerException e) {
                                    screen.musicIcon.setImageBitmap(BitmapFactory.decodeResource(screen.getResources(), R.drawable.vestaxr128));
                                }
                                screen.backgroundBitmap = MediaNotificationService.albumArt;
                            }
                        }
                    } else if (MediaNotificationService.playbackState == PlaybackState.STATE_PAUSED) {
                        // When paused, only the cover art is kept current; the frame and text stay
                        // as they were.
                        if (!Objects.equals(MediaNotificationService.albumArt, screen.backgroundBitmap)) {
                            try {
                                screen.musicIcon.setImageBitmap(CoroutineUtils.scaleBitmap(screen.activity, 128, R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                            } catch (final NullPointerException e) {
                                screen.musicIcon.setImageBitmap(BitmapFactory.decodeResource(screen.getResources(), R.drawable.vestaxr128));
                            }
                            screen.backgroundBitmap = MediaNotificationService.albumArt;
                        }
                    } else if (screen.FrameLayout_musicFrame.getVisibility() != View.INVISIBLE) screen.FrameLayout_musicFrame.setVisibility(View.INVISIBLE);
                    // Any other playback state hides the frame; the voltage reading is then
                    // written with one decimal.
                    screen.data13Text.setText(VestaXR.weatherItems.get(18).formatValue(1));
                    screen.timestampOne = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - screen.timestampThree > 15000L) {
                    // Pref value 1 forces day map style, 2 forces night, 0 follows
                    // WeatherPack.времяСуток, and any other value leaves the map style unchanged.
                    switch (((Number) ResourceUtils.getIntPref(screen.activity, 1, screen.activity, "_visual_map_mode")).intValue()) {
                        case 1: {
                            ViewHelpers.setNightMode(screen.mapView, false);
                            break;
                        }
                        case 0: {
                            final int времяСуток = WeatherPack.времяСуток;
                            if (времяСуток == 1 || времяСуток == 2 || времяСуток == 3) {
                                ViewHelpers.setNightMode(screen.mapView, true);
                            } else {
                                // In auto mode only времяСuток = 4 gives the day style; 1, 2, 3
                                // and any other value give night.
                                ViewHelpers.setNightMode(screen.mapView, времяСуток != 4);
                            }
                            break;
                        }
                        case 2: {
                            ViewHelpers.setNightMode(screen.mapView, true);
                            break;
                        }
                    }
                    // Internet status
                    if (OtherFunctionPack.наличиеДоступаИнтернет) {
                        // flagTwo is true while the wifi-off icon is showing, so the icon is
                        // swapped only when internet access changes.
                        if (screen.flagTwo) {
                            screen.ImageButton_connectWifiButton.setImageResource(R.drawable.ic_baseline_signal_wifi_4_bar_24); // Set to "internet connected" state
                            screen.flagTwo = false;
                        }
                    } else {
                        if (!screen.flagTwo) {
                            screen.ImageButton_connectWifiButton.setImageResource(R.drawable.ic_baseline_signal_wifi_off_24);// Set to "internet off" state
                            screen.flagTwo = true;
                        }
                    }
                    // A positive item 40 reapplies the orange highlight on every 15-s pass, while
                    // the dimmed look is applied once and remembered in engineErrorDimmed.
                    if ((int) VestaXR.weatherItems.get(40).value > 0) {
                        ResourceUtils.setIconTint(screen.activity, screen.activity, R.color.white, screen.engineErrorImage);
                        screen.engineErrorImage.setBackgroundResource(R.drawable.back_orange_ya);
                        screen.engineErrorImage.setAlpha(1.0f);
                        screen.engineErrorDimmed = false;
                    } else {
                        if (!screen.engineErrorDimmed) {
                            ResourceUtils.setIconTint(screen.activity, screen.activity, com.miririx.R.color.hint, screen.engineErrorImage);
                            screen.engineErrorImage.setAlpha(0.3f);
                            screen.engineErrorImage.setBackgroundResource(0);
                            screen.engineErrorDimmed = true;
                        }
                    }
                    // The task button is visible only with gpsEnabled, with its image picked from
                    // recording.
                    if (MainService.gpsEnabled) {
                        if (MainService.recording) screen.taskButton.setImageResource(R.drawable.task128_error);
                        else screen.taskButton.setImageResource(R.drawable.task128_wait);
                        screen.setButtonsVisible(true, screen.taskButton);
                    } else screen.setButtonsVisible(false, screen.taskButton);
                    // dayOfWeek is 1-based here: 1 reads Str_dayOfTheWeek[0], so values outside 1
                    // to the array length would throw.
                    screen.dateText.setText(screen.dateFormat.format(MainService.startDate) + " * " + screen.Str_dayOfTheWeek[MainService.dayOfWeek - 1]);
                    screen.TextView_data_1_1.setText(VestaXR.weatherItems.get(0).formatValue(0)); // Total mileage
                    screen.TextView_data_3_1.setText(VestaXR.weatherItems.get(47).formatValue(0));
                    screen.TextView_data_3_2.setText(VestaXR.weatherItems.get(7).formatValue(1));
                    screen.TextView_data_2_3.setText(VestaXR.weatherItems.get(12).formatValue(0));
                    // fuelMode shows item 1 with one decimal and fuelLabel; otherwise whole
                    // numbers and unitLabelA.
                    if (MainService.fuelMode) {
                        screen.updateFuelIcon(MainService.fuelLabel);
                        screen.data42Text.setText(VestaXR.weatherItems.get(1).formatValue(1));
                    } else {
                        screen.updateFuelIcon(MainService.unitLabelA);
                        screen.data42Text.setText(VestaXR.weatherItems.get(1).formatValue(0));
                    }
                    // At or below percentThreshold the value turns white on red; fuelLow is true
                    // after the normal style was applied and false after the red one, so each
                    // style is set once per change.
                    if (VestaXR.weatherItems.get(1).value <= MainService.percentThreshold) {
                        if (screen.fuelLow) {
                            screen.data42Text.setTextColor(Color.WHITE);
                            screen.data42Text.setBackgroundResource(R.drawable.back_red_ya);
                            screen.fuelLow = false;
                        }
                    } else {
                        if (!screen.fuelLow) {
                            screen.data42Text.setTextColor(screen.mainDataColor);
                            screen.data42Text.setBackgroundResource(0);
                            screen.fuelLow = true;
                        }
                    }
                    screen.TextView_data_4_1.setText(VestaXR.weatherItems.get(5).formatValue(0));
                    screen.timestampThree = System.currentTimeMillis();
                }
                break;
            }
            // With debugFlag and broadcastEnabled, the car and light images are loaded by file
            // name through VestaHelpers.loadCarImage; otherwise the built-in drawables are used.
            case 2: {
                if (MainService.debugFlag && MainService.broadcastEnabled) {
                    screen.mainAutoImage.setImageBitmap(VestaHelpers.loadCarImage("main_car.png"));
                    screen.turnLeftImage.setImageBitmap(VestaHelpers.loadCarImage("turn_left.png"));
                    screen.turnRightImage.setImageBitmap(VestaHelpers.loadCarImage("turn_right.png"));
                    screen.ImageView_ptfFront.setImageBitmap(VestaHelpers.loadCarImage("ptf_front.png"));
                    screen.ImageView_ptfRear.setImageBitmap(VestaHelpers.loadCarImage("ptf_rear.png"));
                    screen.ImageView_bligSvetImage.setImageBitmap(VestaHelpers.loadCarImage("low_beam.png"));
                    screen.ImageView_dalSvet.setImageBitmap(VestaHelpers.loadCarImage("high_beam.png"));
                    screen.ImageView_gabarit.setImageBitmap(VestaHelpers.loadCarImage("dimensions.png"));
                    screen.ImageView_stop.setImageBitmap(VestaHelpers.loadCarImage("stop.png"));
                } else {
                    screen.mainAutoImage.setImageResource(R.drawable.car_fone_2021_car_main);
                    screen.turnLeftImage.setImageResource(R.drawable.car_fone_0421_turn_left);
                    screen.turnRightImage.setImageResource(R.drawable.car_fone_0421_turn_right);
                    screen.ImageView_ptfFront.setImageResource(R.drawable.car_fone_2021_ptf_front);
                    screen.ImageView_ptfRear.setImageResource(R.drawable.car_fone_2021_ptf_rear);
                    screen.ImageView_bligSvetImage.setImageResource(R.drawable.car_fone_2021_blig);
                    screen.ImageView_dalSvet.setImageResource(R.drawable.car_fone_2021_dal);
                    screen.ImageView_gabarit.setImageResource(R.drawable.car_fone_2021_gabarit);
                    screen.ImageView_stop.setImageResource(R.drawable.car_fone_2021_stop);
                }
                // The auto frame is set to GONE after the images are set, in either branch.
                screen.FrameLayout_autoFrame.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * main_VertTwo is the fragment whose views and state fields this task reads and changes;
     * taskId selects the branch in run.
     */
    public DashboardTask(final MainModernFragment main_VertTwo, final byte taskId) {
        super();
        this.taskId = taskId;
        this.screen = main_VertTwo;
    }

    /**
     * Item 28 drives the right blinker and item 27 the left; flagFour and flagThree record a
     * running blink so the animation starts only on the off-to-on change and is not restarted on
     * every call.
     */
    private void updateBlinkers() {
        if (VestaXR.weatherItems.get(28).isOn()) {
            if (!screen.flagFour) {
                screen.rightImage.startAnimation(screen.rightAnimation);
                screen.rightImage.setVisibility(View.VISIBLE);
                screen.flagFour = true;
            }
        } else if (screen.flagFour) {
            // Hiding and clearing the animation when the signal drops leaves the image ready for
            // the next start.
            screen.rightImage.setVisibility(View.INVISIBLE);
            screen.rightImage.clearAnimation();
            screen.flagFour = false;
        }
        if (VestaXR.weatherItems.get(27).isOn()) {
            if (!screen.flagThree) {
                screen.leftImage.startAnimation(screen.leftAnimation);
                screen.leftImage.setVisibility(View.VISIBLE);
                screen.flagThree = true;
            }
        } else if (screen.flagThree) {
            screen.leftImage.setVisibility(View.INVISIBLE);
            screen.leftImage.clearAnimation();
            screen.flagThree = false;
        }
    }
    /**
     * Fixed at construction and read only by the switch in run.
     */
    private final byte taskId;

    /**
     * Builds the centre clock face and hands through screen.addCarPart; the hand index arguments
     * 1, 2 and 3 are the same numbers the default case uses in ImageView_carIconViews for the
     * hour, minute and second hands.
     */
    private void updateCenterClock() {
        try {
            // A file named center_clock_modern_2.png under the storage path replaces the built-in
            // face; null, permission and out-of-memory errors are swallowed, leaving the face
            // unset without stopping the hands from being added.
            final File clockFile = new File(SpeedCameraHelper.getStoragePath(screen.activity).append("/center_clock_modern_2.png").toString());
            if (clockFile.exists()) screen.addCarPart(0, true, 0, BitmapFactory.decodeFile(clockFile.getAbsolutePath()), true); else screen.addCarPart(R.drawable.clock_modern_2, true, 0, null, false);
        } catch (final NullPointerException | SecurityException | OutOfMemoryError ignored) {
        }
        try {
            // The hands are in a separate try so a failure on the face does not block them; the
            // second hand is added only with notificationsOn.
            screen.addCarPart(R.drawable.clock_h_modern_2, true, 1, null, false);
            screen.addCarPart(R.drawable.clock_m_modern_2, true, 2, null, false);
            if (MainService.notificationsOn) screen.addCarPart(R.drawable.clock_s_modern_2, true, 3, null, false);
        } catch (final NullPointerException ignored) {
        }
    }
    /**
     * The shared fragment whose timestamps, flags and views all branches read and change.
     */
    private final MainModernFragment screen;
}
