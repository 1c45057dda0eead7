/*
 * Hardware event carrying one AccountType from the EMV hardware package.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType

data class SelectAccountTypeEvent(val accountType: AccountType) : HardwareEvent()
