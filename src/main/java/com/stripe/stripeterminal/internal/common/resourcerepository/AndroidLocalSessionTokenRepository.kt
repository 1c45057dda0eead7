/*
 * Persists reader session tokens keyed by account, reader serial number and device type name,
 * encrypting each token before storage and decrypting it on read. Both public methods first read
 * the account ID from the offline key-value store; when it is absent, getToken returns null and
 * storeToken stores nothing. Storing inserts a new encrypted row and then trims the account's rows
 * back down to the cap by deleting the oldest ones. Exceptions from the DAO or the cipher are
 * logged and swallowed, so callers see null or a silent no-op instead of a thrown error.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.offlinemode.storage.LocalSessionTokenDao
import com.stripe.proto.model.offline_mode.LocalSessionToken
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Android implementation of [LocalSessionTokenRepository] that wraps the existing
 * [LocalSessionTokenDao] and [LocalSessionTokenCipher] classes.
 */
internal class AndroidLocalSessionTokenRepository(
    private val localSessionTokenDao: LocalSessionTokenDao,
    private val localSessionTokenCipher: LocalSessionTokenCipher,
    private val offlineKeyValueStore: OfflineKeyValueStore,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : LocalSessionTokenRepository {

    /**
     * A missing account, a missing row and a failed lookup or decryption all return null, so
     * callers cannot tell these cases apart.
     */
    override suspend fun getToken(serialNumber: String, deviceType: DeviceType): String? {
        val accountId = offlineKeyValueStore.getAccountId()
        if (accountId == null) {
            logger.w("Cannot get token: account ID not set")
            return null
        }

        try {
            // The lookup matches on serial number, account ID and the device type's name string,
            // so the same serial under another account or device type is a separate entry.
            val entity = localSessionTokenDao.getByDeviceAndAccount(
                serialNumber,
                accountId,
                deviceType.deviceName
            )
            if (entity == null) {
                logger.d("No local session token found")
                return null
            }

            // Decrypt the entity to get the actual token
            val decryptedToken = localSessionTokenCipher.decrypt(entity)
            return decryptedToken.token
        } catch (e: Exception) {
            logger.e("Failed to get local session token", e)
            return null
        }
    }

    override suspend fun storeToken(serialNumber: String, deviceType: DeviceType, token: String) {
        val accountId = offlineKeyValueStore.getAccountId()
        if (accountId == null) {
            logger.w("Cannot store token: account ID not set")
            return
        }

        try {
            // The row is built with 0L as its id and the current wall-clock milliseconds stored
            // alongside the token.
            val localSessionToken = LocalSessionToken(
                0L,
                accountId,
                serialNumber,
                deviceType.deviceName,
                token,
                System.currentTimeMillis()
            )
            val entity = localSessionTokenCipher.encrypt(localSessionToken)

            localSessionTokenDao.insert(entity)
            logger.i("Stored local session token for reader", Pair("serialNumber", serialNumber))

            // Evict old tokens if we've exceeded the limit
            evictOldTokensIfNeeded(accountId)
        } catch (e: Exception) {
            logger.e("Failed to store local session token", e)
        }
    }

    /**
     * Evicts old tokens for the given account if there are more than [MAX_LOCAL_SESSION_TOKENS].
     * Keeps the most recently created tokens.
     */
    private suspend fun evictOldTokensIfNeeded(accountId: String) {
        try {
            val count = localSessionTokenDao.getCountByAccount(accountId)
            // For example, with 1003 rows for the account, numToEvict is 3 and the three oldest
            // rows are requested.
            if (count > MAX_LOCAL_SESSION_TOKENS) {
                val numToEvict = count - MAX_LOCAL_SESSION_TOKENS
                val oldestTokenEntities = localSessionTokenDao.getOldestByAccount(
                    accountId,
                    numToEvict
                )

                if (oldestTokenEntities.isNotEmpty()) {
                    // Decrypt entities to log token details before eviction
                    val decryptedTokensForLogging = oldestTokenEntities.mapNotNull { entity ->
                        try {
                            val decrypted = localSessionTokenCipher.decrypt(entity)
                            Triple(decrypted.serial_number, decrypted.device_type, decrypted.token)
                        } catch (e: Exception) {
                            logger.e("Failed to decrypt token for logging during eviction", e)
                            null
                        }
                    }

                    // Log each token that will be evicted
                    decryptedTokensForLogging.forEach { (serialNumber, deviceType, token) ->
                        logger.i(
                            "Evicting local session token",
                            Pair("account", accountId),
                            Pair("serial", serialNumber),
                            Pair("deviceType", deviceType),
                            Pair("token", LocalSessionTokenRepository.redactLocalSessionToken(token))
                        )
                    }

                    // All fetched ids are deleted, including any that failed to decrypt. The
                    // logged numEvicted is the computed count, which can differ from the number of
                    // rows the DAO actually returned.
                    val idsToDelete = oldestTokenEntities.map { it.id }
                    localSessionTokenDao.deleteByIds(idsToDelete)
                    logger.i(
                        "Evicted old local session tokens",
                        Pair("numEvicted", numToEvict),
                        Pair("account", accountId)
                    )
                }
            }
        } catch (e: Exception) {
            logger.e("Failed to evict old local session tokens", e)
        }
    }

    companion object {
        /**
         * The cap applies per account, across all readers and device types.
         */
        private const val MAX_LOCAL_SESSION_TOKENS = 1000
    }
}
