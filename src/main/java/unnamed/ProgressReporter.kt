package unnamed

/**
 * What reports a firmware upload's progress, as `AssetUploadProgress` holds it; no file calls it.
 * Written from its caller.
 */
interface ProgressReporter
