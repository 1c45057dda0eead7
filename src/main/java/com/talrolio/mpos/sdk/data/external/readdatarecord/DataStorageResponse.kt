package com.talrolio.mpos.sdk.data.external.readdatarecord

/**
 * The caller's answer to a [DataStorageRequest].
 */
class DataStorageResponse
