/*
 * Keeps two growing strings, five and sixteen, and appends random segments of the global text
 * Lit161 to them. apply1 reaches the two one-argument methods by selectors 15 and 16. Each method
 * reads its field, checks that it is bound, and stores back the old value joined with a fresh
 * segment. Repeated calls lengthen the string by one segment each time. A field holding a Package
 * counts as unbound and raises a runtime error instead.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Main$frame10 extends ModuleBody
{
  Object $five;
  Object $sixteen;
  /**
   * Both take exactly one argument (arity code 4097); selector 15 appends to five and selector 16
   * appends to sixteen.
   */
  final ModuleMethod lambda$Fn955 = new ModuleMethod(this, 15, null, 4097);
  final ModuleMethod lambda$Fn956 = new ModuleMethod(this, 16, null, 4097);

  void appendToFive(Object paramObject1)
    throws Throwable
  {
    Object five;
    if (($five instanceof Package))
    {
      five = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit2669), " is not bound in the current context"}), "Unbound Variable");
    }
    else {
      five = $five;
    }
    // The segment start is a random integer between Lit22 and the current length of Lit161, and
    // the segment is Lit22 characters long. For example, with a text of length 8, the start is
    // drawn from Lit22 up to 8, and the chosen segment is joined onto the end of five.
    $five = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(five, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Main.Lit22, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St)), Main.Lit2807, "length")), Main.Lit2808, "random integer"), Main.Lit22), Main.Lit2809, "segment")), Main.Lit2810, "join");
  }

  void appendToSixteen(Object paramObject1)
    throws Throwable
  {
    Object sixteen;
    if (($sixteen instanceof Package))
    {
      sixteen = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit2674), " is not bound in the current context"}), "Unbound Variable");
    }
    else {
      sixteen = $sixteen;
    }
    // Same derivation as for five, but the result is written into sixteen.
    $sixteen = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(sixteen, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Main.Lit22, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St)), Main.Lit2811, "length")), Main.Lit2812, "random integer"), Main.Lit22), Main.Lit2813, "segment")), Main.Lit2814, "join");
  }

  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    case 15:
      appendToFive(paramObject);
      // The update happens by side effect on the field, so the procedure yields no value.
      return Values.empty;
    case 16:
      appendToSixteen(paramObject);
      return Values.empty;
    }
    return super.apply1(paramModuleMethod, paramObject);
  }

  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 15:
      // Captures the single argument in value1, with pc 1, for the following apply1 call.
      paramCallContext.value1 = paramObject;paramCallContext.proc = paramModuleMethod;paramCallContext.pc = 1;return 0;
    case 16:
      paramCallContext.value1 = paramObject;paramCallContext.proc = paramModuleMethod;paramCallContext.pc = 1;return 0;
    }
    return super.match1(paramModuleMethod, paramObject, paramCallContext);
  }
}
