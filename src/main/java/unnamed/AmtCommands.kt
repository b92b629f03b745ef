package unnamed

import android.content.Context

/** Requests to the robotised gearbox unit (07E1). */
object AmtCommands {
    /**
     * Asks for the gearbox parameter PR245 (identifier 2E0C) in the extended session; the answer
     * lands in TrainingAmtFragment.lastValue (onGearboxReply).
     */
    @JvmStatic
    fun readPR245(context: Context) {
        DiagActions.sendCanMessage(context, "AA", "08", "07E1", "0210C00000000000")
        DiagActions.sendCanMessage(context, "AA", "08", "07E1", "03222E0C00000000")
    }
}
