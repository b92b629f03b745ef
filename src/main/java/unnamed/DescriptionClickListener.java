/*
 * Handles clicks for an EngineHealthFragment, with the action byte fixed at construction choosing
 * the behavior. Action 0 hides the details panel, cancels any running analysis job and sets the
 * description title back. Every other action builds a confirmation dialog on the fragment's
 * activity and shows it through DialogUtils. The positive button of that dialog passes the
 * fragment and activity to DeleteConfirmListener, so the confirmed work happens there.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.Job;
import welsafen.VestaGP.R;

public final class DescriptionClickListener implements View.OnClickListener {
    /**
     * Only 0 is handled specially; any other byte value, negative ones included, takes the dialog
     * branch.
     */
    public final byte action;
    public final EngineHealthFragment fragment;

    public DescriptionClickListener(EngineHealthFragment engineHealthFragment, byte b) {
        this.action = b;
        this.fragment = engineHealthFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EngineHealthFragment engineHealthFragment = this.fragment;
        switch (i) {
            case 0:
                ChartBinding chartBinding = engineHealthFragment.binding;
                // A running analysis job, if any, is cancelled before the title is
                // restored.
                chartBinding.detailsPanel.setVisibility(View.GONE);
                Job chartJob = engineHealthFragment.analysisJob;
                if (chartJob != null) {
                    // Passing null as the cause cancels the job with the coroutine library's
                    // default cancellation exception.
                    chartJob.cancel(null);
                }
                ChartBinding chartBinding2 = engineHealthFragment.binding;
                chartBinding2.descriptionTitle.setText("Описание");
                break;
            default:
                FragmentActivity fragmentActivityRequireActivity = engineHealthFragment.activity;
                // When the fragment holds no activity the click does nothing, because the dialog
                // builder needs an activity context.
                if (fragmentActivityRequireActivity != null) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragmentActivityRequireActivity, R.style.AlertDialog);
                    // The builder's params are cast to AlertDialogParams so that title and message
                    // can be set directly before the buttons are attached.
                    AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
                    alertDialogParams.title = engineHealthFragment.getString(R.string.setting911);
                    alertDialogParams.message = engineHealthFragment.getString(R.string.setting912);
                    // The positive button runs DeleteConfirmListener with action 1. The negative
                    // button uses DialogClickListener3 with action 3.
                    alertDialogBuilder.setPositiveButton(engineHealthFragment.getString(R.string.setting340), new DeleteConfirmListener(engineHealthFragment, fragmentActivityRequireActivity, (byte) 1));
                    alertDialogBuilder.setNegativeButton(engineHealthFragment.getString(R.string.setting167), new DialogClickListener3((byte) 3));
                    DialogUtils.show(fragmentActivityRequireActivity, alertDialogBuilder);
                    break;
                }
                break;
        }
    }
}
