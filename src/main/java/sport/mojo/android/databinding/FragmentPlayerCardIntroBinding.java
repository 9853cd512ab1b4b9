/*
 * Holds typed references to the views of the player card intro layout so callers reach them
 * without repeated lookups. Both inflate methods end in bind, which can also be called on an
 * already inflated root. bind looks up six required child views by id in a fixed order and builds
 * the object only when every one is found; otherwise it throws, naming the first missing id. The
 * fields are final and point into the one view tree that getRoot returns.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import sport.mojo.android.R;

public final class FragmentPlayerCardIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton playerCardIntroButton;

  @NonNull
  public final TextView playerCardIntroMessageTextView;

  @NonNull
  public final EpoxyRecyclerView playerCardIntroRecyclerView;

  @NonNull
  public final ScrollingPagerIndicator playerCardIntroScrollingPagerIndicator;

  @NonNull
  public final TextView playerCardIntroTitleTextView;

  @NonNull
  public final MaterialToolbar playerCardIntroToolbar;

  private FragmentPlayerCardIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton playerCardIntroButton,
      @NonNull TextView playerCardIntroMessageTextView,
      @NonNull EpoxyRecyclerView playerCardIntroRecyclerView,
      @NonNull ScrollingPagerIndicator playerCardIntroScrollingPagerIndicator,
      @NonNull TextView playerCardIntroTitleTextView,
      @NonNull MaterialToolbar playerCardIntroToolbar) {
    this.rootView = rootView;
    this.playerCardIntroButton = playerCardIntroButton;
    this.playerCardIntroMessageTextView = playerCardIntroMessageTextView;
    this.playerCardIntroRecyclerView = playerCardIntroRecyclerView;
    this.playerCardIntroScrollingPagerIndicator = playerCardIntroScrollingPagerIndicator;
    this.playerCardIntroTitleTextView = playerCardIntroTitleTextView;
    this.playerCardIntroToolbar = playerCardIntroToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent, so
    // the caller must add it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind always receives the layout's own root
    // rather than the parent. Attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_player_card_intro, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called on the parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCardIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that lookup's id, skipping the constructor
    // and reaching the throw below. If several views are missing, the first in this order is the
    // one reported.
    missingId: {
      id = R.id.player_card_intro_button;
      MaterialButton playerCardIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardIntroButton == null) {
        break missingId;
      }

      id = R.id.player_card_intro_message_text_view;
      TextView playerCardIntroMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardIntroMessageTextView == null) {
        break missingId;
      }

      id = R.id.player_card_intro_recycler_view;
      EpoxyRecyclerView playerCardIntroRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardIntroRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_card_intro_scrolling_pager_indicator;
      ScrollingPagerIndicator playerCardIntroScrollingPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playerCardIntroScrollingPagerIndicator == null) {
        break missingId;
      }

      id = R.id.player_card_intro_title_text_view;
      TextView playerCardIntroTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardIntroTitleTextView == null) {
        break missingId;
      }

      id = R.id.player_card_intro_toolbar;
      MaterialToolbar playerCardIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playerCardIntroToolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentPlayerCardIntroBinding((ConstraintLayout) rootView, playerCardIntroButton,
          playerCardIntroMessageTextView, playerCardIntroRecyclerView,
          playerCardIntroScrollingPagerIndicator, playerCardIntroTitleTextView,
          playerCardIntroToolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
