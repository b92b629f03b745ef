/*
 * Turns navigation broadcasts aimed at the Main_menu_2024 screen into fragment switches. Each
 * action string is tested in its own if, and an intent carries one action, so at most one block
 * does any work. Screens that need a record get it from a long extra, "SELECTED_DATE" or
 * "SELECTED_ID", which is copied into the new fragment's arguments before menu.showFragment is
 * called. Every fragment switch first hides menu.binding.linearLayoutAll. The "select_image"
 * action instead opens a system image chooser whose result returns to the menu activity.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import unnamed.ActivityMenu2022Binding;
import unnamed.Intrinsics;
import unnamed.RadarListFragment;
import unnamed.FuelSpeedExpenseChartFragment;
import unnamed.FuelDetailFragment;
import unnamed.FuelAddFragment;
import unnamed.DayDetailFragment;
import unnamed.StatEditTripFragment;
import unnamed.FuelAddedFragment;

public final class Main_menu_2024$onResume$4 extends BroadcastReceiver {
    /**
     * Host activity; its binding and showFragment are used for every switch.
     */
    public final Main_menu_2024 menu;

    public Main_menu_2024$onResume$4(Main_menu_2024 main_menu_2024) {
        this.menu = main_menu_2024;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Fragment statEditTripFragment;
        Bundle arguments;
        Bundle arguments2;
        if (Intrinsics.areEqual(intent.getAction(), "timer_UI_main")) {
            String stringExtra = intent.getStringExtra("timer_UI_main");
            if (stringExtra != null && stringExtra.hashCode() == 982230591) {
                stringExtra.equals("timer_UI_flash");
            }
        }
        if (Intrinsics.areEqual(intent.getAction(), "Просмотр камер")) {
            ActivityMenu2022Binding activityMenu2022Binding = menu.binding;
            // binding is assigned outside this receiver. If it is still unset, the call ends with
            // the uninitialized-property exception for "binding" before any view is touched.
            if (activityMenu2022Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The menu layout takes no space while the fragment is shown.
            activityMenu2022Binding.linearLayoutAll.setVisibility(View.GONE);
            menu.showFragment(new RadarListFragment());
        }
        if (Intrinsics.areEqual(intent.getAction(), "Ввод заправки")) {
            ActivityMenu2022Binding activityMenu2022Binding2 = menu.binding;
            if (activityMenu2022Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityMenu2022Binding2.linearLayoutAll.setVisibility(View.GONE);
            menu.showFragment(new FuelAddFragment());
        }
        if (Intrinsics.areEqual(intent.getAction(), "Детализация дня стат")) {
            // -1 marks a missing extra: without SELECTED_DATE nothing is shown and the menu stays
            // visible. A stored value that really is -1 is ignored the same way.
            long selectedDate = intent.getLongExtra("SELECTED_DATE", -1L);
            if (selectedDate != -1L) {
                statEditTripFragment = new DayDetailFragment();
                arguments = new Bundle();
                // The date travels through setArguments, so the fragment can read it back after
                // the system recreates it.
                arguments.putLong("SELECTED_DATE", selectedDate);
                statEditTripFragment.setArguments(arguments);
                ActivityMenu2022Binding activityMenu2022Binding3 = menu.binding;
                if (activityMenu2022Binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hiding happens only inside the valid-date branch, so a skipped request leaves
                // the menu layout visible.
                activityMenu2022Binding3.linearLayoutAll.setVisibility(View.GONE);
                menu.showFragment(statEditTripFragment);
            }
        }
        if (Intrinsics.areEqual(intent.getAction(), "Детализация дня заправки")) {
            long selectedDate = intent.getLongExtra("SELECTED_DATE", -1L);
            if (selectedDate != -1L) {
                // Same shape as the day-detail branch, but it opens FuelDetailFragment for the
                // chosen date.
                statEditTripFragment = new FuelDetailFragment();
                arguments2 = new Bundle();
                arguments2.putLong("SELECTED_DATE", selectedDate);
                statEditTripFragment.setArguments(arguments2);
                ActivityMenu2022Binding activityMenu2022Binding4 = menu.binding;
                if (activityMenu2022Binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMenu2022Binding4.linearLayoutAll.setVisibility(View.GONE);
                menu.showFragment(statEditTripFragment);
            }
        }
        if (Intrinsics.areEqual(intent.getAction(), "График расхода от скорости")) {
            ActivityMenu2022Binding activityMenu2022Binding5 = menu.binding;
            if (activityMenu2022Binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityMenu2022Binding5.linearLayoutAll.setVisibility(View.GONE);
            menu.showFragment(new FuelSpeedExpenseChartFragment());
        }
        if (Intrinsics.areEqual(intent.getAction(), "Редактирование дня")) {
            // Editing screens are keyed by record id instead of date; a missing id again means no
            // switch.
            long selectedId = intent.getLongExtra("SELECTED_ID", -1L);
            if (selectedId != -1L) {
                statEditTripFragment = new StatEditTripFragment();
                arguments = new Bundle();
                arguments.putLong("SELECTED_ID", selectedId);
                statEditTripFragment.setArguments(arguments);
                ActivityMenu2022Binding activityMenu2022Binding6 = menu.binding;
                if (activityMenu2022Binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMenu2022Binding6.linearLayoutAll.setVisibility(View.GONE);
                menu.showFragment(statEditTripFragment);
            }
        }
        if (Intrinsics.areEqual(intent.getAction(), "Редактирование заправки")) {
            long selectedId = intent.getLongExtra("SELECTED_ID", -1L);
            if (selectedId != -1L) {
                statEditTripFragment = new FuelAddedFragment();
                arguments2 = new Bundle();
                arguments2.putLong("SELECTED_ID", selectedId);
                statEditTripFragment.setArguments(arguments2);
                ActivityMenu2022Binding activityMenu2022Binding7 = menu.binding;
                if (activityMenu2022Binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMenu2022Binding7.linearLayoutAll.setVisibility(View.GONE);
                menu.showFragment(statEditTripFragment);
            }
        }
        if (Intrinsics.areEqual(intent.getAction(), "select_image")) {
            try {
                Intent intent2 = new Intent("android.intent.action.PICK");
                intent2.setType("image/*");
                intent2.setAction("android.intent.action.GET_CONTENT");
                // createChooser wraps the request so the user picks the source app each time,
                // under the title "Select Picture".
                Intent createChooser = Intent.createChooser(intent2, "Select Picture");
                createChooser.getClass();
                // The chosen image comes back to the menu activity's onActivityResult tagged with
                // request code 1. Only NullPointerException is caught around this launch.
                menu.startActivityForResult(createChooser, 1);
            } catch (NullPointerException unused) {
            }
        }
    }
}
