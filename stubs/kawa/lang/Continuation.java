// Stand-in for Kawa's kawa.lang.Continuation (not served): an escape-only continuation, made for
// one loop; apply1 leaves the code that run was given.
package kawa.lang;

public class Continuation {
  private static final class Exit extends RuntimeException {
    final Continuation target;
    final Object value;

    Exit(Continuation target, Object value) {
      super(null, null, false, false);
      this.target = target;
      this.value = value;
    }
  }

  /** Leaves the code this continuation was made for; it never returns. */
  public Object apply1(Object value) {
    throw new Exit(this, value);
  }

  public interface Body {
    Object call() throws Throwable;
  }

  /** Runs body; an apply1 on this continuation inside it ends body with the value given. */
  public Object run(Body body) throws Throwable {
    try {
      return body.call();
    } catch (Exit exit) {
      if (exit.target != this) {
        throw exit;
      }
      return exit.value;
    }
  }
}
