@file:JvmName("FeatureFlagDelegates")

package com.squareup.featureflags

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow
import unnamed.FeatureFlagKey

/**
 * `val x by SomeFlag` in a class that hands out the flags client (FeatureFlagsHolder,
 * LogUploadFlags): the property is the flag's state flow, resolved on its first read. Kotlin takes
 * a delegate only from an operator, so this is FeatureFlagsKt.provideDelegate as one.
 */
@Suppress("UNCHECKED_CAST")
operator fun <T> FeatureFlagKey.provideDelegate(thisRef: FeatureFlagsDelegate, property: KProperty<*>): Lazy<StateFlow<T>> =
  FeatureFlagsKt.provideDelegate(thisRef, this, property) as Lazy<StateFlow<T>>
