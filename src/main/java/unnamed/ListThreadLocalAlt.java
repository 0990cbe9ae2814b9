package unnamed;

import java.util.ArrayList;

/**
 * Each thread gets its own empty ArrayList on its first get.
 */
final class ListThreadLocalAlt extends ThreadLocal {
   @Override
   protected final Object initialValue() {
      return new ArrayList();
   }
}
