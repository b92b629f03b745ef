/*
 * Handles two buttons of a CAN settings screen, picked by the mode byte: mode 0 toggles sending of
 * the command typed into the data ID field, and any other mode toggles CAN trace recording. The
 * running state lives in MainService's static flags and writer, so each click reads a flag, flips
 * it and sets the button label to match. For buses whose type starts with MD, recording also
 * overrides two stored preferences. It keeps their earlier values under *_saved keys while the
 * trace runs, restores them when it stops, and sends a channel command on each switch.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.felhr.usbserial.UsbSerialDevice;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.lifecycle.LifecycleOwner;

public final class CanbusClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick: 0 is the send toggle, every other value the recording toggle.
    */
   public final byte mode;
   public final CanHakerHandler fragment;

   public CanbusClickListener(CanHakerHandler fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      byte mode = this.mode;
      CanHakerHandler fragment = this.fragment;
      switch (mode) {
         case 0: {
            CanSettingBinding binding = fragment.binding;
            (binding).getClass();
            // The typed text passes through StringUtils.take(16, …) and the result is written
            // back, so the field shows the exact command that a start hands to the background
            // task.
            String command = StringUtils.take(16, binding.dataID.getText().toString());
            binding = fragment.binding;
            (binding).getClass();
            binding.dataID.setText(command);
            // A click while sending is active stops it: the shared flag is cleared first, the
            // button gets its idle label back and the stop is reported through logRequest.
            if (MainService.isSendingActive) {
               MainService.isSendingActive = false;
               binding = fragment.binding;
               (binding).getClass();
               binding.buttonSendNew2.setText(R.string.test14);
               SpeedCameraHelper lock = MainService.lock;
               Context context = fragment.requireContext();
               (context).getClass();
               lock.getClass();
               SpeedCameraHelper.logRequest(context, false, "Rr9wV5");
            } else if (!MainService.isScreenLocked) {
               // Nothing starts while MainService.isScreenLocked is set; otherwise the command
               // goes to a BackgroundTaskLambda launched on the IO dispatcher in the scope of the
               // fragment's view lifecycle owner.
               LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
               (lifecycleOwner).getClass();
               CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner),
                     IoDispatcher2.INSTANCE,
                     null,
                     new BackgroundTaskLambda(fragment, command, null, (byte)5),
                     2);
            }
            return;
         }
         default: {
            // Recording is running, so this click stops it.
            if (MainService.canLogEnabled) {
               MainService.canLogEnabled = false;
               CanSettingBinding binding = fragment.binding;
               (binding).getClass();
               binding.buttonRecSig.setText(R.string.test13);
               VestaHelpers helper = AppFacade.helper;
               SpeedCameraHelper lock = MainService.lock;
               Context context = fragment.requireContext();
               (context).getClass();
               (lock).getClass();
               // The trace path signal_canbus.trc under the storage path is handed to
               // flushLogBuffer before canLogWriter is cleared below.
               String tracePath = SpeedCameraHelper.getStoragePath(context) + "/signal_canbus.trc";
               helper.getClass();
               VestaHelpers.flushLogBuffer(tracePath);
               Context noticeContext = fragment.requireContext();
               (noticeContext).getClass();
               String message = fragment.requireContext().getString(R.string.string56) + " " + Arrays.toString(fragment.useCheckParameters);
               SpeedCameraHelper.showNotification(true, noticeContext, message, R.drawable.work_can);
               MainService.canLogWriter = null;
               String canbusType = UsbSerialDevice.типКанбасаТекущий;
               canbusType.getClass();
               // The values kept when MD recording started are copied back; if a saved key is
               // absent, the defaults 00 and 01 are written instead.
               if (StringUtils.startsWith(canbusType, "MD", false)) {
                  String blockingExtra = (String)
                            PreferenceStore.getPreference(fragment.requireContext(), "blocking_extra_saved", "00");
                  String delay = (String)
                                 PreferenceStore.getPreference(fragment.requireContext(), "delay_in_canbus_saved", "01");
                  PreferenceStore.putPreference(fragment.requireContext(), "delay_in_canbus", delay);
                  PreferenceStore.putPreference(fragment.requireContext(), "blocking_extra", blockingExtra);
                  // Resetting both saved keys to EMPTY lets the next start capture the values
                  // current at that time.
                  PreferenceStore.putPreference(fragment.requireContext(), "blocking_extra_saved", "EMPTY");
                  PreferenceStore.putPreference(fragment.requireContext(), "delay_in_canbus_saved", "EMPTY");
                  String constant = StringConstants.value;
                  Context commandContext = fragment.requireContext();
                  (commandContext).getClass();
                  ChannelFactory.send(commandContext, 8, "0001");
               }
            } else {
               // Recording is off, so this click starts it.
               MainService.canLogEnabled = true;
               String canbusType = UsbSerialDevice.типКанбасаТекущий;
               canbusType.getClass();
               if (StringUtils.startsWith(canbusType, "MD", false)) {
                  // Remember the current values once, before logging overrides them.
                  if (Intrinsics.areEqual((String)PreferenceStore.getPreference(fragment.requireContext(), "blocking_extra_saved", "EMPTY"), "EMPTY")) {
                     String blockingExtra = (String)PreferenceStore.getPreference(fragment.requireContext(), "blocking_extra", "00");
                     PreferenceStore.putPreference(fragment.requireContext(), "blocking_extra_saved", blockingExtra);
                  }

                  if (Intrinsics.areEqual((String)PreferenceStore.getPreference(fragment.requireContext(), "delay_in_canbus_saved", "EMPTY"), "EMPTY")) {
                     String delay = (String)PreferenceStore.getPreference(fragment.requireContext(), "delay_in_canbus", "01");
                     PreferenceStore.putPreference(fragment.requireContext(), "delay_in_canbus_saved", delay);
                  }

                  // Both values are then forced to 00 for the duration of the trace. Example:
                  // blocking_extra 05 becomes 00 here with 05 kept in blocking_extra_saved; a
                  // second start before a stop finds 05 rather than EMPTY and keeps it; stopping
                  // restores 05 and resets the saved key to EMPTY.
                  PreferenceStore.putPreference(fragment.requireContext(), "delay_in_canbus", "00");
                  PreferenceStore.putPreference(fragment.requireContext(), "blocking_extra", "00");
                  String constant = StringConstants.value;
                  Context commandContext = fragment.requireContext();
                  (commandContext).getClass();
                  // Starting sends command 9 and stopping sends command 8, both with argument
                  // 0001.
                  ChannelFactory.send(commandContext, 9, "0001");
               }

               CanSettingBinding binding = fragment.binding;
               (binding).getClass();
               binding.buttonRecSig.setText(R.string.test12);
               SpeedCameraHelper lock = MainService.lock;
               Context context = fragment.requireContext();
               (context).getClass();
               String message = fragment.requireContext().getString(R.string.string57)
                         + " "
                         + Arrays.toString(fragment.useCheckParameters);
               (lock).getClass();
               SpeedCameraHelper.showNotification(true, context, message, R.drawable.work_can);
               VestaHelpers helper = AppFacade.helper;
               // The new log buffer begins with a header built by concatWithInt from fixed text
               // around MainService.logLineCount, ending in a carriage return.
               String header = ResourceUtils.concatWithInt("@ TEXT @ 2 @ 32 @ 1 @ ", MainService.logLineCount, " @ VestaXR @ 00:00:00.000 @\r");
               AppFacade.log = new StringBuffer(header);

               // The writer targets a temporary .trc file in the same storage path; if opening it
               // throws IOException, the message is shown as a notification, canLogWriter keeps
               // its previous value and canLogEnabled stays true.
               try {
                  Context fileContext = fragment.requireContext();
                  (fileContext).getClass();
                  String tempPath = SpeedCameraHelper.getStoragePath(fileContext) + "/темп.trc";
                  FileWriter writer = new FileWriter(tempPath);
                  MainService.canLogWriter = new BufferedWriter(writer);
               } catch (IOException e) {
                  SpeedCameraHelper.showNotification(true, context, e.toString(), R.drawable.work_can);
               }
            }
            return;
         }
      }

   }

}
