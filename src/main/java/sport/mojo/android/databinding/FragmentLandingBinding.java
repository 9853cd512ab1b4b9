/*
 * Binds the landing screen layout: a player view, a title, three MaterialButton children and a
 * nested content ConstraintLayout, all under a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_landing, optionally adds it to a parent and passes it to bind. bind resolves
 * the six children by id in declaration order and constructs the binding only when every one is
 * present. A missing child stops the lookup at that point and becomes a NullPointerException
 * naming its id.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton. bind assigns the looked-up view to this type, so the layout element
   * with this id must be a MaterialButton or a subclass, whatever the field name suggests; the
   * same holds for landingNeedTextView.
   */
  @NonNull
  public final MaterialButton landingAlreadyTextView;

  /**
   * A nested container, separate from rootView although both are ConstraintLayout; getRoot never
   * returns this one.
   */
  @NonNull
  public final ConstraintLayout landingContent;

  @NonNull
  public final MaterialButton landingNeedTextView;

  @NonNull
  public final PlayerView landingPlayerView;

  @NonNull
  public final MaterialButton landingSignUpButton;

  @NonNull
  public final TextView landingTitleTextView;

  private FragmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton landingAlreadyTextView, @NonNull ConstraintLayout landingContent,
      @NonNull MaterialButton landingNeedTextView, @NonNull PlayerView landingPlayerView,
      @NonNull MaterialButton landingSignUpButton, @NonNull TextView landingTitleTextView) {
    this.rootView = rootView;
    this.landingAlreadyTextView = landingAlreadyTextView;
    this.landingContent = landingContent;
    this.landingNeedTextView = landingNeedTextView;
    this.landingPlayerView = landingPlayerView;
    this.landingSignUpButton = landingSignUpButton;
    this.landingTitleTextView = landingTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching happens below so that bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.landing_already_text_view;
      MaterialButton landingAlreadyTextView = ViewBindings.findChildViewById(rootView, id);
      if (landingAlreadyTextView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so this finds a descendant container and
      // never the root, even though both share the ConstraintLayout type.
      id = R.id.landing_content;
      ConstraintLayout landingContent = ViewBindings.findChildViewById(rootView, id);
      if (landingContent == null) {
        break missingId;
      }

      id = R.id.landing_need_text_view;
      MaterialButton landingNeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (landingNeedTextView == null) {
        break missingId;
      }

      id = R.id.landing_player_view;
      // The binding only holds the PlayerView reference; giving it a player is left to whoever
      // uses the binding.
      PlayerView landingPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (landingPlayerView == null) {
        break missingId;
      }

      id = R.id.landing_sign_up_button;
      MaterialButton landingSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (landingSignUpButton == null) {
        break missingId;
      }

      id = R.id.landing_title_text_view;
      TextView landingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (landingTitleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two same-typed ones, such as
      // the three MaterialButtons, would still compile but would bind the wrong views to the
      // fields.
      return new FragmentLandingBinding((ConstraintLayout) rootView, landingAlreadyTextView,
          landingContent, landingNeedTextView, landingPlayerView, landingSignUpButton,
          landingTitleTextView);
    }
    // getResourceName returns the id in package:type/entry form, so the message names the first
    // child in the lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
