package unnamed

/**
 * Schedules a feature's data uploads on its executor, and cancels the pending one.
 */
interface UploadScheduler {
  fun scheduleUpload()

  fun cancelTask()
}
