/*
 * Binds the epoxy_model_today_announcement layout: a MaterialCardView root holding an image and
 * two text views. inflate builds the tree and passes it to bind, which finds the three children by
 * id, stops at the first one missing and throws with its resource name. The card root is exposed
 * twice, as getRoot and as the todayAnnouncementRoot field.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelTodayAnnouncementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView todayAnnouncementImageView;

  /**
   * The same object that getRoot returns; bind passes the root for both this field and rootView.
   */
  @NonNull
  public final MaterialCardView todayAnnouncementRoot;

  @NonNull
  public final TextView todayAnnouncementSubtitleTextView;

  @NonNull
  public final TextView todayAnnouncementTitleTextView;

  private EpoxyModelTodayAnnouncementBinding(@NonNull final MaterialCardView rootView,
      @NonNull final ImageView todayAnnouncementImageView,
      @NonNull final MaterialCardView todayAnnouncementRoot,
      @NonNull final TextView todayAnnouncementSubtitleTextView,
      @NonNull final TextView todayAnnouncementTitleTextView) {
    this.rootView = rootView;
    this.todayAnnouncementImageView = todayAnnouncementImageView;
    this.todayAnnouncementRoot = todayAnnouncementRoot;
    this.todayAnnouncementSubtitleTextView = todayAnnouncementSubtitleTextView;
    this.todayAnnouncementTitleTextView = todayAnnouncementTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayAnnouncementBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayAnnouncementBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.epoxy_model_today_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayAnnouncementBinding bind(@NonNull final View rootView) {
    int id;
    // Each break leaves the block with id still set to the lookup that failed, and control moves
    // to the error message built after the block.
    missingId: {
      id = R.id.today_announcement_image_view;
      final ImageView todayAnnouncementImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayAnnouncementImageView == null) break missingId;

      // The root is cast after the image lookup but before the two text lookups, so a root that is
      // not a MaterialCardView but has the image view throws ClassCastException before the text
      // ids are checked.
      final MaterialCardView todayAnnouncementRoot = (MaterialCardView) rootView;

      id = R.id.today_announcement_subtitle_text_view;
      final TextView todayAnnouncementSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayAnnouncementSubtitleTextView == null) break missingId;

      id = R.id.today_announcement_title_text_view;
      final TextView todayAnnouncementTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayAnnouncementTitleTextView == null) break missingId;

      // rootView appears twice in the argument list, filling both the private root and the public
      // todayAnnouncementRoot.
      return new EpoxyModelTodayAnnouncementBinding((MaterialCardView) rootView,
          todayAnnouncementImageView, todayAnnouncementRoot, todayAnnouncementSubtitleTextView,
          todayAnnouncementTitleTextView);
    }
    // Converts the saved id to its full resource name so the thrown message names the absent view,
    // for example the subtitle view when only it is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
