/*
 * Declares the chained setters used to configure an OrganizationSearchNoResultsEpoxyModel_ before
 * it is added to an Epoxy list. Each method returns the builder so that calls can be chained. The
 * id overloads set the identity Epoxy uses to match models across list updates. layout selects the
 * view resource. The listener setters attach callbacks for bind, unbind and visibility events,
 * which receive the model and its Holder. query stores the search text on the model.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate an EpoxyModel for {@link OrganizationSearchNoResultsEpoxyModel}.
 */
public interface OrganizationSearchNoResultsEpoxyModelBuilder {

  OrganizationSearchNoResultsEpoxyModelBuilder id(long id);

  /**
   * Several numbers are hashed into a single id, so passing the same sequence again yields the
   * same id.
   */
  OrganizationSearchNoResultsEpoxyModelBuilder id(Number... ids);

  OrganizationSearchNoResultsEpoxyModelBuilder id(long id1, long id2);

  OrganizationSearchNoResultsEpoxyModelBuilder id(CharSequence key);

  /**
   * The first key and any extra keys are combined into one id, so each distinct combination should
   * identify one model.
   */
  OrganizationSearchNoResultsEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  OrganizationSearchNoResultsEpoxyModelBuilder id(CharSequence key, long id);

  OrganizationSearchNoResultsEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener receives the concrete model and its Holder each time the model is bound to a
   * view.
   */
  OrganizationSearchNoResultsEpoxyModelBuilder onBind(
      OnModelBoundListener<OrganizationSearchNoResultsEpoxyModel_, OrganizationSearchNoResultsEpoxyModel.Holder> listener);

  OrganizationSearchNoResultsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OrganizationSearchNoResultsEpoxyModel_, OrganizationSearchNoResultsEpoxyModel.Holder> listener);

  OrganizationSearchNoResultsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrganizationSearchNoResultsEpoxyModel_, OrganizationSearchNoResultsEpoxyModel.Holder> listener);

  OrganizationSearchNoResultsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrganizationSearchNoResultsEpoxyModel_, OrganizationSearchNoResultsEpoxyModel.Holder> listener);

  /**
   * The callback sets how many grid spans the model occupies; without it, the model uses its
   * default span size.
   */
  OrganizationSearchNoResultsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the search text the model holds.
   */
  OrganizationSearchNoResultsEpoxyModelBuilder query(String query);
}
