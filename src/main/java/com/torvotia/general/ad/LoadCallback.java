/*
 * Receives the outcome of an ad load: success, or an error message.
 */
package com.torvotia.general.ad;

public interface LoadCallback {
  void onLoaded();

  void onError(String error);
}
