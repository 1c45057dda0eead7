package com.meltetia.readrecord

import com.lantafen.parser.CommandResponse

/**
 * The response to READ RECORD.
 */
class ReadRecordResult : CommandResponse<ReadRecordContent>()
