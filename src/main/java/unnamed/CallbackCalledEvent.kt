/*
 * Records a Reader SDK callback call with its name and a count.
 */
package unnamed

internal data class CallbackCalledEvent(
  @Transient
  val callbackName: String,
  val count: Int,
) : AbstractActionEvent("Reader SDK callback called")
