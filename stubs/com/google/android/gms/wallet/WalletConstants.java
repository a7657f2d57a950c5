/*
 * Stand-in for Google Play services Wallet's constants (see Wallet.java): the values the code names.
 */
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;
    public static final int THEME_DARK = 0;
    public static final int THEME_LIGHT = 1;
    public static final int THEME_HOLO_DARK = 0;

    private WalletConstants() {
    }
}
