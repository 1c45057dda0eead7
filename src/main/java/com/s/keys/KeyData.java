package com.s.keys;

import org.jetbrains.annotations.NotNull;

public interface KeyData {
  @NotNull
  byte[] getSessionKey();

  @NotNull
  byte[] getHeaderKey();

  @NotNull
  byte[] getTrailerKey();
}
