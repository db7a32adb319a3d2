// Stand-in for the ad service's error type (not the service's code).
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
