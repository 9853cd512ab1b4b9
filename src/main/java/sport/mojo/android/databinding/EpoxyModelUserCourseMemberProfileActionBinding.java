/*
 * Wraps the layout for a single profile action row, holding its ConstraintLayout root and the one
 * TextView the row needs. Callers get an instance either from inflate, which inflates the layout
 * and then hands the root to bind, or from bind on a view tree they already have. bind finds the
 * text view by id and throws a NullPointerException naming the id if it is absent, so a returned
 * binding always has a non-null field.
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

import sport.mojo.android.R;

public final class EpoxyModelUserCourseMemberProfileActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userCourseMemberProfileActionTextView;

  /**
   * Private, so instances come only from bind, which has already checked that the text view
   * exists.
   */
  private EpoxyModelUserCourseMemberProfileActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userCourseMemberProfileActionTextView) {
    this.rootView = rootView;
    this.userCourseMemberProfileActionTextView = userCourseMemberProfileActionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelUserCourseMemberProfileActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelUserCourseMemberProfileActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; the add happens below only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.epoxy_model_user_course_member_profile_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelUserCourseMemberProfileActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.user_course_member_profile_action_text_view;
      TextView userCourseMemberProfileActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileActionTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new EpoxyModelUserCourseMemberProfileActionBinding((ConstraintLayout) rootView,
          userCourseMemberProfileActionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
