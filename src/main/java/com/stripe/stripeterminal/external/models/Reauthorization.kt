/*
 * Wraps a single reauthorization status, serializable through both kotlinx.serialization and Java
 * object serialization.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

@Serializable
data class Reauthorization(
    val status: ReauthorizationStatus
) : java.io.Serializable
