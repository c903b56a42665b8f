/*
 * Turns a list item into a component call and then sets a property on the result. The frame keeps
 * the check state; selector 7 sends one-argument calls to applyStatus.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Main$frame6 extends ModuleBody {
  /**
   * Set by the code that creates the frame, before applyStatus runs; a Package value here raises
   * an Unbound Variable error that names Lit1296.
   */
  Object $isChecked;

  // Calls the component method with "#1" joined to the selected item, then sets
  // a property of the result to the negated check state.
  Object applyStatus(Object $number) throws Throwable {
        // Example: if the item at $number in the Lit283 global list is "abc", the component method
        // gets "#1abc", and with $isChecked true the property is set to false. The index and the
        // check state are both tested for the unbound marker each time.
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Main.Lit285, Main.Lit291, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("#1", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit283, runtime.$Stthe$Mnnull$Mnvalue$St), ($number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit244), " is not bound in the current context"}), "Unbound Variable") : $number)), Main.Lit1395, "select list item")), Main.Lit1396, "join")), Main.Lit1397), Main.Lit294, Main.Lit57, runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(($isChecked instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit1296), " is not bound in the current context"}), "Unbound Variable") : $isChecked)), Main.Lit1398, "not"), Main.Lit58);

  }

  @Override
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    switch (proc.selector) {
      case 7:
           return applyStatus(arg1);

      default:
        return super.apply1(proc, arg1);
    }
  }

  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 7:
           ctx.value1 = arg1;
           ctx.proc = proc;
           ctx.pc = 1;
           return 0;

      default:
        return super.match1(proc, arg1, ctx);
    }
  }

  /**
   * Arity 4097 means exactly one argument, the index that is passed on to applyStatus.
   */
  final ModuleMethod lambda$Fn450 = new ModuleMethod(this, 7, null, 4097);
}
