/*
 * Binds the fragment_share_profile_create_intro layout to typed fields for its toolbar, scroll
 * view, image, title, message and caption text, a bottom container and a button. Both inflate
 * overloads inflate the layout without letting the inflater attach it, and then call bind. bind is
 * also the entry point for a root that is already inflated. It resolves all eight views in a fixed
 * order and returns a binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentShareProfileCreateIntroBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to ConstraintLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shareProfileCreateIntroBottomContainer;

  @NonNull
  public final MaterialButton shareProfileCreateIntroButton;

  @NonNull
  public final TextView shareProfileCreateIntroCaptionTextView;

  @NonNull
  public final ImageView shareProfileCreateIntroImageView;

  @NonNull
  public final TextView shareProfileCreateIntroMessageTextView;

  @NonNull
  public final NestedScrollView shareProfileCreateIntroScrollView;

  @NonNull
  public final TextView shareProfileCreateIntroTitleTextView;

  @NonNull
  public final MaterialToolbar shareProfileCreateIntroToolbar;

  /**
   * The constructor is private and bind is its only caller, so each argument has already been
   * checked for null.
   */
  private FragmentShareProfileCreateIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shareProfileCreateIntroBottomContainer,
      @NonNull MaterialButton shareProfileCreateIntroButton,
      @NonNull TextView shareProfileCreateIntroCaptionTextView,
      @NonNull ImageView shareProfileCreateIntroImageView,
      @NonNull TextView shareProfileCreateIntroMessageTextView,
      @NonNull NestedScrollView shareProfileCreateIntroScrollView,
      @NonNull TextView shareProfileCreateIntroTitleTextView,
      @NonNull MaterialToolbar shareProfileCreateIntroToolbar) {
    this.rootView = rootView;
    this.shareProfileCreateIntroBottomContainer = shareProfileCreateIntroBottomContainer;
    this.shareProfileCreateIntroButton = shareProfileCreateIntroButton;
    this.shareProfileCreateIntroCaptionTextView = shareProfileCreateIntroCaptionTextView;
    this.shareProfileCreateIntroImageView = shareProfileCreateIntroImageView;
    this.shareProfileCreateIntroMessageTextView = shareProfileCreateIntroMessageTextView;
    this.shareProfileCreateIntroScrollView = shareProfileCreateIntroScrollView;
    this.shareProfileCreateIntroTitleTextView = shareProfileCreateIntroTitleTextView;
    this.shareProfileCreateIntroToolbar = shareProfileCreateIntroToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false: the root is returned detached.
   */
  @NonNull
  public static FragmentShareProfileCreateIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareProfileCreateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which is
    // what bind must receive. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_share_profile_create_intro, parent, false);
    // When attaching, the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareProfileCreateIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block with id still holding that view's id.
    // For example, if the image view, the fourth lookup, is missing, it is the one reported, and
    // the message text view, scroll view, title and toolbar are never looked up.
    missingId: {
      id = R.id.share_profile_create_intro_bottom_container;
      ConstraintLayout shareProfileCreateIntroBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateIntroBottomContainer == null) {
        break missingId;
      }

      id = R.id.share_profile_create_intro_button;
      MaterialButton shareProfileCreateIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateIntroButton == null) {
        break missingId;
      }

      id = R.id.share_profile_create_intro_caption_text_view;
      TextView shareProfileCreateIntroCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateIntroCaptionTextView == null) {
        break missingId;
      }

      id = R.id.share_profile_create_intro_image_view;
      ImageView shareProfileCreateIntroImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateIntroImageView == null) {
        break missingId;
      }

      id = R.id.share_profile_create_intro_message_text_view;
      TextView shareProfileCreateIntroMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateIntroMessageTextView == null) {
        break missingId;
      }

      id = R.id.share_profile_create_intro_scroll_view;
      NestedScrollView shareProfileCreateIntroScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateIntroScrollView == null) {
        break missingId;
      }

      id = R.id.share_profile_create_intro_title_text_view;
      TextView shareProfileCreateIntroTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateIntroTitleTextView == null) {
        break missingId;
      }

      id = R.id.share_profile_create_intro_toolbar;
      MaterialToolbar shareProfileCreateIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateIntroToolbar == null) {
        break missingId;
      }

      // All eight views were found by this point; the cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentShareProfileCreateIntroBinding((ConstraintLayout) rootView,
          shareProfileCreateIntroBottomContainer, shareProfileCreateIntroButton,
          shareProfileCreateIntroCaptionTextView, shareProfileCreateIntroImageView,
          shareProfileCreateIntroMessageTextView, shareProfileCreateIntroScrollView,
          shareProfileCreateIntroTitleTextView, shareProfileCreateIntroToolbar);
    }
    // Maps the numeric id back to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
