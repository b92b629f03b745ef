/*
 * Touch handler shared by four programming buttons of a TrainingAmtFragment, chosen by
 * buttonIndex. Pressing turns the button red; releasing restores blue and builds a confirmation
 * dialog whose Russian title and message name the operation (stopping programming, gearbox
 * programming, clutch engagement point, or end of clutch pedal travel) and warn that it runs at
 * the user's own risk. Agreeing passes an operation code to ActionClickListener4 together with the
 * holder, while the Cancel button uses DialogClickListener3 with code 2 in every branch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class ConfirmTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the stop button, 1 transmit, 2 clutch point; any other value falls to the clutch
     * end branch.
     */
    public final byte buttonIndex;
    /**
     * Supplies the buttons being recolored and the activity that hosts the dialog.
     */
    public final TrainingAmtFragment holder;

    public ConfirmTouchListener(TrainingAmtFragment parentInstance, byte pos) {
        this.buttonIndex = pos;
        this.holder = parentInstance;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Button index and dialog code differ: index 0 gives code 1, index 1 gives 2, index 2
        // gives 0 and any other index gives 3, so the code cannot be inferred from buttonIndex.
        switch (buttonIndex) {
            case 0: {
                int eventAction = motionEvent.getAction();
                // Only ACTION_DOWN turns the button red; move events are ignored, and every other
                // action, including cancel, restores blue and opens the confirmation.
                if (eventAction == MotionEvent.ACTION_DOWN)
                    holder.stopButton.setBackgroundResource(R.drawable.back_red_ya);
                else if (eventAction != MotionEvent.ACTION_MOVE) {
                    holder.stopButton.setBackgroundResource(R.drawable.back_blue_ya);
                    // requireNonNull throws NullPointerException when holder.activity is null, so
                    // a release without a host activity fails before any dialog is built.
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(Objects.requireNonNull(holder.activity), R.style.AlertDialog);
                    // The builder's params object is cast to AlertDialogParams and filled in
                    // directly rather than through setters.
                    AlertDialogParams params = (AlertDialogParams) dialogBuilder.params;
                    params.title = "СБРОС КОМАНД ПРОГРАММИРОВАНИЯ";
                    params.iconId = R.mipmap.ic_launcher;
                    params.message = "Вы собираетесь остановить программирование. " +
                                    "Все операции вы делаете на свой страх и риск. Автор программы ответственности не несёт. Продолжить?";
                    // Code 1 is handed to ActionClickListener4 for the stop operation.
                    dialogBuilder.setPositiveButton("Да, согласен", new ActionClickListener4(holder, (byte) 1));
                    dialogBuilder.setNegativeButton("Отменить", new DialogClickListener3((byte) 2));
                    params.cancelable = true;
                    AlertDialog confirmDialog = dialogBuilder.create();
                    confirmDialog.show();
                    FragmentActivity activity = holder.activity;
                    Objects.requireNonNull(activity);
                    DialogUtils.showDialog(activity, confirmDialog);
                }
                // Returning true consumes every event, ACTION_MOVE included, so the view's own
                // touch handling and click callbacks are not reached.
                return true;
            }

            // Transmit button: same press and release handling as case 0, with the gearbox
            // programming texts.
            case 1: {
                int eventAction = motionEvent.getAction();
                if (eventAction == MotionEvent.ACTION_DOWN)
                    holder.transmitButton.setBackgroundResource(R.drawable.back_red_ya);
                else if (eventAction != MotionEvent.ACTION_MOVE) {
                    holder.transmitButton.setBackgroundResource(R.drawable.back_blue_ya);
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(Objects.requireNonNull(holder.activity), R.style.AlertDialog);
                    AlertDialogParams params = (AlertDialogParams) dialogBuilder.params;
                    params.title = "ПРОГРАММИРОВАНИЕ КОРОБКИ ПЕРЕДАЧ";
                    params.iconId = R.mipmap.ic_launcher;
                    params.message = "Вы собираетесь запустить процедуру программирования коробки передач. " +
                                    "Все операции вы делаете на свой страх и риск. Автор программы ответственности не несёт. Продолжить?";
                    // Code 2 is handed to ActionClickListener4 here.
                    dialogBuilder.setPositiveButton("Да, согласен", new ActionClickListener4(holder, (byte) 2));
                    dialogBuilder.setNegativeButton("Отменить", new DialogClickListener3((byte) 2));
                    params.cancelable = true;
                    AlertDialog confirmDialog = dialogBuilder.create();
                    confirmDialog.show();
                    FragmentActivity activity = holder.activity;
                    Objects.requireNonNull(activity);
                    DialogUtils.showDialog(activity, confirmDialog);
                }
                return true;
            }

            // Clutch engagement point button, whose positive button passes code 0.
            case 2: {
                int eventAction = motionEvent.getAction();
                if (eventAction == MotionEvent.ACTION_DOWN)
                    holder.clutchPointButton.setBackgroundResource(R.drawable.back_red_ya);
                else if (eventAction != MotionEvent.ACTION_MOVE) {
                    holder.clutchPointButton.setBackgroundResource(R.drawable.back_blue_ya);
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(Objects.requireNonNull(holder.activity), R.style.AlertDialog);
                    AlertDialogParams params = (AlertDialogParams) dialogBuilder.params;
                    params.title = "ПРОГРАММИРОВАНИЕ ТОЧКИ СРАБАТЫВАНИЯ СЦЕПЛЕНИЯ";
                    params.iconId = R.mipmap.ic_launcher;
                    params.message = "Вы собираетесь запустить программирование точки срабатывания сцепления. " +
                                    "Все операции вы делаете на свой страх и риск. Автор программы ответственности не несёт. Продолжить?";
                    dialogBuilder.setPositiveButton("Да, согласен", new ActionClickListener4(holder, (byte) 0));
                    dialogBuilder.setNegativeButton("Отменить", new DialogClickListener3((byte) 2));
                    params.cancelable = true;
                    AlertDialog confirmDialog = dialogBuilder.create();
                    confirmDialog.show();
                    FragmentActivity activity = holder.activity;
                    Objects.requireNonNull(activity);
                    DialogUtils.showDialog(activity, confirmDialog);
                }
                return true;
            }

            // Reached for buttonIndex 3 and any other unlisted value, all of which drive
            // clutchEndButton.
            default: {
                int eventAction = motionEvent.getAction();
                if (eventAction == MotionEvent.ACTION_DOWN)
                    holder.clutchEndButton.setBackgroundResource(R.drawable.back_red_ya);
                else if (eventAction != MotionEvent.ACTION_MOVE) {
                    holder.clutchEndButton.setBackgroundResource(R.drawable.back_blue_ya);
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(Objects.requireNonNull(holder.activity), R.style.AlertDialog);
                    AlertDialogParams params = (AlertDialogParams) dialogBuilder.params;
                    params.title = "ПРОГРАММИРОВАНИЕ КОНЦА ХОДА ПЕДАЛИ СЦЕПЛЕНИЯ";
                    params.iconId = R.mipmap.ic_launcher;
                    params.message = "Вы собираетесь запустить программирование конца хода педали сцепления. " +
                                    "Все операции вы делаете на свой страх и риск. Автор программы ответственности не несёт. Продолжить?";
                    // Code 3 is handed to ActionClickListener4 here.
                    dialogBuilder.setPositiveButton("Да, согласен", new ActionClickListener4(holder, (byte) 3));
                    dialogBuilder.setNegativeButton("Отменить", new DialogClickListener3((byte) 2));
                    params.cancelable = true;
                    AlertDialog confirmDialog = dialogBuilder.create();
                    confirmDialog.show();
                    FragmentActivity activity = holder.activity;
                    Objects.requireNonNull(activity);
                    DialogUtils.showDialog(activity, confirmDialog);
                }
                return true;
            }
        }
    }
}
