/*
 * Binds the epoxy_model_today_browse layout, a ConstraintLayout root with three parallel sections,
 * activities, home training and practice plans, each made of a button, a container, an image and a
 * text view. inflate creates the tree and hands its root to bind, which looks up the twelve
 * children by id in section order. The first failed lookup ends the search and raises an exception
 * naming that id; only when all twelve are found is the root cast and the binding built. The root
 * is stored twice, as the private root and as the public todayBrowseRoot field.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelTodayBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in groups of four per section, in the order button, container, image, text,
   * and bind fills them in that same order.
   */
  @NonNull
  public final MaterialButton todayBrowseActivitiesButton;

  @NonNull
  public final ConstraintLayout todayBrowseActivitiesContainer;

  @NonNull
  public final ImageView todayBrowseActivitiesImageView;

  @NonNull
  public final TextView todayBrowseActivitiesTextView;

  @NonNull
  public final MaterialButton todayBrowseHomeTrainingButton;

  @NonNull
  public final ConstraintLayout todayBrowseHomeTrainingContainer;

  @NonNull
  public final ImageView todayBrowseHomeTrainingImageView;

  @NonNull
  public final TextView todayBrowseHomeTrainingTextView;

  @NonNull
  public final MaterialButton todayBrowsePracticePlansButton;

  @NonNull
  public final ConstraintLayout todayBrowsePracticePlansContainer;

  @NonNull
  public final ImageView todayBrowsePracticePlansImageView;

  @NonNull
  public final TextView todayBrowsePracticePlansTextView;

  /**
   * Holds the same ConstraintLayout that getRoot returns, as public field access to the root.
   */
  @NonNull
  public final ConstraintLayout todayBrowseRoot;

  /**
   * Private, so instances come only from bind and every field has been found before construction.
   */
  private EpoxyModelTodayBrowseBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton todayBrowseActivitiesButton,
      @NonNull final ConstraintLayout todayBrowseActivitiesContainer,
      @NonNull final ImageView todayBrowseActivitiesImageView,
      @NonNull final TextView todayBrowseActivitiesTextView,
      @NonNull final MaterialButton todayBrowseHomeTrainingButton,
      @NonNull final ConstraintLayout todayBrowseHomeTrainingContainer,
      @NonNull final ImageView todayBrowseHomeTrainingImageView,
      @NonNull final TextView todayBrowseHomeTrainingTextView,
      @NonNull final MaterialButton todayBrowsePracticePlansButton,
      @NonNull final ConstraintLayout todayBrowsePracticePlansContainer,
      @NonNull final ImageView todayBrowsePracticePlansImageView,
      @NonNull final TextView todayBrowsePracticePlansTextView,
      @NonNull final ConstraintLayout todayBrowseRoot) {
    this.rootView = rootView;
    this.todayBrowseActivitiesButton = todayBrowseActivitiesButton;
    this.todayBrowseActivitiesContainer = todayBrowseActivitiesContainer;
    this.todayBrowseActivitiesImageView = todayBrowseActivitiesImageView;
    this.todayBrowseActivitiesTextView = todayBrowseActivitiesTextView;
    this.todayBrowseHomeTrainingButton = todayBrowseHomeTrainingButton;
    this.todayBrowseHomeTrainingContainer = todayBrowseHomeTrainingContainer;
    this.todayBrowseHomeTrainingImageView = todayBrowseHomeTrainingImageView;
    this.todayBrowseHomeTrainingTextView = todayBrowseHomeTrainingTextView;
    this.todayBrowsePracticePlansButton = todayBrowsePracticePlansButton;
    this.todayBrowsePracticePlansContainer = todayBrowsePracticePlansContainer;
    this.todayBrowsePracticePlansImageView = todayBrowsePracticePlansImageView;
    this.todayBrowsePracticePlansTextView = todayBrowsePracticePlansTextView;
    this.todayBrowseRoot = todayBrowseRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayBrowseBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayBrowseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the branch
    // below.
    final View root = inflater.inflate(R.layout.epoxy_model_today_browse, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that pass true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayBrowseBinding bind(@NonNull final View rootView) {
    // Kept outside the labelled block so the id of the failing lookup is still available after a
    // break.
    int id;
    missingId: {
      // The activities section is checked first, then home training, then practice plans; if the
      // home training image and the practice plans text were both absent, only the home training
      // image id would be reported.
      id = R.id.today_browse_activities_button;
      // findChildViewById returns null when no descendant has this id; a view of a different class
      // under the id gives ClassCastException on assignment, not the missing-view message.
      final MaterialButton todayBrowseActivitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowseActivitiesButton == null) break missingId;

      id = R.id.today_browse_activities_container;
      final ConstraintLayout todayBrowseActivitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowseActivitiesContainer == null) break missingId;

      id = R.id.today_browse_activities_image_view;
      final ImageView todayBrowseActivitiesImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowseActivitiesImageView == null) break missingId;

      id = R.id.today_browse_activities_text_view;
      final TextView todayBrowseActivitiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowseActivitiesTextView == null) break missingId;

      // The second section repeats the same four lookups as the first, with home training ids.
      id = R.id.today_browse_home_training_button;
      final MaterialButton todayBrowseHomeTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowseHomeTrainingButton == null) break missingId;

      id = R.id.today_browse_home_training_container;
      final ConstraintLayout todayBrowseHomeTrainingContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowseHomeTrainingContainer == null) break missingId;

      id = R.id.today_browse_home_training_image_view;
      final ImageView todayBrowseHomeTrainingImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowseHomeTrainingImageView == null) break missingId;

      id = R.id.today_browse_home_training_text_view;
      final TextView todayBrowseHomeTrainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowseHomeTrainingTextView == null) break missingId;

      // The third section repeats the same four lookups with practice plans ids.
      id = R.id.today_browse_practice_plans_button;
      final MaterialButton todayBrowsePracticePlansButton = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowsePracticePlansButton == null) break missingId;

      id = R.id.today_browse_practice_plans_container;
      final ConstraintLayout todayBrowsePracticePlansContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowsePracticePlansContainer == null) break missingId;

      id = R.id.today_browse_practice_plans_image_view;
      final ImageView todayBrowsePracticePlansImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowsePracticePlansImageView == null) break missingId;

      id = R.id.today_browse_practice_plans_text_view;
      final TextView todayBrowsePracticePlansTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayBrowsePracticePlansTextView == null) break missingId;

      // The root is cast twice, for rootView and for todayBrowseRoot, and only after all twelve
      // lookups succeed; a non-ConstraintLayout root throws ClassCastException at this point.
      return new EpoxyModelTodayBrowseBinding((ConstraintLayout) rootView,
          todayBrowseActivitiesButton, todayBrowseActivitiesContainer, todayBrowseActivitiesImageView,
          todayBrowseActivitiesTextView, todayBrowseHomeTrainingButton,
          todayBrowseHomeTrainingContainer, todayBrowseHomeTrainingImageView,
          todayBrowseHomeTrainingTextView, todayBrowsePracticePlansButton,
          todayBrowsePracticePlansContainer, todayBrowsePracticePlansImageView,
          todayBrowsePracticePlansTextView, (ConstraintLayout) rootView);
    }
    // getResourceName gives the id's full name in package:id/entry form, so the message identifies
    // which of the twelve views is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
