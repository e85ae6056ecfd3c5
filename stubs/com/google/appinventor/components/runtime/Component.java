// Stand-in for App Inventor's Component: anything on a screen, which hands its events to the
// screen.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
