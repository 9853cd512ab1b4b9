/*
 * Binds the two child views of the fragment_first_practice_ready layout, a NestedScrollView and a
 * MaterialToolbar, to fields next to a ConstraintLayout root. inflate inflates the layout and
 * passes its root to bind. bind creates an instance only when both views are found.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentFirstPracticeReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView firstPracticeReadyScrollView;

  @NonNull
  public final MaterialToolbar firstPracticeReadyToolbar;

  private FragmentFirstPracticeReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView firstPracticeReadyScrollView,
      @NonNull MaterialToolbar firstPracticeReadyToolbar) {
    this.rootView = rootView;
    this.firstPracticeReadyScrollView = firstPracticeReadyScrollView;
    this.firstPracticeReadyToolbar = firstPracticeReadyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstPracticeReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstPracticeReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches it by
    // hand. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_first_practice_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstPracticeReadyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The scroll view is checked before the toolbar, so when both are absent the exception names
    // first_practice_ready_scroll_view.
    missingId: {
      id = R.id.first_practice_ready_scroll_view;
      NestedScrollView firstPracticeReadyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (firstPracticeReadyScrollView == null) {
        break missingId;
      }

      id = R.id.first_practice_ready_toolbar;
      MaterialToolbar firstPracticeReadyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (firstPracticeReadyToolbar == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentFirstPracticeReadyBinding((ConstraintLayout) rootView,
          firstPracticeReadyScrollView, firstPracticeReadyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
