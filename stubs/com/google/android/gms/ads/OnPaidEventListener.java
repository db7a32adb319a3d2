// Stand-in for the ad service's paid event listener (not the service's code).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
