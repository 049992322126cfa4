/*
 * Mutable holder that pairs a title with a raw, untyped list of items.
 */
package app.battery3;

import java.util.ArrayList;

public final class Batch {
   public String title;
   public final ArrayList items = new ArrayList();
}
