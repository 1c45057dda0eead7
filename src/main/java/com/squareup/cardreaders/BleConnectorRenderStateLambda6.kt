/*
 * Acts on a connection decision while the connector is in a pending state. To connect, it builds a
 * GATT connectable and a RealBleConnectionStateMachine for the reader's address, then either
 * starts it and moves to connecting, or only reports idle when the props say not to connect. A
 * host-id mismatch and an attempt that has already started each reset to pending.
 */
package com.squareup.cardreaders

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.squareup.blecoroutines.GattConnectable
import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import com.squareup.workflow1.action
import kotlin.coroutines.CoroutineContext
import unnamed.BluetoothDeviceHolder
import unnamed.CardreaderConnectorProps
import unnamed.ConnectionDecision
import com.squareup.workflow1.WorkflowAction
import unnamed.ConnectorAction
import unnamed.PendingConnectionState
import unnamed.R12StateDispatcher
import unnamed.RenderState2

/**
 * renderState is cast to PendingConnectionState wherever it is read, so any other state throws.
 */
internal class BleConnectorRenderStateLambda6(
  private val outer: BleConnector,
  private val renderState: RenderState2,
  private val renderProps: CardreaderConnectorProps,
) : Function1<ConnectionDecision, ConnectorAction> {

  override fun invoke(
    decision: ConnectionDecision
  ): ConnectorAction {
    val reader = outer.reader
    return when {
      decision.shouldConnect -> {
        val dependencies = outer.bleDependencies
        // Auto-bond unless the decision skips bonding, and then only on a first attempt or for an
        // unbonded device. Example: with skipBond false, hasStarted true and BOND_BONDED the
        // result is false, and with an unbonded device it is true.
        val autoBond = !decision.skipBond &&
            (!(renderState as PendingConnectionState).hasStarted || (dependencies.provider.get() as BluetoothAdapter).getRemoteDevice(reader.address).bondState != BluetoothDevice.BOND_BONDED)
        val bluetoothAdapter = dependencies.provider.get() as BluetoothAdapter
        val address = reader.address
        val bluetoothDevice: BluetoothDevice = bluetoothAdapter.getRemoteDevice(address)
        val deviceHolder = BluetoothDeviceHolder(bluetoothDevice)
        val application: Application = dependencies.context
        val dispatcherSource = dependencies.class_
        val bleContext: CoroutineContext = dependencies.ioContext
        val gattConnection = GattConnectable(
            dependencies.computeContext,
            deviceHolder,
            dependencies.bleState
        )
        RealBleConnectionStateMachine(
            application,
            address,
            R12StateDispatcher(dispatcherSource),
            autoBond,
            bleContext,
            gattConnection,
            dependencies.bleLock
        ).let { stateMachine ->
          when {
            renderProps.shouldConnect -> {
              // connect() runs now, while the action is being built, before the workflow applies
              // it.
              stateMachine.connect()
              outer.action(
                  "BleConnector.kt:247",
                BleConnectorRenderStateLambda6Device(
                    stateMachine,
                    outer,
                    (renderState as PendingConnectionState).wasDisconnected
                )
              )
            }
            else -> outer.action(
                "BleConnector.kt:264",
                BleConnectorRenderStateLambda6Idle
            )
          }
        }
      }
      // Checked only when shouldConnect is false; the carried wasDisconnected goes into the reset.
      decision.hostIdMismatch -> outer.action(
          "DoNotConnectHostIdMismatch",
        BleConnectorRenderStateLambda6Disconnected(
            (renderState as PendingConnectionState).wasDisconnected
        )
        )
      (renderState as PendingConnectionState).hasStarted ->
        outer.action(
          "BleConnector.kt:290",
          BleConnectorRenderStateLambda6Reset(renderState.wasDisconnected)
        )
      else -> {
        // A pending attempt that has not started and must not connect stays as it is.
        WorkflowAction.noAction()
      }
    }
  }
}
