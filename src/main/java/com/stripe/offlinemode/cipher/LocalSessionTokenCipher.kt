/*
 * Encrypts and decrypts local session tokens for storage by filling in the hooks of the shared
 * offline cipher base class with a Cipher and Key. The entity keeps id, account, serial number,
 * device type and creation time readable, next to the encrypted bytes and their IV.
 */
package com.stripe.offlinemode.cipher

import com.stripe.offlinemode.storage.LocalSessionTokenEntity
import com.stripe.proto.model.offline_mode.LocalSessionToken
import java.security.Key
import java.time.Instant
import javax.crypto.Cipher

internal class LocalSessionTokenCipher(
	cipher: Cipher,
	key: Key
) : BaseOfflineCipher<LocalSessionToken, LocalSessionTokenEntity>(cipher, key) {
	override val entityName: String = "local_session_token"

	/**
	 * Pairs each readable entity column with its message field. created is compared as epoch
	 * milliseconds, so any precision finer than a millisecond is dropped.
	 */
	override fun getCommonFields(
		entity: LocalSessionTokenEntity,
		message: LocalSessionToken,
	) = listOf(
		entity.id to message.id,
		entity.accountId to message.account_id,
		entity.serialNumber to message.serial_number,
		entity.deviceType to message.device_type,
		entity.created.toEpochMilli() to message.created_at
	)

	/**
	 * created_at milliseconds become the entity's Instant, the reverse of the conversion in
	 * getCommonFields.
	 */
	override fun buildEncryptedEntity(
		message: LocalSessionToken,
		encryptedData: ByteArray,
		encryptionIV: ByteArray
	) = LocalSessionTokenEntity(
		id = message.id,
		accountId = message.account_id,
		serialNumber = message.serial_number,
		deviceType = message.device_type,
		encryptedData = encryptedData,
		encryptionIv = encryptionIV,
		created = Instant.ofEpochMilli(message.created_at)
	)

	/**
	 * The id passed in replaces whatever id the encoded bytes carried.
	 */
	override fun decode(
		encoded: ByteArray,
		id: Long
	) = LocalSessionToken.ADAPTER.decode(encoded).copy(
		id = id
	)
}
