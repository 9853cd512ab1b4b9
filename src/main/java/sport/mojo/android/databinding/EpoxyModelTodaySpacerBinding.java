/*
 * Binds a spacer layout whose root is held as a plain View, so no cast and no child lookup take
 * place and any view type is accepted as root. Callers either inflate through the two inflate
 * methods or hand an existing view to bind.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class EpoxyModelTodaySpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EpoxyModelTodaySpacerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodaySpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodaySpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the spacer itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.epoxy_model_today_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodaySpacerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpoxyModelTodaySpacerBinding(rootView);
  }
}
