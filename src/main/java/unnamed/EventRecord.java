/*
 * Holds one transport event's name, optional code, encoded payload, event and uptime millis and
 * metadata map in final fields. It reads metadata as strings or ints, rebuilds an
 * EventInternal.Builder from the fields, and gives value-based equality, hashing and printing over
 * those same six fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
   public final String transportName;
   public final Integer code;
   public final EncodedPayload encodedPayload;
   public final long eventMillis;
   public final long uptimeMillis;
   public final Map autoMetadata;

   public EventRecord(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, HashMap autoMetadata) {
      this.transportName = transportName;
      this.code = code;
      this.encodedPayload = encodedPayload;
      this.eventMillis = eventMillis;
      this.uptimeMillis = uptimeMillis;
      this.autoMetadata = autoMetadata;
   }

   public final String getString(String key) {
      // A value that is not a String throws ClassCastException, and a missing key or null value
      // yields "".
      String value = (String) autoMetadata.get(key);
      if (value == null) {
         value = "";
      }

      return value;
   }

   /**
    * A missing key gives 0. A present value is parsed by Integer.valueOf, so text such as "12"
    * gives 12 and non-numeric text throws NumberFormatException.
    */
   public final int getInt(String key) {
      String value = (String) this.autoMetadata.get(key);
      Integer result = 0;
      if (value != null) {
         result = Integer.valueOf(value);
      }

      return result;
   }

   /**
    * A null transportName or encodedPayload throws NullPointerException.
    */
   public final EventInternal.Builder toBuilder() {
      EventInternal.Builder builder = EventInternal.builder();
      if (this.transportName != null) {
         builder.setTransportName(this.transportName);
         builder.setCode(this.code);
         if (this.encodedPayload != null) {
            builder.setEncodedPayload(this.encodedPayload);
            builder.setEventMillis(this.eventMillis);
            builder.setUptimeMillis(this.uptimeMillis);
            // Each metadata entry is copied as a string key and value, in the map's iteration
            // order.
            for (Object entry : this.autoMetadata.entrySet()) {
               builder.addMetadata((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
            }
            return builder;
         } else {
            Unreachable.throwNullPointer("Null encodedPayload");
            return null;
         }
      } else {
         Unreachable.throwNullPointer("Null transportName");
         return null;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      // transportName is compared with equals, so a null transportName on this object throws
      // NullPointerException. code is the only field compared null-safely.
      if (obj == this) {
         return true;
      } else {
         if (obj instanceof EventRecord) {
            EventRecord other = (EventRecord)obj;
            if (this.transportName.equals(other.transportName)) {
               Integer otherCode = other.code;
               Integer thisCode = this.code;
               if (thisCode == null) {
                  if (otherCode == null) {
                     ;
                  } else {
                     return false;
                  }
               } else if (!thisCode.equals(otherCode)) {
                  return false;
               }

               // Payload, both timestamps and the whole metadata map must also match, in the same
               // order of fields that hashCode uses.
               if (this.encodedPayload.equals(other.encodedPayload)
                  && this.eventMillis == other.eventMillis
                  && this.uptimeMillis == other.uptimeMillis
                  && this.autoMetadata.equals(other.autoMetadata)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Multiplies by 1000003 and xors in each field in turn, and a null code contributes 0.
      int hash = this.transportName.hashCode();
      int codeHash = 0;
      int seed = (hash ^ 1000003) * 1000003;
      Integer code = this.code;
      if (code != null) {
         codeHash = code.hashCode();
      }

      hash = seed ^ codeHash;
      // Each long is folded to an int by xoring its high and low halves. For example, eventMillis
      // 0x100000002 gives (1 ^ 0x100000002) cast to int, which is 3.
      return ((((hash * 1000003 ^ this.encodedPayload.hashCode()) * 1000003
                  ^ (int)(this.eventMillis >>> 32 ^ this.eventMillis))
               * 1000003
            ^ (int)(this.uptimeMillis >>> 32 ^ this.uptimeMillis))
         * 1000003)
         ^ this.autoMetadata.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The output is labelled EventInternal so that it reads in that type's format.
      builder.append("EventInternal{transportName=");
      builder.append(this.transportName);
      builder.append(", code=");
      builder.append(this.code);
      builder.append(", encodedPayload=");
      builder.append(this.encodedPayload);
      builder.append(", eventMillis=");
      builder.append(this.eventMillis);
      builder.append(", uptimeMillis=");
      builder.append(this.uptimeMillis);
      builder.append(", autoMetadata=");
      builder.append(this.autoMetadata);
      builder.append("}");
      return builder.toString();
   }
}
