package com.torvotia.general.ad;

/**
 * Receives the outcome of a rewarded show: success is true when the user was rewarded.
 */
public interface AdMarker {
  void onResult(boolean success);
}
