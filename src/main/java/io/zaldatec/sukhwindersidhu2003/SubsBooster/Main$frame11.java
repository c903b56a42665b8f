/*
 * Maintains two accumulating strings, five and sixteen, that grow by a random segment of the
 * global text Lit161 on each call. apply1 dispatches selectors 17 and 18 to the two methods, and
 * each method takes one argument. Each method first treats a Package value in its field as unbound
 * and signals an error. Otherwise it replaces the field with the old string joined to the new
 * segment, so the order of calls decides the order of segments in the result.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Main$frame11 extends ModuleBody
{
  Object $five;
  Object $sixteen;
  /**
   * Arity code 4097 means exactly one argument; selector 17 targets five and selector 18 targets
   * sixteen.
   */
  final ModuleMethod lambda$Fn959 = new ModuleMethod(this, 17, null, 4097);
  final ModuleMethod lambda$Fn960 = new ModuleMethod(this, 18, null, 4097);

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
    // The start position is a random integer from Lit22 to the length of Lit161, and a segment of
    // Lit22 characters is cut from there. With a 12-character text, for instance, any start from
    // Lit22 through 12 may be drawn before the segment is joined onto five.
    $five = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(five, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Main.Lit22, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St)), Main.Lit2835, "length")), Main.Lit2836, "random integer"), Main.Lit22), Main.Lit2837, "segment")), Main.Lit2838, "join");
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
    // Same segment selection as for five, with the result stored in sixteen.
    $sixteen = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(sixteen, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Main.Lit22, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St)), Main.Lit2839, "length")), Main.Lit2840, "random integer"), Main.Lit22), Main.Lit2841, "segment")), Main.Lit2842, "join");
  }

  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    case 17:
      appendToFive(paramObject);
      // The method works by side effect on the field, so apply1 returns no value.
      return Values.empty;
    case 18:
      appendToSixteen(paramObject);
      return Values.empty;
    }
    return super.apply1(paramModuleMethod, paramObject);
  }

  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 17:
      // pc 1, with the argument in value1, marks a captured single-argument call that apply1
      // completes.
      paramCallContext.value1 = paramObject;paramCallContext.proc = paramModuleMethod;paramCallContext.pc = 1;return 0;
    case 18:
      paramCallContext.value1 = paramObject;paramCallContext.proc = paramModuleMethod;paramCallContext.pc = 1;return 0;
    }
    return super.match1(paramModuleMethod, paramObject, paramCallContext);
  }
}
