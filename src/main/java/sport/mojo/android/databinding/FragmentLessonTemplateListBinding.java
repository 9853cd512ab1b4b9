/*
 * Binds the views of the fragment_lesson_template_list layout. Either inflate overload builds the
 * view tree and passes its root to bind, which finds the Epoxy recycler view and the toolbar by id
 * and keeps them, with the root, in final fields. A missing view makes bind throw, so a returned
 * binding always has all three references set.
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

public final class FragmentLessonTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView lessonTemplateListRecyclerView;

  @NonNull
  public final MaterialToolbar lessonTemplateListToolbar;

  private FragmentLessonTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView lessonTemplateListRecyclerView,
      @NonNull MaterialToolbar lessonTemplateListToolbar) {
    this.rootView = rootView;
    this.lessonTemplateListRecyclerView = lessonTemplateListRecyclerView;
    this.lessonTemplateListToolbar = lessonTemplateListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so the returned view is
    // the layout root and not the parent. The parent, when given, still supplies layout params for
    // the root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lesson_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonTemplateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lesson_template_list_recycler_view;
      EpoxyRecyclerView lessonTemplateListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateListRecyclerView == null) {
        break missingId;
      }

      id = R.id.lesson_template_list_toolbar;
      MaterialToolbar lessonTemplateListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateListToolbar == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLessonTemplateListBinding((ConstraintLayout) rootView,
          lessonTemplateListRecyclerView, lessonTemplateListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
