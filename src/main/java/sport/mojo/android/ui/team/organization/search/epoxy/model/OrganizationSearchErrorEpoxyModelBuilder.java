/*
 * Declares the chainable setters that configure the error row model in organization search before
 * it is added to an Epoxy controller; every method returns the builder so calls chain. The id
 * overloads build the model's id from longs, char sequences or a mix of them. layout overrides the
 * default layout resource, and the on* methods attach bind, unbind and visibility callbacks that
 * receive the concrete model and its Holder.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OrganizationSearchErrorEpoxyModelBuilder {
  OrganizationSearchErrorEpoxyModelBuilder id(long id);

  OrganizationSearchErrorEpoxyModelBuilder id(CharSequence key);

  OrganizationSearchErrorEpoxyModelBuilder id(CharSequence key, long id);

  OrganizationSearchErrorEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  OrganizationSearchErrorEpoxyModelBuilder id(Number... otherIds);

  OrganizationSearchErrorEpoxyModelBuilder id(long id1, long id2);

  OrganizationSearchErrorEpoxyModelBuilder layout(int layoutRes);

  OrganizationSearchErrorEpoxyModelBuilder onBind(
      OnModelBoundListener<OrganizationSearchErrorEpoxyModel_, OrganizationSearchErrorEpoxyModel.Holder> onModelBoundListener);

  OrganizationSearchErrorEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OrganizationSearchErrorEpoxyModel_, OrganizationSearchErrorEpoxyModel.Holder> onModelUnboundListener);

  OrganizationSearchErrorEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrganizationSearchErrorEpoxyModel_, OrganizationSearchErrorEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  OrganizationSearchErrorEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrganizationSearchErrorEpoxyModel_, OrganizationSearchErrorEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Sets the message text stored on the model; there is no click setter here, unlike the
   * add-organization builder.
   */
  OrganizationSearchErrorEpoxyModelBuilder errorMessage(String errorMessage);

  OrganizationSearchErrorEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
