/*
 * Builds up a comma-separated list of port names in the form-global variable Lit172, one port per
 * call. filterPort reads the port's entry from the global list Lit86. Only when that entry equals
 * Lit76 does it go on, and only when the port number is absent from the global list Lit615 does it
 * fetch the port's stored name and append it, plus a comma, to Lit172. Lit172 keeps whatever
 * earlier calls appended, so callers run it once per port number.
 */
package valvadex.ai_saman_shieh.IOT_Verision_2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.lists.LList;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
   /**
    * Screen1$frame1.handlePort reads this value through its frame0 reference and compares it as
    * text with each port's stored name.
    */
   Object item;

   static Object filterPort(Object number) throws Throwable {
      Object ports = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit86, runtime.$Stthe$Mnnull$Mnvalue$St);
      // If number is a Package, signalRuntimeError reports "Unbound Variable" instead of indexing
      // with it. The same guard is repeated wherever number is used below.
      Object index = number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number;
      Object state = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(ports, index), Screen1.Lit3003, "select list item");
      Object result;
      // Only ports whose list entry equals Lit76 go on; any other entry returns Values.empty and
      // appends nothing.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(state, Screen1.Lit76), Screen1.Lit3004, "=") != Boolean.FALSE) {
         Object member = number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number;
         Object excluded = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit615, runtime.$Stthe$Mnnull$Mnvalue$St);
         // A port number found in the Lit615 list returns Boolean.FALSE and leaves Lit172
         // untouched.
         if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(member, excluded), Screen1.Lit3005, "is in list?") != Boolean.FALSE) {
            result = Boolean.FALSE;
         } else {
            // append the stored port name (or a default label) and a separator
            Object current = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit172, runtime.$Stthe$Mnnull$Mnvalue$St);
            // For number 3 this builds the key "PortName3", and the next line builds the default
            // label with "3" appended, which the component call receives as its fallback value.
            Object key = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("PortName", number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit3006, "join");
            Object defaultName = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("کانال ", number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit426), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit3007, "join");
            Object portName = runtime.callComponentMethod(Screen1.Lit8, Screen1.Lit9, LList.list2(key, defaultName), Screen1.Lit3008);
            // Appends the name and then a comma: if Lit172 held "A," and the name is "B", it
            // becomes "A,B,", so every append leaves a trailing comma.
            result = runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit172, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(current, portName, ","), Screen1.Lit3009, "join"));
         }
      } else {
         result = Values.empty;
      }

      return result;
   }
}
