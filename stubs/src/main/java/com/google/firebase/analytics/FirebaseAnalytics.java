// Stand-in for Firebase Analytics (com.google.firebase.analytics). The app logs no events and sets
// no user properties through it, so this stand-in collects nothing, and resetting analytics data
// has nothing to clear.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void resetAnalyticsData() {}
}
