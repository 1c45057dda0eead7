/*
 * Serializable pair of latitude and longitude, both stored as Double.
 */
package com.stripe.stripeterminal.internal.common.api

import kotlinx.serialization.Serializable

@Serializable
internal data class Geolocation(val latitude: Double, val longitude: Double)
