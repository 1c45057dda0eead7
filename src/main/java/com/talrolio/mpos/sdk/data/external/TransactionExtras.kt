package com.talrolio.mpos.sdk.data.external

/**
 * Extra data of a transaction's start. Nothing the kernel reads comes in it.
 */
class TransactionExtras
