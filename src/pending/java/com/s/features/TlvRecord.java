package com.s.features;

import com.s.dp.ByteInfo;
import com.s.memory.Wiper;
import com.s.secure.SensitiveData;
import com.s.util.UnsignedBytes;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class TlvRecord implements SensitiveData {
  private static final byte[] ENCODED_NAMES = {};
  private static final int ENCODED_SEED;
  private final byte[] rawData;

  private final ByteInfo info;
  private final int headerSize;

  private final int lengthSize;
  private final int valueLength;

  @NotNull
  public final byte[] tlvValue;
  public final boolean valid;
  public final boolean flagThird;
  public final int shiftedSize;
  public final boolean extendedFlag;
  public final boolean hasTlvData;

  static {
    ENCODED_SEED = 207;
  }

  public TlvRecord(@NotNull byte[] data) {
    try {
      rawData = data;
      headerSize = 3;
      lengthSize = 3;
      this.hasTlvData = data.length > headerSize;

      if (this.hasTlvData) {
        info = new ByteInfo(ArraysKt.first(data));
      } else {
        info = new ByteInfo(null, 1, null);
      }

      // Each bit's position is read through a method whose name is decoded at runtime
      Throwable failure;
      decoded: {
        int size;
        if (this.hasTlvData) {
          ByteInfo.Bit bit = ByteInfo.Bit.SECOND;
          int index;
          try {
            byte key = (byte) ENCODED_NAMES[1];
            byte keyCopy = (byte) key;
            Object[] name = new Object[1];
            decode(key, keyCopy, (byte) keyCopy, name);
            index = (Integer) ByteInfo.Bit.class.getMethod((String) name[0], null).invoke(bit, null);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoded;
          }
          size = UnsignedBytes.toInt(data[index]) >> 3;
        } else {
          size = 0;
        }
        shiftedSize = size;

        int length;
        if (this.hasTlvData) {
          ByteInfo.Bit bit = ByteInfo.Bit.THIRD;
          int index;
          try {
            byte key = (byte) ENCODED_NAMES[1];
            byte keyCopy = (byte) key;
            Object[] name = new Object[1];
            decode(key, keyCopy, (byte) keyCopy, name);
            index = (Integer) ByteInfo.Bit.class.getMethod((String) name[0], null).invoke(bit, null);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoded;
          }
          length = UnsignedBytes.toInt(data[index]);
        } else {
          length = 0;
        }
        valueLength = length;

        byte[] value;
        if (this.hasTlvData) {
          ByteInfo.Bit bit = ByteInfo.Bit.FOURTH;
          int index;
          try {
            byte key = (byte) ENCODED_NAMES[1];
            byte keyCopy = (byte) key;
            Object[] name = new Object[1];
            decode(key, keyCopy, (byte) keyCopy, name);
            index = (Integer) ByteInfo.Bit.class.getMethod((String) name[0], null).invoke(bit, null);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoded;
          }
          value = ArraysKt.copyOfRange(data, index, data.length);
        } else {
          value = new byte[] { 0 };
        }
        tlvValue = value;

        boolean isMandatoryFlagSet = info.isSet(ByteInfo.Bit.FIRST);

        valid = (isMandatoryFlagSet) && (shiftedSize > 0) && (valueLength > 0);
        flagThird = info.isSet(ByteInfo.Bit.THIRD);
        extendedFlag = info.isSet(ByteInfo.Bit.SECOND);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void decode(byte first, short second, short third, Object[] out) {
    int position = 3 - first * 4;
    int current = 111 - second * 3;
    int shift = third * 4;
    byte[] encoded = ENCODED_NAMES;
    byte[] decoded = new byte[7 - shift];
    int last = 6 - shift;
    int index;
    if (encoded == null) {
      current = last + position - 1;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      decoded[index] = (byte) current;
      if (index == last) {
        out[0] = new String(decoded, 0);
        return;
      }
      index++;
      current = current + encoded[position] - 1;
    }
  }

  @NotNull
  public final TlvRecord clone() {
    byte[] rawDataClone = Arrays.copyOf(rawData, rawData.length);
    return new TlvRecord(rawDataClone);
  }

  @NotNull
  public final String toHex() {
    return SensitiveData.Companion.toHexString(this);
  }

  @NotNull
  public final String toString() {
    return toHex();
  }

  @Override
  public void clear() {
    Wiper.wipe(rawData);
  }

  @NotNull
  @Override
  public byte[] toByteArray() {
    return rawData;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
