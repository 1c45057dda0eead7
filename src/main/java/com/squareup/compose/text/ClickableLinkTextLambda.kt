/*
 * Returns the string captured at construction and ignores whatever Context is passed in.
 */
package com.squareup.compose.text

import android.content.Context

internal class ClickableLinkTextLambda(
    private val text: String,
) : (Context) -> String {
    override fun invoke(context: Context): String {
        return text
    }
}
