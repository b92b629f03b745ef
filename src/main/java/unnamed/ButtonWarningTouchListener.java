/*
 * Turns each press on one of three ControlPanel views into a safety-check warning dialog before an
 * operation starts; type selects the view (firstView, secondView or thirdView), the checklist text
 * and the byte passed to ConfirmClickListener. Pressing down paints the view red and, if the panel
 * has an activity, builds, shows and registers the dialog; any other motion action paints it blue
 * again. Only the positive button hands control on, to ConfirmClickListener with the panel and
 * activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class ButtonWarningTouchListener implements View.OnTouchListener {
    /**
     * Branch selector: 0 and 1 pick the first and second views, and every other value falls into
     * the default branch, which uses thirdView.
     */
    public final byte type;
    /**
     * Supplies the three touched views and the activity that hosts the dialog; activity may be
     * null, in which case only the colours change.
     */
    public final ControlPanel panel;

    public ButtonWarningTouchListener(ControlPanel controlPanel, byte b) {
        this.type = b;
        this.panel = controlPanel;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                // Calling getClass() on a null event throws NullPointerException, so a null event
                // fails here before any state changes.
                motionEvent.getClass();
                int action = motionEvent.getAction();
                final ControlPanel controlPanel = this.panel;
                // 0 is MotionEvent.ACTION_DOWN: a press (0) goes to the else branch and opens the
                // dialog, while ACTION_UP (1), ACTION_MOVE (2) or cancel restore the blue
                // background.
                if (action != 0) {
                    View view2 = controlPanel.firstView;
                    view2.getClass();
                    view2.setBackgroundResource(R.drawable.back_blue_ya);
                } else {
                    View view3 = controlPanel.firstView;
                    view3.getClass();
                    // The view turns red on the press itself and stays red until the next non-down
                    // event arrives.
                    view3.setBackgroundResource(R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity = controlPanel.activity;
                    // With no activity there is no context for the dialog, so the press only
                    // recolours the view.
                    if (fragmentActivity != null) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragmentActivity, R.style.AlertDialog);
                        AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
                        alertDialogParams.title = "Предупреждение";
                        alertDialogParams.iconId = R.drawable.vestaxr128;
                        // The Russian checklist asks for ignition on and engine off, wheels
                        // straight with the steering wheel level, the steering kept still and the
                        // brake pedal left alone; the other branches extend this text.
                        alertDialogParams.message = "Проверьте следующие параметры:\nЗажигание должно быть включено, двигатель заглушен\nВо время операции калибровки колеса должны быть в положении для движения по прямой, а рулевое колесо в горизонтальном положении\nВ течение всей операции рулевое колесо и всё рулевое управление должны быть неподвижны\nНе нажимайте на педаль тормоза";
                        // Branch 0 passes byte 1 to ConfirmClickListener, branch 1 passes 0 and
                        // the default branch passes 2, so the order of the mapping is not the
                        // identity.
                        alertDialogBuilder.setPositiveButton("Продолжить", new ConfirmClickListener(controlPanel, fragmentActivity, (byte) 1));
                        alertDialogBuilder.setNegativeButton("Отмена", new DialogClickListener3((byte) 2));
                        // Cancelable lets back or an outside tap close the dialog without either
                        // button listener running.
                        alertDialogParams.cancelable = true;
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        Window window = alertDialog.getWindow();
                        if (window != null) {
                            // FLAG_NOT_FOCUSABLE is passed as
                            // both value and mask, so the dialog window does not take input focus.
                            // getWindow() may return null, hence the check.
                            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }
                        alertDialog.show();
                        // Tracking happens after show(), so the dialog handed over is already on
                        // screen.
                        DialogUtils.track(fragmentActivity, alertDialog);
                    }
                }
                // Returning true consumes the whole gesture, so this view keeps getting the later
                // move and up events that reset its colour.
                return true;
            case 1:
                motionEvent.getClass();
                int action2 = motionEvent.getAction();
                final ControlPanel controlPanel2 = this.panel;
                if (action2 != 0) {
                    View view4 = controlPanel2.secondView;
                    view4.getClass();
                    view4.setBackgroundResource(R.drawable.back_blue_ya);
                } else {
                    View view5 = controlPanel2.secondView;
                    view5.getClass();
                    view5.setBackgroundResource(R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity2 = controlPanel2.activity;
                    if (fragmentActivity2 != null) {
                        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(fragmentActivity2, R.style.AlertDialog);
                        AlertDialogParams alertDialogParams2 = (AlertDialogParams) alertDialogBuilder2.params;
                        alertDialogParams2.title = "Предупреждение";
                        alertDialogParams2.iconId = R.drawable.vestaxr128;
                        // Adds a final line asking automatic-transmission cars to put the selector
                        // in P or N.
                        alertDialogParams2.message = "Проверьте следующие параметры:\nЗажигание должно быть включено, двигатель заглушен\nВо время операции колеса должны быть в положении для движения по прямой, а рулевое колесо в горизонтальном положении\nВ течение всей операции рулевое колесо и всё рулевое управление должны быть неподвижны\nНе нажимайте на педаль тормоза\nДля автомобилей с АКП установите рычаг переключения передач в положение P или N";
                        alertDialogBuilder2.setPositiveButton("Продолжить", new ConfirmClickListener(controlPanel2, fragmentActivity2, (byte) 0));
                        alertDialogBuilder2.setNegativeButton("Отмена", new DialogClickListener3((byte) 2));
                        alertDialogParams2.cancelable = true;
                        AlertDialog alertDialog2 = alertDialogBuilder2.create();
                        Window window4 = alertDialog2.getWindow();
                        if (window4 != null) {
                            window4.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }
                        alertDialog2.show();
                        DialogUtils.track(fragmentActivity2, alertDialog2);
                    }
                }
                return true;
            // Any type other than 0 or 1 lands here.
            default:
                motionEvent.getClass();
                int action3 = motionEvent.getAction();
                final ControlPanel controlPanel3 = this.panel;
                if (action3 != 0) {
                    View view6 = controlPanel3.thirdView;
                    view6.getClass();
                    view6.setBackgroundResource(R.drawable.back_blue_ya);
                } else {
                    View view7 = controlPanel3.thirdView;
                    view7.getClass();
                    view7.setBackgroundResource(R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity3 = controlPanel3.activity;
                    if (fragmentActivity3 != null) {
                        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(fragmentActivity3, R.style.AlertDialog);
                        AlertDialogParams alertDialogParams3 = (AlertDialogParams) alertDialogBuilder3.params;
                        alertDialogParams3.title = "Предупреждение";
                        alertDialogParams3.iconId = R.drawable.vestaxr128;
                        // Adds a final line requiring an unloaded car with only one operator in
                        // the driver's seat.
                        alertDialogParams3.message = "Проверьте следующие параметры:\nЗажигание должно быть включено, двигатель заглушен\nВо время операции колеса должны быть в положении для движения по прямой, а рулевое колесо в горизонтальном положении\nВ течение всей операции рулевое колесо и всё рулевое управление должны быть неподвижны\nНе нажимайте на педаль тормоза\nАвтомобиль без нагрузки с одним оператором на сиденье водителя";
                        alertDialogBuilder3.setPositiveButton("Продолжить", new ConfirmClickListener(controlPanel3, fragmentActivity3, (byte) 2));
                        alertDialogBuilder3.setNegativeButton("Отмена", new DialogClickListener3((byte) 2));
                        alertDialogParams3.cancelable = true;
                        AlertDialog alertDialog3 = alertDialogBuilder3.create();
                        Window window5 = alertDialog3.getWindow();
                        if (window5 != null) {
                            window5.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }
                        alertDialog3.show();
                        DialogUtils.track(fragmentActivity3, alertDialog3);
                    }
                }
                return true;
        }
    }
}
