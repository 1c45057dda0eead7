/*
 * Declares an empty final class with no fields or methods.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

public final class ResourcesPlaceholder {
}
