/*
 * Base holder for timeline rows that show kid avatars in a ConstraintLayout virtual layout with
 * five fixed avatar slots. It is open so that row holders, such as the attendance holder, can add
 * their own views. The row's layout must contain these ids for the lookups to find the views.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import androidx.constraintlayout.widget.VirtualLayout
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@Suppress("unused")
open class TimelineAvatarFlowEpoxyHolder : KotlinEpoxyHolder() {
    val flow by bind<VirtualLayout>(R.id.timeline_avatar_flow_flow)
    val avatarView1 by bind<AvatarView>(R.id.timeline_avatar_flow_avatar_view_1)
    val avatarView2 by bind<AvatarView>(R.id.timeline_avatar_flow_avatar_view_2)
    val avatarView3 by bind<AvatarView>(R.id.timeline_avatar_flow_avatar_view_3)
    val avatarView4 by bind<AvatarView>(R.id.timeline_avatar_flow_avatar_view_4)
    val avatarView5 by bind<AvatarView>(R.id.timeline_avatar_flow_avatar_view_5)
}
