/*
 * Property for float values: set casts the target and unboxes a Float, so a null or non-Float
 * value throws, then calls setValue.
 */
package unnamed;

public abstract class FloatProperty<T> extends Property {
   public FloatProperty(String name) {
      super(Float.class, name);
   }

   public abstract void setValue(T target, float value);

   @Override
   public final void set(Object target, Object value) {
      this.setValue((T)target, ((Float)value).floatValue());
   }
}
