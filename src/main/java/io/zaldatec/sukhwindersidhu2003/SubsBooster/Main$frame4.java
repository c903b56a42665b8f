/*
 * Runs one pass of a list search. For a given index it tests two conditions held by a nested
 * frame. If both pass, it copies the chosen element into a component property and a global, sets
 * the enclosing frame's found flag, and leaves the loop through a stored continuation. Selector 6
 * connects lambda$Fn79 to bindListItem through match1 and apply1.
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

public class Main$frame4 extends ModuleBody {
  /**
   * This escape continuation must be assigned before bindListItem runs, because the success path
   * invokes it.
   */
  Continuation $Styail$Mnbreak$St;
  Main$frame3 staticLink;

  // When both conditions hold: sets the component property from the selected item,
  // stores the item globally, marks it as found and breaks out of the loop.
  Object bindListItem(Object $number) throws Throwable {
        // Each call builds a new frame that holds the index, so the two condition lambdas can read
        // it and reach this frame through staticLink.
        Main$frame4$1frame5 frame5 = new Main$frame4$1frame5();
        frame5.staticLink = this;
        frame5.$number = $number;
        // The condition lambdas run in order and the result is false once one fails; any result
        // other than Boolean.FALSE counts as success.
        if (runtime.processAndDelayed$V(new Object[] {frame5.lambda$Fn80, frame5.lambda$Fn81}) != Boolean.FALSE) {
          // This is a two-level lookup: take the item at $number from the Lit228 global list, then
          // take item Lit257 of that item. A Package value in $number is treated as unbound and
          // raises an Unbound Variable error.
          runtime.setAndCoerceProperty$Ex(Main.Lit254, Main.Lit255, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St), (frame5.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit244), " is not bound in the current context"}), "Unbound Variable") : frame5.$number)), Main.Lit272, "select list item"), Main.Lit257), Main.Lit273, "select list item"), Main.Lit100);
          runtime.addGlobalVarToCurrentFormEnvironment(Main.Lit229, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit228, runtime.$Stthe$Mnnull$Mnvalue$St), (frame5.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit244), " is not bound in the current context"}), "Unbound Variable") : frame5.$number)), Main.Lit274, "select list item"));
          // The flag is set before the break because the continuation call does not come back
          // here.
          this.staticLink.$found = Boolean.TRUE;
          return $Styail$Mnbreak$St.apply1(Boolean.FALSE);

        } else {
           return Values.empty;
        }

  }

  @Override
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    switch (proc.selector) {
      case 6:
           return bindListItem(arg1);

      default:
        return super.apply1(proc, arg1);
    }
  }

  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 6:
           ctx.value1 = arg1;
           ctx.proc = proc;
           ctx.pc = 1;
           return 0;

      default:
        return super.match1(proc, arg1, ctx);
    }
  }

  /**
   * Arity code 4097 packs a maximum and a minimum of one argument, which matches the
   * single-argument case in match1.
   */
  final ModuleMethod lambda$Fn79 = new ModuleMethod(this, 6, null, 4097);
}
