/*
 * Wraps the store-description layout, whose root is itself a single TextView, so getRoot and
 * storeDescriptionTextView return the same object. Both inflate overloads inflate the layout and
 * delegate to bind, which needs no child lookups.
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

public final class EpoxyModelStoreDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView storeDescriptionTextView;

  private EpoxyModelStoreDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView storeDescriptionTextView) {
    this.rootView = rootView;
    this.storeDescriptionTextView = storeDescriptionTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelStoreDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelStoreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent only lends layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.epoxy_model_store_description, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelStoreDescriptionBinding bind(@NonNull View rootView) {
    // Checked here because no child lookup runs first that would fail on null. The cast below then
    // throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView storeDescriptionTextView = (TextView) rootView;

    return new EpoxyModelStoreDescriptionBinding((TextView) rootView, storeDescriptionTextView);
  }
}
