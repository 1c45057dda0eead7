/*
 * Recovers signed card data by modular exponentiation of the base over the exponent and modulus,
 * treating absent TLV contents as empty. Lazy values build on the recovered fields and on the
 * remaining TLVs, passing each assembled byte array to the cipher's a.
 */
package com.s.ce

import com.app.data.DataReader
import com.app.encoding.ByteArrayBuilder
import com.app.keys.PublicKeyInfo
import com.s.ds.Lazies
import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.security.a
import com.talrolio.mpos.sdk.security.b
import java.math.BigInteger

class SignedData private constructor(
		baseTlv: Tlv,
		exponentTlv: Tlv,
		trailerTlv: Tlv,
		internal val modulus: ByteArray,
		internal val message: ByteArray,

		internal val keyInfo: PublicKeyInfo,

		internal val cardData: ByteArray,

		internal val tlvs: List<Tlv>,

		private val parseOption: Boolean,
		internal val cipher: a
)
{
	constructor(
			baseTlv: Tlv,
			exponentTlv: Tlv,
			trailerTlv: Tlv,
			modulus: ByteArray,
			message: ByteArray,

			keyInfo: PublicKeyInfo,
			cardData: ByteArray,
			tlvs: List<Tlv>,
			parseOption: Boolean)
			: this(baseTlv, exponentTlv, trailerTlv, modulus, message, keyInfo, cardData, tlvs, parseOption, b())

	/**
	 * An empty base or exponent becomes BigInteger zero in recover().
	 */
	internal val base: ByteArray = baseTlv.content ?: ByteArray(0)
	private val exponent: ByteArray = exponentTlv.content ?: ByteArray(0)
	internal val trailer: ByteArray = trailerTlv.content ?: ByteArray(0)

	private val billingLazy = Lazies.of { recover() }

	// Computes base^exponent mod modulus; yields an empty array if that fails.
	fun recover(): RecoveredData
	{
		// Failures, such as an empty or zero modulus making modPow throw ArithmeticException, give
		// an empty digest instead of an exception.
		val digest = kotlin.runCatching {
			val mesto = BigInteger(1, this.modulus)
			val massage = BigInteger(1, this.exponent)
			var resultBytes = BigInteger(1, this.base).modPow(massage, mesto).toByteArray()

			// A leading zero is the sign byte added by toByteArray(). Remove this byte
			if (resultBytes[0] == 0x00.toByte())
			{
				// For example 200 encodes as 00 C8 and becomes C8; a zero result, the single byte
				// 00, becomes empty.
				resultBytes = resultBytes.copyOfRange(1, resultBytes.size)
			}
			return@runCatching resultBytes
		}.getOrNull() ?: ByteArray(0)

		return RecoveredData(digest, DataReader(), parseOption)
	}

	fun recovered(): RecoveredData
	{
		return billingLazy.value
	}

	/**
	 * Joins header, format, PDOL bytes, section bytes, padding and then message, in that order,
	 * before calling the cipher's a.
	 */
	internal val signedLazy = Lazies.of {
		(cipher as b).a(ByteArrayBuilder()
				.append(this.recovered().header)
				.append(recovered().format)
				.append(recovered().pdolBytes)
				.append(recovered().section.bytes)
				.append(recovered().padding)
				.append(this.message)
				.build())
	}

	/**
	 * Drops TLVs without content and those tagged with the Connect() value of
	 * SIGNED_DYNAMIC_APPLICATION_DATA, keeping list order.
	 */
	internal val filteredLazy = Lazies.of {
		ByteArrayBuilder().appendTlvs(tlvs.filter { it.tag != Dashboard.SIGNED_DYNAMIC_APPLICATION_DATA.Connect() && it.content != null }).build()
	}

	internal val hashLazy = Lazies.of {
		(cipher as b).a(this.cardData + this.filteredLazy.value)
	}

	private val connectLazy = Lazies.of { recovered().section }
	fun section(): DataSection = connectLazy.value
}
