/*
 * Background work that fails when its input data is empty and otherwise succeeds, returning that
 * same input data as its output.
 */
package com.squareup.backgroundworker.internal

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class EchoWorker(
  context: Context,
  workerParams: WorkerParameters
) : Worker(context, workerParams) {
  override fun doWork() = if (inputData.keyValueMap.isEmpty()) {
    Result.failure()
  } else {
    Result.success(inputData)
  }
}
