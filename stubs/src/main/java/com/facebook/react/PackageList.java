// Stand-in for React Native (com.facebook.react): the class React Native's autolinking generates
// with one entry per native dependency of the JS project. No JS project (package.json) is part of
// this tree, so autolinking has nothing to add: the list is empty and the app appends its own
// package to it.
package com.facebook.react;

import android.app.Application;
import java.util.ArrayList;

public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {
    this(reactNativeHost.getApplication());
  }

  public PackageList(Application application) {}

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
