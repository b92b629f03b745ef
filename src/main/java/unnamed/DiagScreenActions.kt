package unnamed

/**
 * The UI steps around the CVT screen's poll loop (PollLoop.pollDiagCodes, run on Main): while it
 * polls gearbox unit 07E1 the CAN line is held for it, and released when it ends.
 */
object DiagScreenActions {
    const val REQUEST_TAG = "DiagCvt18"

    @JvmStatic
    fun pollStartStep(fragment: DiagCvt18Fragment) {
        val activity = fragment.activity ?: return
        SpeedCameraHelper.logRequest(activity, true, REQUEST_TAG)
    }

    @JvmStatic
    fun pollEndStep(fragment: DiagCvt18Fragment) {
        val activity = fragment.activity ?: return
        SpeedCameraHelper.logRequest(activity, false, REQUEST_TAG)
    }
}
