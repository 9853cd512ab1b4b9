/*
 * Binds the claim card layout, whose root is a MaterialCardView holding containers, two buttons,
 * an image and three text views. inflate produces the view tree, and bind resolves ten children by
 * id in a fixed order. It stops at the first absent child with a NullPointerException that names
 * its resource. The card itself is not looked up: the root is cast to MaterialCardView and stored
 * both privately and as todayPlayerHomeClaimCardView. A returned binding therefore has every field
 * non-null.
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

public final class EpoxyModelTodayPlayerHomeClaimBinding implements ViewBinding {
  /**
   * Same object as todayPlayerHomeClaimCardView; getRoot returns it with the card type, so callers
   * need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout todayPlayerHomeClaimButtonContainer;

  /**
   * Aliases the root rather than a child; the card is never found through findChildViewById.
   */
  @NonNull
  public final MaterialCardView todayPlayerHomeClaimCardView;

  /**
   * One of two MaterialButton fields; this one and todayPlayerHomeClaimShareButton are told apart
   * only by the id each was found under.
   */
  @NonNull
  public final MaterialButton todayPlayerHomeClaimClaimButton;

  @NonNull
  public final ConstraintLayout todayPlayerHomeClaimContent;

  @NonNull
  public final ConstraintLayout todayPlayerHomeClaimMoolaAndSubtitleContainer;

  /**
   * Bound by id like the other two text views; the three TextView fields differ only in the id
   * each was found under.
   */
  @NonNull
  public final TextView todayPlayerHomeClaimMoolaAndSubtitleTextView;

  @NonNull
  public final ImageView todayPlayerHomeClaimMoolaImageView;

  @NonNull
  public final TextView todayPlayerHomeClaimPretitleTextView;

  @NonNull
  public final MaterialButton todayPlayerHomeClaimShareButton;

  @NonNull
  public final ConstraintLayout todayPlayerHomeClaimTextContainer;

  @NonNull
  public final TextView todayPlayerHomeClaimTitleTextView;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so a
   * swap would still compile but store views in the wrong fields.
   */
  private EpoxyModelTodayPlayerHomeClaimBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout todayPlayerHomeClaimButtonContainer,
      @NonNull MaterialCardView todayPlayerHomeClaimCardView,
      @NonNull MaterialButton todayPlayerHomeClaimClaimButton,
      @NonNull ConstraintLayout todayPlayerHomeClaimContent,
      @NonNull ConstraintLayout todayPlayerHomeClaimMoolaAndSubtitleContainer,
      @NonNull TextView todayPlayerHomeClaimMoolaAndSubtitleTextView,
      @NonNull ImageView todayPlayerHomeClaimMoolaImageView,
      @NonNull TextView todayPlayerHomeClaimPretitleTextView,
      @NonNull MaterialButton todayPlayerHomeClaimShareButton,
      @NonNull ConstraintLayout todayPlayerHomeClaimTextContainer,
      @NonNull TextView todayPlayerHomeClaimTitleTextView) {
    this.rootView = rootView;
    this.todayPlayerHomeClaimButtonContainer = todayPlayerHomeClaimButtonContainer;
    this.todayPlayerHomeClaimCardView = todayPlayerHomeClaimCardView;
    this.todayPlayerHomeClaimClaimButton = todayPlayerHomeClaimClaimButton;
    this.todayPlayerHomeClaimContent = todayPlayerHomeClaimContent;
    this.todayPlayerHomeClaimMoolaAndSubtitleContainer = todayPlayerHomeClaimMoolaAndSubtitleContainer;
    this.todayPlayerHomeClaimMoolaAndSubtitleTextView = todayPlayerHomeClaimMoolaAndSubtitleTextView;
    this.todayPlayerHomeClaimMoolaImageView = todayPlayerHomeClaimMoolaImageView;
    this.todayPlayerHomeClaimPretitleTextView = todayPlayerHomeClaimPretitleTextView;
    this.todayPlayerHomeClaimShareButton = todayPlayerHomeClaimShareButton;
    this.todayPlayerHomeClaimTextContainer = todayPlayerHomeClaimTextContainer;
    this.todayPlayerHomeClaimTitleTextView = todayPlayerHomeClaimTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params. Attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_today_player_home_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeClaimBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, each setting id first. For example, if the content and
    // title views are both missing, bind stops at the content lookup and the message names
    // today_player_home_claim_content.
    missingId: {
      id = R.id.today_player_home_claim_button_container;
      ConstraintLayout todayPlayerHomeClaimButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimButtonContainer == null) {
        break missingId;
      }

      // This cast comes after the button container lookup and before the other nine. A root of
      // another type therefore throws ClassCastException only after the button container is found.
      MaterialCardView todayPlayerHomeClaimCardView = (MaterialCardView) rootView;

      id = R.id.today_player_home_claim_claim_button;
      MaterialButton todayPlayerHomeClaimClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimClaimButton == null) {
        break missingId;
      }

      id = R.id.today_player_home_claim_content;
      ConstraintLayout todayPlayerHomeClaimContent = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimContent == null) {
        break missingId;
      }

      id = R.id.today_player_home_claim_moola_and_subtitle_container;
      ConstraintLayout todayPlayerHomeClaimMoolaAndSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimMoolaAndSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.today_player_home_claim_moola_and_subtitle_text_view;
      TextView todayPlayerHomeClaimMoolaAndSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimMoolaAndSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.today_player_home_claim_moola_image_view;
      ImageView todayPlayerHomeClaimMoolaImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimMoolaImageView == null) {
        break missingId;
      }

      id = R.id.today_player_home_claim_pretitle_text_view;
      TextView todayPlayerHomeClaimPretitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimPretitleTextView == null) {
        break missingId;
      }

      id = R.id.today_player_home_claim_share_button;
      MaterialButton todayPlayerHomeClaimShareButton = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimShareButton == null) {
        break missingId;
      }

      id = R.id.today_player_home_claim_text_container;
      ConstraintLayout todayPlayerHomeClaimTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimTextContainer == null) {
        break missingId;
      }

      // Last of the ten lookups; reaching the constructor means every child id was resolved.
      id = R.id.today_player_home_claim_title_text_view;
      TextView todayPlayerHomeClaimTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeClaimTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelTodayPlayerHomeClaimBinding((MaterialCardView) rootView,
          todayPlayerHomeClaimButtonContainer, todayPlayerHomeClaimCardView,
          todayPlayerHomeClaimClaimButton, todayPlayerHomeClaimContent,
          todayPlayerHomeClaimMoolaAndSubtitleContainer, todayPlayerHomeClaimMoolaAndSubtitleTextView,
          todayPlayerHomeClaimMoolaImageView, todayPlayerHomeClaimPretitleTextView,
          todayPlayerHomeClaimShareButton, todayPlayerHomeClaimTextContainer,
          todayPlayerHomeClaimTitleTextView);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
