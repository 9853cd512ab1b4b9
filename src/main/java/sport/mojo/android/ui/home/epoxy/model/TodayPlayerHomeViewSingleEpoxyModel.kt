package sport.mojo.android.ui.home.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass

/**
 * Reuses the parent's binding unchanged as a separately generated Epoxy model.
 */
@EpoxyModelClass
abstract class TodayPlayerHomeViewSingleEpoxyModel : TodayPlayerHomeViewEpoxyModel()
