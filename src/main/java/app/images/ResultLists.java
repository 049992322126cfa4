/*
 * Immutable group of five lists, stored exactly as passed in with no null or emptiness checks.
 */
package app.images;

import java.util.List;

public final class ResultLists {
   public final List first;
   public final List second;
   public final List third;
   public final List fourth;
   public final List fifth;

   public ResultLists(List first, List second, List third, List fourth, List fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }
}
