package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

// The id an intent is known by: its online id, else the id it was given when collected offline.
internal fun PaymentIntent.requireOnlineOrOfflineId(): String =
    id ?: offlineDetails?.id ?: throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "PaymentIntent has no online or offline id")

internal fun SetupIntent.requireOnlineOrOfflineId(): String =
    id ?: offlineDetails?.id ?: throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "SetupIntent has no online or offline id")
