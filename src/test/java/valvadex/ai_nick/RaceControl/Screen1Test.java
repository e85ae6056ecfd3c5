/*
 * Drives Screen1 end to end under Robolectric. Each test starts with one starting gate in range,
 * builds the activity, clicks real views and picks from the picker dialog. It then reads results
 * back from the views, from the screen's global environment, and from held, the string list of the
 * gate's characteristic. The device range and the yail.repl property are static, so setup clears
 * the range and teardown clears the property. Handlers are replaced by binding recording
 * procedures under an event's full name, which log their arguments and can throw a chosen
 * exception.
 */
package valvadex.ai_nick.RaceControl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import edu.mit.appinventor.ble.BluetoothLE;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  static final String SERVICE = "4fafc201-1fb5-459e-8fcc-c5c9c331914b";
  static final String CHARACTERISTIC = "beb5483e-36e1-4688-b7f5-ea07361b26a8";
  static final String GATE = "24:0A:C4:00:01:02";

  private BluetoothLE.Device gate;
  /**
   * After a write, this list holds what the screen sent. The tests fill it before the click that
   * reads the race result.
   */
  private List<String> held;
  private Screen1 screen;

  @Before
  public void gateInRange() {
    // Removes devices left in range by an earlier test, since the range outlives each activity.
    BluetoothLE.clearRange();
    gate = BluetoothLE.putInRange(GATE, "StartingGate");
    held = gate.characteristic(SERVICE, CHARACTERISTIC);
  }

  @After
  public void leaveLiveMode() {
    // runtime.run reads this property through Boolean.getBoolean, so a leftover value would put
    // later tests in live mode.
    System.clearProperty("yail.repl");
  }

  private Screen1 start() {
    // setup() runs onCreate, which defines the screen and raises Initialize, so the returned
    // screen is already built. It is also kept for the helpers.
    return screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  private static String text(AndroidViewComponent component) {
    return ((TextView) component.getView()).getText().toString();
  }

  private Object global(Symbol name) {
    return screen.global$Mnvar$Mnenvironment.get(name);
  }

  private static AlertDialog dialog() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private void click(AndroidViewComponent button) {
    button.getView().performClick();
    // Idling the main looper runs the work the click posted, so assertions see its effects.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void pick(int item) {
    click(screen.BLESelect);
    // The ListPicker click shows its dialog at once. Picking an item sets Selection and raises
    // AfterPicking.
    shadowOf(dialog()).clickOnItem(item);
  }

  /** Binds a name in the form environment, as the blocks would. */
  private void bind(String name, Object value) {
    screen.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  private static Procedure recording(List<Object> calls, RuntimeException thrown) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // Each call is logged as the list of its arguments before any throw, so calls to a failing
        // handler are still seen.
        calls.add(Arrays.asList(args));
        if (thrown != null) {
          throw thrown;
        }
        return null;
      }
    };
  }

  private void assertAlert(String title, String message) {
    assertEquals(title, shadowOf(dialog()).getTitle().toString());
    String shown = shadowOf(dialog()).getMessage().toString();
    // A substring check, because error messages carry a prefix such as "Select list item: ".
    assertTrue(shown, shown.contains(message));
  }

  private void assertScreenBuilt() {
    LinearLayout row = (LinearLayout) screen.HorizontalArrangement1.getView();
    assertSame(screen.Disconnect.getView(), row.getChildAt(0));
    assertSame(screen.BLESelect.getView(), row.getChildAt(1));
    assertEquals("BLE Disconnect", text(screen.Disconnect));
    assertEquals("Select BLE Device", text(screen.BLESelect));
    assertEquals("Ready To Race?", text(screen.RaceResults));
    assertEquals("Activate Starting Gates", text(screen.Winner));
    assertNotNull(((ImageView) screen.Image1.getView()).getDrawable());
    assertFalse(screen.RaceResults.getView().isEnabled());
    assertEquals(Boolean.FALSE, global(Screen1.gConnectedSymbol));
  }

  @Test
  public void startBuildsTheScreenAndItsGlobals() {
    start();
    assertScreenBuilt();
    assertEquals("Screen1", screen.getTitle().toString());
    TextView winner = (TextView) screen.Winner.getView();
    assertEquals(28f, winner.getTextSize(), 0.01f);
    assertEquals(Gravity.CENTER_HORIZONTAL, winner.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(SERVICE, global(Screen1.gServiceUuidSymbol));
    assertEquals(CHARACTERISTIC, global(Screen1.gCharacteristicUuidSymbol));
    assertEquals("", global(Screen1.gMacDeviceSymbol));
  }

  @Test
  public void scanningOffersEveryGateInRange() {
    BluetoothLE.putInRange("24:0A:C4:00:09:09", "SecondGate");
    start();
    click(screen.BLESelect);
    assertArrayEquals(new CharSequence[] {GATE + " StartingGate", "24:0A:C4:00:09:09 SecondGate"}, shadowOf(dialog()).getItems());
  }

  @Test
  public void pickingAGateConnectsAndOpensTheRace() {
    start();
    pick(0);
    assertEquals(GATE, global(Screen1.gMacDeviceSymbol));
    assertEquals(Boolean.TRUE, global(Screen1.gConnectedSymbol));
    assertTrue(screen.Disconnect.getView().isEnabled());
    assertTrue(screen.RaceResults.getView().isEnabled());
    assertFalse(screen.BLESelect.getView().isEnabled());
  }

  @Test
  public void onlyTheConnectedEventOpensTheRace() {
    start();
    // Removing the gate after start keeps the picker's items, but no Connected event can follow
    // the pick. gConnected is still set by the pick, while the race button stays disabled and the
    // picker stays enabled.
    BluetoothLE.clearRange();
    pick(0);
    assertEquals(Boolean.TRUE, global(Screen1.gConnectedSymbol));
    assertFalse(screen.RaceResults.getView().isEnabled());
    assertTrue(screen.BLESelect.getView().isEnabled());
  }

  @Test
  public void aSelectionWithNoWordIsAnErrorAndConnectsNothing() {
    BluetoothLE.clearRange();
    // An empty address and name give an item with no words. Selecting word 1 therefore fails on a
    // list of length 0, and nothing connects.
    BluetoothLE.putInRange("", "");
    start();
    pick(0);
    assertAlert("Invalid list operation", "no item 1 in a list of length 0");
    assertEquals(Boolean.FALSE, global(Screen1.gConnectedSymbol));
    assertFalse(screen.RaceResults.getView().isEnabled());
    // Index 0 and index 2 both fall outside a one-item list, since select list item counts from 1
    // up to the length.
    for (int index : new int[] {0, 2}) {
      assertThrows(YailRuntimeError.class, () -> runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(LList.list1("a"), IntNum.make(index)), Screen1.selectItemArgs, "select list item"));
    }
  }

  @Test
  public void raceResultsClicksWalkTheRaceCycle() {
    start();
    pick(0);
    // Each RaceResults click moves one step. The first writes "Ready To Race" and shows GO!, the
    // second writes "go" and shows Who Won?, and the third reads the gate's reply into Winner. The
    // click after the reply starts the cycle over.
    click(screen.RaceResults);
    assertEquals(List.of("Ready To Race"), held);
    assertEquals("GO!", text(screen.RaceResults));
    assertEquals("Ready To Start Next Race?", text(screen.Winner));
    click(screen.RaceResults);
    assertEquals(List.of("go"), held);
    assertEquals("Who Won?", text(screen.RaceResults));
    assertEquals("Race In Progress", text(screen.Winner));
    held.set(0, "Lane 2");
    click(screen.RaceResults);
    assertEquals("Lane 2", text(screen.Winner));
    assertEquals("Ready To Race", text(screen.RaceResults));
    click(screen.RaceResults);
    assertEquals(List.of("Ready To Race"), held);
    assertEquals("GO!", text(screen.RaceResults));
  }

  @Test
  public void theWinnerIsAnyOfTheReceivedStrings() {
    start();
    pick(0);
    Set<String> winners = new HashSet<>();
    // Each pass runs one race of three clicks with two results, and 60 passes bound the loop. With
    // a uniform pick, the chance that one lane never wins is 2 × 2^-60, about 1.7e-18.
    for (int race = 0; race < 60 && winners.size() < 2; race++) {
      click(screen.RaceResults);
      click(screen.RaceResults);
      held.clear();
      held.addAll(List.of("Lane 1", "Lane 2"));
      click(screen.RaceResults);
      winners.add(text(screen.Winner));
    }
    assertEquals(Set.of("Lane 1", "Lane 2"), winners);
  }

  @Test
  public void anEmptyResultIsAnError() {
    start();
    pick(0);
    click(screen.RaceResults);
    click(screen.RaceResults);
    held.clear();
    // Pick random item fails on the empty list before either label changes, so both keep their
    // in-progress texts.
    click(screen.RaceResults);
    assertAlert("Invalid list operation", "Pick random item");
    assertEquals("Race In Progress", text(screen.Winner));
    assertEquals("Who Won?", text(screen.RaceResults));
  }

  @Test
  public void aClickBeforeConnectingDoesNothing() {
    start();
    // Raises Click through the component, not the view. With no connection yet, nothing is written
    // and no text changes.
    screen.RaceResults.click();
    assertTrue(held.isEmpty());
    assertEquals("Ready To Race?", text(screen.RaceResults));
    assertEquals("Activate Starting Gates", text(screen.Winner));
  }

  @Test
  public void disconnectLeavesTheGateAndReopensThePicker() {
    start();
    pick(0);
    click(screen.Disconnect);
    assertFalse(screen.Disconnect.getView().isEnabled());
    assertTrue(screen.BLESelect.getView().isEnabled());
    assertEquals("", global(Screen1.gMacDeviceSymbol));
    assertEquals(Boolean.FALSE, global(Screen1.gConnectedSymbol));
    assertFalse(screen.RaceResults.getView().isEnabled());
    click(screen.RaceResults);
    assertTrue(held.isEmpty());
    assertEquals("Ready To Race?", text(screen.RaceResults));
  }

  @Test
  public void aFailingHandlerShowsTheErrorAlertThatEndsTheScreen() {
    start();
    bind("Disconnect$Click", recording(new ArrayList<>(), new IllegalStateException("gate jammed")));
    // A handler that throws counts as not handled, so dispatchEvent gives false and the error
    // appears as a Runtime Error alert.
    assertFalse(EventDispatcher.dispatchEvent(screen.Disconnect, "Click"));
    assertAlert("Runtime Error", "gate jammed");
    android.widget.Button end = dialog().getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aMissingPermissionGoesToPermissionDeniedUnlessTheFormNeededIt() {
    start();
    List<Object> denied = new ArrayList<>();
    bind("Screen1$PermissionDenied", recording(denied, null));
    // The form must be registered for its own PermissionDenied event for the dispatch to reach the
    // bound handler.
    EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
    bind("Disconnect$Click", recording(new ArrayList<>(), new PermissionException("BLUETOOTH_SCAN")));
    click(screen.Disconnect);
    // The PermissionException becomes a PermissionDenied event carrying the component, the event
    // name as the function name, and the permission. No alert appears.
    assertEquals(List.of(Arrays.asList(screen.Disconnect, "Click", "BLUETOOTH_SCAN")), denied);
    assertNull(dialog());

    bind("Screen1$PermissionNeeded", recording(new ArrayList<>(), new PermissionException("BLUETOOTH_CONNECT")));
    EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionNeeded");
    // A PermissionException from the PermissionNeeded handler is not routed to PermissionDenied
    // again. The count stays 1, and a Runtime Error alert shows instead.
    EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
    assertEquals(1, denied.size());
    assertAlert("Runtime Error", "BLUETOOTH_CONNECT");
  }

  @Test
  public void sendErrorHandsTheTextOn() {
    start();
    screen.sendError(new StringBuilder("gate lost"));
    // The error list is shared across tests, so only its last entry is checked. sendError passes
    // on the argument's text, and null as null.
    assertEquals("gate lost", RetValManager.errors.get(RetValManager.errors.size() - 1));
    screen.sendError(null);
    assertNull(RetValManager.errors.get(RetValManager.errors.size() - 1));
  }

  @Test
  public void everyEventIsAlsoOfferedToAGenericHandler() {
    start();
    click(screen.Disconnect);
    assertNull(dialog());
    List<Object> calls = new ArrayList<>();
    bind("any$Button$Click", recording(calls, null));
    click(screen.Disconnect);
    // The generic handler receives the component and notAlreadyHandled FALSE, because Screen1's
    // own Disconnect$Click ran first.
    assertEquals(List.of(Arrays.asList(screen.Disconnect, Boolean.FALSE)), calls);
  }

  @Test
  public void eventsForUnboundOrOtherComponentsAreNotHandled() {
    start();
    // Ghost has no binding yet, and Winner is a different component from the one clicked.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    EventDispatcher.registerEventForDelegation(screen, "Winner", "Click");
    click(screen.Disconnect);
    List<Object> calls = new ArrayList<>();
    bind("Ghost", screen.Disconnect);
    bind("Ghost$Click", recording(calls, null));
    bind("Winner$Click", recording(calls, null));
    click(screen.Disconnect);
    // Even with Ghost bound to the clicked component and handlers bound for both names, neither
    // handler runs.
    assertTrue(calls.isEmpty());
  }

  @Test
  public void liveModeBuildsTheSameWorkingScreen() {
    // Set before start, so the flag read from it is already true when the screen is built.
    System.setProperty("yail.repl", "true");
    start();
    assertEquals(Boolean.TRUE, runtime.$Stthis$Mnis$Mnthe$Mnrepl$St);
    assertScreenBuilt();
    pick(0);
    click(screen.RaceResults);
    assertEquals(List.of("Ready To Race"), held);
    assertEquals("GO!", text(screen.RaceResults));
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    SimpleSymbol ab = Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("a"), misc.string$To$Symbol("b")});
    // assertSame holds because the joined name comes back as the interned symbol for "ab".
    assertSame(misc.string$To$Symbol("ab"), ab);
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("a"), "b"}));
  }
}
