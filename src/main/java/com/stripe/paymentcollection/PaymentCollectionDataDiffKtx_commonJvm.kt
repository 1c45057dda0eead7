/*
 * Returns a class's public member properties through Kotlin reflection; findDiff walks them to
 * compare PaymentCollectionData fields, and the result is never null.
 */
package com.stripe.paymentcollection

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties

fun <T : Any> KClass<T>.getProperties(): List<KProperty1<T, *>>? =
    ArrayList(this.memberProperties).filterTo(ArrayList()) {
        it.visibility == KVisibility.PUBLIC
    }.toList()
