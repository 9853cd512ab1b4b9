/*
 * Declares the fluent setters for building an OrganizationSearchSearchingEpoxyModel. Every method
 * returns this builder, so id, layout, listeners and span size can be chained in one expression.
 * The listener parameters are typed to OrganizationSearchSearchingEpoxyModel_ and its Holder, so
 * callbacks receive that concrete model and holder.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate OrganizationSearchSearchingEpoxyModel
 */
public interface OrganizationSearchSearchingEpoxyModelBuilder {
  /**
   * The id overloads give several ways to form the model's identity: a long, two longs, numbers,
   * string keys, or a key with a long.
   */
  OrganizationSearchSearchingEpoxyModelBuilder id(long id);

  OrganizationSearchSearchingEpoxyModelBuilder id(long id1, long id2);

  OrganizationSearchSearchingEpoxyModelBuilder id(CharSequence key);

  OrganizationSearchSearchingEpoxyModelBuilder id(Number... ids);

  OrganizationSearchSearchingEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  OrganizationSearchSearchingEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Sets the layout resource explicitly instead of using the model's default.
   */
  OrganizationSearchSearchingEpoxyModelBuilder layout(int layoutRes);

  OrganizationSearchSearchingEpoxyModelBuilder onBind(
      OnModelBoundListener<OrganizationSearchSearchingEpoxyModel_, OrganizationSearchSearchingEpoxyModel.Holder> onModelBoundListener);

  OrganizationSearchSearchingEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OrganizationSearchSearchingEpoxyModel_, OrganizationSearchSearchingEpoxyModel.Holder> onModelUnboundListener);

  OrganizationSearchSearchingEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrganizationSearchSearchingEpoxyModel_, OrganizationSearchSearchingEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  OrganizationSearchSearchingEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrganizationSearchSearchingEpoxyModel_, OrganizationSearchSearchingEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * The callback decides how many grid spans this model takes.
   */
  OrganizationSearchSearchingEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
