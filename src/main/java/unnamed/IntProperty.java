/*
 * Property for int values: set casts the target, unboxes the Integer and passes it to the
 * subclass's setValue. A null value throws NullPointerException on unboxing.
 */
package unnamed;

public abstract class IntProperty<T> extends Property {
   public IntProperty(String name) {
      super(Integer.class, name);
   }

   @Override
   public final void set(Object target, Object value) {
      this.setInteger((T)target, (Integer)value);
   }

   private void setInteger(T target, Integer value) {
      this.setValue(target, value.intValue());
   }

   // Each subclass assigns the value to its target.
   public abstract void setValue(T target, int value);
}
