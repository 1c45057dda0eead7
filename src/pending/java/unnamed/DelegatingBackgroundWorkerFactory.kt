package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's worker factory: it asks the factories added to it, in the order added, and the first
 * worker one makes is used (none: WorkManager's default). Written from its callers (the core
 * module binds it as the worker factory; the component's populator adds the set of factories).
 */
class DelegatingBackgroundWorkerFactory : BaseSheet() {
  private val factories = CopyOnWriteArrayList<WorkerFactory>()

  fun addFactory(factory: WorkerFactory) {
    factories.add(factory)
  }

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? = factories.firstNotNullOfOrNull {
    it.createWorker(appContext, workerClassName, workerParameters)
  }
}
