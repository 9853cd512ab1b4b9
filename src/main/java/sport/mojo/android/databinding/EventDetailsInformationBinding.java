/*
 * Binds the event information row layout, which holds a button, an icon image view and three text
 * views (subtitle, title and title dummy) under a ConstraintLayout root. inflate inflates the
 * layout and calls bind; bind can also be called on an existing tree. It resolves the five views
 * in a fixed order, throws at the first missing id with that id's resource name, and otherwise
 * builds an immutable binding whose fields are never null.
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

public final class EventDetailsInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton eventDetailsInformationButton;

  @NonNull
  public final ImageView eventDetailsInformationIconImageView;

  @NonNull
  public final TextView eventDetailsInformationSubtitleTextView;

  @NonNull
  public final TextView eventDetailsInformationTitleTextView;

  /**
   * Resolved and required like the other views, so a layout without this id makes bind throw even
   * though the field may never be read.
   */
  @NonNull
  public final TextView eventDetailsInformationTitleTextViewDummy;

  /**
   * Private, so construction happens only in bind after all five lookups succeed; the three
   * TextView parameters share a type and must keep the order used in the call below.
   */
  private EventDetailsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton eventDetailsInformationButton,
      @NonNull ImageView eventDetailsInformationIconImageView,
      @NonNull TextView eventDetailsInformationSubtitleTextView,
      @NonNull TextView eventDetailsInformationTitleTextView,
      @NonNull TextView eventDetailsInformationTitleTextViewDummy) {
    this.rootView = rootView;
    this.eventDetailsInformationButton = eventDetailsInformationButton;
    this.eventDetailsInformationIconImageView = eventDetailsInformationIconImageView;
    this.eventDetailsInformationSubtitleTextView = eventDetailsInformationSubtitleTextView;
    this.eventDetailsInformationTitleTextView = eventDetailsInformationTitleTextView;
    this.eventDetailsInformationTitleTextViewDummy = eventDetailsInformationTitleTextViewDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params to the inflated root; adding it to the
    // parent happens on the next step, and only when requested.
    View root = inflater.inflate(R.layout.event_details_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the resource id that was
    // not found, so the error below can name it.
    missingId: {
      // The button is looked up first; if the button and the icon were both missing, only the
      // button's id would be reported.
      id = R.id.event_details_information_button;
      // The match is cast to MaterialButton at this assignment, so a view with this id of another
      // class fails with a ClassCastException instead of the missing-view error.
      MaterialButton eventDetailsInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsInformationButton == null) {
        break missingId;
      }

      id = R.id.event_details_information_icon_image_view;
      ImageView eventDetailsInformationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsInformationIconImageView == null) {
        break missingId;
      }

      id = R.id.event_details_information_subtitle_text_view;
      TextView eventDetailsInformationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsInformationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.event_details_information_title_text_view;
      TextView eventDetailsInformationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsInformationTitleTextView == null) {
        break missingId;
      }

      id = R.id.event_details_information_title_text_view_dummy;
      TextView eventDetailsInformationTitleTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsInformationTitleTextViewDummy == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new EventDetailsInformationBinding((ConstraintLayout) rootView,
          eventDetailsInformationButton, eventDetailsInformationIconImageView,
          eventDetailsInformationSubtitleTextView, eventDetailsInformationTitleTextView,
          eventDetailsInformationTitleTextViewDummy);
    }
    // The numeric id is turned into its resource name, in package:type/entry form, so the message
    // shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
