/*
 * A Gson adapter that writes a Percentage as a bare JSON number taken from its doubleValue and
 * reads it back through PercentageParser.fromDouble.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.squareup.util.Percentage;

import java.io.IOException;

public final class PercentageTypeAdapter extends TypeAdapter {
  @Override
  public Object read(JsonReader reader) throws IOException {
    // nextDouble throws when the next token is not a number or numeric string, so a JSON null
    // fails here.
    return PercentageParser.fromDouble(reader.nextDouble());
  }

  @Override
  public void write(JsonWriter jsonWriter, Object value) throws IOException {
    Percentage percentage = (Percentage) value;
    jsonWriter.value(percentage.doubleValue());
  }
}
