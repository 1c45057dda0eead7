package com.stripe.paymentcollection

import kotlin.jvm.internal.DefaultConstructorMarker

// The result of a payment collection, for the tree's results and the served SDK's (see PaymentCollectionEvents.kt):
// open, with the constructor a sealed class gives.
abstract class PaymentCollectionResult() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
