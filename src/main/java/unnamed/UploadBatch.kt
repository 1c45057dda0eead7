package unnamed

/** How many logs of each stream one upload request carries (LogProxyBatchProcessor.buildRequest). */
class UploadBatch(val es1Count: Int, val es2Count: Int, val cdpCount: Int, val paeCount: Int)
