package com.stripe.paymentcollection

// The result of a payment collection; sealed here for the tree's results (see PaymentCollectionEvents.kt).
sealed class PaymentCollectionResult
