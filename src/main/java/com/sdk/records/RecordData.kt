package com.sdk.records

/**
 * The records read from the card, as the AFL data checks name them.
 */
typealias RecordData = com.lorlatec.records.ReadRecordData
