/*
 * Tests a captured collection of product identifiers for three fixed plan names, "month",
 * "quarter" and "year". Each of the three zero-argument predicates is bound to a selector from 12
 * to 14. Each one reads $productIds again through the runtime's list-membership primitive, so they
 * see the same value only if nothing changes it between calls.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Main$frame9 extends ModuleBody {
  /**
   * Must be bound before any predicate runs; a Package value raises an Unbound Variable error that
   * names Lit2790.
   */
  Object $productIds;

  Object isMonth() throws Throwable {
        // The result is whatever the membership primitive returns for "month"; an empty collection
        // contains none of the three names.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2("month", ($productIds instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit2790), " is not bound in the current context"}), "Unbound Variable") : $productIds)), Main.Lit2791, "is in list?");

  }

  Object isQuarter() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2("quarter", ($productIds instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit2790), " is not bound in the current context"}), "Unbound Variable") : $productIds)), Main.Lit2792, "is in list?");

  }

  Object isYear() throws Throwable {
        // The three predicates differ only in the searched string and the literal passed for error
        // reports. A new plan name needs its own method, selector case in both dispatchers, and
        // ModuleMethod field.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2("year", ($productIds instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit2790), " is not bound in the current context"}), "Unbound Variable") : $productIds)), Main.Lit2793, "is in list?");

  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 12:
           return isMonth();

      case 13:
           return isQuarter();

      case 14:
           return isYear();

      default:
        return super.apply0(proc);
    }
  }

  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    // Each selector here takes no arguments; unknown selectors are passed to the superclass, which
    // handles procedures of other frames.
    switch (proc.selector) {
      case 12:
           ctx.proc = proc;
           ctx.pc = 0;
           return 0;

      case 13:
           ctx.proc = proc;
           ctx.pc = 0;
           return 0;

      case 14:
           ctx.proc = proc;
           ctx.pc = 0;
           return 0;

      default:
        return super.match0(proc, ctx);
    }
  }

  /**
   * Arity 0 for all three fields matches the match0 cases; the selector numbers must stay in line
   * with both switch statements.
   */
  final ModuleMethod lambda$Fn952 = new ModuleMethod(this, 12, null, 0);

  final ModuleMethod lambda$Fn953 = new ModuleMethod(this, 13, null, 0);

  final ModuleMethod lambda$Fn954 = new ModuleMethod(this, 14, null, 0);
}
