package com.squareup.cardreaders

/**
 * What the reader store's event flow carries: a reader and its new nickname (the reader status workflow keeps
 * the pairs whose first is its reader and reads the second as the nickname). Written from its callers.
 */
typealias CardreaderStoreEvent = Pair<CardreaderIdentifier, String>
