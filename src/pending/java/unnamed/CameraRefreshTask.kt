/*
 * Runs one refresh step for camera presence, chosen by mode. Mode 0 checks that monitoring is
 * still on and the id list unchanged, triggers the adapter, then schedules the next step with one
 * fewer attempt; any other mode only re-posts itself as mode 0 onto the owner's executor.
 */
package unnamed

class CameraRefreshTask(
    val owner: CameraPresenceProvider,
    val cameraIds: List<String>,
    val attemptsLeft: Int,
    val mode: Byte,
) : Runnable {
    override fun run() {
        when (mode.toInt()) {
            0 -> {
                owner.run {
                    // run is inline, so this return leaves the whole task and no further refresh
                    // is scheduled; the list comparison is by content, not identity.
                    if (!monitoring.get() || currentCameraIds != cameraIds) {
                        // Monitoring stopped or the camera ids list has changed, so do not continue refresh
                        return
                    }

                    Log.debug("CameraPresencePrvdr", "Triggering refresh. Attempts left: $attemptsLeft")

                    cameraAdapter?.c()

                    // Passes the same id list so the next step's check can detect a change made in
                    // between.
                    scheduleRefresh(attemptsLeft - 1, cameraIds)
                }
            }
            else -> {
                // Moves the work onto the owner's executor with identical arguments but mode 0.
                owner.executor.execute(CameraRefreshTask(owner, cameraIds, attemptsLeft, 0))
            }
        }
    }
}
