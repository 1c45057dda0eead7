package com.squareup.posencryption

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the POS's encryption supports Tap to Pay. Written from its caller, RealCardreaders,
 * which connects the Tap to Pay reader only while [supported] holds true.
 */
interface PosEncryptionState {
  val supported: StateFlow<Boolean>
}
