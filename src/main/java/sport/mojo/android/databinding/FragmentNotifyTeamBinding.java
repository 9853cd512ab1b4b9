/*
 * Binds the fragment_notify_team layout's drag handle, title and subtitle, TextField and two
 * action buttons to non-null fields. Either inflate overload inflates the layout and passes its
 * root to bind. bind checks the six children in a fixed order before building the binding through
 * the private constructor. When a lookup fails, the ones after it are skipped and a
 * NullPointerException names the failed ID.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentNotifyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton notifyTeamActionAndDoNotNotifyButton;

  @NonNull
  public final MaterialButton notifyTeamActionAndNotifyButton;

  @NonNull
  public final BottomSheetDragHandleView notifyTeamBottomSheetDragHandleView;

  @NonNull
  public final TextView notifyTeamSubtitle;

  /**
   * TextField comes from the sport.mojo.android.view package; the generic lookup casts to it, so a
   * view of another class with this ID throws ClassCastException in bind.
   */
  @NonNull
  public final TextField notifyTeamTextField;

  @NonNull
  public final TextView notifyTeamTitleTextView;

  private FragmentNotifyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton notifyTeamActionAndDoNotNotifyButton,
      @NonNull MaterialButton notifyTeamActionAndNotifyButton,
      @NonNull BottomSheetDragHandleView notifyTeamBottomSheetDragHandleView,
      @NonNull TextView notifyTeamSubtitle, @NonNull TextField notifyTeamTextField,
      @NonNull TextView notifyTeamTitleTextView) {
    this.rootView = rootView;
    this.notifyTeamActionAndDoNotNotifyButton = notifyTeamActionAndDoNotNotifyButton;
    this.notifyTeamActionAndNotifyButton = notifyTeamActionAndNotifyButton;
    this.notifyTeamBottomSheetDragHandleView = notifyTeamBottomSheetDragHandleView;
    this.notifyTeamSubtitle = notifyTeamSubtitle;
    this.notifyTeamTextField = notifyTeamTextField;
    this.notifyTeamTitleTextView = notifyTeamTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the flag below decide whether to attach, which keeps the return
    // value the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_notify_team, parent, false);
    // With a null parent only a false flag works; true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyTeamBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      // The two action buttons are checked do-not-notify first: if both are absent, the exception
      // names notify_team_action_and_do_not_notify_button and the other is never looked up.
      id = R.id.notify_team_action_and_do_not_notify_button;
      MaterialButton notifyTeamActionAndDoNotNotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyTeamActionAndDoNotNotifyButton == null) {
        break missingId;
      }

      id = R.id.notify_team_action_and_notify_button;
      MaterialButton notifyTeamActionAndNotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyTeamActionAndNotifyButton == null) {
        break missingId;
      }

      id = R.id.notify_team_bottom_sheet_drag_handle_view;
      // The drag handle is looked up the same way as the plain views, so its absence also fails
      // bind.
      BottomSheetDragHandleView notifyTeamBottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (notifyTeamBottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.notify_team_subtitle;
      TextView notifyTeamSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTeamSubtitle == null) {
        break missingId;
      }

      id = R.id.notify_team_text_field;
      TextField notifyTeamTextField = ViewBindings.findChildViewById(rootView, id);
      if (notifyTeamTextField == null) {
        break missingId;
      }

      id = R.id.notify_team_title_text_view;
      TextView notifyTeamTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notifyTeamTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a ConstraintLayout
      // for this cast.
      return new FragmentNotifyTeamBinding((ConstraintLayout) rootView,
          notifyTeamActionAndDoNotNotifyButton, notifyTeamActionAndNotifyButton,
          notifyTeamBottomSheetDragHandleView, notifyTeamSubtitle, notifyTeamTextField,
          notifyTeamTitleTextView);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
