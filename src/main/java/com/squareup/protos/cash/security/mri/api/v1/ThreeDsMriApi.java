/*
 * An empty final class with no fields or methods.
 */
package com.squareup.protos.cash.security.mri.api.v1;

public final class ThreeDsMriApi {

}
