package com.talrolio.mpos.sdk.data.external.readdatarecord

/**
 * An update of the PDOL's data for a data storage read; no caller reads a value of it yet.
 */
class PdolUpdate
