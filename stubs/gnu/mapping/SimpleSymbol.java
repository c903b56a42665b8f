// Stand-in for Kawa's gnu.mapping.SimpleSymbol (not served): an interned name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Kawa's SimpleSymbol extends Symbol; this stub extends only Object.
 */
public final class SimpleSymbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();
  private final String name;

  private SimpleSymbol(String name) {
    this.name = name;
  }

  public static SimpleSymbol valueOf(String name) {
    return TABLE.computeIfAbsent(name, SimpleSymbol::new);
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
