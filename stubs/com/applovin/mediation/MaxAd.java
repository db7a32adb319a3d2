// Stand-in for the ad service's ad (not the service's code): what its listeners are told about.
package com.applovin.mediation;

public interface MaxAd {
    /** The revenue of one impression, in USD. */
    double getRevenue();
}
