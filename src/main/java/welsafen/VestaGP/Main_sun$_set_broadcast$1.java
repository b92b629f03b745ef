/*
 * Receives timer broadcasts and redraws a SunPanelFragment dashboard from static state in
 * MainService, MediaNotificationService, CameraManager and the VestaXR.weatherItems settings list.
 * Each broadcast carries a command string in the "timer_UI_main" extra, and the switch sends it
 * down one refresh path. The "timer_UI_flash" tick is the busiest path. While the fragment has an
 * activity, it refreshes the clock and media views, then updates indicators and texts at intervals
 * set by timestamps on the fragment. After that it blinks the warning icons. The receiver keeps no
 * state of its own, since every latch, counter, cache and timestamp lives on the fragment.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import unnamed.ArrayUtils;
import unnamed.CalculationMode;
import unnamed.CameraManager;
import unnamed.CoroutineUtils;
import unnamed.Intrinsics;
import unnamed.MapViewUtils;
import unnamed.Setting;
import unnamed.StringConcat;
import unnamed.StringUtils;
import unnamed.SunPanelFragment;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.TimeConverter;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;

public final class Main_sun$_set_broadcast$1 extends BroadcastReceiver {

    /**
     * Target of every update. Its fields also carry this receiver's memory between ticks: latches
     * such as unusedFlagZ, timestamps such as lastTurnTick and caches such as cachedBitmap and
     * spareCounter.
     */
    public final SunPanelFragment screen;

    /**
     * The fragment is held for the receiver's whole lifetime; the constructor does nothing else.
     */
    public Main_sun$_set_broadcast$1(SunPanelFragment screen) {
        this.screen = screen;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The extra keyed "timer_UI_main" holds the command, and "timer_UI_main" is also one of
        // the command values handled below.
        String stringExtra = intent.getStringExtra("timer_UI_main");

        // A broadcast without the extra is ignored; switching on a null String would throw a
        // NullPointerException.
        if (stringExtra == null) {
            return;
        }

        switch (stringExtra) {
            case "timer_UI_flash": {
                // activity is read once and reused below as the Context for loading the cover
                // bitmap, picking the network icon and reading string resources.
                Context activity = this.screen.activity;
                // the periodic UI refresh runs only while attached; the blinking below always runs
                update:
                if (activity != null) {
                    // Mode 3 draws an analog clock from MainService.startDate, and every other
                    // mode writes the date and time as text. Breaking out of the labeled block
                    // jumps straight to the blinking indicators, so none of the later refreshes
                    // run on that tick.
                    if (screen.whatShowCentral == 3) {
                        String format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(MainService.startDate);
                        if (format == null) {
                            break update;
                        }
                        // Splitting "15:40:45" on ":" gives {"15","40","45"}. The array is also
                        // stored in labelStrings, and the minute and second are read back from
                        // that field.
                        String[] parts = (String[]) StringUtils.splitLimited(format, new String[]{":"}, 6).toArray(new String[0]);
                        if (parts == null) {
                            break update;
                        }
                        screen.labelStrings = parts;
                        // Integer.parseInt throws NumberFormatException on a non-numeric part, and
                        // nothing here catches it, so it would leave onReceive.
                        int hour = Integer.parseInt(parts[0]);
                        int minute = Integer.parseInt(screen.labelStrings[1]);
                        int second = Integer.parseInt(screen.labelStrings[2]);
                        // A NullPointerException from any hand, including an unset clockLayers
                        // array, is caught and ignored, so the rest of the refresh still runs on
                        // that tick.
                        try {
                            // The seconds hand moves only while notificationsOn is set, at 6
                            // degrees per second; second 45 gives 270 degrees. Otherwise it keeps
                            // its last angle.
                            if (MainService.notificationsOn) {
                                View secondsHand = screen.clockLayers[3];
                                if (secondsHand != null) {
                                    secondsHand.setRotation((float) (second * 6));
                                }
                            }
                            ImageView minuteHand = screen.clockLayers[2];
                            if (minuteHand != null) {
                                // minute * 6 is the base angle at 6 degrees per minute, so minute
                                // 40 gives 240. The second and the 0.1 factor go to
                                // ViewHelpers.setRotationLinear, which applies the final rotation.
                                ViewHelpers.setRotationLinear(second, 0.1f, minute * 6, minuteHand);
                            }
                            View hourHand = screen.clockLayers[1];
                            if (hourHand != null) {
                                int displayHour;
                                // Hours 12 to 23 fold onto 0 to 11 of the 12-hour dial. Each hour
                                // is 30 degrees and each minute adds half a degree, so 15:40 gives
                                // 3 * 30 + 40 * 0.5 = 110 degrees.
                                if (hour >= 0 && hour < 12) {
                                    displayHour = hour;
                                } else {
                                    displayHour = hour - 12;
                                }
                                hourHand.setRotation((displayHour * 30) + (minute * 0.5f));
                            }
                        } catch (NullPointerException ignored) {
                        }
                    } else if (MainService.sensorReady) {
                        // With sensorReady, the top-right text holds "date / weekday" on one line
                        // and the time on the next. dayOfWeek is 1-based, so dayOfWeek 1 reads
                        // dayNames[0]. A null dateFormat or timeFormat makes that part read "null"
                        // through string concatenation.
                        TextView datetime = screen.getTextviewRight1();
                        DateFormat dateFormat = screen.dateFormat;
                        String date = dateFormat != null ? dateFormat.format(MainService.startDate) : null;
                        Object dayName = ArrayUtils.getOrNull(screen.dayNames, MainService.dayOfWeek - 1);
                        DateFormat timeFormat = screen.timeFormat;
                        String time = timeFormat != null ? timeFormat.format(MainService.startDate) : null;
                        datetime.setText(date + " / " + dayName + "\n" + time);
                    } else {
                        // Without sensorReady, the time goes to its own view, textViewRight4, and
                        // the top-right view shows only the date and weekday.
                        TextView timeR4 = screen.textViewRight4;
                        if (timeR4 == null) {
                            // throwUninitializedPropertyAccessException reports the named view as
                            // unset, and the throw null after it is never reached. The same pair
                            // guards every lateinit-style view below.
                            Intrinsics.throwUninitializedPropertyAccessException("textview_right_4");
                            throw null;
                        }
                        DateFormat df = screen.timeFormat;
                        String date2 = df != null ? df.format(MainService.startDate) : null;
                        timeR4.setText(date2);

                        TextView datetime2 = screen.getTextviewRight1();
                        DateFormat df2 = screen.dateFormat;
                        String date = df2 != null ? df2.format(MainService.startDate) : null;
                        Object dayName = ArrayUtils.getOrNull(screen.dayNames, MainService.dayOfWeek - 1);
                        datetime2.setText(date + " / " + dayName);
                    }
                    // naviUpdatePending is a one-shot request: it is cleared right after the navigation
                    // visibility is refreshed.
                    if (MainService.naviUpdatePending) {
                        screen.updateNaviVisibility();
                        MainService.naviUpdatePending = false;
                    }

                    // Playback state 3, with broadcasts enabled, shows the music views. Any other
                    // state except 2 hides them, so state 2 leaves them as they are.
                    if ((MediaNotificationService.playbackState == 3) && MainService.broadcastEnabled) {
                        // Visibility is restored only when one of the two views is INVISIBLE, so
                        // repeated ticks in state 3 do not call setVisibility each time.
                        if (this.screen.getTextviewMusic().getVisibility() == View.INVISIBLE || this.screen.getButtonLeft1().getVisibility() == View.INVISIBLE) {
                            this.screen.getTextviewMusic().setVisibility(View.VISIBLE);
                            this.screen.getButtonLeft1().setVisibility(View.VISIBLE);
                        }
                        // When artist and title are both empty, the old text and cover stay. A
                        // title equal to "MHz" shows the artist above the title. Any other title
                        // shows "title\nelapsed (total)", built from lastTimestamp and duration
                        // through TaskUtils.formatDurationDaysHms.
                        if (MediaNotificationService.artist.length() != 0 || MediaNotificationService.title.length() != 0) {
                            this.screen.getTextviewMusic().setText(!MediaNotificationService.title.equals("MHz")
                                    ? StringConcat.concatToBuilder(MediaNotificationService.title, "\n",
                                    TaskUtils.formatDurationDaysHms(MediaNotificationService.lastTimestamp), " (",
                                    TaskUtils.formatDurationDaysHms(MediaNotificationService.duration)).append(")").toString()
                                    : TextUtils2.concat(MediaNotificationService.artist, "\n", MediaNotificationService.title));
                            // cachedBitmap remembers the last albumArt applied, so the cover is
                            // decoded only when MediaNotificationService.albumArt changes, not on
                            // every tick.
                            if (!Intrinsics.areEqual(MediaNotificationService.albumArt, this.screen.cachedBitmap)) {
                                try {
                                    // CoroutineUtils.loadBitmap receives the activity, the size
                                    // 192, vesta_menu_rx as its drawable argument and the album
                                    // art. If it throws NullPointerException, the vestaxr128
                                    // resource is decoded instead.
                                    this.screen.getButtonLeft1().setImageBitmap(CoroutineUtils.loadBitmap(activity, 192, R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                                } catch (NullPointerException ignored) {
                                    this.screen.getButtonLeft1().setImageBitmap(BitmapFactory.decodeResource(screen.getResources(), R.drawable.vestaxr128));
                                }
                                // The art is stored even after the fallback image is used, so a
                                // failing cover is not retried until albumArt changes again.
                                this.screen.cachedBitmap = MediaNotificationService.albumArt;
                            }
                        }
                    } else if (MediaNotificationService.playbackState != 2 && this.screen.getTextviewMusic().getVisibility() == View.VISIBLE) {
                        // Both views go INVISIBLE, which is the state the show check above looks
                        // for when playback returns to state 3.
                        this.screen.getTextviewMusic().setVisibility(View.INVISIBLE);
                        this.screen.getButtonLeft1().setVisibility(View.INVISIBLE);
                    }

                    // unusedFlagZ records whether rightImage is already shown, so the slide
                    // animation starts once when setting 28 turns on, not on every tick. Turning
                    // the setting off hides the view, stops its animation and resets the flag.
                    if (((Setting) VestaXR.weatherItems.get(28)).isOn()) {
                        if (!this.screen.unusedFlagZ) {
                            View view = this.screen.rightImage;
                            if (view != null) {
                                view.startAnimation(this.screen.slideRightAnim);
                            }
                            ImageView imageView = this.screen.rightImage;
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                            this.screen.unusedFlagZ = true;
                        }
                    } else if (this.screen.unusedFlagZ) {
                        ImageView imageView2 = this.screen.rightImage;
                        if (imageView2 != null) {
                            imageView2.setVisibility(View.INVISIBLE);
                        }
                        View rightImageView = this.screen.rightImage;
                        if (rightImageView != null) {
                            rightImageView.clearAnimation();
                        }
                        this.screen.unusedFlagZ = false;
                    }

                    // Same pattern for leftImage, with unusedFlagY, setting 27 and slideLeftAnim.
                    if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
                        if (!this.screen.unusedFlagY) {
                            View leftImageView = this.screen.leftImage;
                            if (leftImageView != null) {
                                leftImageView.startAnimation(this.screen.slideLeftAnim);
                            }
                            ImageView imageView3 = this.screen.leftImage;
                            if (imageView3 != null) {
                                imageView3.setVisibility(View.VISIBLE);
                            }
                            this.screen.unusedFlagY = true;
                        }
                    } else if (this.screen.unusedFlagY) {
                        ImageView imageView4 = this.screen.leftImage;
                        if (imageView4 != null) {
                            imageView4.setVisibility(View.INVISIBLE);
                        }
                        View leftImageView = this.screen.leftImage;
                        if (leftImageView != null) {
                            leftImageView.clearAnimation();
                        }
                        this.screen.unusedFlagY = false;
                    }

                    // spareIndex is a running angle. Each tick animates tempEngIcon to the current
                    // value and then adds 90 under setting 53 or 30 under setting 52, so the icon
                    // keeps turning, three times faster under 53. From 0, setting 53 rotates to 0,
                    // 90, 180 on successive ticks. Setting 53 wins when both are on. With neither
                    // on, the icon is removed and spareIndex keeps its value.
                    if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
                        screen.getTempEngIcon().setImageResource(R.drawable.vent_speed2);
                        VestaHelpers.setVisibleOrGone(true, screen.getTempEngIcon());
                        ViewPropertyAnimator it = screen.getTempEngIcon().animate();
                        if (it != null) {
                            it.rotation((float) screen.spareIndex);
                        }
                        screen.spareIndex += 90;
                    } else if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
                        screen.getTempEngIcon().setImageResource(R.drawable.vent_speed1);
                        VestaHelpers.setVisibleOrGone(true, screen.getTempEngIcon());
                        ViewPropertyAnimator it2 = screen.getTempEngIcon().animate();
                        if (it2 != null) {
                            it2.rotation((float) screen.spareIndex);
                        }
                        screen.spareIndex += 30;
                    } else {
                        VestaHelpers.setVisibleOrGone(false, screen.getTempEngIcon());
                    }

                    // While batteryWarning is set, warnAkku is shown and the moment it becomes
                    // visible is stamped. After 60 000 ms the flag clears itself and a later tick
                    // hides the view. If warnAkku is null the stamp is not refreshed, so an old
                    // stamp can clear the flag at once.
                    if (MainService.batteryWarning) {
                        View warnAkkuView = this.screen.warnAkku;
                        if (warnAkkuView != null && warnAkkuView.getVisibility() == View.GONE) {
                            View warnAkku = this.screen.warnAkku;
                            if (warnAkku != null) {
                                warnAkku.setVisibility(View.VISIBLE);
                            }
                            this.screen.lastFlashTick = System.currentTimeMillis();
                        }
                        if (System.currentTimeMillis() - this.screen.lastFlashTick > 60000L) {
                            MainService.batteryWarning = false;
                        }
                    } else {
                        View warnAkkuView = this.screen.warnAkku;
                        if (warnAkkuView != null && warnAkkuView.getVisibility() == View.VISIBLE) {
                            View warnAkku = this.screen.warnAkku;
                            if (warnAkku != null) {
                                warnAkku.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Everything in this block runs at most once per 1000 ms, measured from
                    // lastTurnTick. That stamp is written only at the block's end, so if an unset
                    // view throws earlier, the block is tried again on the next tick.
                    if (System.currentTimeMillis() - this.screen.lastTurnTick >= 1000L) {

                        // spareCounter caches the last network icon resource, so setImageResource
                        // is called only when VestaHelpers.getNetworkIconRes returns a different
                        // id.
                        int newicon = VestaHelpers.getNetworkIconRes(activity);
                        if (this.screen.spareCounter != newicon) {
                            ImageView imageView5 = this.screen.connectWifi;
                            if (imageView5 != null) {
                                imageView5.setImageResource(newicon);
                            }
                            this.screen.spareCounter = newicon;
                        }

                        TextView textView = this.screen.satellitesText;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewSatellites");
                            throw null;
                        }
                        // Shows MainService.satelliteCount on the first line and
                        // CameraManager.satelliteCount on the second.
                        textView.setText("В: " + MainService.satelliteCount + "\nИ: " + CameraManager.satelliteCount);

                        // Each indicator from here on is shown or removed by
                        // VestaHelpers.setVisibleOrGone, driven by one flag or one setting. This
                        // runs once per second, not on every flash tick.
                        boolean keyAutoOn = ((Setting) VestaXR.weatherItems.get(41)).isOn();
                        ImageButton imageButton = this.screen.keyAuto;
                        if (imageButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_key_auto");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(keyAutoOn, imageButton);

                        boolean dimmed = MainService.dimmed;
                        ImageButton imageButton2 = this.screen.imgAlarm;
                        if (imageButton2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_img_alarm");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(dimmed, imageButton2);

                        boolean akkuLow = ((Setting) VestaXR.weatherItems.get(35)).isOn();
                        ImageButton imageButton3 = this.screen.akkyLow;
                        if (imageButton3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("akku_low");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(akkuLow, imageButton3);

                        boolean oilLow = ((Setting) VestaXR.weatherItems.get(36)).isOn();
                        ImageButton imageButton4 = this.screen.oilLow;
                        if (imageButton4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("oil_low");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(oilLow, imageButton4);

                        boolean debugMode = MainService.debugMode;
                        ImageButton imageButton5 = this.screen.wheelAirLeak;
                        if (imageButton5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_img_wheel_air_leak");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(debugMode, imageButton5);

                        // Setting 40 counts as active when its value, truncated to int, is above
                        // 0; 0.9 therefore leaves the view removed.
                        boolean engineError = ((int) ((Setting) VestaXR.weatherItems.get(40)).value) > 0;
                        ImageButton imageButton6 = this.screen.engError;
                        if (imageButton6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("check_button");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(engineError, imageButton6);

                        boolean rearLeftHot = ((Setting) VestaXR.weatherItems.get(58)).isOn();
                        ImageButton imageButton7 = this.screen.hotRearLeft;
                        if (imageButton7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hot_rear_left");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(rearLeftHot, imageButton7);

                        boolean rearRightHot = ((Setting) VestaXR.weatherItems.get(59)).isOn();
                        ImageButton imageButton8 = this.screen.hotRearRight;
                        if (imageButton8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hot_rear_right");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(rearRightHot, imageButton8);

                        // textGearValue is written only when gearboxLabel is not "МКПП". With that
                        // label, its text is left as it was.
                        if (!Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
                            TextView textView2 = this.screen.textGearValue;
                            if (textView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_text_gear");
                                throw null;
                            }
                            textView2.setText(MainService.prefixP);
                        }
                        // updateWeatherText receives the setting 44 value truncated to int.
                        this.screen.updateWeatherText((int) ((Setting) VestaXR.weatherItems.get(44)).value);
                        if (MainService.sensorReady) {
                            // A NullPointerException from updateClimateControls is swallowed so
                            // the remaining indicators still update this second.
                            try {
                                this.screen.updateClimateControls();
                            } catch (NullPointerException ignored) {
                            }
                        }
                        if (!Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
                            // Two temperatures are shown as "A / B", with A from setting 13 and B
                            // from setting 12, each truncated to int. Positive values get a
                            // leading "+", while zero and negatives do not, so 5.7 and -3.2 give
                            // "+5°C / -3°C". extraText keeps the first part.
                            screen.extraText = ((int) ((Setting) VestaXR.weatherItems.get(13)).value) > 0
                                    ? new StringBuffer(StringConcat.concat("+", (int) ((Setting) VestaXR.weatherItems.get(13)).value, "°C"))
                                    : new StringBuffer((int) ((Setting) VestaXR.weatherItems.get(13)).value + "°C");
                            View background = this.screen.getTextviewRight5();
                            // The background resource from getTempBackgroundRes(false) is applied
                            // again on every pass, whether or not it changed.
                            background.setBackgroundResource(VestaHelpers.getTempBackgroundRes(false));
                            TextView textviewRight5 = this.screen.getTextviewRight5();
                            StringBuffer buffer = screen.extraText;
                            String text;
                            if (((int) ((Setting) VestaXR.weatherItems.get(12)).value) > 0) {
                                text = buffer + " / +" + (int) ((Setting) VestaXR.weatherItems.get(12)).value + "°C";
                            } else {
                                text = buffer + " / " + (int) ((Setting) VestaXR.weatherItems.get(12)).value + "°C";
                            }
                            textviewRight5.setText(text);
                        } else {
                            // With the "МКПП" label only the setting 12 temperature is shown,
                            // using the same sign rule: 0.9 gives "0°C", 12.4 gives "+12°C".
                            screen.getTextviewRight5().setText(((int) ((Setting) VestaXR.weatherItems.get(12)).value) > 0
                                    ? StringConcat.concat("+", (int) ((Setting) VestaXR.weatherItems.get(12)).value, "°C")
                                    : (int) ((Setting) VestaXR.weatherItems.get(12)).value + "°C");
                        }

                        TextView textView3 = this.screen.textViewLeft3;
                        if (textView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textview_left_3");
                            throw null;
                        }
                        // The array holds three arguments for "%.1f %s / %d°C": the setting 18
                        // value, string23 and setting 17 truncated to int. The 3 passed with it
                        // matches that count.
                        TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(18)).value,
                                activity.getString(R.string.string23),
                                (int) ((Setting) VestaXR.weatherItems.get(17)).value}, 3, "%.1f %s / %d°C", textView3);

                        TextView textView4 = this.screen.textViewLeft4;
                        if (textView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textview_left_4");
                            throw null;
                        }
                        // The text turns red when the setting 1 value is at or below
                        // MainService.percentThreshold and uses colorLine3 otherwise.
                        // textViewLeft4 is then read a second time, with its own unset check.
                        textView4.setTextColor(((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold
                                ? Color.RED : this.screen.colorLine3);
                        TextView textView6 = this.screen.textViewLeft4;
                        if (textView6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textview_left_4");
                            throw null;
                        }
                        // A setting 5 value above 1000 prints "∞" instead of a distance, while
                        // exactly 1000 still prints "1000 км". String.format uses the default
                        // locale, so the decimal separator of "%.1f" follows the device.
                        if (((int) ((Setting) VestaXR.weatherItems.get(5)).value) > 1000) {
                            textView6.setText(String.format("%.1f %s / ∞", Arrays.copyOf(new Object[]{Float.valueOf(((Setting) VestaXR.weatherItems.get(1)).value), MainService.prefixL}, 2)));
                        } else {
                            textView6.setText(String.format("%.1f %s / %d км", Arrays.copyOf(new Object[]{Float.valueOf(((Setting) VestaXR.weatherItems.get(1)).value), MainService.prefixL, Integer.valueOf((int) ((Setting) VestaXR.weatherItems.get(5)).value)}, 3)));
                        }

                        TextView textView7 = this.screen.textViewLeft5;
                        if (textView7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textview_left_5");
                            throw null;
                        }
                        // A setting 7 value above 50 after truncation shows "∞". Otherwise it
                        // shows the value with one decimal from formatValue(1), followed by
                        // prefixL and "/100 км".
                        textView7.setText(((int) ((Setting) VestaXR.weatherItems.get(7)).value) > 50 ? "∞"
                                : ((Setting) VestaXR.weatherItems.get(7)).formatValue(1) + " " + MainService.prefixL + "/100 км");

                        TextView textView9 = this.screen.textViewRight2;
                        if (textView9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textview_right_2");
                            throw null;
                        }
                        // Setting 0 is printed with no decimals and followed by string14; the 2
                        // matches the argument count.
                        TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(0)).value,
                                activity.getString(R.string.string14)}, 2, "%.0f %s", textView9);

                        TextView textView10 = this.screen.textViewRight3;
                        if (textView10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textview_right_3");
                            throw null;
                        }
                        Object[] objArr6 = new Object[2];
                        // The first number is setting 0 minus setting 11, printed with no
                        // decimals. The second is MapViewUtils.getRecentSpeedChange() with one
                        // decimal.
                        objArr6[0] = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
                        objArr6[1] = MapViewUtils.getRecentSpeedChange();
                        TextUtils2.setFormattedText(objArr6, 2, "%.0f / %.1f", textView10);

                        boolean onlineError = MainService.onlineErrorActive;
                        ImageButton imageButton9 = this.screen.errorOnlineCheck;
                        if (imageButton9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_error_online");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(onlineError, imageButton9);

                        // sessionCount2 picks the ESP icon. 0 removes the button, and 1 to 4 show
                        // it with the snow, sand, off and sport images. Any other value leaves the
                        // button as the previous pass left it.
                        switch (MainService.sessionCount2) {
                            case 0:
                                VestaHelpers.setVisibleOrGone(false, this.screen.getEspButton());
                                break;
                            case 1:
                                VestaHelpers.setVisibleOrGone(true, this.screen.getEspButton());
                                this.screen.getEspButton().setImageResource(R.drawable.esp_snow);
                                break;
                            case 2:
                                VestaHelpers.setVisibleOrGone(true, this.screen.getEspButton());
                                this.screen.getEspButton().setImageResource(R.drawable.esp_sand);
                                break;
                            case 3:
                                VestaHelpers.setVisibleOrGone(true, this.screen.getEspButton());
                                this.screen.getEspButton().setImageResource(R.drawable.esp_off);
                                break;
                            case 4:
                                VestaHelpers.setVisibleOrGone(true, this.screen.getEspButton());
                                this.screen.getEspButton().setImageResource(R.drawable.esp_sport);
                                break;
                        }

                        ImageView imageView35 = this.screen.heatingLeft;
                        if (imageView35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_image_heating_left");
                            throw null;
                        }
                        // The seat-heating resource is applied first, and the view stays only when
                        // that resource is nonzero; with 0 it is removed through setVisibleOrGone.
                        // The right seat repeats the same two steps.
                        imageView35.setImageResource(MainService.leftSeatHeatingIcon);
                        boolean heatingLeftOn = MainService.leftSeatHeatingIcon != 0;
                        ImageButton imageButton10 = this.screen.heatingLeft;
                        if (imageButton10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_image_heating_left");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(heatingLeftOn, imageButton10);

                        ImageView imageView36 = this.screen.heatingRight;
                        if (imageView36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_image_heating_right");
                            throw null;
                        }
                        imageView36.setImageResource(MainService.rightSeatHeatingIcon);
                        boolean heatingRightOn = MainService.rightSeatHeatingIcon != 0;
                        ImageButton imageButton11 = this.screen.heatingRight;
                        if (imageButton11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_image_heating_right");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(heatingRightOn, imageButton11);

                        // The airbag view is removed when setting 20 is off and setting 14
                        // truncates to 0 or less. Otherwise it is shown while setting 43 is on.
                        // Otherwise it is removed only when it is visible and airbagWarning is
                        // clear. With airbagWarning set and setting 43 off, it is left to the
                        // blink section.
                        if (!((Setting) VestaXR.weatherItems.get(20)).isOn() && ((int) ((Setting) VestaXR.weatherItems.get(14)).value) <= 0) {
                            VestaHelpers.setVisibleOrGone(false, this.screen.getAirbag());
                        } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                            VestaHelpers.setVisibleOrGone(true, this.screen.getAirbag());
                        } else if (!MainService.airbagWarning && this.screen.getAirbag().getVisibility() == View.VISIBLE) {
                            VestaHelpers.setVisibleOrGone(false, this.screen.getAirbag());
                        }

                        // While gpsEnabled is set, taskSn is shown with task128_error when
                        // recording and task128_wait otherwise. When gpsEnabled is clear, the view
                        // is removed and its image is not changed.
                        boolean state11 = MainService.gpsEnabled;
                        ImageView imageView40 = this.screen.taskSn;
                        if (state11) {
                            if (imageView40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_task_SN_img");
                                throw null;
                            }
                            imageView40.setImageResource(MainService.recording ? R.drawable.task128_error : R.drawable.task128_wait);
                            ImageButton taskImg = this.screen.taskSn;
                            if (taskImg == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_task_SN_img");
                                throw null;
                            }
                            VestaHelpers.setVisibleOrGone(true, taskImg);
                        } else {
                            if (imageView40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_task_SN_img");
                                throw null;
                            }
                            VestaHelpers.setVisibleOrGone(false, imageView40);
                        }

                        boolean conditionOn = ((Setting) VestaXR.weatherItems.get(54)).isOn();
                        ImageButton imageButton12 = this.screen.condition;
                        if (imageButton12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("condition");
                            throw null;
                        }
                        VestaHelpers.setVisibleOrGone(conditionOn, imageButton12);

                        // The stamp is taken after all the updates above, so the next pass is
                        // counted from the end of this one.
                        this.screen.lastTurnTick = System.currentTimeMillis();
                    }

                    // This block runs at most once per 60 000 ms. resumeText holds the last fuel
                    // label applied, so the icon is only recomputed when the label changes.
                    if (System.currentTimeMillis() - this.screen.lastMainTick >= 60000L) {
                        String str;
                        // fuelMode chooses which label drives the fuel icon, fuelLabel when set
                        // and unitLabelA otherwise. It also decides whether fuelType is visible,
                        // which is changed only when the label changes.
                        if (MainService.fuelMode) {
                            str = MainService.fuelLabel;
                        } else {
                            str = MainService.unitLabelA;
                        }
                        if (!Intrinsics.areEqual(this.screen.resumeText.toString(), str)) {
                            Context context2 = this.screen.activity;
                            if (context2 != null) {
                                ImageView imageView44 = this.screen.fuelType;
                                if (imageView44 != null) {
                                    imageView44.setVisibility(MainService.fuelMode ? View.VISIBLE : View.GONE);
                                }
                                // Each known grade label maps to its fuel_new drawable, and both
                                // the setiing805 string and "Пропан" map to fuel_new_metan. Any
                                // other label gives 0, the previous image is kept, and resumeText
                                // still takes the new label, so that label is not checked again.
                                int icon = str.equals("АИ98") ? R.drawable.fuel_new_98 : str.equals("АИ92") ? R.drawable.fuel_new_92 : str.equals("АИ95") ? R.drawable.fuel_new_95 : str.equals("АИ100") ? R.drawable.fuel_new_100 : (str.equals(context2.getString(R.string.setiing805)) || str.equals("Пропан")) ? R.drawable.fuel_new_metan : 0;
                                if (icon != 0) {
                                    ImageView imageView45 = this.screen.fuelType;
                                    if (imageView45 != null) {
                                        imageView45.setImageResource(icon);
                                    }
                                }
                                StringBuffer sb10 = new StringBuffer(str);
                                // resumeText is updated only when the activity is attached. If it
                                // is detached, the label stays unapplied and is compared again on
                                // the next 60-second pass.
                                this.screen.resumeText = sb10;
                            }
                        }
                        // updateWeatherIcon runs on every 60-second pass, whether or not the fuel
                        // label changed.
                        this.screen.updateWeatherIcon();

                        if (!MainService.broadcastEnabled) {
                            // Only when broadcasts are disabled does textviewRight1Sign show
                            // setting 2 as a signed whole-degree temperature. For example, -0.5
                            // truncates to 0 and gives "0°C".
                            this.screen.getTextviewRight1Sign().setText(((int) ((Setting) VestaXR.weatherItems.get(2)).value) > 0
                                    ? StringConcat.concat("+", (int) ((Setting) VestaXR.weatherItems.get(2)).value, "°C")
                                    : (int) ((Setting) VestaXR.weatherItems.get(2)).value + "°C");
                        }
                        this.screen.lastMainTick = System.currentTimeMillis();
                    }
                }

                // blinking warning indicators
                if (!((Setting) VestaXR.weatherItems.get(37)).isOn() && !((Setting) VestaXR.weatherItems.get(38)).isOn() && !MainService.airbagWarning && !((Setting) VestaXR.weatherItems.get(39)).isOn() && !MainService.passengerAirbagWarning) {
                    View passAirbagView = this.screen.passAirbag;
                    if (passAirbagView != null && passAirbagView.getVisibility() == View.VISIBLE) {
                        View passAirbag = this.screen.passAirbag;
                        if (passAirbag != null) {
                            passAirbag.setVisibility(View.GONE);
                        }
                    }
                    View beltLeftView = this.screen.beltLeft;
                    // The condition also holds for a null view, and the inner null check turns
                    // that case into a no-op. Belt right and the hand brake follow the same shape.
                    if (beltLeftView == null || beltLeftView.getVisibility() != View.GONE) {
                        View beltLeft = this.screen.beltLeft;
                        if (beltLeft != null) {
                            beltLeft.setVisibility(View.GONE);
                        }
                    }
                    View beltRightView = this.screen.beltRight;
                    if (beltRightView == null || beltRightView.getVisibility() != View.GONE) {
                        View beltRight = this.screen.beltRight;
                        if (beltRight != null) {
                            beltRight.setVisibility(View.GONE);
                        }
                    }
                    View handBrakeView = this.screen.handBrake;
                    if (handBrakeView == null || handBrakeView.getVisibility() != View.GONE) {
                        View breakRuk = this.screen.handBrake;
                        if (breakRuk != null) {
                            breakRuk.setVisibility(View.GONE);
                        }
                    }
                    // Setting 43 keeps the airbag view shown, so it is hidden here only when that
                    // setting is off.
                    if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && this.screen.getAirbag().getVisibility() == View.VISIBLE) {
                        this.screen.getAirbag().setVisibility(View.GONE);
                    }
                    return;
                }
                // From here, each active source flips its view between VISIBLE and INVISIBLE on
                // every tick, so one on-off cycle spans two ticks, and each inactive source's view
                // goes GONE. INVISIBLE keeps the view's layout space, so nearby views do not shift
                // while blinking.
                View passAirbagView = this.screen.passAirbag;
                if (MainService.passengerAirbagWarning) {
                    if (passAirbagView != null) {
                        // A view left GONE by an earlier tick becomes VISIBLE on its first active
                        // tick, because any state other than VISIBLE flips to VISIBLE.
                        passAirbagView.setVisibility(passAirbagView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }
                } else if (passAirbagView != null && passAirbagView.getVisibility() == View.VISIBLE) {
                    View passAirbag = this.screen.passAirbag;
                    if (passAirbag != null) {
                        passAirbag.setVisibility(View.GONE);
                    }
                }

                View beltLeftView = this.screen.beltLeft;
                if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                    if (beltLeftView != null) {
                        beltLeftView.setVisibility(beltLeftView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }
                } else if (beltLeftView == null || beltLeftView.getVisibility() != View.GONE) {
                    View beltLeft = this.screen.beltLeft;
                    if (beltLeft != null) {
                        beltLeft.setVisibility(View.GONE);
                    }
                }

                View beltRightView = this.screen.beltRight;
                if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                    if (beltRightView != null) {
                        beltRightView.setVisibility(beltRightView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }
                } else if (beltRightView == null || beltRightView.getVisibility() != View.GONE) {
                    View beltRight = this.screen.beltRight;
                    if (beltRight != null) {
                        beltRight.setVisibility(View.GONE);
                    }
                }

                if (MainService.airbagWarning) {
                    // The airbag blink uses getAirbag() directly, with no null check, unlike the
                    // nullable view fields above.
                    this.screen.getAirbag().setVisibility(this.screen.getAirbag().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && this.screen.getAirbag().getVisibility() == View.VISIBLE) {
                    this.screen.getAirbag().setVisibility(View.GONE);
                }

                View handBrakeView = this.screen.handBrake;
                // The hand brake is the last step, so each branch returns. An active setting 39
                // toggles the view, and an inactive one sets it to GONE unless it already is.
                if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
                    if (handBrakeView != null) {
                        handBrakeView.setVisibility(handBrakeView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }
                    return;
                }
                if (handBrakeView != null && handBrakeView.getVisibility() == View.GONE) {
                    return;
                }
                View breakRuk2 = this.screen.handBrake;
                if (breakRuk2 != null) {
                    breakRuk2.setVisibility(View.GONE);
                }
                return;
            }
            case "timer_UI_turn":
                // A "timer_UI_turn" broadcast only increments MainService.maxRetryCount and leaves
                // the screen untouched.
                MainService.maxRetryCount++;
                return;
            case "timer_UI_doors":
                // doorsChanged is raised before every door redraw and is never cleared here.
                CalculationMode.doorsChanged = true;
                this.screen.updateCarDoors();
                return;
            case "timer_UI_light":
                // Lights and background are redrawn entirely by the fragment's updateLights and
                // applyBackgroundImage.
                this.screen.updateLights();
                return;
            case "timer_UI_weather":
                this.screen.applyBackgroundImage();
                return;
            case "timer_UI_main": {
                // Shows the setting 15 value as an int, then the setting 14 value divided by
                // MainService.speedLimitValue, passed through TimeConverter.quantize and
                // multiplied back by speedLimitValue.
                TextView textViewL2 = this.screen.textViewLeft2;
                if (textViewL2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textview_left_2");
                    throw null;
                }
                textViewL2.setText((int) ((Setting) VestaXR.weatherItems.get(15)).value + " / "
                        + TimeConverter.quantize(((Setting) VestaXR.weatherItems.get(14)).value / MainService.speedLimitValue) * MainService.speedLimitValue);
                return;
            }
            default:
                // Unrecognized commands are ignored without touching the screen.
                return;
        }
    }
}
