package com.stripe.paymentcollection

import kotlin.jvm.internal.DefaultConstructorMarker

// The events of payment collection. The served internal-common AAR holds the same sealed classes,
// but Kotlin lets no other module extend them, so the events of this tree extend these. The served
// SDK's own events extend the five kinds too: those stay open (a sealed class compiled for JVM 17
// admits only the subclasses it lists) and keep the constructor that a sealed class gives them.
sealed class PaymentCollectionEvent

abstract class UserInteractionEvent() : PaymentCollectionEvent() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

abstract class HardwareListenerEvent() : PaymentCollectionEvent() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

abstract class NetworkEvent() : PaymentCollectionEvent() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

abstract class HardwareEvent() : PaymentCollectionEvent() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

abstract class AutomationEvent() : PaymentCollectionEvent() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
