// Stand-in for Kawa's kawa.lib.strings: the text procedures Screen1 calls.
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
   /**
    * Any object is appended here; Kawa's string-append takes strings only.
    */
   public static final Procedure string$Mnappend = strings::stringAppend;
   public static final Procedure string$Eq$Qu = args -> args[0].toString().equals(args[1].toString());

   public static String stringAppend(Object... parts) {
      StringBuilder text = new StringBuilder();
      for (Object part : parts) {
         text.append(part);
      }
      return text.toString();
   }
}
