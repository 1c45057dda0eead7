/*
 * Declares an empty final class with no fields or methods.
 */
package com.squareup.protos.connect.v2;

public final class CashDrawerDetailsHolder {
}
