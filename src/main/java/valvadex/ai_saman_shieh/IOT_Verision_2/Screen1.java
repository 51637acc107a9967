/*
 * Builds the screen's form environment and keeps the list picker in step with the port globals.
 * $define must run first, because it registers TinyDB1, ListPicker1 and Image1 and seeds the
 * globals. Among them is an eight-entry g$Ports list, and its length sets how many ports both
 * loops visit. Initialize, and the procedure stored under p$UpdatePortList, rebuild g$PortNames
 * one port at a time through Screen1$frame0.filterPort and then copy it into ListPicker1's
 * elements. After a pick, each port number goes to a frame1 procedure that sees the picked text
 * through frame0 and can end the loop early through a continuation.
 */
package valvadex.ai_saman_shieh.IOT_Verision_2;

import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import java.io.IOException;

import kawa.lang.Continuation;

/**
 * The screen's list of ports (ListPicker1), the picked port's state (Image1) and the stored values
 * (TinyDB1). Its frames run the blocks of p$UpdatePortList and ListPicker1$AfterPicking.
 */
public class Screen1 extends ModuleBody {
   static final String Lit7 = "Text";
   static final String Lit8 = "TinyDB1";
   static final String Lit9 = "GetValue";
   static final Integer Lit10 = 1;
   static final String Lit14 = "text";
   static final Integer Lit76 = 0;
   static final String Lit85 = "Picture";
   static final String Lit86 = "g$Ports";
   static final String Lit172 = "g$PortNames";
   static final String Lit318 = "g$Port";
   static final String Lit322 = "g$InSet";
   static final String Lit426 = "number";
   static final String Lit615 = "g$ExcludedPorts";
   static final String Lit708 = "p$UpdatePortList";
   static final String Lit1513 = "ListPicker1";
   static final String Lit1514 = "ElementsFromString";
   static final String Lit1520 = "Image1";
   static final String Lit2994 = "item";
   static final LList Lit3003 = LList.list2("list", "number"), Lit3042 = Lit3003;
   static final LList Lit3004 = LList.list2("any", "any"), Lit3043 = Lit3004, Lit3053 = Lit3004, Lit3054 = Lit3004;
   static final LList Lit3005 = LList.list2("any", "list");
   static final LList Lit3006 = LList.list2("text", "text"), Lit3007 = Lit3006, Lit3044 = Lit3006, Lit3045 = Lit3006, Lit3047 = Lit3006, Lit3048 = Lit3006, Lit3049 = Lit3006, Lit3051 = Lit3006;
   static final LList Lit3008 = LList.list2("text", "any"), Lit3046 = Lit3008, Lit3050 = Lit3008, Lit3052 = Lit3008;
   static final LList Lit3009 = LList.list3("text", "text", "text");
   public final ListPicker ListPicker1 = new ListPicker();
   public final Image Image1 = new Image();
   /**
    * Selector 1 is the one apply0 matches, so applying this procedure with no arguments runs
    * p$UpdatePortList; $define stores it as a global under Lit708.
    */
   final ModuleMethod updatePortListMethod = new ModuleMethod(this, 1, Lit708, 0);

   public void $define() throws IOException {
      runtime.addToCurrentFormEnvironment(Lit8, new TinyDB(Lit8));
      runtime.addToCurrentFormEnvironment(Lit1513, this.ListPicker1);
      runtime.addToCurrentFormEnvironment(Lit1520, this.Image1);
      // Eight zeros: ports are numbered 1 to 8 until something replaces this list.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit86, new LList(Lit76, Lit76, Lit76, Lit76, Lit76, Lit76, Lit76, Lit76));
      runtime.addGlobalVarToCurrentFormEnvironment(Lit615, new LList());
      runtime.addGlobalVarToCurrentFormEnvironment(Lit172, "");
      runtime.addGlobalVarToCurrentFormEnvironment(Lit318, Lit76);
      runtime.addGlobalVarToCurrentFormEnvironment(Lit322, Lit76);
      runtime.addGlobalVarToCurrentFormEnvironment(Lit708, this.updatePortListMethod);
   }

   static int portCount() {
      // The global is read again on every call, so a loop picks up a g$Ports list that was
      // replaced while it ran.
      return ((LList) runtime.lookupGlobalVarInCurrentFormEnvironment(Lit86, runtime.$Stthe$Mnnull$Mnvalue$St)).size();
   }

   Object p$UpdatePortList() throws Throwable {
      // Cleared first because each run rebuilds the names from this empty start rather than from
      // the previous run's result.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit172, "");
      // Ports are numbered from 1, so with the seeded list filterPort sees 1 through 8.
      for (int number = 1; number <= portCount(); number++) {
         Screen1$frame0.filterPort(number);
      }
      // The text type makes the runtime pass the display form of g$PortNames, so
      // ElementsFromString receives the string exactly as filterPort built it.
      return runtime.setAndCoerceProperty$Ex(Lit1513, Lit1514, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit172, runtime.$Stthe$Mnnull$Mnvalue$St), Lit14);
   }

   public Object Screen1$Initialize() throws Throwable {
      return this.p$UpdatePortList();
   }

   public Object ListPicker1$AfterPicking() throws Throwable {
      // frame0 carries the picked text for the per-port procedure; frame1 links to it and holds
      // the escape below.
      Screen1$frame0 frame0 = new Screen1$frame0();
      frame0.item = this.ListPicker1.Selection();
      Screen1$frame1 frame1 = new Screen1$frame1();
      frame1.frame0 = frame0;
      // If handlePortMethod applies this continuation, it is thrown, the catch below recognises
      // it, and the value it was applied to becomes this method's result.
      Continuation continuation = new Continuation(new CallContext());
      frame1.breakContinuation = continuation;
      try {
         for (int number = 1; number <= portCount(); number++) {
            frame1.handlePortMethod.apply1(number);
         }
         // Reached only when the loop ran through every port without an early exit.
         return Values.empty;
      } catch (Throwable e) {
         // handleException rethrows any throwable other than this continuation, so errors raised
         // while handling a port still propagate.
         return Continuation.handleException(e, continuation);
      }
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      // Dispatch for no-argument applies of this module's procedures: only selector 1 is handled
      // here, and any other selector falls through to ModuleBody, which throws.
      return method.selector == 1 ? this.p$UpdatePortList() : super.apply0(method);
   }
}
