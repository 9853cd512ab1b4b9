/*
 * Binds the views of the next-practice prompt layout to typed final fields so callers can reach
 * the two invite buttons, message, title and pill without looking up ids. Callers either use an
 * inflate overload, which inflates the layout and passes its root to bind, or call bind directly
 * on a view tree that is already inflated. bind finds each child by id and builds the instance
 * through the private constructor, throwing if a required view is absent.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentNextPracticePromptBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot for attaching to a fragment or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextPracticePromptInviteKeepButton;

  @NonNull
  public final LoadingButton nextPracticePromptInviteNewButton;

  @NonNull
  public final TextView nextPracticePromptMessage;

  @NonNull
  public final View nextPracticePromptPill;

  @NonNull
  public final TextView nextPracticePromptTitle;

  /**
   * Private so that every instance comes from bind, after all five views were found.
   */
  private FragmentNextPracticePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextPracticePromptInviteKeepButton,
      @NonNull LoadingButton nextPracticePromptInviteNewButton,
      @NonNull TextView nextPracticePromptMessage, @NonNull View nextPracticePromptPill,
      @NonNull TextView nextPracticePromptTitle) {
    this.rootView = rootView;
    this.nextPracticePromptInviteKeepButton = nextPracticePromptInviteKeepButton;
    this.nextPracticePromptInviteNewButton = nextPracticePromptInviteNewButton;
    this.nextPracticePromptMessage = nextPracticePromptMessage;
    this.nextPracticePromptPill = nextPracticePromptPill;
    this.nextPracticePromptTitle = nextPracticePromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextPracticePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view tree is left detached and the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextPracticePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than the
    // parent, which bind needs; attaching is done by hand afterwards, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_next_practice_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextPracticePromptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ids are checked in a fixed order, so the error names the first absent view in that order
    // even if several are missing.
    missingId: {
      id = R.id.next_practice_prompt_invite_keep_button;
      MaterialButton nextPracticePromptInviteKeepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPracticePromptInviteKeepButton == null) {
        break missingId;
      }

      id = R.id.next_practice_prompt_invite_new_button;
      LoadingButton nextPracticePromptInviteNewButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPracticePromptInviteNewButton == null) {
        break missingId;
      }

      id = R.id.next_practice_prompt_message;
      TextView nextPracticePromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (nextPracticePromptMessage == null) {
        break missingId;
      }

      id = R.id.next_practice_prompt_pill;
      View nextPracticePromptPill = ViewBindings.findChildViewById(rootView, id);
      if (nextPracticePromptPill == null) {
        break missingId;
      }

      id = R.id.next_practice_prompt_title;
      TextView nextPracticePromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextPracticePromptTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new FragmentNextPracticePromptBinding((ConstraintLayout) rootView,
          nextPracticePromptInviteKeepButton, nextPracticePromptInviteNewButton,
          nextPracticePromptMessage, nextPracticePromptPill, nextPracticePromptTitle);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
