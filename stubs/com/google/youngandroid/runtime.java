// Stand-in for App Inventor's YAIL runtime, com.google.youngandroid.runtime (not served): the
// primitives and component calls that compiled blocks make, with the blocks' argument coercion
// and runtime errors.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.SimpleSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class runtime extends ModuleBody {
  static final runtime $instance = new runtime();
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 1, "yail-not", 4097);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnmember$Qu = new ModuleMethod($instance, 3, "yail-list-member?", 8194);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 4, "yail-equal?", 8194);
  public static final ModuleMethod string$Mnsubstring = new ModuleMethod($instance, 5, "string-substring", 12291);
  public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 6, "random-integer", 8194);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 7, "yail-list-length", 4097);

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return !(Boolean) args[0];
      case 2:
        return listGetItem((List<?>) args[0], ((Number) args[1]).intValue());
      case 3:
        for (Object item : (List<?>) args[1]) {
          if (yailEqual(args[0], item)) {
            return Boolean.TRUE;
          }
        }
        return Boolean.FALSE;
      case 4:
        return yailEqual(args[0], args[1]);
      case 5:
        return substring((String) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
      case 6:
        long low = (long) Math.ceil(Math.min(((Number) args[0]).doubleValue(), ((Number) args[1]).doubleValue()));
        long high = (long) Math.floor(Math.max(((Number) args[0]).doubleValue(), ((Number) args[1]).doubleValue()));
        return ThreadLocalRandom.current().nextLong(low, high + 1);
      case 7:
        return (long) ((List<?>) args[0]).size();
      default:
        return super.applyN(method, args);
    }
  }

  private static Object listGetItem(List<?> list, int index) {
    if (index < 1) {
      throw new YailRuntimeError("Select list item: Attempt to get item number " + index + ", of the list "
          + getDisplayRepresentation(list) + ". The minimum valid item number is 1.", "List index smaller than 1");
    }
    if (index > list.size()) {
      throw new YailRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length "
          + list.size() + ": " + getDisplayRepresentation(list), "Select list item: List index too large");
    }
    return list.get(index - 1);
  }

  private static String substring(String text, int start, int length) {
    if (start < 1 || length < 0 || start - 1 + length > text.length()) {
      throw new YailRuntimeError("Segment: Start (" + start + ") + length (" + length
          + ") - 1 exceeds text length (" + text.length() + ").", "Invalid text operation");
    }
    return text.substring(start - 1, start - 1 + length);
  }

  /** Numbers and texts that read as numbers compare by value, anything else by its text. */
  private static boolean yailEqual(Object a, Object b) {
    if (a == null || b == null) {
      return a == b;
    }
    Number x = asNumber(a);
    Number y = asNumber(b);
    if (x != null && y != null) {
      return x.doubleValue() == y.doubleValue();
    }
    return a.equals(b) || getDisplayRepresentation(a).equals(getDisplayRepresentation(b));
  }

  private static Number asNumber(Object value) {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (value instanceof String) {
      try {
        double number = Double.parseDouble(((String) value).trim());
        return number == Math.rint(number) && !((String) value).contains(".") ? (Number) (long) number : (Number) number;
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  public static String getDisplayRepresentation(Object value) {
    if (value == null) {
      return "*nothing*";
    }
    if (value instanceof List) {
      StringBuilder text = new StringBuilder("(");
      for (Object item : (List<?>) value) {
        text.append(text.length() > 1 ? " " : "").append(getDisplayRepresentation(item));
      }
      return text.append(')').toString();
    }
    if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
      return String.valueOf(((Double) value).longValue());
    }
    return value.toString();
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** The value as the type named, or null when it can't be one. */
  private static Object coerceToType(Object value, String type) {
    switch (type) {
      case "any":
        return value;
      case "text":
        return value instanceof String ? value : value == null ? null : getDisplayRepresentation(value);
      case "number":
        return asNumber(value);
      case "boolean":
        return value instanceof Boolean ? value : null;
      case "list":
        return value instanceof YailList ? value : value instanceof List ? YailList.makeList((List<?>) value) : null;
      default:
        return value != null && value.getClass().getSimpleName().equals(type) ? value : null;
    }
  }

  private static Object[] coerceArgs(Object name, Object args, Object types) {
    List<?> values = (List<?>) args;
    Object[] coerced = new Object[values.size()];
    for (int i = 0; i < coerced.length; i++) {
      String type = String.valueOf(((List<?>) types).get(i));
      coerced[i] = coerceToType(values.get(i), type);
      if (coerced[i] == null) {
        throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: "
            + getDisplayRepresentation(values), "Bad arguments to " + name);
      }
    }
    return coerced;
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return ((ModuleMethod) primitive).applyN(coerceArgs(name, args, types));
  }

  private static Component lookupComponent(Object name) {
    Component component = Form.getActiveForm().lookupComponent(String.valueOf(name));
    if (component == null) {
      throw new YailRuntimeError("Component does not exist: " + name, "Runtime Error");
    }
    return component;
  }

  /** Converts a value to a Java parameter type, or returns null when it can't. */
  private static Object toParameter(Object value, Class<?> type) {
    if (type == String.class) {
      return coerceToType(value, "text");
    }
    if (type == boolean.class || type == Boolean.class) {
      return value instanceof String && ("true".equals(value) || "false".equals(value)) ? Boolean.valueOf((String) value) : coerceToType(value, "boolean");
    }
    if (type == YailList.class) {
      return coerceToType(value, "list");
    }
    if (type.isPrimitive()) {
      Number number = asNumber(value);
      if (number == null) {
        return null;
      }
      return type == int.class ? (Object) number.intValue() : type == long.class ? (Object) number.longValue() : (Object) number.doubleValue();
    }
    return type.isInstance(value) ? value : null;
  }

  /** Calls the component's public method of that name and number of arguments. */
  private static Object invoke(Component component, String name, Object[] args) {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Object[] parameters = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          parameters[i] = args[i] == null ? null : toParameter(args[i], method.getParameterTypes()[i]);
          if (parameters[i] == null && args[i] != null) {
            throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: "
                + getDisplayRepresentation(java.util.Arrays.asList(args)), "Bad arguments to " + name);
          }
        }
        try {
          return method.invoke(component, parameters);
        } catch (InvocationTargetException e) {
          if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
          }
          throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new YailRuntimeError(component.getClass().getSimpleName() + " has no block " + name
        + " taking " + args.length + " arguments", "Runtime Error");
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
    return invoke(lookupComponent(componentName), String.valueOf(methodName), coerceArgs(methodName, args, types));
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) {
    return invoke(lookupComponent(componentName), String.valueOf(property), coerceArgs(property, List.of(value), List.of(type)));
  }

  /** Sets a property of a component value, which must be a component of the type given. */
  public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object property, Object value, Object type) {
    if (!(component instanceof Component) || !component.getClass().getSimpleName().equals(String.valueOf(componentType))) {
      throw new YailRuntimeError("Property setter was expecting a " + componentType + " component but got a "
          + (component == null ? "*nothing*" : component.getClass().getSimpleName()) + " instead.", "Problem with application");
    }
    return invoke((Component) component, String.valueOf(property), coerceArgs(property, List.of(value), List.of(type)));
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
    Form form = Form.getActiveForm();
    String key = ((SimpleSymbol) name).getName();
    return form.isGlobalBound(key) ? form.lookupGlobal(key) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
    Form.getActiveForm().addGlobal(((SimpleSymbol) name).getName(), value);
    return null;
  }

  /** Runs the tests in order and stops at the first false one. */
  public static Object processAndDelayed$V(Object[] tests) throws Throwable {
    for (Object test : tests) {
      if (Boolean.FALSE.equals(((ModuleMethod) test).apply0())) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  /** Runs the tests in order and stops at the first true one. */
  public static Object processOrDelayed$V(Object[] tests) throws Throwable {
    for (Object test : tests) {
      if (Boolean.TRUE.equals(((ModuleMethod) test).apply0())) {
        return Boolean.TRUE;
      }
    }
    return Boolean.FALSE;
  }

  /** Calls body with each number from start to end by step. */
  public static Object yailForRange(Object body, Object start, Object end, Object step) throws Throwable {
    // The bounds and step are cut to whole numbers, so a step of 0.5 becomes 0 and is refused, and
    // a range from 1 to 2.9 stops at 2; App Inventor's range block also counts with fractional
    // numbers.
    long from = ((Number) start).longValue();
    long to = ((Number) end).longValue();
    long by = ((Number) step).longValue();
    if (by == 0) {
      throw new YailRuntimeError("for range: the step must not be 0", "Runtime Error");
    }
    for (long number = from; by > 0 ? number <= to : number >= to; number += by) {
      ((ModuleMethod) body).apply1(number);
    }
    return null;
  }
}
