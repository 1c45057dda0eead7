/*
 * Declares an empty final class with no fields or methods.
 */
package com.squareup.protos.common.tender;

public final class ServerCompletedReserved {
}
