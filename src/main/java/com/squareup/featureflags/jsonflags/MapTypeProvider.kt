package com.squareup.featureflags.jsonflags

import java.lang.reflect.Type

/**
 * Provides the Type for JsonMapTypeToken.
 */
private object MapTypeProvider : () -> Type {
  /**
   * A fresh subclass instance keeps the Map<String, JsonElement> type arguments that erasure would
   * drop.
   */
  override fun invoke(): Type {
    return JsonMapTypeToken().type
  }
}
