/*
 * Empty class with no members, state or behaviour.
 */
package com.squareup.protos.flagmetricsexp.message;

public final class FallthroughDetailsHolder {
}
