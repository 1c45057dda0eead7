package com.squareup.cardreader

/**
 * Key or PIN block bytes handed to the reader; the handlers read [value] and zero it after use.
 * Written from its callers (EcrFeatureMessage, SimpleCardReadFeatureMessage and their handlers).
 */
class CardPrivateKey(val value: ByteArray) : java.io.Serializable
