package unnamed

import com.squareup.protos.common.Money

/** What the QR code workflow is rendered with: the push payment type and the amount. Written from its callers. */
data class RenderProps(val paymentType: NamedParcelable, val amount: Money)
