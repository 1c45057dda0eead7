/*
 * Declares a public final class with no members of its own.
 */
package com.squareup.cardreader.lcr;

public final class CrsSecureSessionCommsApi {}
