package com.talrolio.mpos.sdk.data.external.readdatarecord

/**
 * The kernel's request for the data storage the card holds.
 */
class DataStorageRequest
