/*
 * Stand-in for the Firebase Remote Config SDK (not served by Maven Central at the versions tried):
 * the app's one instance, which fetches no configuration on this machine.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }
}
