/*
 * Maps a numeric label to one call of host.scheduleCheckboxJob. Each call passes a job number, a
 * count, three address/payload/pause triples and a one-element array holding the matching check
 * box of the host fragment. Nothing is sent from this class itself; the host receives every
 * command through that single method.
 */
package unnamed

import android.widget.CheckBox
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.R

/** Suspend block that sends the commands belonging to one check box of [host], picked by [label]. */
class CheckBoxSendCoroutine(private val host: HideSettingFragment, private val label: Byte) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used. The label is widened to Int, so any value outside 0
     * through 8, negative ones included, reaches the else branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (label.toInt()) {
            // The second argument equals the number of filled triples. Here it is 2, so the third
            // triple is passed as empty strings with pause 0.
            0 -> host.scheduleCheckboxJob(19, 2, "0743", "0210030000000000", 250, "0743", "0322010300000000", 500, "", "", 0, arrayOf<CheckBox?>(host.escCheck))
            1 -> {
                // These payloads are not literals: they are read from string resources through the
                // host activity each time the block runs.
                val comm3 = host.hostActivity.getString(R.string.comm_3)
                val comm2 = host.hostActivity.getString(R.string.comm_2)
                host.scheduleCheckboxJob(6, 3, "0745", comm3, 250, "0745", "02215E0000000000", 50, "0745", comm2, 250, arrayOf<CheckBox?>(host.rearWiperCheck))
            }
            2 -> {
                // Labels 2, 4, 5, 6 and 7 read the address and pause from host properties at call
                // time instead of using fixed literals.
                val ecuAddress = host.ecuAddress
                val pause = host.pauseAbs
                host.scheduleCheckboxJob(1, 1, ecuAddress, "03224B3100000000", pause, "", "", 0, "", "", 0, arrayOf<CheckBox?>(host.hsaCheck))
            }
            3 -> host.scheduleCheckboxJob(0, 1, "0743", "0322010200000000", 250, "", "", 0, "", "", 0, arrayOf<CheckBox?>(host.seatBeltCheck))
            4 -> {
                val ecuAddress = host.ecuAddress
                val pause = host.pauseAbs
                host.scheduleCheckboxJob(8, 1, ecuAddress, "03224BF000000000", pause, "", "", 0, "", "", 0, arrayOf<CheckBox?>(host.activateTpmsCheck))
            }
            5 -> {
                val ecuAddress = host.ecuAddress
                val pause = host.pauseAbs
                host.scheduleCheckboxJob(9, 1, ecuAddress, "03224BFD00000000", pause, "", "", 0, "", "", 0, arrayOf<CheckBox?>(host.protocolTpmsCheck))
            }
            6 -> {
                val ecuAddress = host.ecuAddress
                val pause = host.pauseAbs
                host.scheduleCheckboxJob(10, 1, ecuAddress, "03224BFC00000000", pause, "", "", 0, "", "", 0, arrayOf<CheckBox?>(host.sensitivityTpmsCheck))
            }
            7 -> {
                val ecuAddress = host.ecuAddress
                val pause = host.pauseAbs
                host.scheduleCheckboxJob(17, 1, ecuAddress, "03224B3E00000000", pause, "", "", 0, "", "", 0, arrayOf<CheckBox?>(host.asrCheck))
            }
            8 -> {
                val comm3 = host.hostActivity.getString(R.string.comm_3)
                host.scheduleCheckboxJob(4, 2, "074D", comm3, 250, "074D", "0221070000000000", 200, "", "", 0, arrayOf<CheckBox?>(host.turnPtfCheck))
            }
            else -> {
                // Labels of 9 and above end up here, each sending the same two commands.
                val comm3 = host.hostActivity.getString(R.string.comm_3)
                host.scheduleCheckboxJob(5, 2, "0745", comm3, 250, "0745", "0221390000000000", 250, "", "", 0, arrayOf<CheckBox?>(host.bipBipCheck))
            }
        }
    }
}
