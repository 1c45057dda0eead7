/*
 * Gson adapter for values declared as plain Object. Reading turns any JSON value into an
 * ArrayList, a LinkedTreeMap, a String, a Boolean, a number produced by the configured
 * ToNumberStrategy, or null. tryBeginNested opens containers, readPrimitive consumes scalars, and
 * read links them with an explicit stack of open containers. Writing delegates to whatever adapter
 * Gson has for the value's runtime class.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.Gson;
import com.nimbusds.jose.shaded.gson.ToNumberPolicy;
import com.nimbusds.jose.shaded.gson.ToNumberStrategy;
import com.nimbusds.jose.shaded.gson.TypeAdapter;
import com.nimbusds.jose.shaded.gson.reflect.TypeToken;
import com.nimbusds.jose.shaded.gson.internal.LinkedTreeMap;
import com.nimbusds.jose.shaded.gson.stream.JsonReader;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;
import com.nimbusds.jose.shaded.gson.stream.JsonWriter;
import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter {
   /**
    * Shared factory built with the DOUBLE number policy.
    */
   public static final TypeMatchingAdapterFactory DOUBLE_FACTORY;
   public final Gson gson;
   public final ToNumberStrategy numberPolicy;

   static {
      ToNumberPolicy policy = ToNumberPolicy.DOUBLE;
      DOUBLE_FACTORY = new TypeMatchingAdapterFactory((byte)1, policy);
   }

   public ObjectTypeAdapter(Gson gson, ToNumberStrategy numberPolicy) {
      this.gson = gson;
      this.numberPolicy = numberPolicy;
   }

   // Starts an array or object container for the token, or returns null for primitives
   public static Serializable tryBeginNested(JsonReader reader, JsonToken token) throws IOException {
      // For containers the opening token is consumed here, while scalars leave the reader
      // untouched so that readPrimitive can consume them next.
      switch(token) {
      case BEGIN_ARRAY:
         reader.beginArray();
         return new ArrayList();
      case BEGIN_OBJECT:
         reader.beginObject();
         return new LinkedTreeMap();
      default:
         return null;
      }
   }

   // Reads nested values iteratively with an explicit stack instead of recursion
   @Override
   public final Object read(JsonReader reader) throws IOException {
      JsonToken token = reader.peek();
      Serializable current = tryBeginNested(reader, token);
      // A top-level scalar needs no stack and is returned directly.
      if(current == null) {
         return this.readPrimitive(reader, token);
      } else {
         // The stack holds enclosing containers, so deep nesting grows this heap deque instead of
         // the call stack.
         ArrayDeque stack = new ArrayDeque();

         while(true) {
            boolean hasNext = reader.hasNext();
            if(!hasNext) {
               // Whether to close an array or an object is decided by the container's type: a List
               // came from BEGIN_ARRAY.
               if(current instanceof List) {
                  reader.endArray();
               } else {
                  reader.endObject();
               }

               if(stack.isEmpty()) {
                  return current;
               }

               // Resumes filling the parent container once the child is closed.
               current = (Serializable)stack.removeLast();
            } else {
               String name = null;
               if(current instanceof Map) {
                  // Only object members have names; array elements leave name null.
                  name = reader.nextName();
               }

               token = reader.peek();
               Serializable value = tryBeginNested(reader, token);
               boolean isNested;
               if(value != null) {
                  isNested = true;
               } else {
                  isNested = false;
               }

               if(value == null) {
                  value = this.readPrimitive(reader, token);
               }

               // The child is attached to its parent before being filled. For [1,[2]] the outer
               // list gets 1 and an empty list, the outer list is pushed, 2 goes into the inner
               // list, the inner list closes, the outer list is popped and closes, and the empty
               // stack ends the loop.
               if(current instanceof List) {
                  ((List)current).add(value);
               } else {
                  ((Map)current).put(name, value);
               }

               // Descends into the new container, keeping the parent on the stack to return to.
               if(isNested) {
                  stack.addLast(current);
                  current = value;
               }
            }
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         writer.nullValue();
      } else {
         TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(value.getClass()));
         // A runtime class that maps back to this adapter, such as a bare Object, is written as an
         // empty JSON object, because delegating would call this same method again without end.
         if(adapter instanceof ObjectTypeAdapter) {
            writer.beginObject();
            writer.endObject();
         } else {
            adapter.write(writer, value);
         }
      }
   }

   public final Serializable readPrimitive(JsonReader reader, JsonToken token) throws IOException {
      switch(token) {
      case BOOLEAN:
         return Boolean.valueOf(reader.nextBoolean());
      case STRING:
         return reader.nextString();
      case NUMBER:
         // Number parsing is left to the configured policy, so the same JSON number may come back
         // as Double, Long, LazilyParsedNumber or BigDecimal.
         return this.numberPolicy.readNumber(reader);
      case NULL:
         // The null token must still be consumed so the reader advances past it.
         reader.nextNull();
         return null;
      default:
         // Any other token, such as an end marker or a name, goes to
         // ThrowHelper2.throwIllegalState with an "Unexpected token: " message.
         ThrowHelper2.throwIllegalState(token, "Unexpected token: ");
         return null;
      }
   }
}
