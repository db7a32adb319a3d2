// Stand-in for the ad service's reward type (not the service's code).
package com.applovin.mediation;

public interface MaxReward {
}
