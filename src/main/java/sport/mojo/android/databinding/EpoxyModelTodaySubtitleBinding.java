/*
 * Binds a layout whose root is itself the subtitle TextView, so the one public field and getRoot
 * return the same object. Inflation ends in bind, which rejects null and casts the root.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class EpoxyModelTodaySubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView; setting text through either reference changes the one view.
   */
  @NonNull
  public final TextView todaySubtitleTextView;

  private EpoxyModelTodaySubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView todaySubtitleTextView) {
    this.rootView = rootView;
    this.todaySubtitleTextView = todaySubtitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodaySubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodaySubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_today_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodaySubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The subtitle is the root, not a child, so it is taken by casting rootView. A root that is
    // not a TextView throws ClassCastException here.
    TextView todaySubtitleTextView = (TextView) rootView;

    return new EpoxyModelTodaySubtitleBinding((TextView) rootView, todaySubtitleTextView);
  }
}
