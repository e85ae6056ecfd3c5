/*
 * Maps a ModuleMethod's integer selector onto one Screen1 member and casts the untyped arguments
 * to that member's parameter types, so a wrongly typed argument fails with ClassCastException
 * before the member runs. Members without a result answer Values.empty, and boolean ones answer
 * the shared Boolean.TRUE or Boolean.FALSE, so callers always receive an object. Selectors 18, 20
 * to 24, 26 to 29, 31, 32, 34 to 37, 39 and 40 call static Screen1 methods, and every other listed
 * selector goes through $main. Selector 6 has no case, so it reaches the default and throws, like
 * any other number not listed.
 */
package valvadex.ai_nick.RaceControl;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module body of Screen1: carries out each ModuleMethod that the Screen1 constructor makes,
 * by its selector, through the Screen1 method that it names.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * The screen whose instance methods the selectors reach. It must be set before any non-static
   * selector is applied, or that call fails with NullPointerException.
   */
  public Screen1 $main;

  @Override
  public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
    switch (method.selector) {
      case 1: return this.$main.getSimpleName(args[0]);
      case 2: this.$main.onCreate((Bundle)args[0]); return Values.empty;
      case 3: this.$main.androidLogForm(args[0]); return Values.empty;
      case 4: this.$main.addToFormEnvironment((Symbol)args[0], args[1]); return Values.empty;
      // A one-element array uses the one-parameter lookup. Any other length passes args[1] as the
      // second argument and ignores any further elements.
      case 5: return (args.length == 1) ? this.$main.lookupInFormEnvironment((Symbol)args[0]) : this.$main.lookupInFormEnvironment((Symbol)args[0], args[1]);
      case 7: return this.$main.isBoundInFormEnvironment((Symbol)args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 8: this.$main.addToGlobalVarEnvironment((Symbol)args[0], args[1]); return Values.empty;
      case 9: this.$main.addToEvents(args[0], args[1]); return Values.empty;
      case 10: this.$main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
      case 11: this.$main.addToGlobalVars(args[0], args[1]); return Values.empty;
      case 12: this.$main.addToFormDoAfterCreation(args[0]); return Values.empty;
      case 13: this.$main.sendError(args[0]); return Values.empty;
      case 14: this.$main.processException(args[0]); return Values.empty;
      case 15: return this.$main.dispatchEvent((Component)args[0], (String)args[1], (String)args[2], (Object[])args[3]) ? Boolean.TRUE : Boolean.FALSE;
      // Any third argument other than the Boolean.FALSE object, null included, counts as true.
      case 16: this.$main.dispatchGenericEvent((Component)args[0], (String)args[1], args[2] != Boolean.FALSE, (Object[])args[3]); return Values.empty;
      case 17: return this.$main.lookupHandler(args[0], args[1]);
      case 18: return Screen1.nullValue();
      case 19: this.$main.$define(); return Values.empty;
      case 20: return Screen1.falseValue();
      case 21: return Screen1.serviceUuidValue();
      case 22: return Screen1.characteristicUuidValue();
      case 23: return Screen1.emptyString();
      case 24: return Screen1.setFormProperties();
      case 25: return this.$main.Screen1$Initialize();
      case 26: return Screen1.horizontalArrangementWidth();
      case 27: return Screen1.horizontalArrangementWidthCopy();
      case 28: return Screen1.disconnectProperties();
      case 29: return Screen1.disconnectPropertiesCopy();
      case 30: return this.$main.Disconnect$Click();
      case 31: return Screen1.bleSelectProperties();
      case 32: return Screen1.bleSelectPropertiesCopy();
      case 33: return this.$main.BLESelect$AfterPicking();
      case 34: return Screen1.imageProperties();
      case 35: return Screen1.imagePropertiesCopy();
      case 36: return Screen1.raceResultsProperties();
      case 37: return Screen1.raceResultsPropertiesCopy();
      case 38: return this.$main.RaceResults$Click();
      case 39: return Screen1.winnerProperties();
      case 40: return Screen1.winnerPropertiesCopy();
      case 41: return this.$main.BluetoothLE1$DeviceFound();
      case 42: return this.$main.BluetoothLE1$StringsReceived(args[0], args[1], args[2]);
      case 43: return this.$main.BluetoothLE1$Connected();
      default: throw new IllegalArgumentException("no method with selector " + method.selector);
    }
  }
}
