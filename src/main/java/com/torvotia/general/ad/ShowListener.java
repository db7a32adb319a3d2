/*
 * Receives display events for one ad show: shown, closed, failed, clicked.
 */
package com.torvotia.general.ad;

public interface ShowListener {
  void onShown();

  void onClose();

  void onError(String error);

  void onClicked();
}
