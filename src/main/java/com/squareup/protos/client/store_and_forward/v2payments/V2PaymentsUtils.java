/*
 * Declares a final class with no members at all.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

public final class V2PaymentsUtils {}
