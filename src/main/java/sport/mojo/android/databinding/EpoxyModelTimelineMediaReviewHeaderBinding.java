/*
 * Exposes the two required TextView children of the ConstraintLayout-rooted
 * epoxy_model_timeline_media_review_header layout. inflate builds the layout and forwards its root
 * to bind. bind checks the message view first and the title view second. It creates a binding only
 * if both are found, and otherwise throws a NullPointerException naming the first id that is
 * absent.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelTimelineMediaReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timelineMediaReviewHeaderMessageTextView;

  @NonNull
  public final TextView timelineMediaReviewHeaderTitleTextView;

  private EpoxyModelTimelineMediaReviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timelineMediaReviewHeaderMessageTextView,
      @NonNull TextView timelineMediaReviewHeaderTitleTextView) {
    this.rootView = rootView;
    this.timelineMediaReviewHeaderMessageTextView = timelineMediaReviewHeaderMessageTextView;
    this.timelineMediaReviewHeaderTitleTextView = timelineMediaReviewHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineMediaReviewHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineMediaReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout's root; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_media_review_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineMediaReviewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.timeline_media_review_header_message_text_view;
      TextView timelineMediaReviewHeaderMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewHeaderMessageTextView == null) {
        break missingId;
      }

      // Checked only after the message view is found, so when both are absent the error names the
      // message view's id.
      id = R.id.timeline_media_review_header_title_text_view;
      TextView timelineMediaReviewHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewHeaderTitleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new EpoxyModelTimelineMediaReviewHeaderBinding((ConstraintLayout) rootView,
          timelineMediaReviewHeaderMessageTextView, timelineMediaReviewHeaderTitleTextView);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
