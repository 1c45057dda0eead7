package unnamed

/**
 * What makes an upload be scheduled.
 */
interface UploadTrigger
