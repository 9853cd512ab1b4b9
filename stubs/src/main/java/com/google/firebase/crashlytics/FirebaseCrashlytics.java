// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): records non-fatal
// exceptions against the current user id. With no Crashlytics backend to send reports to, each
// report is written to the log (tag "FirebaseCrashlytics").
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static FirebaseCrashlytics instance;

  private String userId = "";

  public static synchronized FirebaseCrashlytics getInstance() {
    if (instance == null) {
      instance = new FirebaseCrashlytics();
    }
    return instance;
  }

  public synchronized void setUserId(String identifier) {
    this.userId = identifier == null ? "" : identifier;
  }

  public synchronized void recordException(Throwable throwable) {
    if (throwable == null) {
      Log.w(TAG, "A null value was passed to recordException. Ignoring.");
      return;
    }
    Log.w(TAG, "Non-fatal exception for user \"" + userId + "\"", throwable);
  }
}
