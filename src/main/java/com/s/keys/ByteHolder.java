package com.s.keys;

import org.jetbrains.annotations.NotNull;

public final class ByteHolder {
  @NotNull
  public byte[] data;

  public ByteHolder() {
    data = new byte[0];
  }
}
