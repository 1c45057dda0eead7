package com.app.data

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * A data record (EMV Book A, 6.2.3): data objects for the host.
 */
class DataRecord(val tlvs: List<Tlv>)
