package com.squareup.pinpad.dialog

/**
 * What the PIN pad workflow emits to the payment and refund screens that host it, written from its
 * actions: a `Phase` of the entry, or a digit entered.
 */
interface PinPadOutput
