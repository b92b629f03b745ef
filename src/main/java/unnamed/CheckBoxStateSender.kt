/*
 * Turns one byte case number into a single scheduleCheckboxJob call on the owning fragment, tying
 * one checkbox of that fragment to a fixed slot number and a fixed set of request values. The work
 * runs when the object is invoked as a suspend block, whose scope argument goes unused, or when
 * send is called directly. Each branch passes its values in groups of address, payload and pause.
 * The second argument equals how many of those three groups carry real values; the unused groups
 * are empty strings and zeros.
 */
package unnamed

import android.content.Context
import android.widget.CheckBox
import welsafen.VestaGP.R

/**
 * Holds no mutable state of its own, so an instance picks the same branch every time it runs,
 * though the fragment's address and pause are read again on each call.
 */
class CheckBoxStateSender(
    private val owner: HideSettingFragment,
    private val context: Context,
    private val caseIndex: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The block VehicleSettingsJob launches to read the setting back after writing it. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = send()

    /**
     * Reads the two fragment values first and then takes exactly one branch; nothing is returned,
     * so the outcome of the request is left to scheduleCheckboxJob.
     */
    suspend fun send() {
        // Read before the branch is chosen, so cases 4 to 8 read it as well, even though only
        // cases 0 to 3 and the else branch pass it on.
        val obdConnector = owner.ecuAddress
        // Passed in the same branches as the address above, as the first group's pause, where the
        // other branches use a fixed 250.
        val hexStarts = owner.pauseAbs

        // Any byte outside 0 to 8, for example 9 or -1, falls to the else branch and schedules
        // slot 8 with activateTpmsCheck.
        when (caseIndex) {
            // Cases 0 to 3 share one shape: a single group built from the fragment's address and
            // pause with a literal payload, and only the slot, payload and checkbox change between
            // them.
            0.toByte() -> {
                owner.scheduleCheckboxJob(
                    idCheckbox = 9,
                    caseIndex = 1,
                    correctCodeStart = obdConnector,
                    correctCode = "03224BFD00000000",
                    correctHexStart = hexStarts,
                    correctHex = "",
                    correctHexLength = "",
                    timeout = 0,
                    hexStart = "",
                    correctStart = "",
                    timeoutDefault = 0,
                    checkboxes = arrayOf<CheckBox>(owner.protocolTpmsCheck),
                )
            }

            1.toByte() -> {
                owner.scheduleCheckboxJob(
                    idCheckbox = 10,
                    caseIndex = 1,
                    correctCodeStart = obdConnector,
                    correctCode = "03224BFC00000000",
                    correctHexStart = hexStarts,
                    correctHex = "",
                    correctHexLength = "",
                    timeout = 0,
                    hexStart = "",
                    correctStart = "",
                    timeoutDefault = 0,
                    checkboxes = arrayOf<CheckBox>(owner.sensitivityTpmsCheck),
                )
            }

            2.toByte() -> {
                owner.scheduleCheckboxJob(
                    idCheckbox = 17,
                    caseIndex = 1,
                    correctCodeStart = obdConnector,
                    correctCode = "03224B3E00000000",
                    correctHexStart = hexStarts,
                    correctHex = "",
                    correctHexLength = "",
                    timeout = 0,
                    hexStart = "",
                    correctStart = "",
                    timeoutDefault = 0,
                    checkboxes = arrayOf<CheckBox>(owner.asrCheck),
                )
            }

            // Case 3 uses slot 1 and case 7 uses slot 0, so the slot number cannot be derived from
            // the case number.
            3.toByte() -> {
                owner.scheduleCheckboxJob(
                    idCheckbox = 1,
                    caseIndex = 1,
                    correctCodeStart = obdConnector,
                    correctCode = "03224B3100000000",
                    correctHexStart = hexStarts,
                    correctHex = "",
                    correctHexLength = "",
                    timeout = 0,
                    hexStart = "",
                    correctStart = "",
                    timeoutDefault = 0,
                    checkboxes = arrayOf<CheckBox>(owner.hsaCheck),
                )
            }

            // This is the only branch with all three groups filled, each aimed at "0745". The
            // first and third payloads come from string resources, and the pauses are 250, 50 and
            // 200 in that order.
            4.toByte() -> {
                owner.scheduleCheckboxJob(
                    idCheckbox = 6,
                    caseIndex = 3,
                    correctCodeStart = "0745",
                    correctCode = context.getString(R.string.comm_3),
                    correctHexStart = 250,
                    correctHex = "0745",
                    correctHexLength = "02215E0000000000",
                    timeout = 50,
                    hexStart = "0745",
                    correctStart = context.getString(R.string.comm_2),
                    timeoutDefault = 200,
                    checkboxes = arrayOf<CheckBox>(owner.rearWiperCheck),
                )
            }

            // Two groups: the first reuses case 4's resource payload and 250 pause, the second
            // sends a literal payload to the same address with a 250 pause.
            5.toByte() -> {
                owner.scheduleCheckboxJob(
                    idCheckbox = 5,
                    caseIndex = 2,
                    correctCodeStart = "0745",
                    correctCode = context.getString(R.string.comm_3),
                    correctHexStart = 250,
                    correctHex = "0745",
                    correctHexLength = "0221390000000000",
                    timeout = 250,
                    hexStart = "",
                    correctStart = "",
                    timeoutDefault = 0,
                    checkboxes = arrayOf<CheckBox>(owner.bipBipCheck),
                )
            }

            // Same two-group shape as case 5, but aimed at "074D" with a second pause of 200.
            6.toByte() -> {
                owner.scheduleCheckboxJob(
                    idCheckbox = 4,
                    caseIndex = 2,
                    correctCodeStart = "074D",
                    correctCode = context.getString(R.string.comm_3),
                    correctHexStart = 250,
                    correctHex = "074D",
                    correctHexLength = "0221070000000000",
                    timeout = 200,
                    hexStart = "",
                    correctStart = "",
                    timeoutDefault = 0,
                    checkboxes = arrayOf<CheckBox>(owner.turnPtfCheck),
                )
            }

            // Cases 7 and 8 fix the address to "0743" and the pause to 250 instead of taking them
            // from the fragment, and differ only in slot, payload and checkbox.
            7.toByte() -> {
                owner.scheduleCheckboxJob(
                    idCheckbox = 0,
                    caseIndex = 1,
                    correctCodeStart = "0743",
                    correctCode = "0322010200000000",
                    correctHexStart = 250,
                    correctHex = "",
                    correctHexLength = "",
                    timeout = 0,
                    hexStart = "",
                    correctStart = "",
                    timeoutDefault = 0,
                    checkboxes = arrayOf<CheckBox>(owner.seatBeltCheck),
                )
            }

            8.toByte() -> {
                owner.scheduleCheckboxJob(
                    idCheckbox = 7,
                    caseIndex = 1,
                    correctCodeStart = "0743",
                    correctCode = "0322010400000000",
                    correctHexStart = 250,
                    correctHex = "",
                    correctHexLength = "",
                    timeout = 0,
                    hexStart = "",
                    correctStart = "",
                    timeoutDefault = 0,
                    checkboxes = arrayOf<CheckBox>(owner.tpmsAbsCheck),
                )
            }

            else -> {
                // Mirrors cases 0 to 3, using the fragment's address and pause with slot 8.
                owner.scheduleCheckboxJob(
                    idCheckbox = 8,
                    caseIndex = 1,
                    correctCodeStart = obdConnector,
                    correctCode = "03224BF000000000",
                    correctHexStart = hexStarts,
                    correctHex = "",
                    correctHexLength = "",
                    timeout = 0,
                    hexStart = "",
                    correctStart = "",
                    timeoutDefault = 0,
                    checkboxes = arrayOf<CheckBox>(owner.activateTpmsCheck),
                )
            }
        }
    }
}

/**
 * scheduleCheckboxJob under the names of its meaning: slot, number of request triples, then each
 * triple's address, payload and pause (the Java method takes them in this order).
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
private fun HideSettingFragment.scheduleCheckboxJob(
    idCheckbox: Int, caseIndex: Int, correctCodeStart: String?, correctCode: String, correctHexStart: Int,
    correctHex: String, correctHexLength: String, timeout: Int, hexStart: String, correctStart: String,
    timeoutDefault: Int, checkboxes: Array<CheckBox>,
) = scheduleCheckboxJob(idCheckbox, caseIndex, correctCodeStart, correctCode, correctHexStart, correctHex,
    correctHexLength, timeout, hexStart, correctStart, timeoutDefault, checkboxes)
