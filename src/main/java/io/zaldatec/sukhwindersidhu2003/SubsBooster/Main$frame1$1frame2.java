/*
 * Supplies two zero-argument tests that the enclosing loop body combines for the list index held
 * in number. Both tests read the same nested entry of the global list Lit228: first the item at
 * number, then item Lit246 of that entry. Each test returns the logical negation of a check on
 * that item. The installed-package list lives in the outermost frame and is reached through two
 * staticLink hops.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Main$frame1$1frame2 extends ModuleBody
{
  /**
   * Index into the global list, set by the creating frame before either test runs.
   */
  Object number;
  Main$frame1 staticLink;
  /**
   * Arity code 0 means no arguments; selector 1 routes apply0 to testFirst and selector 2 to
   * testSecond.
   */
  final ModuleMethod firstTest = new ModuleMethod(this, 1, null, 0);
  final ModuleMethod secondTest = new ModuleMethod(this, 2, null, 0);

  Object testFirst()
    throws Throwable
  {
    Object index;
    // A Package value marks the variable as unbound, so a runtime error is signalled instead of
    // the value being read.
    if ((number instanceof Package))
    {
      index = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit244), " is not bound in the current context"}), "Unbound Variable");
    }
    else {
      index = number;
    }
    // True when component method Lit243 on Lit242, given the selected item and Lit248, yields
    // false.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callComponentMethod(Main.Lit242, Main.Lit243, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St), index), Main.Lit245, "select list item"), Main.Lit246), Main.Lit247, "select list item")), Main.Lit248)), Main.Lit249, "not");
  }

  Object testSecond()
    throws Throwable
  {
    Object index;
    if ((number instanceof Package))
    {
      index = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit244), " is not bound in the current context"}), "Unbound Variable");
    }
    else {
      index = number;
    }
    Object packageName = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St), index), Main.Lit250, "select list item"), Main.Lit246), Main.Lit251, "select list item");Object installed;
    // The first hop reaches this frame's creator and the second reaches its creator, which owns
    // packages_installed.
    if ((staticLink.staticLink.$packages_installed instanceof Package))
    {
      installed = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit233), " is not bound in the current context"}), "Unbound Variable");
    }
    else {
      installed = staticLink.staticLink.$packages_installed;
    }
    // True only when the selected name is absent from the installed list.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(packageName, installed), Main.Lit252, "is in list?")), Main.Lit253, "not");
  }

  public Object apply0(ModuleMethod paramModuleMethod)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    case 1:
      return testFirst();
    case 2:
      return testSecond();
    }
    return super.apply0(paramModuleMethod);
  }

  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 1:
      paramCallContext.proc = paramModuleMethod;
      // pc 0 records that no arguments were captured, and returning 0 accepts the call for apply0.
      paramCallContext.pc = 0;
      return 0;
    case 2:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    }
    return super.match0(paramModuleMethod, paramCallContext);
  }
}
