// Stand-in for Kawa's kawa.lang.Continuation: an escape; applying it leaves the code that made it.
package kawa.lang;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class Continuation extends RuntimeException implements Procedure {
   Object value;

   public Continuation(CallContext context) {
      super(null, null, false, false);
   }

   public Object applyN(Object[] args) {
      this.value = args[0];
      throw this;
   }

   public static Object handleException(Throwable e, Continuation continuation) throws Throwable {
      if (e != continuation) {
         throw e;
      }
      return continuation.value;
   }
}
