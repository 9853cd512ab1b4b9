// Stand-in for React Native (com.facebook.react.modules.core): receives the result of a runtime
// permission request made for React; returns true once it has handled it.
package com.facebook.react.modules.core;

public interface PermissionListener {
  boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
