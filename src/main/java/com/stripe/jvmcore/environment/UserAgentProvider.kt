/*
 * Supplies a UserAgent; getValue lets a property use by to call get on each read.
 */
package com.stripe.jvmcore.environment

import com.stripe.proto.model.rest.UserAgent
import kotlin.reflect.KProperty

interface UserAgentProvider {
    fun get(): UserAgent

    operator fun <T> getValue(thisRef: T, property: KProperty<*>): UserAgent = get()
}
