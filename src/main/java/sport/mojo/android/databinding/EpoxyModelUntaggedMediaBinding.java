/*
 * Binds a media tile rooted at a ConstraintLayout, exposing a background image, a duration
 * container with a live-stream icon and text, an overlay view and a play icon. bind looks up those
 * six children in a fixed order, casts the root, then builds the binding; the first missing id
 * makes it throw with that id's name. untaggedMediaRoot and getRoot return the same
 * ConstraintLayout, since the root is both the bound view and a named field. Both inflate methods
 * hand the inflated root to bind.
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

public final class EpoxyModelUntaggedMediaBinding implements ViewBinding {
  /**
   * Same object as untaggedMediaRoot; both come from the one rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView untaggedMediaBackgroundImageView;

  @NonNull
  public final ConstraintLayout untaggedMediaDurationContainer;

  @NonNull
  public final ImageView untaggedMediaDurationLiveStreamImageView;

  @NonNull
  public final TextView untaggedMediaDurationTextView;

  /**
   * Typed as a plain View, so whatever class the layout uses for this id is accepted.
   */
  @NonNull
  public final View untaggedMediaOverlay;

  @NonNull
  public final ImageView untaggedMediaPlayImageView;

  /**
   * Not found by a lookup but taken from the root itself, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout untaggedMediaRoot;

  private EpoxyModelUntaggedMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView untaggedMediaBackgroundImageView,
      @NonNull ConstraintLayout untaggedMediaDurationContainer,
      @NonNull ImageView untaggedMediaDurationLiveStreamImageView,
      @NonNull TextView untaggedMediaDurationTextView, @NonNull View untaggedMediaOverlay,
      @NonNull ImageView untaggedMediaPlayImageView,
      @NonNull ConstraintLayout untaggedMediaRoot) {
    this.rootView = rootView;
    this.untaggedMediaBackgroundImageView = untaggedMediaBackgroundImageView;
    this.untaggedMediaDurationContainer = untaggedMediaDurationContainer;
    this.untaggedMediaDurationLiveStreamImageView = untaggedMediaDurationLiveStreamImageView;
    this.untaggedMediaDurationTextView = untaggedMediaDurationTextView;
    this.untaggedMediaOverlay = untaggedMediaOverlay;
    this.untaggedMediaPlayImageView = untaggedMediaPlayImageView;
    this.untaggedMediaRoot = untaggedMediaRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelUntaggedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate returns the tile's own root for bind. Attaching happens
   * afterwards only on request, which requires a non-null parent.
   */
  @NonNull
  public static EpoxyModelUntaggedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_untagged_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelUntaggedMediaBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run background, duration container, live-stream icon, duration text, overlay, play
    // icon. For example, a layout lacking the overlay and the play icon breaks at the overlay and
    // reports its id, and the play icon is never searched.
    missingId: {
      id = R.id.untagged_media_background_image_view;
      ImageView untaggedMediaBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (untaggedMediaBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.untagged_media_duration_container;
      ConstraintLayout untaggedMediaDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (untaggedMediaDurationContainer == null) {
        break missingId;
      }

      id = R.id.untagged_media_duration_live_stream_image_view;
      ImageView untaggedMediaDurationLiveStreamImageView = ViewBindings.findChildViewById(rootView, id);
      if (untaggedMediaDurationLiveStreamImageView == null) {
        break missingId;
      }

      id = R.id.untagged_media_duration_text_view;
      TextView untaggedMediaDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (untaggedMediaDurationTextView == null) {
        break missingId;
      }

      id = R.id.untagged_media_overlay;
      // Assigned to View, so this lookup can fail only because the view is absent, never because
      // of a type mismatch.
      View untaggedMediaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (untaggedMediaOverlay == null) {
        break missingId;
      }

      id = R.id.untagged_media_play_image_view;
      ImageView untaggedMediaPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (untaggedMediaPlayImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched. If it is not a ConstraintLayout, this throws
      // ClassCastException after all six lookups have succeeded, and the constructor call below
      // casts the same object again.
      ConstraintLayout untaggedMediaRoot = (ConstraintLayout) rootView;

      return new EpoxyModelUntaggedMediaBinding((ConstraintLayout) rootView,
          untaggedMediaBackgroundImageView, untaggedMediaDurationContainer,
          untaggedMediaDurationLiveStreamImageView, untaggedMediaDurationTextView,
          untaggedMediaOverlay, untaggedMediaPlayImageView, untaggedMediaRoot);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
