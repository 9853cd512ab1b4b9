/*
 * Wraps the slide-show item layout so callers get its root ConstraintLayout and its image and text
 * views as typed fields. Both inflate overloads inflate the layout and pass the result to bind.
 * bind looks up each child by ID and only then calls the private constructor, so every instance
 * has all three references filled.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelSlideShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slideShowImageView;

  @NonNull
  public final TextView slideShowTextView;

  private EpoxyModelSlideShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView slideShowImageView, @NonNull TextView slideShowTextView) {
    this.rootView = rootView;
    this.slideShowImageView = slideShowImageView;
    this.slideShowTextView = slideShowTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true; otherwise it throws NullPointerException.
    View view = inflater.inflate(R.layout.epoxy_model_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelSlideShowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // error below names the first missing view. For example, a layout that lacks only the text
    // view reports slide_show_text_view.
    missingId: {
      id = R.id.slide_show_image_view;
      ImageView slideShowImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideShowImageView == null) {
        break missingId;
      }

      id = R.id.slide_show_text_view;
      TextView slideShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (slideShowTextView == null) {
        break missingId;
      }

      return new EpoxyModelSlideShowBinding((ConstraintLayout) rootView, slideShowImageView,
          slideShowTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
