/*
 * Declares no members, so implementing it adds only a type tag.
 */
package com.squareup.cardreader;

public interface EmptyMarker {
}
