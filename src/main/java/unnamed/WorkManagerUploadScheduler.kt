package unnamed

import android.content.Context

/**
 * Where LogDriver enqueues the upload work (WorkManager of [context]) and reports that it did.
 * Written from LogDriver.
 */
class WorkManagerUploadScheduler(val context: Context, val eventSink: EventSink2)
