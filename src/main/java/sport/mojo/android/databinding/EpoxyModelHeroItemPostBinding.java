/*
 * Wraps the hero post item layout, whose root is a ConstraintLayout, in an object whose final
 * fields hold its image, nested post-duration binding, save button, title text view and vertical
 * guideline. Both inflate overloads end in bind. bind finds each child by id, hands the duration
 * child to PostDurationBinding.bind, and passes everything to the private constructor, so every
 * instance comes from bind. If a listed child is absent, bind throws and no instance exists.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.AccurateWidthTextView;

public final class EpoxyModelHeroItemPostBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; heroItemPostRoot points at this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView heroItemPostImageView;

  /**
   * Holds what PostDurationBinding.bind returned for the hero_item_post_post_duration child, not
   * the raw child view.
   */
  @NonNull
  public final PostDurationBinding heroItemPostPostDuration;

  @NonNull
  public final ConstraintLayout heroItemPostRoot;

  @NonNull
  public final MaterialButton heroItemPostSaveButton;

  @NonNull
  public final AccurateWidthTextView heroItemPostTitleTextView;

  @NonNull
  public final Guideline heroItemVerticalGuideline;

  /**
   * Private, so the only caller is bind, whose null checks have already run for every argument
   * passed here.
   */
  private EpoxyModelHeroItemPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView heroItemPostImageView, @NonNull PostDurationBinding heroItemPostPostDuration,
      @NonNull ConstraintLayout heroItemPostRoot, @NonNull MaterialButton heroItemPostSaveButton,
      @NonNull AccurateWidthTextView heroItemPostTitleTextView,
      @NonNull Guideline heroItemVerticalGuideline) {
    this.rootView = rootView;
    this.heroItemPostImageView = heroItemPostImageView;
    this.heroItemPostPostDuration = heroItemPostPostDuration;
    this.heroItemPostRoot = heroItemPostRoot;
    this.heroItemPostSaveButton = heroItemPostSaveButton;
    this.heroItemPostTitleTextView = heroItemPostTitleTextView;
    this.heroItemVerticalGuideline = heroItemVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelHeroItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelHeroItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; the attach is done separately by addView.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_model_hero_item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelHeroItemPostBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // Lookups run in this order, so when several ids are missing the earliest one is named: with
    // both the save button and the title absent, the message reports hero_item_post_save_button.
    missingId: {
      id = R.id.hero_item_post_image_view;
      ImageView heroItemPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (heroItemPostImageView == null) {
        break missingId;
      }

      id = R.id.hero_item_post_post_duration;
      View heroItemPostPostDuration = ViewBindings.findChildViewById(rootView, id);
      if (heroItemPostPostDuration == null) {
        break missingId;
      }
      PostDurationBinding binding_heroItemPostPostDuration = PostDurationBinding.bind(heroItemPostPostDuration);

      // The root doubles as heroItemPostRoot, with no lookup. The cast throws ClassCastException
      // if the root is not a ConstraintLayout. Because it comes after the first two lookups, a
      // missing image or duration view is reported before a wrong root type.
      ConstraintLayout heroItemPostRoot = (ConstraintLayout) rootView;

      id = R.id.hero_item_post_save_button;
      MaterialButton heroItemPostSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (heroItemPostSaveButton == null) {
        break missingId;
      }

      id = R.id.hero_item_post_title_text_view;
      AccurateWidthTextView heroItemPostTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (heroItemPostTitleTextView == null) {
        break missingId;
      }

      id = R.id.hero_item_vertical_guideline;
      Guideline heroItemVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (heroItemVerticalGuideline == null) {
        break missingId;
      }

      return new EpoxyModelHeroItemPostBinding((ConstraintLayout) rootView, heroItemPostImageView,
          binding_heroItemPostPostDuration, heroItemPostRoot, heroItemPostSaveButton,
          heroItemPostTitleTextView, heroItemVerticalGuideline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
