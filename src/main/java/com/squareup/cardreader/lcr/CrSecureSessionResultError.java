/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.squareup.cardreader.lcr;

public final class CrSecureSessionResultError {
}
