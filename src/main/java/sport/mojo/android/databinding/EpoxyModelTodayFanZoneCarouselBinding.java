/*
 * Binds the epoxy_model_today_fan_zone_carousel layout, a ConstraintLayout root holding a
 * scrolling pager indicator and the app's orientation-aware recycler view. inflate builds the tree
 * and passes its root to bind, which looks up the indicator and then the recycler view by id. If
 * either is missing, bind throws with that id's resource name; otherwise it casts the root and
 * stores it both as the private root and as the public todayFanZoneCarouselRoot.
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

public final class EpoxyModelTodayFanZoneCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator todayFanZoneCarouselPagerIndicator;

  @NonNull
  public final OrientationAwareEpoxyRecyclerView todayFanZoneCarouselRecyclerView;

  /**
   * The same object that getRoot returns; bind supplies the root for both.
   */
  @NonNull
  public final ConstraintLayout todayFanZoneCarouselRoot;

  private EpoxyModelTodayFanZoneCarouselBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ScrollingPagerIndicator todayFanZoneCarouselPagerIndicator,
      @NonNull final OrientationAwareEpoxyRecyclerView todayFanZoneCarouselRecyclerView,
      @NonNull final ConstraintLayout todayFanZoneCarouselRoot) {
    this.rootView = rootView;
    this.todayFanZoneCarouselPagerIndicator = todayFanZoneCarouselPagerIndicator;
    this.todayFanZoneCarouselRecyclerView = todayFanZoneCarouselRecyclerView;
    this.todayFanZoneCarouselRoot = todayFanZoneCarouselRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayFanZoneCarouselBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against a container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayFanZoneCarouselBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent supplies layout params only; whether the view is added depends on attachToParent.
    final View root = inflater.inflate(R.layout.epoxy_model_today_fan_zone_carousel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayFanZoneCarouselBinding bind(@NonNull final View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that lookup, so the error code after the
    // block can name it.
    missingId: {
      // The indicator is looked up first, so a layout missing both views reports only the
      // indicator's id.
      id = R.id.today_fan_zone_carousel_pager_indicator;
      final ScrollingPagerIndicator todayFanZoneCarouselPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (todayFanZoneCarouselPagerIndicator == null) break missingId;

      id = R.id.today_fan_zone_carousel_recycler_view;
      // The result is assigned to the app's recycler view class, so a different view type under
      // this id throws ClassCastException rather than the missing-view message.
      final OrientationAwareEpoxyRecyclerView todayFanZoneCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todayFanZoneCarouselRecyclerView == null) break missingId;

      // The root is cast only after both lookups succeed, and the same cast value fills rootView
      // and todayFanZoneCarouselRoot.
      return new EpoxyModelTodayFanZoneCarouselBinding((ConstraintLayout) rootView,
          todayFanZoneCarouselPagerIndicator, todayFanZoneCarouselRecyclerView,
          (ConstraintLayout) rootView);
    }
    // getResourceName turns the failed id into its package:id/entry name so the exception says
    // which of the two views is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
