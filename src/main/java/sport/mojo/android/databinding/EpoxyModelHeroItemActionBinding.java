/*
 * Wraps the epoxy_model_hero_item_action layout, exposing its button, image, title and subtitle
 * text views and root. inflate builds the layout and calls bind. bind finds the button and image,
 * casts the root to ConstraintLayout, finds subtitle then title, and constructs the holder only
 * when all four children exist. getRoot and heroItemActionRoot return the same view.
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

public final class EpoxyModelHeroItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton heroItemActionButton;

  @NonNull
  public final ImageView heroItemActionImageView;

  @NonNull
  public final ConstraintLayout heroItemActionRoot;

  @NonNull
  public final TextView heroItemActionSubtitleTextView;

  @NonNull
  public final TextView heroItemActionTitleTextView;

  /**
   * bind supplies the arguments in this order; the two TextView parameters, subtitle then title,
   * would still compile if swapped but would bind each to the other's view.
   */
  private EpoxyModelHeroItemActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton heroItemActionButton, @NonNull ImageView heroItemActionImageView,
      @NonNull ConstraintLayout heroItemActionRoot,
      @NonNull TextView heroItemActionSubtitleTextView,
      @NonNull TextView heroItemActionTitleTextView) {
    this.rootView = rootView;
    this.heroItemActionButton = heroItemActionButton;
    this.heroItemActionImageView = heroItemActionImageView;
    this.heroItemActionRoot = heroItemActionRoot;
    this.heroItemActionSubtitleTextView = heroItemActionSubtitleTextView;
    this.heroItemActionTitleTextView = heroItemActionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelHeroItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelHeroItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape layout params while inflate still
    // returns the item root for bind; addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.epoxy_model_hero_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelHeroItemActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.hero_item_action_button;
      MaterialButton heroItemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (heroItemActionButton == null) {
        break missingId;
      }

      id = R.id.hero_item_action_image_view;
      ImageView heroItemActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (heroItemActionImageView == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a wrong root type is reported by ClassCastException
      // only when the button and image are present.
      ConstraintLayout heroItemActionRoot = (ConstraintLayout) rootView;

      id = R.id.hero_item_action_subtitle_text_view;
      TextView heroItemActionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (heroItemActionSubtitleTextView == null) {
        break missingId;
      }

      // Title is looked up last; if it alone is missing, id still holds
      // R.id.hero_item_action_title_text_view when the block is left.
      id = R.id.hero_item_action_title_text_view;
      TextView heroItemActionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (heroItemActionTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelHeroItemActionBinding((ConstraintLayout) rootView,
          heroItemActionButton, heroItemActionImageView, heroItemActionRoot,
          heroItemActionSubtitleTextView, heroItemActionTitleTextView);
    }
    // The resource name, not the numeric id, goes into the message so the failing view can be read
    // from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
