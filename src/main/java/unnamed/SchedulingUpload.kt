/*
 * An upload trigger holding a delay in milliseconds and a trigger label.
 */
package unnamed

data class SchedulingUpload(
  val delayMs: Long,
  val trigger: String
) : UploadTrigger
