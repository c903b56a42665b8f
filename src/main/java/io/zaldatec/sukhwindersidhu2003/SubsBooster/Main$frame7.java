/*
 * Provides two zero-argument predicates over a captured error code. Each compares $error with one
 * fixed string using the runtime's equality primitive and returns the boolean result; selectors 8
 * and 9 route apply0 to them.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Main$frame7 extends ModuleBody {
  /**
   * Must be bound before either predicate runs; a Package value is reported as the unbound
   * variable Lit1651.
   */
  Object $error;

  Object isNotPlayable() throws Throwable {
        // True only for exactly VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER; any other code gives false,
        // including VIDEO_NOT_FOUND.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(($error instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit1651), " is not bound in the current context"}), "Unbound Variable") : $error), "VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER"), Main.Lit1652, "=");

  }

  Object isNotFound() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(($error instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit1651), " is not bound in the current context"}), "Unbound Variable") : $error), "VIDEO_NOT_FOUND"), Main.Lit1653, "=");

  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 8:
           return isNotPlayable();

      case 9:
           return isNotFound();

      default:
        return super.apply0(proc);
    }
  }

  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 8:
           ctx.proc = proc;
           ctx.pc = 0;
           return 0;

      case 9:
           ctx.proc = proc;
           ctx.pc = 0;
           return 0;

      default:
        return super.match0(proc, ctx);
    }
  }

  /**
   * Arity 0 ties these procedures to apply0 and match0, not to the one-argument paths.
   */
  final ModuleMethod lambda$Fn563 = new ModuleMethod(this, 8, null, 0);

  final ModuleMethod lambda$Fn564 = new ModuleMethod(this, 9, null, 0);
}
