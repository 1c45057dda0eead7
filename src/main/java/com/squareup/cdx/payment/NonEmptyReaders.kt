package com.squareup.cdx.payment

import com.squareup.cardreaders.ConnectedReader

/**
 * A predicate on lists of [ConnectedReader] objects indicating whether
 * that list is non-empty.
 */
internal object NonEmptyReaders : (List<ConnectedReader>) -> Boolean {
  /**
   * An empty list yields false, and FirstReaderSwipes would throw on one.
   */
  override fun invoke(readers: List<ConnectedReader>): Boolean {
    return readers.isNotEmpty()
  }
}
