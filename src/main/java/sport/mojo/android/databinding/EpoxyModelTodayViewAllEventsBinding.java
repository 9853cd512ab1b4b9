/*
 * Binds a view-all-events row rooted at a ConstraintLayout, exposing its button container, chevron
 * image, divider and label. bind finds the four ids in order and builds the binding only once all
 * are present; otherwise it throws with the name of the first absent id. Both inflate methods hand
 * the inflated root to bind, and an existing view can be passed to bind directly.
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

import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;

public final class EpoxyModelTodayViewAllEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not as a button class. A view with this id of another class makes
   * bind throw ClassCastException instead of returning a binding.
   */
  @NonNull
  public final ConstraintLayout viewAllEventsButton;

  @NonNull
  public final ImageView viewAllEventsChevronImageView;

  @NonNull
  public final MaterialDivider viewAllEventsDivider;

  @NonNull
  public final TextView viewAllEventsTextView;

  private EpoxyModelTodayViewAllEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewAllEventsButton,
      @NonNull ImageView viewAllEventsChevronImageView,
      @NonNull MaterialDivider viewAllEventsDivider, @NonNull TextView viewAllEventsTextView) {
    this.rootView = rootView;
    this.viewAllEventsButton = viewAllEventsButton;
    this.viewAllEventsChevronImageView = viewAllEventsChevronImageView;
    this.viewAllEventsDivider = viewAllEventsDivider;
    this.viewAllEventsTextView = viewAllEventsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayViewAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate returns the row's own root for bind, and the root is added by
   * hand only when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static EpoxyModelTodayViewAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_today_view_all_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayViewAllEventsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order is button, chevron, divider, text. If the divider and the text are both absent,
    // the break happens at the divider, its id is reported, and the text is never searched.
    missingId: {
      id = R.id.view_all_events_button;
      ConstraintLayout viewAllEventsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllEventsButton == null) {
        break missingId;
      }

      id = R.id.view_all_events_chevron_image_view;
      ImageView viewAllEventsChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllEventsChevronImageView == null) {
        break missingId;
      }

      id = R.id.view_all_events_divider;
      MaterialDivider viewAllEventsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAllEventsDivider == null) {
        break missingId;
      }

      id = R.id.view_all_events_text_view;
      TextView viewAllEventsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllEventsTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new EpoxyModelTodayViewAllEventsBinding((ConstraintLayout) rootView,
          viewAllEventsButton, viewAllEventsChevronImageView, viewAllEventsDivider,
          viewAllEventsTextView);
    }
    // id holds the failing lookup's value, turned into a resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
