/*
 * Passes the report request to tarkinFirmwareCoredumpHandler and returns the Notification it
 * produces.
 */
package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import unnamed.Notification

private suspend fun CoreDumpWorkflow.reportCoreDump(request: ReportCoredumpRequest): Notification =
        tarkinFirmwareCoredumpHandler.handle(request)
