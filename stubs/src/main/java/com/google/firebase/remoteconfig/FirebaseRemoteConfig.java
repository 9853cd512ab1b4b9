// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): parameter values read by
// key, from the activated template or else from the in-app defaults. No Remote Config backend is
// reachable here: a fetch yields a template with no parameters, so once it is activated the
// defaults stay in force. Values are held as strings and converted on read, as Remote Config does.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";
  public static final long DEFAULT_VALUE_FOR_LONG = 0L;

  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
  private boolean fetchedTemplateActivated;

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    this.defaults.clear();
    for (Map.Entry<String, Object> entry : defaults.entrySet()) {
      this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    return Tasks.forResult(null);
  }

  /** True when this call activated a fetched template, false when it was already active. */
  public synchronized Task<Boolean> fetchAndActivate() {
    if (fetchedTemplateActivated) {
      return Tasks.forResult(false);
    }
    active.clear();
    fetchedTemplateActivated = true;
    return Tasks.forResult(true);
  }

  public synchronized String getString(String key) {
    String value = rawValue(key);
    return value != null ? value : DEFAULT_VALUE_FOR_STRING;
  }

  public synchronized long getLong(String key) {
    String value = rawValue(key);
    if (value == null) {
      return DEFAULT_VALUE_FOR_LONG;
    }
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return DEFAULT_VALUE_FOR_LONG;
    }
  }

  private String rawValue(String key) {
    String value = active.get(key);
    return value != null ? value : defaults.get(key);
  }
}
