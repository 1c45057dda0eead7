package unnamed

/**
 * What a BLE reader's connection steps share (the state machine makes one per connection): the time
 * in ms a disconnect may take, the 10 seconds of TimeoutDurations.timeout. Written from its callers.
 */
class ExecutionEnvironment {
  val timeout: Long = 10_000L
}
