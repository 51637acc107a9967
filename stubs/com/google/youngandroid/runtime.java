// Stand-in for the app platform's YAIL runtime: the form's environment of components and
// globals, the list and equality primitives, and calls to the components.
package com.google.youngandroid;

import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class runtime {
   public static final Object $Stthe$Mnnull$Mnvalue$St = null;
   static final Map<Object, Object> environment = new HashMap<>();
   /**
    * An index out of range throws IndexOutOfBoundsException here, while App Inventor's runtime
    * signals its own runtime error.
    */
   public static final Procedure yail$Mnlist$Mnget$Mnitem = args -> ((List<?>) args[0]).get(((Number) args[1]).intValue() - 1);
   public static final Procedure yail$Mnequal$Qu = args -> equal(args[0], args[1]);
   public static final Procedure yail$Mnlist$Mnmember$Qu = args -> ((List<?>) args[1]).stream().anyMatch(item -> equal(args[0], item));

   static boolean equal(Object first, Object second) {
      try {
         return new BigDecimal(String.valueOf(first)).compareTo(new BigDecimal(String.valueOf(second))) == 0;
      } catch (NumberFormatException e) {
         return String.valueOf(first).equals(String.valueOf(second));
      }
   }

   public static void addToCurrentFormEnvironment(Object name, Object object) {
      environment.put(name, object);
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object object) {
      environment.put(name, object);
      return null;
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
      return environment.getOrDefault(name, defaultValue);
   }

   public static String getDisplayRepresentation(Object object) {
      return String.valueOf(object);
   }

   public static Object signalRuntimeError(String message, String errorType) {
      throw new RuntimeException(errorType + ": " + message);
   }

   /**
    * argTypes and name are ignored and arguments pass uncoerced, unlike App Inventor's runtime,
    * which coerces each argument to its declared type.
    */
   public static Object callYailPrimitive(Procedure primitive, LList args, LList argTypes, String name) throws Throwable {
      return primitive.applyN(args.toArray());
   }

   public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList argTypes) throws Throwable {
      Object component = environment.get(componentName);
      for (Method method : component.getClass().getMethods()) {
         if (method.getName().equals(methodName) && method.getParameterCount() == args.size()) {
            return method.invoke(component, args.toArray());
         }
      }
      throw new NoSuchMethodException(componentName + "." + methodName);
   }

   public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
      return callComponentMethod(componentName, property, new LList("text".equals(type) ? getDisplayRepresentation(value) : value), null);
   }
}
