/*
 * Fills a row of five avatar views in a reused Epoxy holder from a list of kids. It first sets the
 * click listener on the flow container, then gives every avatar the same ring drawable. After
 * that, the list size decides how many avatars are shown and which kid each one displays. Lists
 * longer than four turn the fifth avatar into a count label instead of a kid. Each call sets the
 * foreground and visibility of all five views, so nothing from an earlier bind is left behind.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.extensions.setLiteKid
import sport.mojo.android.view.AvatarView

/**
 * Meant to be called on each bind; the holder must expose flow and avatarView1 to avatarView5.
 */
fun EpoxyModelWithHolder<*>.setUpAvatarFlow(
    context: Context,
    holder: TimelineAvatarFlowEpoxyHolder,
    liteKids: List<LiteKidDto>,
    isWhite: Boolean,
    onClickListener: View.OnClickListener? = null
) {
    // With the null default, any listener left from an earlier bind of this holder is removed.
    holder.flow.setOnClickListener(onClickListener)

    // The isWhite flag chooses between a white and a grey stroke ring, and the chosen drawable is
    // loaded separately for each of the five views.
    if (isWhite) {
        holder.avatarView1.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_white)
        holder.avatarView2.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_white)
        holder.avatarView3.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_white)
        holder.avatarView4.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_white)
        holder.avatarView5.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_white)
    } else {
        holder.avatarView1.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_grey_2)
        holder.avatarView2.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_grey_2)
        holder.avatarView3.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_grey_2)
        holder.avatarView4.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_grey_2)
        holder.avatarView5.foreground =
            AppCompatResources.getDrawable(context, R.drawable.circle_transparent_stroke_1_grey_2)
    }

    // The list size picks the branch, and every branch sets all five visibilities. For example,
    // with three kids avatars 1 to 3 are visible and bound to kids 0 to 2, while 4 and 5 become
    // GONE.
    when (liteKids.size) {
        0 -> {
            // An empty list hides all five avatars, but the flow container keeps the listener set
            // above.
            holder.avatarView1.visibility = View.GONE
            holder.avatarView2.visibility = View.GONE
            holder.avatarView3.visibility = View.GONE
            holder.avatarView4.visibility = View.GONE
            holder.avatarView5.visibility = View.GONE
        }
        // Only the views made visible get a kid bound; hidden views keep whatever they showed
        // before.
        1 -> {
            holder.avatarView1.visibility = View.VISIBLE
            holder.avatarView2.visibility = View.GONE
            holder.avatarView3.visibility = View.GONE
            holder.avatarView4.visibility = View.GONE
            holder.avatarView5.visibility = View.GONE
            holder.avatarView1.setLiteKid(liteKids[0])
        }
        2 -> {
            holder.avatarView1.visibility = View.VISIBLE
            holder.avatarView2.visibility = View.VISIBLE
            holder.avatarView3.visibility = View.GONE
            holder.avatarView4.visibility = View.GONE
            holder.avatarView5.visibility = View.GONE
            holder.avatarView1.setLiteKid(liteKids[0])
            holder.avatarView2.setLiteKid(liteKids[1])
        }
        3 -> {
            holder.avatarView1.visibility = View.VISIBLE
            holder.avatarView2.visibility = View.VISIBLE
            holder.avatarView3.visibility = View.VISIBLE
            holder.avatarView4.visibility = View.GONE
            holder.avatarView5.visibility = View.GONE
            holder.avatarView1.setLiteKid(liteKids[0])
            holder.avatarView2.setLiteKid(liteKids[1])
            holder.avatarView3.setLiteKid(liteKids[2])
        }
        4 -> {
            holder.avatarView1.visibility = View.VISIBLE
            holder.avatarView2.visibility = View.VISIBLE
            holder.avatarView3.visibility = View.VISIBLE
            holder.avatarView4.visibility = View.VISIBLE
            holder.avatarView5.visibility = View.GONE
            holder.avatarView1.setLiteKid(liteKids[0])
            holder.avatarView2.setLiteKid(liteKids[1])
            holder.avatarView3.setLiteKid(liteKids[2])
            holder.avatarView4.setLiteKid(liteKids[3])
        }
        else -> {
            // Any size of five or more lands here. Seven kids show kids 0 to 3 and the label "3"
            // on the fifth avatar. Exactly five kids show the label "1" rather than the fifth kid.
            holder.avatarView1.visibility = View.VISIBLE
            holder.avatarView2.visibility = View.VISIBLE
            holder.avatarView3.visibility = View.VISIBLE
            holder.avatarView4.visibility = View.VISIBLE
            holder.avatarView5.visibility = View.VISIBLE
            holder.avatarView1.setLiteKid(liteKids[0])
            holder.avatarView2.setLiteKid(liteKids[1])
            holder.avatarView3.setLiteKid(liteKids[2])
            holder.avatarView4.setLiteKid(liteKids[3])
            // The fifth avatar shows how many kids are not shown individually
            holder.avatarView5.setLabelsAndImages(listOf((liteKids.size - 4).toString()))
        }
    }
}
