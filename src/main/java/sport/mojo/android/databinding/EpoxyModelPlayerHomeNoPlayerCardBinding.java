/*
 * Binds a layout whose root is a ConstraintLayout and holds typed references to eighteen views.
 * There are three bullet groups, each with its own container, image, message text, title text and
 * a second title text view whose name ends in Dummy, plus a button, a card view and a title.
 * Control enters through either inflate method or directly through bind. bind searches the tree
 * under the root for each ID in a fixed order, then either passes all eighteen views to the
 * private constructor or throws with the name of the first ID it could not find. Each binding
 * holds only the views of its own root.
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

public final class EpoxyModelPlayerHomeNoPlayerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the first bullet. Its four inner views are bound as separate fields, and bind
   * finds them by searching from the root, not from this container. They are therefore found
   * wherever they sit under the root, and if an ID occurs more than once the first match in
   * traversal order is used.
   */
  @NonNull
  public final ConstraintLayout playerHomeNoPlayerCardBulletOne;

  @NonNull
  public final ImageView playerHomeNoPlayerCardBulletOneImageView;

  @NonNull
  public final TextView playerHomeNoPlayerCardBulletOneMessageTextView;

  @NonNull
  public final TextView playerHomeNoPlayerCardBulletOneTitleTextView;

  /**
   * Required like every other field. Removing this view from the layout makes bind throw, even
   * though the bullet's title view without the Dummy suffix is still present.
   */
  @NonNull
  public final TextView playerHomeNoPlayerCardBulletOneTitleTextViewDummy;

  /**
   * The third bullet is declared before the second because fields, constructor parameters and
   * lookups all follow alphabetical order (One, Three, Two).
   */
  @NonNull
  public final ConstraintLayout playerHomeNoPlayerCardBulletThree;

  @NonNull
  public final ImageView playerHomeNoPlayerCardBulletThreeImageView;

  @NonNull
  public final TextView playerHomeNoPlayerCardBulletThreeMessageTextView;

  @NonNull
  public final TextView playerHomeNoPlayerCardBulletThreeTitleTextView;

  @NonNull
  public final TextView playerHomeNoPlayerCardBulletThreeTitleTextViewDummy;

  @NonNull
  public final ConstraintLayout playerHomeNoPlayerCardBulletTwo;

  @NonNull
  public final ImageView playerHomeNoPlayerCardBulletTwoImageView;

  @NonNull
  public final TextView playerHomeNoPlayerCardBulletTwoMessageTextView;

  @NonNull
  public final TextView playerHomeNoPlayerCardBulletTwoTitleTextView;

  @NonNull
  public final TextView playerHomeNoPlayerCardBulletTwoTitleTextViewDummy;

  @NonNull
  public final MaterialButton playerHomeNoPlayerCardButton;

  /**
   * A separate view from the root; the root itself is reachable only through getRoot.
   */
  @NonNull
  public final MaterialCardView playerHomeNoPlayerCardCardView;

  @NonNull
  public final TextView playerHomeNoPlayerCardTitleTextView;

  /**
   * Many parameters share the type TextView, so a swapped argument in bind still compiles but
   * binds the wrong view. The order here must match the argument list in bind exactly.
   */
  private EpoxyModelPlayerHomeNoPlayerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerHomeNoPlayerCardBulletOne,
      @NonNull ImageView playerHomeNoPlayerCardBulletOneImageView,
      @NonNull TextView playerHomeNoPlayerCardBulletOneMessageTextView,
      @NonNull TextView playerHomeNoPlayerCardBulletOneTitleTextView,
      @NonNull TextView playerHomeNoPlayerCardBulletOneTitleTextViewDummy,
      @NonNull ConstraintLayout playerHomeNoPlayerCardBulletThree,
      @NonNull ImageView playerHomeNoPlayerCardBulletThreeImageView,
      @NonNull TextView playerHomeNoPlayerCardBulletThreeMessageTextView,
      @NonNull TextView playerHomeNoPlayerCardBulletThreeTitleTextView,
      @NonNull TextView playerHomeNoPlayerCardBulletThreeTitleTextViewDummy,
      @NonNull ConstraintLayout playerHomeNoPlayerCardBulletTwo,
      @NonNull ImageView playerHomeNoPlayerCardBulletTwoImageView,
      @NonNull TextView playerHomeNoPlayerCardBulletTwoMessageTextView,
      @NonNull TextView playerHomeNoPlayerCardBulletTwoTitleTextView,
      @NonNull TextView playerHomeNoPlayerCardBulletTwoTitleTextViewDummy,
      @NonNull MaterialButton playerHomeNoPlayerCardButton,
      @NonNull MaterialCardView playerHomeNoPlayerCardCardView,
      @NonNull TextView playerHomeNoPlayerCardTitleTextView) {
    this.rootView = rootView;
    this.playerHomeNoPlayerCardBulletOne = playerHomeNoPlayerCardBulletOne;
    this.playerHomeNoPlayerCardBulletOneImageView = playerHomeNoPlayerCardBulletOneImageView;
    this.playerHomeNoPlayerCardBulletOneMessageTextView = playerHomeNoPlayerCardBulletOneMessageTextView;
    this.playerHomeNoPlayerCardBulletOneTitleTextView = playerHomeNoPlayerCardBulletOneTitleTextView;
    this.playerHomeNoPlayerCardBulletOneTitleTextViewDummy = playerHomeNoPlayerCardBulletOneTitleTextViewDummy;
    this.playerHomeNoPlayerCardBulletThree = playerHomeNoPlayerCardBulletThree;
    this.playerHomeNoPlayerCardBulletThreeImageView = playerHomeNoPlayerCardBulletThreeImageView;
    this.playerHomeNoPlayerCardBulletThreeMessageTextView = playerHomeNoPlayerCardBulletThreeMessageTextView;
    this.playerHomeNoPlayerCardBulletThreeTitleTextView = playerHomeNoPlayerCardBulletThreeTitleTextView;
    this.playerHomeNoPlayerCardBulletThreeTitleTextViewDummy = playerHomeNoPlayerCardBulletThreeTitleTextViewDummy;
    this.playerHomeNoPlayerCardBulletTwo = playerHomeNoPlayerCardBulletTwo;
    this.playerHomeNoPlayerCardBulletTwoImageView = playerHomeNoPlayerCardBulletTwoImageView;
    this.playerHomeNoPlayerCardBulletTwoMessageTextView = playerHomeNoPlayerCardBulletTwoMessageTextView;
    this.playerHomeNoPlayerCardBulletTwoTitleTextView = playerHomeNoPlayerCardBulletTwoTitleTextView;
    this.playerHomeNoPlayerCardBulletTwoTitleTextViewDummy = playerHomeNoPlayerCardBulletTwoTitleTextViewDummy;
    this.playerHomeNoPlayerCardButton = playerHomeNoPlayerCardButton;
    this.playerHomeNoPlayerCardCardView = playerHomeNoPlayerCardCardView;
    this.playerHomeNoPlayerCardTitleTextView = playerHomeNoPlayerCardTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPlayerHomeNoPlayerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPlayerHomeNoPlayerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater is told not to attach.
    // attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.epoxy_model_player_home_no_player_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPlayerHomeNoPlayerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each of the eighteen lookups overwrites id before searching, so at the break id names
      // exactly the view that was not found. The search covers only views below rootView, never
      // rootView itself.
      id = R.id.player_home_no_player_card_bullet_one;
      ConstraintLayout playerHomeNoPlayerCardBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletOne == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_one_image_view;
      ImageView playerHomeNoPlayerCardBulletOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletOneImageView == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_one_message_text_view;
      TextView playerHomeNoPlayerCardBulletOneMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletOneMessageTextView == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_one_title_text_view;
      TextView playerHomeNoPlayerCardBulletOneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletOneTitleTextView == null) {
        break missingId;
      }

      // Example: if this lookup is the first to return null, id holds
      // player_home_no_player_card_bullet_one_title_text_view_dummy, the block is left, and the
      // remaining thirteen lookups never run.
      id = R.id.player_home_no_player_card_bullet_one_title_text_view_dummy;
      TextView playerHomeNoPlayerCardBulletOneTitleTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletOneTitleTextViewDummy == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_three;
      ConstraintLayout playerHomeNoPlayerCardBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletThree == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_three_image_view;
      ImageView playerHomeNoPlayerCardBulletThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletThreeImageView == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_three_message_text_view;
      TextView playerHomeNoPlayerCardBulletThreeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletThreeMessageTextView == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_three_title_text_view;
      TextView playerHomeNoPlayerCardBulletThreeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletThreeTitleTextView == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_three_title_text_view_dummy;
      TextView playerHomeNoPlayerCardBulletThreeTitleTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletThreeTitleTextViewDummy == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_two;
      ConstraintLayout playerHomeNoPlayerCardBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletTwo == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_two_image_view;
      ImageView playerHomeNoPlayerCardBulletTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletTwoImageView == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_two_message_text_view;
      TextView playerHomeNoPlayerCardBulletTwoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletTwoMessageTextView == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_two_title_text_view;
      TextView playerHomeNoPlayerCardBulletTwoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletTwoTitleTextView == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_bullet_two_title_text_view_dummy;
      TextView playerHomeNoPlayerCardBulletTwoTitleTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardBulletTwoTitleTextViewDummy == null) {
        break missingId;
      }

      // The result is cast to the declared type at this assignment, with no type check in the
      // lookup. A view with this ID but of another class would fail here with ClassCastException.
      id = R.id.player_home_no_player_card_button;
      MaterialButton playerHomeNoPlayerCardButton = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardButton == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_card_view;
      MaterialCardView playerHomeNoPlayerCardCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardCardView == null) {
        break missingId;
      }

      id = R.id.player_home_no_player_card_title_text_view;
      TextView playerHomeNoPlayerCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeNoPlayerCardTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root cast then throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new EpoxyModelPlayerHomeNoPlayerCardBinding((ConstraintLayout) rootView,
          playerHomeNoPlayerCardBulletOne, playerHomeNoPlayerCardBulletOneImageView,
          playerHomeNoPlayerCardBulletOneMessageTextView, playerHomeNoPlayerCardBulletOneTitleTextView,
          playerHomeNoPlayerCardBulletOneTitleTextViewDummy, playerHomeNoPlayerCardBulletThree,
          playerHomeNoPlayerCardBulletThreeImageView, playerHomeNoPlayerCardBulletThreeMessageTextView,
          playerHomeNoPlayerCardBulletThreeTitleTextView,
          playerHomeNoPlayerCardBulletThreeTitleTextViewDummy, playerHomeNoPlayerCardBulletTwo,
          playerHomeNoPlayerCardBulletTwoImageView, playerHomeNoPlayerCardBulletTwoMessageTextView,
          playerHomeNoPlayerCardBulletTwoTitleTextView,
          playerHomeNoPlayerCardBulletTwoTitleTextViewDummy, playerHomeNoPlayerCardButton,
          playerHomeNoPlayerCardCardView, playerHomeNoPlayerCardTitleTextView);
    }
    // Only the one missing ID is reported. Once that view is restored, the next missing view, if
    // any, is reported on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
