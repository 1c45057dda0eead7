package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData

/**
 * Pre-processing's data (EMV Book B, 3.1.1): each combination with its indicators, and the transaction.
 */
class PreProcessingData(val combinations: List<Pair<CombinationConfiguration, Connect>>, val transaction: TransactionData)
