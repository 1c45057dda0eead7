/*
 * Uploads a batch of monitor records and returns a result, or null.
 */
package com.stripe.monitorlogsystem

interface MonitorLogUploadHandler<T> {
    suspend fun uploadData(recordsToUpload: List<MonitorRecord>): MonitorLogUploadResult?
}
