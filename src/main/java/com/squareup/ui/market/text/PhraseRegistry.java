/*
 * Keeps a named registry of phrases in two insertion-ordered maps. addPhrase writes only to
 * phrases, and a repeated key replaces the earlier entry while keeping its original position in
 * iteration order.
 */
package com.squareup.ui.market.text;

import java.util.LinkedHashMap;

import androidx.compose.ui.text.AnnotatedString;

public final class PhraseRegistry {
   public final String name;
   public final LinkedHashMap phrases;
   public final LinkedHashMap fallbacks;

   public PhraseRegistry(String name) {
      name.getClass();
      this.name = name;
      this.phrases = new LinkedHashMap();
      this.fallbacks = new LinkedHashMap();
   }

   public static void addPhrase(PhraseRegistry registry, String key, AnnotatedString value) {
      key.getClass();
      value.getClass();
      // The AnnotatedString is wrapped twice, first alone and then together with its key, and only
      // the outer wrapper is stored.
      PhraseScopeWith1 phrase = new PhraseScopeWith1(value);
      registry.phrases.put(key, new PhraseScopeWith4(key, phrase));
   }
}
