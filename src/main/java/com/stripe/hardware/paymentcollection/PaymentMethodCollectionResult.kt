package com.stripe.hardware.paymentcollection

import kotlin.jvm.internal.DefaultConstructorMarker

// The result of collecting a payment method, for the tree's results and the served SDK's (see
// com.stripe.paymentcollection.PaymentCollectionEvents): open, with the constructor a sealed class gives.
abstract class PaymentMethodCollectionResult() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
