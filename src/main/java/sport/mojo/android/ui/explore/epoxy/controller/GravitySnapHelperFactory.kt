/*
 * Gives Epoxy carousels a snap helper, so that after a scroll settles, an item snaps into place.
 */
package sport.mojo.android.ui.explore.epoxy.controller

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class GravitySnapHelperFactory : Carousel.SnapHelperFactory() {
  override fun buildSnapHelper(context: Context?): SnapHelper {
    // Centre gravity snaps to the item nearest the middle rather than the start edge.
    return GravitySnapHelper(Gravity.CENTER)
  }
}
