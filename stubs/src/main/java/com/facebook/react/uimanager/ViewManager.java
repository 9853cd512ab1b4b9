// Stand-in for React Native (com.facebook.react.uimanager): the native side of a JS view type,
// known to JS by its name. T is the view class, C the shadow node class.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
  public abstract String getName();
}
