/*
 * Declares an interface with no members, usable only as a marker type.
 */
package com.squareup.cardreader;

public interface MessageMarker {
}
