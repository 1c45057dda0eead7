/*
 * Watches an input device by polling. readResponse builds a request from two parsers' commands,
 * and handleResponse feeds the same reply to both parsers. One parser tracks connection state and
 * the other extracts received input data. Connection changes become onConnected or onDisconnected
 * callbacks, and non-empty data becomes onDataReceived. Printer status is ignored, and the parsers
 * are open so subclasses can supply different ones.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.InputDeviceDelegate
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.ConnectionStatusParser
import com.starmicronics.stario10.internal.commandparser.InputDataParser
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel

internal open class InputDeviceMonitor(private val delegate: InputDeviceDelegate?) : PrinterMonitor2 {
  override fun onStatus(status: StarPrinterStatus) = Unit

  /**
   * Fixed at false; the tracked connection state is kept in connected below.
   */
  override val isConnected: Boolean = false

  /**
   * Null until the first successful connection parse, so that first result always produces a
   * callback.
   */
  private var connected: Boolean? = null

  open val commandParser: ConnectionStatusParser = ConnectionStatusParser()

  open val secondaryCommandParser: InputDataParser = InputDataParser()

  override fun handleResponse(response: List<Byte>): Boolean {
    // Both parsers always run on the whole response, because both results are computed before they
    // are combined. The method returns true only when both parsers report Success.
    val connectionParsed = processCommandResponse(response)
    val dataParsed = processSecondaryResponse(response)

    return connectionParsed && dataParsed
  }

  /**
   * The request puts the connection command first, then the input-data command.
   */
  override fun readResponse(): List<Byte> {
    val data = mutableListOf<Byte>()
    data.addAll(commandParser.command)
    data.addAll(secondaryCommandParser.command)
    return data
  }

  /**
   * Forwards communication errors to the delegate, logging first when one is set.
   */
  override fun onError(exception: StarIO10Exception) {
    if (delegate != null) {
      LogFormat.createLogger(this).logLazy(LogLevel.Info, { LogFormat.describeParameters() })
    }
    delegate?.onCommunicationError(exception)
  }

  private fun processCommandResponse(response: List<Byte>): Boolean {
    // Parses the full response; on any result other than Success, connected keeps its old value
    // and no callback fires.
    val result = commandParser.parse(response, response.size)

    if (result.status == ParseStatus.Success) {
      // Called before connected is updated so that the old state is compared. For example, null
      // then true notifies connected, true again does nothing, and false then notifies
      // disconnected.
      onConnectionChanged(connected, commandParser.isConnected)
      connected = commandParser.isConnected
    }

    return result.status == ParseStatus.Success
  }

  private fun processSecondaryResponse(response: List<Byte>): Boolean {
    val result = secondaryCommandParser.parse(response, response.size)

    if (result.status == ParseStatus.Success) {
      // Empty data is parsed successfully but not reported to the delegate.
      secondaryCommandParser.receivedData().notifyDataIfPresent()
    }

    return result.status == ParseStatus.Success
  }

  private fun List<Byte>.notifyDataIfPresent() {
    if (this.isNotEmpty()) {
      notifyDataReceived(this)
    }
  }

  private fun onConnectionChanged(prevConnectionState: Boolean?, nextConnectionState: Boolean) {
    val prevState = prevConnectionState

    if (prevState != nextConnectionState) {
      if (nextConnectionState) {
        notifyConnected()
      } else {
        notifyDisconnected()
      }
    }
  }

  private fun notifyConnected() {
    if (delegate != null) {
      LogFormat.createLogger(this).logLazy(LogLevel.Info, { LogFormat.describeParameters() })
    }
    delegate?.onConnected()
  }

  private fun notifyDisconnected() {
    if (delegate != null) {
      LogFormat.createLogger(this).logLazy(LogLevel.Info, { LogFormat.describeParameters() })
    }
    delegate?.onDisconnected()
  }

  private fun notifyDataReceived(data: List<Byte>) {
    if (delegate != null) {
      LogFormat.createLogger(this).logLazy(LogLevel.Info, { LogFormat.describeParameters(data) })
    }
    delegate?.onDataReceived(data)
  }
}
