/*
 * Default ids: a random UUID per message, and a trace id that appends "-trace", so "abc" gives
 * "abc-trace".
 */
package com.squareup.cdp

import java.util.UUID

internal val DEFAULT_MESSAGE_ID_PROVIDER = { UUID.randomUUID().toString() }

internal val DEFAULT_TRACE_ID_PROVIDER: (String) -> String = { messageId -> messageId + "-trace" }
