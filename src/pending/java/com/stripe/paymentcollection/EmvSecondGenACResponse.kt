package com.stripe.paymentcollection

/**
 * Second Gen AC response for an EMV transaction.
 *
 * @param isApproved Whether the response was approved
 * @param tlv The TLV data of the response
 */
data class EmvSecondGenACResponse(
    val isApproved: Boolean,
    @SensitiveData val tlv: String,
) : SecondGenACResponse()
