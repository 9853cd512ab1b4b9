/*
 * Gives typed access to the course-media-gallery layout. Two of its three entries are included
 * sub-layouts held as their own binding objects rather than as plain views. inflate builds the
 * tree from R.layout.fragment_course_media_gallery and passes it to bind. bind finds each view by
 * id, wraps the included ones through their own bind methods, and builds this object only when all
 * three ids resolve.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;
import sport.mojo.android.view.OrientationAwareEpoxyRecyclerView;

public final class FragmentCourseMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type is a binding, not a View, so callers reach the included layout's views through this
   * object's own fields.
   */
  @NonNull
  public final NoCourseMediaTabBinding courseMediaGalleryNoCourseMediaTab;

  @NonNull
  public final OrientationAwareEpoxyRecyclerView courseMediaGalleryRecyclerView;

  /**
   * Likewise a nested binding for the included toolbar layout; its views are reached through it,
   * not directly from this class.
   */
  @NonNull
  public final TopLevelTabToolbarBinding courseMediaGalleryToolbar;

  /**
   * Private; the only caller is bind, which passes the nested bindings it has just built.
   */
  private FragmentCourseMediaGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoCourseMediaTabBinding courseMediaGalleryNoCourseMediaTab,
      @NonNull OrientationAwareEpoxyRecyclerView courseMediaGalleryRecyclerView,
      @NonNull TopLevelTabToolbarBinding courseMediaGalleryToolbar) {
    this.rootView = rootView;
    this.courseMediaGalleryNoCourseMediaTab = courseMediaGalleryNoCourseMediaTab;
    this.courseMediaGalleryRecyclerView = courseMediaGalleryRecyclerView;
    this.courseMediaGalleryToolbar = courseMediaGalleryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching to parent, if asked,
    // follows through addView.
    View root = inflater.inflate(R.layout.fragment_course_media_gallery, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseMediaGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place; the normal path
    // returns inside the block.
    missingId: {
      id = R.id.course_media_gallery_no_course_media_tab;
      // Looked up as a plain View because only its included root is needed here; its typed
      // children are reached through the nested binding built next.
      View courseMediaGalleryNoCourseMediaTab = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryNoCourseMediaTab == null) {
        break missingId;
      }
      // Runs before the recycler lookup, so whatever NoCourseMediaTabBinding.bind does with this
      // view happens even if a later lookup fails.
      NoCourseMediaTabBinding binding_courseMediaGalleryNoCourseMediaTab = NoCourseMediaTabBinding.bind(courseMediaGalleryNoCourseMediaTab);

      id = R.id.course_media_gallery_recycler_view;
      OrientationAwareEpoxyRecyclerView courseMediaGalleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_toolbar;
      View courseMediaGalleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryToolbar == null) {
        break missingId;
      }
      // Same pattern as the tab: the found view is wrapped, and only the resulting binding object
      // is stored.
      TopLevelTabToolbarBinding binding_courseMediaGalleryToolbar = TopLevelTabToolbarBinding.bind(courseMediaGalleryToolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCourseMediaGalleryBinding((ConstraintLayout) rootView,
          binding_courseMediaGalleryNoCourseMediaTab, courseMediaGalleryRecyclerView,
          binding_courseMediaGalleryToolbar);
    }
    // Turns the failing int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
