/*
 * Connects the card readers to an ASN1Base reader built from the given id, throwing before
 * connecting if the id is null.
 */
package com.squareup.cardreaders

import java.util.Objects

internal class ConnectAllReadersAsn1Id(
  private val cardreaders: RealCardreaders
) : Function1<String, Unit> {

  override fun invoke(id: String) {
    cardreaders.connectTo(ASN1Base(Objects.requireNonNull(id)))
  }
}
