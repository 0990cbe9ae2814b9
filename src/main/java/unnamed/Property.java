package unnamed;

/**
 * Named accessor. Subclasses that do not override set are read-only, and set then throws
 * UnsupportedOperationException.
 */
public abstract class Property<T, V> {
   public final String name;

   public Property(Class<V> valueType, String name) {
      this.name = name;
   }

   public abstract V get(T target);

   public void set(T target, V value) {
      throw new UnsupportedOperationException("Property " + this.name + " is read-only");
   }
}
