/*
 * Wraps a team media layout rooted at a ConstraintLayout and exposes its button, container, image
 * and two text views as final fields. Both inflate methods produce the root view and pass it to
 * bind. bind looks up the five ids in a fixed order and builds the binding only when all are
 * found. A missing id makes bind throw, naming the first absent one. An already inflated view can
 * also be passed straight to bind.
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

public final class EpoxyModelTodayTeamMediaBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the view bind received, not one of the looked-up
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton todayTeamMediaButton;

  @NonNull
  public final ConstraintLayout todayTeamMediaContainer;

  @NonNull
  public final ImageView todayTeamMediaImageView;

  @NonNull
  public final TextView todayTeamMediaSubtitleTextView;

  @NonNull
  public final TextView todayTeamMediaTitleTextView;

  /**
   * Private, so bind is the only way in, and bind passes only non-null views.
   */
  private EpoxyModelTodayTeamMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton todayTeamMediaButton,
      @NonNull ConstraintLayout todayTeamMediaContainer,
      @NonNull ImageView todayTeamMediaImageView,
      @NonNull TextView todayTeamMediaSubtitleTextView,
      @NonNull TextView todayTeamMediaTitleTextView) {
    this.rootView = rootView;
    this.todayTeamMediaButton = todayTeamMediaButton;
    this.todayTeamMediaContainer = todayTeamMediaContainer;
    this.todayTeamMediaImageView = todayTeamMediaImageView;
    this.todayTeamMediaSubtitleTextView = todayTeamMediaSubtitleTextView;
    this.todayTeamMediaTitleTextView = todayTeamMediaTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayTeamMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate returns the layout's own root, which bind needs, while the
   * parent still supplies layout params. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static EpoxyModelTodayTeamMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_today_team_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayTeamMediaBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order button, container, image, subtitle, title, and the first null
    // breaks out with id still set to that lookup's id. For example, a layout missing only the
    // title passes four lookups and reports the title id.
    missingId: {
      id = R.id.today_team_media_button;
      MaterialButton todayTeamMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (todayTeamMediaButton == null) {
        break missingId;
      }

      id = R.id.today_team_media_container;
      ConstraintLayout todayTeamMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayTeamMediaContainer == null) {
        break missingId;
      }

      id = R.id.today_team_media_image_view;
      ImageView todayTeamMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayTeamMediaImageView == null) {
        break missingId;
      }

      id = R.id.today_team_media_subtitle_text_view;
      TextView todayTeamMediaSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTeamMediaSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.today_team_media_title_text_view;
      TextView todayTeamMediaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTeamMediaTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, not the missing-view error.
      return new EpoxyModelTodayTeamMediaBinding((ConstraintLayout) rootView,
          todayTeamMediaButton, todayTeamMediaContainer, todayTeamMediaImageView,
          todayTeamMediaSubtitleTextView, todayTeamMediaTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
