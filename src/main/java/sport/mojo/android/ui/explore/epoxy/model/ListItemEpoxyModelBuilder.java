/*
 * Declares the chainable configuration surface for a list row model built around
 * ListItemEpoxyModel_ and its Holder: identity, layout, span size, the post to show, lifecycle and
 * visibility callbacks, and clicks. Every method returns the builder so calls can be chained. The
 * listener generics bind each callback to ListItemEpoxyModel_ and its Holder.
 */
package sport.mojo.android.ui.explore.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LitePostDto;

public interface ListItemEpoxyModelBuilder {
  /**
   * The id overloads let a row be keyed by numbers, text or a mix of both.
   */
  ListItemEpoxyModelBuilder id(long id);

  ListItemEpoxyModelBuilder id(Number... ids);

  ListItemEpoxyModelBuilder id(long id1, long id2);

  ListItemEpoxyModelBuilder id(CharSequence key);

  ListItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ListItemEpoxyModelBuilder id(CharSequence key, long id);

  ListItemEpoxyModelBuilder layout(int layoutRes);

  ListItemEpoxyModelBuilder onBind(
      OnModelBoundListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelBoundListener);

  ListItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelUnboundListener
  );

  ListItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelVisibilityStateChangedListener
  );

  ListItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelVisibilityChangedListener
  );

  ListItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ListItemEpoxyModelBuilder litePost(LitePostDto litePost);

  /**
   * Two click overloads: this one hands the callback the model and holder, while the next takes a
   * plain view listener.
   */
  ListItemEpoxyModelBuilder onClickListener(
      OnModelClickListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onClickListener);

  ListItemEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);
}
