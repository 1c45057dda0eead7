/*
 * Maps the two proto2 encryption-mode numbers to enum constants and back, with an adapter that is
 * given ALWAYS as its default constant.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.EncryptionModeAdapter;

/** Enumeration representing the encryption modes */
public enum EncryptionMode implements WireEnum {
  ALWAYS(0),
  SELECTIVE(1);

  public static final ProtoAdapter<EncryptionMode> ADAPTER = new EncryptionModeAdapter(
  				EncryptionMode.class,
  				Syntax.PROTO_2,
  				ALWAYS
  		);

  private final int value;

  private EncryptionMode(int value) {
    this.value = value;
  }

  /**
   * Looks up by an explicit switch rather than by ordinal, and any number outside 0 and 1, such as
   * 5, yields null, so callers must check.
   */
  public static EncryptionMode fromValue(int value) {
    switch (value) {
      case 0: return ALWAYS;
      case 1: return SELECTIVE;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
