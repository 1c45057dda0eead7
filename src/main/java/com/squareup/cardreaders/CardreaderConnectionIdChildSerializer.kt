/*
 * Returns CardreaderIdentifier's serializer for any CardreaderConnectionId, ignoring the receiver.
 */
package com.squareup.cardreaders

import kotlinx.serialization.KSerializer

private val CardreaderConnectionId.childSerializer: KSerializer<CardreaderIdentifier>
  get() = CardreaderIdentifier.Companion.serializer()
