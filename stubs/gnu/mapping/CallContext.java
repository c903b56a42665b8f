// Stand-in for Kawa's gnu.mapping.CallContext (not served): what a match call records for the
// apply that follows it.
package gnu.mapping;

public class CallContext {
  public Object proc;
  public int pc;
  public Object value1;
}
