/*
 * Converts between numbers, booleans, hex text and byte arrays for binary field encoding. Packed
 * decimal encoding runs through longToBcd, which intToBcd and decimalToBcd call after widening or
 * scaling their input, while toHexString builds on byteToHexChars, which builds on unsignedValue.
 * The fixed-width encoders write big-endian, right-aligned values into zero-filled arrays.
 */
package com.s.ds;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

final public class ByteUtils {
    /**
     * Packs b into an int with b[0] as the least significant bit, so {true, false, true} gives 5;
     * entries past index 31 are shifted out of the int.
     */
    public static int booleansToInt (boolean b[]) {
        int ti = 0;
        for (int i = b.length - 1; i >= 0; --i) {
            ti <<= 1;
            ti |= (b [i] ? 1 : 0);
        }
        return ti;
    }
    /**
     * Inverse of booleansToInt for one byte: ret[0] is bit 0, so 0x05 gives true, false, true and
     * then five false; only the low eight bits are read, so sign extension of a negative byte has
     * no effect.
     */
    public static boolean[] byteToBooleans (byte b) {
        int bi = b;
        int len=8;
        boolean ret[]=new boolean[8];
        for (int i = 0; i < len; ++i) {
            ret[i]=(bi & 1) != 0;
            bi >>>= 1;
        }
        return ret;
    }
    @NotNull
    public static byte[] decimalToBcd (BigDecimal number, int numBytes, int precision) {
        // Scales by ten to the power precision and truncates the fraction, so 12.345 with
        // precision 2 becomes 1234, and with numBytes 3 that encodes as 00 12 34.
        long asciiNumber= number.multiply(BigDecimal.valueOf(Math.pow(10.0,(double)precision))).longValue();
        return longToBcd(asciiNumber, numBytes);
    }
    public static int unsignedValue(byte b){
        // Masking removes sign extension: (byte) -1 gives 255.
        return b&0xFF;
    }



    @NotNull
    public static byte[] intToFixedBytes (int value,int numBytes)
    {
        // Bytes stay zero where value runs out, a value of zero or below leaves the whole array
        // zero, and high bytes that do not fit in numBytes are dropped; 0x1234 in three bytes
        // gives 00 12 34.
        byte ret[]=new byte[numBytes];
        int i=numBytes-1;
        while (value > 0 && i >= 0)  {
            ret[i--] = (byte) (value & 0xff) ;
            value >>>= 8;
        }
        return ret;
    }


    @NotNull
    public static byte[] intToBytes(int value)
    {
        int len=0;
        int i = value;
        byte[] ret;
        int k;
        //如果值小于128，数据域长度用一个字节表示。长度等于值本身。
        if (i < 128)
        {
            // len is still 0 here, so this makes a single byte and the loop runs once: 127 gives
            // 7F.
            ret = new byte[len + 1];
            for (k=0;k<=len;k++){
                ret[k] = (byte) (value & 0xff);
            }
            return ret;
        }//如果值比较大，表示数据域长度需要用多个字节。以这种方式：第一个字节的高位为1，低7位为长度字节数。后面的字节依次为数据域长度的高字节到低字节
        else {

            // Collects the value's bytes least significant first; four slots cover every byte of
            // an int.
            byte[] lengthBytes = new byte[4];
            while (i > 0) {

                lengthBytes[len] = (byte) (i & 0xff);
                i >>>= 8;
                len++;
            }
            //倒序复制长度字节
            ret = new byte[len + 1];
            // lengthBytes is little-endian, so this reverses it. Slot 0 is left for the count
            // byte. For example, 300 gives 82 01 2C.
            for (int j = 1; j < len + 1; j++) {
                ret[j] = lengthBytes[len - j];
            }
            ret[0] = (byte) (len | 0x80);

        }
        return ret;

    }

    @NotNull
    public static byte[] hexCharsToBytes(String hexCharsString){
        char[] chars=hexCharsString.toCharArray();
        ArrayList<Byte> list=new ArrayList<>(chars.length);
        for (char aChar : chars) {
            // Each character becomes its digit value, one byte per character with no packing, so
            // "1F" gives 01 0F; a character outside the uppercase set gives -1.
            list.add((byte) (StringsKt.indexOf("0123456789ABCDEF", aChar, 0, false)));
        }
        return CollectionsKt.toByteArray(list);
    }
        @NotNull
    public static byte[] hexStringToBytes(@NotNull String hexString) {
        String hexChars = "0123456789ABCDEF";
            // Only trimmed text is parsed, and blank input returns an empty array.
            String cleanString =StringsKt.trim(hexString).toString();
            if (StringsKt.isBlank(cleanString)) {
                return new byte[0];
            }

            // Two characters make one byte, so the output length is half the trimmed length.
            byte[] bytes = new byte[cleanString.length() >>> 1];
            int i = 0;
            int p = 0;

        int length=bytes.length;
        while ( i < length){

            // The lookup is case-sensitive, so lowercase digits fail the check below and throw
            // IllegalArgumentException.
            int pi = StringsKt.indexOf(hexChars, cleanString.charAt(p), 0, false);
            int ppi = StringsKt.indexOf(hexChars, cleanString.charAt(p + 1), 0, false);
            // The first digit goes in the upper nibble: "A5" gives (10 << 4) | 5 = 0xA5.
            if (pi >= 0 && ppi >= 0) {
                //Ensure both pi and ppi are not -1
                bytes[i++] = (byte) ((pi << 4) | ppi);
                p += 2;
            } else {
                throw new IllegalArgumentException("String is not a hexadecimal: \""+cleanString+"\"}");
            }
        }

        return bytes;

    }
    @NotNull
    public static byte[] intToBcd (int value, int precision) {
        // Widens to long; precision is the output length in bytes, as in longToBcd.
        return longToBcd(value, precision);
    }
    @NotNull
    public static  byte[] longToBcd (long value, int precision) {
        long temp = value;
        byte ret[]=new byte[precision];
        int i = precision - 1;
        // Each pass takes two decimal digits, the lower one in the low nibble, filling from the
        // last byte: 1234 with precision 3 gives 00 12 34; digits that do not fit are dropped, and
        // zero or negative values leave every byte zero.
        while (temp > 0 && i >= 0)  {
            long lo = temp % 10;
            temp = temp / 10;
            long hi = temp % 10;
            temp = temp / 10;
            ret[i--] = (byte) ((hi << 4) | lo);
        }
        return ret;
    }
    @NotNull
    public static CharSequence byteToHexChars(byte b) {
        String hexChars = "0123456789ABCDEF";
        // The unsigned value keeps negative bytes in range: -1 gives 255, printed as FF.
        int i = unsignedValue(b);
        StringBuilder sb=new StringBuilder(2);
        sb.append(hexChars.charAt(i >>> 4));
        sb.append(hexChars.charAt(i & 0xf));
        return sb;
    }
    @NotNull
    public static String toHexString(byte b) {
        return byteToHexChars(b).toString();
    }
}
