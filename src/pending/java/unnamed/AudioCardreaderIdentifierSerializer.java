/*
 * kotlinx.serialization serializer for AudioCardreaderIdentifier, written as a structure with one
 * required string element, name, at index 0. serialize writes that element between beginStructure
 * and endStructure. deserialize reads it back and passes the name and a presence bitmask to the
 * constructor. One descriptor, built when the class loads, serves both directions and
 * getDescriptor.
 */
package unnamed;

import com.squareup.cardreaders.AudioCardreaderIdentifier;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AudioCardreaderIdentifierSerializer implements GeneratedSerializer {
  /**
   * INSTANCE must stay above the static block: static initializers run in textual order, and the
   * descriptor is built with INSTANCE, which would otherwise still be null.
   */
  public static final AudioCardreaderIdentifierSerializer INSTANCE = new AudioCardreaderIdentifierSerializer();
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier", AudioCardreaderIdentifierSerializer.INSTANCE, 1);
    pluginDescriptor.addElement("name", false);
    descriptor = pluginDescriptor;
  }

  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor desc = AudioCardreaderIdentifierSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    String name;
    // Bit 0 set means name was decoded; when the input held no name, the constructor receives 0.
    int seen;
    // A sequential decoder delivers elements in declaration order, so index 0 is read directly
    // without asking for indices.
    if(input.decodeSequentially()) {
      name = input.decodeStringElement(desc, 0);
      seen = 1;
    }
    else {
      name = null;
      boolean reading = true;
      seen = 0;
      while(reading) {
        int index = input.decodeElementIndex(desc);
        // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
        if(index == -1) {
          reading = false;
        }
        else if(index == 0) {
          name = input.decodeStringElement(desc, 0);
          seen = 1;
        }
        else {
          // Any index other than 0 or -1 is reported and yields null, and endStructure is then
          // skipped.
          ErrorReporter3.reportUnknownField(index);
          return null;
        }
      }
    }

    input.endStructure(desc);
    return new AudioCardreaderIdentifier(seen, name);
  }

  public SerialDescriptor getDescriptor() {
    return AudioCardreaderIdentifierSerializer.descriptor;
  }

  public void serialize(Encoder encoder, Object object) {
    AudioCardreaderIdentifier value = (AudioCardreaderIdentifier)object;
    PluginGeneratedSerialDescriptor desc = AudioCardreaderIdentifierSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    output.encodeStringElement(desc, 0, value.name);
    output.endStructure(desc);
  }

  public KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
