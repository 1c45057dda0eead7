/*
 * Keeps session entries in an insertion-ordered map, which LocalSecureSessionFeatureHandler reads
 * while locking this registry object.
 */
package com.squareup.cardreader;

import java.util.LinkedHashMap;

public final class SessionRegistry {
   public final LinkedHashMap entries = new LinkedHashMap<>();
}
