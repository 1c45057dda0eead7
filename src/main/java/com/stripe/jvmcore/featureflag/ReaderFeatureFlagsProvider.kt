/*
 * Exposes reader feature flags; getValue lets a property declared with by read featureFlags on
 * every access.
 */
package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags
import kotlin.reflect.KProperty

/**
 * Provides reader-specific feature flags.
 */
interface ReaderFeatureFlagsProvider {
    val featureFlags: ReaderFeatureFlags

    operator fun <T> getValue(thisRef: T, property: KProperty<*>): ReaderFeatureFlags = featureFlags
}
