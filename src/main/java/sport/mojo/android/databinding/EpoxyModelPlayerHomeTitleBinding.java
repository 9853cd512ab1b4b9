/*
 * Binds a layout whose root view is itself the title TextView, so there are no child lookups. bind
 * checks the root for null and wraps it, leaving rootView and playerHomeTitleTextView pointing to
 * the same object.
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

public final class EpoxyModelPlayerHomeTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView playerHomeTitleTextView;

  private EpoxyModelPlayerHomeTitleBinding(@NonNull TextView rootView,
      @NonNull TextView playerHomeTitleTextView) {
    this.rootView = rootView;
    this.playerHomeTitleTextView = playerHomeTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPlayerHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPlayerHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_player_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPlayerHomeTitleBinding bind(@NonNull View rootView) {
    // Unlike the other bindings there is no child ID to report, so a null root is reported by its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a TextView, for example if the
    // layout gains a container wrapping the text.
    TextView playerHomeTitleTextView = (TextView) rootView;

    return new EpoxyModelPlayerHomeTitleBinding((TextView) rootView, playerHomeTitleTextView);
  }
}
