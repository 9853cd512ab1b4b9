/*
 * Binds the lesson template filter layout: an Epoxy recycler and a MaterialToolbar under a
 * ConstraintLayout root. inflate builds R.layout.fragment_lesson_template_filter and passes the
 * root to bind. bind checks the recycler first and the toolbar second, and returns the binding
 * only when both exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentLessonTemplateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView lessonTemplateFilterRecyclerView;

  @NonNull
  public final MaterialToolbar lessonTemplateFilterToolbar;

  private FragmentLessonTemplateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView lessonTemplateFilterRecyclerView,
      @NonNull MaterialToolbar lessonTemplateFilterToolbar) {
    this.rootView = rootView;
    this.lessonTemplateFilterRecyclerView = lessonTemplateFilterRecyclerView;
    this.lessonTemplateFilterToolbar = lessonTemplateFilterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLessonTemplateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonTemplateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind always receives the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_lesson_template_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonTemplateFilterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked before the toolbar, so if both are missing the error names the recycler.
      id = R.id.lesson_template_filter_recycler_view;
      EpoxyRecyclerView lessonTemplateFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.lesson_template_filter_toolbar;
      MaterialToolbar lessonTemplateFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateFilterToolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLessonTemplateFilterBinding((ConstraintLayout) rootView,
          lessonTemplateFilterRecyclerView, lessonTemplateFilterToolbar);
    }
    // Reached only when a lookup returned null. Resource names come back as package:id/entry, so
    // the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
