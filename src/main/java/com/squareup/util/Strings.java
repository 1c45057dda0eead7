package com.squareup.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import android.util.Log;

public abstract class Strings {

    public static final Charset utf8 = Charset.forName("UTF-8");

    public static final Pattern nonDigitPattern;

    public static final Pattern nonPrintableAsciiPattern;

    public static final Pattern combiningMarkPattern;

    public static final Pattern invisibleSpacePattern;

    static {
        // The results of these lookups are not kept.
        Charset.forName("US-ASCII");
        nonDigitPattern = Pattern.compile("[^0-9]");
        nonPrintableAsciiPattern = Pattern.compile("[^\\x20-\\x7E]");
        Pattern.compile(" ");
        Pattern.compile("\\s");
        Pattern.compile("\\p{Lu}");
        Pattern.compile("[[^\\p{Lu}]&&[\\S]]");
        combiningMarkPattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        // Matches space characters that \s does not: no-break space, U+2000 to U+200B (including
        // zero-width space), narrow and ideographic spaces, and U+FEFF.
        invisibleSpacePattern =
            Pattern.compile("[\\u00A0\\u1680\\u180E\\u2000-\\u200B\\u202F\\u205F\\u3000\\uFEFF]");
    }

    /**
     * Hex-encodes the digest of value's UTF-8 bytes. Bytes are not zero-padded: 0x0A gives "a" and
     * 0xFF gives "ff", so the result can be shorter than md5Hex's 32 characters.
     */
    public static final String digest(String value, String digestAlgorithmName) {
        try {
            MessageDigest md = MessageDigest.getInstance(digestAlgorithmName);
            md.update(value.getBytes(utf8));
            byte[] digest = md.digest();
            StringBuilder hexValue = new StringBuilder();
            for (byte byteValue : digest) {
                // Masking with 0xFF stops sign extension; without it byte -1 would give
                // "ffffffff".
                hexValue.append(Integer.toHexString(byteValue & 0xFF));
            }
            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name is reported and null is returned.
            Log.e("Strings", "Unable to construct MessageDigest for ".concat(digestAlgorithmName));
            return null;
        }
    }

    /**
     * Capitalizes a string, e.g. {@code Strings.capitalize("foo bar")} returns
     * {@code "Foo bar"}. If the string is empty, the original string is returned.
     *
     * @param value a non-null string to capitalize
     * @return a capitalized string, if possible
     */
    public static final String capitalize(String value) {
        if (value.length() > 0) {
            char first = value.charAt(0);
            // Title case differs from upper case for digraphs such as 'ǆ', which becomes 'ǅ'. Only
            // the first UTF-16 unit changes, so a leading surrogate pair is left as is.
            char capitalized = Character.toTitleCase(first);
            return capitalized + value.substring(1);
        } else {
            return value;
        }
    }

  /** Computes a MD5 hex hash. */
  public static String md5Hex(String value) {
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      messageDigest.update(value.getBytes(utf8));
      byte[] resultByte = messageDigest.digest();
      // Sized for two hex characters per byte: MD5's 16 bytes need 32.
      var builder = new StringBuilder(2 * resultByte.length);
      for (byte b : resultByte) {
        builder.append(String.format("%02x", b));
      }
      return builder.toString();
    } catch (NoSuchAlgorithmException e) {
        Log.e("Strings", "Unable to construct MessageDigest for MD5");
      return null;
    }
  }

    /**
     * Checks for blank input
     * @param input   the text to check, may be null
     * @return        true if the input is null, empty or only whitespace
     */
    public static final boolean isBlank(CharSequence input) {
            int i;
            if (input != null && input.length() != 0) {
                var sequence = input;
                int length = sequence.length();

                for(i = 0; i < length; ++i) {
                    var ch = sequence.charAt(i);
                    // Character.isWhitespace does not count U+00A0, so a string of no-break spaces
                    // is not blank.
                    if (!Character.isWhitespace(ch)) {
                        return false;
                    }
                }
            }

            return true;
    }

    /**
     * Strips package names starting with the prefix below (lowercase letters, digits and dots)
     * from a string.
     */
    public static String stripPackageNames(String value) {
        int index = 0;
        List matches = null;
        String prefix = "com.squareup";
        do {
            // Each search starts one past the previous match, so every occurrence is recorded in
            // ascending order.
            index = StringsKt.indexOf(value, prefix, index, false);
            if (index <= -1) {
                break;
            }

            if (matches == null) {
                matches = new ArrayList();
            }

            matches.add(index);
        } while (++index < value.length());

        // With no match, the same string object is returned.
        if (matches == null) {
            return value;
        } else {
            StringBuilder builder = new StringBuilder();
            Iterator iterator = matches.iterator();

            int lastIdx;
            for(lastIdx = 0; iterator.hasNext(); lastIdx = index) {
                int match = ((Number)iterator.next()).intValue();
                // Copies the text between the end of the last stripped run and this match.
                builder.append(value.substring(lastIdx, match));
                index = match;

                do {
                    char it = value.charAt(index);
                    // Skips a–z, 0–9 and '.' ('{' follows 'z', ':' follows '9'). A match in
                    // "com.squareup.foo.Bar" stops at 'B', so an uppercase class name survives.
                    if (!(('a' <= it && it < '{') || ('0' <= it && it < ':') || it == '.')) {
                        break;
                    }
                } while (++index < value.length());
            }

            // If the last run reached the end of the string, this appends "".
            builder.append(value.substring(lastIdx));
            return builder.toString();
        }
    }

    /**
     * example_wise -> example-wise, lowercased
     * @param input   the text to convert
     * @return        the converted text
     */
     public static final String toKebabCase(String input) {
            // Locale.ROOT avoids locale-specific lowering, such as Turkish dotless i.
            return StringsKt.replace(input, "_", "-", false).toLowerCase(Locale.ROOT);
        }
}
