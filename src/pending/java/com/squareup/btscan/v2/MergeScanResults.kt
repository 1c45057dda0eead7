/*
 * Folds discovered scheduled jobs into a name-keyed map; stopped or failed scans return it
 * unchanged.
 */
package com.squareup.btscan.v2

import unnamed.DiscoveredDevices
import unnamed.ScanFailed
import unnamed.ScanStopped
import unnamed.ScanUpdate
import unnamed.ScheduledJob

private fun mergeScanResults(
  jobs: Map<String, ScheduledJob>,
  results: ScanUpdate
): Map<String, ScheduledJob> = when (results) {
  is DiscoveredDevices -> results
    .discoveredDevices
    .filterIsInstance<ScheduledJob>()
    .fold(jobs) { acc, job ->
      val existing = acc[job.name]
      // New names are added, and an active job replaces an inactive one; otherwise the existing
      // entry stays.
      when {
        existing == null -> acc + (job.name to job)
        existing.active == job.active -> acc
        job.active -> acc + (job.name to job)
        else -> acc
      }
    }

  is ScanStopped -> jobs
  is ScanFailed -> jobs
}
