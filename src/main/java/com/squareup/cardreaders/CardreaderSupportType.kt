package com.squareup.cardreaders

/** How far a kind of card reader is supported; the constants its callers name, in the order the tree first lists them. */
enum class CardreaderSupportType {
  UNSUPPORTED,
  DEFAULT,
}
