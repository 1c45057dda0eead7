package com.stripe.paymentcollection

// The events of payment collection. The served internal-common AAR holds the same sealed classes,
// but Kotlin lets no other module extend them, so the events of this tree extend these.
sealed class PaymentCollectionEvent

sealed class UserInteractionEvent : PaymentCollectionEvent()

sealed class HardwareListenerEvent : PaymentCollectionEvent()

sealed class NetworkEvent : PaymentCollectionEvent()

sealed class HardwareEvent : PaymentCollectionEvent()

sealed class AutomationEvent : PaymentCollectionEvent()
