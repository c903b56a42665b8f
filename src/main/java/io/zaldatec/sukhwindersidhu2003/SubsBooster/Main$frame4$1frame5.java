/*
 * Provides two argument-free tests for the index stored in $number, which a loop body in the
 * enclosing frame combines. Each test selects the same nested entry of global list Lit228: the
 * item at $number, then its item Lit246. The first test negates a component method result, and the
 * second negates membership in the installed-package list. That list is held two staticLink levels
 * up.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Main$frame4$1frame5 extends ModuleBody
{
  /**
   * Index into the global list, assigned by the creating frame before the tests are invoked.
   */
  Object $number;
  Main$frame4 staticLink;
  /**
   * Arity code 0 means no arguments; selector 4 reaches testFirst and selector 5 reaches
   * testSecond through apply0.
   */
  final ModuleMethod lambda$Fn80 = new ModuleMethod(this, 4, null, 0);
  final ModuleMethod lambda$Fn81 = new ModuleMethod(this, 5, null, 0);

  Object testFirst()
    throws Throwable
  {
    Object index;
    // A Package in $number means the variable is unbound, which raises the Unbound Variable error
    // instead of returning an index.
    if (($number instanceof Package))
    {
      index = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit244), " is not bound in the current context"}), "Unbound Variable");
    }
    else {
      index = $number;
    }
    // Returns true when component method Lit243 on Lit242, applied to the selected item and
    // Lit266, returns false.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callComponentMethod(Main.Lit242, Main.Lit243, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St), index), Main.Lit264, "select list item"), Main.Lit246), Main.Lit265, "select list item")), Main.Lit266)), Main.Lit267, "not");
  }

  Object testSecond()
    throws Throwable
  {
    Object index;
    if (($number instanceof Package))
    {
      index = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit244), " is not bound in the current context"}), "Unbound Variable");
    }
    else {
      index = $number;
    }
    Object packageName = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St), index), Main.Lit268, "select list item"), Main.Lit246), Main.Lit269, "select list item");Object installed;
    // staticLink leads to the creating frame and its staticLink to the frame owning
    // packages_installed.
    if ((staticLink.staticLink.$packages_installed instanceof Package))
    {
      installed = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit233), " is not bound in the current context"}), "Unbound Variable");
    }
    else {
      installed = staticLink.staticLink.$packages_installed;
    }
    // True only if the selected name does not occur in the installed list.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(packageName, installed), Main.Lit270, "is in list?")), Main.Lit271, "not");
  }

  public Object apply0(ModuleMethod paramModuleMethod)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    case 4:
      return testFirst();
    case 5:
      return testSecond();
    }
    return super.apply0(paramModuleMethod);
  }

  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 4:
      paramCallContext.proc = paramModuleMethod;
      // pc 0 means no captured arguments, and returning 0 accepts the match so apply0 can run.
      paramCallContext.pc = 0;
      return 0;
    case 5:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    }
    return super.match0(paramModuleMethod, paramCallContext);
  }
}
