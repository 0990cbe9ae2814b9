package unnamed;

import java.io.IOException;

/**
 * Maps JSON values to Short. Writing accepts any Number, so the value is not narrowed on output.
 */
final class ShortAdapter extends JsonValueAdapter {
   @Override
   public final Object read(JsonValueReader reader) {
      return readShort(reader);
   }

   @Override
   public final void write(JsonValueWriter writer, Object value) throws IOException {
      writer.value((Number)value);
   }

   /**
    * JSON null gives null. Other numbers are read as int and narrowed, so 70000 wraps to 4464.
    */
   private static Number readShort(JsonValueReader reader) {
      if(reader.peek() == JsonValueToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         try {
            short value = (short)reader.nextInt();
            return Short.valueOf(value);
         } catch (NumberFormatException e) {
            // Rethrows a non-numeric token as JsonValueException instead of NumberFormatException.
            throw new JsonValueException(e);
         }
      }
   }
}
