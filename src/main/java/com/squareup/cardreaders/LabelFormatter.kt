package com.squareup.cardreaders

/**
 * The title and subtitle a reader is shown under while it connects or starts up (CardreaderWorkflow
 * renders them as the reader's name and second line). Written from that caller.
 */
interface LabelFormatter {
  fun title(cardreaderId: CardreaderIdentifier): String

  fun subtitle(cardreaderId: CardreaderIdentifier): String?
}
