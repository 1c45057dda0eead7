/*
 * Hardware event that carries one selected language as a plain string.
 */
package com.stripe.paymentcollection

data class SelectLanguageEvent(val language: String) : HardwareEvent()
