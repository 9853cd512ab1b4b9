/*
 * Fluent setter contract for the empty-state model of the My Teams list. Every method returns the
 * builder, so the setters can be chained before the model is added to a controller.
 */
package sport.mojo.android.ui.team.my.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MyTeamsEmptyEpoxyModelBuilder {
  MyTeamsEmptyEpoxyModelBuilder id(long id);

  MyTeamsEmptyEpoxyModelBuilder id(long id1, long id2);

  MyTeamsEmptyEpoxyModelBuilder id(CharSequence key);

  MyTeamsEmptyEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The id overloads build the model's identity from longs, strings or numbers, and the list uses
   * that identity to match items across rebuilds.
   */
  MyTeamsEmptyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MyTeamsEmptyEpoxyModelBuilder id(Number... ids);

  MyTeamsEmptyEpoxyModelBuilder layout(int layoutRes);

  /**
   * Each listener setter receives the concrete model and its Holder. spanSizeOverride lets a grid
   * layout decide how many columns the item spans.
   */
  MyTeamsEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<MyTeamsEmptyEpoxyModel_, MyTeamsEmptyEpoxyModel.Holder> listener);

  MyTeamsEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MyTeamsEmptyEpoxyModel_, MyTeamsEmptyEpoxyModel.Holder> listener);

  MyTeamsEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTeamsEmptyEpoxyModel_, MyTeamsEmptyEpoxyModel.Holder> listener);

  MyTeamsEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTeamsEmptyEpoxyModel_, MyTeamsEmptyEpoxyModel.Holder> listener);

  MyTeamsEmptyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
