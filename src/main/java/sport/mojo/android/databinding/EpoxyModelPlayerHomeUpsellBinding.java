/*
 * Binds the views of one layout whose root is a ConstraintLayout to typed final fields. inflate
 * builds the view tree and hands its root to bind. bind looks up fifteen child views by id in a
 * fixed order and passes them, with the root, to the private constructor. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming the missing id, so a
 * returned binding holds a non-null reference in every field. The bullet views come in three
 * parallel sets, each made of a container, an image view and a text view.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

/**
 * Each instance wraps exactly one view tree, and its fields point into that tree. They are fixed
 * at construction and never reassigned.
 */
public final class EpoxyModelPlayerHomeUpsellBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View playerHomeUpsellBleedUnder;

  /**
   * The bullet fields follow one naming scheme for the One, Two and Three sets. Within each kind,
   * bind looks them up in the order One, Three, Two, and that order decides which id is reported
   * when several are missing.
   */
  @NonNull
  public final ConstraintLayout playerHomeUpsellBulletContainerOne;

  @NonNull
  public final ConstraintLayout playerHomeUpsellBulletContainerThree;

  @NonNull
  public final ConstraintLayout playerHomeUpsellBulletContainerTwo;

  @NonNull
  public final ImageView playerHomeUpsellBulletImageViewOne;

  @NonNull
  public final ImageView playerHomeUpsellBulletImageViewThree;

  @NonNull
  public final ImageView playerHomeUpsellBulletImageViewTwo;

  @NonNull
  public final TextView playerHomeUpsellBulletTextViewViewOne;

  @NonNull
  public final TextView playerHomeUpsellBulletTextViewViewThree;

  @NonNull
  public final TextView playerHomeUpsellBulletTextViewViewTwo;

  @NonNull
  public final MaterialButton playerHomeUpsellButton;

  @NonNull
  public final ConstraintLayout playerHomeUpsellContainer;

  @NonNull
  public final View playerHomeUpsellGradient;

  @NonNull
  public final EpoxyRecyclerView playerHomeUpsellRecyclerView;

  @NonNull
  public final TextView playerHomeUpsellTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and checks nothing itself.
   */
  private EpoxyModelPlayerHomeUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View playerHomeUpsellBleedUnder,
      @NonNull ConstraintLayout playerHomeUpsellBulletContainerOne,
      @NonNull ConstraintLayout playerHomeUpsellBulletContainerThree,
      @NonNull ConstraintLayout playerHomeUpsellBulletContainerTwo,
      @NonNull ImageView playerHomeUpsellBulletImageViewOne,
      @NonNull ImageView playerHomeUpsellBulletImageViewThree,
      @NonNull ImageView playerHomeUpsellBulletImageViewTwo,
      @NonNull TextView playerHomeUpsellBulletTextViewViewOne,
      @NonNull TextView playerHomeUpsellBulletTextViewViewThree,
      @NonNull TextView playerHomeUpsellBulletTextViewViewTwo,
      @NonNull MaterialButton playerHomeUpsellButton,
      @NonNull ConstraintLayout playerHomeUpsellContainer, @NonNull View playerHomeUpsellGradient,
      @NonNull EpoxyRecyclerView playerHomeUpsellRecyclerView,
      @NonNull TextView playerHomeUpsellTitleTextView) {
    this.rootView = rootView;
    this.playerHomeUpsellBleedUnder = playerHomeUpsellBleedUnder;
    this.playerHomeUpsellBulletContainerOne = playerHomeUpsellBulletContainerOne;
    this.playerHomeUpsellBulletContainerThree = playerHomeUpsellBulletContainerThree;
    this.playerHomeUpsellBulletContainerTwo = playerHomeUpsellBulletContainerTwo;
    this.playerHomeUpsellBulletImageViewOne = playerHomeUpsellBulletImageViewOne;
    this.playerHomeUpsellBulletImageViewThree = playerHomeUpsellBulletImageViewThree;
    this.playerHomeUpsellBulletImageViewTwo = playerHomeUpsellBulletImageViewTwo;
    this.playerHomeUpsellBulletTextViewViewOne = playerHomeUpsellBulletTextViewViewOne;
    this.playerHomeUpsellBulletTextViewViewThree = playerHomeUpsellBulletTextViewViewThree;
    this.playerHomeUpsellBulletTextViewViewTwo = playerHomeUpsellBulletTextViewViewTwo;
    this.playerHomeUpsellButton = playerHomeUpsellButton;
    this.playerHomeUpsellContainer = playerHomeUpsellContainer;
    this.playerHomeUpsellGradient = playerHomeUpsellGradient;
    this.playerHomeUpsellRecyclerView = playerHomeUpsellRecyclerView;
    this.playerHomeUpsellTitleTextView = playerHomeUpsellTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays detached. The
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static EpoxyModelPlayerHomeUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it
   * directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static EpoxyModelPlayerHomeUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than the
    // parent. The parent still supplies layout params for the root, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.epoxy_model_player_home_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate here. Every
   * required id must be found under rootView, or the call throws.
   */
  @NonNull
  public static EpoxyModelPlayerHomeUpsellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break, id still names the view
      // that was not found. For example, if only the button is missing, the ten lookups before it
      // succeed, id holds the button's id, and the error names the button.
      id = R.id.player_home_upsell_bleed_under;
      View playerHomeUpsellBleedUnder = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBleedUnder == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_bullet_container_one;
      ConstraintLayout playerHomeUpsellBulletContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBulletContainerOne == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_bullet_container_three;
      ConstraintLayout playerHomeUpsellBulletContainerThree = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBulletContainerThree == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_bullet_container_two;
      ConstraintLayout playerHomeUpsellBulletContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBulletContainerTwo == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_bullet_image_view_one;
      ImageView playerHomeUpsellBulletImageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBulletImageViewOne == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_bullet_image_view_three;
      ImageView playerHomeUpsellBulletImageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBulletImageViewThree == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_bullet_image_view_two;
      ImageView playerHomeUpsellBulletImageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBulletImageViewTwo == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_bullet_text_view_view_one;
      TextView playerHomeUpsellBulletTextViewViewOne = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBulletTextViewViewOne == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_bullet_text_view_view_three;
      TextView playerHomeUpsellBulletTextViewViewThree = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBulletTextViewViewThree == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_bullet_text_view_view_two;
      TextView playerHomeUpsellBulletTextViewViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellBulletTextViewViewTwo == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_button;
      MaterialButton playerHomeUpsellButton = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellButton == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_container;
      ConstraintLayout playerHomeUpsellContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellContainer == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_gradient;
      View playerHomeUpsellGradient = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellGradient == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_recycler_view;
      EpoxyRecyclerView playerHomeUpsellRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_home_upsell_title_text_view;
      TextView playerHomeUpsellTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeUpsellTitleTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast then throws ClassCastException
      // if rootView is not a ConstraintLayout, which none of the lookups checks.
      return new EpoxyModelPlayerHomeUpsellBinding((ConstraintLayout) rootView,
          playerHomeUpsellBleedUnder, playerHomeUpsellBulletContainerOne,
          playerHomeUpsellBulletContainerThree, playerHomeUpsellBulletContainerTwo,
          playerHomeUpsellBulletImageViewOne, playerHomeUpsellBulletImageViewThree,
          playerHomeUpsellBulletImageViewTwo, playerHomeUpsellBulletTextViewViewOne,
          playerHomeUpsellBulletTextViewViewThree, playerHomeUpsellBulletTextViewViewTwo,
          playerHomeUpsellButton, playerHomeUpsellContainer, playerHomeUpsellGradient,
          playerHomeUpsellRecyclerView, playerHomeUpsellTitleTextView);
    }
    // Turns the numeric id into its full resource name for the message, using the resources of
    // rootView's context. getResourceName throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and both inflate overloads declare no exception. The message is the fixed
    // prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
