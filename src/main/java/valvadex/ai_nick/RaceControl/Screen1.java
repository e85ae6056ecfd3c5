/*
 * Defines an App Inventor screen that talks to a Bluetooth LE device to run races. The user picks
 * a device from the scan results and connects, and the RaceResults button then cycles through
 * writing "Ready To Race", writing "go" and reading back results that fill the Winner label. The
 * constructor builds the ModuleMethod objects, run records global variables, screen properties,
 * components and handlers, and $define replays what run queued in a fixed order. In REPL mode run
 * applies each item straight to the live runtime instead. Component events reach dispatchEvent,
 * which applies the handler bound under Component$Event. The handlers share g$connected,
 * g$mac_device and the two UUID variables, and RaceResults' own Text serves as the race state.
 */
package valvadex.ai_nick.RaceControl;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import edu.mit.appinventor.ble.BluetoothLE;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The Form subclass is both the screen Activity and the Runnable that declares its contents. Its
 * instance fields are the queues filled by run and consumed by $define, so those two must run in
 * that order on the same instance.
 */
public class Screen1 extends Form implements Runnable
{
  /**
   * Holds the live screen for code that needs it statically. run clears it and $define sets it
   * only after run has returned, so it stays null while the declarations are being queued.
   */
  public static Screen1 Screen1;
  /**
   * The thunk fields are static, yet they are only assigned in the constructor. run hands them to
   * addToGlobalVars, addToComponents and Promise, so they are null, and would be queued as null,
   * unless a Screen1 has been built first.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod disconnectPropertiesCopyThunk = null;
  static ModuleMethod bleSelectPropertiesThunk = null;
  static ModuleMethod bleSelectPropertiesCopyThunk = null;
  static ModuleMethod imagePropertiesThunk = null;
  static ModuleMethod imagePropertiesCopyThunk = null;
  static ModuleMethod raceResultsPropertiesThunk = null;
  static ModuleMethod raceResultsPropertiesCopyThunk = null;
  static ModuleMethod winnerPropertiesThunk = null;
  static ModuleMethod winnerPropertiesCopyThunk = null;
  static ModuleMethod falseValueThunk = null;
  static ModuleMethod serviceUuidValueThunk = null;
  static ModuleMethod characteristicUuidValueThunk = null;
  static ModuleMethod emptyStringThunk = null;
  static ModuleMethod setFormPropertiesThunk = null;
  static ModuleMethod horizontalArrangementWidthThunk = null;
  static ModuleMethod horizontalArrangementWidthCopyThunk = null;
  static ModuleMethod disconnectPropertiesThunk = null;
  /**
   * Symbols and type lists are built once in the static block. Component, property, method and
   * handler names are looked up by symbol, so the spelling of each one must match the runtime's
   * component and property names exactly.
   */
  static final SimpleSymbol listSymbol;
  static final SimpleSymbol anySymbol;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  static final SimpleSymbol connectedSymbol;
  static final SimpleSymbol bluetoothLE1ConnectedSymbol;
  static final SimpleSymbol stringsReceivedSymbol;
  static final SimpleSymbol bluetoothLE1StringsReceivedSymbol;
  /**
   * Type list used to coerce the argument of "pick random item" in BluetoothLE1$StringsReceived:
   * the received values are treated as one list.
   */
  static final PairWithPosition pickRandomItemArgs;
  static final SimpleSymbol stringValuesSymbol;
  static final SimpleSymbol deviceFoundSymbol;
  static final SimpleSymbol bluetoothLE1DeviceFoundSymbol;
  static final SimpleSymbol deviceListSymbol;
  static final SimpleSymbol elementsFromStringSymbol;
  /**
   * Class names passed to the runtime as component types. $define hands the queued one to
   * Invoke.make, so the text must be a fully qualified class name that can be loaded.
   */
  static final FString bluetoothLE1ClassName2;
  static final FString bluetoothLE1ClassName;
  static final FString labelClassName2;
  /**
   * Sizes and counts passed to setAndCoerceProperty$Ex with the "number" coercion. Each value has
   * two or three separate copies with the same value, so changing a size means changing the one
   * used by each thunk of a pair.
   */
  static final IntNum negative1100;
  static final SimpleSymbol textAlignmentSymbol;
  static final IntNum twentyEight;
  static final SimpleSymbol fontSizeSymbol;
  static final FString labelClassName;
  static final SimpleSymbol raceResultsClickSymbol;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol booleanSymbol;
  static final PairWithPosition writeReadyToRaceArgs;
  static final SimpleSymbol winnerSymbol;
  static final PairWithPosition writeGoArgs;
  static final SimpleSymbol writeStringsSymbol;
  static final PairWithPosition textEqualsGoArgs;
  static final PairWithPosition readStringsArgs;
  static final SimpleSymbol readStringsSymbol;
  static final PairWithPosition textEqualsWhoWonArgs;
  static final FString buttonClassName4;
  static final IntNum negative1100c;
  static final FString buttonClassName3;
  static final FString imageClassName2;
  static final IntNum negative1100b;
  static final SimpleSymbol pictureSymbol;
  static final IntNum negative1050;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol image1Symbol;
  static final FString imageClassName;
  static final SimpleSymbol afterPickingSymbol;
  static final SimpleSymbol bleSelectAfterPickingSymbol;
  static final PairWithPosition connectWithAddressArgs;
  static final SimpleSymbol connectWithAddressSymbol;
  static final SimpleSymbol numberSymbol;
  static final PairWithPosition selectItemArgs;
  static final IntNum intOne;
  static final PairWithPosition splitArgs;
  static final SimpleSymbol selectionSymbol;
  static final FString listPickerClassName2;
  static final IntNum negative1050b;
  static final FString listPickerClassName;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol disconnectClickSymbol;
  static final SimpleSymbol bleSelectSymbol;
  static final FString buttonClassName2;
  static final IntNum negative1050c;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol disconnectSymbol;
  static final FString buttonClassName;
  static final FString horizontalArrangementClassName2;
  static final IntNum minusTwo;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangementClassName;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol screen1InitializeSymbol;
  static final SimpleSymbol startScanningSymbol;
  static final SimpleSymbol bluetoothLE1Symbol;
  static final SimpleSymbol enabledSymbol;
  static final SimpleSymbol raceResultsSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol showListsAsJsonSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol gMacDeviceSymbol;
  static final SimpleSymbol gCharacteristicUuidSymbol;
  static final SimpleSymbol gServiceUuidSymbol;
  static final SimpleSymbol gConnectedSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol screenSymbol;
  /**
   * Debug flag for the form. run sets it to false before anything else is declared.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * The component fields start null in run and are filled by $define through SlotSet, which looks
   * each field up by the component's symbol. A field name that differs from its component name
   * breaks creation.
   */
  public ListPicker BLESelect;
  public BluetoothLE BluetoothLE1;
  public Button Disconnect;
  public HorizontalArrangement HorizontalArrangement1;
  public Image Image1;
  public Button RaceResults;
  public Label Winner;
  /**
   * Pending work queued by run. Each add method prepends, so all four lists hold their entries
   * newest first until $define walks them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to component objects, the screen itself and event handler procedures.
   * dispatchEvent and $define both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of the global variables such as g$connected once $define has evaluated their
   * thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the form's own methods and handlers. run binds handlers by passing these
   * objects, not the Java methods, to the environment, so dispatchEvent can apply them with
   * Scheme.apply.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Disconnect$Click;
  public final ModuleMethod BLESelect$AfterPicking;
  public final ModuleMethod RaceResults$Click;
  public final ModuleMethod BluetoothLE1$DeviceFound;
  public final ModuleMethod BluetoothLE1$StringsReceived;
  public final ModuleMethod BluetoothLE1$Connected;
  
  /**
   * Throws any Throwable, checked or not, without wrapping it. The declared RuntimeException
   * return type lets callers write "throw rethrow(t)" so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T)t;
  }
  
  /**
   * Declares everything the screen holds. In REPL mode each item is applied at once and any result
   * is written to $result. Otherwise it is queued for $define. The entries must stay in this
   * order: a container has to be queued before the components placed in it.
   */
  public void run(final CallContext context) throws Throwable {
    final Consumer $result = context.consumer;
    // Loads and runs the YAIL runtime module before any runtime call below. A loaded object that
    // is not a Runnable is reported as a WrongType error.
    final Object find = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable)find;
    }
    catch (ClassCastException ex) {
      throw new WrongType(ex, "java.lang.Runnable.run()", 1, find);
    }
    runnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the screen symbol and the global-variable environment
    // gets that name plus "-global-vars", so for Screen1 they are "Screen1" and
    // "Screen1-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Screen1.screenSymbol));
    final FString stringAppend = strings.stringAppend(misc.symbol$To$String(Screen1.screenSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make((stringAppend == null) ? null : stringAppend.toString());
    // The static handle is cleared here and set again only at the end of $define's run step.
    Screen1.Screen1 = null;
    this.form$Mnname$Mnsymbol = Screen1.screenSymbol;
    // Resetting all four queues means a second call to run starts from empty lists rather than
    // adding duplicates to the entries already there.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is required a second time after the environments exist. This mirrors the
    // first call and has the same WrongType check.
    final Object find2 = require.find("com.google.youngandroid.runtime");
    Runnable runnable2;
    try {
      runnable2 = (Runnable)find2;
    }
    catch (ClassCastException ex2) {
      throw new WrongType(ex2, "java.lang.Runnable.run()", 1, find2);
    }
    runnable2.run();
    // The same flag chooses the path for every declaration below. When it is not false, values go
    // straight into the current form environment. Otherwise the variable name and a value thunk
    // are queued and evaluated later by $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Screen1.gConnectedSymbol, Boolean.FALSE), $result);
    }
    else {
      // falseValueThunk is queued rather than the value itself, so g$connected exists only after
      // $define's global-variable pass.
      this.addToGlobalVars(Screen1.gConnectedSymbol, Screen1.falseValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // These UUID texts must equal those returned by serviceUuidValue and
      // characteristicUuidValue, which serve the non-REPL path. Both copies need the same edit.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Screen1.gServiceUuidSymbol, "4fafc201-1fb5-459e-8fcc-c5c9c331914b"), $result);
    }
    else {
      this.addToGlobalVars(Screen1.gServiceUuidSymbol, Screen1.serviceUuidValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Screen1.gCharacteristicUuidSymbol, "beb5483e-36e1-4688-b7f5-ea07361b26a8"), $result);
    }
    else {
      this.addToGlobalVars(Screen1.gCharacteristicUuidSymbol, Screen1.characteristicUuidValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$mac_device starts empty and is filled by BLESelect$AfterPicking, then emptied again by
      // Disconnect$Click.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Screen1.gMacDeviceSymbol, ""), $result);
    }
    else {
      this.addToGlobalVars(Screen1.gMacDeviceSymbol, Screen1.emptyStringThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the four screen properties are set immediately. Only the last result is
      // written to $result.
      runtime.setAndCoerceProperty$Ex(Screen1.screenSymbol, Screen1.appNameSymbol, "RaceControl", Screen1.textSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1.screenSymbol, Screen1.showListsAsJsonSymbol, Boolean.TRUE, Screen1.booleanSymbol);
      runtime.setAndCoerceProperty$Ex(Screen1.screenSymbol, Screen1.sizingSymbol, "Responsive", Screen1.textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Screen1.screenSymbol, Screen1.titleSymbol, "Screen1", Screen1.textSymbol), $result);
    }
    else {
      // Wrapping the property thunk in a Promise defers it. $define forces the queued promises
      // before any component is created, so screen properties are applied first.
      this.addToFormDoAfterCreation(new Promise(Screen1.setFormPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binding the handler under Screen1$Initialize is what lets lookupHandler find it when the
      // Initialize event is dispatched.
      runtime.addToCurrentFormEnvironment(Screen1.screen1InitializeSymbol, this.Screen1$Initialize);
    }
    else {
      this.addToFormEnvironment(Screen1.screen1InitializeSymbol, this.Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered with the current runtime form. In the other path the
      // pair is queued and $define registers it for this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    }
    else {
      this.addToEvents(Screen1.screenSymbol, Screen1.initializeSymbol);
    }
    // Each component field is nulled before its declaration so that a re-run never leaves an
    // object from the previous run in the field.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Arguments are container symbol, class name, component symbol and property thunk.
      // HorizontalArrangement1 sits directly in the screen.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screenSymbol, Screen1.horizontalArrangementClassName, Screen1.horizontalArrangement1Symbol, Screen1.horizontalArrangementWidthThunk), $result);
    }
    else {
      this.addToComponents(Screen1.screenSymbol, Screen1.horizontalArrangementClassName2, Screen1.horizontalArrangement1Symbol, Screen1.horizontalArrangementWidthCopyThunk);
    }
    this.Disconnect = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Disconnect and BLESelect name HorizontalArrangement1 as their container. $define finds the
      // container in the form environment, so it must be created before them, which the order of
      // these declarations ensures.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.horizontalArrangement1Symbol, Screen1.buttonClassName, Screen1.disconnectSymbol, Screen1.disconnectPropertiesThunk), $result);
    }
    else {
      this.addToComponents(Screen1.horizontalArrangement1Symbol, Screen1.buttonClassName2, Screen1.disconnectSymbol, Screen1.disconnectPropertiesCopyThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.disconnectClickSymbol, this.Disconnect$Click);
    }
    else {
      this.addToFormEnvironment(Screen1.disconnectClickSymbol, this.Disconnect$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Disconnect", "Click");
    }
    else {
      this.addToEvents(Screen1.disconnectSymbol, Screen1.clickSymbol);
    }
    this.BLESelect = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.horizontalArrangement1Symbol, Screen1.listPickerClassName, Screen1.bleSelectSymbol, Screen1.bleSelectPropertiesThunk), $result);
    }
    else {
      this.addToComponents(Screen1.horizontalArrangement1Symbol, Screen1.listPickerClassName2, Screen1.bleSelectSymbol, Screen1.bleSelectPropertiesCopyThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.bleSelectAfterPickingSymbol, this.BLESelect$AfterPicking);
    }
    else {
      this.addToFormEnvironment(Screen1.bleSelectAfterPickingSymbol, this.BLESelect$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BLESelect", "AfterPicking");
    }
    else {
      this.addToEvents(Screen1.bleSelectSymbol, Screen1.afterPickingSymbol);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screenSymbol, Screen1.imageClassName, Screen1.image1Symbol, Screen1.imagePropertiesThunk), $result);
    }
    else {
      this.addToComponents(Screen1.screenSymbol, Screen1.imageClassName2, Screen1.image1Symbol, Screen1.imagePropertiesCopyThunk);
    }
    this.RaceResults = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screenSymbol, Screen1.buttonClassName3, Screen1.raceResultsSymbol, Screen1.raceResultsPropertiesThunk), $result);
    }
    else {
      this.addToComponents(Screen1.screenSymbol, Screen1.buttonClassName4, Screen1.raceResultsSymbol, Screen1.raceResultsPropertiesCopyThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.raceResultsClickSymbol, this.RaceResults$Click);
    }
    else {
      this.addToFormEnvironment(Screen1.raceResultsClickSymbol, this.RaceResults$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "RaceResults", "Click");
    }
    else {
      this.addToEvents(Screen1.raceResultsSymbol, Screen1.clickSymbol);
    }
    this.Winner = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screenSymbol, Screen1.labelClassName, Screen1.winnerSymbol, Screen1.winnerPropertiesThunk), $result);
    }
    else {
      this.addToComponents(Screen1.screenSymbol, Screen1.labelClassName2, Screen1.winnerSymbol, Screen1.winnerPropertiesCopyThunk);
    }
    this.BluetoothLE1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // BluetoothLE1 is queued with false in place of a property thunk. $define skips false in its
      // property pass, so the component keeps its defaults.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screenSymbol, Screen1.bluetoothLE1ClassName, Screen1.bluetoothLE1Symbol, Boolean.FALSE), $result);
    }
    else {
      this.addToComponents(Screen1.screenSymbol, Screen1.bluetoothLE1ClassName2, Screen1.bluetoothLE1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Three BluetoothLE1 events get handlers: DeviceFound fills the picker, Connected swaps
      // which buttons are enabled, and StringsReceived shows the result.
      runtime.addToCurrentFormEnvironment(Screen1.bluetoothLE1DeviceFoundSymbol, this.BluetoothLE1$DeviceFound);
    }
    else {
      this.addToFormEnvironment(Screen1.bluetoothLE1DeviceFoundSymbol, this.BluetoothLE1$DeviceFound);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BluetoothLE1", "DeviceFound");
    }
    else {
      this.addToEvents(Screen1.bluetoothLE1Symbol, Screen1.deviceFoundSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.bluetoothLE1StringsReceivedSymbol, this.BluetoothLE1$StringsReceived);
    }
    else {
      this.addToFormEnvironment(Screen1.bluetoothLE1StringsReceivedSymbol, this.BluetoothLE1$StringsReceived);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BluetoothLE1", "StringsReceived");
    }
    else {
      this.addToEvents(Screen1.bluetoothLE1Symbol, Screen1.stringsReceivedSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.bluetoothLE1ConnectedSymbol, this.BluetoothLE1$Connected);
    }
    else {
      this.addToFormEnvironment(Screen1.bluetoothLE1ConnectedSymbol, this.BluetoothLE1$Connected);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BluetoothLE1", "Connected");
    }
    else {
      this.addToEvents(Screen1.bluetoothLE1Symbol, Screen1.connectedSymbol);
    }
    // Runtime initialisation comes last, after every declaration has been applied or queued.
    runtime.initRuntime();
  }
  
  /**
   * Returns the same service UUID text that run stores directly in REPL mode. If one changes, the
   * other must change with it.
   */
  static String serviceUuidValue() {
    return "4fafc201-1fb5-459e-8fcc-c5c9c331914b";
  }
  
  /**
   * Returns the same characteristic UUID text that run uses in REPL mode.
   */
  static String characteristicUuidValue() {
    return "beb5483e-36e1-4688-b7f5-ea07361b26a8";
  }
  
  /**
   * Returns the value that run gives g$mac_device in REPL mode.
   */
  static String emptyString() {
    return "";
  }
  
  /**
   * Sets the same four screen properties that run sets directly in REPL mode. Only the Title
   * result is returned.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.screenSymbol, Screen1.appNameSymbol, "RaceControl", Screen1.textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.screenSymbol, Screen1.showListsAsJsonSymbol, Boolean.TRUE, Screen1.booleanSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.screenSymbol, Screen1.sizingSymbol, "Responsive", Screen1.textSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.screenSymbol, Screen1.titleSymbol, "Screen1", Screen1.textSymbol);
  }
  
  /**
   * RaceResults is disabled before scanning starts, so no race command can be sent until
   * BluetoothLE1$Connected enables it again. Scanning then feeds BluetoothLE1$DeviceFound.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.enabledSymbol, Boolean.FALSE, Screen1.booleanSymbol);
    return runtime.callComponentMethod(Screen1.bluetoothLE1Symbol, Screen1.startScanningSymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Sets HorizontalArrangement1's width. run passes this to addComponentWithinRepl in REPL mode,
   * while the Copy version below is the one $define runs, so both must stay identical.
   */
  static Object horizontalArrangementWidth() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement1Symbol, Screen1.widthSymbol, Screen1.minusTwo, Screen1.numberSymbol);
  }
  
  static Object horizontalArrangementWidthCopy() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement1Symbol, Screen1.widthSymbol, Screen1.minusTwo, Screen1.numberSymbol);
  }
  
  /**
   * Sets the Disconnect button's label and width. This version is the REPL path and
   * disconnectPropertiesCopy is the queued one.
   */
  static Object disconnectProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.disconnectSymbol, Screen1.textPropertySymbol, "BLE Disconnect", Screen1.textSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.disconnectSymbol, Screen1.widthSymbol, Screen1.negative1050c, Screen1.numberSymbol);
  }
  
  static Object disconnectPropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.disconnectSymbol, Screen1.textPropertySymbol, "BLE Disconnect", Screen1.textSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.disconnectSymbol, Screen1.widthSymbol, Screen1.negative1050c, Screen1.numberSymbol);
  }
  
  /**
   * Returns the buttons to their pre-connection state: Disconnect and RaceResults off, BLESelect on.
   * g$connected turns false and the stored address is reset to the empty text.
   */
  public Object Disconnect$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(Screen1.bluetoothLE1Symbol, Screen1.disconnectSymbol, LList.Empty, LList.Empty);
    // Assigning false here makes RaceResults$Click ignore clicks from now on, even if the button
    // were enabled again before a new connection.
    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.gConnectedSymbol, Boolean.FALSE);
    runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.enabledSymbol, Boolean.FALSE, Screen1.booleanSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.disconnectSymbol, Screen1.enabledSymbol, Boolean.FALSE, Screen1.booleanSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.bleSelectSymbol, Screen1.enabledSymbol, Boolean.TRUE, Screen1.booleanSymbol);
    return runtime.addGlobalVarToCurrentFormEnvironment(Screen1.gMacDeviceSymbol, "");
  }
  
  /**
   * Sets the device picker's label and width. The Copy version below is used when the component is
   * created by $define.
   */
  static Object bleSelectProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.bleSelectSymbol, Screen1.textPropertySymbol, "Select BLE Device", Screen1.textSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.bleSelectSymbol, Screen1.widthSymbol, Screen1.negative1050b, Screen1.numberSymbol);
  }
  
  static Object bleSelectPropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.bleSelectSymbol, Screen1.textPropertySymbol, "Select BLE Device", Screen1.textSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.bleSelectSymbol, Screen1.widthSymbol, Screen1.negative1050b, Screen1.numberSymbol);
  }
  
  /**
   * Connects to the device the user picked. The first space-separated word of the picked entry is
   * stored as g$mac_device and passed to ConnectWithAddress, so the DeviceList entries must begin
   * with the address. g$connected turns true as soon as the call returns, before
   * BluetoothLE1$Connected fires.
   */
  public Object BLESelect$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // Splits Selection at spaces and takes list item 1, the first word. For a selection "X Y Z"
    // the split gives ("X" "Y" "Z") and g$mac_device becomes "X".
    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.gMacDeviceSymbol, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces, LList.list1(runtime.getProperty$1(Screen1.bleSelectSymbol, Screen1.selectionSymbol)), Screen1.splitArgs, "split at spaces"), Screen1.intOne), Screen1.selectItemArgs, "select list item"));
    // The address is read back from the global variable rather than reused from the line above. It
    // is coerced by the single-text type list in connectWithAddressArgs.
    runtime.callComponentMethod(Screen1.bluetoothLE1Symbol, Screen1.connectWithAddressSymbol, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.gMacDeviceSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.connectWithAddressArgs);
    return runtime.addGlobalVarToCurrentFormEnvironment(Screen1.gConnectedSymbol, Boolean.TRUE);
  }
  
  /**
   * Sets Image1's height, picture and width. imagePropertiesCopy repeats the same values for the
   * non-REPL path.
   */
  static Object imageProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.heightSymbol, Screen1.negative1050, Screen1.numberSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.pictureSymbol, "MakerDerbyRaceWayLogo.png", Screen1.textSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.widthSymbol, Screen1.negative1100b, Screen1.numberSymbol);
  }
  
  static Object imagePropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.heightSymbol, Screen1.negative1050, Screen1.numberSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.pictureSymbol, "MakerDerbyRaceWayLogo.png", Screen1.textSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.widthSymbol, Screen1.negative1100b, Screen1.numberSymbol);
  }
  
  /**
   * The initial text "Ready To Race?" matches neither test in RaceResults$Click, so the first
   * click takes the last branch.
   */
  static Object raceResultsProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.textPropertySymbol, "Ready To Race?", Screen1.textSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.widthSymbol, Screen1.negative1100c, Screen1.numberSymbol);
  }
  
  static Object raceResultsPropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.textPropertySymbol, "Ready To Race?", Screen1.textSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.widthSymbol, Screen1.negative1100c, Screen1.numberSymbol);
  }
  
  /**
   * The button's Text works as a three-step cycle. Any other text sends "Ready To Race" and shows
   * "GO!". "GO!" sends "go" and shows "Who Won?". "Who Won?" requests a read, and
   * BluetoothLE1$StringsReceived then sets the text to "Ready To Race", which restarts the cycle.
   */
  public Object RaceResults$Click() throws Throwable {
    runtime.setThisForm();
    // Nothing happens until g$connected is something other than false. It becomes true in
    // BLESelect$AfterPicking and false again in Disconnect$Click. Otherwise the empty value is returned.
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.gConnectedSymbol, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE) {
      // The comparison is exact and case-sensitive. This branch changes no text: the button keeps
      // showing "Who Won?" until data arrives in BluetoothLE1$StringsReceived, so clicking it
      // again only sends another read.
      if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.getProperty$1(Screen1.raceResultsSymbol, Screen1.textPropertySymbol), "Who Won?"), Screen1.textEqualsWhoWonArgs, "text=") != Boolean.FALSE) {
        // The false third argument matches the (text text boolean) type list in readStringsArgs.
        // Adding an argument means changing both.
        return runtime.callComponentMethod(Screen1.bluetoothLE1Symbol, Screen1.readStringsSymbol, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.gServiceUuidSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.gCharacteristicUuidSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE), Screen1.readStringsArgs);
      }
      // "GO!" is checked after "Who Won?". Writing "go" comes before the text changes to "Who
      // Won?", so a failing write leaves the button on "GO!".
      if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.getProperty$1(Screen1.raceResultsSymbol, Screen1.textPropertySymbol), "GO!"), Screen1.textEqualsGoArgs, "text=") != Boolean.FALSE) {
        runtime.callComponentMethod(Screen1.bluetoothLE1Symbol, Screen1.writeStringsSymbol, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.gServiceUuidSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.gCharacteristicUuidSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE, "go"), Screen1.writeGoArgs);
        runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.textPropertySymbol, "Who Won?", Screen1.textSymbol);
        return runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.textPropertySymbol, "Race In Progress", Screen1.textSymbol);
      }
      // Reached for every text other than the two tested, including the starting "Ready To Race?"
      // and the "Ready To Race" set after results arrive. Both write the same "Ready To Race"
      // command.
      runtime.callComponentMethod(Screen1.bluetoothLE1Symbol, Screen1.writeStringsSymbol, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.gServiceUuidSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.gCharacteristicUuidSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE, "Ready To Race"), Screen1.writeReadyToRaceArgs);
      runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.textPropertySymbol, "GO!", Screen1.textSymbol);
      return runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.textPropertySymbol, "Ready To Start Next Race?", Screen1.textSymbol);
    }
    // Returns the empty value while g$connected is false.
    return Values.empty;
  }
  
  /**
   * Sets the Winner label's font size, starting text, alignment and width. winnerPropertiesCopy
   * holds the same four values for the queued path.
   */
  static Object winnerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.fontSizeSymbol, Screen1.twentyEight, Screen1.numberSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.textPropertySymbol, "Activate Starting Gates", Screen1.textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.textAlignmentSymbol, Screen1.intOne, Screen1.numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.widthSymbol, Screen1.negative1100, Screen1.numberSymbol);
  }
  
  static Object winnerPropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.fontSizeSymbol, Screen1.twentyEight, Screen1.numberSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.textPropertySymbol, "Activate Starting Gates", Screen1.textSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.textAlignmentSymbol, Screen1.intOne, Screen1.numberSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.widthSymbol, Screen1.negative1100, Screen1.numberSymbol);
  }
  
  /**
   * Each DeviceFound event replaces the picker's whole element list with the text of
   * BluetoothLE1's current DeviceList, so entries reflect the latest scan and are not added one by
   * one.
   */
  public Object BluetoothLE1$DeviceFound() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Screen1.bleSelectSymbol, Screen1.elementsFromStringSymbol, runtime.getProperty$1(Screen1.bluetoothLE1Symbol, Screen1.deviceListSymbol), Screen1.textSymbol);
  }
  
  /**
   * Receives the three event arguments through dispatchEvent, so its parameter count must match
   * what BluetoothLE1 passes. Only the sanitized string values are used. The two UUID results are
   * discarded.
   */
  public Object BluetoothLE1$StringsReceived(final Object $serviceUuid, final Object $characteristicUuid, final Object $stringValues) throws Throwable {
    runtime.sanitizeComponentData($serviceUuid);
    runtime.sanitizeComponentData($characteristicUuid);
    final Object stringValues = runtime.sanitizeComponentData($stringValues);
    runtime.setThisForm();
    // Winner shows one item chosen at random from the received values. With a single value, such
    // as a list of just "lane 2", that value is always the one shown.
    runtime.setAndCoerceProperty$Ex(Screen1.winnerSymbol, Screen1.textPropertySymbol, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1((stringValues instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.stringValuesSymbol), " is not bound in the current context"), "Unbound Variable") : stringValues), Screen1.pickRandomItemArgs, "pick random item"), Screen1.textSymbol);
    // Setting "Ready To Race", without the question mark, sends the next RaceResults click into
    // its last branch, which starts the next race.
    return runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.textPropertySymbol, "Ready To Race", Screen1.textSymbol);
  }
  
  /**
   * This is the only handler that enables RaceResults. BLESelect is disabled so no second device
   * can be picked while connected, and Disconnect$Click reverses all three settings.
   */
  public Object BluetoothLE1$Connected() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Screen1.disconnectSymbol, Screen1.enabledSymbol, Boolean.TRUE, Screen1.booleanSymbol);
    runtime.setAndCoerceProperty$Ex(Screen1.bleSelectSymbol, Screen1.enabledSymbol, Boolean.FALSE, Screen1.booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.raceResultsSymbol, Screen1.enabledSymbol, Boolean.TRUE, Screen1.booleanSymbol);
  }
  
  /**
   * Used by dispatchGenericEvent to build the handler name from the component's class. A Button
   * component gives "Button".
   */
  public String getSimpleName(final Object object) {
    return object.getClass().getSimpleName();
  }
  
  @Override
  public void onCreate(final Bundle bundle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(bundle);
  }
  
  public void androidLogForm(final Object message) {
  }
  
  /**
   * Adding a symbol that is already bound replaces its value. This is how REPL-free re-runs rebind
   * handlers and components.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object object) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(symbol, object);
  }
  
  /**
   * Returns defaultValue when the environment does not exist yet or the symbol is unbound. A
   * stored false cannot be told apart from absence by callers that pass false as the default.
   */
  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    Object value = defaultValue;
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
      value = this.form$Mnenvironment.get(symbol);
    }
    return value;
  }
  
  /**
   * Unlike lookupInFormEnvironment, this reads the environment without a null check, so it expects
   * run to have created it.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }
  
  /**
   * Called by $define with each global variable's evaluated value. A later put of the same symbol
   * overwrites the earlier one.
   */
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object object) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(symbol, object);
  }
  
  /**
   * Stores the component and event names as a single pair prepended to the queue. $define reads
   * the car as the component and the cdr as the event.
   */
  public void addToEvents(final Object componentName, final Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Each entry is a four-item list (container, type, name, init thunk). $define reads the items by
   * position with car, cadr, caddr and cadddr, so the order must not change.
   */
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Each entry is a two-item list (name, thunk). $define calls the thunk and stores its result, so
   * the value is computed at creation time, not when queued.
   */
  public void addToGlobalVars(final Object var, final Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Takes a Promise. $define forces each one once, in the order they were queued.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Forwards the text of the error to RetValManager. A null error is passed on as null.
   */
  public void sendError(final Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Gets the message by calling getMessage through Kawa's named-part lookup. It then shows it in
   * an alert whose title is the YailRuntimeError's error type, or "Runtime Error" for any other
   * exception, with an "End Application" button. A failure inside is rethrown unchecked.
   */
  public void processException(final Object ex) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.getMessageSymbol));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  @Override
  public boolean dispatchEvent(final Component component, final String registeredComponentName, final String eventName, final Object[] args) {
    final SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    // A name with no binding here gets its delegation removed, so later events with that name stop
    // reaching this form.
    if (!this.isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Identity check: an event from a different object registered under the same name, such as a
    // component from an earlier run, is ignored.
    if (this.lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    }
    // The handler name must equal the symbols that run binds, for example BluetoothLE1 with
    // Connected giving BluetoothLE1$Connected. lookupHandler returns false when none is bound.
    final Object handler = this.lookupHandler(registeredComponentName, eventName);
    try {
      // The event arguments become the handler's argument list. Connected gets none and
      // StringsReceived gets three, matching the handlers' parameters.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    }
    catch (PermissionException ex) {
      ex.printStackTrace();
      // A PermissionNeeded event raised by the form itself is shown as a runtime error. Any other
      // permission failure is reported through PermissionDenied with the permission that was
      // needed.
      if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
        this.processException(ex);
      }
      else {
        this.PermissionDenied(component, eventName, ex.getPermissionNeeded());
      }
      return false;
    }
    catch (Throwable t) {
      this.androidLogForm(t.getMessage());
      t.printStackTrace();
      this.processException(t);
      return false;
    }
  }
  
  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // Looks up a handler named any$ plus the class's simple name plus $ plus the event, for
    // example any$Button$Click. None of the names this class binds has that form, so without one
    // added elsewhere the lookup returns false and nothing runs.
    final Object handler = this.lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName)));
    if (handler != Boolean.FALSE) {
      try {
        // A generic handler gets the component, then true or false for notAlreadyHandled, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException ex) {
        ex.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(ex);
          return;
        }
        // Unlike dispatchEvent there is no return value, so permission and other failures are only
        // reported.
        this.PermissionDenied(component, eventName, ex.getPermissionNeeded());
      }
      catch (Throwable t) {
        this.androidLogForm(t.getMessage());
        t.printStackTrace();
        this.processException(t);
      }
    }
  }
  
  /**
   * Null component or event names are passed on as null rather than as the text "null".
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }
  
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run, which applies Scheme procedures
      // throughout.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run is shown to the user, but $define carries on with whatever the
        // queues hold.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Screen1 = this;
      // Binding the screen symbol to this form is what lets components whose container is Screen1
      // find it during creation.
      addToFormEnvironment(Screen1.screenSymbol, this);
      // The event queue is walked as stored, newest first. Registration order makes no difference
      // to dispatch.
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        Pair eventPair;
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
        events = eventPair.getCdr();
      }
      try {
        // The component queue is reversed once and reused by the three passes below, so each pass
        // sees components in declaration order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // *the-null-value* is queued after all of run's variables. Because the global queue is
        // reversed below, it is created last.
        addToGlobalVars(Screen1.nullValueSymbol, Screen1.nullValueThunk);
        // Forces the screen-property promises before any component exists.
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          Pair thunkPair;
          try {
            thunkPair = (Pair) afterCreation;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, afterCreation);
          }
          misc.force(thunkPair.getCar());
          afterCreation = thunkPair.getCdr();
        }
        // Create every component inside its container and bind it to its field and name
        Object descriptors = components;
        while (descriptors != LList.Empty) {
          Pair componentPair;
          try {
            componentPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = componentPair.getCar();
          // The discarded cadddr call only reads the fourth item, which this pass leaves for the
          // property pass.
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container is looked up with false as the default. A container declared later than
          // its child, or not at all, would give false here instead of an object.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs an instance of the named class with the container as the argument.
          // HorizontalArrangement1 is created in the screen, then Disconnect inside
          // HorizontalArrangement1.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the field named like the component, so BLESelect fills the
          // BLESelect field.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the component under its name makes it available as a container for later
          // entries and as the identity dispatchEvent checks.
          addToFormEnvironment(componentSymbol, componentObject);
          descriptors = componentPair.getCdr();
        }
        // Each variable's thunk is called now and its value stored. g$connected gets false and
        // g$mac_device the empty text.
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair varPair;
          try {
            varPair = (Pair) varValPairs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, varValPairs);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = varPair.getCdr();
        }
        // Property thunks run only after every component and global variable exists. Entries
        // queued with false, such as BluetoothLE1, are skipped.
        descriptors = components;
        while (descriptors != LList.Empty) {
          Pair componentPair;
          try {
            componentPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = componentPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          descriptors = componentPair.getCdr();
        }
        // The last pass gives each component, read back from its field, to callInitialize in
        // declaration order.
        descriptors = components;
        while (descriptors != LList.Empty) {
          Pair componentPair;
          try {
            componentPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          descriptors = componentPair.getCdr();
        }
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  /**
   * Joins the names of the given symbols into one new symbol. For example, symbols a, b and c give
   * abc. The names are collected by prepending and then reversed in place to keep the original
   * order. Anything that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
    final LList symbols = LList.makeList(array, 0);
    LList list = LList.Empty;
    Object o = symbols;
    while (o != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) o;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "arg0", -2, o);
      }
      o = pair.getCdr();
      final Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      }
      catch (ClassCastException ex2) {
        throw new WrongType(ex2, "symbol->string", 1, car);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence name;
    try {
      name = (CharSequence)appended;
    }
    catch (ClassCastException ex3) {
      throw new WrongType(ex3, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(name);
  }
  
  /**
   * Returns the value that $define gives *the-null-value* when the global variables are created.
   */
  static Object nullValue() {
    return null;
  }
  
  /**
   * Registers the module and creates the frame that links the ModuleMethod objects back to this
   * instance. Each method gets its own index and a name, or null for anonymous thunks. The static
   * thunk fields are overwritten by every new instance.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    SimpleSymbol S1 = getSimpleNameSymbol;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, S1, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    SimpleSymbol S2 = androidLogFormSymbol;
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, S2, 4097);
    S2 = addToFormEnvironmentSymbol;
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, S2, 8194);
    S2 = lookupInFormEnvironmentSymbol;
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, S2, 8193);
    S2 = isBoundInFormEnvironmentSymbol;
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, S2, 4097);
    S2 = addToGlobalVarEnvironmentSymbol;
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, S2, 8194);
    S2 = addToEventsSymbol;
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, S2, 8194);
    S2 = addToComponentsSymbol;
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, S2, 16388);
    S2 = addToGlobalVarsSymbol;
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, S2, 8194);
    S2 = addToFormDoAfterCreationSymbol;
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, S2, 4097);
    S2 = sendErrorSymbol;
    send$Mnerror = new ModuleMethod(frame, 13, S2, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    S2 = dispatchEventSymbol;
    dispatchEvent = new ModuleMethod(frame, 15, S2, 16388);
    S2 = dispatchGenericEventSymbol;
    dispatchGenericEvent = new ModuleMethod(frame, 16, S2, 16388);
    S2 = lookupHandlerSymbol;
    lookup$Mnhandler = new ModuleMethod(frame, 17, S2, 8194);
    // nullValueThunk supplies the value that $define gives *the-null-value*.
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime287846320093543132.scm:622");
    // $define, Screen1$Initialize and the handlers are instance ModuleMethods, while the property
    // and value thunks are static. This is why run and the handlers can refer to the thunks
    // without an instance.
    $define = new ModuleMethod(frame, 19, "$define", 0);
    falseValueThunk = new ModuleMethod(frame, 20, null, 0);
    serviceUuidValueThunk = new ModuleMethod(frame, 21, null, 0);
    characteristicUuidValueThunk = new ModuleMethod(frame, 22, null, 0);
    emptyStringThunk = new ModuleMethod(frame, 23, null, 0);
    setFormPropertiesThunk = new ModuleMethod(frame, 24, null, 0);
    S1 = screen1InitializeSymbol;
    Screen1$Initialize = new ModuleMethod(frame, 25, S1, 0);
    horizontalArrangementWidthThunk = new ModuleMethod(frame, 26, null, 0);
    horizontalArrangementWidthCopyThunk = new ModuleMethod(frame, 27, null, 0);
    disconnectPropertiesThunk = new ModuleMethod(frame, 28, null, 0);
    disconnectPropertiesCopyThunk = new ModuleMethod(frame, 29, null, 0);
    S1 = disconnectClickSymbol;
    Disconnect$Click = new ModuleMethod(frame, 30, S1, 0);
    bleSelectPropertiesThunk = new ModuleMethod(frame, 31, null, 0);
    bleSelectPropertiesCopyThunk = new ModuleMethod(frame, 32, null, 0);
    S1 = bleSelectAfterPickingSymbol;
    BLESelect$AfterPicking = new ModuleMethod(frame, 33, S1, 0);
    imagePropertiesThunk = new ModuleMethod(frame, 34, null, 0);
    imagePropertiesCopyThunk = new ModuleMethod(frame, 35, null, 0);
    raceResultsPropertiesThunk = new ModuleMethod(frame, 36, null, 0);
    raceResultsPropertiesCopyThunk = new ModuleMethod(frame, 37, null, 0);
    S1 = raceResultsClickSymbol;
    RaceResults$Click = new ModuleMethod(frame, 38, S1, 0);
    winnerPropertiesThunk = new ModuleMethod(frame, 39, null, 0);
    winnerPropertiesCopyThunk = new ModuleMethod(frame, 40, null, 0);
    S1 = bluetoothLE1DeviceFoundSymbol;
    BluetoothLE1$DeviceFound = new ModuleMethod(frame, 41, S1, 0);
    S1 = bluetoothLE1StringsReceivedSymbol;
    // The only handler built for arguments: StringsReceived receives the service UUID, the
    // characteristic UUID and the string values.
    BluetoothLE1$StringsReceived = new ModuleMethod(frame, 42, S1, 12291);
    S1 = bluetoothLE1ConnectedSymbol;
    BluetoothLE1$Connected = new ModuleMethod(frame, 43, S1, 0);
  }
  
  /**
   * Returns the starting value that run gives g$connected in REPL mode.
   */
  static Boolean falseValue() {
    return Boolean.FALSE;
  }
  
  /**
   * Uses false as the default, which dispatchGenericEvent and $define treat as meaning that no
   * binding exists.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  @Override
  public void run() {
    final CallContext instance = CallContext.getInstance();
    final Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    }
    catch (Throwable t) {
      error = t;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }
  
  static {
    // Any failure while building these constants is rethrown unchecked from the class initializer.
    try {
      // readResolve returns the shared interned symbol for the name, so the same name is the same
      // object everywhere the runtime compares symbols.
      listSymbol = ((SimpleSymbol)new SimpleSymbol("list").readResolve());
      anySymbol = ((SimpleSymbol)new SimpleSymbol("any").readResolve());
      lookupHandlerSymbol = ((SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve());
      dispatchGenericEventSymbol = ((SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve());
      dispatchEventSymbol = ((SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve());
      sendErrorSymbol = ((SimpleSymbol)new SimpleSymbol("send-error").readResolve());
      addToFormDoAfterCreationSymbol = ((SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve());
      addToGlobalVarsSymbol = ((SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve());
      addToComponentsSymbol = ((SimpleSymbol)new SimpleSymbol("add-to-components").readResolve());
      addToEventsSymbol = ((SimpleSymbol)new SimpleSymbol("add-to-events").readResolve());
      addToGlobalVarEnvironmentSymbol = ((SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve());
      isBoundInFormEnvironmentSymbol = ((SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve());
      lookupInFormEnvironmentSymbol = ((SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve());
      addToFormEnvironmentSymbol = ((SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve());
      androidLogFormSymbol = ((SimpleSymbol)new SimpleSymbol("android-log-form").readResolve());
      getSimpleNameSymbol = ((SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve());
      connectedSymbol = ((SimpleSymbol)new SimpleSymbol("Connected").readResolve());
      bluetoothLE1ConnectedSymbol = ((SimpleSymbol)new SimpleSymbol("BluetoothLE1$Connected").readResolve());
      stringsReceivedSymbol = ((SimpleSymbol)new SimpleSymbol("StringsReceived").readResolve());
      bluetoothLE1StringsReceivedSymbol = ((SimpleSymbol)new SimpleSymbol("BluetoothLE1$StringsReceived").readResolve());
      pickRandomItemArgs = PairWithPosition.make(listSymbol, LList.Empty, "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 385165);
      stringValuesSymbol = ((SimpleSymbol)new SimpleSymbol("$stringValues").readResolve());
      deviceFoundSymbol = ((SimpleSymbol)new SimpleSymbol("DeviceFound").readResolve());
      bluetoothLE1DeviceFoundSymbol = ((SimpleSymbol)new SimpleSymbol("BluetoothLE1$DeviceFound").readResolve());
      deviceListSymbol = ((SimpleSymbol)new SimpleSymbol("DeviceList").readResolve());
      elementsFromStringSymbol = ((SimpleSymbol)new SimpleSymbol("ElementsFromString").readResolve());
      bluetoothLE1ClassName2 = new FString("edu.mit.appinventor.ble.BluetoothLE");
      bluetoothLE1ClassName = new FString("edu.mit.appinventor.ble.BluetoothLE");
      labelClassName2 = new FString("com.google.appinventor.components.runtime.Label");
      negative1100 = IntNum.make(-1100);
      textAlignmentSymbol = ((SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve());
      twentyEight = IntNum.make(28);
      fontSizeSymbol = ((SimpleSymbol)new SimpleSymbol("FontSize").readResolve());
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      raceResultsClickSymbol = ((SimpleSymbol)new SimpleSymbol("RaceResults$Click").readResolve());
      textSymbol = ((SimpleSymbol)new SimpleSymbol("text").readResolve());
      booleanSymbol = ((SimpleSymbol)new SimpleSymbol("boolean").readResolve());
      // The (text text boolean any) type list coerces the four WriteStrings arguments in the last
      // branch of RaceResults$Click. writeGoArgs does the same for the "GO!" branch.
      writeReadyToRaceArgs = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(booleanSymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295848), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295840), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295835), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295829);
      winnerSymbol = ((SimpleSymbol)new SimpleSymbol("Winner").readResolve());
      writeGoArgs = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(booleanSymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295534), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295526), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295521), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295515);
      writeStringsSymbol = ((SimpleSymbol)new SimpleSymbol("WriteStrings").readResolve());
      // (text text) type lists for the two string=? tests in RaceResults$Click, along with
      // textEqualsWhoWonArgs.
      textEqualsGoArgs = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295350), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295344);
      readStringsArgs = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(booleanSymbol, LList.Empty, "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295228), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295223), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295217);
      readStringsSymbol = ((SimpleSymbol)new SimpleSymbol("ReadStrings").readResolve());
      textEqualsWhoWonArgs = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295059), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 295053);
      buttonClassName4 = new FString("com.google.appinventor.components.runtime.Button");
      negative1100c = IntNum.make(-1100);
      buttonClassName3 = new FString("com.google.appinventor.components.runtime.Button");
      imageClassName2 = new FString("com.google.appinventor.components.runtime.Image");
      negative1100b = IntNum.make(-1100);
      pictureSymbol = ((SimpleSymbol)new SimpleSymbol("Picture").readResolve());
      negative1050 = IntNum.make(-1050);
      heightSymbol = ((SimpleSymbol)new SimpleSymbol("Height").readResolve());
      image1Symbol = ((SimpleSymbol)new SimpleSymbol("Image1").readResolve());
      imageClassName = new FString("com.google.appinventor.components.runtime.Image");
      afterPickingSymbol = ((SimpleSymbol)new SimpleSymbol("AfterPicking").readResolve());
      bleSelectAfterPickingSymbol = ((SimpleSymbol)new SimpleSymbol("BLESelect$AfterPicking").readResolve());
      // The single-text type list that coerces the address passed to ConnectWithAddress in
      // BLESelect$AfterPicking.
      connectWithAddressArgs = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 205157);
      connectWithAddressSymbol = ((SimpleSymbol)new SimpleSymbol("ConnectWithAddress").readResolve());
      numberSymbol = ((SimpleSymbol)new SimpleSymbol("number").readResolve());
      // The (list number) type list for "select list item", paired with splitArgs, which coerces
      // the Selection text before it is split.
      selectItemArgs = PairWithPosition.make(listSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 205027), "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 205021);
      intOne = IntNum.make(1);
      splitArgs = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1623348465263_0.8701189485514377-0/youngandroidproject/../src/valvadex/ai_example/RaceControl/Screen1.yail", 204991);
      selectionSymbol = ((SimpleSymbol)new SimpleSymbol("Selection").readResolve());
      listPickerClassName2 = new FString("com.google.appinventor.components.runtime.ListPicker");
      negative1050b = IntNum.make(-1050);
      listPickerClassName = new FString("com.google.appinventor.components.runtime.ListPicker");
      clickSymbol = ((SimpleSymbol)new SimpleSymbol("Click").readResolve());
      disconnectClickSymbol = ((SimpleSymbol)new SimpleSymbol("Disconnect$Click").readResolve());
      bleSelectSymbol = ((SimpleSymbol)new SimpleSymbol("BLESelect").readResolve());
      buttonClassName2 = new FString("com.google.appinventor.components.runtime.Button");
      negative1050c = IntNum.make(-1050);
      textPropertySymbol = ((SimpleSymbol)new SimpleSymbol("Text").readResolve());
      disconnectSymbol = ((SimpleSymbol)new SimpleSymbol("Disconnect").readResolve());
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangementClassName2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      minusTwo = IntNum.make(-2);
      widthSymbol = ((SimpleSymbol)new SimpleSymbol("Width").readResolve());
      horizontalArrangement1Symbol = ((SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve());
      horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      initializeSymbol = ((SimpleSymbol)new SimpleSymbol("Initialize").readResolve());
      screen1InitializeSymbol = ((SimpleSymbol)new SimpleSymbol("Screen1$Initialize").readResolve());
      startScanningSymbol = ((SimpleSymbol)new SimpleSymbol("StartScanning").readResolve());
      bluetoothLE1Symbol = ((SimpleSymbol)new SimpleSymbol("BluetoothLE1").readResolve());
      enabledSymbol = ((SimpleSymbol)new SimpleSymbol("Enabled").readResolve());
      raceResultsSymbol = ((SimpleSymbol)new SimpleSymbol("RaceResults").readResolve());
      titleSymbol = ((SimpleSymbol)new SimpleSymbol("Title").readResolve());
      sizingSymbol = ((SimpleSymbol)new SimpleSymbol("Sizing").readResolve());
      showListsAsJsonSymbol = ((SimpleSymbol)new SimpleSymbol("ShowListsAsJson").readResolve());
      appNameSymbol = ((SimpleSymbol)new SimpleSymbol("AppName").readResolve());
      // Names of the four global variables shared by the handlers. The runtime looks them up by
      // these exact names.
      gMacDeviceSymbol = ((SimpleSymbol)new SimpleSymbol("g$mac_device").readResolve());
      gCharacteristicUuidSymbol = ((SimpleSymbol)new SimpleSymbol("g$Characteristic_UUID").readResolve());
      gServiceUuidSymbol = ((SimpleSymbol)new SimpleSymbol("g$Service_UUID").readResolve());
      gConnectedSymbol = ((SimpleSymbol)new SimpleSymbol("g$connected").readResolve());
      // Name given to the value from nullValueThunk in $define's global-variable pass.
      nullValueSymbol = ((SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve());
      getMessageSymbol = ((SimpleSymbol)new SimpleSymbol("getMessage").readResolve());
      // Symbol for the screen itself. It names both environments, is the container of the
      // top-level components, and is bound to the form in $define.
      screenSymbol = ((SimpleSymbol)new SimpleSymbol("Screen1").readResolve());
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
}
