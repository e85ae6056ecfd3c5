// Stand-in for Kawa's gnu.mapping.SimpleSymbol: a symbol that is interned, so that one name gives
// one object.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The interned symbol of this name: the first of that name to be resolved. */
  public Object readResolve() {
    return interned.computeIfAbsent(name, key -> this);
  }
}
