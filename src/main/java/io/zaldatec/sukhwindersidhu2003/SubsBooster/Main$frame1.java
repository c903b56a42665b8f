/*
 * Runs the per-item body of a loop over indices of the global list Lit228, with an escape
 * continuation that stops the loop. Each call builds a fresh inner frame holding the index and
 * evaluates its two tests. On a match, it copies data out of that list entry, sets the outer
 * frame's found flag and escapes through the continuation.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lang.Continuation;
import kawa.lib.strings;

public class Main$frame1 extends ModuleBody
{
  /**
   * Escape continuation for the enclosing loop; it must be set before bindListItem runs.
   */
  Continuation $Styail$Mnbreak$St;
  Main$frame0 staticLink;
  /**
   * Arity code 4097 packs a minimum and a maximum of one argument; selector 3 dispatches to
   * bindListItem.
   */
  final ModuleMethod lambda$Fn74 = new ModuleMethod(this, 3, null, 4097);

  Object bindListItem(Object paramObject)
    throws Throwable
  {
    // A new frame per call, so both test thunks see this call's index.
    Main$frame1$1frame2 frame2 = new Main$frame1$1frame2();frame2.staticLink = this;frame2.number = paramObject;
    // The tests run in order as a short-circuit and, so the membership test runs only when the
    // first test passes.
    if (runtime.processAndDelayed$V(new Object[] {frame2.firstTest, frame2.secondTest}) != Boolean.FALSE)
    {
      Object index;
      if ((frame2.number instanceof Package))
      {
        index = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit244), " is not bound in the current context"}), "Unbound Variable");
      }
      else {
        index = frame2.number;
      }
      // Writes sub-item Lit257 of the matched entry into property Lit255 of component Lit254,
      // coerced by Lit100.
      runtime.setAndCoerceProperty$Ex(Main.Lit254, Main.Lit255, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St), index), Main.Lit256, "select list item"), Main.Lit257), Main.Lit258, "select list item"), Main.Lit100);
      Object entryIndex;
      if ((frame2.number instanceof Package))
      {
        entryIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit244), " is not bound in the current context"}), "Unbound Variable");
      }
      else {
        entryIndex = frame2.number;
      }
      // Stores the whole matched entry under global Lit229.
      runtime.addGlobalVarToCurrentFormEnvironment(Main.Lit229, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St), entryIndex), Main.Lit259, "select list item"));
      staticLink.$found = Boolean.TRUE;
      // leave the enclosing loop once a match is found
      return $Styail$Mnbreak$St.apply1(Boolean.FALSE);
    }
    // No match, so no value is returned and the loop goes on to the next index.
    return Values.empty;
  }

  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    if (paramModuleMethod.selector == 3) {
      return bindListItem(paramObject);
    }
    return super.apply1(paramModuleMethod, paramObject);
  }

  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    if (paramModuleMethod.selector == 3)
    {
      // pc 1, with value1 holding the index, tells apply1 that one argument was captured.
      paramCallContext.value1 = paramObject;paramCallContext.proc = paramModuleMethod;paramCallContext.pc = 1;return 0;
    }
    return super.match1(paramModuleMethod, paramObject, paramCallContext);
  }
}
