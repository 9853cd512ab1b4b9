/*
 * Binds the layout fragment_live_stream_clip to seventeen typed, non-null view references plus its
 * ConstraintLayout root. inflate creates the tree from the layout resource and passes the root to
 * bind. bind resolves each id in a fixed order and either builds the instance or throws
 * NullPointerException for the first id it cannot find. No listeners, adapters or values are set
 * on any view here; the object only hands out references that stay fixed for its lifetime.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

import sport.mojo.android.R;

/**
 * All view fields are public and final, so callers read them directly. The binding holds no other
 * state and needs no teardown of its own.
 */
public final class FragmentLiveStreamClipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind obtains it by casting, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout liveStreamClipBorder;

  @NonNull
  public final FrameLayout liveStreamClipBufferIndicator;

  @NonNull
  public final TextView liveStreamClipClipLengthTextView;

  /**
   * Material RangeSlider, stored exactly as found. Its value range and selected values are not
   * touched by the binding.
   */
  @NonNull
  public final RangeSlider liveStreamClipClipRangeSlider;

  @NonNull
  public final ConstraintLayout liveStreamClipClippingContainer;

  /**
   * ExoPlayer's PlayerView. The binding only holds the reference, so attaching a player to it is
   * up to the caller.
   */
  @NonNull
  public final PlayerView liveStreamClipPlayerView;

  @NonNull
  public final FrameLayout liveStreamClipProgressIndicator;

  @NonNull
  public final ConstraintLayout liveStreamClipTimeBarContainer;

  /**
   * Guideline is a View inside ConstraintLayout, so it is found by id like any other view. It must
   * therefore be present in the layout even though it draws nothing.
   */
  @NonNull
  public final Guideline liveStreamClipTimeBarEndGuide;

  @NonNull
  public final AppCompatSeekBar liveStreamClipTimeBarPlaybackPositionSeekBar;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView liveStreamClipTimeBarRecyclerView;

  @NonNull
  public final Guideline liveStreamClipTimeBarStartGuide;

  @NonNull
  public final MaterialToolbar liveStreamClipToolbar;

  /**
   * Looked up by its own id, so it is found wherever it sits under the root, including nested
   * inside the toolbar, because the lookup searches descendants of the root's children.
   */
  @NonNull
  public final MaterialButton liveStreamClipToolbarActionSaveButton;

  @NonNull
  public final TextView liveStreamClipWindowEndTextView;

  @NonNull
  public final TextView liveStreamClipWindowStartTextView;

  @NonNull
  public final ConstraintLayout liveStreamClipWindowTimeContainer;

  /**
   * Reachable only from bind, after every argument has been null-checked. The parameter order
   * matches the field order.
   */
  private FragmentLiveStreamClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveStreamClipBorder,
      @NonNull FrameLayout liveStreamClipBufferIndicator,
      @NonNull TextView liveStreamClipClipLengthTextView,
      @NonNull RangeSlider liveStreamClipClipRangeSlider,
      @NonNull ConstraintLayout liveStreamClipClippingContainer,
      @NonNull PlayerView liveStreamClipPlayerView,
      @NonNull FrameLayout liveStreamClipProgressIndicator,
      @NonNull ConstraintLayout liveStreamClipTimeBarContainer,
      @NonNull Guideline liveStreamClipTimeBarEndGuide,
      @NonNull AppCompatSeekBar liveStreamClipTimeBarPlaybackPositionSeekBar,
      @NonNull RecyclerView liveStreamClipTimeBarRecyclerView,
      @NonNull Guideline liveStreamClipTimeBarStartGuide,
      @NonNull MaterialToolbar liveStreamClipToolbar,
      @NonNull MaterialButton liveStreamClipToolbarActionSaveButton,
      @NonNull TextView liveStreamClipWindowEndTextView,
      @NonNull TextView liveStreamClipWindowStartTextView,
      @NonNull ConstraintLayout liveStreamClipWindowTimeContainer) {
    this.rootView = rootView;
    this.liveStreamClipBorder = liveStreamClipBorder;
    this.liveStreamClipBufferIndicator = liveStreamClipBufferIndicator;
    this.liveStreamClipClipLengthTextView = liveStreamClipClipLengthTextView;
    this.liveStreamClipClipRangeSlider = liveStreamClipClipRangeSlider;
    this.liveStreamClipClippingContainer = liveStreamClipClippingContainer;
    this.liveStreamClipPlayerView = liveStreamClipPlayerView;
    this.liveStreamClipProgressIndicator = liveStreamClipProgressIndicator;
    this.liveStreamClipTimeBarContainer = liveStreamClipTimeBarContainer;
    this.liveStreamClipTimeBarEndGuide = liveStreamClipTimeBarEndGuide;
    this.liveStreamClipTimeBarPlaybackPositionSeekBar = liveStreamClipTimeBarPlaybackPositionSeekBar;
    this.liveStreamClipTimeBarRecyclerView = liveStreamClipTimeBarRecyclerView;
    this.liveStreamClipTimeBarStartGuide = liveStreamClipTimeBarStartGuide;
    this.liveStreamClipToolbar = liveStreamClipToolbar;
    this.liveStreamClipToolbarActionSaveButton = liveStreamClipToolbarActionSaveButton;
    this.liveStreamClipWindowEndTextView = liveStreamClipWindowEndTextView;
    this.liveStreamClipWindowStartTextView = liveStreamClipWindowStartTextView;
    this.liveStreamClipWindowTimeContainer = liveStreamClipWindowTimeContainer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching. The returned root has no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentLiveStreamClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentLiveStreamClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so that the returned view is the layout root, which bind
    // expects. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_live_stream_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated by other means, as long as every id below exists under the root.
   */
  @NonNull
  public static FragmentLiveStreamClipBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id, which is then reported.
    int id;
    // The label lets any failed lookup jump straight to the error report with id still set to the
    // id that was being searched for.
    missingId: {
      id = R.id.live_stream_clip_border;
      ConstraintLayout liveStreamClipBorder = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipBorder == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_buffer_indicator;
      FrameLayout liveStreamClipBufferIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipBufferIndicator == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_clip_length_text_view;
      TextView liveStreamClipClipLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipClipLengthTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_clip_range_slider;
      RangeSlider liveStreamClipClipRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipClipRangeSlider == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_clipping_container;
      ConstraintLayout liveStreamClipClippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipClippingContainer == null) {
        break missingId;
      }

      // The return type of findChildViewById is inferred from this declaration. A view with this
      // id that is not a PlayerView throws ClassCastException here rather than reaching the error
      // report.
      id = R.id.live_stream_clip_player_view;
      PlayerView liveStreamClipPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipPlayerView == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_progress_indicator;
      FrameLayout liveStreamClipProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipProgressIndicator == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_time_bar_container;
      ConstraintLayout liveStreamClipTimeBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipTimeBarContainer == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_time_bar_end_guide;
      Guideline liveStreamClipTimeBarEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipTimeBarEndGuide == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_time_bar_playback_position_seek_bar;
      AppCompatSeekBar liveStreamClipTimeBarPlaybackPositionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipTimeBarPlaybackPositionSeekBar == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_time_bar_recycler_view;
      RecyclerView liveStreamClipTimeBarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipTimeBarRecyclerView == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, not position in the layout. For
      // example, if both the end guide and the recycler view are absent, the end guide's id is
      // reported because it is checked first.
      id = R.id.live_stream_clip_time_bar_start_guide;
      Guideline liveStreamClipTimeBarStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipTimeBarStartGuide == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_toolbar;
      MaterialToolbar liveStreamClipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipToolbar == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_toolbar_action_save_button;
      MaterialButton liveStreamClipToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipToolbarActionSaveButton == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_window_end_text_view;
      TextView liveStreamClipWindowEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipWindowEndTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_window_start_text_view;
      TextView liveStreamClipWindowStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipWindowStartTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_clip_window_time_container;
      ConstraintLayout liveStreamClipWindowTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamClipWindowTimeContainer == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast is the last step that can
      // fail.
      return new FragmentLiveStreamClipBinding((ConstraintLayout) rootView, liveStreamClipBorder,
          liveStreamClipBufferIndicator, liveStreamClipClipLengthTextView,
          liveStreamClipClipRangeSlider, liveStreamClipClippingContainer, liveStreamClipPlayerView,
          liveStreamClipProgressIndicator, liveStreamClipTimeBarContainer,
          liveStreamClipTimeBarEndGuide, liveStreamClipTimeBarPlaybackPositionSeekBar,
          liveStreamClipTimeBarRecyclerView, liveStreamClipTimeBarStartGuide, liveStreamClipToolbar,
          liveStreamClipToolbarActionSaveButton, liveStreamClipWindowEndTextView,
          liveStreamClipWindowStartTextView, liveStreamClipWindowTimeContainer);
    }
    // Turns the numeric id into its package:type/entry name, so the message names the missing
    // view, for example ending in ":id/live_stream_clip_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
