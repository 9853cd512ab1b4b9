/*
 * Binds the fragment_onboard_invite layout to typed fields: the toolbar and its skip action; the
 * title, team name and description texts; a contact container with add-line and import buttons; a
 * divider; a LoadingButton to continue; a scroll view; and a progress container. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up twelve children by ID and
 * takes the thirteenth view, onboardInviteRoot, straight from the root. It then builds the binding
 * through the private constructor. Any lookup that returns null stops bind and throws with that
 * ID's name.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentOnboardInviteBinding implements ViewBinding {
  /**
   * Holds the same object as onboardInviteRoot; both come from the single root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton onboardInviteAddLineButton;

  @NonNull
  public final LinearLayout onboardInviteContactContainer;

  @NonNull
  public final LoadingButton onboardInviteContinueButton;

  @NonNull
  public final TextView onboardInviteDescriptionTextView;

  @NonNull
  public final MaterialDivider onboardInviteDivider;

  @NonNull
  public final MaterialButton onboardInviteImportButton;

  @NonNull
  public final FrameLayout onboardInviteProgressIndicator;

  /**
   * Not a child: bind sets it to the root itself, so this field and getRoot give the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout onboardInviteRoot;

  @NonNull
  public final NestedScrollView onboardInviteScrollView;

  @NonNull
  public final TextView onboardInviteTeamNameTextView;

  @NonNull
  public final TextView onboardInviteTitleTextView;

  @NonNull
  public final MaterialToolbar onboardInviteToolbar;

  @NonNull
  public final MaterialButton onboardInviteToolbarActionSkipButton;

  /**
   * The root arrives twice, once as rootView and once as onboardInviteRoot, and bind passes the
   * same object for both.
   */
  private FragmentOnboardInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton onboardInviteAddLineButton,
      @NonNull LinearLayout onboardInviteContactContainer,
      @NonNull LoadingButton onboardInviteContinueButton,
      @NonNull TextView onboardInviteDescriptionTextView,
      @NonNull MaterialDivider onboardInviteDivider,
      @NonNull MaterialButton onboardInviteImportButton,
      @NonNull FrameLayout onboardInviteProgressIndicator,
      @NonNull ConstraintLayout onboardInviteRoot,
      @NonNull NestedScrollView onboardInviteScrollView,
      @NonNull TextView onboardInviteTeamNameTextView,
      @NonNull TextView onboardInviteTitleTextView, @NonNull MaterialToolbar onboardInviteToolbar,
      @NonNull MaterialButton onboardInviteToolbarActionSkipButton) {
    this.rootView = rootView;
    this.onboardInviteAddLineButton = onboardInviteAddLineButton;
    this.onboardInviteContactContainer = onboardInviteContactContainer;
    this.onboardInviteContinueButton = onboardInviteContinueButton;
    this.onboardInviteDescriptionTextView = onboardInviteDescriptionTextView;
    this.onboardInviteDivider = onboardInviteDivider;
    this.onboardInviteImportButton = onboardInviteImportButton;
    this.onboardInviteProgressIndicator = onboardInviteProgressIndicator;
    this.onboardInviteRoot = onboardInviteRoot;
    this.onboardInviteScrollView = onboardInviteScrollView;
    this.onboardInviteTeamNameTextView = onboardInviteTeamNameTextView;
    this.onboardInviteTitleTextView = onboardInviteTitleTextView;
    this.onboardInviteToolbar = onboardInviteToolbar;
    this.onboardInviteToolbarActionSkipButton = onboardInviteToolbarActionSkipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; passing true would hand back
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_onboard_invite, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardInviteBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named.
    int id;
    // A break skips the rest of the block, including the return, and leads to the throw after it.
    missingId: {
      // IDs are checked alphabetically; if the add-line button and the toolbar are both absent, id
      // holds onboard_invite_add_line_button at the break, and only that one is reported.
      id = R.id.onboard_invite_add_line_button;
      MaterialButton onboardInviteAddLineButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteAddLineButton == null) {
        break missingId;
      }

      id = R.id.onboard_invite_contact_container;
      LinearLayout onboardInviteContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteContactContainer == null) {
        break missingId;
      }

      id = R.id.onboard_invite_continue_button;
      LoadingButton onboardInviteContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteContinueButton == null) {
        break missingId;
      }

      id = R.id.onboard_invite_description_text_view;
      TextView onboardInviteDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.onboard_invite_divider;
      MaterialDivider onboardInviteDivider = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteDivider == null) {
        break missingId;
      }

      id = R.id.onboard_invite_import_button;
      MaterialButton onboardInviteImportButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteImportButton == null) {
        break missingId;
      }

      id = R.id.onboard_invite_progress_indicator;
      FrameLayout onboardInviteProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteProgressIndicator == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, because findChildViewById searches only below the
      // root and could never return the root itself. This cast runs between lookups. A root that
      // is not a ConstraintLayout therefore throws ClassCastException here once the first seven
      // views are found, before the scroll view is checked.
      ConstraintLayout onboardInviteRoot = (ConstraintLayout) rootView;

      // The cast above left id at onboard_invite_progress_indicator, which does no harm because no
      // check sits between them.
      id = R.id.onboard_invite_scroll_view;
      NestedScrollView onboardInviteScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteScrollView == null) {
        break missingId;
      }

      id = R.id.onboard_invite_team_name_text_view;
      TextView onboardInviteTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.onboard_invite_title_text_view;
      TextView onboardInviteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteTitleTextView == null) {
        break missingId;
      }

      id = R.id.onboard_invite_toolbar;
      MaterialToolbar onboardInviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteToolbar == null) {
        break missingId;
      }

      id = R.id.onboard_invite_toolbar_action_skip_button;
      MaterialButton onboardInviteToolbarActionSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteToolbarActionSkipButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; this second cast of rootView cannot fail
      // here, since the same cast already passed above.
      return new FragmentOnboardInviteBinding((ConstraintLayout) rootView,
          onboardInviteAddLineButton, onboardInviteContactContainer, onboardInviteContinueButton,
          onboardInviteDescriptionTextView, onboardInviteDivider, onboardInviteImportButton,
          onboardInviteProgressIndicator, onboardInviteRoot, onboardInviteScrollView,
          onboardInviteTeamNameTextView, onboardInviteTitleTextView, onboardInviteToolbar,
          onboardInviteToolbarActionSkipButton);
    }
    // Resolves the ID kept at the break into its full resource name, so with the skip button
    // absent the message ends with id/onboard_invite_toolbar_action_skip_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
