package com.app.config

/**
 * The configuration a transaction's processing runs under (ProcessingData.i()); no caller reads a value of it yet.
 */
class ProcessingConfig
