package com.stripe.hardware.paymentcollection

// The result of collecting a payment method; sealed here for the tree's results (see
// com.stripe.paymentcollection.PaymentCollectionEvents).
sealed class PaymentMethodCollectionResult
