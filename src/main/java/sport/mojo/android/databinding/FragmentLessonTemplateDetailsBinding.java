/*
 * Binds the lesson template details layout. Under a ConstraintLayout root it holds two images,
 * author, description, title and warning texts, an equipment section with its own title and text,
 * navigation and save buttons, an Epoxy recycler, a NestedScrollView, a FlexboxLayout skill
 * container and a FrameLayout progress indicator. inflate builds
 * R.layout.fragment_lesson_template_details and passes the root to bind. bind looks up the fifteen
 * children one after another and constructs the binding only when every lookup succeeds. If any
 * lookup fails, it throws a NullPointerException naming the first missing id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentLessonTemplateDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; the nested ConstraintLayout below is a separate
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two ImageView fields; lessonTemplateDetailsImageView has the same type, so the ids
   * alone decide which is which.
   */
  @NonNull
  public final ImageView lessonTemplateDetailsAuthorImageView;

  @NonNull
  public final TextView lessonTemplateDetailsAuthorTextView;

  @NonNull
  public final TextView lessonTemplateDetailsDescriptionTextView;

  /**
   * A nested section container. Its title and text views are bound as separate fields found from
   * the root, not through this container.
   */
  @NonNull
  public final ConstraintLayout lessonTemplateDetailsEquipment;

  @NonNull
  public final TextView lessonTemplateDetailsEquipmentTextView;

  @NonNull
  public final TextView lessonTemplateDetailsEquipmentTitleTextView;

  @NonNull
  public final ImageView lessonTemplateDetailsImageView;

  @NonNull
  public final MaterialButton lessonTemplateDetailsNavigationButton;

  @NonNull
  public final EpoxyRecyclerView lessonTemplateDetailsRecyclerView;

  @NonNull
  public final MaterialButton lessonTemplateDetailsSaveButton;

  /**
   * Views inside the scroll view are still reachable from rootView, because the lookup searches
   * all descendants, so nesting here does not change how bind finds them.
   */
  @NonNull
  public final NestedScrollView lessonTemplateDetailsScrollView;

  /**
   * Only the container is bound. Any children it holds have no fields here and must be reached
   * through it.
   */
  @NonNull
  public final FlexboxLayout lessonTemplateDetailsSkillContainer;

  @NonNull
  public final TextView lessonTemplateDetailsTitleTextView;

  @NonNull
  public final TextView lessonTemplateDetailsWarningTextView;

  /**
   * Required like every other field: bind throws if the layout has no view with this id.
   */
  @NonNull
  public final FrameLayout lessonTemplatesDetailsProgressIndicator;

  /**
   * Private, so bind is the only way to get an instance, and that path guarantees every argument
   * is non-null.
   */
  private FragmentLessonTemplateDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lessonTemplateDetailsAuthorImageView,
      @NonNull TextView lessonTemplateDetailsAuthorTextView,
      @NonNull TextView lessonTemplateDetailsDescriptionTextView,
      @NonNull ConstraintLayout lessonTemplateDetailsEquipment,
      @NonNull TextView lessonTemplateDetailsEquipmentTextView,
      @NonNull TextView lessonTemplateDetailsEquipmentTitleTextView,
      @NonNull ImageView lessonTemplateDetailsImageView,
      @NonNull MaterialButton lessonTemplateDetailsNavigationButton,
      @NonNull EpoxyRecyclerView lessonTemplateDetailsRecyclerView,
      @NonNull MaterialButton lessonTemplateDetailsSaveButton,
      @NonNull NestedScrollView lessonTemplateDetailsScrollView,
      @NonNull FlexboxLayout lessonTemplateDetailsSkillContainer,
      @NonNull TextView lessonTemplateDetailsTitleTextView,
      @NonNull TextView lessonTemplateDetailsWarningTextView,
      @NonNull FrameLayout lessonTemplatesDetailsProgressIndicator) {
    this.rootView = rootView;
    this.lessonTemplateDetailsAuthorImageView = lessonTemplateDetailsAuthorImageView;
    this.lessonTemplateDetailsAuthorTextView = lessonTemplateDetailsAuthorTextView;
    this.lessonTemplateDetailsDescriptionTextView = lessonTemplateDetailsDescriptionTextView;
    this.lessonTemplateDetailsEquipment = lessonTemplateDetailsEquipment;
    this.lessonTemplateDetailsEquipmentTextView = lessonTemplateDetailsEquipmentTextView;
    this.lessonTemplateDetailsEquipmentTitleTextView = lessonTemplateDetailsEquipmentTitleTextView;
    this.lessonTemplateDetailsImageView = lessonTemplateDetailsImageView;
    this.lessonTemplateDetailsNavigationButton = lessonTemplateDetailsNavigationButton;
    this.lessonTemplateDetailsRecyclerView = lessonTemplateDetailsRecyclerView;
    this.lessonTemplateDetailsSaveButton = lessonTemplateDetailsSaveButton;
    this.lessonTemplateDetailsScrollView = lessonTemplateDetailsScrollView;
    this.lessonTemplateDetailsSkillContainer = lessonTemplateDetailsSkillContainer;
    this.lessonTemplateDetailsTitleTextView = lessonTemplateDetailsTitleTextView;
    this.lessonTemplateDetailsWarningTextView = lessonTemplateDetailsWarningTextView;
    this.lessonTemplatesDetailsProgressIndicator = lessonTemplatesDetailsProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree. The caller must attach getRoot(), typically by returning it as a
    // fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which the
    // ConstraintLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_lesson_template_details, parent, false);
    // attachToParent is trusted only together with a non-null parent; addView on a null parent
    // would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonTemplateDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The label gives every failed lookup one shared exit to the error path below.
    missingId: {
      id = R.id.lesson_template_details_author_image_view;
      // This is the first lookup. If several views are missing, only the earliest in this sequence
      // reaches the error message.
      ImageView lessonTemplateDetailsAuthorImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsAuthorImageView == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_author_text_view;
      TextView lessonTemplateDetailsAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsAuthorTextView == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_description_text_view;
      TextView lessonTemplateDetailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_equipment;
      // The equipment container and the two equipment text views are looked up independently, so
      // each must carry its own id in the layout.
      ConstraintLayout lessonTemplateDetailsEquipment = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsEquipment == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_equipment_text_view;
      TextView lessonTemplateDetailsEquipmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsEquipmentTextView == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_equipment_title_text_view;
      // findChildViewById starts below rootView, so even a direct child of the root is found, but
      // the root itself never matches.
      TextView lessonTemplateDetailsEquipmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsEquipmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_image_view;
      ImageView lessonTemplateDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsImageView == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_navigation_button;
      MaterialButton lessonTemplateDetailsNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsNavigationButton == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_recycler_view;
      // The recycler is only bound here; its adapter or controller is set up by whoever uses the
      // binding.
      EpoxyRecyclerView lessonTemplateDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_save_button;
      MaterialButton lessonTemplateDetailsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsSaveButton == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_scroll_view;
      // A view with this id that is not a NestedScrollView fails on this assignment with
      // ClassCastException, before any null check.
      NestedScrollView lessonTemplateDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_skill_container;
      // FlexboxLayout comes from the Google flexbox library; its wrapping of children is not
      // configured here.
      FlexboxLayout lessonTemplateDetailsSkillContainer = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsSkillContainer == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_title_text_view;
      TextView lessonTemplateDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.lesson_template_details_warning_text_view;
      TextView lessonTemplateDetailsWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplateDetailsWarningTextView == null) {
        break missingId;
      }

      // The last lookup. Reaching the return requires all fifteen locals to be non-null, so a
      // binding with a null field cannot be built.
      id = R.id.lesson_templates_details_progress_indicator;
      FrameLayout lessonTemplatesDetailsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lessonTemplatesDetailsProgressIndicator == null) {
        break missingId;
      }

      // Fifteen view arguments follow the constructor order exactly. Many share TextView,
      // ImageView or MaterialButton types, so a reordering would compile but wire the wrong views.
      return new FragmentLessonTemplateDetailsBinding((ConstraintLayout) rootView,
          lessonTemplateDetailsAuthorImageView, lessonTemplateDetailsAuthorTextView,
          lessonTemplateDetailsDescriptionTextView, lessonTemplateDetailsEquipment,
          lessonTemplateDetailsEquipmentTextView, lessonTemplateDetailsEquipmentTitleTextView,
          lessonTemplateDetailsImageView, lessonTemplateDetailsNavigationButton,
          lessonTemplateDetailsRecyclerView, lessonTemplateDetailsSaveButton,
          lessonTemplateDetailsScrollView, lessonTemplateDetailsSkillContainer,
          lessonTemplateDetailsTitleTextView, lessonTemplateDetailsWarningTextView,
          lessonTemplatesDetailsProgressIndicator);
    }
    // id holds the value set just before the failed lookup. For example, a missing scroll view
    // leaves id at R.id.lesson_template_details_scroll_view, and getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
