/*
 * Rendering type of ReadCardWorkflow, with one object for the card-inserted state and one for the
 * not-inserted state.
 */
package com.squareup.sdk.mobilepayments.cardreader

sealed class ReadCardRendering {
    data object CardInsertedRendering : ReadCardRendering()
    data object CardNotInsertedRendering : ReadCardRendering()
}
