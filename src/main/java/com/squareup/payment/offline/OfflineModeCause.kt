package com.squareup.payment.offline

/**
 * Why the app went into offline mode. Written from its caller (`OfflineModeUnsupported`, which never
 * has one), which reads no member of it.
 */
interface OfflineModeCause
