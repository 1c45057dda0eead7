/*
 * Single-method functional interface that turns a connection configuration into reader activation
 * info, so a lambda can implement it.
 */
package com.stripe.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

fun interface ReaderActivationInfoProvider {
    fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo
}
