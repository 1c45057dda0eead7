/*
 * Mutable holder for an Application.Version's eight fields. build hands them, plus the accumulated
 * unknown fields, to the Version constructor in the order major, minor, patch, preRelease,
 * buildNumber, channel, commitHash, variant.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.Message;

public final class VersionBuilder extends Message.Builder<Application.Version, VersionBuilder> {
  public Integer major;

  public Integer minor;

  public Integer patch;

  public String preRelease;

  public Integer buildNumber;

  public String channel;

  public String commitHash;

  public String variant;

  public VersionBuilder() {
  }

  @Override
  public Application.Version build() {
    return new Application.Version(major, minor, patch, preRelease, buildNumber, channel, commitHash, variant, buildUnknownFields());
  }
}
