/*
 * Holds typed references to a player card layout whose root is a MaterialCardView: its eleven
 * named child views plus the card root. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves each id in a fixed order and builds the object only when every view is found. Otherwise
 * it throws, naming the first id that was absent. All references are final, so a binding stays
 * tied to the one view tree it was built from.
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
import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class EpoxyModelTodayPlayerHomeViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as todayPlayerHomeViewCardView, because bind takes
   * both from the one rootView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AvatarView todayPlayerHomeViewAvatarView;

  @NonNull
  public final ConstraintLayout todayPlayerHomeViewBankedContainer;

  @NonNull
  public final ImageView todayPlayerHomeViewBankedImageView;

  @NonNull
  public final TextView todayPlayerHomeViewBankedTextView;

  @NonNull
  public final ConstraintLayout todayPlayerHomeViewButtonContainer;

  /**
   * Not found by a lookup: it is the root card itself, so it aliases rootView and any change made
   * through it applies to the whole item.
   */
  @NonNull
  public final MaterialCardView todayPlayerHomeViewCardView;

  @NonNull
  public final ConstraintLayout todayPlayerHomeViewContent;

  @NonNull
  public final ImageView todayPlayerHomeViewImageView;

  @NonNull
  public final MaterialButton todayPlayerHomeViewShareButton;

  @NonNull
  public final TextView todayPlayerHomeViewSubtitleTextView;

  @NonNull
  public final TextView todayPlayerHomeViewTitleTextView;

  @NonNull
  public final MaterialButton todayPlayerHomeViewViewButton;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private EpoxyModelTodayPlayerHomeViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AvatarView todayPlayerHomeViewAvatarView,
      @NonNull ConstraintLayout todayPlayerHomeViewBankedContainer,
      @NonNull ImageView todayPlayerHomeViewBankedImageView,
      @NonNull TextView todayPlayerHomeViewBankedTextView,
      @NonNull ConstraintLayout todayPlayerHomeViewButtonContainer,
      @NonNull MaterialCardView todayPlayerHomeViewCardView,
      @NonNull ConstraintLayout todayPlayerHomeViewContent,
      @NonNull ImageView todayPlayerHomeViewImageView,
      @NonNull MaterialButton todayPlayerHomeViewShareButton,
      @NonNull TextView todayPlayerHomeViewSubtitleTextView,
      @NonNull TextView todayPlayerHomeViewTitleTextView,
      @NonNull MaterialButton todayPlayerHomeViewViewButton) {
    this.rootView = rootView;
    this.todayPlayerHomeViewAvatarView = todayPlayerHomeViewAvatarView;
    this.todayPlayerHomeViewBankedContainer = todayPlayerHomeViewBankedContainer;
    this.todayPlayerHomeViewBankedImageView = todayPlayerHomeViewBankedImageView;
    this.todayPlayerHomeViewBankedTextView = todayPlayerHomeViewBankedTextView;
    this.todayPlayerHomeViewButtonContainer = todayPlayerHomeViewButtonContainer;
    this.todayPlayerHomeViewCardView = todayPlayerHomeViewCardView;
    this.todayPlayerHomeViewContent = todayPlayerHomeViewContent;
    this.todayPlayerHomeViewImageView = todayPlayerHomeViewImageView;
    this.todayPlayerHomeViewShareButton = todayPlayerHomeViewShareButton;
    this.todayPlayerHomeViewSubtitleTextView = todayPlayerHomeViewSubtitleTextView;
    this.todayPlayerHomeViewTitleTextView = todayPlayerHomeViewTitleTextView;
    this.todayPlayerHomeViewViewButton = todayPlayerHomeViewViewButton;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root of the layout file are not resolved
   * against a container. The caller must attach the returned root and give it layout params.
   */
  @NonNull
  public static EpoxyModelTodayPlayerHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is what bind needs. Passing the parent still lets the root's layout params be built
    // from it. When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.epoxy_model_today_player_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks out on null, so the code after this block runs only for
    // a missing view and sees the id of the first lookup that failed. For example, if both the
    // avatar and the share button are absent, the break happens at the avatar lookup. The share
    // button is never searched, and the message names only the avatar id.
    missingId: {
      id = R.id.today_player_home_view_avatar_view;
      // findChildViewById is generic and yields whatever type the assignment asks for. A view with
      // this id but of another class therefore causes a ClassCastException here, not a null.
      AvatarView todayPlayerHomeViewAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewAvatarView == null) {
        break missingId;
      }

      id = R.id.today_player_home_view_banked_container;
      ConstraintLayout todayPlayerHomeViewBankedContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewBankedContainer == null) {
        break missingId;
      }

      id = R.id.today_player_home_view_banked_image_view;
      ImageView todayPlayerHomeViewBankedImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewBankedImageView == null) {
        break missingId;
      }

      id = R.id.today_player_home_view_banked_text_view;
      TextView todayPlayerHomeViewBankedTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewBankedTextView == null) {
        break missingId;
      }

      id = R.id.today_player_home_view_button_container;
      ConstraintLayout todayPlayerHomeViewButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewButtonContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the inflated root is not a MaterialCardView, this
      // throws ClassCastException after the first five lookups have already succeeded.
      MaterialCardView todayPlayerHomeViewCardView = (MaterialCardView) rootView;

      id = R.id.today_player_home_view_content;
      ConstraintLayout todayPlayerHomeViewContent = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewContent == null) {
        break missingId;
      }

      id = R.id.today_player_home_view_image_view;
      ImageView todayPlayerHomeViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewImageView == null) {
        break missingId;
      }

      id = R.id.today_player_home_view_share_button;
      MaterialButton todayPlayerHomeViewShareButton = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewShareButton == null) {
        break missingId;
      }

      id = R.id.today_player_home_view_subtitle_text_view;
      TextView todayPlayerHomeViewSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.today_player_home_view_title_text_view;
      TextView todayPlayerHomeViewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewTitleTextView == null) {
        break missingId;
      }

      id = R.id.today_player_home_view_view_button;
      MaterialButton todayPlayerHomeViewViewButton = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeViewViewButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the new binding is
      // null.
      return new EpoxyModelTodayPlayerHomeViewBinding((MaterialCardView) rootView,
          todayPlayerHomeViewAvatarView, todayPlayerHomeViewBankedContainer,
          todayPlayerHomeViewBankedImageView, todayPlayerHomeViewBankedTextView,
          todayPlayerHomeViewButtonContainer, todayPlayerHomeViewCardView,
          todayPlayerHomeViewContent, todayPlayerHomeViewImageView,
          todayPlayerHomeViewShareButton, todayPlayerHomeViewSubtitleTextView,
          todayPlayerHomeViewTitleTextView, todayPlayerHomeViewViewButton);
    }
    // getResourceName turns the numeric id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partial binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
