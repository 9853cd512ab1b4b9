/*
 * Holds typed references to the two views of the practice print layout, a recycler view and a
 * toolbar, plus its ConstraintLayout root. inflate builds R.layout.fragment_practice_print and
 * hands the root to bind, which resolves both ids and throws on the first one missing.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentPracticePrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView practicePrintRecyclerView;

  @NonNull
  public final MaterialToolbar practicePrintToolbar;

  private FragmentPracticePrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView practicePrintRecyclerView,
      @NonNull MaterialToolbar practicePrintToolbar) {
    this.rootView = rootView;
    this.practicePrintRecyclerView = practicePrintRecyclerView;
    this.practicePrintToolbar = practicePrintToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticePrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_practice_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticePrintBinding bind(@NonNull View rootView) {
    int id;
    // If the recycler view is missing, the break leaves id at practice_print_recycler_view and
    // skips the toolbar lookup, so the message names that id.
    missingId: {
      id = R.id.practice_print_recycler_view;
      EpoxyRecyclerView practicePrintRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (practicePrintRecyclerView == null) {
        break missingId;
      }

      id = R.id.practice_print_toolbar;
      MaterialToolbar practicePrintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (practicePrintToolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentPracticePrintBinding((ConstraintLayout) rootView,
          practicePrintRecyclerView, practicePrintToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
