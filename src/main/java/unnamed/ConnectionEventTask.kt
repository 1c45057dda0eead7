package unnamed

/**
 * Hands a value the BLE connection manager read to the state dispatcher's relays, on the
 * dispatcher's executor: [kind] 0 the uint8 value of the connection's first channel (the relay
 * the connector logs through LogCollector 0), otherwise the connection interval (the relay
 * LogCollector 2 logs). Written from its callers (DispatchIntValue, ManageConnectionMessage).
 */
class ConnectionEventTask(
  private val dispatcher: R12StateDispatcher,
  private val value: Int?,
  private val kind: Int,
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> dispatcher.outputs.accept(value!!)
      else -> dispatcher.commands.accept(value!!)
    }
  }
}
