/*
 * Converts plain Java values into kotlinx.serialization JSON trees, and checks beforehand that a
 * value tree holds only supported types. toJsonElement turns null, booleans, numbers, strings and
 * characters into JSON primitives, and recurses into maps and iterables. requireValidCdpValue
 * walks the same shapes, rejecting non-string map keys and any other leaf type. requireValidCdpMap
 * and toJsonObject apply these to a top-level map.
 */
package com.squareup.logdriver.converters.cdp;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import unnamed.PreconditionHelpers;
import unnamed.ThrowHelpers;

public abstract class CdpJsonConverter {

  /**
   * Map is tested before Iterable, so a value that is both becomes a JSON object. A Character
   * becomes a one-character string, so 'a' gives "a".
   */
  public static final JsonElement toJsonElement(Object value) {
    if (value == null) {
      return JsonNull.INSTANCE;
    } else if (value instanceof Boolean) {
      return JsonElementKt.JsonPrimitive((Boolean) value);
    } else if (value instanceof Number) {
      return JsonElementKt.JsonPrimitive((Number) value);
    } else if (value instanceof String) {
      return JsonElementKt.JsonPrimitive((String) value);
    } else if (value instanceof Character) {
      return JsonElementKt.JsonPrimitive(String.valueOf(((Character) value).charValue()));
    } else if (value instanceof Map) {
      JsonObjectBuilder builder = new JsonObjectBuilder();

      for (Map.Entry i : ((Map<?, ?>) value).entrySet()) {

        Object key = i.getKey();
        final Object v = i.getValue();
        {
          // Keys are stringified with String.valueOf, so a null key becomes "null", and keys with
          // the same string form collapse into one builder entry.
          String keyString = String.valueOf(key);
          JsonElement element = toJsonElement(v);
          builder.put(keyString, element);
        }
      }
      return builder.build();
    } else if (value instanceof Iterable) {
      Iterable list = (Iterable) value;
      // Presizes the list with the collection's size when the Iterable is a Collection, otherwise
      // with 10.
      ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
      for (Object o : list) {
        destination.add(toJsonElement(o));
      }
      return new JsonArray(destination);
    } else {
      ThrowHelpers.failWithPrefix(Reflection.getOrCreateKotlinClass(value.getClass()),
          "Unsupported CDP value type: ");
      return null;
    }
  }

  /**
   * path is evaluated only when an unsupported leaf is found, and its result becomes the error
   * message. Nested calls pass fresh lambdas, so a deep value's description is built lazily.
   */
  public static final void requireValidCdpValue(Function0<?> path, Object value) {
    if (value instanceof Iterable) {
      int index = 0;
      for (Object instance : (Iterable<?>) value) {
        int nextIndex = index + 1;
        // The index goes negative only after int overflow, which takes more than Integer.MAX_VALUE
        // elements.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
        }
        requireValidCdpValue(new RequireValidCdpListValueLambda(index, instance), instance);
        index = nextIndex;
      }
    } else {
      if (value instanceof Map) {
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
          Object k = e.getKey();
          Object v = e.getValue();
          // Example: the entry 1 to "x" fails with "Expected all keys to be strings but got: 1 to
          // x", and checking stops at that first bad key.
          if (k instanceof String) {
            requireValidCdpValue(new RequireValidCdpMapValueLambda(k, v), v);
            continue;
          }
          PreconditionHelpers.throwIllegalArgument("Expected all keys to be strings but got: " + k + " to " + v);
          return;
        }
      } else if (value != null
          && !(value instanceof String)
          && !(value instanceof Number)
          && !(value instanceof Character)
          && !(value instanceof Boolean)) {
        PreconditionHelpers.throwIllegalArgument(String.valueOf(path.invoke()));
      }
    }
  }

  /**
   * The top-level map gets its own path lambda, which becomes the message if the map itself were
   * an unsupported leaf.
   */
  public static void requireValidCdpMap(Map input) {
    requireValidCdpValue(new RequireValidCdpValueLambda(input), input);
  }

  public static final JsonObject toJsonObject(Map input) {
    JsonObjectBuilder builder = new JsonObjectBuilder();
    for (Map.Entry i : (Set<Map.Entry>) input.entrySet()) {
      // Each key is cast to String, so a non-string key throws ClassCastException here;
      // requireValidCdpMap reports the same case with a clearer message.
      builder.put((String) i.getKey(), toJsonElement(i.getValue()));
    }
    return builder.build();
  }
}
