// Stand-in for Kawa's gnu.expr.ModuleBody: the compiled body of a module, which carries out the
// ModuleMethods that it makes.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** Carries out the method that the ModuleMethod's selector names. */
  public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

  /** After a module's run: puts the saved consumer back, then rethrows the run's error, if any. */
  public static void runCleanup(CallContext context, Throwable error, Consumer saved) {
    context.consumer = saved;
    if (error instanceof RuntimeException) {
      throw (RuntimeException) error;
    }
    if (error instanceof Error) {
      throw (Error) error;
    }
    if (error != null) {
      throw new RuntimeException(error);
    }
  }
}
