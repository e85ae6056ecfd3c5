// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: object:name, the object's method of that
// name, bound to the object.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          return Invoke.invoke(args[0], args[1].toString(), methodArgs);
        }
      };
    }
  };
}
