package com.squareup.cdx.payment

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.ConnectedReader
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ConnectedSmartCardreader

/*
 * What the EMV payment workflow's pieces read on the connected reader of their state: the members of the smart
 * reader it is (the workflow's render casts it so too), as the TMN workflow's pieces read its outputs.
 */

/** Messages for the reader, which its connection delivers. */
internal val ConnectedReader.outboundMessages: MutableSharedFlow<ReaderMessage.ReaderInput>
  get() = (this as ConnectedSmartCardreader).outboundMessages

/** The features the reader was connected under. */
internal val ConnectedReader.features: Features
  get() = (this as ConnectedSmartCardreader).features

/** The reader's firmware version, as its reader events are logged with it. */
internal val ConnectedReader.firmwareVersion: String
  get() = (this as ConnectedSmartCardreader).firmwareVersion

/** Whether the PIN is asked for a card in the reader (a dip); else the card was tapped. */
internal val ConnectedReader.isPinPadOnReader: Boolean
  get() = (this as ConnectedSmartCardreader).cardInserted

/** Whether an EMV payment may be stored and forwarded later (EMV store and forward). */
internal fun Features.supportsStoreAndForward(): Boolean = isEnabled(Feature.EMV_STORE_AND_FORWARD)

/**
 * Whether the payment start carries the stored payment volume: every smart reader takes it (the tree names no
 * feature for it; a null volume leaves the reader's own).
 */
@Suppress("UnusedReceiverParameter")
internal fun Features.supportsReaderIdentifier(): Boolean = true
