/*
 * Reports a fixed set of supported reader types: all audio readers, two unsupported types and one
 * default, whatever the card readers' state.
 */
package com.squareup.cardreaders

import unnamed.SupportedCardreaders

internal class SupportedCardreadersProvider(
  private val cardreaders: RealCardreaders
) : Function0<SupportedCardreaders> {

  override fun invoke(): SupportedCardreaders =
    SupportedCardreaders(
        AudioReaderSupportType.All,
        CardreaderSupportType.UNSUPPORTED,
        CardreaderSupportType.UNSUPPORTED,
        CardreaderSupportType.DEFAULT
    )
}
