/*
 * Connects the chat reaction layout to typed fields: a drag handle, a progress indicator frame, a
 * recycler view, a tab divider and a tab layout. The layout can be inflated here, or an existing
 * tree can be handed to bind. bind resolves the five IDs in that order and stops at the first one
 * it cannot find, throwing with its resource name. Only a complete set yields an instance. The
 * root view is cast to ConstraintLayout and shared through getRoot.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

import sport.mojo.android.R;

public final class FragmentChatReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView chatReactionBottomSheetDragHandleView;

  /**
   * bind assigns the found view to this FrameLayout type, so a view of another class under this ID
   * fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout chatReactionProgressIndicator;

  @NonNull
  public final EpoxyRecyclerView chatReactionRecyclerView;

  @NonNull
  public final MaterialDivider chatReactionTabDivider;

  @NonNull
  public final TabLayout chatReactionTabLayout;

  /**
   * Private; bind is the only caller and passes the views in the same order it checked them.
   */
  private FragmentChatReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView chatReactionBottomSheetDragHandleView,
      @NonNull FrameLayout chatReactionProgressIndicator,
      @NonNull EpoxyRecyclerView chatReactionRecyclerView,
      @NonNull MaterialDivider chatReactionTabDivider, @NonNull TabLayout chatReactionTabLayout) {
    this.rootView = rootView;
    this.chatReactionBottomSheetDragHandleView = chatReactionBottomSheetDragHandleView;
    this.chatReactionProgressIndicator = chatReactionProgressIndicator;
    this.chatReactionRecyclerView = chatReactionRecyclerView;
    this.chatReactionTabDivider = chatReactionTabDivider;
    this.chatReactionTabLayout = chatReactionTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout's root,
    // which bind needs. With attach set to true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_chat_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatReactionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The drag handle is checked first, so when several views are absent its ID is the one
    // reported.
    missingId: {
      id = R.id.chat_reaction_bottom_sheet_drag_handle_view;
      BottomSheetDragHandleView chatReactionBottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (chatReactionBottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.chat_reaction_progress_indicator;
      FrameLayout chatReactionProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatReactionProgressIndicator == null) {
        break missingId;
      }

      id = R.id.chat_reaction_recycler_view;
      EpoxyRecyclerView chatReactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatReactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.chat_reaction_tab_divider;
      MaterialDivider chatReactionTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatReactionTabDivider == null) {
        break missingId;
      }

      id = R.id.chat_reaction_tab_layout;
      TabLayout chatReactionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatReactionTabLayout == null) {
        break missingId;
      }

      // All five views were found; this is the only path that returns.
      return new FragmentChatReactionBinding((ConstraintLayout) rootView,
          chatReactionBottomSheetDragHandleView, chatReactionProgressIndicator,
          chatReactionRecyclerView, chatReactionTabDivider, chatReactionTabLayout);
    }
    // Reached only by a break. For example, a layout without the tab layout passes four checks and
    // reports R.id.chat_reaction_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
