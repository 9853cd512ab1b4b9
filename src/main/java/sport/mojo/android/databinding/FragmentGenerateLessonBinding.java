/*
 * Binds the generate lesson layout, which holds a toolbar and an included options section. bind
 * finds the options container by id and wraps it in its own
 * EpoxyModelLessonGenerateOptionsBinding. It then finds the toolbar and builds the binding with
 * both and the ConstraintLayout root.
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

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentGenerateLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own fields give access to the included section's
   * children.
   */
  @NonNull
  public final EpoxyModelLessonGenerateOptionsBinding generateLessonOptions;

  @NonNull
  public final MaterialToolbar generateLessonToolbar;

  private FragmentGenerateLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyModelLessonGenerateOptionsBinding generateLessonOptions,
      @NonNull MaterialToolbar generateLessonToolbar) {
    this.rootView = rootView;
    this.generateLessonOptions = generateLessonOptions;
    this.generateLessonToolbar = generateLessonToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generate_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateLessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generate_lesson_options;
      View generateLessonOptions = ViewBindings.findChildViewById(rootView, id);
      if (generateLessonOptions == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup. If the included section lacks one of its
      // own required views, its exception surfaces first, even when the toolbar is also missing.
      EpoxyModelLessonGenerateOptionsBinding binding_generateLessonOptions = EpoxyModelLessonGenerateOptionsBinding.bind(generateLessonOptions);

      id = R.id.generate_lesson_toolbar;
      MaterialToolbar generateLessonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (generateLessonToolbar == null) {
        break missingId;
      }

      return new FragmentGenerateLessonBinding((ConstraintLayout) rootView,
          binding_generateLessonOptions, generateLessonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
