/*
 * Shows a trip and vehicle summary screen. onAttach keeps the host activity, onCreateView inflates
 * the layout and resolves each required view into an AutoInfoBinding, and updateFuelStats fills
 * every text from stored trip counters, static MainService fields and the shared
 * VestaXR.weatherItems list. The activity must be attached before the view is created, because
 * updateFuelStats uses it as the Context for preferences and string resources. The binding must
 * exist before updateFuelStats runs, because each binding access throws an uninitialized-property
 * error while the field is null. The reset button gets a TouchDispatcher built with this fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class AutoInfoFragment extends Fragment {
    /**
     * Host activity stored in onAttach and used as the Context for preferences and strings; it
     * stays null until attach.
     */
    public FragmentActivity activity;
    /**
     * Assigned in onCreateView once every required view is found; while it is null, each binding
     * read in this class throws.
     */
    public AutoInfoBinding binding;

    @Override
    public final void onAttach(Context context) {
        // Calling getClass on the argument works as a null check: a null context throws
        // NullPointerException before super.onAttach runs.
        context.getClass();
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
        // The activity field is set before this check, so a host that is not Main_menu_2024 is
        // still stored before it goes to CollectionFactory.throwRuntimeMessage with a message
        // naming the context.
        if (context instanceof Main_menu_2024) {
        } else {
            CollectionFactory.throwRuntimeMessage(ResourceUtils.concatContext(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a null check on the parameter. The layout is inflated through the fragment's own
        // getLayoutInflater with a null parent and attach false, so the view is not added to
        // container here.
        inflater.getClass();
        View layoutView = getLayoutInflater().inflate(R.layout.fragment_autoinfo, null, false);
        // buttonId is set to each view's ID just before that view is looked up. When a lookup
        // returns null, control falls out of the nesting with buttonId still holding that ID, so
        // the error names the exact missing view. For example, a layout without textViewAutoFuel
        // ends with buttonId equal to R.id.textViewAutoFuel.
        int buttonId = R.id.buttonResetTrip;
        Button button = (Button) LifecycleScopes.findView(layoutView, R.id.buttonResetTrip);
        if (button != null) {
            buttonId = R.id.textView6;
            // textView6 is only checked for presence; it is not kept in the binding.
            if (LifecycleScopes.findView(layoutView, R.id.textView6) != null) {
                buttonId = R.id.textViewAuto;
                TextView textViewAuto = (TextView) LifecycleScopes.findView(layoutView, R.id.textViewAuto);
                if (textViewAuto != null) {
                    buttonId = R.id.textViewAutoFuel;
                    TextView textViewAutoFuel = (TextView) LifecycleScopes.findView(layoutView, R.id.textViewAutoFuel);
                    if (textViewAutoFuel != null) {
                        buttonId = R.id.textViewAverageExpenseGas;
                        TextView textViewAverageExpenseGas = (TextView) LifecycleScopes.findView(layoutView, R.id.textViewAverageExpenseGas);
                        if (textViewAverageExpenseGas != null) {
                            buttonId = R.id.textViewAverageExpenseGasoline;
                            TextView textViewAverageExpenseGasoline = (TextView) LifecycleScopes.findView(layoutView, R.id.textViewAverageExpenseGasoline);
                            if (textViewAverageExpenseGasoline != null) {
                                buttonId = R.id.textViewAverageSpeed;
                                TextView textViewAverageSpeed = (TextView) LifecycleScopes.findView(layoutView, R.id.textViewAverageSpeed);
                                if (textViewAverageSpeed != null) {
                                    buttonId = R.id.textViewTripDate;
                                    TextView textViewTripDate = (TextView) LifecycleScopes.findView(layoutView, R.id.textViewTripDate);
                                    if (textViewTripDate != null) {
                                        buttonId = R.id.textViewTripMileage;
                                        TextView textViewTripMileage = (TextView) LifecycleScopes.findView(layoutView, R.id.textViewTripMileage);
                                        if (textViewTripMileage != null) {
                                            buttonId = R.id.textViewUseGas;
                                            TextView textViewUseGas = (TextView) LifecycleScopes.findView(layoutView, R.id.textViewUseGas);
                                            if (textViewUseGas != null) {
                                                buttonId = R.id.textViewUseGasoline;
                                                TextView textViewUseGasoline = (TextView) LifecycleScopes.findView(layoutView, R.id.textViewUseGasoline);
                                                if (textViewUseGasoline != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // the layout's root element must be one or this line
                                                    // throws ClassCastException.
                                                    this.binding = new AutoInfoBinding((ConstraintLayout) layoutView, button, textViewAuto, textViewAutoFuel, textViewAverageExpenseGas, textViewAverageExpenseGasoline, textViewAverageSpeed, textViewTripDate, textViewTripMileage, textViewUseGas, textViewUseGasoline);
                                                    // Runs right after binding is assigned, because
                                                    // updateFuelStats reads binding for every text it
                                                    // sets.
                                                    updateFuelStats();
                                                    AutoInfoBinding binding = this.binding;
                                                    if (binding != null) {
                                                        // The reset button's touches go to a TouchDispatcher
                                                        // that receives this fragment and the byte tag 16.
                                                        binding.buttonResetTrip.setOnTouchListener(new TouchDispatcher(this, (byte) 16));
                                                        AutoInfoBinding binding2 = this.binding;
                                                        if (binding2 != null) {
                                                            ConstraintLayout root = binding2.root;
                                                            root.getClass();
                                                            return root;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message is built from the resource name of the
        // ID left in buttonId.
        ThrowHelper.failNull("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(buttonId)));
        return null;
    }

    /**
     * Recomputes every visibility and text on the screen. It depends on activity and binding being
     * set, and it reads the current mileage from weatherItems item 0 both for the trip distance
     * and for the closing line of the info block.
     */
    public final void updateFuelStats() {
        SpeedCameraHelper lock = MainService.lock;
        FragmentActivity activity = AutoInfoFragment.this.activity;
        activity.getClass();
        Context context = AutoInfoFragment.this.activity;
        context.getClass();
        // Each getClass call in this group is only a null check: a null lock, activity or context
        // throws NullPointerException before any view changes.
        lock.getClass();
        // Stored trip counters; the default starts a fresh trip at the current mileage and time
        CameraRecord info = SpeedCameraHelper.parseCsv(PreferenceStore.getPreference(activity, context.getString(R.string.setting717), CollectionUtils.joinItems((Iterable) ListUtils.asList(new Object[]{((Setting) VestaXR.weatherItems.get(0)).value, 0.0f, 0.0f, 0.0f, 1L, System.currentTimeMillis()}), ",", null, null, null, 62)));
        // Trip distance is the current mileage from item 0 minus the stored start. On a fresh trip
        // it is 0, and the averages below are then shown as 0.
        float mileageDiff = ((Setting) VestaXR.weatherItems.get(0)).value - info.startMileage;

        if (MainService.fuelMode) {
            AutoInfoBinding binding = AutoInfoFragment.this.binding;
            if (binding != null) {
                // Gas fields are shown only when mode override is on; otherwise
                // they are set to View.GONE.
                binding.useGas.setVisibility(View.VISIBLE);
                AutoInfoBinding binding2 = AutoInfoFragment.this.binding;
                if (binding2 != null) {
                    binding2.avgGas.setVisibility(View.VISIBLE);
                    // Picks the first unit string when MainService.fuelLabel matches the
                    // setiing805 resource, and the second one otherwise. The same unit is used for
                    // the total and the average.
                    String unit = ResourceUtils.isResourceEqual(AutoInfoFragment.this.activity, R.string.setiing805, MainService.fuelLabel) ? "м\u00b3" : "л";
                    AutoInfoBinding binding3 = AutoInfoFragment.this.binding;
                    if (binding3 != null) {
                        // In every call here, the second argument to setFormattedTextNoLocale
                        // equals the number of format arguments: two here, one for the
                        // single-value lines further down.
                        TextUtils2.setFormattedTextNoLocale(new Object[]{info.gasLiters, unit}, 2, "Использовано газа: %.2f %s", binding3.useGas);
                        AutoInfoBinding binding4 = AutoInfoFragment.this.binding;
                        if (binding4 != null) {
                            // Average = gasLiters / mileageDiff × 100, with a zero distance shown
                            // as 0.00. Example: 6 units over a 120 km trip gives 6 / 120 × 100 =
                            // 5.00.
                            TextUtils2.setFormattedTextNoLocale(new Object[]{mileageDiff != 0.0f ? (info.gasLiters / mileageDiff) * 100.0f : 0.0f, unit}, 2, "Средний расход газа: %.2f %s", binding4.avgGas);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // With fuelMode off, both gas rows are hidden and keep whatever text they last had.
            AutoInfoBinding binding2 = AutoInfoFragment.this.binding;
            if (binding2 != null) {
                binding2.useGas.setVisibility(View.GONE);
                AutoInfoBinding binding3 = AutoInfoFragment.this.binding;
                if (binding3 != null) {
                    binding3.avgGas.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        AutoInfoBinding binding5 = AutoInfoFragment.this.binding;
        if (binding5 != null) {
            // Example: current mileage 15230 with a stored start of 15100 shows 130.00.
            TextUtils2.setFormattedTextNoLocale(new Object[]{mileageDiff}, 1, "Пробег TRIP: %.2f км.", binding5.tripMileage);
            AutoInfoBinding binding6 = AutoInfoFragment.this.binding;
            if (binding6 != null) {
                TextUtils2.setFormattedTextNoLocale(new Object[]{info.benzineLiters}, 1, "Использовано бензина: %.2f л.", binding6.useGasoline);
                AutoInfoBinding binding7 = AutoInfoFragment.this.binding;
                if (binding7 != null) {
                    // Average speed = distance / durationSeconds × 3600; for example 30 over 1800
                    // gives 60.00. This division has no zero guard, and float division by zero
                    // yields Infinity or NaN instead of throwing.
                    TextUtils2.setFormattedTextNoLocale(new Object[]{(info.distance / info.durationSeconds) * 3600.0f}, 1, "Средняя скорость: %.2f км/ч", binding7.avgSpeed);
                    AutoInfoBinding binding8 = AutoInfoFragment.this.binding;
                    if (binding8 != null) {
                        // Same formula and zero guard as the gas average, for example 9 litres
                        // over 120 km gives 7.50. This line goes through String.format with the
                        // default locale, so the decimal separator follows the device locale.
                        binding8.avgGasoline.setText(String.format("Средний расход бензина: %.2f л/100 км", Arrays.copyOf(new Object[]{mileageDiff != 0.0f ? (info.benzineLiters / mileageDiff) * 100.0f : 0.0f}, 1)));
                        // Built without an explicit locale or time zone, so the trip start is
                        // shown in device-local time.
                        Format format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
                        AutoInfoBinding binding9 = AutoInfoFragment.this.binding;
                        if (binding9 != null) {
                            // DateFormat.format treats a Number argument as epoch milliseconds, so
                            // startTime is formatted as a date and time.
                            binding9.tripDate.setText("Данные по TRIP. Начало отсчёта " + format.format(Long.valueOf(info.startTime)));
                            Context context2 = AutoInfoFragment.this.activity;
                            context2.getClass();
                            // The info block is built line by line, each line ending with a
                            // newline except the final mileage line.
                            String tripInfoText = context2.getString(R.string.setting132) + " " + MainService.carModel + "\n";
                            String gearboxLabel = MainService.gearboxLabel;
                            // Switching on a null String throws NullPointerException, so
                            // gearboxLabel must be set. Four labels (CVT, CVT18 and the two
                            // escaped ones) append the label as it is, RAMT appends the fixed text
                            // AMT, and any other value adds no gearbox line.
                            switch (gearboxLabel) {
                                case "CVT":
                                case "\u0410\u041a\u041f\u041f":
                                case "\u041c\u041a\u041f\u041f":
                                case "CVT18":
                                    Context context3 = AutoInfoFragment.this.activity;
                                    context3.getClass();
                                    String temp = context3.getString(R.string.setting133);
                                    String gear = MainService.gearboxLabel;

                                    tripInfoText = ViewHelpers.concatFive(tripInfoText, temp, " ", gear, "\n");
                                    break;
                                case "RAMT":
                                    Context context4 = AutoInfoFragment.this.activity;
                                    context4.getClass();
                                    String temp4 = context4.getString(R.string.setting133);

                                    tripInfoText = TextUtils2.concat3(tripInfoText, temp4, " AMT\n");
                                    break;
                            }
                            Context context8 = AutoInfoFragment.this.activity;
                            context8.getClass();
                            // Appends the serial-number line, then a VIN line filled from
                            // MainService.sampleLabel.
                            String tripInfoText2 = ResourceUtils.concatFour(ViewHelpers.concatFive(tripInfoText, context8.getString(R.string.setting134), " ", MainService.deviceSerial, "\n"), "VIN: ", MainService.sampleLabel, "\n");
                            Context context9 = AutoInfoFragment.this.activity;
                            context9.getClass();
                            String tripInfoText3 = ViewHelpers.concatFive(tripInfoText2, context9.getString(R.string.setting135), " ", MainService.buildTag, "\n");
                            // Both sources are integral, since their sum is assigned to a long
                            // without a cast, so each is divided by 1000 on its own and loses its
                            // sub-second part first. Example: 1500 + 1500 gives 1 + 1 = 2 seconds,
                            // not 3. The result is shown twice, as a days-and-time form with the
                            // hours-minutes-seconds form in parentheses.
                            long tripTime = (MainService.engineHours / 1000) + (MainService.lastGpsTime / 1000);
                            Context context5 = AutoInfoFragment.this.activity;
                            context5.getClass();
                            String timeLabel = context5.getString(R.string.setting136);
                            String tripDur = TaskUtils.formatDurationDaysHms(tripTime);
                            String tripTimeStr = TaskUtils.formatHoursMinutesSeconds(tripTime);
                            String tripInfoText4 = TextUtils2.appendTwo(ResourceUtils.concatFiveBuilder(tripInfoText3, timeLabel, " ", tripDur, " ("), tripTimeStr, ")\n");
                            // The scaled sum is truncated toward zero by the cast; for example
                            // 80000 × 0.0375 = 3000. It is then shown in the same two formats as
                            // tripTime.
                            long expTime = (long) (MainService.engineRpmSum * 0.0375);
                            Context context6 = AutoInfoFragment.this.activity;
                            context6.getClass();
                            String expLabel = context6.getString(R.string.setting363);
                            String expDur = TaskUtils.formatDurationDaysHms(expTime);
                            String expTimeStr = TaskUtils.formatHoursMinutesSeconds(expTime);
                            String tripInfoText5 = TextUtils2.appendTwo(ResourceUtils.concatFiveBuilder(tripInfoText4, expLabel, " ", expDur, " ("), expTimeStr, ")\n");
                            Context context7 = AutoInfoFragment.this.activity;
                            context7.getClass();
                            String fuelLabel = context7.getString(R.string.setting137);
                            // The cast truncates the mileage, so 15230.7 is shown as 15230,
                            // followed by item 0's own suffix.
                            int fuelVal = (int) ((Setting) VestaXR.weatherItems.get(0)).value;

                            String fuelUnit = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                            String tripInfoText6 = new StringBuilder(tripInfoText5).append(fuelLabel).append(" ").append(fuelVal).append(" ").append(fuelUnit).toString();
                            AutoInfoBinding binding10 = AutoInfoFragment.this.binding;
                            if (binding10 != null) {
                                binding10.tripInfo.setText(tripInfoText6);
                                Context context11 = AutoInfoFragment.this.activity;
                                context11.getClass();
                                String refuelLabel = context11.getString(R.string.setting364);
                                // The refuel line shows weatherItems item 47 formatted with 2
                                // decimals, followed by the string24 unit.
                                String refuelVal = ((Setting) VestaXR.weatherItems.get(47)).formatValue(2);

                                Context context10 = AutoInfoFragment.this.activity;
                                context10.getClass();
                                String unitStr = context10.getString(R.string.string24);

                                String refuelText = TextUtils2.appendTwo(ResourceUtils.concatFiveBuilder("", refuelLabel, " ", refuelVal, " "), unitStr, "\n");

                                String refuelExpenseText;
                                // useMethane selects item 9 instead of item 6 as the consumption
                                // source. Values above 100 are replaced with the fixed 'not
                                // determined' text, and any other value is formatted with 2
                                // decimals plus the fuel1 unit. Here activity is the local copy
                                // taken at the start of the method.
                                if (!MainService.useMethane) {
                                    String consumptionVal;
                                    if (((Setting) VestaXR.weatherItems.get(6)).value > 100) {
                                        consumptionVal = "не определён";
                                    } else {
                                        consumptionVal = HashUtils.concatThree(((Setting) VestaXR.weatherItems.get(6)).formatValue(2), " ", activity.getString(R.string.fuel1));
                                    }
                                    Context contextFuel = AutoInfoFragment.this.activity;
                                    contextFuel.getClass();
                                    refuelExpenseText = ViewHelpers.concatFive(refuelText, contextFuel.getString(R.string.setting365), " ", consumptionVal, "\n");
                                } else {
                                    String consumptionVal;
                                    if (((Setting) VestaXR.weatherItems.get(9)).value > 100) {
                                        consumptionVal = "не определён";
                                    } else {
                                        consumptionVal = HashUtils.concatThree(((Setting) VestaXR.weatherItems.get(9)).formatValue(2), " ", activity.getString(R.string.fuel1));
                                    }
                                    Context contextFuel2 = AutoInfoFragment.this.activity;
                                    contextFuel2.getClass();
                                    refuelExpenseText = ViewHelpers.concatFive(refuelText, contextFuel2.getString(R.string.setting365), " ", consumptionVal, "\n");
                                }

                                // Extra average lines are added only in fuelMode. Propane is
                                // matched against a literal label and methane against the
                                // setiing805 resource, so both checks run on their own. engineMode
                                // 1 or 2 shows item 8 as it is. Mode 3 computes item 6 × (1 +
                                // correctionExpenseFuel), for example 8.0 with 0.25 gives 10.00.
                                // Any other mode adds nothing.
                                if (MainService.fuelMode) {
                                    if (Intrinsics.areEqual(MainService.fuelLabel, "Пропан")) {
                                        int mode = MainService.engineMode;
                                        if (mode == 1 || mode == 2) {
                                            refuelExpenseText = ResourceUtils.concatFour(refuelExpenseText, "Средний расход пропана: ", ((Setting) VestaXR.weatherItems.get(8)).formatValue(2), " л/100 км\n");
                                        } else if (mode == 3) {
                                            double expenseValue = ((Setting) VestaXR.weatherItems.get(6)).value * (1.0 + MainService.correctionExpenseFuel);
                                            // Formatted with the default locale, unlike the
                                            // NoLocale helper used for the trip lines.
                                            refuelExpenseText = TextUtils2.concat3(refuelExpenseText, "Средний расход пропана: ", String.format("%.2f л/100 км\n", Arrays.copyOf(new Object[]{expenseValue}, 1)));
                                        }
                                    }
                                    if (ResourceUtils.isResourceEqual(AutoInfoFragment.this.activity, R.string.setiing805, MainService.fuelLabel)) {
                                        int mode = MainService.engineMode;
                                        if (mode == 1 || mode == 2) {
                                            refuelExpenseText = ResourceUtils.concatFour(refuelExpenseText, "Средний расход метана: ", ((Setting) VestaXR.weatherItems.get(8)).formatValue(2), " м\u00b3/100 км\n");
                                        } else if (mode == 3) {
                                            double expenseValue = ((Setting) VestaXR.weatherItems.get(6)).value * (1.0 + MainService.correctionExpenseFuel);
                                            refuelExpenseText = TextUtils2.concat3(refuelExpenseText, "Средний расход метана: ", String.format("%.2f м\u00b3/100 км\n", Arrays.copyOf(new Object[]{expenseValue}, 1)));
                                        }
                                    }
                                }

                                AutoInfoBinding binding11 = AutoInfoFragment.this.binding;
                                if (binding11 != null) {
                                    // The refuel line, the consumption line and any per-fuel
                                    // average line all go into this one view.
                                    binding11.fuelExpense.setText(refuelExpenseText);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
