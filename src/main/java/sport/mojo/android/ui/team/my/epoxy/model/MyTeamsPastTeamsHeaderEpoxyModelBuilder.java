/*
 * Builder interface for the past-teams header row model. Each method sets one value and returns
 * the builder, so calls can be chained: several id forms, a layout override, bind, unbind and
 * visibility listeners typed to the header model and its holder, and a span size override.
 */
package sport.mojo.android.ui.team.my.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link MyTeamsPastTeamsHeaderEpoxyModel_} instances.
 */
public interface MyTeamsPastTeamsHeaderEpoxyModelBuilder {
  MyTeamsPastTeamsHeaderEpoxyModelBuilder id(long id);

  MyTeamsPastTeamsHeaderEpoxyModelBuilder id(long id1, long id2);

  MyTeamsPastTeamsHeaderEpoxyModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  MyTeamsPastTeamsHeaderEpoxyModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key1,
      @org.jetbrains.annotations.Nullable CharSequence... keys);

  MyTeamsPastTeamsHeaderEpoxyModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id2);

  /**
   * The varargs form takes ids of any Number type, and the annotation permits null.
   */
  MyTeamsPastTeamsHeaderEpoxyModelBuilder id(
      @org.jetbrains.annotations.Nullable Number... ids) ;

  MyTeamsPastTeamsHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener receives the concrete generated model and its holder.
   */
  MyTeamsPastTeamsHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<MyTeamsPastTeamsHeaderEpoxyModel_, MyTeamsPastTeamsHeaderEpoxyModel.Holder> listener);

  MyTeamsPastTeamsHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MyTeamsPastTeamsHeaderEpoxyModel_, MyTeamsPastTeamsHeaderEpoxyModel.Holder> listener);

  MyTeamsPastTeamsHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTeamsPastTeamsHeaderEpoxyModel_, MyTeamsPastTeamsHeaderEpoxyModel.Holder> listener);

  MyTeamsPastTeamsHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTeamsPastTeamsHeaderEpoxyModel_, MyTeamsPastTeamsHeaderEpoxyModel.Holder> listener);

  /**
   * A null callback is permitted by the annotation.
   */
  MyTeamsPastTeamsHeaderEpoxyModelBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
