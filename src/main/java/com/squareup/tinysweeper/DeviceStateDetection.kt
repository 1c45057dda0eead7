package com.squareup.tinysweeper

import android.content.Context
import android.provider.Settings
import unnamed.IdLabelled

/**
 * The device's state as a label provider of the attestation challenge (beside [InstallationIdProvider]'s
 * "DeviceID"): whether development settings are enabled, the state the tinysweeper detections check, read
 * anew on each request. Written from its caller (DetectionRunner); no file gives its label or value form.
 */
class DeviceStateDetection(private val context: Context) : IdLabelled {
  override fun getId(): String =
    (Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0).toString()

  override fun getLabel(): String = "DeviceState"
}
