package com.squareup.cardreaders

/** The title and subtitle a reader is shown with. Written from its callers (CardreaderWorkflow); RealCardreaderStore implements it. */
interface LabelFormatter {
  fun title(cardreaderId: CardreaderIdentifier): String

  fun subtitle(cardreaderId: CardreaderIdentifier): String?
}
