/*
 * Holds one transaction's terminal settings, qualifiers, connect and processing records, currency,
 * type and raw payload; only qualifiers and enabled are public, and toString is delegated to
 * Strings.describe.
 */
package com.app.transaction

import com.app.data.DataRecord
import com.sdk.util.Strings
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.transaction.TransactionType
import java.util.Currency

data class TransactionConfig
(
		val qualifiers: TerminalTransactionQualifiers,
		private val connectData: DataRecord,
		private val processingData: DataRecord,
		private val terminalName: String,
		private val currency: Currency,
		private val terminalId: String,
		private val transactionType: TransactionType,
		private val payload: ByteArray,
		val enabled: Boolean
)
{
	override fun toString(): String = Strings.describe(this)
}
