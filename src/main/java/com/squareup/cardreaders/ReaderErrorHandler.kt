/*
 * Records a reader error as a notification in the reader state. The builder's state must already
 * be a ReaderState, or the cast fails. Each listed error code maps to its own notification id,
 * except that both lost-USB codes share one. The new notification has an unknown type and no
 * action. It is appended to the existing list, so earlier entries stay and duplicates are not
 * filtered.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderError
import com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationAction.ReaderNotificationActionNone
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationId.*
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationType.ReaderNotificationTypeUnknown
import unnamed.ReaderState
import unnamed.RenderBuilder
import unnamed.Unreachable

internal class ReaderErrorHandler(
  private val legacyError: ReaderErrorReceived
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    val state = builder.state as ReaderState
    val notifications = state.notifications

    // translate the error to a ReaderNotificationId
    val id = when (legacyError.error) {
      ReaderError.TAMPER_STATUS_K450_CPU0_MISSING_MANIFEST ->
        ReaderNotificationK450Cpu0MissingManifest

      ReaderError.TAMPER_STATUS_K450_FUEL_GAUGE_CONFIG ->
        ReaderNotificationFuelGaugeConfiguration

      ReaderError.TAMPER_STATUS_K400_MISSING_MANIFEST ->
        ReaderNotificationK400MissingManifest

      ReaderError.TAMPER_STATUS_USB_PLUG_EVENT_OVERFLOW ->
        ReaderNotificationUsbPlugEventOverflow

      ReaderError.TAMPER_STATUS_TOUCH_PANEL_SECURITY_EVENT ->
        ReaderNotificationTouchPanelSecurityEvent

      ReaderError.TAMPER_STATUS_SQUID_TOUCH_DRIVER_DISABLE ->
        ReaderNotificationSquidTouchDriverDisable

      ReaderError.TAMPER_STATUS_SLVCFGAPP_USB_THERMAL_FAULT ->
        ReaderNotificationUsbThermalFault

      // Absent and timeout collapse to the same id, so the resulting notifications cannot be told
      // apart.
      ReaderError.TAMPER_STATUS_SLVCFGAPP_USB_LOST_ABSENT,
      ReaderError.TAMPER_STATUS_SLVCFGAPP_USB_LOST_TIMEOUT ->
        ReaderNotificationThermalFaultDisconnectUsb

      ReaderError.TAMPER_STATUS_PPP_DISCONNECT_FWUP_RESET ->
        ReaderNotificationDisconnectFwupReset

      ReaderError.TAMPER_STATUS_PPP_DISCONNECT_DAILY_RESET ->
        ReaderNotificationDisconnectDailyReset

      ReaderError.TAMPER_STATUS_PPP_DISCONNECT_CRITICAL_BATTERY_POWER_OFF ->
        ReaderNotificationDisconnectCriticalBatteryPowerOff

      ReaderError.TAMPER_STATUS_PPP_DISCONNECT_IDLE_TIMEOUT_POWER_OFF ->
        ReaderNotificationDisconnectIdleTimeoutPowerOff

      ReaderError.TAMPER_STATUS_PPP_DISCONNECT_POWER_RESET ->
        ReaderNotificationDisconnectPowerReset

      ReaderError.TAMPER_STATUS_PPP_DISCONNECT_POWER_OFF ->
        ReaderNotificationDisconnectPowerOff

      ReaderError.TAMPER_STATUS_PPP_DISCONNECT_BLE_PAIRING ->
        ReaderNotificationDisconnectBlePairing

      ReaderError.TAMPER_STATUS_PPP_DISCONNECT_BLE_UNPAIR ->
        ReaderNotificationDisconnectBleUnpair

      ReaderError.TAMPER_STATUS_PPP_DISCONNECT_SWITCH_TO_USB ->
        ReaderNotificationDisconnectSwitchToUsb

      ReaderError.TAMPER_STATUS_PPP_THERMAL_FAULT_POWER_OFF ->
        ReaderNotificationThermalFaultPowerOff

      else -> {
        // Any other error code goes to Unreachable, then the method returns before state is
        // assigned, so state is left as it was.
        Unreachable.noWhenBranchMatched()
        return
      }
    }

    // Only the id differs between notifications built here, because the type and action are fixed.
    val notification = ReaderNotification(
        "",
        id,
        ReaderNotificationTypeUnknown,
        ReaderNotificationActionNone
    )
    // The list plus operator builds a new list, and copy makes a new ReaderState with only the
    // notifications changed.
    builder.state = state.copy(notifications = notifications + notification)
  }
}
