/*
 * Binds a layout whose root view is itself the button, so bind does no child lookups. It checks
 * for null, casts the root to MaterialButton and stores the same object in both the root field and
 * todayFanZoneViewEventButton.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelTodayFanZoneViewEventBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton todayFanZoneViewEventButton;

  private EpoxyModelTodayFanZoneViewEventBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton todayFanZoneViewEventButton) {
    this.rootView = rootView;
    this.todayFanZoneViewEventButton = todayFanZoneViewEventButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayFanZoneViewEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayFanZoneViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_today_fan_zone_view_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayFanZoneViewEventBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups the other bindings use to fail. A
    // root that is not a MaterialButton instead throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton todayFanZoneViewEventButton = (MaterialButton) rootView;

    return new EpoxyModelTodayFanZoneViewEventBinding((MaterialButton) rootView,
        todayFanZoneViewEventButton);
  }
}
