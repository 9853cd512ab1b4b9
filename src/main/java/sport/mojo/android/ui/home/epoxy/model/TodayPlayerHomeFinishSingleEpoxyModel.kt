package sport.mojo.android.ui.home.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass

/**
 * Adds nothing; it is a separate model class reusing the parent's attributes, bind and holder.
 */
@EpoxyModelClass
abstract class TodayPlayerHomeFinishSingleEpoxyModel : TodayPlayerHomeFinishEpoxyModel()
