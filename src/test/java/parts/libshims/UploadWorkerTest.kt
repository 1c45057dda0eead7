/*
 * Runs the upload worker under Robolectric's WorkManager and reads back its WorkInfo. Each test
 * sets, or leaves unset, the worker's static batchProcessor and enqueues one unique upload
 * request. It then polls until the work has finished, or has run once and been queued again. A
 * processor answering RETRY leaves the work ENQUEUED after one attempt; with no processor the work
 * ends FAILED.
 */
package parts.libshims

import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.squareup.logdriver.batch.ProcessingResult
import com.squareup.logdriver.scheduling.UploadWorker
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LogStorage

/**
 * The upload LogDriver schedules ("LOG_PROXY-Upload") under WorkManager, when its batch processor asks for a retry
 * or is missing (its success runs through the SDK's component in parts.mobilepayments.SdkBackgroundWorkTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UploadWorkerTest {
  private lateinit var workManager: WorkManager

  @Before
  fun setUp() {
    val app = RuntimeEnvironment.getApplication()
    workManager = WorkManager.getInstance(app)
  }

  @After
  fun tearDown() {
    // batchProcessor is static, so it is cleared and the unique work cancelled after each test,
    // keeping one test's processor and queued retry away from the next.
    UploadWorker.batchProcessor = null
    workManager.cancelUniqueWork("LOG_PROXY-Upload").result.get()
  }

  private fun runUpload(): WorkInfo {
    val request = OneTimeWorkRequest.Builder(UploadWorker::class.java).build()
    workManager.enqueueUniqueWork("LOG_PROXY-Upload", ExistingWorkPolicy.KEEP, request).result.get()
    return awaitRun(request.id)
  }

  private fun awaitRun(id: UUID): WorkInfo {
    repeat(200) {
      // Idling the main looper lets work posted there proceed between polls; after at most 200
      // polls of 25 ms, about five seconds, the last state is returned as it stands.
      shadowOf(Looper.getMainLooper()).idle()
      val info = workManager.getWorkInfoById(id).get()!!
      // A retry puts the work back to ENQUEUED, which is not a finished state, so a positive
      // runAttemptCount tells a retried run from one not yet started.
      if (info.state.isFinished || (info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0)) return info
      Thread.sleep(25)
    }
    return workManager.getWorkInfoById(id).get()!!
  }

  @Test
  fun retryFromTheProcessorPutsTheUploadBackInTheQueue() {
    UploadWorker.batchProcessor = object : LogStorage {
      override suspend fun processBatches() = ProcessingResult.RETRY
    }
    val info = runUpload()
    assertEquals(WorkInfo.State.ENQUEUED, info.state)
    assertEquals(1, info.runAttemptCount)
  }

  @Test
  fun uploadWithoutABatchProcessorFails() {
    assertEquals(WorkInfo.State.FAILED, runUpload().state)
  }
}
