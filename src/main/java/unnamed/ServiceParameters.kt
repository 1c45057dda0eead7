/*
 * Pairs a frontend named value with a wallet payment method.
 */
package unnamed

import com.squareup.protos.client.push.WalletPaymentMethod

data class ServiceParameters(
    val frontend: NamedValue2,
    val walletPaymentMethod: WalletPaymentMethod,
)
