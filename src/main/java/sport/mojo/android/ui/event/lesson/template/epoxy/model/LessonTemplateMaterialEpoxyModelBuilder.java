/*
 * Declares the chained setters for a list row that shows one MaterialDto. They cover ids, layout,
 * lifecycle and visibility listeners, span size, the material and two click listeners.
 * LessonTemplateMaterialEpoxyModel_ implements it, and each of its setters returns that same
 * model, so a caller can configure the row in one expression.
 */
package sport.mojo.android.ui.event.lesson.template.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.MaterialDto;

/**
 * Every method returns this builder type, so code typed against the interface can chain calls
 * without naming the concrete model class.
 */
public interface LessonTemplateMaterialEpoxyModelBuilder {

    /**
     * The id overloads key a row by numbers, strings or a mix of both. The implementation hands
     * each one to the EpoxyModel id method with the same parameters.
     */
    LessonTemplateMaterialEpoxyModelBuilder id(long id);

    LessonTemplateMaterialEpoxyModelBuilder id(long id1, long id2);

    LessonTemplateMaterialEpoxyModelBuilder id(CharSequence key);

    LessonTemplateMaterialEpoxyModelBuilder id(CharSequence key, long id);

    LessonTemplateMaterialEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LessonTemplateMaterialEpoxyModelBuilder id(Number... ids);

    LessonTemplateMaterialEpoxyModelBuilder layout(int layoutRes);

    LessonTemplateMaterialEpoxyModelBuilder onBind(
            OnModelBoundListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> listener);

    LessonTemplateMaterialEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> listener);

    LessonTemplateMaterialEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> listener);

    LessonTemplateMaterialEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> listener);

    LessonTemplateMaterialEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    LessonTemplateMaterialEpoxyModelBuilder material(MaterialDto material);

    /**
     * Both click setters come in two forms. The OnModelClickListener form is wrapped so the
     * callback also gets the model and holder. The View.OnClickListener form is stored as is. Null
     * clears the listener in either form.
     */
    LessonTemplateMaterialEpoxyModelBuilder onClickListener(
            OnModelClickListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> listener);

    LessonTemplateMaterialEpoxyModelBuilder onClickListener(View.OnClickListener listener);

    LessonTemplateMaterialEpoxyModelBuilder onStationClickListener(
            OnModelClickListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> listener);

    LessonTemplateMaterialEpoxyModelBuilder onStationClickListener(View.OnClickListener listener);

}
