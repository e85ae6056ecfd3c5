/*
 * Prints rather than asserts. With one gate in range, it builds Screen1 and prints a title line,
 * then the view tree under the content root with one view per line showing its class, any text and
 * a disabled mark. Finally it prints the items the picker offers.
 */
package valvadex.ai_nick.RaceControl;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.youngandroid.runtime;
import edu.mit.appinventor.ble.BluetoothLE;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Android opens Screen1 with one starting gate in range, and this prints what the
 * screen shows, then what its picker offers. Not part of the test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
  @Test
  public void start() {
    BluetoothLE.putInRange("24:0A:C4:00:01:02", "StartingGate");
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // The live-mode mark appears only when the runtime's REPL flag is Boolean.TRUE.
    System.out.println("Screen \"" + screen.getTitle() + "\"" + (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.TRUE ? " (live mode)" : ""));
    print(screen.findViewById(android.R.id.content), "  ");
    screen.BLESelect.getView().performClick();
    AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
    System.out.println("Select BLE Device offers " + Arrays.toString(shadowOf(picker).getItems()));
  }

  private static void print(View view, String indent) {
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + text + (view.isEnabled() ? "" : " (disabled)"));
    // The instanceof check in the loop condition ends the loop at once for leaves. Each level
    // deepens the indent by two spaces.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }
}
