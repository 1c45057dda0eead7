/*
 * Empty class with no members, state or behaviour.
 */
package com.squareup.protos.hieroglyph;

public final class RefreshKeyHolder {
}
