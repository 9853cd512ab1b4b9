/*
 * Binds the views of the fragment_share_profile_ftue layout to typed final fields, so callers
 * reach them without doing their own id lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind finds eight required children by id and passes them, with the root,
 * to the private constructor. If any child is absent, bind throws before an object is made, so a
 * binding never holds a null view; getRoot returns the root ConstraintLayout.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentShareProfileFtueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shareProfileFtueBottomContainer;

  @NonNull
  public final LoadingButton shareProfileFtueButton;

  @NonNull
  public final ConstraintLayout shareProfileFtueContent;

  @NonNull
  public final TextView shareProfileFtueMessageTextView;

  @NonNull
  public final EpoxyRecyclerView shareProfileFtueRecyclerView;

  @NonNull
  public final ScrollingPagerIndicator shareProfileFtueScrollingPagerIndicator;

  @NonNull
  public final TextView shareProfileFtueTitleTextView;

  @NonNull
  public final MaterialToolbar shareProfileFtueToolbar;

  /**
   * Private so that instances come only from bind. Two ConstraintLayouts and two TextViews share
   * types, so swapping them in bind's call would still compile but would bind the wrong views.
   */
  private FragmentShareProfileFtueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shareProfileFtueBottomContainer,
      @NonNull LoadingButton shareProfileFtueButton,
      @NonNull ConstraintLayout shareProfileFtueContent,
      @NonNull TextView shareProfileFtueMessageTextView,
      @NonNull EpoxyRecyclerView shareProfileFtueRecyclerView,
      @NonNull ScrollingPagerIndicator shareProfileFtueScrollingPagerIndicator,
      @NonNull TextView shareProfileFtueTitleTextView,
      @NonNull MaterialToolbar shareProfileFtueToolbar) {
    this.rootView = rootView;
    this.shareProfileFtueBottomContainer = shareProfileFtueBottomContainer;
    this.shareProfileFtueButton = shareProfileFtueButton;
    this.shareProfileFtueContent = shareProfileFtueContent;
    this.shareProfileFtueMessageTextView = shareProfileFtueMessageTextView;
    this.shareProfileFtueRecyclerView = shareProfileFtueRecyclerView;
    this.shareProfileFtueScrollingPagerIndicator = shareProfileFtueScrollingPagerIndicator;
    this.shareProfileFtueTitleTextView = shareProfileFtueTitleTextView;
    this.shareProfileFtueToolbar = shareProfileFtueToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareProfileFtueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareProfileFtueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root itself, while a
    // non-null parent still supplies its layout params. If attachToParent is true and parent is
    // null, the code below throws NullPointerException at addView, after inflation has already
    // run.
    View root = inflater.inflate(R.layout.fragment_share_profile_ftue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareProfileFtueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so if both the button and the
      // toolbar are missing, the message names the button.
      id = R.id.share_profile_ftue_bottom_container;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id. A view of another class fails at this assignment with
      // ClassCastException.
      ConstraintLayout shareProfileFtueBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueBottomContainer == null) {
        break missingId;
      }

      id = R.id.share_profile_ftue_button;
      LoadingButton shareProfileFtueButton = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueButton == null) {
        break missingId;
      }

      id = R.id.share_profile_ftue_content;
      ConstraintLayout shareProfileFtueContent = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueContent == null) {
        break missingId;
      }

      id = R.id.share_profile_ftue_message_text_view;
      TextView shareProfileFtueMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueMessageTextView == null) {
        break missingId;
      }

      id = R.id.share_profile_ftue_recycler_view;
      EpoxyRecyclerView shareProfileFtueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_profile_ftue_scrolling_pager_indicator;
      ScrollingPagerIndicator shareProfileFtueScrollingPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueScrollingPagerIndicator == null) {
        break missingId;
      }

      id = R.id.share_profile_ftue_title_text_view;
      TextView shareProfileFtueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueTitleTextView == null) {
        break missingId;
      }

      id = R.id.share_profile_ftue_toolbar;
      MaterialToolbar shareProfileFtueToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueToolbar == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentShareProfileFtueBinding((ConstraintLayout) rootView,
          shareProfileFtueBottomContainer, shareProfileFtueButton, shareProfileFtueContent,
          shareProfileFtueMessageTextView, shareProfileFtueRecyclerView,
          shareProfileFtueScrollingPagerIndicator, shareProfileFtueTitleTextView,
          shareProfileFtueToolbar);
    }
    // Reached only by a break. getResourceName gives the id's package:type/entry name, so the
    // message names the missing child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
