/*
 * Binds the schedule event layout, whose only exposed view is its ConstraintLayout root, available
 * both from getRoot and as scheduleEventWrapper. No child lookups happen, so bind cannot fail on a
 * missing view.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class EpoxyModelScheduleEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout scheduleEventWrapper;

  private EpoxyModelScheduleEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scheduleEventWrapper) {
    this.rootView = rootView;
    this.scheduleEventWrapper = scheduleEventWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelScheduleEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.epoxy_model_schedule_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelScheduleEventBinding bind(@NonNull View rootView) {
    // Explicit check that throws a NullPointerException labelled rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The wrapper is the root itself, so this cast throws ClassCastException if the layout root is
    // not a ConstraintLayout.
    ConstraintLayout scheduleEventWrapper = (ConstraintLayout) rootView;

    return new EpoxyModelScheduleEventBinding((ConstraintLayout) rootView, scheduleEventWrapper);
  }
}
