package com.meltetia.readdata

/**
 * What READ DATA reads is a record's content.
 */
typealias ReadDataContent = com.meltetia.readrecord.ReadRecordContent
