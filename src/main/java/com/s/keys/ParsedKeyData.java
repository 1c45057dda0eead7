package com.s.keys;

import com.s.bits.ByteSlicer;
import com.s.util.Hex;
import com.s.util.UnsignedBytes;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class ParsedKeyData implements KeyData {
  @NotNull
  private final byte[] rawData;
  private final AtomicInteger offset;
  @NotNull
  public final byte[] mfiKey;
  @NotNull
  public final byte[] headerKey;
  @NotNull
  public final byte[] encKey;
  @NotNull
  public final byte[] productKey;
  @NotNull
  public final byte[] reservedKey;
  @NotNull
  public final byte[] sos1Key;
  @NotNull
  public final byte[] sos2Key;
  @NotNull
  public final byte[] sos3Key;
  @NotNull
  public final byte[] sos4Key;
  @NotNull
  public final byte[] kfiKey;
  @NotNull
  public final byte[] trimmedKfiKey;
  @NotNull
  public final byte[] digestKey;
  @NotNull
  public final byte[] trailerKey;
  private final ByteSlicer slicer;

  private final byte[] take(int length) {
    return slicer.copyRange(rawData, offset.getAndAdd(length), offset.get());
  }

  public ParsedKeyData(
      @NotNull byte[] data,
      ByteSlicer byteSlicer,
      int numberOfSos1Bytes) {
    rawData = data;
    slicer = byteSlicer;

    offset = new AtomicInteger(0);

    mfiKey = take(1);
    headerKey = take(1);
    encKey = take(numberOfSos1Bytes);
    productKey = take(2);
    reservedKey = take(3);
    sos1Key = take(1);
    sos2Key = take(1);
    sos3Key = take(1);
    sos4Key = take(1);
    kfiKey = take(rawData.length - (offset.get()+21));

    // kfiKey may be longer than the length stored in sos3Key
    int supposedLength = UnsignedBytes.toInt(ArraysKt.first(sos3Key));
    trimmedKfiKey = kfiKey.length > supposedLength ? ArraysKt.copyOfRange(kfiKey, 0, supposedLength) : kfiKey;

    digestKey = take(20);
    trailerKey = take(1);
  }

  @NotNull
  @Override
  public byte[] getSessionKey() {
    return mfiKey;
  }

  @NotNull
  @Override
  public byte[] getHeaderKey() {
    return headerKey;
  }

  @NotNull
  @Override
  public byte[] getTrailerKey() {
    return trailerKey;
  }

  @NotNull
  @Override
  public String toString() {
    return Hex.encode(rawData);
  }
}
