/*
 * Binds the fragment_event_print layout to an EpoxyRecyclerView and a MaterialToolbar, held as
 * final fields beside the ConstraintLayout root. Both inflate overloads route through bind. bind
 * finds the two ids in order and either throws a NullPointerException naming the missing one or
 * builds the instance.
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

import sport.mojo.android.R;

public final class FragmentEventPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView eventPrintRecyclerView;

  @NonNull
  public final MaterialToolbar eventPrintToolbar;

  private FragmentEventPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView eventPrintRecyclerView,
      @NonNull MaterialToolbar eventPrintToolbar) {
    this.rootView = rootView;
    this.eventPrintRecyclerView = eventPrintRecyclerView;
    this.eventPrintToolbar = eventPrintToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root pick up layout params from it. Attaching happens through addView
   * and needs a non-null parent.
   */
  @NonNull
  public static FragmentEventPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventPrintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The recycler view is looked up first, so if both views are missing the message names
    // event_print_recycler_view.
    missingId: {
      id = R.id.event_print_recycler_view;
      EpoxyRecyclerView eventPrintRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventPrintRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_print_toolbar;
      MaterialToolbar eventPrintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventPrintToolbar == null) {
        break missingId;
      }

      return new FragmentEventPrintBinding((ConstraintLayout) rootView, eventPrintRecyclerView,
          eventPrintToolbar);
    }
    // The resource name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
