/*
 * Payment event named STORE_PAYMENT_OFFLINE_RENDER_EVENT that carries a state string.
 */
package unnamed

internal data class StorePaymentOfflineRenderEvent(val state: String) : PaymentEvent("STORE_PAYMENT_OFFLINE_RENDER_EVENT")
