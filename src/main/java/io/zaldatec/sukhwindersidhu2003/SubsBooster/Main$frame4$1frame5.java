package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

/**
 * Scope for one loop item: $number is the index being tested, and staticLink.staticLink reaches
 * packages_installed.
 */
public class Main$frame4$1frame5 extends ModuleBody
{
  Object $number;
  Main$frame4 staticLink;
  /**
   * Selectors 4 and 5 must match the cases in apply0 and match0. Both take no arguments.
   */
  final ModuleMethod lambda$Fn80 = new ModuleMethod(this, 4, null, 0);
  final ModuleMethod lambda$Fn81 = new ModuleMethod(this, 5, null, 0);

  /**
   * True when the component method, given the second item of the entry that $number selects from
   * the Lit228 list, returns false.
   */
  Object testFirst()
    throws Throwable
  {
    ModuleMethod localModuleMethod1 = runtime.yail$Mnnot;
    SimpleSymbol localSimpleSymbol1 = Main.Lit242;
    SimpleSymbol localSimpleSymbol2 = Main.Lit243;
    ModuleMethod localModuleMethod2 = runtime.yail$Mnlist$Mnget$Mnitem;
    ModuleMethod localModuleMethod3 = runtime.yail$Mnlist$Mnget$Mnitem;
    Object localObject1 = runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object localObject2;
    // A Package value marks $number as unbound, and reading it raises a runtime error.
    if (($number instanceof Package))
    {
      Object[] tmp66_63 = new Object[3];((Object[])tmp66_63)[0] = "The variable ";Object[] tmp68_66 = tmp66_63;tmp68_66[1] = runtime.getDisplayRepresentation(Main.Lit244);Object[] tmp73_68 = tmp68_66;tmp73_68[2] = " is not bound in the current context";Object[] arrayOfObject = tmp73_68;
      localObject2 = runtime.signalRuntimeError(strings.stringAppend(arrayOfObject), "Unbound Variable");
    }
    else {
      localObject2 = $number;
    }
    return runtime.callYailPrimitive(localModuleMethod1, LList.list1(runtime.callComponentMethod(localSimpleSymbol1, localSimpleSymbol2, LList.list1(runtime.callYailPrimitive(localModuleMethod2, LList.list2(runtime.callYailPrimitive(localModuleMethod3, LList.list2(localObject1, localObject2), Main.Lit264, "select list item"), Main.Lit246), Main.Lit265, "select list item")), Main.Lit266)), Main.Lit267, "not");
  }

  /**
   * True only when the second item of the selected entry is absent from packages_installed.
   */
  Object testSecond()
    throws Throwable
  {
    ModuleMethod localModuleMethod1 = runtime.yail$Mnnot;
    ModuleMethod localModuleMethod2 = runtime.yail$Mnlist$Mnmember$Qu;
    ModuleMethod localModuleMethod3 = runtime.yail$Mnlist$Mnget$Mnitem;
    ModuleMethod localModuleMethod4 = runtime.yail$Mnlist$Mnget$Mnitem;
    Object localObject1 = runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object localObject2;
    if (($number instanceof Package))
    {
      Object[] tmp60_57 = new Object[3];((Object[])tmp60_57)[0] = "The variable ";Object[] tmp62_60 = tmp60_57;tmp62_60[1] = runtime.getDisplayRepresentation(Main.Lit244);Object[] tmp67_62 = tmp62_60;tmp67_62[2] = " is not bound in the current context";Object[] arrayOfObject = tmp67_62;
      localObject2 = runtime.signalRuntimeError(strings.stringAppend(arrayOfObject), "Unbound Variable");
    }
    else {
      localObject2 = $number;
    }
    Object localObject3 = runtime.callYailPrimitive(localModuleMethod3, LList.list2(runtime.callYailPrimitive(localModuleMethod4, LList.list2(localObject1, localObject2), Main.Lit268, "select list item"), Main.Lit246), Main.Lit269, "select list item");Object localObject4;
    // packages_installed lives two frames up and must be bound before this test runs.
    if ((staticLink.staticLink.$packages_installed instanceof Package))
    {
      Object[] tmp112_109 = new Object[3];((Object[])tmp112_109)[0] = "The variable ";Object[] tmp114_112 = tmp112_109;tmp114_112[1] = runtime.getDisplayRepresentation(Main.Lit233);Object[] tmp119_114 = tmp114_112;tmp119_114[2] = " is not bound in the current context";Object[] arrayOfObject1 = tmp119_114;
      localObject4 = runtime.signalRuntimeError(strings.stringAppend(arrayOfObject1), "Unbound Variable");
    }
    else {
      localObject4 = staticLink.staticLink.$packages_installed;
    }
    return runtime.callYailPrimitive(localModuleMethod1, LList.list1(runtime.callYailPrimitive(localModuleMethod2, LList.list2(localObject3, localObject4), Main.Lit270, "is in list?")), Main.Lit271, "not");
  }

  /**
   * Selector 4 runs testFirst and selector 5 runs testSecond. Other selectors go to the
   * superclass.
   */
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

  /**
   * No arguments are stored, so pc is 0 for both selectors.
   */
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 4:
      paramCallContext.proc = paramModuleMethod;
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
