// Stand-in for the BluetoothLE extension, its radio and the starting gates, all in process. Whoever
// plays a gate puts it in range with putInRange and may set what its characteristics hold. A scan
// finds the devices in range, a connection is made to one in range, strings written to a
// characteristic stay there, and reading raises StringsReceived with what it holds.
package edu.mit.appinventor.ble;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BluetoothLE implements Component {
  /** A device in range: its address, its name and the strings that its characteristics hold. */
  public static final class Device {
    private final String address;
    private final String name;
    private final Map<String, List<String>> characteristics = new HashMap<>();

    private Device(String address, String name) {
      this.address = address;
      this.name = name;
    }

    /** The strings that the characteristic holds; the gate's side may change them. */
    public List<String> characteristic(String serviceUuid, String characteristicUuid) {
      return characteristics.computeIfAbsent(serviceUuid + "/" + characteristicUuid, key -> new ArrayList<>());
    }
  }

  private static final Map<String, Device> inRange = new LinkedHashMap<>();
  private final ComponentContainer container;
  private final List<Device> found = new ArrayList<>();
  private Device connected;

  public BluetoothLE(ComponentContainer container) {
    this.container = container;
  }

  public static Device putInRange(String address, String name) {
    Device device = new Device(address, name);
    inRange.put(address, device);
    return device;
  }

  public static void clearRange() {
    inRange.clear();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void StartScanning() {
    found.clear();
    for (Device device : new ArrayList<>(inRange.values())) {
      found.add(device);
      EventDispatcher.dispatchEvent(this, "DeviceFound");
    }
  }

  /** The devices found, "address name" each, separated by commas. */
  public String DeviceList() {
    List<String> entries = new ArrayList<>();
    for (Device device : found) {
      entries.add(device.address + " " + device.name);
    }
    return String.join(",", entries);
  }

  public void ConnectWithAddress(String address) {
    Device device = inRange.get(address);
    if (device != null) {
      connected = device;
      EventDispatcher.dispatchEvent(this, "Connected");
    }
  }

  public void Disconnect() {
    connected = null;
  }

  public void WriteStrings(String serviceUuid, String characteristicUuid, boolean utf16, Object values) {
    if (connected != null) {
      List<String> held = connected.characteristic(serviceUuid, characteristicUuid);
      held.clear();
      for (Object value : values instanceof Collection ? (Collection<?>) values : List.of(values)) {
        held.add(value.toString());
      }
    }
  }

  public void ReadStrings(String serviceUuid, String characteristicUuid, boolean utf16) {
    if (connected != null) {
      EventDispatcher.dispatchEvent(this, "StringsReceived", serviceUuid, characteristicUuid,
          new ArrayList<>(connected.characteristic(serviceUuid, characteristicUuid)));
    }
  }
}
