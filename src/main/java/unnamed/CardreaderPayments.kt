package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * cdx's card reader payments service, as the payments SDK takes it (its implementation,
 * `RealCardreaderPayments`, is pending). Written from its callers: the readiness of the connected
 * readers, which the implementation keeps as `readinessFlow` and its callers also read as
 * `interactionReadiness` and `readiness`.
 */
interface CardreaderPayments {
  val readinessFlow: StateFlow<InteractionReadiness>
}
