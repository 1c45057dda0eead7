/*
 * Final outcome of manual entry: either a result model or a failure reason.
 */
package com.stripe.paymentcollection.manualentry

internal sealed class ManualEntryCollectionResult {
    data class Success(val data: ManualEntryResultModel) : ManualEntryCollectionResult()
    data class Failure(val reason: ManualEntryFailureReason) : ManualEntryCollectionResult()
}
