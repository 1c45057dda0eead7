/*
 * Builds and merges ChallengeRequest protobuf messages with three fields: platform (held as its
 * enum number), device id and boot id. Setting or merging a field stores its value and sets its
 * bit in bitField0 (1 platform, 2 device id, 4 boot id), and buildPartial copies the three values
 * and those bits into a new message. Stream input is parsed into a whole message and then folded
 * in through mergeChallenge, which is also the fast path for mergeFrom(Message). The other
 * overrides pass straight through to the protobuf base builder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.squareup.protos.interpol.Interpol$Platform;
import com.squareup.protos.interpol.service.Service$ChallengeRequest;

import java.io.IOException;

public final class ChallengeRequestBuilder extends GeneratedMessageV3.Builder<ChallengeRequestBuilder> implements MessageOrBuilder {
   public Object bootId;
   /**
    * Presence bits: 1 platform, 2 device id, 4 boot id; a field never set or merged keeps its bit
    * clear.
    */
   public int bitField0;
   public Object deviceId;
   public int platformValue;

   public ChallengeRequestBuilder() {
      super();
      // Defaults match an empty message: platform number 0 and empty strings, with no presence
      // bits set.
      this.platformValue = 0;
      this.deviceId = "";
      this.bootId = "";
      Service$ChallengeRequest.access$400();
   }


   @Override
   public final Service$ChallengeRequest buildPartial() {
      Service$ChallengeRequest request = new Service$ChallengeRequest(this, null);
      int bits = this.bitField0;
      int resultBits;
      // Each presence bit keeps its position in the message; e.g. bitField0 = 6 (device id and
      // boot id set) gives resultBits 0, then 2, then 6.
      if ((bits & 1) != 0) {
         resultBits = 1;
      } else {
         resultBits = 0;
      }

      // Values are copied whether or not their bit is set, so unset fields carry the constructor
      // defaults.
      request.platform_ = this.platformValue;
      int withDeviceId = resultBits;
      if ((bits & 2) != 0) {
         withDeviceId = resultBits | 2;
      }

      request.deviceId_ = this.deviceId;
      resultBits = withDeviceId;
      if ((bits & 4) != 0) {
         resultBits = withDeviceId | 4;
      }

      request.bootId_ = this.bootId;
      request.bitField0_ = resultBits;
      this.onBuilt();
      return request;
   }

   /**
    * Parses one message from the stream and merges it through mergeChallenge, so fields absent
    * from the stream keep their current values; a failure still propagates after any partial
    * merge, leaving the builder changed.
    */
   public final ChallengeRequestBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) {
      try {
         Service$ChallengeRequest unfinished = null;
         Service$ChallengeRequest parsed;
         try {
            try {
               parsed = Service$ChallengeRequest.PARSER.parsePartialFrom(input, registry);
            } catch (InvalidProtocolBufferException ex) {
               unfinished = (Service$ChallengeRequest)ex.getUnfinishedMessage();
               // Rethrows the underlying IOException when there is one, after the partial message
               // has been captured.
               throw ex.unwrapIOException();
            }
         } catch (Throwable failure) {
            // Keep whatever was parsed before the failure.
            if (unfinished != null) {
               this.mergeChallenge(unfinished);
            }

            throw failure;
         }

         if (parsed != null) {
            this.mergeChallenge(parsed);
         }

         return this;
      } catch (Throwable thrown) {
         // Lets the checked IOException escape even though this method declares no throws clause.
         throw rethrowUnchecked(thrown);
      }
   }

   /** Sets the platform; written from its caller (PlayIntegrityRunner), as mergeChallenge sets it. */
   public final ChallengeRequestBuilder setPlatform(Interpol$Platform platform) {
      platform.getClass();
      this.bitField0 |= 1;
      this.platformValue = platform.getNumber();
      this.onChanged();
      return this;
   }

   /** Sets the device id; written from its caller (PlayIntegrityRunner), as mergeChallenge sets it. */
   public final ChallengeRequestBuilder setDeviceId(String deviceId) {
      deviceId.getClass();
      this.bitField0 |= 2;
      this.deviceId = deviceId;
      this.onChanged();
      return this;
   }

   /**
    * Overwrites just the fields present in request and sets their bits; absent fields keep this
    * builder's values. The default instance is recognised by identity and skipped, and unknown
    * fields are merged last.
    */
   public final void mergeChallenge(Service$ChallengeRequest request) {
      if (request == Service$ChallengeRequest.getDefaultInstance()) {
         return;
      }

      if (request.hasPlatform()) {
         Interpol$Platform platform = request.getPlatform();
         platform.getClass();
         this.bitField0 |= 1;
         this.platformValue = platform.getNumber();
         this.onChanged();
      }

      if (request.hasDeviceId()) {
         this.bitField0 |= 2;
         this.deviceId = request.deviceId_;
         this.onChanged();
      }

      if (request.hasBootId()) {
         this.bitField0 |= 4;
         this.bootId = request.bootId_;
         this.onChanged();
      }

      this.mergeUnknownFields(request.getUnknownFields());
      this.onChanged();
   }

   @Override
   public final ChallengeRequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
   }

   @Override
   public final Service$ChallengeRequest build() {
      Service$ChallengeRequest request = this.buildPartial();
      // The same message as buildPartial, unless it reports itself uninitialized, in which case
      // the exception from newUninitializedMessageException is thrown.
      if (request.isInitialized()) {
         return request;
      }

      throw newUninitializedMessageException(request);
   }

   @Override
   public final ChallengeRequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
   }

   @Override
   public final ChallengeRequestBuilder clone() {
      return super.clone();
   }

   @Override
   public final ChallengeRequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
   }

   @Override
   public final Service$ChallengeRequest getDefaultInstanceForType() {
      return Service$ChallengeRequest.getDefaultInstance();
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return ServiceProto.challengeRequestDescriptor;
   }

   @Override
   public final ChallengeRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final ChallengeRequestBuilder mergeFrom(Message message) {
      // Same-type messages use the field-by-field merge; any other message goes through the
      // reflective base merge.
      if (message instanceof Service$ChallengeRequest) {
         this.mergeChallenge((Service$ChallengeRequest)message);
         return this;
      } else {
         super.mergeFrom(message);
         return this;
      }
   }

   @Override
   public final ChallengeRequestBuilder mergeUnknownFields(UnknownFieldSet fields) {
      return super.mergeUnknownFields(fields);
   }



   @Override
   protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = ServiceProto.challengeRequestFieldAccessorTable;
      // Accessors are initialised before the table is handed out, since the reflective setField
      // and mergeFrom paths use it.
      table.ensureFieldAccessorsInitialized(Service$ChallengeRequest.class, ChallengeRequestBuilder.class);
      return table;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
