/*
 * Binds the views of the paywall layout to typed fields. Either inflate overload builds the layout
 * and passes its root to bind, which looks up each child by ID in a fixed order. Fifteen required
 * lookups end in a NullPointerException naming the first missing view. Four views found only in
 * some layout variants are looked up without that check and may be stored as null. The root is
 * stored twice, as rootView and as paywallRoot, both referring to the same object, and every field
 * is set once.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentPaywallBinding implements ViewBinding {
  /**
   * Same object as paywallRoot; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paywallBottomContainer;

  @NonNull
  public final EpoxyRecyclerView paywallBulletRecyclerView;

  @NonNull
  public final TextView paywallBulletsTitleTextView;

  @NonNull
  public final ConstraintLayout paywallButtonContainer;

  @NonNull
  public final LoadingButton paywallButtonDark;

  @NonNull
  public final LoadingButton paywallButtonLight;

  @NonNull
  public final TextView paywallCancelTextView;

  @NonNull
  public final EpoxyRecyclerView paywallDisplayOptionRecyclerView;

  /**
   * Nullable because bind stores whatever the optional lookup found. Code using this field, or the
   * other three nullable ones, must check for null before each use.
   */
  @Nullable
  public final NestedScrollView paywallDisplayOptionScrollView;

  @Nullable
  public final View paywallGooglePlayDialogScrim;

  @NonNull
  public final ImageView paywallImageView;

  @Nullable
  public final NestedScrollView paywallLiveStreamEndHalf;

  @Nullable
  public final NestedScrollView paywallLiveStreamStartHalf;

  @NonNull
  public final TextView paywallMessageTextView;

  @NonNull
  public final FrameLayout paywallProgressIndicatorDark;

  @NonNull
  public final FrameLayout paywallProgressIndicatorLight;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout paywallRoot;

  @NonNull
  public final TextView paywallTitleTextView;

  @NonNull
  public final MaterialToolbar paywallToolbar;

  @NonNull
  public final MaterialButton paywallToolbarActionSkipButton;

  /**
   * Private, so instances come only from bind; every argument marked NonNull has already passed
   * its null check there.
   */
  private FragmentPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paywallBottomContainer,
      @NonNull EpoxyRecyclerView paywallBulletRecyclerView,
      @NonNull TextView paywallBulletsTitleTextView,
      @NonNull ConstraintLayout paywallButtonContainer,
      @NonNull LoadingButton paywallButtonDark,
      @NonNull LoadingButton paywallButtonLight, @NonNull TextView paywallCancelTextView,
      @NonNull EpoxyRecyclerView paywallDisplayOptionRecyclerView,
      @Nullable NestedScrollView paywallDisplayOptionScrollView,
      @Nullable View paywallGooglePlayDialogScrim, @NonNull ImageView paywallImageView,
      @Nullable NestedScrollView paywallLiveStreamEndHalf,
      @Nullable NestedScrollView paywallLiveStreamStartHalf,
      @NonNull TextView paywallMessageTextView,
      @NonNull FrameLayout paywallProgressIndicatorDark,
      @NonNull FrameLayout paywallProgressIndicatorLight,
      @NonNull ConstraintLayout paywallRoot,
      @NonNull TextView paywallTitleTextView,
      @NonNull MaterialToolbar paywallToolbar,
      @NonNull MaterialButton paywallToolbarActionSkipButton) {
    this.rootView = rootView;
    this.paywallBottomContainer = paywallBottomContainer;
    this.paywallBulletRecyclerView = paywallBulletRecyclerView;
    this.paywallBulletsTitleTextView = paywallBulletsTitleTextView;
    this.paywallButtonContainer = paywallButtonContainer;
    this.paywallButtonDark = paywallButtonDark;
    this.paywallButtonLight = paywallButtonLight;
    this.paywallCancelTextView = paywallCancelTextView;
    this.paywallDisplayOptionRecyclerView = paywallDisplayOptionRecyclerView;
    this.paywallDisplayOptionScrollView = paywallDisplayOptionScrollView;
    this.paywallGooglePlayDialogScrim = paywallGooglePlayDialogScrim;
    this.paywallImageView = paywallImageView;
    this.paywallLiveStreamEndHalf = paywallLiveStreamEndHalf;
    this.paywallLiveStreamStartHalf = paywallLiveStreamStartHalf;
    this.paywallMessageTextView = paywallMessageTextView;
    this.paywallProgressIndicatorDark = paywallProgressIndicatorDark;
    this.paywallProgressIndicatorLight = paywallProgressIndicatorLight;
    this.paywallRoot = paywallRoot;
    this.paywallTitleTextView = paywallTitleTextView;
    this.paywallToolbar = paywallToolbar;
    this.paywallToolbarActionSkipButton = paywallToolbarActionSkipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are dropped and nothing is attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout parameters from parent without attaching
    // it, so the inflater returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    // id always holds the required view being looked up, so a missing one can be reported by name.
    int id;
    // A failed required lookup breaks out of this labeled block, skipping the return and reaching
    // the throw. Because checks run in a fixed order, if paywall_cancel_text_view and
    // paywall_toolbar are both missing, only paywall_cancel_text_view is reported.
    missingId: {
      id = R.id.paywall_bottom_container;
      // findChildViewById returns null when no descendant has the ID. Its result is cast to the
      // declared variable type, so a view of another class throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout paywallBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (paywallBottomContainer == null) {
        break missingId;
      }

      id = R.id.paywall_bullet_recycler_view;
      EpoxyRecyclerView paywallBulletRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paywallBulletRecyclerView == null) {
        break missingId;
      }

      id = R.id.paywall_bullets_title_text_view;
      TextView paywallBulletsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallBulletsTitleTextView == null) {
        break missingId;
      }

      id = R.id.paywall_button_container;
      ConstraintLayout paywallButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (paywallButtonContainer == null) {
        break missingId;
      }

      id = R.id.paywall_button_dark;
      LoadingButton paywallButtonDark = ViewBindings.findChildViewById(rootView, id);
      if (paywallButtonDark == null) {
        break missingId;
      }

      id = R.id.paywall_button_light;
      LoadingButton paywallButtonLight = ViewBindings.findChildViewById(rootView, id);
      if (paywallButtonLight == null) {
        break missingId;
      }

      id = R.id.paywall_cancel_text_view;
      TextView paywallCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallCancelTextView == null) {
        break missingId;
      }

      id = R.id.paywall_display_option_recycler_view;
      EpoxyRecyclerView paywallDisplayOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paywallDisplayOptionRecyclerView == null) {
        break missingId;
      }

      // Optional: only present in some layout variants.
      NestedScrollView paywallDisplayOptionScrollView = ViewBindings.findChildViewById(rootView,
          R.id.paywall_display_option_scroll_view);

      // This lookup also leaves id unchanged and never breaks out, so a missing scrim yields null
      // and can never be named in the error. id still holds paywall_display_option_recycler_view,
      // which has already been found.
      View paywallGooglePlayDialogScrim = ViewBindings.findChildViewById(rootView,
          R.id.paywall_google_play_dialog_scrim);

      id = R.id.paywall_image_view;
      ImageView paywallImageView = ViewBindings.findChildViewById(rootView, id);
      if (paywallImageView == null) {
        break missingId;
      }

      // id still holds paywall_image_view here, which is harmless because no break follows this
      // lookup.
      NestedScrollView paywallLiveStreamEndHalf = ViewBindings.findChildViewById(rootView,
          R.id.paywall_live_stream_end_half);

      NestedScrollView paywallLiveStreamStartHalf = ViewBindings.findChildViewById(rootView,
          R.id.paywall_live_stream_start_half);

      id = R.id.paywall_message_text_view;
      TextView paywallMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallMessageTextView == null) {
        break missingId;
      }

      id = R.id.paywall_progress_indicator_dark;
      FrameLayout paywallProgressIndicatorDark = ViewBindings.findChildViewById(rootView, id);
      if (paywallProgressIndicatorDark == null) {
        break missingId;
      }

      id = R.id.paywall_progress_indicator_light;
      FrameLayout paywallProgressIndicatorLight = ViewBindings.findChildViewById(rootView, id);
      if (paywallProgressIndicatorLight == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found by its own ID
      // and a cast supplies it. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout paywallRoot = (ConstraintLayout) rootView;

      id = R.id.paywall_title_text_view;
      TextView paywallTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallTitleTextView == null) {
        break missingId;
      }

      id = R.id.paywall_toolbar;
      MaterialToolbar paywallToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paywallToolbar == null) {
        break missingId;
      }

      id = R.id.paywall_toolbar_action_skip_button;
      MaterialButton paywallToolbarActionSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (paywallToolbarActionSkipButton == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and again as paywallRoot; the four optional
      // arguments may be null.
      return new FragmentPaywallBinding((ConstraintLayout) rootView, paywallBottomContainer,
          paywallBulletRecyclerView, paywallBulletsTitleTextView, paywallButtonContainer,
          paywallButtonDark, paywallButtonLight, paywallCancelTextView,
          paywallDisplayOptionRecyclerView, paywallDisplayOptionScrollView,
          paywallGooglePlayDialogScrim, paywallImageView, paywallLiveStreamEndHalf,
          paywallLiveStreamStartHalf, paywallMessageTextView, paywallProgressIndicatorDark,
          paywallProgressIndicatorLight, paywallRoot, paywallTitleTextView, paywallToolbar,
          paywallToolbarActionSkipButton);
    }
    // getResourceName gives the package:type/name form of id, so the message names the first
    // missing required view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
