// Stand-in for Kawa's gnu.mapping.CallContext: holds a call between its match and its apply.
package gnu.mapping;

public class CallContext {
   public Procedure proc;
   public Object value1;
   public int pc;
}
