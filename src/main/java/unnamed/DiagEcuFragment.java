/*
 * Shows a list of diagnostic tiles built from the shared VestaXR.cachedItems metrics, plus a
 * counter of shown and checked tiles. onCreateView binds the views, restores each metric's enabled
 * flag from the "use_values" preference, attaches a MultiTypeAdapter and fills it through
 * reloadItems. onResume registers a receiver for "timer_UI_main" and refreshes each tile's value,
 * range text and in-range flag. onPause and onDestroy unregister that receiver. buildItemText and
 * isSpecialRow choose, per row and engine string, between a state string and metric.formatValue(0)
 * or formatValue(2).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.Form_diag_ECU$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class DiagEcuFragment extends Fragment {
   /**
    * Set in onAttach and cleared in onDetach; most methods check it for null before using it as a
    * Context.
    */
   public FragmentActivity activity;
   /**
    * Created lazily on the main looper at the first onResume and kept for later resumes.
    */
   public Handler handler;
   public MultiTypeAdapter adapter;
   public BindingViews binding;
   /**
    * Holds the tiles currently shown. After each rebuild they are copied into the adapter's own
    * list, so changes here appear only once that copy is made.
    */
   public final ArrayList items = new ArrayList();
   /**
    * Static, so it reflects whichever instance last resumed or paused: true between onResume and
    * onPause.
    */
   public static boolean resumed = false;
   public Form_diag_ECU$onResume$1 broadcastReceiver;

   // Rows whose value is shown as a state string instead of a measured number
   public static final boolean isSpecialRow(int row) {
      // With serial "H4M" only rows 13, 14 and 15 are special; with any other serial rows 6, 9,
      // 10, 25 to 28 and 37 to 39 are. Example: row 14 gives true for "H4M" and false otherwise.
      if (Checks.areEqual(MainService.deviceSerial, "H4M")
            ? row != 13 && row != 14 && row != 15
            : row != 6 && row != 9 && row != 10 && row != 25 && row != 26 && row != 27 && row != 28 && row != 37
            && row != 38 && row != 39) {
         return false;
      }
      return true;
   }

   public final String buildItemText(int row, MetricValue metric, String engine) {
      // Special rows show one of two strings, chosen by isCompleted, instead of a number.
      if (isSpecialRow(row)) {
         return this.getString(metric.isCompleted ? R.string.setting243 : R.string.setting250);
      }
      // engine must not be null, because a switch on a null String throws NullPointerException.
      switch (engine) {
         case "21179":
         case "21179 EVO":
         case "11186":
         case "21129":
            // For these four engines, rows 1, 2, 7, 51 and 40 to 48 use formatValue(0) and all
            // other rows use formatValue(2). For example, row 44 takes formatValue(0) and row 3
            // takes formatValue(2).
            if (row != 1 && row != 2 && row != 7 && row != 51) {
               switch (row) {
                  case 40:
                  case 41:
                  case 42:
                  case 43:
                  case 44:
                  case 45:
                  case 46:
                  case 47:
                  case 48:
                     break;
                  default:
                     return metric.formatValue(2);
               }
            }

            return metric.formatValue(0);
         case "H4M":
            // For "H4M" only rows 1, 4 and 29 use formatValue(0).
            if (row != 1 && row != 4 && row != 29) {
               return metric.formatValue(2);
            }

            return metric.formatValue(0);
         // Any other engine string uses formatValue(2) for every non-special row.
         default:
            return metric.formatValue(2);
      }
   }

   public final void updateCountText() {
      ArrayList shown = this.items;
      // Counts checked tiles. For example, 12 tiles with 3 checked produce "12 / 3" after the
      // label.
      int selectedCount = 0;
      int size = shown.size();
      for (int index = 0; index < size; index++) {
         if (((TileItem) shown.get(index)).checked) {
            selectedCount++;
         }
      }

      ((TextView) this.binding.thirdView).setText("Показано / выбрано: " + shown.size() + " / " + selectedCount);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The cast requires the host to be a FragmentActivity; any other Context throws
      // ClassCastException here.
      this.activity = (FragmentActivity) context;
   }

   @Override
   public void onDetach() {
      super.onDetach();
      this.activity = null;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
      // as after onPause has already removed it; the empty catch absorbs that.
      try {
         Context context = this.activity;
         if (context != null) {
            context.unregisterReceiver(this.broadcastReceiver);
         }
      } catch (Throwable ignored) {
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = this.getLayoutInflater().inflate(R.layout.fragment_diag_ecu, null, false);
      // missingId follows the lookup in progress, so the failure message names the first absent
      // view. Each lookup runs only after all earlier ones succeeded.
      int missingId = R.id.button_select;
      Button selectButton = (Button) ViewFinder.findChildById(root, R.id.button_select);
      if (selectButton != null) {
         missingId = R.id.button_unselect;
         Button unselectButton = (Button) ViewFinder.findChildById(root, R.id.button_unselect);
         if (unselectButton != null) {
            missingId = R.id.checkBox_rec_diag;
            CheckBox recordBox = (CheckBox) ViewFinder.findChildById(root, R.id.checkBox_rec_diag);
            if (recordBox != null) {
               missingId = R.id.recyclerTiles;
               RecyclerView tiles = (RecyclerView) ViewFinder.findChildById(root, R.id.recyclerTiles);
               if (tiles != null) {
                  missingId = R.id.textView1;
                  TextView titleText = (TextView) ViewFinder.findChildById(root, R.id.textView1);
                  if (titleText != null) {
                     missingId = R.id.textView2;
                     TextView countText = (TextView) ViewFinder.findChildById(root, R.id.textView2);
                     if (countText != null) {
                        // The cast requires the inflated root to be a LinearLayout.
                        LinearLayout layout = (LinearLayout) root;
                        this.binding = new BindingViews(layout, selectButton, unselectButton, recordBox, tiles, titleText, countText);
                        FragmentActivity hostActivity = this.activity;
                        // Without an attached activity the views are bound, but no adapter,
                        // listeners or data are set up.
                        if (hostActivity == null) {
                           return layout;
                        }

                        if (!DiagActions.isVestaFamily()) {
                           hostActivity.finishAndRemoveTask();
                        }

                        // Stays true while this screen is open; onPause replaces it with the
                        // stored "_use_command_can" value.
                        MainService.autoMode = true;
                        String engine = MainService.deviceSerial;
                        ((TextView) this.binding.textView).setText(this.getString(Checks.areEqual(engine, "H4M") ? R.string.diag19 : R.string.diag9));
                        String savedFlags = PreferenceStore.getPreference(hostActivity, "use_values", "");
                        // An empty preference leaves every metric's isEnabled as it was.
                        if (savedFlags.length() != 0) {
                           // Each part goes through Boolean.parseBoolean, so any text other than a
                           // case-insensitive "true" becomes false.
                           List<String> parts = StringUtils.split(savedFlags, new String[]{","}, 6);
                           ArrayList flags = new ArrayList(parts.size());
                           for (String part : parts) {
                              flags.add(Boolean.valueOf(Boolean.parseBoolean(part)));
                           }

                           int count = VestaXR.cachedItems.size();

                           for (int index = 0; index < count; ++index) {
                              MetricValue metric = (MetricValue) VestaXR.cachedItems.get(index);
                              Boolean enabled;
                              // Metrics beyond the end of the parsed flags are disabled. For
                              // example, with two stored flags, metric 2 and all later metrics get
                              // FALSE.
                              if (index >= 0 && index < flags.size()) {
                                 enabled = (Boolean) flags.get(index);
                              } else {
                                 enabled = Boolean.FALSE;
                              }

                              metric.isEnabled = enabled;
                           }
                        }

                        // Polling starts only for serial "H4M" with gearbox "CVT", broadcasting on
                        // and metric 20 enabled. autoMode was just set to true, and get(20) needs
                        // at least 21 cached metrics.
                        if (Checks.areEqual(MainService.deviceSerial, "H4M") && Checks.areEqual(MainService.gearboxLabel, "CVT") && MainService.broadcastEnabled && MainService.autoMode && ((MetricValue) VestaXR.cachedItems.get(20)).isEnabled) {
                           DiagActions.startPolling(hostActivity);
                        }

                        MultiTypeAdapter tileAdapter = new MultiTypeAdapter(new TaskDispatcher(this, (byte) 4));
                        this.adapter = tileAdapter;
                        ((RecyclerView) this.binding.container).setAdapter(tileAdapter);
                        ((RecyclerView) this.binding.container).setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false));
                        // This must run after the adapter is created, because reloadItems writes
                        // into the adapter's item list.
                        this.reloadItems();
                        ((CheckBox) this.binding.secondView).setChecked(MainService.isDebugLogging);
                        // The record box is hidden when broadcasting is off.
                        if (!MainService.broadcastEnabled) {
                           ((CheckBox) this.binding.secondView).setVisibility(View.GONE);
                        }

                        ((CheckBox) this.binding.secondView).setOnClickListener(new TripItemClickAction(hostActivity, this, (byte) 7));
                        this.binding.button.setOnTouchListener(new TouchListener3(this, hostActivity, (byte) 0));
                        ((Button) this.binding.firstView).setOnTouchListener(new TouchListener3(this, hostActivity, (byte) 1));
                        return this.binding.linearLayout;
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null; getResourceName turns missingId into the resource
      // name shown in the message.
      ThrowHelper.failNull("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public void onPause() {
      super.onPause();
      FragmentActivity hostActivity = this.activity;
      // Reads the stored "_use_command_can" flag, default false, replacing the true that
      // onCreateView set.
      MainService.autoMode = PreferenceStore.getPreference(hostActivity, "_use_command_can", Boolean.FALSE).booleanValue();

      try {
         Context context = this.activity;
         if (context != null) {
            context.unregisterReceiver(this.broadcastReceiver);
         }
      } catch (Throwable ignored) {
      }

      resumed = false;
   }

   @Override
   public void onResume() {
      super.onResume();
      resumed = true;
      if (this.handler == null) {
         this.handler = new Handler(Looper.getMainLooper());
      }

      // A new receiver is built on every resume and stored in broadcastReceiver, so onPause and
      // onDestroy unregister this same instance.
      IntentFilter filter = new IntentFilter("timer_UI_main");
      Form_diag_ECU$onResume$1 receiver = new Form_diag_ECU$onResume$1(this);
      this.broadcastReceiver = receiver;
      Context context = this.activity;
      if (context != null) {
         // From API 33 the overload that takes a flags argument is used.
         if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, 2);
         } else {
            context.registerReceiver(receiver, filter);
         }

         Activity uiActivity = this.activity;
         if (uiActivity != null) {
            uiActivity.runOnUiThread(new UiRunnable2(this, (byte) 0));
         }

         String engine = MainService.deviceSerial;
         Context resources = this.activity;
         if (resources != null) {
            ArrayList current = this.items;
            ArrayList updated = new ArrayList(current.size());
            int size = current.size();

            // Tiles are rebuilt from the metric at each tile's own index. When getOrNull finds no
            // metric for that index, the old tile is kept unchanged.
            for (int position = 0; position < size; position++) {
               TileItem item = (TileItem) current.get(position);
               MetricValue metric = (MetricValue) CollectionUtils.getOrNull(VestaXR.cachedItems, item.index);
               if (metric != null) {
                  boolean special = isSpecialRow(item.index);
                  boolean inRange;
                  // Here a special row is in range only when its metric is completed, and a
                  // non-special row is tested against its bounds. reloadItems instead treats any
                  // completed metric as in range.
                  if (special) {
                     inRange = metric.isCompleted;
                  } else {
                     float start = metric.startValue;
                     float end = metric.endValue;
                     float progress = metric.getProgress();
                     // Both bounds are inclusive: start 10, end 20 and progress 20 counts as in
                     // range. A NaN progress fails both comparisons and counts as out of range.
                     inRange = start <= progress && progress <= end;
                  }

                  String range;
                  // Special rows always show the setting251 text. Otherwise a label equal to one
                  // of three state strings is shown as is, and any other label gives "start -
                  // end", for example 0.5f and 14f give "0.5 - 14.0".
                  if (special) {
                     range = resources.getString(R.string.setting251);
                  } else if (metric.label.equals(resources.getString(R.string.setting243))) {
                     range = resources.getString(R.string.setting243);
                  } else if (metric.label.equals(resources.getString(R.string.setting250))) {
                     range = resources.getString(R.string.setting250);
                  } else if (metric.label.equals(resources.getString(R.string.setting251))) {
                     range = resources.getString(R.string.setting251);
                  } else {
                     range = metric.startValue + " - " + metric.endValue;
                  }

                  // bit mask 35: the item keeps its own index, name and selection
                  item = TileItem.copy(item, this.buildItemText(item.index, metric, engine), special ? "" : metric.label, inRange, false, range, 35);
               }

               updated.add(item);
            }

            // The list is refilled rather than replaced because the field is final and
            // updateCountText reads it.
            this.items.clear();
            this.items.addAll(updated);
            MultiTypeAdapter tileAdapter = this.adapter;
            List snapshot = CollectionUtils.toList(this.items);
            // The adapter keeps its own list, so it is cleared and refilled from a snapshot of
            // items, and notifyDataSetChanged then redraws every row.
            ArrayList adapterItems = tileAdapter.items;
            adapterItems.clear();
            adapterItems.addAll(snapshot);
            tileAdapter.notifyDataSetChanged();
            this.updateCountText();
         }
      }

   }

   /**
    * Rebuilds every tile from the cached metrics, taking each tile's sixth constructor argument
    * from metric.isEnabled, then pushes the list to the adapter.
    */
   public final void reloadItems() {
      this.items.clear();
      String engine = MainService.deviceSerial;
      boolean hasCvt = Checks.areEqual(MainService.gearboxLabel, "CVT");
      Context context = this.activity;
      // The list was already cleared, so a detached fragment is left with no tiles and the adapter
      // is not touched.
      if (context == null) {
         return;
      }

      int count = VestaXR.cachedItems.size();

      for (int index = 0; index < count; index++) {
         MetricValue metric = (MetricValue) VestaXR.cachedItems.get(index);
         // Skips metrics with an empty name, and skips indices 35 and 36 unless the gearbox is
         // "CVT". Tile positions can therefore differ from metric indices, so each TileItem
         // carries its index.
         if (metric.name.length() != 0 && (hasCvt || index != 35 && index != 36)) {
            String valueText = this.buildItemText(index, metric, engine);
            boolean special = isSpecialRow(index);
            String label = special ? "" : metric.label;
            boolean inRange;
            if (!metric.isCompleted) {
               float start = metric.startValue;
               float end = metric.endValue;
               float progress = metric.getProgress();
               if (!(start <= progress) || !(progress <= end)) {
                  inRange = false;
               } else {
                  inRange = true;
               }
            } else {
               inRange = true;
            }

            String range;
            if (special) {
               range = context.getString(R.string.setting251);
            } else if (metric.label.equals(context.getString(R.string.setting243))) {
               range = context.getString(R.string.setting243);
            } else if (metric.label.equals(context.getString(R.string.setting250))) {
               range = context.getString(R.string.setting250);
            } else if (metric.label.equals(context.getString(R.string.setting251))) {
               range = context.getString(R.string.setting251);
            } else {
               range = metric.startValue + " - " + metric.endValue;
            }

            this.items.add(new TileItem(index, metric.name, valueText, label, inRange, metric.isEnabled, range));
         }
      }

      MultiTypeAdapter tileAdapter = this.adapter;
      List snapshot = CollectionUtils.toList(this.items);
      ArrayList adapterItems = tileAdapter.items;
      adapterItems.clear();
      adapterItems.addAll(snapshot);
      tileAdapter.notifyDataSetChanged();
      this.updateCountText();
   }
}
