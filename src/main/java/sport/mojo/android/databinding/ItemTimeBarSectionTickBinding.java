/*
 * Binds the item_time_bar_section_tick layout, exposing only its ConstraintLayout root. Both
 * inflate paths end in bind, which wraps that root without any child lookups.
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

public final class ItemTimeBarSectionTickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTimeBarSectionTickBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBarSectionTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBarSectionTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_bar_section_tick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBarSectionTickBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Otherwise the cast below is the only
    // check, and it fails for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTimeBarSectionTickBinding((ConstraintLayout) rootView);
  }
}
