/*
 * Fluent interface for configuring a SubjectEpoxyModel_ that shows a SubjectDto in an Epoxy list.
 * Every method returns the builder so calls chain, and each lifecycle listener is typed to the
 * concrete model and its Holder.
 */
package sport.mojo.android.ui.team.create.page.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.SubjectDto;

public interface SubjectEpoxyModelBuilder {
  SubjectEpoxyModelBuilder onBind(
      OnModelBoundListener<SubjectEpoxyModel_, SubjectEpoxyModel.Holder> listener);

  SubjectEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SubjectEpoxyModel_, SubjectEpoxyModel.Holder> listener);

  SubjectEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubjectEpoxyModel_, SubjectEpoxyModel.Holder> listener);

  SubjectEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubjectEpoxyModel_, SubjectEpoxyModel.Holder> listener);

  /**
   * Unlike the View.OnClickListener overload below, this listener is typed to the model and its
   * Holder.
   */
  SubjectEpoxyModelBuilder onClickListener(
      OnModelClickListener<SubjectEpoxyModel_, SubjectEpoxyModel.Holder> onClickListener);

  SubjectEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  SubjectEpoxyModelBuilder subject(SubjectDto subject);

  /**
   * Epoxy reduces each id overload to the model's single long id, so equal inputs give the same id
   * across rebuilds.
   */
  SubjectEpoxyModelBuilder id(long id);

  SubjectEpoxyModelBuilder id(long id1, long id2);

  SubjectEpoxyModelBuilder id(CharSequence key);

  SubjectEpoxyModelBuilder id(CharSequence key, long id);

  SubjectEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SubjectEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model inflates.
   */
  SubjectEpoxyModelBuilder layout(int layoutRes);

  SubjectEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
