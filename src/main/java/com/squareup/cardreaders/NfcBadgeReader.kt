/*
 * A parcelable USB reader identifier whose id is its name.
 */
package com.squareup.cardreaders

import kotlinx.parcelize.Parcelize

@Parcelize
data class NfcBadgeReader(val name: String) : UsbCardreaderIdentifier() {
  override fun getId(): String = name
}
