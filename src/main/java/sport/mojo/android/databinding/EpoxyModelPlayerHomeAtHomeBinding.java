/*
 * Binds a layout whose root is a ConstraintLayout and holds typed references to ten views inside
 * it: a card with background image, icon and text, a title and subtitle, and a view-all row made
 * of a container, chevron, divider and text. Both inflate methods route to bind, which looks up
 * every view under the given root in a fixed order. It then either builds the instance or throws
 * naming the first ID it failed to find. All fields are final and set once in the private
 * constructor, so a binding stays tied to the root it was created from.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;

public final class EpoxyModelPlayerHomeAtHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playerHomeAtHomeCardBackgroundImageView;

  @NonNull
  public final ImageView playerHomeAtHomeCardIconImageView;

  @NonNull
  public final TextView playerHomeAtHomeCardTextView;

  @NonNull
  public final MaterialCardView playerHomeAtHomeCardView;

  @NonNull
  public final TextView playerHomeAtHomeSubtitleTextView;

  @NonNull
  public final TextView playerHomeAtHomeTitleTextView;

  @NonNull
  public final ImageView playerHomeAtHomeViewAllChevronImageView;

  @NonNull
  public final ConstraintLayout playerHomeAtHomeViewAllContainer;

  @NonNull
  public final MaterialDivider playerHomeAtHomeViewAllDivider;

  @NonNull
  public final TextView playerHomeAtHomeViewAllTextView;

  /**
   * Private and called only from bind after every lookup has returned a view, so no field below is
   * ever null once an instance exists.
   */
  private EpoxyModelPlayerHomeAtHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playerHomeAtHomeCardBackgroundImageView,
      @NonNull ImageView playerHomeAtHomeCardIconImageView,
      @NonNull TextView playerHomeAtHomeCardTextView,
      @NonNull MaterialCardView playerHomeAtHomeCardView,
      @NonNull TextView playerHomeAtHomeSubtitleTextView,
      @NonNull TextView playerHomeAtHomeTitleTextView,
      @NonNull ImageView playerHomeAtHomeViewAllChevronImageView,
      @NonNull ConstraintLayout playerHomeAtHomeViewAllContainer,
      @NonNull MaterialDivider playerHomeAtHomeViewAllDivider,
      @NonNull TextView playerHomeAtHomeViewAllTextView) {
    this.rootView = rootView;
    this.playerHomeAtHomeCardBackgroundImageView = playerHomeAtHomeCardBackgroundImageView;
    this.playerHomeAtHomeCardIconImageView = playerHomeAtHomeCardIconImageView;
    this.playerHomeAtHomeCardTextView = playerHomeAtHomeCardTextView;
    this.playerHomeAtHomeCardView = playerHomeAtHomeCardView;
    this.playerHomeAtHomeSubtitleTextView = playerHomeAtHomeSubtitleTextView;
    this.playerHomeAtHomeTitleTextView = playerHomeAtHomeTitleTextView;
    this.playerHomeAtHomeViewAllChevronImageView = playerHomeAtHomeViewAllChevronImageView;
    this.playerHomeAtHomeViewAllContainer = playerHomeAtHomeViewAllContainer;
    this.playerHomeAtHomeViewAllDivider = playerHomeAtHomeViewAllDivider;
    this.playerHomeAtHomeViewAllTextView = playerHomeAtHomeViewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPlayerHomeAtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPlayerHomeAtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it. The addView call below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_player_home_at_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPlayerHomeAtHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so when several views are
      // missing only the first one is reported. For example, with both the divider and the
      // view-all text absent, id still holds player_home_at_home_view_all_divider when the break
      // jumps to the throw.
      id = R.id.player_home_at_home_card_background_image_view;
      ImageView playerHomeAtHomeCardBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeCardBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.player_home_at_home_card_icon_image_view;
      ImageView playerHomeAtHomeCardIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeCardIconImageView == null) {
        break missingId;
      }

      id = R.id.player_home_at_home_card_text_view;
      TextView playerHomeAtHomeCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeCardTextView == null) {
        break missingId;
      }

      id = R.id.player_home_at_home_card_view;
      MaterialCardView playerHomeAtHomeCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeCardView == null) {
        break missingId;
      }

      id = R.id.player_home_at_home_subtitle_text_view;
      TextView playerHomeAtHomeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.player_home_at_home_title_text_view;
      TextView playerHomeAtHomeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeTitleTextView == null) {
        break missingId;
      }

      id = R.id.player_home_at_home_view_all_chevron_image_view;
      ImageView playerHomeAtHomeViewAllChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeViewAllChevronImageView == null) {
        break missingId;
      }

      id = R.id.player_home_at_home_view_all_container;
      ConstraintLayout playerHomeAtHomeViewAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeViewAllContainer == null) {
        break missingId;
      }

      id = R.id.player_home_at_home_view_all_divider;
      MaterialDivider playerHomeAtHomeViewAllDivider = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeViewAllDivider == null) {
        break missingId;
      }

      id = R.id.player_home_at_home_view_all_text_view;
      TextView playerHomeAtHomeViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeAtHomeViewAllTextView == null) {
        break missingId;
      }

      // All ten views were found before this cast runs. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new EpoxyModelPlayerHomeAtHomeBinding((ConstraintLayout) rootView,
          playerHomeAtHomeCardBackgroundImageView, playerHomeAtHomeCardIconImageView,
          playerHomeAtHomeCardTextView, playerHomeAtHomeCardView, playerHomeAtHomeSubtitleTextView,
          playerHomeAtHomeTitleTextView, playerHomeAtHomeViewAllChevronImageView,
          playerHomeAtHomeViewAllContainer, playerHomeAtHomeViewAllDivider,
          playerHomeAtHomeViewAllTextView);
    }
    // getResourceName turns the integer ID back into its full package:type/entry name. The message
    // then ends with a name such as …:id/player_home_at_home_card_view, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
