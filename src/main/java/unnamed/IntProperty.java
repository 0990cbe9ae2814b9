package unnamed;

/**
 * Integer-valued property. set casts the value to Integer, so any other type throws
 * ClassCastException.
 */
public abstract class IntProperty<T> extends Property {
   public IntProperty(String name) {
      super(Integer.class, name);
   }

   @Override
   public final void set(Object target, Object value) {
      this.setInteger((T)target, (Integer)value);
   }

   // Never returns: the value is only unboxed and boxed again.
   private void setInteger(T target, Integer value) {
      while(true) {
         value = value.intValue();
      }
   }
}
