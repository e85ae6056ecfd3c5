// Stand-in for Kawa's gnu.kawa.reflect.Invoke: calls Java constructors and methods by name and
// number of arguments, converting numbers to the parameters' types and anything to a String one.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
  /** (make class-name arg ...): a new instance of the named class. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      return call(type.getConstructors(), type.getName(), null, Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** Calls the target's public method of that name that takes that many arguments. */
  public static Object invoke(Object target, String name, Object... args) throws Throwable {
    return call(target.getClass().getMethods(), name, target, args);
  }

  private static Object call(Executable[] candidates, String name, Object target, Object[] args) throws Throwable {
    for (Executable candidate : candidates) {
      if (candidate.getName().equals(name) && candidate.getParameterCount() == args.length) {
        Class<?>[] types = candidate.getParameterTypes();
        Object[] values = args.clone();
        for (int i = 0; i < values.length; i++) {
          values[i] = types[i] == int.class ? (Object) ((Number) values[i]).intValue()
              : types[i] == float.class ? (Object) ((Number) values[i]).floatValue()
              : types[i] == String.class && values[i] != null ? values[i].toString() : values[i];
        }
        try {
          return candidate instanceof Method ? ((Method) candidate).invoke(target, values)
              : ((Constructor<?>) candidate).newInstance(values);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(name + " taking " + args.length + " arguments");
  }
}
