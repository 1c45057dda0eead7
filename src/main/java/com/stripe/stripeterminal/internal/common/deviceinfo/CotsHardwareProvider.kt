package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.proto.model.common.COTSHardware

/** The phone or tablet (commercial off-the-shelf hardware) the SDK runs on, as the reader protocol describes it. */
internal fun interface CotsHardwareProvider {
    fun cotsHardware(): COTSHardware
}
