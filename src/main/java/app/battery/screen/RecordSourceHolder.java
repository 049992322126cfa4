package app.battery.screen;

import app.battery.db.Codec;

/**
 * Holds the Codec given at construction. The field is final and never changes.
 */
public final class RecordSourceHolder {
   public final Codec source;

   public RecordSourceHolder(Codec source) {
      this.source = source;
   }

   public Codec getDao() {
      return source;
   }
}
