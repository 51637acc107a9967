// Stand-in for Kawa's gnu.expr.ModuleBody: a module that runs its ModuleMethods by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
   public Object apply0(ModuleMethod method) throws Throwable {
      throw new RuntimeException("no procedure with selector " + method.selector);
   }

   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      throw new RuntimeException("no procedure with selector " + method.selector);
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return -1;
   }
}
