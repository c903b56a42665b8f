package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lang.Continuation;
import kawa.lib.strings;

/**
 * Loop scope. It holds the break continuation and links to the frame that keeps found and
 * packages_installed.
 */
public class Main$frame1 extends ModuleBody
{
  Continuation $Styail$Mnbreak$St;
  Main$frame0 staticLink;
  /**
   * Selector 3 takes exactly one argument and is the loop body called once per item.
   */
  final ModuleMethod lambda$Fn74 = new ModuleMethod(this, 3, null, 4097);

  /**
   * Loop body for one item. When both tests pass, it copies data from the selected entry, sets
   * found and leaves the loop. Otherwise it returns no value and the loop goes on.
   */
  Object lambda75(Object paramObject)
    throws Throwable
  {
    Object localObject1 = paramObject;
    // Each call gets a fresh frame, so the two tests see this call's item and not an earlier one.
    Main$frame1$1frame2 localFrame2 = new Main$frame1$1frame2();localFrame2.staticLink = this;localFrame2.number = localObject1;
    Object[] tmp9_7 = new Object[2];Object[] tmp10_9 = tmp9_7;tmp10_9[0] = localFrame2.firstTest;Object[] tmp19_10 = tmp10_9;tmp19_10[1] = localFrame2.secondTest;Object[] arrayOfObject = tmp19_10;
    // The tests run in order and stop at the first false result, so testSecond runs only after
    // testFirst has passed.
    if (runtime.processAndDelayed$V(arrayOfObject) != Boolean.FALSE)
    {
      SimpleSymbol localSimpleSymbol1 = Main.Lit254;
      SimpleSymbol localSimpleSymbol2 = Main.Lit255;
      ModuleMethod localModuleMethod1 = runtime.yail$Mnlist$Mnget$Mnitem;
      ModuleMethod localModuleMethod2 = runtime.yail$Mnlist$Mnget$Mnitem;
      Object localObject3 = runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object localObject4;
      if ((localFrame2.number instanceof Package))
      {
        Object[] tmp142_141 = new Object[3];((Object[])tmp142_141)[0] = "The variable ";Object[] tmp144_142 = tmp142_141;tmp144_142[1] = runtime.getDisplayRepresentation(Main.Lit244);Object[] tmp149_144 = tmp144_142;tmp149_144[2] = " is not bound in the current context";Object[] arrayOfObject2 = tmp149_144;
        localObject4 = runtime.signalRuntimeError(strings.stringAppend(arrayOfObject2), "Unbound Variable");
      }
      else {
        localObject4 = localFrame2.number;
      }
      // Sets the component property to the second item of the matched entry.
      runtime.setAndCoerceProperty$Ex(localSimpleSymbol1, localSimpleSymbol2, runtime.callYailPrimitive(localModuleMethod1, LList.list2(runtime.callYailPrimitive(localModuleMethod2, LList.list2(localObject3, localObject4), Main.Lit256, "select list item"), Main.Lit257), Main.Lit258, "select list item"), Main.Lit100);
      SimpleSymbol localSimpleSymbol3 = Main.Lit229;
      ModuleMethod localModuleMethod3 = runtime.yail$Mnlist$Mnget$Mnitem;
      Object localObject5 = runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object localObject6;
      if ((localFrame2.number instanceof Package))
      {
        Object[] tmp223_222 = new Object[3];((Object[])tmp223_222)[0] = "The variable ";Object[] tmp225_223 = tmp223_222;tmp225_223[1] = runtime.getDisplayRepresentation(Main.Lit244);Object[] tmp230_225 = tmp225_223;tmp230_225[2] = " is not bound in the current context";Object[] arrayOfObject3 = tmp230_225;
        localObject6 = runtime.signalRuntimeError(strings.stringAppend(arrayOfObject3), "Unbound Variable");
      }
      else {
        localObject6 = localFrame2.number;
      }
      // Stores the whole matched entry in the Lit229 global for later use.
      runtime.addGlobalVarToCurrentFormEnvironment(localSimpleSymbol3, runtime.callYailPrimitive(localModuleMethod3, LList.list2(localObject5, localObject6), Main.Lit259, "select list item"));
      // found must be set before the break, because the continuation call does not return here.
      staticLink.$found = Boolean.TRUE;
      // leave the enclosing loop once a match is found
      return $Styail$Mnbreak$St.apply1(Boolean.FALSE);
    }
    // No match: return no value so the loop moves on to the next item.
    return Values.empty;
  }

  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    if (paramModuleMethod.selector == 3) {
      return lambda75(paramObject);
    }
    return super.apply1(paramModuleMethod, paramObject);
  }

  /**
   * Selector 3 stores its single argument in value1, and pc 1 records one argument.
   */
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    if (paramModuleMethod.selector == 3)
    {
      paramCallContext.value1 = paramObject;paramCallContext.proc = paramModuleMethod;paramCallContext.pc = 1;return 0;
    }
    return super.match1(paramModuleMethod, paramObject, paramCallContext);
  }
}
