/*
 * Binds the children of one inflated layout to typed fields so callers can reach them without
 * repeated id lookups. Callers either call inflate, which builds the view tree and hands its root
 * to bind, or call bind directly on a tree they already have. bind looks up each required child by
 * id and throws if any is absent. The root layout is exposed both through getRoot and through
 * lessonTemplateMaterialRoot, which hold the same object.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelLessonTemplateMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lessonTemplateMaterialChevron;

  @NonNull
  public final TextView lessonTemplateMaterialDescriptionTextView;

  @NonNull
  public final ImageView lessonTemplateMaterialImageView;

  @NonNull
  public final ConstraintLayout lessonTemplateMaterialRoot;

  @NonNull
  public final TextView lessonTemplateMaterialTitleTextView;

  private EpoxyModelLessonTemplateMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lessonTemplateMaterialChevron,
      @NonNull TextView lessonTemplateMaterialDescriptionTextView,
      @NonNull ImageView lessonTemplateMaterialImageView,
      @NonNull ConstraintLayout lessonTemplateMaterialRoot,
      @NonNull TextView lessonTemplateMaterialTitleTextView) {
    this.rootView = rootView;
    this.lessonTemplateMaterialChevron = lessonTemplateMaterialChevron;
    this.lessonTemplateMaterialDescriptionTextView = lessonTemplateMaterialDescriptionTextView;
    this.lessonTemplateMaterialImageView = lessonTemplateMaterialImageView;
    this.lessonTemplateMaterialRoot = lessonTemplateMaterialRoot;
    this.lessonTemplateMaterialTitleTextView = lessonTemplateMaterialTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelLessonTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelLessonTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.epoxy_model_lesson_template_material, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelLessonTemplateMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this fixed order, so only the first missing one is reported even
      // if several are absent.
      id = R.id.lesson_template_material_chevron;
      ImageView lessonTemplateMaterialChevron = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateMaterialChevron == null) {
        break missingId;
      }

      id = R.id.lesson_template_material_description_text_view;
      TextView lessonTemplateMaterialDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateMaterialDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.lesson_template_material_image_view;
      ImageView lessonTemplateMaterialImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateMaterialImageView == null) {
        break missingId;
      }

      // The root itself stands in for this view, so no lookup is done; a root of another type
      // fails here with a ClassCastException.
      ConstraintLayout lessonTemplateMaterialRoot = (ConstraintLayout) rootView;

      id = R.id.lesson_template_material_title_text_view;
      TextView lessonTemplateMaterialTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateMaterialTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelLessonTemplateMaterialBinding((ConstraintLayout) rootView,
          lessonTemplateMaterialChevron, lessonTemplateMaterialDescriptionTextView,
          lessonTemplateMaterialImageView, lessonTemplateMaterialRoot,
          lessonTemplateMaterialTitleTextView);
    }
    // id still holds the id set just before the failed lookup, so a missing title view reports the
    // title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
