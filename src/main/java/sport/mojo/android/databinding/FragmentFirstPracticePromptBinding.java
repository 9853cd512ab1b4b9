/*
 * Binds the six child views of the fragment_first_practice_prompt layout (three MaterialButtons,
 * two TextViews and one plain View) to final fields, with a ConstraintLayout as the root. inflate
 * inflates the layout and delegates to bind. bind checks each ID in turn and builds the object
 * only when every view is present, so the public fields are never null on a returned instance.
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

public final class FragmentFirstPracticePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstPracticePromptInviteDidNotButton;

  @NonNull
  public final MaterialButton firstPracticePromptInviteHaveButton;

  @NonNull
  public final MaterialButton firstPracticePromptInviteHaveNotButton;

  @NonNull
  public final TextView firstPracticePromptMessage;

  /**
   * Typed as a plain View, so any view class with this ID passes the lookup, and callers get only
   * View methods.
   */
  @NonNull
  public final View firstPracticePromptPill;

  @NonNull
  public final TextView firstPracticePromptTitle;

  /**
   * The constructor only stores what bind found. Keeping it private keeps construction behind the
   * lookup checks.
   */
  private FragmentFirstPracticePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstPracticePromptInviteDidNotButton,
      @NonNull MaterialButton firstPracticePromptInviteHaveButton,
      @NonNull MaterialButton firstPracticePromptInviteHaveNotButton,
      @NonNull TextView firstPracticePromptMessage, @NonNull View firstPracticePromptPill,
      @NonNull TextView firstPracticePromptTitle) {
    this.rootView = rootView;
    this.firstPracticePromptInviteDidNotButton = firstPracticePromptInviteDidNotButton;
    this.firstPracticePromptInviteHaveButton = firstPracticePromptInviteHaveButton;
    this.firstPracticePromptInviteHaveNotButton = firstPracticePromptInviteHaveNotButton;
    this.firstPracticePromptMessage = firstPracticePromptMessage;
    this.firstPracticePromptPill = firstPracticePromptPill;
    this.firstPracticePromptTitle = firstPracticePromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates detached with no parent, so the returned root has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static FragmentFirstPracticePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstPracticePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but is not attached here. The later addView does the
    // attaching, so the inflater returns this layout's root. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_first_practice_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstPracticePromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three buttons are looked up first, then the message, the pill and the title. If both the
    // message and the title are absent, only first_practice_prompt_message is reported, because
    // the block exits at the first null result.
    missingId: {
      id = R.id.first_practice_prompt_invite_did_not_button;
      MaterialButton firstPracticePromptInviteDidNotButton = ViewBindings.findChildViewById(rootView, id);
      if (firstPracticePromptInviteDidNotButton == null) {
        break missingId;
      }

      id = R.id.first_practice_prompt_invite_have_button;
      MaterialButton firstPracticePromptInviteHaveButton = ViewBindings.findChildViewById(rootView, id);
      if (firstPracticePromptInviteHaveButton == null) {
        break missingId;
      }

      id = R.id.first_practice_prompt_invite_have_not_button;
      MaterialButton firstPracticePromptInviteHaveNotButton = ViewBindings.findChildViewById(rootView, id);
      if (firstPracticePromptInviteHaveNotButton == null) {
        break missingId;
      }

      id = R.id.first_practice_prompt_message;
      TextView firstPracticePromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (firstPracticePromptMessage == null) {
        break missingId;
      }

      id = R.id.first_practice_prompt_pill;
      View firstPracticePromptPill = ViewBindings.findChildViewById(rootView, id);
      if (firstPracticePromptPill == null) {
        break missingId;
      }

      id = R.id.first_practice_prompt_title;
      TextView firstPracticePromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstPracticePromptTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new FragmentFirstPracticePromptBinding((ConstraintLayout) rootView,
          firstPracticePromptInviteDidNotButton, firstPracticePromptInviteHaveButton,
          firstPracticePromptInviteHaveNotButton, firstPracticePromptMessage,
          firstPracticePromptPill, firstPracticePromptTitle);
    }
    // id still holds the ID whose lookup returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
