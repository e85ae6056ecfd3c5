// Stand-in for the YAIL runtime that App Inventor screens call: the current form and its globals,
// component properties and methods with their arguments coerced to the blocks' types (text,
// number, boolean, list, any), and the list and text primitives that Screen1 uses. Its REPL flag,
// which the development companion would set, comes from the system property yail.repl.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.Collection;
import java.util.Random;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  private static final Object NOT_COERCED = new Object();
  private static final Random random = new Random();

  /** split at spaces: the words of a text. */
  public static final Procedure string$Mnsplit$Mnat$Mnspaces = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      String text = args[0].toString().trim();
      return text.isEmpty() ? LList.Empty : LList.makeList(text.split("\\s+"), 0);
    }
  };

  /** select list item: the item at an index that counts from 1. */
  public static final Procedure yail$Mnlist$Mnget$Mnitem = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      LList list = (LList) args[0];
      int index = ((Number) args[1]).intValue();
      if (index < 1 || index > list.size()) {
        throw new YailRuntimeError("Select list item: no item " + index + " in a list of length " + list.size(), "Invalid list operation");
      }
      return list.get(index - 1);
    }
  };

  /** pick random item */
  public static final Procedure yail$Mnlist$Mnpick$Mnrandom = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      LList list = (LList) args[0];
      if (list.isEmpty()) {
        throw new YailRuntimeError("Pick random item: the list is empty", "Invalid list operation");
      }
      return list.get(random.nextInt(list.size()));
    }
  };

  /** Loading the runtime: reads the REPL setting and takes the active form as the current one. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.valueOf(Boolean.getBoolean("yail.repl"));
    setThisForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** The component bound to that name in the current form; a name not bound yet means the form. */
  private static Object component(Object name) throws Throwable {
    return Invoke.invoke($Stthis$Mnform$St, "lookupInFormEnvironment", name, $Stthis$Mnform$St);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return Invoke.invoke($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    Invoke.invoke($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /** In the REPL: makes the component in its container at once, binds it and sets its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    Invoke.invoke($Stthis$Mnform$St, "callInitialize", component);
    return component;
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
    return Invoke.invoke(component(componentName), property.toString(), coerceArgs(property, LList.list1(value), LList.list1(type)));
  }

  public static Object getProperty$1(Object componentName, Object property) throws Throwable {
    return Invoke.invoke(component(componentName), property.toString());
  }

  public static Object callComponentMethod(Object componentName, Object method, LList args, LList types) throws Throwable {
    return Invoke.invoke(component(componentName), method.toString(), coerceArgs(method, args, types));
  }

  public static Object callYailPrimitive(Object primitive, LList args, LList types, Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceArgs(name, args, types));
  }

  private static Object[] coerceArgs(Object operation, LList args, LList types) {
    Object[] values = args.toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], types.get(i).toString());
      if (values[i] == NOT_COERCED) {
        throw new YailRuntimeError(operation + " cannot take the arguments " + args, "Bad arguments to " + operation);
      }
    }
    return values;
  }

  private static Object coerce(Object value, String type) {
    switch (type) {
      case "text":
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : NOT_COERCED;
      case "number":
        try {
          return value instanceof Number ? value : Double.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
          return NOT_COERCED;
        }
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "list":
        value = sanitizeComponentData(value);
        return value instanceof LList ? value : NOT_COERCED;
      default:
        return value;
    }
  }

  /** A value that a component hands to the blocks: a Java collection becomes a list. */
  public static Object sanitizeComponentData(Object value) {
    return value instanceof Collection && !(value instanceof LList) ? LList.makeList(((Collection<?>) value).toArray(), 0) : value;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }
}
