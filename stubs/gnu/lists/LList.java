// Stand-in for Kawa's gnu.lists.LList (not served with list1..list3): a fixed list of arguments
// or argument types.
package gnu.lists;

import java.util.AbstractList;

public class LList extends AbstractList<Object> {
  private final Object[] items;

  protected LList(Object... items) {
    this.items = items;
  }

  public static LList list1(Object a) {
    // Kawa builds these lists as chains of Pair, but this stub wraps one array.
    return new LList(a);
  }

  public static LList list2(Object a, Object b) {
    return new LList(a, b);
  }

  public static LList list3(Object a, Object b, Object c) {
    return new LList(a, b, c);
  }

  @Override
  public Object get(int index) {
    return items[index];
  }

  @Override
  public int size() {
    return items.length;
  }
}
