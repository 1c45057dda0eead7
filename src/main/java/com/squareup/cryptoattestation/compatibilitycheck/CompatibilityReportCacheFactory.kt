/*
 * Builds a new KeyCompatibilityReporter on each call from the flag holder, file provider and Gson
 * given at construction, plus the checker's crash reporter.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.google.gson.Gson
import unnamed.ClientHolder
import unnamed.AppContext
import unnamed.KeyCompatibilityReporter

internal class CompatibilityReportCacheFactory(
  private val useCachedReportFeatureFlag: ClientHolder,
  private val globalFileProvider: AppContext,
  private val gson: Gson,
  private val checker: RealKeyProvisionCompatibilityChecker
): () -> KeyCompatibilityReporter {
  override fun invoke(): KeyCompatibilityReporter = KeyCompatibilityReporter(
    useCachedReportFeatureFlag,
    globalFileProvider,
    gson,
    checker.crashReporter
  )
}
