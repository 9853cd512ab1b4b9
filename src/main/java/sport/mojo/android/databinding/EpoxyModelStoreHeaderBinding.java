/*
 * Wraps the store-header layout, whose root is a single TextView, so getRoot and
 * storeHeaderTextView hand out the same object. Both inflate overloads inflate the layout and
 * delegate to bind, which only checks and casts the root.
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

public final class EpoxyModelStoreHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView storeHeaderTextView;

  private EpoxyModelStoreHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView storeHeaderTextView) {
    this.rootView = rootView;
    this.storeHeaderTextView = storeHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view is added exactly once, by addView, and only when
    // attachToParent is true, which then requires a non-null parent.
    View view = inflater.inflate(R.layout.epoxy_model_store_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelStoreHeaderBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException before the cast below, which throws ClassCastException
    // for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView storeHeaderTextView = (TextView) rootView;

    return new EpoxyModelStoreHeaderBinding((TextView) rootView, storeHeaderTextView);
  }
}
