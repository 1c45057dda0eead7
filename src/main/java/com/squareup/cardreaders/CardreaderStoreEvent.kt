package com.squareup.cardreaders

/** What the reader store's event flow carries; written from its one caller, which names the type only. */
sealed interface CardreaderStoreEvent
