/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config), which
 * no registry here serves.
 */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong() throws IllegalArgumentException;

    double asDouble() throws IllegalArgumentException;

    String asString();

    byte[] asByteArray();

    boolean asBoolean() throws IllegalArgumentException;

    int getSource();
}
