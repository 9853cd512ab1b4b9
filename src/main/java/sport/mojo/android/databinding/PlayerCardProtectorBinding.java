/*
 * Binds the player_card_protector layout to typed fields: five Lottie animation views, a
 * PlayerCardView, the header start, end and container, the header text, the overlay, and the
 * underlay top, bottom and container. Callers use inflate, or call bind on a root inflated
 * elsewhere. bind looks up every child by id in a fixed order and constructs the binding only when
 * all of them are found, so no field of a built instance is null. The first absent child aborts
 * the whole bind with a NullPointerException that carries that id's resource name. The instance
 * holds view references only and adds no state of its own.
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

import com.airbnb.lottie.LottieAnimationView;

import sport.mojo.android.R;
import sport.mojo.android.view.PlayerCardView;

public final class PlayerCardProtectorBinding implements ViewBinding {
  /**
   * Inflated top view that getRoot returns. bind requires it to be a ConstraintLayout because of
   * its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Lottie fields are declared in alphabetical order of their suffix (Fifth, First, Fourth,
   * Second, Third), not numeric order. The constructor and bind follow the same order.
   */
  @NonNull
  public final LottieAnimationView playerCardProtectorCardLottieAnimationFifth;

  @NonNull
  public final LottieAnimationView playerCardProtectorCardLottieAnimationFirst;

  @NonNull
  public final LottieAnimationView playerCardProtectorCardLottieAnimationFourth;

  @NonNull
  public final LottieAnimationView playerCardProtectorCardLottieAnimationSecond;

  @NonNull
  public final LottieAnimationView playerCardProtectorCardLottieAnimationThird;

  /**
   * Typed as the app's PlayerCardView. The generic lookup in bind returns whatever view has the
   * id, so a view of another class there fails with ClassCastException in bind.
   */
  @NonNull
  public final PlayerCardView playerCardProtectorCardView;

  @NonNull
  public final ConstraintLayout playerCardProtectorHeaderContainer;

  @NonNull
  public final ConstraintLayout playerCardProtectorHeaderEnd;

  @NonNull
  public final ConstraintLayout playerCardProtectorHeaderStart;

  @NonNull
  public final TextView playerCardProtectorHeaderTextView;

  @NonNull
  public final ConstraintLayout playerCardProtectorOverlay;

  @NonNull
  public final ConstraintLayout playerCardProtectorUnderlayBottom;

  @NonNull
  public final ConstraintLayout playerCardProtectorUnderlayContainer;

  @NonNull
  public final ConstraintLayout playerCardProtectorUnderlayTop;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private PlayerCardProtectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView playerCardProtectorCardLottieAnimationFifth,
      @NonNull LottieAnimationView playerCardProtectorCardLottieAnimationFirst,
      @NonNull LottieAnimationView playerCardProtectorCardLottieAnimationFourth,
      @NonNull LottieAnimationView playerCardProtectorCardLottieAnimationSecond,
      @NonNull LottieAnimationView playerCardProtectorCardLottieAnimationThird,
      @NonNull PlayerCardView playerCardProtectorCardView,
      @NonNull ConstraintLayout playerCardProtectorHeaderContainer,
      @NonNull ConstraintLayout playerCardProtectorHeaderEnd,
      @NonNull ConstraintLayout playerCardProtectorHeaderStart,
      @NonNull TextView playerCardProtectorHeaderTextView,
      @NonNull ConstraintLayout playerCardProtectorOverlay,
      @NonNull ConstraintLayout playerCardProtectorUnderlayBottom,
      @NonNull ConstraintLayout playerCardProtectorUnderlayContainer,
      @NonNull ConstraintLayout playerCardProtectorUnderlayTop) {
    this.rootView = rootView;
    this.playerCardProtectorCardLottieAnimationFifth = playerCardProtectorCardLottieAnimationFifth;
    this.playerCardProtectorCardLottieAnimationFirst = playerCardProtectorCardLottieAnimationFirst;
    this.playerCardProtectorCardLottieAnimationFourth = playerCardProtectorCardLottieAnimationFourth;
    this.playerCardProtectorCardLottieAnimationSecond = playerCardProtectorCardLottieAnimationSecond;
    this.playerCardProtectorCardLottieAnimationThird = playerCardProtectorCardLottieAnimationThird;
    this.playerCardProtectorCardView = playerCardProtectorCardView;
    this.playerCardProtectorHeaderContainer = playerCardProtectorHeaderContainer;
    this.playerCardProtectorHeaderEnd = playerCardProtectorHeaderEnd;
    this.playerCardProtectorHeaderStart = playerCardProtectorHeaderStart;
    this.playerCardProtectorHeaderTextView = playerCardProtectorHeaderTextView;
    this.playerCardProtectorOverlay = playerCardProtectorOverlay;
    this.playerCardProtectorUnderlayBottom = playerCardProtectorUnderlayBottom;
    this.playerCardProtectorUnderlayContainer = playerCardProtectorUnderlayContainer;
    this.playerCardProtectorUnderlayTop = playerCardProtectorUnderlayTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardProtectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root tag are not turned into layout params. A
    // caller that attaches the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardProtectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build matching layout
    // params; adding is done separately below. If attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.player_card_protector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardProtectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path after it. At
    // that point id still holds the id that failed.
    missingId: {
      // Lookups run in alphabetical order of the id names, so when several views are missing, the
      // exception names the alphabetically first. For example, if both the fifth and the first
      // animations are missing, the fifth is reported.
      id = R.id.player_card_protector_card_lottie_animation_fifth;
      LottieAnimationView playerCardProtectorCardLottieAnimationFifth = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorCardLottieAnimationFifth == null) {
        break missingId;
      }

      id = R.id.player_card_protector_card_lottie_animation_first;
      LottieAnimationView playerCardProtectorCardLottieAnimationFirst = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorCardLottieAnimationFirst == null) {
        break missingId;
      }

      id = R.id.player_card_protector_card_lottie_animation_fourth;
      LottieAnimationView playerCardProtectorCardLottieAnimationFourth = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorCardLottieAnimationFourth == null) {
        break missingId;
      }

      id = R.id.player_card_protector_card_lottie_animation_second;
      LottieAnimationView playerCardProtectorCardLottieAnimationSecond = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorCardLottieAnimationSecond == null) {
        break missingId;
      }

      id = R.id.player_card_protector_card_lottie_animation_third;
      LottieAnimationView playerCardProtectorCardLottieAnimationThird = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorCardLottieAnimationThird == null) {
        break missingId;
      }

      // Checked after the five animations: a layout that lacks only the card view still passes
      // those five lookups before failing here.
      id = R.id.player_card_protector_card_view;
      PlayerCardView playerCardProtectorCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorCardView == null) {
        break missingId;
      }

      id = R.id.player_card_protector_header_container;
      ConstraintLayout playerCardProtectorHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorHeaderContainer == null) {
        break missingId;
      }

      id = R.id.player_card_protector_header_end;
      ConstraintLayout playerCardProtectorHeaderEnd = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorHeaderEnd == null) {
        break missingId;
      }

      id = R.id.player_card_protector_header_start;
      ConstraintLayout playerCardProtectorHeaderStart = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorHeaderStart == null) {
        break missingId;
      }

      id = R.id.player_card_protector_header_text_view;
      TextView playerCardProtectorHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorHeaderTextView == null) {
        break missingId;
      }

      id = R.id.player_card_protector_overlay;
      ConstraintLayout playerCardProtectorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorOverlay == null) {
        break missingId;
      }

      id = R.id.player_card_protector_underlay_bottom;
      ConstraintLayout playerCardProtectorUnderlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorUnderlayBottom == null) {
        break missingId;
      }

      id = R.id.player_card_protector_underlay_container;
      ConstraintLayout playerCardProtectorUnderlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorUnderlayContainer == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, every field has a non-null view.
      id = R.id.player_card_protector_underlay_top;
      ConstraintLayout playerCardProtectorUnderlayTop = ViewBindings.findChildViewById(rootView, id);
      if (playerCardProtectorUnderlayTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Five parameters are LottieAnimationViews and
      // seven are ConstraintLayouts, so a swapped argument would still compile and would silently
      // bind one view to the wrong field. Keep this order matched to the constructor.
      return new PlayerCardProtectorBinding((ConstraintLayout) rootView,
          playerCardProtectorCardLottieAnimationFifth,
          playerCardProtectorCardLottieAnimationFirst,
          playerCardProtectorCardLottieAnimationFourth,
          playerCardProtectorCardLottieAnimationSecond,
          playerCardProtectorCardLottieAnimationThird, playerCardProtectorCardView,
          playerCardProtectorHeaderContainer, playerCardProtectorHeaderEnd,
          playerCardProtectorHeaderStart, playerCardProtectorHeaderTextView,
          playerCardProtectorOverlay, playerCardProtectorUnderlayBottom,
          playerCardProtectorUnderlayContainer, playerCardProtectorUnderlayTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
