/*
 * Stand-in for the ThreatMetrix TrustDefender SDK (proprietary, not on a public registry): the
 * device-fingerprinting client, which profiles nothing on this machine.
 */
package com.threatmetrix.TrustDefender;

public final class TrustDefender {
    private static final TrustDefender INSTANCE = new TrustDefender();

    public static TrustDefender getInstance() {
        return INSTANCE;
    }
}
