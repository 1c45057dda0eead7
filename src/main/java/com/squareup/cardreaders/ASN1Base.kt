package com.squareup.cardreaders

import kotlinx.parcelize.Parcelize

/**
 * A reader known by an id alone, whose link is kept by transport security (the LCR feature workflow
 * gives it a `TransportSecurity` session and never drops its dip). Written from its callers: the
 * readers' connect-all-by-id and the LCR feature workflow.
 */
@Parcelize
data class ASN1Base(private val name: String) : CardreaderIdentifier() {
  override fun getId(): String = name
}
