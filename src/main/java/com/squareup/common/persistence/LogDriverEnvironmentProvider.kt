/*
 * Defers fetching a WorkManagerUploadScheduler from the injected Provider until this function is
 * invoked, asking the provider on every call.
 */
package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.WorkManagerUploadScheduler

private class LogDriverEnvironmentProvider(
  private val schedulerProvider: Provider<WorkManagerUploadScheduler>,
) : () -> WorkManagerUploadScheduler {
  override fun invoke(): WorkManagerUploadScheduler {
    return schedulerProvider.get()
  }
}
