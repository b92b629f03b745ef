/*
 * Handles dialog button clicks for the setting checkboxes of HideSettingFragment, with the action
 * byte fixed at construction selecting the setting and what happens. A sending action shows a
 * notification, reads the checkbox and calls the fragment's sendAlertCommand. The command string
 * it passes is one of two fixed strings chosen by the box's current state, not by any stored
 * value. A reverting action only writes the checkbox. Each setting passes the same slot of the
 * fragment's static doneFlags and sendingFlags arrays from both of its branches, so these arrays
 * are shared by every listener instance.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

// Even actions send the coding command for the current checkbox state; odd actions revert the checkbox.
public final class SettingToggleListener implements DialogInterface.OnClickListener
{
    /**
     * Values 0 to 18 have explicit branches; 19 or any other value falls into the default branch,
     * which reverts turnPtfCheck.
     */
    public final byte action;
    /**
     * Fragment whose checkboxes, ecuAddress, pauseAbs, hostActivity and sendAlertCommand the
     * branches use; these fields are read when the click happens, not when the listener is built.
     */
    public final HideSettingFragment owner;

    public SettingToggleListener(HideSettingFragment hideSettingFragment, byte b)
    {
        this.action = b;
        this.owner = hideSettingFragment;
    }

    /**
     * Both dialog and which are ignored, so the result depends only on the action byte and the
     * checkbox state at click time, whichever button the listener is attached to.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        byte b = this.action;
        // Only single elements of these static arrays are passed on; because boolean is a
        // primitive, sendAlertCommand receives the values as of this click and cannot change the
        // arrays through those parameters.
        final boolean[] doneFlags = HideSettingFragment.doneFlags;
        final boolean[] sendingFlags = HideSettingFragment.sendingFlags;
        HideSettingFragment hideSettingFragment = this.owner;
        // Actions come in pairs per setting: 0/1 BipBip, 2/3 SensitivityTPMS, 4/5 ESC, 6/7 HSA,
        // 8/9 ASR, 10/11 ProtocolTPMS, 12/13 ActiveTPMS, 14/15 Rearwiper, 16/17 SeatBelt,
        // 18/default TurnPTF.
        switch (b) {
            case 0: {
                // Every sending branch shows this notification before the command call, with text
                // built from the hide5 resource and MainService.lock.
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton bipBipCheck = hideSettingFragment.bipBipCheck;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when the view field is null, so an unbound checkbox fails here before any
                // command is sent.
                bipBipCheck.getClass();
                if (bipBipCheck.isChecked()) {
                    // One-step form: the third argument is 1, the second-step fields are empty
                    // strings with a zero delay, and the command goes to the literal address 0745
                    // with delay 800. Checked sends the string with 80 at the position where the
                    // two strings differ; unchecked sends 00 there.
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "BipBip", 1, "0745", "033B148000000000", 800, "", "", "", "", 0, doneFlags[5], sendingFlags[5]);
                    return;
                }
                // Both branches of a setting pass the same flag slot, 5 here, so slots belong to a
                // setting and not to a state; slot numbers do not follow action order, for example
                // SeatBelt uses 0 and ESC uses 19.
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "BipBip", 1, "0745", "033B140000000000", 800, "", "", "", "", 0, doneFlags[5], sendingFlags[5]);
                return;
            }
            // Reverting actions touch only the checkbox: no notification, no command, and the flag
            // arrays are not used.
            case 1: {
                final CompoundButton bipBipCheck = hideSettingFragment.bipBipCheck;
                bipBipCheck.getClass();
                final CompoundButton bipBipCheck2 = hideSettingFragment.bipBipCheck;
                bipBipCheck2.getClass();
                // The same view is read and written, so the box ends in the opposite of the state
                // it had when the dialog button was clicked.
                bipBipCheck.setChecked(!bipBipCheck2.isChecked());
                return;
            }
            case 2: {
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton sensitivityTpmsCheck = hideSettingFragment.sensitivityTpmsCheck;
                sensitivityTpmsCheck.getClass();
                if (sensitivityTpmsCheck.isChecked()) {
                    // Two-step form, with the third argument 2 and the fragment's ecuAddress for
                    // both steps: the first step is the comm_3 string with the pauseAbs delay, the
                    // second the literal write string with delay 200. Checked sends the string
                    // with 00 at the differing position, unchecked the one with 01.
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "SensitivityTPMS", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4BFC00000000", 200, doneFlags[10], sendingFlags[10]);
                    return;
                }
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "SensitivityTPMS", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4BFC01000000", 200, doneFlags[10], sendingFlags[10]);
                return;
            }
            case 3: {
                final CompoundButton sensitivityTpmsCheck = hideSettingFragment.sensitivityTpmsCheck;
                sensitivityTpmsCheck.getClass();
                final CompoundButton sensitivityTpmsCheck2 = hideSettingFragment.sensitivityTpmsCheck;
                sensitivityTpmsCheck2.getClass();
                sensitivityTpmsCheck.setChecked(!sensitivityTpmsCheck2.isChecked());
                return;
            }
            case 4: {
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton escCheck = hideSettingFragment.escCheck;
                escCheck.getClass();
                // This test is negated, so the first call belongs to an unchecked box: unchecked
                // sends the write string with 00 at the differing position, checked the one with
                // 01. Reordering the calls without flipping the test would swap the mapping.
                if (!escCheck.isChecked()) {
                    // Unlike the ecuAddress branches, ESC uses the literal address 0743 for both
                    // steps and the literal first command 0210030000000000 with delay 800 in place
                    // of comm_3 and pauseAbs.
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "ESC", 2, "0743", "0210030000000000", 800, "AA", "08", "0743", "042E010300000000", 250, doneFlags[19], sendingFlags[19]);
                    return;
                }
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "ESC", 2, "0743", "0210030000000000", 800, "AA", "08", "0743", "042E010301000000", 250, doneFlags[19], sendingFlags[19]);
                return;
            }
            case 5: {
                final CompoundButton escCheck = hideSettingFragment.escCheck;
                escCheck.getClass();
                final CompoundButton escCheck2 = hideSettingFragment.escCheck;
                escCheck2.getClass();
                escCheck.setChecked(!escCheck2.isChecked());
                return;
            }
            case 6: {
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton hsaCheck = hideSettingFragment.hsaCheck;
                hsaCheck.getClass();
                if (hsaCheck.isChecked()) {
                    // HSA, ASR and ActiveTPMS share one mapping: checked sends 00 at the differing
                    // position and unchecked sends AA; the second-step delay is 250 for HSA and
                    // ASR and 200 for ActiveTPMS.
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "HSA", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4B3100000000", 250, doneFlags[1], sendingFlags[1]);
                    return;
                }
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "HSA", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4B31AA000000", 250, doneFlags[1], sendingFlags[1]);
                return;
            }
            case 7: {
                final CompoundButton hsaCheck = hideSettingFragment.hsaCheck;
                hsaCheck.getClass();
                final CompoundButton hsaCheck2 = hideSettingFragment.hsaCheck;
                hsaCheck2.getClass();
                hsaCheck.setChecked(!hsaCheck2.isChecked());
                return;
            }
            case 8: {
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton asrCheck = hideSettingFragment.asrCheck;
                asrCheck.getClass();
                if (asrCheck.isChecked()) {
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "ASR", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4B3E00000000", 250, doneFlags[17], sendingFlags[17]);
                    return;
                }
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "ASR", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4B3EAA000000", 250, doneFlags[17], sendingFlags[17]);
                return;
            }
            case 9: {
                final CompoundButton asrCheck = hideSettingFragment.asrCheck;
                asrCheck.getClass();
                final CompoundButton asrCheck2 = hideSettingFragment.asrCheck;
                asrCheck2.getClass();
                asrCheck.setChecked(!asrCheck2.isChecked());
                return;
            }
            case 10: {
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton protocolTpmsCheck = hideSettingFragment.protocolTpmsCheck;
                protocolTpmsCheck.getClass();
                if (protocolTpmsCheck.isChecked()) {
                    // ProtocolTPMS maps the other way round from the AA settings: checked sends 06
                    // at the differing position and unchecked sends 00.
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "ProtocolTPMS", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4BFD06000000", 200, doneFlags[9], sendingFlags[9]);
                    return;
                }
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "ProtocolTPMS", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4BFD00000000", 200, doneFlags[9], sendingFlags[9]);
                return;
            }
            case 11: {
                final CompoundButton protocolTpmsCheck = hideSettingFragment.protocolTpmsCheck;
                protocolTpmsCheck.getClass();
                final CompoundButton protocolTpmsCheck2 = hideSettingFragment.protocolTpmsCheck;
                protocolTpmsCheck2.getClass();
                protocolTpmsCheck.setChecked(!protocolTpmsCheck2.isChecked());
                return;
            }
            case 12: {
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton activateTpmsCheck = hideSettingFragment.activateTpmsCheck;
                activateTpmsCheck.getClass();
                if (activateTpmsCheck.isChecked()) {
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "ActiveTPMS", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4BF000000000", 200, doneFlags[8], sendingFlags[8]);
                    return;
                }
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "ActiveTPMS", 2, hideSettingFragment.ecuAddress, hideSettingFragment.hostActivity.getString(R.string.comm_3), hideSettingFragment.pauseAbs, "AA", "08", hideSettingFragment.ecuAddress, "042E4BF0AA000000", 200, doneFlags[8], sendingFlags[8]);
                return;
            }
            case 13: {
                final CompoundButton activateTpmsCheck = hideSettingFragment.activateTpmsCheck;
                activateTpmsCheck.getClass();
                final CompoundButton activateTpmsCheck2 = hideSettingFragment.activateTpmsCheck;
                activateTpmsCheck2.getClass();
                activateTpmsCheck.setChecked(!activateTpmsCheck2.isChecked());
                return;
            }
            case 14: {
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton rearWiperCheck = hideSettingFragment.rearWiperCheck;
                rearWiperCheck.getClass();
                // Negated test as in the ESC branch: the first call is for an unchecked box and
                // sends the 00 form, while checked sends the 80 form, the same mapping as BipBip
                // despite the reversed branch order.
                if (!rearWiperCheck.isChecked()) {
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "Rearwiper", 1, "0745", "033B580000000000", 800, "", "", "", "", 0, doneFlags[6], sendingFlags[6]);
                    return;
                }
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "Rearwiper", 1, "0745", "033B588000000000", 800, "", "", "", "", 0, doneFlags[6], sendingFlags[6]);
                return;
            }
            case 15: {
                final CompoundButton rearWiperCheck = hideSettingFragment.rearWiperCheck;
                rearWiperCheck.getClass();
                final CompoundButton rearWiperCheck2 = hideSettingFragment.rearWiperCheck;
                rearWiperCheck2.getClass();
                rearWiperCheck.setChecked(!rearWiperCheck2.isChecked());
                return;
            }
            case 16: {
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton seatBeltCheck = hideSettingFragment.seatBeltCheck;
                seatBeltCheck.getClass();
                if (seatBeltCheck.isChecked()) {
                    // SeatBelt reuses ESC's address and first command but waits 600 instead of
                    // 800, and maps checked to the 00 form and unchecked to the 01 form, the
                    // opposite of ESC.
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "SeatBelt", 2, "0743", "0210030000000000", 600, "AA", "08", "0743", "042E010200000000", 250, doneFlags[0], sendingFlags[0]);
                    return;
                }
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "SeatBelt", 2, "0743", "0210030000000000", 600, "AA", "08", "0743", "042E010201000000", 250, doneFlags[0], sendingFlags[0]);
                return;
            }
            case 17: {
                final CompoundButton seatBeltCheck = hideSettingFragment.seatBeltCheck;
                seatBeltCheck.getClass();
                final CompoundButton seatBeltCheck2 = hideSettingFragment.seatBeltCheck;
                seatBeltCheck2.getClass();
                seatBeltCheck.setChecked(!seatBeltCheck2.isChecked());
                return;
            }
            case 18: {
                SpeedCameraHelper.showNotification(true, hideSettingFragment.hostActivity, ResourceUtils.getLocalizedString(hideSettingFragment.hostActivity, R.string.hide5, MainService.lock), 0);
                final CompoundButton turnPtfCheck = hideSettingFragment.turnPtfCheck;
                turnPtfCheck.getClass();
                if (turnPtfCheck.isChecked()) {
                    // TurnPTF uses the one-step form like BipBip but targets address 074D with
                    // delay 250; checked sends the 80 form, unchecked the 00 form.
                    hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "TurnPTF", 1, "074D", "033B078000000000", 250, "", "", "", "", 0, doneFlags[4], sendingFlags[4]);
                    return;
                }
                hideSettingFragment.sendAlertCommand(hideSettingFragment.hostActivity, "TurnPTF", 1, "074D", "033B070000000000", 250, "", "", "", "", 0, doneFlags[4], sendingFlags[4]);
                return;
            }
            // Catches action 19 and every value outside 0 to 18, so an unexpected action byte
            // reverts turnPtfCheck instead of failing.
            default: {
                final CompoundButton turnPtfCheck = hideSettingFragment.turnPtfCheck;
                turnPtfCheck.getClass();
                final CompoundButton turnPtfCheck2 = hideSettingFragment.turnPtfCheck;
                turnPtfCheck2.getClass();
                turnPtfCheck.setChecked(!turnPtfCheck2.isChecked());
            }
        }
    }
}
