/*
 * Holds typed references to the views of the fragment_chat layout, so callers reach them without
 * looking each one up again. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. bind finds the seven required children by id, wraps the nested no-course view
 * in its own NoCourseBinding, and builds an instance only when all seven are found. The root must
 * be a ConstraintLayout, because bind casts it to one.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView chatFragmentContainerView;

  /**
   * Held as a nested binding rather than a bare view, so the children of the no-course view are
   * reachable through this field as well.
   */
  @NonNull
  public final NoCourseBinding chatNoCourse;

  @NonNull
  public final ConstraintLayout chatToolbar;

  @NonNull
  public final MaterialButton chatToolbarCreateButton;

  @NonNull
  public final MaterialButton chatToolbarDummyButton;

  @NonNull
  public final View chatToolbarNotificationIndicator;

  @NonNull
  public final MaterialButton chatToolbarTeamName;

  /**
   * Private, so an instance comes only from bind, which passes in views it has already checked for
   * null.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView chatFragmentContainerView,
      @NonNull NoCourseBinding chatNoCourse, @NonNull ConstraintLayout chatToolbar,
      @NonNull MaterialButton chatToolbarCreateButton,
      @NonNull MaterialButton chatToolbarDummyButton,
      @NonNull View chatToolbarNotificationIndicator,
      @NonNull MaterialButton chatToolbarTeamName) {
    this.rootView = rootView;
    this.chatFragmentContainerView = chatFragmentContainerView;
    this.chatNoCourse = chatNoCourse;
    this.chatToolbar = chatToolbar;
    this.chatToolbarCreateButton = chatToolbarCreateButton;
    this.chatToolbarDummyButton = chatToolbarDummyButton;
    this.chatToolbarNotificationIndicator = chatToolbarNotificationIndicator;
    this.chatToolbarTeamName = chatToolbarTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root rather than the parent;
    // attaching is done by hand below, so bind always receives the root.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_fragment_container_view;
      FragmentContainerView chatFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.chat_no_course;
      View chatNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (chatNoCourse == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so it always wraps a view
      // that was found.
      NoCourseBinding binding_chatNoCourse = NoCourseBinding.bind(chatNoCourse);

      id = R.id.chat_toolbar;
      ConstraintLayout chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = R.id.chat_toolbar_create_button;
      MaterialButton chatToolbarCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarCreateButton == null) {
        break missingId;
      }

      id = R.id.chat_toolbar_dummy_button;
      MaterialButton chatToolbarDummyButton = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarDummyButton == null) {
        break missingId;
      }

      id = R.id.chat_toolbar_notification_indicator;
      View chatToolbarNotificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarNotificationIndicator == null) {
        break missingId;
      }

      id = R.id.chat_toolbar_team_name;
      MaterialButton chatToolbarTeamName = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarTeamName == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; if the root passed in is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new FragmentChatBinding((ConstraintLayout) rootView, chatFragmentContainerView,
          binding_chatNoCourse, chatToolbar, chatToolbarCreateButton, chatToolbarDummyButton,
          chatToolbarNotificationIndicator, chatToolbarTeamName);
    }
    // Turns the number left in id by the failed step into its resource name, so the message names
    // the view; a missing toolbar, for example, gives a name ending in id/chat_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
