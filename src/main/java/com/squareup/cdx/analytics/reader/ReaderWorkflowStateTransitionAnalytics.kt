/*
 * Serializable record of one workflow moving from oldState to newState, with an optional reader
 * identifier, connection id and connection type.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
public data class ReaderWorkflowStateTransitionAnalytics(
    val workflow: String,
    val readerIdentifier: String?,
    val connectionId: Int?,
    val oldState: String,
    val newState: String,
    val connectionType: String?,
) : CardreaderAnalytics()
