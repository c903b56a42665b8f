/*
 * Runs as a Robolectric test, launched by main through JUnitCore so that the process exits with 0
 * on success and 1 on failure. The run test builds a RecordingMain and attaches standard output
 * before setup. It then works through START_ACTIONS line by line: each action goes through
 * perform, a returned value is printed with show, and the screen is settled before the next line.
 * Errors from an action or from settling are printed, and the run continues.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import static org.junit.Assert.assertNotNull;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The start command: starts Main under Robolectric and runs the actions in START_ACTIONS, one a
 * line, printing every event, each returned value and each error. "global name" prints a global.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  public static void main(String[] args) {
    // Running the class through JUnitCore gives it the Robolectric runner, and each failure is
    // printed with its trace.
    Result result = new JUnitCore().run(Start.class);
    for (Failure failure : result.getFailures()) {
      System.out.println("Start failed: " + failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    String actions = System.getenv("START_ACTIONS");
    assertNotNull("START_ACTIONS is not set: run ./start", actions);
    ActivityController<RecordingMain> controller = Robolectric.buildActivity(RecordingMain.class);
    RecordingMain main = controller.get();
    // out is set between building and setup so that the events sent during setup are printed too.
    main.out = System.out;
    controller.setup();
    main.settle();
    // Blank lines are skipped, and every other line is echoed with "> " and trimmed before it
    // runs.
    for (String action : actions.split("\n")) {
      if (action.isBlank()) {
        continue;
      }
      System.out.println("> " + action);
      try {
        Object value = perform(controller, main, action.trim());
        // A null result, such as from destroy or a global assignment, prints nothing.
        if (value != null) {
          System.out.println("= " + main.show(value));
        }
      } catch (RuntimeException e) {
        report(e);
      }
      // Settling has its own guard, so an error raised by work the action started is still
      // reported and the remaining lines still run.
      try {
        main.settle();
      } catch (RuntimeException e) {
        report(e);
      }
    }
  }

  private static void report(RuntimeException e) {
    // A YailRuntimeError wrapped one level deep is unwrapped so that its type and message print,
    // as "Runtime error (type): message"; anything else prints as "Error: ".
    Throwable cause = e instanceof YailRuntimeError || !(e.getCause() instanceof YailRuntimeError) ? e : e.getCause();
    System.out.println(cause instanceof YailRuntimeError
        ? "Runtime error (" + ((YailRuntimeError) cause).getErrorType() + "): " + cause.getMessage()
        : "Error: " + cause);
  }

  private static Object perform(ActivityController<RecordingMain> controller, RecordingMain main, String action) throws Exception {
    if (action.equals("destroy")) {
      // The activity is taken down through pause and stop before destroy.
      controller.pause().stop().destroy();
      return null;
    }
    if (action.startsWith("global ")) {
      // "global name" reads a global, and "global name = value" sets it to the parsed value. The
      // split happens at the first equals sign only.
      String[] assignment = action.substring(7).split("=", 2);
      if (assignment.length == 1) {
        return runtime.lookupGlobalVarInCurrentFormEnvironment(SimpleSymbol.valueOf(assignment[0].trim()), null);
      }
      runtime.addGlobalVarToCurrentFormEnvironment(SimpleSymbol.valueOf(assignment[0].trim()), main.parse(assignment[1].trim()));
      return null;
    }
    List<String> words = split(action);
    // The first word must be Target.member. For example, "Button1.Text=Hi" gives member Text and
    // the argument "Hi", followed by any later words.
    String[] target = words.get(0).split("\\.", 2);
    if (target.length < 2) {
      throw new IllegalArgumentException("not an action: " + action);
    }
    List<Object> args = new ArrayList<>();
    String member = target[1];
    if (member.contains("=")) {
      args.add(main.parse(member.substring(member.indexOf('=') + 1)));
      member = member.substring(0, member.indexOf('='));
    }
    for (String word : words.subList(1, words.size())) {
      args.add(main.parse(word));
    }
    if (target[0].equals("Main")) {
      // Calls a public method of Main with that name and that number of arguments, without
      // checking the argument types.
      for (Method method : Main.class.getMethods()) {
        if (method.getName().equals(member) && method.getParameterCount() == args.size()) {
          try {
            return method.invoke(main, args.toArray());
          } catch (InvocationTargetException e) {
            // The method's own exception is rethrown so that report sees it unwrapped.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
          }
        }
      }
      throw new IllegalArgumentException("Main has no procedure " + member + " of " + args.size() + " arguments");
    }
    // Any other target is called as a component method, with every argument typed "any".
    return runtime.callComponentMethod(target[0], member, args, Collections.nCopies(args.size(), "any"));
  }

  /** Splits an action at spaces outside brackets and quotes. */
  private static List<String> split(String action) {
    // For example, Main.f [1, "a b"] "x y" splits into three words: Main.f, [1, "a b"] and "x y",
    // with the quotes kept.
    List<String> words = new ArrayList<>();
    StringBuilder word = new StringBuilder();
    int depth = 0;
    boolean quoted = false;
    // Brackets change the depth only outside quotes, and quote and bracket characters always stay
    // in the word.
    for (char c : action.toCharArray()) {
      if (c == '"') {
        quoted = !quoted;
      } else if (!quoted && c == '[') {
        depth++;
      } else if (!quoted && c == ']') {
        depth--;
      }
      // Runs of spaces produce no empty words, because an empty word is never added.
      if (c == ' ' && depth == 0 && !quoted) {
        if (word.length() > 0) {
          words.add(word.toString());
        }
        word.setLength(0);
      } else {
        word.append(c);
      }
    }
    if (word.length() > 0) {
      words.add(word.toString());
    }
    return words;
  }
}
