// Stand-in for Kawa's gnu.expr.ModuleBody (not served with these members): the base of compiled
// modules and closure frames, which dispatch their procedures by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** No procedure of this module takes no arguments under that selector. */
  public Object apply0(ModuleMethod method) throws Throwable {
    // Kawa's ModuleBody hands apply0 and apply1 on to applyN, but this stub throws at once
    // instead.
    throw new IllegalArgumentException("wrong number of arguments (0) for " + method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw new IllegalArgumentException("wrong number of arguments (1) for " + method);
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") for " + method);
  }

  /** Returns 0 when the call is accepted; a negative value rejects it. */
  public int match0(ModuleMethod method, CallContext ctx) {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return -1;
  }
}
