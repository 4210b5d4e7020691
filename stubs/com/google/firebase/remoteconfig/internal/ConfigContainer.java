/*
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config internals, which no registry here serves).
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public abstract class ConfigContainer {
    public abstract JSONArray getAbtExperiments();
}
