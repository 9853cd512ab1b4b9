/*
 * Binds the fragment_share_profile_create layout, exposing its toolbar, scroll view, title and
 * message text, an access-setting view, a bottom container and a loading button. Callers get an
 * instance only through the inflate overloads or bind, and every inflate path ends in bind. bind
 * looks up all seven views once and throws if any is missing, so every public field is set for the
 * binding's whole life.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;
import sport.mojo.android.view.SharedProfileAccessSettingView;

public final class FragmentShareProfileCreateBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is set from the view passed to bind, after that view is
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shareProfileCreateBottomContainer;

  @NonNull
  public final LoadingButton shareProfileCreateButton;

  @NonNull
  public final TextView shareProfileCreateMessageTextView;

  @NonNull
  public final NestedScrollView shareProfileCreateScrollView;

  @NonNull
  public final SharedProfileAccessSettingView shareProfileCreateSharedProfileAccessSettingView;

  @NonNull
  public final TextView shareProfileCreateTitleTextView;

  @NonNull
  public final MaterialToolbar shareProfileCreateToolbar;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private FragmentShareProfileCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shareProfileCreateBottomContainer,
      @NonNull LoadingButton shareProfileCreateButton,
      @NonNull TextView shareProfileCreateMessageTextView,
      @NonNull NestedScrollView shareProfileCreateScrollView,
      @NonNull SharedProfileAccessSettingView shareProfileCreateSharedProfileAccessSettingView,
      @NonNull TextView shareProfileCreateTitleTextView,
      @NonNull MaterialToolbar shareProfileCreateToolbar) {
    this.rootView = rootView;
    this.shareProfileCreateBottomContainer = shareProfileCreateBottomContainer;
    this.shareProfileCreateButton = shareProfileCreateButton;
    this.shareProfileCreateMessageTextView = shareProfileCreateMessageTextView;
    this.shareProfileCreateScrollView = shareProfileCreateScrollView;
    this.shareProfileCreateSharedProfileAccessSettingView = shareProfileCreateSharedProfileAccessSettingView;
    this.shareProfileCreateTitleTextView = shareProfileCreateTitleTextView;
    this.shareProfileCreateToolbar = shareProfileCreateToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root then has no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentShareProfileCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareProfileCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the layout root. Passing true would return the
    // parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_share_profile_create, parent, false);
    // Attachment is done here by hand, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareProfileCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order, and the first null breaks out of this block, leaving
    // id set to the failing view's id for the error path. For example, if only the title text view
    // is absent, the five earlier lookups succeed and the toolbar is never looked up.
    missingId: {
      id = R.id.share_profile_create_bottom_container;
      ConstraintLayout shareProfileCreateBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateBottomContainer == null) {
        break missingId;
      }

      id = R.id.share_profile_create_button;
      LoadingButton shareProfileCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateButton == null) {
        break missingId;
      }

      id = R.id.share_profile_create_message_text_view;
      TextView shareProfileCreateMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateMessageTextView == null) {
        break missingId;
      }

      id = R.id.share_profile_create_scroll_view;
      NestedScrollView shareProfileCreateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateScrollView == null) {
        break missingId;
      }

      id = R.id.share_profile_create_shared_profile_access_setting_view;
      SharedProfileAccessSettingView shareProfileCreateSharedProfileAccessSettingView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateSharedProfileAccessSettingView == null) {
        break missingId;
      }

      id = R.id.share_profile_create_title_text_view;
      TextView shareProfileCreateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateTitleTextView == null) {
        break missingId;
      }

      id = R.id.share_profile_create_toolbar;
      MaterialToolbar shareProfileCreateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCreateToolbar == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; a root that is not a ConstraintLayout still fails at
      // this cast with a ClassCastException.
      return new FragmentShareProfileCreateBinding((ConstraintLayout) rootView,
          shareProfileCreateBottomContainer, shareProfileCreateButton, shareProfileCreateMessageTextView,
          shareProfileCreateScrollView, shareProfileCreateSharedProfileAccessSettingView,
          shareProfileCreateTitleTextView, shareProfileCreateToolbar);
    }
    // getResourceName gives the full package:id/entry form, so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
