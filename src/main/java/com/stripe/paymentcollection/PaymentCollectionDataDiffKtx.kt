package com.stripe.paymentcollection

import kotlin.reflect.KProperty1

/**
 * Non-null values of these properties print as *** in diff output.
 */
private val redactedKeySet = setOf(
    PaymentCollectionData::onlineAuthorizationData.name,
    PaymentCollectionData::onlineAuthorizationResponse.name,
    PaymentCollectionData::finalTlvResponse.name,
    PaymentCollectionData::oobOnlinePinBlock.name,
    PaymentCollectionData::surchargeNotice.name
)

/**
 * compare the original object to the new one.
 *
 * @param[other] - nullable PaymentCollectionData to find differences with
 *
 * @return a pair of strings. The first and second elements
 * contain the _key pair value_ differences for this and the provided objects, respectively.
 * */
fun PaymentCollectionData.findDiff(
    other: PaymentCollectionData?
): Pair<String?, String?> {

    // A null other puts the whole object in the first element.
    other ?: return Pair(this.toString(), null)

    val originalDiff = mutableListOf<String>()
    val newDiff = mutableListOf<String>()

    PaymentCollectionData::class.getProperties()
        ?.forEach { property ->

            val originalValue = property.get(this)
            val newValue = property.get(other)

            if (originalValue != newValue) {
                originalDiff.add(originalValue.formatDifference(property))
                newDiff.add(newValue.formatDifference(property))
            }
        } ?: return Pair(this.toString(), other.toString())

    return Pair(
        originalDiff.formatDifferenceList(),
        newDiff.formatDifferenceList()
    )
}

private fun Any?.formatDifference(key: KProperty1<*, *>): String {
    return "${key.name}=${
        if (this != null && redactedKeySet.contains(key.name)) {
            "***"
        } else {
            this.toString()
        }
    }"
}

/**
 * An empty list gives null, so equal objects yield Pair(null, null).
 */
private fun MutableList<String>.formatDifferenceList(): String? =
    takeIf { it.isNotEmpty() }?.let {
        "${PaymentCollectionData::class.simpleName}(${it.joinToString(", ")})"
    }
