// Stand-in for Stripe Android 21.x's Financial Connections BodyEntrySerializer (the serializer of a generic info
// screen's body entries; not served: stripe-android stops at 20.47.3): the serializer class the tree's BodyEntry names
// in its @Serializable, no member called.
package com.stripe.android.financialconnections.model.serializer

import kotlinx.serialization.KSerializer

abstract class BodyEntrySerializer : KSerializer<Any>
