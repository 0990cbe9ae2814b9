/*
 * Gson adapter for short values. It reads a JSON null as null and any other token through nextInt,
 * narrowing it to short. It writes the value as a JSON number.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ShortAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      return readShort(reader);
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      writer.value((Number)value);
   }

   private static Number readShort(JsonReader reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         try {
            // The cast keeps only the low 16 bits, so 70000 reads as 4464.
            short value = (short)reader.nextInt();
            return Short.valueOf(value);
         } catch (NumberFormatException e) {
            // Rethrows a non-numeric token as JsonSyntaxException instead of NumberFormatException.
            throw new JsonSyntaxException(e);
         }
      }
   }
}
