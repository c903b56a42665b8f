/*
 * Builds two strings by repeatedly appending random pieces of the Lit161 global string. Each call
 * adds one piece, so a loop that calls a method n times adds n pieces. The two methods read the
 * same global source but write to separate fields, and they ignore the loop argument i. Both
 * fields must be bound by the creating code before the first call.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Main$frame8 extends ModuleBody {
  /**
   * Running result; each appendSegmentToFive call reads it and replaces it with a longer string.
   */
  Object $five;
  Object $sixteen;

  // Appends a segment starting at a random position of the global string to $five.
  void appendSegmentToFive(Object i) throws Throwable {
        // The start is a random integer between Lit22 and the global string's current length, and
        // Lit22 also serves as the piece length. The global is read twice per call, so later
        // changes to it affect later pieces.
        $five = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(($five instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit2669), " is not bound in the current context"}), "Unbound Variable") : $five), runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Main.Lit22, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St)), Main.Lit2670, "length")), Main.Lit2671, "random integer"), Main.Lit22), Main.Lit2672, "segment")), Main.Lit2673, "join");

  }

  // Appends a segment starting at a random position of the global string to $sixteen.
  void appendSegmentToSixteen(Object i) throws Throwable {
        // Same as appendSegmentToFive except that it reads and writes $sixteen, so a change to one
        // method's sampling must be copied to the other to keep them alike.
        $sixteen = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(($sixteen instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ", runtime.getDisplayRepresentation(Main.Lit2674), " is not bound in the current context"}), "Unbound Variable") : $sixteen), runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Main.Lit22, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St)), Main.Lit2675, "length")), Main.Lit2676, "random integer"), Main.Lit22), Main.Lit2677, "segment")), Main.Lit2678, "join");

  }

  @Override
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    switch (proc.selector) {
      case 10:
           appendSegmentToFive(arg1);
           // The methods are void, so the dispatcher returns Values.empty and the caller receives
           // no value.
           return Values.empty;

      case 11:
           appendSegmentToSixteen(arg1);
           return Values.empty;

      default:
        return super.apply1(proc, arg1);
    }
  }

  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 10:
           ctx.value1 = arg1;
           ctx.proc = proc;
           ctx.pc = 1;
           return 0;

      case 11:
           ctx.value1 = arg1;
           ctx.proc = proc;
           ctx.pc = 1;
           return 0;

      default:
        return super.match1(proc, arg1, ctx);
    }
  }

  /**
   * Arity 4097 means exactly one argument, the loop value that both methods receive and ignore.
   */
  final ModuleMethod lambda$Fn937 = new ModuleMethod(this, 10, null, 4097);

  final ModuleMethod lambda$Fn938 = new ModuleMethod(this, 11, null, 4097);
}
