/*
 * Turns card reader state updates into analytics events. A ReaderStatusChange is handled once per
 * changed aspect: new reader errors each produce a ReaderErrorEs1Event plus a peripheral
 * READER_ERROR event, and a USB reader that becomes connected produces a USB connection-success
 * event. A ReaderDisconnectedReason for a USB reader produces a USB disconnection event that
 * carries the error cause. Both USB paths run only when the CARD_READERS_USB_SUPPORT flag read
 * from stateStore is true. Other update reasons log nothing.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.ReaderErrorDetails
import com.squareup.cdx.analytics.reader.ReaderEventDetails
import com.squareup.cdx.analytics.reader.UsbCardreaderConnectionAnalytics
import kotlinx.serialization.json.Json
import unnamed.BluetoothDisabledState
import unnamed.BluetoothFailureCause
import unnamed.BluetoothFailureState
import unnamed.BluetoothUnavailableCause
import unnamed.CARD_READERS_USB_SUPPORT
import unnamed.CardReaderEntry
import unnamed.CardreadersState
import unnamed.ConnectedSmartCardreader
import unnamed.InternalErrorCause
import unnamed.NetworkUnavailableCause
import unnamed.OtherFailureCause
import unnamed.PeripheralAnalyticsEvent
import unnamed.ReaderDisconnectedReason
import unnamed.ReaderErrorEs1Event
import unnamed.ReaderStatusChange
import unnamed.SecureSessionUnavailableCause
import unnamed.logPeripheralEvent
import unnamed.notifications
import unnamed.peripheralEvent
import unnamed.timeout

/**
 * Keeps nothing between calls, so an error counts as new only when it is absent from
 * updateReason.previous in this same state.
 */
private suspend fun CardreaderAnalyticsRunner.handleCardreadersState(state: CardreadersState) {
  val analytics = scopeFactory.analytics
  when (val updateReason = state.updateReason) {
    is ReaderStatusChange -> {
      val currentReader = updateReason.reader
      val previousReader = updateReason.previous
      // One status change can list several WhatChanged values, and each is handled on its own, so
      // a single update may log error events and a connection event.
      updateReason.changed.forEach { changeReason ->
        when (changeReason) {
          WhatChanged.READER_ERROR -> {
            // Errors are logged only while connected, and only current notifications that were not
            // already present in the previous state are logged.
            if (currentReader is ConnectedReader) {
              (currentReader.notifications() - previousReader.notifications()).forEach {
                // Built from the cast reader's readerId, for example id 7 gives "Id{id=7}"; the
                // same string goes into both events.
                val readerId = "Id{id=${(currentReader as ConnectedSmartCardreader).readerId.id}}"
                analytics.logEvent(
                  ReaderErrorEs1Event(
                    errorCode = it.id.name,
                    readerType = currentReader.type.toString(),
                    readerTypeDetail = currentReader.identifier.typeName,
                    firmwareVersion = currentReader.firmwareVersion,
                    hardwareSerialNumber = currentReader.serialNumber,
                    readerName = readerId,
                    traceId = currentReader.traceIdInfo.traceId
                  )
                )
                // The details argument is ReaderErrorDetails encoded to JSON with the
                // ReaderEventDetails serializer, not the subtype's own, and the error code name is
                // passed again as a separate argument.
                analytics.logEvent(
                  PeripheralAnalyticsEvent(
                    PeripheralEventValue.READER_ERROR.value,
                    currentReader.serialNumber,
                    currentReader.type.toString(),
                    currentReader.firmwareVersion,
                    currentReader.identifier.typeName,
                    Json.encodeToString(
                      ReaderEventDetails.serializer(),
                      ReaderErrorDetails(readerId, it.id.name)
                    ),
                    "",
                    null,
                    it.id.name,
                    null
                  )
                )
              }
            }
          }
          // Success is logged only on the transition from a not-connected reader in UsbState to a
          // connected reader; a reader that was already connected logs nothing here.
          WhatChanged.CONNECTION_STATE -> if (stateStore.read(CARD_READERS_USB_SUPPORT).value) {
            if (
              previousReader.state() is UsbState && previousReader !is ConnectedReader &&
              currentReader is ConnectedReader
            ) {
              val currentUsbReader = currentReader as ConnectedSmartCardreader
              logPeripheralEvent(
                analytics,
                peripheralEvent(
                  PeripheralEventValue.USB_CONNECTION_SUCCESS.value,
                  UsbCardreaderConnectionAnalytics(
                    serialNumber = currentUsbReader.serialNumber,
                    readerType = currentUsbReader.type.name,
                    firmwareVersion = currentUsbReader.firmwareVersion,
                    typeName = currentUsbReader.identifier.typeName,
                    id = currentUsbReader.identifier.id,
                    error = ""
                  )
                )
              )
            }
          }
          else -> Unit
        }
      }
    }
    is ReaderDisconnectedReason -> {
      if (stateStore.read(CARD_READERS_USB_SUPPORT).value) {
        val reader = updateReason.reader
        // Disconnections of readers whose state is not UsbState are skipped, even with the flag
        // on.
        if (reader.state() is UsbState) {
          // The listed causes use their own toString(), and BluetoothFailureCause uses its
          // reason's toString(). The result is null when the reader is not a CardReaderEntry or
          // has no error cause, and null becomes "" in the event.
          val error = when (val err = (reader as? CardReaderEntry)?.error()?.cause) {
            is BluetoothFailureState,
            NetworkUnavailableCause,
            BluetoothDisabledState,
            InternalErrorCause,
            BluetoothUnavailableCause,
            SecureSessionUnavailableCause,
            OtherFailureCause -> err.toString()
            is BluetoothFailureCause -> err.reason.toString()
            null -> null
          }
          // A missing label or a reader that is not connected gives empty strings, so the event is
          // still logged with a blank serialNumber or readerType.
          val serialNumber = reader.label() ?: ""
          val readerType =
            (reader as? ConnectedReader)?.let { (it as ConnectedSmartCardreader).type?.name }
              ?: ""
          val firmwareVersion = reader.timeout().version.toString()
          // typeName and id come from the reader's state, not from a connected reader, so they are
          // available after disconnection.
          val typeName = reader.state().typeName
          val id = reader.state().id
          logPeripheralEvent(
            analytics,
            peripheralEvent(
              PeripheralEventValue.USB_CONNECTION_DISCONNECTED.value,
              UsbCardreaderConnectionAnalytics(
                serialNumber = serialNumber,
                readerType = readerType,
                firmwareVersion = firmwareVersion,
                typeName = typeName,
                id = id,
                error = error ?: ""
              )
            )
          )
        }
      }
    }
    else -> Unit
  }
}
