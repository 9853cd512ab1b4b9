/*
 * Binds the at-home category title layout to typed fields for its title text and view-all text,
 * held with the ConstraintLayout root. Both inflate overloads inflate the layout and hand the root
 * to bind. Bind checks the title first and then the view-all text, and returns an instance only
 * when both exist. A missing view ends in NullPointerException naming that view's id.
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

public final class EpoxyModelAtHomeCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text fields are final and non-null once an instance exists.
   */
  @NonNull
  public final TextView atHomeCategoryTitleTitleTextView;

  @NonNull
  public final TextView atHomeCategoryTitleViewAllTextView;

  private EpoxyModelAtHomeCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atHomeCategoryTitleTitleTextView,
      @NonNull TextView atHomeCategoryTitleViewAllTextView) {
    this.rootView = rootView;
    this.atHomeCategoryTitleTitleTextView = atHomeCategoryTitleTitleTextView;
    this.atHomeCategoryTitleViewAllTextView = atHomeCategoryTitleViewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelAtHomeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller gets a free-standing root with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelAtHomeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means inflate returns the root view, which bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.epoxy_model_at_home_category_title, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelAtHomeCategoryTitleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      // The title is checked first, so when both views are missing the error names the title id.
      id = R.id.at_home_category_title_title_text_view;
      TextView atHomeCategoryTitleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeCategoryTitleTitleTextView == null) {
        break missingId;
      }

      id = R.id.at_home_category_title_view_all_text_view;
      TextView atHomeCategoryTitleViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeCategoryTitleViewAllTextView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view error.
      return new EpoxyModelAtHomeCategoryTitleBinding((ConstraintLayout) rootView,
          atHomeCategoryTitleTitleTextView, atHomeCategoryTitleViewAllTextView);
    }
    // Turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
