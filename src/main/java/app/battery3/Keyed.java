package app.battery3;

/**
 * A node keyed by a font family; parent is the group that holds it, null once removed.
 */
public class Keyed {
   public final FontFamilyHolder key;
   public KeyedGroup parent;

   public Keyed(FontFamilyHolder key) {
      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Keyed && this.key.equals(((Keyed) other).key);
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }
}
