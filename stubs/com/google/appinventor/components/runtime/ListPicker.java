// Stand-in for App Inventor's ListPicker: a button whose click offers its items in a dialog;
// picking one sets Selection and raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class ListPicker extends Button {
  private String[] items = {};
  private String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  /** The items, from a text that separates them with commas. */
  public void ElementsFromString(String elements) {
    items = elements.isEmpty() ? new String[0] : elements.split(",");
  }

  public String Selection() {
    return selection;
  }

  @Override
  public void click() {
    String[] offered = items;
    new AlertDialog.Builder(container.$form()).setItems(offered, (dialog, which) -> {
      selection = offered[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}
