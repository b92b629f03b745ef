/*
 * Runs one of eighteen deferred actions on a single target object, chosen by a kind byte, so one
 * Runnable class serves many posted UI and service callbacks. The constructor only stores the
 * pair; run() casts target to the type its kind expects, so a mismatched pair fails with
 * ClassCastException only when run. Most branches read shared static state from MainService,
 * VestaXR and AppFacade, such as setting lists, the latest frame bytes and the current speed, and
 * write results into fragment, view or service fields. Kinds 0 to 16 have their own case, and
 * every other value falls to the USB default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.text.MessageFormat;
import java.util.Arrays;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbConnectionService;
import welsafen.VestaGP.UsbService2024;
import welsafen.VestaGP.VestaXR;

/**
 * Both fields are final; target must be of the class that its kind's case casts to, and nothing
 * checks this before run().
 */
public final class UiTask implements Runnable {
    // selects which action run() performs on the target
    public final byte kind;
    /**
     * The object acted on; its required class depends on kind, e.g. kind 0 needs a
     * MainTileFragment, while kind 15 needs a DelayedUiTask whose own target is an
     * AccelerationTimerFragment.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order; no validation happens
     * here, so a wrong pairing surfaces only when run() casts.
     */
    public UiTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in its own return, so none falls through into the next; a new case needs
        // its own return as well.
        switch(this.kind) {
            case 0: {
                MainTileFragment fragment = (MainTileFragment)this.target;
                // Tests six entries of the shared VestaXR.weatherItems list, indexes 29 to 34, and
                // fades the door overlay only when at least one is on; the list must hold at least
                // 35 items or get() throws.
                if (((Setting)VestaXR.weatherItems.get(31)).isOn() || ((Setting)VestaXR.weatherItems.get(32)).isOn() || ((Setting)VestaXR.weatherItems.get(33)).isOn() || ((Setting)VestaXR.weatherItems.get(34)).isOn() || ((Setting)VestaXR.weatherItems.get(29)).isOn() || ((Setting)VestaXR.weatherItems.get(30)).isOn()) {
                    FrameLayout frame = fragment.doorsFrame;
                    // A frame that is hidden or gone is left untouched.
                    if (frame != null && frame.getVisibility() == View.VISIBLE) {
                        FrameLayout doorsFrame = fragment.doorsFrame;
                        if (doorsFrame != null) {
                            MainTileFragment.fadeOutFrame(doorsFrame);
                        }

                        // The frame and the back-door image fade independently, so a missing image
                        // does not stop the frame fade, and the reverse.
                        ImageView backDoorImage = fragment.backDoorImage;
                        if (backDoorImage != null) {
                            MainTileFragment.fadeOutImage(backDoorImage);
                        }
                    }
                }

                // Cleared on every path through this case, even when nothing faded, so the
                // fragment no longer holds a task that has already run.
                fragment.refreshTask = null;
                return;
            }
            case 1: {
                // Sets the nine car indicator images of the sun panel fragment, then shows its
                // auto frame unless the service was stopped.
                SunPanelFragment fragment = (SunPanelFragment)this.target;
                // MainService.debugFlag picks the image source: when set, each bitmap is loaded by
                // file name through AppFacade.helper.loadCarImage; otherwise packaged drawables
                // are used. Both branches set the same nine views in the same order.
                if (MainService.debugFlag) {
                    ImageView mainAutoIcon = fragment.mainAutoIcon;
                    if (mainAutoIcon != null) {
                        mainAutoIcon.setImageBitmap(AppFacade.helper.loadCarImage("main_car.png"));
                    }

                    ImageView turnLeft = fragment.turnLeft;
                    // Only mainAutoIcon may be missing. Every other view is required, and throw
                    // null ends the task with a NullPointerException after Intrinsics.throwUninitializedPropertyAccessException, leaving the
                    // remaining images unset.
                    if (turnLeft == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_turn_left");
                        throw null;
                    }

                    turnLeft.setImageBitmap(AppFacade.helper.loadCarImage("turn_left.png"));
                    ImageView turnRight = fragment.turnRight;
                    if (turnRight == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_turn_right");
                        throw null;
                    }

                    turnRight.setImageBitmap(AppFacade.helper.loadCarImage("turn_right.png"));
                    ImageView ptfFront = fragment.ptfFront;
                    if (ptfFront == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_ptf_front");
                        throw null;
                    }

                    ptfFront.setImageBitmap(AppFacade.helper.loadCarImage("ptf_front.png"));
                    ImageView ptfRear = fragment.ptfRear;
                    if (ptfRear == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_ptf_rear");
                        throw null;
                    }

                    ptfRear.setImageBitmap(AppFacade.helper.loadCarImage("ptf_rear.png"));
                    ImageView lowBeam = fragment.lightLowBeam;
                    if (lowBeam == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bl_svet");
                        throw null;
                    }

                    lowBeam.setImageBitmap(AppFacade.helper.loadCarImage("low_beam.png"));
                    ImageView highBeam = fragment.lightHighBeam;
                    if (highBeam == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_dal_svet");
                        throw null;
                    }

                    highBeam.setImageBitmap(AppFacade.helper.loadCarImage("high_beam.png"));
                    ImageView gabarit = fragment.lightGabarit;
                    if (gabarit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_gabarit_svet");
                        throw null;
                    }

                    gabarit.setImageBitmap(AppFacade.helper.loadCarImage("dimensions.png"));
                    ImageView stopLight = fragment.stopLight;
                    if (stopLight == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_stop_svet");
                        throw null;
                    }

                    stopLight.setImageBitmap(AppFacade.helper.loadCarImage("stop.png"));
                } else {
                    ImageView mainAutoIcon = fragment.mainAutoIcon;
                    if (mainAutoIcon != null) {
                        mainAutoIcon.setImageResource(R.drawable.car_fone_2021_car_main);
                    }

                    ImageView turnLeft = fragment.turnLeft;
                    if (turnLeft == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_turn_left");
                        throw null;
                    }

                    turnLeft.setImageResource(R.drawable.car_fone_0421_turn_left);
                    ImageView turnRight = fragment.turnRight;
                    if (turnRight == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_turn_right");
                        throw null;
                    }

                    turnRight.setImageResource(R.drawable.car_fone_0421_turn_right);
                    ImageView ptfFront = fragment.ptfFront;
                    if (ptfFront == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_ptf_front");
                        throw null;
                    }

                    ptfFront.setImageResource(R.drawable.car_fone_2021_ptf_front);
                    ImageView ptfRear = fragment.ptfRear;
                    if (ptfRear == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_ptf_rear");
                        throw null;
                    }

                    ptfRear.setImageResource(R.drawable.car_fone_2021_ptf_rear);
                    ImageView lowBeam = fragment.lightLowBeam;
                    if (lowBeam == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bl_svet");
                        throw null;
                    }

                    lowBeam.setImageResource(R.drawable.car_fone_2021_blig);
                    ImageView highBeam = fragment.lightHighBeam;
                    if (highBeam == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_dal_svet");
                        throw null;
                    }

                    highBeam.setImageResource(R.drawable.car_fone_2021_dal);
                    ImageView gabarit = fragment.lightGabarit;
                    if (gabarit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_gabarit_svet");
                        throw null;
                    }

                    gabarit.setImageResource(R.drawable.car_fone_2021_gabarit);
                    ImageView stopLight = fragment.stopLight;
                    if (stopLight == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_stop_svet");
                        throw null;
                    }

                    stopLight.setImageResource(R.drawable.car_fone_2021_stop);
                }

                // The auto frame is only ever made visible here, never hidden, and only while
                // MainService.wasStopped is false. If any required view above was missing, this
                // step is never reached and the frame keeps its old visibility.
                if (!MainService.wasStopped) {
                    fragment.getFrameLayoutAuto().setVisibility(View.VISIBLE);
                }

                return;
            }
            case 2: {
                MaterialButton button = (MaterialButton)this.target;
                // The button's deferred relayout (a library-private method), through the public API.
                button.requestLayout();
                return;
            }
            case 3: {
                // Looks up artwork under three metadata keys in order, ART, ALBUM_ART and
                // DISPLAY_ICON, and stores the first non-null bitmap in the static
                // MediaNotificationService.albumArt; if all three are null the field ends up null.
                MediaNotificationService service = (MediaNotificationService)this.target;
                try {
                    MediaMetadata metadata = service.metadata;
                    // When service.metadata is null, getClass() throws before albumArt is touched,
                    // and the empty catch ends the case with the previous albumArt kept.
                    metadata.getClass();
                    Bitmap art = metadata.getBitmap("android.media.metadata.ART");
                    MediaNotificationService.albumArt = art;
                    if (art == null) {
                        // The metadata is re-read from the service before each fallback lookup
                        // instead of reusing the local.
                        metadata = service.metadata;
                        metadata.getClass();
                        art = metadata.getBitmap("android.media.metadata.ALBUM_ART");
                        MediaNotificationService.albumArt = art;
                    }

                    // Only the first fallback updates art, so this test sees the ALBUM_ART result;
                    // the DISPLAY_ICON bitmap goes straight into the static field.
                    if (art == null) {
                        metadata = service.metadata;
                        metadata.getClass();
                        MediaNotificationService.albumArt = metadata.getBitmap("android.media.metadata.DISPLAY_ICON");
                    }
                } catch (NullPointerException e) {
                }

                return;
            }
            case 4: {
                CalendarLayoutAdjuster adjuster = (CalendarLayoutAdjuster)this.target;
                // Cleared at the start, before any early exit, so the flag is false even when the
                // list has no size or no children yet.
                adjuster.pending = false;
                RecyclerView recyclerView = adjuster.recyclerView;
                // Height inside the padding; an unmeasured list (height 0) or one with no children
                // skips the whole pass.
                int availableHeight = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
                if (availableHeight > 0 && recyclerView.getChildCount() != 0) {
                    // the grid is sized for six rows of seven days
                    int rowHeight = availableHeight / 6;
                    // Below 6 px of available height the integer division gives 0 and nothing is
                    // resized. Example: 600 px inside the padding gives rowHeight 100.
                    if (rowHeight > 0) {
                        int availableWidth = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
                        // The cell edge is the smaller of the row height and one seventh of the
                        // inner width, keeping day cells square and fitting both ways. Example:
                        // width 420 gives 60, and min(100, 60) = 60. A zero or negative width
                        // falls back to the row height.
                        int cellSize = Math.min(rowHeight, availableWidth > 0 ? availableWidth / 7 : rowHeight);
                        // Only children currently attached to the RecyclerView are resized; rows
                        // bound later keep their layout params until the next run.
                        int childCount = recyclerView.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View child = recyclerView.getChildAt(index);
                            ViewGroup.LayoutParams params = child.getLayoutParams();
                            // Params are written only when they differ, since each setLayoutParams
                            // call requests another layout pass.
                            if (params.height != rowHeight) {
                                params.height = rowHeight;
                                child.setLayoutParams(params);
                            }

                            // Children without a tvDay view get only the row height change.
                            TextView dayView = (TextView)child.findViewById(R.id.tvDay);
                            if (dayView != null) {
                                // Text is 12/20 of the cell edge, e.g. a 60 px cell gives 36 px
                                // text. Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is raw
                                // pixels, and the 0.5 px tolerance skips resets for rounding
                                // differences.
                                float textSize = (float)cellSize * 12.0F / 20.0F;
                                if (Math.abs(dayView.getTextSize() - textSize) > 0.5F) {
                                    dayView.setTextSize(0, textSize);
                                }

                                ViewGroup.LayoutParams dayParams = dayView.getLayoutParams();
                                if (dayParams.width != cellSize || dayParams.height != cellSize) {
                                    dayParams.width = cellSize;
                                    dayParams.height = cellSize;
                                    dayView.setLayoutParams(dayParams);
                                }
                            }
                        }
                    }
                }

                return;
            }
            case 5: {
                // ProcessLifecycleOwner's delayed pause.
                androidx.lifecycle.ProcessLifecycleOwner tracker = (androidx.lifecycle.ProcessLifecycleOwner)this.target;
                tracker.dispatchPauseIfNeeded$lifecycle_process_release();

                // ON_STOP is sent only after the pause was sent, either now or by an earlier run.
                tracker.dispatchStopIfNeeded$lifecycle_process_release();

                return;
            }
            case 6:
                // RadialViewGroup's deferred child layout (library-private): a relayout of the group.
                ((View)this.target).requestLayout();
                return;
            case 7: {
                // Writes the last update time and record count into textView2 only while the
                // fragment is added; a detached fragment is left alone, but an added one with a
                // null binding throws.
                RadarSettingsFragment fragment = (RadarSettingsFragment)this.target;
                if (fragment.isAdded()) {
                    SettingRadarBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }

                    TextView secondText = binding.textView2;
                    // The pattern is filled with the formatted MainService.lastReminderTime and
                    // the fragment's recordCount, then passed as the single argument for the "%s"
                    // pattern of setFormattedTextNoLocale.
                    String updated = LifecycleScopes.formatTimestamp(MainService.lastReminderTime);
                    Integer recordCount = Integer.valueOf(fragment.recordCount);
                    TextUtils2.setFormattedTextNoLocale(new Object[]{String.format("Текущее обновление от %s. Записей в базе %s", Arrays.copyOf(new Object[]{updated, recordCount}, 2))}, 1, "%s", secondText);
                }

