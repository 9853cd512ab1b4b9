/*
 * Wraps the epoxy_model_hero layout: a ConstraintLayout root holding a pager indicator and an
 * OrientationAwareEpoxyRecyclerView. inflate builds the layout and hands it to bind, which finds
 * both children by id, casts the root and builds the holder; a missing child ends in an exception
 * naming its id.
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

public final class EpoxyModelHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator heroPagerIndicator;

  @NonNull
  public final OrientationAwareEpoxyRecyclerView heroRecyclerView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout heroRoot;

  private EpoxyModelHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator heroPagerIndicator,
      @NonNull OrientationAwareEpoxyRecyclerView heroRecyclerView,
      @NonNull ConstraintLayout heroRoot) {
    this.rootView = rootView;
    this.heroPagerIndicator = heroPagerIndicator;
    this.heroRecyclerView = heroRecyclerView;
    this.heroRoot = heroRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the hero root, not the parent; addView then
    // attaches it only when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.epoxy_model_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelHeroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The indicator is looked up before the recycler view, so when both are absent the message
    // names the indicator.
    missingId: {
      id = R.id.hero_pager_indicator;
      ScrollingPagerIndicator heroPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (heroPagerIndicator == null) {
        break missingId;
      }

      id = R.id.hero_recycler_view;
      // A view with this id of any class other than OrientationAwareEpoxyRecyclerView fails here
      // with ClassCastException rather than breaking out.
      OrientationAwareEpoxyRecyclerView heroRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (heroRecyclerView == null) {
        break missingId;
      }

      ConstraintLayout heroRoot = (ConstraintLayout) rootView;

      return new EpoxyModelHeroBinding((ConstraintLayout) rootView, heroPagerIndicator,
          heroRecyclerView, heroRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
