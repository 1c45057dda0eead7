package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** The kind of card reader. Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class CardreaderType {
  R12, R12C, R12D, R4, R41, R42, X2, X2B, T2, T2B, T3A, K1A, ECR, X2C, UNKNOWN_OR_NOT_SUPPORTED,
}