                return;
            }
            case 8: {
                // Shows the eight entries of MainService.initFrameBytes in hex, binary and decimal
                // columns. Any throwable, including an index error when fewer than eight entries
                // exist, is caught, and the views keep whatever was already written.
                CanHakerHandler fragment = (CanHakerHandler)this.target;

                try {
                    // The fault code and fault text joined form a key; when it differs from
                    // pendingCommand, each column goes through setVisibleCount once and the key is
                    // stored, so this reset repeats only when the key changes.
                    String command = MainService.lastFaultCode + MainService.lastFaultText;
                    if (!Intrinsics.areEqual(fragment.pendingCommand, command)) {
                        TextView[] hexViews = new TextView[]{fragment.binding.hex0, fragment.binding.hex1, fragment.binding.hex2, fragment.binding.hex3, fragment.binding.hex4, fragment.binding.hex5, fragment.binding.hex6, fragment.binding.hex7};
                        CanHakerHandler.setVisibleCount(hexViews);
                        TextView[] binViews = new TextView[]{fragment.binding.bin0, fragment.binding.bin1, fragment.binding.bin2, fragment.binding.bin3, fragment.binding.bin4, fragment.binding.bin5, fragment.binding.bin6, fragment.binding.bin7};
                        CanHakerHandler.setVisibleCount(binViews);
                        TextView[] decViews = new TextView[]{fragment.binding.dec0, fragment.binding.dec1, fragment.binding.dec2, fragment.binding.dec3, fragment.binding.dec4, fragment.binding.dec5, fragment.binding.dec6, fragment.binding.dec7};
                        CanHakerHandler.setVisibleCount(decViews);
                        fragment.pendingCommand = command;
                    }

                    // Redraws only when the first entry equals pendingText or pendingText is
                    // empty; otherwise nothing changes and lastUpdateTime is kept. A null
                    // pendingText that fails the first test throws at length() into the catch.
                    if (Intrinsics.areEqual(MainService.initFrameBytes[0], fragment.pendingText) || fragment.pendingText.length() == 0) {
                        // Milliseconds since the previous redraw, measured from lastUpdateTime,
                        // which is set at the end of this block.
                        fragment.binding.responseTimeText.setText("Время между ответами, мс: " + (System.currentTimeMillis() - fragment.lastUpdateTime));
                        // values that changed since the last update are shown in red, unchanged ones in white
                        TextView[] hexViews = new TextView[]{fragment.binding.hex0, fragment.binding.hex1, fragment.binding.hex2, fragment.binding.hex3, fragment.binding.hex4, fragment.binding.hex5, fragment.binding.hex6, fragment.binding.hex7};
                        for (int index = 0; index < 8; index++) {
                            TextView view = hexViews[index];
                            // The color is decided from the text still on screen before setText,
                            // so each view compares its old value against the new one.
                            int color = -65536;
                            if (Intrinsics.areEqual(view.getText().toString(), MainService.initFrameBytes[index])) {
                                color = -1;
                            }

                            view.setTextColor(color);
                            view.setText(MainService.initFrameBytes[index]);
                        }

                        TextView[] binViews = new TextView[]{fragment.binding.bin0, fragment.binding.bin1, fragment.binding.bin2, fragment.binding.bin3, fragment.binding.bin4, fragment.binding.bin5, fragment.binding.bin6, fragment.binding.bin7};
                        for (int index = 0; index < 8; index++) {
                            TextView view = binViews[index];
                            // Binary text is compared in the same converted form it is shown in,
                            // so hexToPaddedBinary runs twice per entry.
                            view.setTextColor(Intrinsics.areEqual(view.getText().toString(), CanHakerHandler.hexToPaddedBinary(MainService.initFrameBytes[index])) ? -1 : -65536);
                            view.setText(CanHakerHandler.hexToPaddedBinary(MainService.initFrameBytes[index]));
                        }

                        TextView[] decViews = new TextView[]{fragment.binding.dec0, fragment.binding.dec1, fragment.binding.dec2, fragment.binding.dec3, fragment.binding.dec4, fragment.binding.dec5, fragment.binding.dec6, fragment.binding.dec7};
                        for (int index = 0; index < 8; index++) {
                            TextView view = decViews[index];
                            // Each entry is passed to parseIntRadix with radix 16; a null result
                            // is shown as "0", which then colors like any other value.
                            Integer parsed = NumberParser.parseIntRadix(16, MainService.initFrameBytes[index]);
                            String decimal;
                            if (parsed == null || (decimal = parsed.toString()) == null) {
                                decimal = "0";
                            }

                            view.setTextColor(Intrinsics.areEqual(view.getText().toString(), decimal) ? -1 : -65536);
                            view.setText(decimal);
                        }

                        // Stamped only after all three columns are written, so the next interval
                        // runs from the end of this redraw.
                        fragment.lastUpdateTime = System.currentTimeMillis();
                        return;
                    }
                } catch (Throwable e) {
                }

                return;
            }
            case 9: {
                // Marks the theme copy as finished with a completion message and a green
                // background. The binding is read and null-checked twice, so each access throws on
                // its own if it is null.
                ThemeDownloadFragment fragment = (ThemeDownloadFragment)this.target;
                ThemesDownloadBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }

                binding.statusText.setText("Копирование файлов закончено");
                ThemesDownloadBinding statusBinding = fragment.binding;
                if (statusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }

                statusBinding.statusText.setBackgroundResource(R.drawable.back_green_ya);
                return;
            }
            case 10: {
                // Sets the value of weather settings 29 to 34 to 0, the same six indexes that case
                // 0 tests with isOn(), then starts the door check with the fragment's activity.
                SettingsFragment5 fragment = (SettingsFragment5)this.target;
                Setting setting = (Setting)VestaXR.weatherItems.get(29);
                // getClass() makes a null entry throw before its value is written; entries already
                // zeroed stay zeroed.
                setting.getClass();
                setting.value = 0.0F;
                setting = (Setting)VestaXR.weatherItems.get(30);
                setting.getClass();
                setting.value = 0.0F;
                setting = (Setting)VestaXR.weatherItems.get(31);
                setting.getClass();
                setting.value = 0.0F;
                setting = (Setting)VestaXR.weatherItems.get(32);
                setting.getClass();
                setting.value = 0.0F;
                setting = (Setting)VestaXR.weatherItems.get(33);
                setting.getClass();
                setting.value = 0.0F;
                setting = (Setting)VestaXR.weatherItems.get(34);
                setting.getClass();
                setting.value = 0.0F;
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                // A null activity throws here, after all six settings are zeroed, so
                // startDoorCheck never receives null.
                activity.getClass();
                helper.startDoorCheck(activity);
                return;
            }
            case 11: {
                SideSheetAnimator animator = (SideSheetAnimator)this.target;
                // Cleared before the state check, so it is false on both paths.
                animator.running = false;
                SideSheetBehavior behavior = (SideSheetBehavior)animator.sheetBehavior;
                // The drag helper and the internal state setter are library-private: a sheet
                // still settling (state 2) is sent on to the target state through the public
                // API. Any other state leaves the sheet as it is.
                if (behavior.getState() == 2) {
                    behavior.setState(animator.targetState);
                    return;
                }

                return;
            }
            case 12: {
                // androidx.core 1.16 SystemBarStateMonitor's detector view (core 1.12 has no
                // monitor): target is the view to take out of its parent.
                View view = (View)this.target;
                // A view with no parent, or with a parent that is not a ViewGroup, is left as is,
                // so a second run does nothing.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(view);
                    return;
                }

                return;
            }
            case 13: {
                TextInputLayout layout = (TextInputLayout)this.target;
                // The edit text's deferred relayout after a height change.
                layout.getEditText().requestLayout();
                return;
            }
            case 14:
                ((SettingClickListener)this.target).fragment.getActivity().finish();
                return;
            case 15: {
                // The fragment is reached through the wrapper's own target; the text is updated
                // only while the fragment has an activity, so getResources() is called only when
                // attached.
                AccelerationTimerFragment fragment = (AccelerationTimerFragment)((DelayedUiTask)this.target).target;
                if (fragment.getActivity() != null) {
                    TextView speedView = fragment.speedView;
                    // Two lines: the test21 string, then the speed followed by the string24
                    // string. MessageFormat formats the Double with the default locale's number
                    // format, keeping at most three decimals, so 12.3456 becomes 12.346.
                    speedView.setText(MessageFormat.format("{0}\n{1} {2}", fragment.getResources().getString(R.string.test21), MessageFormat.format("{0}", Double.valueOf(MainService.currentSpeed2)), fragment.getResources().getString(R.string.string24)));
                    return;
                }

                return;
            }
            case 16: {
                // Each run counts one attempt; counts up to maxAttempts call tryConnect again, and
                // the first count past it cancels retries and broadcasts USB_ERROR with an
                // error_message extra. Example: starting from 0 with maxAttempts 3, runs one to
                // three reconnect and the fourth broadcasts.
                UsbConnectionService service = (UsbConnectionService)this.target;
                ++service.attempts;
                if (service.attempts <= service.maxAttempts) {
                    service.tryConnect();
                    return;
                }

                service.cancelRetries();
                Intent intent = new Intent("USB_ERROR");
                intent.putExtra("error_message", "Maximum reconnection attempts reached");
                service.sendBroadcast(intent);
                return;
            }
            default: {
                // Any kind outside 0 to 16 lands here with a UsbService2024 target. resultList
                // entry 3 gates everything as a Boolean, and entry 6 picks the mode: 0 registers
                // the TPMS receiver and reports attachment, 1 launches an AutoCarStartJob, and any
                // other value does nothing.
                UsbService2024 service = (UsbService2024)this.target;
                Object enabled = MainService.resultList.get(3);
                // getClass() makes a null entry throw, and the casts throw if the entries hold
                // other types.
                enabled.getClass();
                if ((Boolean)enabled) {
                    Object mode = MainService.resultList.get(6);
                    mode.getClass();
                    int modeValue = (Integer)mode;
                    if (modeValue != 0) {
                        if (modeValue == 1) {
                            // Mode 1 only hands a new AutoCarStartJob for this service to
                            // CoroutineLauncher.launch, with a scope created from
                            // IoDispatcher2.INSTANCE.
                            CoroutineLauncher.launch(DialogUtils.createScope(IoDispatcher2.INSTANCE), null, null, new AutoCarStartJob(service, null, (byte)19), 3);
                        }
                        return;
                    }

                    service.registerTpmsReceiver();
                    // appContext is static and must be set before this runs; a null value throws
                    // at getClass() after the receiver has already been registered.
                    Context context = UsbService2024.appContext;
                    context.getClass();
                    UsbSender.onTpmsAttached(context, "onCreate");
                    return;
                }

                return;
            }
        }
    }
}
