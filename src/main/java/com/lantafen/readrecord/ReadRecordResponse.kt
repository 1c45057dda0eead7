package com.lantafen.readrecord

import com.lantafen.parser.CommandResponse
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * The response to READ RECORD: the record's TLVs.
 */
class ReadRecordResponse : CommandResponse<List<Tlv>>()
