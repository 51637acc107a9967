/*
 * Finds the port whose stored name matches frame0.item, makes it the selected port and shows its
 * name and on/off image. It then runs a follow-up procedure and leaves the surrounding loop.
 * handlePort is exposed as a one-argument procedure through handlePortMethod, with apply1 and
 * match1 routing selector 1 to it. The caller must set frame0 and breakContinuation before passing
 * port numbers to it. The selected port and its state go into the form globals Lit318 and Lit322.
 */
package valvadex.ai_saman_shieh.IOT_Verision_2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lang.Continuation;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame1 extends ModuleBody {
   /**
    * Shared frame that supplies item, the text each port name is compared with.
    */
   Screen1$frame0 frame0;
   /**
    * Applied with Boolean.FALSE once a matching port has been handled, which moves control out of
    * the loop that calls handlePort.
    */
   Continuation breakContinuation;
   /**
    * Selector 1 ties this procedure object to handlePort through apply1 and match1.
    */
   final ModuleMethod handlePortMethod = new ModuleMethod(this, 1, null, 4097);

   Object handlePort(Object number) throws Throwable {
      Object result;
      Object ports = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit86, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object index = number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number;
      Object state = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(ports, index), Screen1.Lit3042, "select list item");
      // Only ports whose entry in the Lit86 list equals Lit76 are considered; the others return
      // Values.empty and the caller moves on to the next port.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(state, Screen1.Lit76), Screen1.Lit3043, "=") != Boolean.FALSE) {
         // Fetches the port's stored name (key "PortName" plus number, with the default label plus
         // number as fallback) and compares it as text with frame0.item. A Package value in item
         // or number raises "Unbound Variable" instead.
         Object matches = runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callComponentMethod(Screen1.Lit8, Screen1.Lit9, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("PortName", number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit3044, "join"), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("کانال ", number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit3045, "join")), Screen1.Lit3046), this.frame0.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit2994), " is not bound in the current context"), "Unbound Variable") : this.frame0.item), Screen1.Lit3047, "text=");
         if (matches != Boolean.FALSE) {
            // Lit318 must be set before the InSet key is built below, because that key comes from
            // this global's value, not from number directly.
            runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit318, number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number);
            Object key = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("PortName", number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit3048, "join");
            Object defaultName = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("کانال ", number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit3049, "join");
            // Puts the port's stored name into the Lit7 property of component Lit1513, coerced as
            // Lit14.
            runtime.setAndCoerceProperty$Ex(Screen1.Lit1513, Screen1.Lit7, runtime.callComponentMethod(Screen1.Lit8, Screen1.Lit9, LList.list2(key, defaultName), Screen1.Lit3050), Screen1.Lit14);
            Object inSetKey = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("InSet", runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit318, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit3051, "join");
            // For port 3 this reads the key "InSet3", falls back to Lit76 when nothing is stored,
            // and keeps the result in Lit322.
            runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit322, runtime.callComponentMethod(Screen1.Lit8, Screen1.Lit9, LList.list2(inSetKey, Screen1.Lit76), Screen1.Lit3052));
            // show the port's stored state as an image
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit322, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit76), Screen1.Lit3053, "=") != Boolean.FALSE) {
               runtime.setAndCoerceProperty$Ex(Screen1.Lit1520, Screen1.Lit85, "Deactive.png", Screen1.Lit14);
            } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit322, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit10), Screen1.Lit3054, "=") != Boolean.FALSE) {
               runtime.setAndCoerceProperty$Ex(Screen1.Lit1520, Screen1.Lit85, "Active.png", Screen1.Lit14);
            }

            // Calls the procedure held in global Lit708 with no arguments, only after the
            // selection, name and image have been updated.
            Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit708, runtime.$Stthe$Mnnull$Mnvalue$St));
            // leave the enclosing loop
            result = this.breakContinuation.apply1(Boolean.FALSE);
         } else {
            result = Values.empty;
         }
      } else {
         result = Values.empty;
      }

      return result;
   }

   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Selector 1 is the only one handled here; any other selector is passed on to ModuleBody.
      return method.selector == 1 ? this.handlePort(arg) : super.apply1(method, arg);
   }

   /**
    * For selector 1 this records the argument and procedure in the CallContext, sets pc to 1 and
    * returns 0 to accept the one-argument call. Other selectors are left to ModuleBody.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      if (proc.selector == 1) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
