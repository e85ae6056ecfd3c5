// Stand-in for App Inventor's RetValManager, the link that carries errors back to the development
// companion: here it keeps what it is sent, in order.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
  public static final List<String> errors = new ArrayList<>();

  public static void sendError(String error) {
    errors.add(error);
  }
}
