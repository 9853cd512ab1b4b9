/*
 * Binds a ConstraintLayout root that holds four Guideline views, one per edge, and a TextView.
 * Callers inflate the layout or pass an existing root to bind. bind looks up the five child ids in
 * this order: the bottom, end, start and top guidelines, then the text view. It returns a binding
 * only when all five are found; otherwise it throws naming the first absent id, so no field of a
 * returned binding is null.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class ViewAvatarInnerTextBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, which throws for any
   * other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline avatarInnerTextGuidelineBottom;

  @NonNull
  public final Guideline avatarInnerTextGuidelineEnd;

  @NonNull
  public final Guideline avatarInnerTextGuidelineStart;

  @NonNull
  public final Guideline avatarInnerTextGuidelineTop;

  @NonNull
  public final TextView avatarInnerTextTextView;

  private ViewAvatarInnerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline avatarInnerTextGuidelineBottom,
      @NonNull Guideline avatarInnerTextGuidelineEnd,
      @NonNull Guideline avatarInnerTextGuidelineStart,
      @NonNull Guideline avatarInnerTextGuidelineTop, @NonNull TextView avatarInnerTextTextView) {
    this.rootView = rootView;
    this.avatarInnerTextGuidelineBottom = avatarInnerTextGuidelineBottom;
    this.avatarInnerTextGuidelineEnd = avatarInnerTextGuidelineEnd;
    this.avatarInnerTextGuidelineStart = avatarInnerTextGuidelineStart;
    this.avatarInnerTextGuidelineTop = avatarInnerTextGuidelineTop;
    this.avatarInnerTextTextView = avatarInnerTextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarInnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarInnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_avatar_inner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarInnerTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block, with id left at the failing lookup.
    // If only the text view is missing, the four guideline lookups pass and the text view's id is
    // reported.
    missingId: {
      id = R.id.avatar_inner_text_guideline_bottom;
      Guideline avatarInnerTextGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (avatarInnerTextGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.avatar_inner_text_guideline_end;
      Guideline avatarInnerTextGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (avatarInnerTextGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.avatar_inner_text_guideline_start;
      Guideline avatarInnerTextGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (avatarInnerTextGuidelineStart == null) {
        break missingId;
      }

      id = R.id.avatar_inner_text_guideline_top;
      Guideline avatarInnerTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (avatarInnerTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.avatar_inner_text_text_view;
      TextView avatarInnerTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (avatarInnerTextTextView == null) {
        break missingId;
      }

      return new ViewAvatarInnerTextBinding((ConstraintLayout) rootView,
          avatarInnerTextGuidelineBottom, avatarInnerTextGuidelineEnd,
          avatarInnerTextGuidelineStart, avatarInnerTextGuidelineTop, avatarInnerTextTextView);
    }
    // getResourceName converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
