/*
 * Epoxy model for one announcement row on the Today screen: Epoxy's processor generates the
 * concrete TodayAnnouncementEpoxyModel_ from this abstract class, and bind copies the
 * announcement's image URL and two texts into views that Holder finds by id, then wires the click
 * listener onto the root.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.api.model.AnnouncementDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_today_announcement)
abstract class TodayAnnouncementEpoxyModel : EpoxyModelWithHolder<TodayAnnouncementEpoxyModel.Holder>() {

  /**
   * Both attributes are lateinit, so bind throws if either was left unset when the model was
   * built.
   */
  @EpoxyAttribute lateinit var announcement: AnnouncementDto
  @EpoxyAttribute lateinit var onClickListener: View.OnClickListener

  override fun bind(holder: Holder) {
    holder.root.setOnClickListener(onClickListener)
    holder.imageView.load(announcement.imageUrl) { crossfade(true) }
    holder.titleTextView.text = announcement.displayText
    holder.subtitleTextView.text = announcement.ctaDisplayText
  }

  class Holder : KotlinEpoxyHolder() {
    val root by bind<ViewGroup>(R.id.today_announcement_root)
    val imageView by bind<ImageView>(R.id.today_announcement_image_view)
    val titleTextView by bind<TextView>(R.id.today_announcement_title_text_view)
    val subtitleTextView by bind<TextView>(R.id.today_announcement_subtitle_text_view)
  }
}
