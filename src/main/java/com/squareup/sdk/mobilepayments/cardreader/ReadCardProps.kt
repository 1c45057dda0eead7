/*
 * Input options for a card read; readDips is required, while readTaps defaults to off and
 * requireFullCard to on.
 */
package com.squareup.sdk.mobilepayments.cardreader

data class ReadCardProps(
    val readDips: Boolean,
    val readTaps: Boolean = false,
    val requireFullCard: Boolean = true,
)
