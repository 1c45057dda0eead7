/*
 * Holds seven boolean card reader flags as one immutable internal data class, with value equality
 * and copy generated by Kotlin.
 */
package com.squareup.sdk.mobilepayments.account.status

internal data class Cardreaders(
    val can_discover_and_connect_to_usb_r12: Boolean,
    val can_use_ecr: Boolean,
    val ecr_enable_interac: Boolean,
    val disable_magstripe_processing: Boolean,
    val can_use_emv_store_and_forward_r12: Boolean,
    val send_disconnect_notification_to_lcr: Boolean,
    val show_order_reader_status_in_app: Boolean,
)
