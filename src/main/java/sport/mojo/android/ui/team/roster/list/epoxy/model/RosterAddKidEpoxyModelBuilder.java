/*
 * Chainable setter contract for the roster add-kid list model: every call returns the builder
 * type, so calls can be strung together. It covers model ids, layout choice, listeners for bind,
 * unbind and visibility events, click handling and grid span size. The listener types name the
 * concrete model and its Holder, so callbacks receive the exact model and view holder.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RosterAddKidEpoxyModelBuilder {
  RosterAddKidEpoxyModelBuilder id(long id);

  RosterAddKidEpoxyModelBuilder id(long id1, long id2);

  RosterAddKidEpoxyModelBuilder id(CharSequence key);

  RosterAddKidEpoxyModelBuilder id(CharSequence key, long id1);

  /**
   * The id overloads build one model id from numbers, from strings, or from a string mixed with
   * numbers.
   */
  RosterAddKidEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RosterAddKidEpoxyModelBuilder id(Number... ids);

  RosterAddKidEpoxyModelBuilder layout(int layoutRes);

  RosterAddKidEpoxyModelBuilder onBind(
      OnModelBoundListener<RosterAddKidEpoxyModel_, RosterAddKidEpoxyModel.Holder> listener);

  RosterAddKidEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RosterAddKidEpoxyModel_, RosterAddKidEpoxyModel.Holder> listener);

  RosterAddKidEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RosterAddKidEpoxyModel_, RosterAddKidEpoxyModel.Holder> listener);

  RosterAddKidEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RosterAddKidEpoxyModel_, RosterAddKidEpoxyModel.Holder> listener);

  /**
   * Two click setters: this one hands the listener the model and its holder, while the next takes
   * a plain view listener.
   */
  RosterAddKidEpoxyModelBuilder onClickListener(
      OnModelClickListener<RosterAddKidEpoxyModel_, RosterAddKidEpoxyModel.Holder> listener);

  RosterAddKidEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  RosterAddKidEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
