/*
 * Declares suspending operations on stored session token entities, keyed by account, device serial
 * number and device type, and by numeric id.
 */
package com.stripe.offlinemode.storage

internal interface LocalSessionTokenDao {

    suspend fun getCountByAccount(accountId: String): Int

    suspend fun getOldestByAccount(
        accountId: String,
        limit: Int
    ): List<LocalSessionTokenEntity>

    suspend fun getByDeviceAndAccount(
        serialNumber: String,
        accountId: String,
        deviceType: String
    ): LocalSessionTokenEntity?

    suspend fun insert(entity: LocalSessionTokenEntity): Long

    suspend fun deleteByIds(ids: List<Long>)
}
