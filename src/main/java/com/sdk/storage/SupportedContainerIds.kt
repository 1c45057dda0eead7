package com.sdk.storage

/**
 * The data storage containers the card supports, as ReadDataStorageData carries them; no caller reads a value of
 * them yet.
 */
class SupportedContainerIds
