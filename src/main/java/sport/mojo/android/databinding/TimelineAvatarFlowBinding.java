/*
 * Binds the timeline_avatar_flow layout: five AvatarView children and a Flow helper under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind looks up the
 * six ids in order, avatar views 1 to 5 and then the flow, and builds the binding only when each
 * is found. The first absent id is reported by resource name in a NullPointerException. A root
 * that is not a ConstraintLayout fails with ClassCastException, but only after all six lookups
 * succeed.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

/**
 * The private constructor is reached only from bind after every lookup succeeded, so each final
 * field of an instance is non-null.
 */
public final class TimelineAvatarFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView timelineAvatarFlowAvatarView1;

  @NonNull
  public final AvatarView timelineAvatarFlowAvatarView2;

  @NonNull
  public final AvatarView timelineAvatarFlowAvatarView3;

  @NonNull
  public final AvatarView timelineAvatarFlowAvatarView4;

  @NonNull
  public final AvatarView timelineAvatarFlowAvatarView5;

  /**
   * Flow is a ConstraintLayout helper that extends View, so findChildViewById returns it just as
   * it returns the avatar views.
   */
  @NonNull
  public final Flow timelineAvatarFlowFlow;

  private TimelineAvatarFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView timelineAvatarFlowAvatarView1,
      @NonNull AvatarView timelineAvatarFlowAvatarView2,
      @NonNull AvatarView timelineAvatarFlowAvatarView3,
      @NonNull AvatarView timelineAvatarFlowAvatarView4,
      @NonNull AvatarView timelineAvatarFlowAvatarView5, @NonNull Flow timelineAvatarFlowFlow) {
    this.rootView = rootView;
    this.timelineAvatarFlowAvatarView1 = timelineAvatarFlowAvatarView1;
    this.timelineAvatarFlowAvatarView2 = timelineAvatarFlowAvatarView2;
    this.timelineAvatarFlowAvatarView3 = timelineAvatarFlowAvatarView3;
    this.timelineAvatarFlowAvatarView4 = timelineAvatarFlowAvatarView4;
    this.timelineAvatarFlowAvatarView5 = timelineAvatarFlowAvatarView5;
    this.timelineAvatarFlowFlow = timelineAvatarFlowFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineAvatarFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineAvatarFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timeline_avatar_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineAvatarFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Avatar ids are checked 1 through 5. For example, if avatars 2 and 4 are both missing, the
      // exception names avatar view 2 and view 4 is never looked up.
      id = R.id.timeline_avatar_flow_avatar_view_1;
      AvatarView timelineAvatarFlowAvatarView1 = ViewBindings.findChildViewById(rootView, id);
      if (timelineAvatarFlowAvatarView1 == null) {
        break missingId;
      }

      id = R.id.timeline_avatar_flow_avatar_view_2;
      AvatarView timelineAvatarFlowAvatarView2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineAvatarFlowAvatarView2 == null) {
        break missingId;
      }

      id = R.id.timeline_avatar_flow_avatar_view_3;
      AvatarView timelineAvatarFlowAvatarView3 = ViewBindings.findChildViewById(rootView, id);
      if (timelineAvatarFlowAvatarView3 == null) {
        break missingId;
      }

      id = R.id.timeline_avatar_flow_avatar_view_4;
      AvatarView timelineAvatarFlowAvatarView4 = ViewBindings.findChildViewById(rootView, id);
      if (timelineAvatarFlowAvatarView4 == null) {
        break missingId;
      }

      id = R.id.timeline_avatar_flow_avatar_view_5;
      AvatarView timelineAvatarFlowAvatarView5 = ViewBindings.findChildViewById(rootView, id);
      if (timelineAvatarFlowAvatarView5 == null) {
        break missingId;
      }

      id = R.id.timeline_avatar_flow_flow;
      // The Flow is checked last, so it is reported only when all five avatar views are present.
      Flow timelineAvatarFlowFlow = ViewBindings.findChildViewById(rootView, id);
      if (timelineAvatarFlowFlow == null) {
        break missingId;
      }

      // Arguments follow constructor order. All five avatar arguments share a type, so swapping
      // two would compile but bind the wrong positions.
      return new TimelineAvatarFlowBinding((ConstraintLayout) rootView,
          timelineAvatarFlowAvatarView1, timelineAvatarFlowAvatarView2,
          timelineAvatarFlowAvatarView3, timelineAvatarFlowAvatarView4,
          timelineAvatarFlowAvatarView5, timelineAvatarFlowFlow);
    }
    // id still holds the last id tried, which is the missing one, because each break comes right
    // after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
