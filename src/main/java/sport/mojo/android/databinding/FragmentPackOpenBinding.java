/*
 * Collects the nine required views of the fragment_pack_open layout into final fields: two nested
 * ConstraintLayouts, five TextViews, a CircularProgressIndicator and an ExoPlayer PlayerView,
 * under a ConstraintLayout root. Each inflate overload inflates that layout and passes the root to
 * bind, which can also wrap a root inflated elsewhere. bind looks the children up in alphabetical
 * order of their ids and either returns a binding with every field set or throws for the first
 * absent view.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sport.mojo.android.R;

public final class FragmentPackOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout below the root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout packOpenContent;

  @NonNull
  public final TextView packOpenCtaTextView;

  @NonNull
  public final TextView packOpenItemCountTextView;

  @NonNull
  public final CircularProgressIndicator packOpenLoadingProgressIndicator;

  @NonNull
  public final TextView packOpenLoadingProgressTextView;

  /**
   * ExoPlayer's PlayerView from its ui package.
   */
  @NonNull
  public final PlayerView packOpenPlayerView;

  /**
   * Typed as ConstraintLayout, not as a progress widget; the CircularProgressIndicator is the
   * separate packOpenLoadingProgressIndicator field.
   */
  @NonNull
  public final ConstraintLayout packOpenProgressIndicator;

  @NonNull
  public final TextView packOpenSubtitleTextView;

  @NonNull
  public final TextView packOpenTitleTextView;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private FragmentPackOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout packOpenContent, @NonNull TextView packOpenCtaTextView,
      @NonNull TextView packOpenItemCountTextView,
      @NonNull CircularProgressIndicator packOpenLoadingProgressIndicator,
      @NonNull TextView packOpenLoadingProgressTextView, @NonNull PlayerView packOpenPlayerView,
      @NonNull ConstraintLayout packOpenProgressIndicator,
      @NonNull TextView packOpenSubtitleTextView, @NonNull TextView packOpenTitleTextView) {
    this.rootView = rootView;
    this.packOpenContent = packOpenContent;
    this.packOpenCtaTextView = packOpenCtaTextView;
    this.packOpenItemCountTextView = packOpenItemCountTextView;
    this.packOpenLoadingProgressIndicator = packOpenLoadingProgressIndicator;
    this.packOpenLoadingProgressTextView = packOpenLoadingProgressTextView;
    this.packOpenPlayerView = packOpenPlayerView;
    this.packOpenProgressIndicator = packOpenProgressIndicator;
    this.packOpenSubtitleTextView = packOpenSubtitleTextView;
    this.packOpenTitleTextView = packOpenTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; a given
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_pack_open, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackOpenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With nine lookups, if the first five views are found and the player view is not, id is left
    // at R.id.pack_open_player_view and the code after this block throws with that name; the views
    // found before the break are discarded.
    missingId: {
      id = R.id.pack_open_content;
      ConstraintLayout packOpenContent = ViewBindings.findChildViewById(rootView, id);
      if (packOpenContent == null) {
        break missingId;
      }

      id = R.id.pack_open_cta_text_view;
      TextView packOpenCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (packOpenCtaTextView == null) {
        break missingId;
      }

      id = R.id.pack_open_item_count_text_view;
      TextView packOpenItemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (packOpenItemCountTextView == null) {
        break missingId;
      }

      id = R.id.pack_open_loading_progress_indicator;
      CircularProgressIndicator packOpenLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (packOpenLoadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.pack_open_loading_progress_text_view;
      TextView packOpenLoadingProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (packOpenLoadingProgressTextView == null) {
        break missingId;
      }

      id = R.id.pack_open_player_view;
      // Returns null if no descendant of rootView has this id; a view of another type fails the
      // assignment with ClassCastException.
      PlayerView packOpenPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (packOpenPlayerView == null) {
        break missingId;
      }

      id = R.id.pack_open_progress_indicator;
      ConstraintLayout packOpenProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (packOpenProgressIndicator == null) {
        break missingId;
      }

      id = R.id.pack_open_subtitle_text_view;
      TextView packOpenSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (packOpenSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.pack_open_title_text_view;
      TextView packOpenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (packOpenTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; rootView itself must be a
      // ConstraintLayout or the cast throws.
      return new FragmentPackOpenBinding((ConstraintLayout) rootView, packOpenContent,
          packOpenCtaTextView, packOpenItemCountTextView, packOpenLoadingProgressIndicator,
          packOpenLoadingProgressTextView, packOpenPlayerView, packOpenProgressIndicator,
          packOpenSubtitleTextView, packOpenTitleTextView);
    }
    // Maps the failed id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
