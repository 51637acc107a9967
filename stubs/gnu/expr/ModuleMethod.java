// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod implements Procedure {
   final ModuleBody module;
   public final int selector;

   /**
    * name and numArgs are ignored here; Kawa's ModuleMethod keeps both.
    */
   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
   }

   public Object applyN(Object[] args) throws Throwable {
      if (args.length == 0) {
         return this.module.apply0(this);
      }
      CallContext context = new CallContext();
      if (args.length == 1 && this.module.match1(this, args[0], context) == 0) {
         return this.module.apply1((ModuleMethod) context.proc, context.value1);
      }
      throw new RuntimeException("no procedure with selector " + this.selector + " takes " + args.length + " arguments");
   }
}
