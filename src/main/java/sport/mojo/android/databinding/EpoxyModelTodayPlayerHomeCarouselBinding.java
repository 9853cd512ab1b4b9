/*
 * Binds the carousel layout, pairing a ScrollingPagerIndicator with an
 * OrientationAwareEpoxyRecyclerView under a ConstraintLayout root. inflate creates the view tree,
 * and bind resolves the indicator first, then the recycler view. If either lookup returns null,
 * bind fails with the missing view's resource name. getRoot and todayPlayerHomeCarouselRoot return
 * the same object. Nothing here connects the indicator to the list; the binding only holds
 * references.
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

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import sport.mojo.android.R;
import sport.mojo.android.view.OrientationAwareEpoxyRecyclerView;

public final class EpoxyModelTodayPlayerHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator todayPlayerHomeCarouselPagerIndicator;

  /**
   * If the view carrying this id in the layout is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final OrientationAwareEpoxyRecyclerView todayPlayerHomeCarouselRecyclerView;

  @NonNull
  public final ConstraintLayout todayPlayerHomeCarouselRoot;

  private EpoxyModelTodayPlayerHomeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator todayPlayerHomeCarouselPagerIndicator,
      @NonNull OrientationAwareEpoxyRecyclerView todayPlayerHomeCarouselRecyclerView,
      @NonNull ConstraintLayout todayPlayerHomeCarouselRoot) {
    this.rootView = rootView;
    this.todayPlayerHomeCarouselPagerIndicator = todayPlayerHomeCarouselPagerIndicator;
    this.todayPlayerHomeCarouselRecyclerView = todayPlayerHomeCarouselRecyclerView;
    this.todayPlayerHomeCarouselRoot = todayPlayerHomeCarouselRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_today_player_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeCarouselBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if the indicator is present but the recycler
    // view is not, the break leaves id at today_player_home_carousel_recycler_view and the message
    // names it.
    missingId: {
      id = R.id.today_player_home_carousel_pager_indicator;
      ScrollingPagerIndicator todayPlayerHomeCarouselPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeCarouselPagerIndicator == null) {
        break missingId;
      }

      id = R.id.today_player_home_carousel_recycler_view;
      OrientationAwareEpoxyRecyclerView todayPlayerHomeCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todayPlayerHomeCarouselRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this point is reached only after both children are
      // found.
      ConstraintLayout todayPlayerHomeCarouselRoot = (ConstraintLayout) rootView;

      return new EpoxyModelTodayPlayerHomeCarouselBinding((ConstraintLayout) rootView,
          todayPlayerHomeCarouselPagerIndicator, todayPlayerHomeCarouselRecyclerView,
          todayPlayerHomeCarouselRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
