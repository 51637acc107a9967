// Stand-in for Kawa's gnu.lists.LList: a Scheme list, kept as an array list.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;

public class LList extends ArrayList<Object> {
   public LList(Object... items) {
      super(Arrays.asList(items));
   }

   public static LList list2(Object first, Object second) {
      return new LList(first, second);
   }

   public static LList list3(Object first, Object second, Object third) {
      return new LList(first, second, third);
   }
}
