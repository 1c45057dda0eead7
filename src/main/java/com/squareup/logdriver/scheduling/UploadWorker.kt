/*
 * Runs log uploads as a WorkManager coroutine job. doWork reads the shared LogStorage from the
 * companion, calls processBatches, and maps the returned ProcessingResult to the matching
 * WorkManager Result.
 */
package com.squareup.logdriver.scheduling

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.squareup.logdriver.batch.ProcessingResult
import unnamed.LogStorage

/**
 * Worker that uploads logs. The static [batchProcessor] must be set before work runs.
 */
@Keep
class UploadWorker(
  appContext: Context,
  parameters: WorkerParameters
) : CoroutineWorker(appContext, parameters) {

    companion object {
        /** See [UploadWorker] documentation. */
        @Volatile
        @JvmStatic
        var batchProcessor: LogStorage? = null
    }

    /**
     * Maps each processing outcome one-to-one; RETRY asks WorkManager to schedule the work again.
     */
    private fun ProcessingResult.asWorkResult(): Result = when (this) {
        ProcessingResult.SUCCESS -> Result.success()
        ProcessingResult.RETRY -> Result.retry()
        ProcessingResult.FAILURE -> Result.failure()
    }

    override suspend fun doWork(): Result {
        // Throws IllegalStateException when batchProcessor is still null.
        val batchProcessor = checkNotNull(batchProcessor) {
            "UploadWorker.batchProcessor must be set before work runs"
        }
        return batchProcessor.processBatches().asWorkResult()
    }
}
