package com.squareup.cardreader.ble

import android.bluetooth.BluetoothDevice.BOND_BONDED
import android.content.Context
import com.squareup.blecoroutines.BondManager
import com.squareup.blecoroutines.GattClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import unnamed.BluetoothUuids
import unnamed.ConnectionChannels
import unnamed.ExecutionEnvironment
import unnamed.GattConnection
import unnamed.HardwareRevisionId
import unnamed.HostRunnable
import unnamed.R12StateDispatcher
import unnamed.SerialNumber

/**
 * Negotiates a connection between host + reader.
 */
class RealConnectionNegotiator {
  /**
   * Once the BTLE connection has been established, completes the following handshake:
   *
   * - Request MTU and discover services
   * - Exchange version information
   * - Exchange serial number
   * - Exchange hardware revision
   * - Ensure bonded connection
   * - Set up connection control
   * - Exchange comms version
   * - Wait for GATT notifications to be set up
   *
   * @param [dispatcher] State dispatcher.
   * @param [gattConnection] The existing GATT connection.
   * @param [applicationContext] The application context.
   * @param [executionEnvironment] Provides thread execution environments.
   * @return [ConnectionChannels]
   */
  suspend fun negotiateConnection(
    dispatcher: R12StateDispatcher,
    gattConnection: GattConnection,
    applicationContext: Context,
    executionEnvironment: ExecutionEnvironment
  ): ConnectionChannels {

    dispatcher.dispatchState(R12State.WAITING_FOR_MTU_REQUEST)
    // Each handshake step has 8000 ms. A timeout throws and aborts the whole negotiation.
    withTimeout(8000) {
      negotiateConnectionRequestMtu(gattConnection)
    }

    dispatcher.dispatchState(R12State.WAITING_FOR_SERVICE_DISCOVERY)
    withTimeout(8000) {
      negotiateConnectionDiscoverServices(gattConnection)
    }

    dispatcher.dispatchState(R12State.WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION)
    val reportedVersion = withTimeout(8000) { negotiateConnectionServiceVersion(gattConnection) }
    // Only service version 1 is accepted. Any other value fails the connection.
    if (reportedVersion != 1) {
      throw ConnectionError(Error.SERVICE_CHARACTERISTIC_VERSION)
    }

    dispatcher.dispatchState(R12State.WAITING_FOR_SERIAL_NUMBER)
    val serialNumber = withTimeout(8000) { negotiateConnectionSerialNumber(gattConnection) }
    // A null serial number is skipped rather than failing the handshake, while the hardware
    // revision is always forwarded.
    serialNumber?.let {
      dispatcher.executor.execute(HostRunnable(dispatcher, SerialNumber(it), 21))
    }

    dispatcher.dispatchState(R12State.WAITING_FOR_HARDWARE_REVISION_IDENTIFIER)
    withTimeout(8000) { negotiateConnectionHardwareRevisionId(gattConnection) }
        .let { hardwareRevisionId ->
          dispatcher.executor.execute(
              HostRunnable(dispatcher, HardwareRevisionId(hardwareRevisionId), 21)
          )
        }

    dispatcher.dispatchState(R12State.WAITING_FOR_BOND_STATUS_FROM_READER)
    // The local bond state is read after a 1000 ms pause and before the reader's status is
    // requested.
    delay(1000)
    val isBondedToReader = (gattConnection as GattClient).gatt.device.bondState == BOND_BONDED
    val bondStatusFromReader = withTimeout(8000) {
      negotiateConnectionReaderBondStatus(gattConnection)
    }

    if (bondStatusFromReader == R12Gatt.BondStatus.BONDING_FAILED) {
      throw ConnectionError(Error.BONDING_FAILED)
    }

    val bondManager = BondManager
    when {
      isBondedToReader && bondStatusFromReader == R12Gatt.BondStatus.BONDED_TO_CONNECTED_PEER -> {
        // Both sides already agree on the bond.
      }
      // The host is bonded locally, but the reader does not report that bond. The bond is removed
      // and negotiation fails, so the next attempt starts unbonded and takes the createBond
      // branch.
      isBondedToReader -> {
        dispatcher.dispatchState(R12State.WAITING_FOR_REMOVE_BOND)
        bondManager.removeBond(gattConnection.device, 20_000, applicationContext)

        throw ConnectionError(Error.REMOVED_BOND)
      }
      else -> {
        // The host is not bonded locally, so bonding is started with a 20,000 ms limit and
        // negotiation continues.
        dispatcher.dispatchState(R12State.WAITING_FOR_BOND)
        bondManager.createBond(gattConnection.device, 20_000, applicationContext)
      }
    }

    dispatcher.dispatchState(R12State.WAITING_FOR_CONNECTION_CONTROL)
    val connectionControlCharacteristic = gattConnection.findCharacteristic(
        BluetoothUuids.CUSTOM_SERVICE_UUID_B, BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_F
    )
    // Exchange MTU, update connection parameters and reset transport run in this order, each with
    // its own 8000 ms limit.
    withTimeout(8000) { negotiateConnectionExchangeMtu(gattConnection, connectionControlCharacteristic) }
    withTimeout(8000) { negotiateConnectionUpdateConnParams(gattConnection, connectionControlCharacteristic) }
    withTimeout(8000) { negotiateConnectionResetTransport(gattConnection, connectionControlCharacteristic) }

    dispatcher.dispatchState(R12State.WAITING_FOR_COMMS_VERSION)
    val commsVersion = withTimeout(8000) { negotiateConnectionCommsVersion(gattConnection) }

    dispatcher.dispatchState(R12State.WAITING_FOR_MTU_NOTIFICATIONS)
    val channelA = withTimeout(8000) { negotiateConnectionMtuChannel(gattConnection) }

    dispatcher.dispatchState(R12State.WAITING_FOR_DATA_NOTIFICATIONS)
    val channelB = withTimeout(8000) { negotiateConnectionDataChannel(gattConnection) }

    // commsVersion must be non-null here. A null value throws NullPointerException.
    return ConnectionChannels(commsVersion!!, channelA, channelB)
  }
}
