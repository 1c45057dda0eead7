/*
 * Declares an empty final class with no fields or methods.
 */
package com.squareup.protos.common.signing;

public final class SigningDataReserved {
}
