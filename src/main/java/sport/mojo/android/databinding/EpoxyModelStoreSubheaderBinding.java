/*
 * Wraps the store-subheader layout, whose root is one TextView, so getRoot and
 * storeSubheaderTextView are the same object. Both inflate overloads inflate the layout and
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

public final class EpoxyModelStoreSubheaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView storeSubheaderTextView;

  private EpoxyModelStoreSubheaderBinding(@NonNull TextView rootView,
      @NonNull TextView storeSubheaderTextView) {
    this.rootView = rootView;
    this.storeSubheaderTextView = storeSubheaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelStoreSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelStoreSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attachment is done only by addView below, so
    // attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.epoxy_model_store_subheader, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelStoreSubheaderBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check gives a named NullPointerException; a root of
    // another class then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView storeSubheaderTextView = (TextView) rootView;

    return new EpoxyModelStoreSubheaderBinding((TextView) rootView, storeSubheaderTextView);
  }
}
