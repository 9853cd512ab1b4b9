/*
 * Binds the chat tab layout, which mixes plain views with two included layouts exposed as binding
 * classes of their own. inflate builds the view tree and passes its root to bind. bind looks up
 * five IDs in order. For the two included parts it finds the container view, then wraps it with
 * NoCourseBinding.bind or TopLevelTabToolbarBinding.bind before going on. Any ID that is not found
 * stops the process with an exception naming it.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sport.mojo.android.R;

public final class FragmentChatTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton chatTabFab;

  @NonNull
  public final FragmentContainerView chatTabFragmentContainerView;

  /**
   * Holds a nested binding rather than a View; the included layout's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final NoCourseBinding chatTabNoCourse;

  @NonNull
  public final FrameLayout chatTabProgressIndicator;

  /**
   * Also a nested binding, built from the view found under R.id.chat_tab_toolbar.
   */
  @NonNull
  public final TopLevelTabToolbarBinding chatTabToolbar;

  private FragmentChatTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton chatTabFab,
      @NonNull FragmentContainerView chatTabFragmentContainerView,
      @NonNull NoCourseBinding chatTabNoCourse, @NonNull FrameLayout chatTabProgressIndicator,
      @NonNull TopLevelTabToolbarBinding chatTabToolbar) {
    this.rootView = rootView;
    this.chatTabFab = chatTabFab;
    this.chatTabFragmentContainerView = chatTabFragmentContainerView;
    this.chatTabNoCourse = chatTabNoCourse;
    this.chatTabProgressIndicator = chatTabProgressIndicator;
    this.chatTabToolbar = chatTabToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTabBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_tab_fab;
      ExtendedFloatingActionButton chatTabFab = ViewBindings.findChildViewById(rootView, id);
      if (chatTabFab == null) {
        break missingId;
      }

      id = R.id.chat_tab_fragment_container_view;
      FragmentContainerView chatTabFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (chatTabFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.chat_tab_no_course;
      // Looked up as a plain View; typed access comes from the nested binding built just below.
      View chatTabNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (chatTabNoCourse == null) {
        break missingId;
      }
      // This is created before the later checks, so if a later ID is absent the nested binding is
      // dropped when the throw happens.
      NoCourseBinding binding_chatTabNoCourse = NoCourseBinding.bind(chatTabNoCourse);

      id = R.id.chat_tab_progress_indicator;
      FrameLayout chatTabProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatTabProgressIndicator == null) {
        break missingId;
      }

      id = R.id.chat_tab_toolbar;
      View chatTabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatTabToolbar == null) {
        break missingId;
      }
      // Same pattern as the no-course part: the null check guards the view, and then the toolbar
      // binding wraps it.
      TopLevelTabToolbarBinding binding_chatTabToolbar = TopLevelTabToolbarBinding.bind(chatTabToolbar);

      // Passes the nested bindings, not the raw included views, into the fields.
      return new FragmentChatTabBinding((ConstraintLayout) rootView, chatTabFab,
          chatTabFragmentContainerView, binding_chatTabNoCourse, chatTabProgressIndicator,
          binding_chatTabToolbar);
    }
    // id still holds the last ID set before the break, for example
    // R.id.chat_tab_progress_indicator if that frame was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
