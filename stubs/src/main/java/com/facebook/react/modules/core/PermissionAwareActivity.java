// Stand-in for React Native (com.facebook.react.modules.core): a host that can check and request
// runtime permissions on React's behalf.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
  int checkPermission(String permission, int pid, int uid);

  int checkSelfPermission(String permission);

  void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
