/*
 * Inflates or wraps the announcement fragment layout and exposes its six required child views as
 * typed final fields. Both inflate overloads end in bind. Bind looks up each child by id under the
 * given root and calls the private constructor only after every lookup succeeds. A binding
 * therefore never holds a null field, and the first absent view stops binding with an exception
 * naming its id.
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
import sport.mojo.android.view.LoadingButton;

public final class FragmentAnnouncementBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the root to ConstraintLayout, so a layout with another top
   * element fails with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementMessage;

  @NonNull
  public final MaterialButton announcementNegativeButton;

  @NonNull
  public final View announcementPill;

  @NonNull
  public final LoadingButton announcementPositiveButton;

  @NonNull
  public final TextView announcementTitle;

  @NonNull
  public final ImageView announcementTopImage;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementMessage,
      @NonNull MaterialButton announcementNegativeButton, @NonNull View announcementPill,
      @NonNull LoadingButton announcementPositiveButton, @NonNull TextView announcementTitle,
      @NonNull ImageView announcementTopImage) {
    this.rootView = rootView;
    this.announcementMessage = announcementMessage;
    this.announcementNegativeButton = announcementNegativeButton;
    this.announcementPill = announcementPill;
    this.announcementPositiveButton = announcementPositiveButton;
    this.announcementTitle = announcementTitle;
    this.announcementTopImage = announcementTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached,
    // so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below attaches instead. The parent is
    // still passed so the root's layout parameters fit it. A true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.announcement_message;
      TextView announcementMessage = ViewBindings.findChildViewById(rootView, id);
      if (announcementMessage == null) {
        // Leaves the labelled block, skipping the return below, while id still holds the id that
        // was not found.
        break missingId;
      }

      id = R.id.announcement_negative_button;
      MaterialButton announcementNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementNegativeButton == null) {
        break missingId;
      }

      id = R.id.announcement_pill;
      View announcementPill = ViewBindings.findChildViewById(rootView, id);
      if (announcementPill == null) {
        break missingId;
      }

      id = R.id.announcement_positive_button;
      LoadingButton announcementPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementPositiveButton == null) {
        break missingId;
      }

      id = R.id.announcement_title;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.announcement_top_image;
      ImageView announcementTopImage = ViewBindings.findChildViewById(rootView, id);
      if (announcementTopImage == null) {
        break missingId;
      }

      return new FragmentAnnouncementBinding((ConstraintLayout) rootView, announcementMessage,
          announcementNegativeButton, announcementPill, announcementPositiveButton,
          announcementTitle, announcementTopImage);
    }
    // Suppose the message and negative button are found but the pill is not. The block is left at
    // the third check with id equal to R.id.announcement_pill, so the exception text ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
