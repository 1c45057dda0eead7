/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.squareup.protos.connect.v2;

public final class ReservedPlaceholderMessageL {
}
