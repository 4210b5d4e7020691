/*
 * Stand-in for com.google.firebase.firestore.core.Target (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

public final class Target {
}
