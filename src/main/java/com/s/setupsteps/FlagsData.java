package com.s.setupsteps;

import com.s.dp.ByteInfo;
import com.s.secure.SensitiveData;

import org.jetbrains.annotations.NotNull;

public final class FlagsData implements SensitiveData {
  final int tag = 31;
  ByteInfo byteInfo = new ByteInfo();

  public FlagsData() {
  }

  public final void setFlag(boolean flag) {
    byteInfo.set(ByteInfo.Bit.EIGHTH, flag);
  }

  @Override
  public final void clear() {
    byteInfo.clear();
  }

  @NotNull
  @Override
  public final byte[] toByteArray() {
    return byteInfo.toByteArray();
  }
}
