/*
 * Walks the Keyed entries in a KeyedGroup's node table by position. Removal does not shift
 * entries: it detaches the node from its parent and overwrites its slot with the shared marker
 * from v.p_2.c.
 */
package app.battery3;

import java.util.Iterator;
import java.util.NoSuchElementException;

import v.Q_2;

public final class ItemIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
   public final KeyedGroup list;
   public int index;
   public boolean removable;

   public ItemIterator(KeyedGroup list) {
      this.list = list;
      this.index = -1;
   }

   @Override
   public boolean hasNext() {
      int nextIndex = this.index + 1;
      Q_2 nodes = this.list.nodes;
      // The end of iteration is the first index that is not below nodes.g().
      if (nextIndex < nodes.g()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         ++this.index;
         // This flag allows one remove() per next() call; remove() clears it again.
         this.removable = true;
         Q_2 nodes = this.list.nodes;
         Keyed node = (Keyed)nodes.h(this.index);
         return node;
      }
   }

   @Override
   public void remove() {
      if (!this.removable) {
         throw new IllegalStateException("You must call next() before you can remove an element");
      } else {
         Q_2 nodes = this.list.nodes;
         ((Keyed)nodes.h(this.index)).parent = null;
         int i = this.index;
         // mark the slot as deleted
         Object[] values = nodes.d;
         Object current = values[i];
         Object deleted = v.p_2.c;
         // The marker is written and nodes.b is set only when the slot does not already hold the
         // marker.
         if (current != deleted) {
            values[i] = deleted;
            nodes.b = true;
         }
         // Stepping back one position makes the following next() land on this same index again.
         --this.index;
         this.removable = false;
      }
   }
}
