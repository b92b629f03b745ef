/*
 * Shows a nine-row diagnostics screen and keeps a background poll thread and a broadcast receiver
 * running only while the fragment is in the foreground. onCreateView starts the first
 * ServiceTaskThread, which runs a DiagPollTask for this fragment. onPause and onDestroy set
 * stopped, interrupt that thread and unregister the receiver. onResume registers a fresh receiver
 * for the timer_UI_main action and, if stopped is set, clears it and starts a new thread. The
 * activity field is set in onAttach and used by every later callback, so onAttach must run first.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.Form_diag_detonation$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class DiagDetonationFragment extends Fragment {
   public FragmentActivity activity;
   public ServiceTaskThread worker;
   public Handler handler;
   public Form_diag_detonation$onResume$1 receiver;
   /**
    * Nine slots, filled in onCreateView from textView1_2 through textView9_2 in that order, so
    * index 0 is row 1 and index 8 is row 9.
    */
   public final TextView[] statusViews = new TextView[9];
   /**
    * Set by onPause and onDestroy and cleared by onResume; it is how onResume knows the poll
    * thread was stopped and needs restarting.
    */
   public boolean stopped;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Throws ClassCastException if the host is not a FragmentActivity.
      this.activity = (FragmentActivity) context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_diag_detonation, container, false);
      if (!DiagActions.INSTANCE.isVestaFamily()) {
         // The view is still inflated and returned after this call, because finishing the task
         // does not end the rest of the method.
         this.activity.finishAndRemoveTask();
      }

      this.statusViews[0] = view.findViewById(R.id.textView1_2);
      this.statusViews[1] = view.findViewById(R.id.textView2_2);
      this.statusViews[2] = view.findViewById(R.id.textView3_2);
      this.statusViews[3] = view.findViewById(R.id.textView4_2);
      this.statusViews[4] = view.findViewById(R.id.textView5_2);
      this.statusViews[5] = view.findViewById(R.id.textView6_2);
      this.statusViews[6] = view.findViewById(R.id.textView7_2);
      this.statusViews[7] = view.findViewById(R.id.textView8_2);
      this.statusViews[8] = view.findViewById(R.id.textView9_2);
      // The poll thread starts here, when the view is created, and onResume starts it again after a
      // pause. If autoMode is off, no polling happens at all.
      if (MainService.autoMode) {
         DiagPollTask pollTask = new DiagPollTask(this, (byte) 5);
         ServiceTaskThread thread = new ServiceTaskThread(pollTask, (byte) 2);
         thread.start();
         this.worker = thread;
      } else {
         SpeedCameraHelper.showNotification(true, this.activity, "Запросы диагностики отключены!", R.drawable.error64);
      }

      return view;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.stopped = true;
      ServiceTaskThread worker = this.worker;
      if (worker != null) {
         // Interrupting is the only stop signal the thread gets; nothing here waits for it to
         // finish.
         worker.interrupt();
      }

      SpeedCameraHelper dialogHelper = MainService.lock;
      FragmentActivity activity = this.activity;
      ResourceUtils.showMessage(activity, dialogHelper, activity, false, "Q5mW7x");

      // Wrapped because onDestroy after onPause unregisters the same receiver a second time, and
      // Android throws IllegalArgumentException for a receiver that is not registered.
      try {
         this.activity.unregisterReceiver(this.receiver);
      } catch (Throwable ignored) {
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      this.stopped = true;
      ServiceTaskThread worker = this.worker;
      if (worker != null) {
         worker.interrupt();
      }

      SpeedCameraHelper dialogHelper = MainService.lock;
      FragmentActivity activity = this.activity;
      ResourceUtils.showMessage(activity, dialogHelper, activity, false, "9zR2nT");

      try {
         this.activity.unregisterReceiver(this.receiver);
      } catch (Throwable ignored) {
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.handler == null) {
         this.handler = new Handler(Looper.getMainLooper());
      }

      IntentFilter filter = new IntentFilter("timer_UI_main");
      // A new receiver is made on every resume, replacing the reference that onPause unregistered.
      // The poll thread is started again below if onPause stopped it.
      Form_diag_detonation$onResume$1 receiver = new Form_diag_detonation$onResume$1(this);
      this.receiver = receiver;
      // From API 33 a receiver for non-system broadcasts must declare its export state, and flag 2
      // is Context.RECEIVER_EXPORTED.
      if (Build.VERSION.SDK_INT >= 33) {
         this.activity.registerReceiver(receiver, filter, 2);
      } else {
         this.activity.registerReceiver(receiver, filter);
      }

      if (this.stopped) {
         this.stopped = false;
         // A view rebuilt after the pause has started a worker of its own already.
         if (MainService.autoMode && (this.worker == null || !this.worker.isAlive() || this.worker.isInterrupted())) {
            DiagPollTask pollTask = new DiagPollTask(this, (byte) 5);
            ServiceTaskThread thread = new ServiceTaskThread(pollTask, (byte) 2);
            thread.start();
            this.worker = thread;
         }
      }

   }
}
