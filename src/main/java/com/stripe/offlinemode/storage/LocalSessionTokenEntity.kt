/*
 * Holds one encrypted session token record tied to an account and a device, with value equality
 * that covers every field.
 */
package com.stripe.offlinemode.storage

import java.time.Instant

/**
 * Supplies the account, encrypted bytes, initialization vector and id that OfflineEntity requires;
 * id is a var, so it can be reassigned after construction.
 */
internal data class LocalSessionTokenEntity(
    override val accountId: String,
    val serialNumber: String,
    val deviceType: String,
    override val encryptedData: ByteArray,
    override val encryptionIv: ByteArray,
    val created: Instant,
    override var id: Long
) : OfflineEntity {

    // Byte arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalSessionTokenEntity) return false
        if (accountId != other.accountId) return false
        if (serialNumber != other.serialNumber) return false
        if (deviceType != other.deviceType) return false
        if (!encryptedData.contentEquals(other.encryptedData)) return false
        if (!encryptionIv.contentEquals(other.encryptionIv)) return false
        if (created != other.created) return false
        // The id takes part in equality, so two records with identical contents but different ids
        // are not equal.
        return id == other.id
    }

    /**
     * Hashes the same seven fields that equals compares, using content hashes for the arrays, so
     * equal entities always produce equal hash codes.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + encryptedData.contentHashCode()
        result = 31 * result + encryptionIv.contentHashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
