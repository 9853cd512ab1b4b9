/*
 * Binds the fragment_share layout: a toolbar, a list, a text field with send and more-options
 * buttons, and a divider. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the six views in a fixed order and returns a binding only when all of them are present;
 * otherwise it throws, naming the first missing id.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;
import sport.mojo.android.view.TextField;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View shareDivider;

  @NonNull
  public final TextField shareEditText;

  @NonNull
  public final MaterialButton shareMoreOptionsButton;

  @NonNull
  public final EpoxyRecyclerView shareRecyclerView;

  @NonNull
  public final LoadingButton shareSendButton;

  @NonNull
  public final MaterialToolbar shareToolbar;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull View shareDivider,
      @NonNull TextField shareEditText, @NonNull MaterialButton shareMoreOptionsButton,
      @NonNull EpoxyRecyclerView shareRecyclerView, @NonNull LoadingButton shareSendButton,
      @NonNull MaterialToolbar shareToolbar) {
    this.rootView = rootView;
    this.shareDivider = shareDivider;
    this.shareEditText = shareEditText;
    this.shareMoreOptionsButton = shareMoreOptionsButton;
    this.shareRecyclerView = shareRecyclerView;
    this.shareSendButton = shareSendButton;
    this.shareToolbar = shareToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. The parent, if any,
    // lends layout params, and attachment happens by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup jumps past the constructor call to the error path, carrying the id that
    // failed; the later lookups are skipped.
    missingId: {
      id = R.id.share_divider;
      View shareDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareDivider == null) {
        break missingId;
      }

      id = R.id.share_edit_text;
      TextField shareEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareEditText == null) {
        break missingId;
      }

      id = R.id.share_more_options_button;
      MaterialButton shareMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreOptionsButton == null) {
        break missingId;
      }

      id = R.id.share_recycler_view;
      EpoxyRecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_send_button;
      LoadingButton shareSendButton = ViewBindings.findChildViewById(rootView, id);
      if (shareSendButton == null) {
        break missingId;
      }

      id = R.id.share_toolbar;
      MaterialToolbar shareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareToolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast of rootView throws if the
      // layout root is not a ConstraintLayout.
      return new FragmentShareBinding((ConstraintLayout) rootView, shareDivider, shareEditText,
          shareMoreOptionsButton, shareRecyclerView, shareSendButton, shareToolbar);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
