/*
 * Keyed subclass whose equals also requires the other object to be a KeyedNode, and whose hash is
 * the inherited hash times 961.
 */
package app.battery3;

public final class KeyedNode extends Keyed {
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other != null && other instanceof KeyedNode && super.equals(other)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For example, an inherited hash of 2 gives 1922.
      return super.hashCode() * 961;
   }

   public KeyedNode(FontFamilyHolder key) {
      super(key);
   }
}
