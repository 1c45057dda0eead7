package com.squareup.cardreader

/**
 * The reader messenger hub as its holders type it (`HostIdStoreRunner`, `CardreaderAnalyticsRunner`,
 * `RealR4SwipeForwarder`, the per-reader `CardreaderMessenger`): `RealCardreaderMessenger`
 * implements it, and each holder casts to that; nothing is called through it. Written from its
 * callers.
 */
interface CardReaderManager
