/*
 * Declares the chainable setters that configure the add-organization row model before it is added
 * to an Epoxy controller. Each returns the builder, so calls can be strung together in one
 * expression. The id overloads turn longs, char sequences or a mix of them into the model's id,
 * which must stay stable across builds for diffing to match rows. layout swaps in another layout
 * resource. The on* methods attach callbacks that receive the concrete model and its Holder, and
 * query sets the search text stored on the model.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OrganizationSearchAddOrganizationEpoxyModelBuilder {
  OrganizationSearchAddOrganizationEpoxyModelBuilder id(long id);

  OrganizationSearchAddOrganizationEpoxyModelBuilder id(CharSequence key);

  OrganizationSearchAddOrganizationEpoxyModelBuilder id(CharSequence key, long id);

  OrganizationSearchAddOrganizationEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  OrganizationSearchAddOrganizationEpoxyModelBuilder id(Number... otherIds);

  OrganizationSearchAddOrganizationEpoxyModelBuilder id(long id1, long id2);

  OrganizationSearchAddOrganizationEpoxyModelBuilder layout(int layoutRes);

  OrganizationSearchAddOrganizationEpoxyModelBuilder onBind(
      OnModelBoundListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelBoundListener);

  OrganizationSearchAddOrganizationEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelUnboundListener);

  OrganizationSearchAddOrganizationEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  OrganizationSearchAddOrganizationEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelVisibilityChangedListener);

  OrganizationSearchAddOrganizationEpoxyModelBuilder query(String query);

  /**
   * Model-aware form: the callback also gets the model, its Holder and the clicked view.
   */
  OrganizationSearchAddOrganizationEpoxyModelBuilder onClickListener(
      OnModelClickListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onClickListener);

  /**
   * Plain form for callers that only need the view; a later call to either overload replaces the
   * listener set by the other.
   */
  OrganizationSearchAddOrganizationEpoxyModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  OrganizationSearchAddOrganizationEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
