package com.lantafen.readrecordparser

import com.lantafen.parser.ParserAdapter
import com.meltetia.tlv.parseTlv
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Reads a record (template 70) into its TLVs.
 */
class ReadRecordParser : ParserAdapter<List<Tlv>>(ContentReader { it.parseTlv() })
