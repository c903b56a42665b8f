// Stand-in for Kawa's gnu.expr.ModuleMethod (not served): a procedure named by its module and a
// selector. numArgs holds the minimum in its low 12 bits and the maximum above them.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  /** The module first matches the call, as Kawa does, then runs it. */
  public Object apply0() throws Throwable {
    CallContext ctx = new CallContext();
    if (module.match0(this, ctx) != 0) {
      throw new IllegalArgumentException("wrong number of arguments (0) for " + this);
    }
    return module.apply0((ModuleMethod) ctx.proc);
  }

  public Object apply1(Object arg1) throws Throwable {
    CallContext ctx = new CallContext();
    if (module.match1(this, arg1, ctx) != 0) {
      throw new IllegalArgumentException("wrong number of arguments (1) for " + this);
    }
    return module.apply1((ModuleMethod) ctx.proc, ctx.value1);
  }

  public Object applyN(Object[] args) throws Throwable {
    // Kawa checks args.length against numArgs before this call, but this stub passes any number of
    // arguments straight on.
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return "#<procedure " + (name != null ? name : module.getClass().getSimpleName() + ":" + selector) + ">";
  }
}
