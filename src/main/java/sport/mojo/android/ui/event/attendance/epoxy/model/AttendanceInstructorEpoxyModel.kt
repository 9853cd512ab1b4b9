/*
 * Renders one instructor row on an event's attendance list: avatar, name and controls for changing
 * that instructor's attendance response. bind chooses the controls from the loading flag and from
 * the capabilities and current status on the attendance DTO. The result is a spinner, one status
 * button that opens a popup menu, a pair of direct going and not going buttons, or nothing. Menu
 * choices and button taps are forwarded to the three click-listener attributes supplied by the
 * caller, and the model itself changes no attendance state.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model

import android.content.res.ColorStateList
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.progressindicator.CircularProgressIndicator

import sport.mojo.android.R
import sport.mojo.android.api.model.AttendanceCapability
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.InstructorEventAttendanceDto
import sport.mojo.android.databinding.AttendanceButtonBinding
import sport.mojo.android.extensions.model.fullName
import sport.mojo.android.extensions.setLiteUserCourseMember
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.attendance_epoxy_model_instructor)
abstract class AttendanceInstructorEpoxyModel :
    EpoxyModelWithHolder<AttendanceInstructorEpoxyModel.Holder>() {

    /**
     * These are local item ids for the popup menu built in bind. The menu click handler matches on
     * them, so they must stay distinct.
     */
    companion object {
        private const val MENU_ITEM_ID_GOING = 1
        private const val MENU_ITEM_ID_NOT_GOING = 2
        private const val MENU_ITEM_ID_NO_RESPONSE = 3
    }

    /**
     * This is compared with the instructor's user id, so the current user's own row uses the
     * formatted "you" name string.
     */
    @EpoxyAttribute
    var currentUserId: String? = null

    /**
     * This listener is invoked both from the going menu item and from the direct going button.
     */
    @EpoxyAttribute
    lateinit var goingOnClickListener: View.OnClickListener

    /**
     * When true, the menu labels switch to the attended and did-not-attend strings instead of
     * going and not going.
     */
    @EpoxyAttribute
    var inPast = false

    @EpoxyAttribute
    lateinit var instructorEventAttendance: InstructorEventAttendanceDto

    /**
     * This is true only for the final row, whose divider bind hides.
     */
    @EpoxyAttribute
    var lastItem = false

    /**
     * While true, the response controls are replaced by the spinner.
     */
    @EpoxyAttribute
    var loading = false

    @EpoxyAttribute
    lateinit var noResponseOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var notGoingOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.contactTextView.context

        val instructor = instructorEventAttendance.instructor

        holder.avatarView.setLiteUserCourseMember(instructor)
        holder.nameTextView.text =
            if (instructor.user.id == currentUserId) {
                context.getString(R.string.attendance_instructor_name_you, instructor.fullName)
            } else {
                instructor.fullName
            }
        // The contact line is hidden on every bind for instructor rows.
        holder.contactTextView.visibility = View.GONE

        if (loading) {
            holder.progressIndicator.visibility = View.VISIBLE
            // buttonOne stays INVISIBLE so its space is kept for the spinner, while buttonTwo is
            // removed from layout.
            holder.buttonOne.visibility = View.INVISIBLE
            holder.buttonTwo.visibility = View.GONE
        } else {
            holder.progressIndicator.visibility = View.GONE

            // Either capability is enough to show controls. With neither, both buttons are hidden
            // further down.
            val canRespond = instructorEventAttendance.capabilities.contains(AttendanceCapability.canRespond)
            val canSetNoResponse = instructorEventAttendance.capabilities.contains(AttendanceCapability.canSetNoResponse)
            if (canRespond || canSetNoResponse) {
                when (instructorEventAttendance.status) {
                    // Once a response exists, a single button shows the current status and opens a
                    // menu to change it, instead of offering two direct buttons.
                    AttendanceStatus.going, AttendanceStatus.notGoing -> {
                        holder.buttonOne.visibility = View.VISIBLE
                        holder.buttonTwo.visibility = View.GONE

                        // A new popup menu anchored to buttonOne is built on every bind, so its
                        // items match the current capabilities and inPast flag.
                        val popupMenu = PopupMenu(context, holder.buttonOne)
                        val menu = popupMenu.menu
                        // For example, status going with only canSetNoResponse yields a menu
                        // holding just the no-response item. With canRespond alone, the menu has
                        // going and not going but no no-response item.
                        if (canRespond) {
                            menu.add(
                                    Menu.NONE,
                                    MENU_ITEM_ID_GOING,
                                    Menu.NONE,
                                    context.getString(if (inPast) R.string.attendance_attended else R.string.attendance_going)
                            )
                            menu.findItem(MENU_ITEM_ID_GOING).setIcon(R.drawable.ic_outline_check_24)
                            menu.add(
                                    Menu.NONE,
                                    MENU_ITEM_ID_NOT_GOING,
                                    Menu.NONE,
                                    context.getString(if (inPast) R.string.attendance_did_not_attend else R.string.attendance_not_going)
                            )
                            menu.findItem(MENU_ITEM_ID_NOT_GOING)
                                    .setIcon(R.drawable.ic_close_rounded_0_400_0_24)
                        }
                        if (canSetNoResponse) {
                            menu.add(
                                    Menu.NONE,
                                    MENU_ITEM_ID_NO_RESPONSE,
                                    Menu.NONE,
                                    context.getString(R.string.attendance_no_response)
                            )
                            menu.findItem(MENU_ITEM_ID_NO_RESPONSE)
                                    .setIcon(R.drawable.ic_outline_question_mark_24)
                        }
                        // Each menu choice is forwarded to its listener with buttonOne as the
                        // view. Returning true marks the click as handled, and unrecognised ids
                        // return false.
                        popupMenu.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                MENU_ITEM_ID_GOING -> {
                                    goingOnClickListener.onClick(holder.buttonOne)
                                    true
                                }
                                MENU_ITEM_ID_NOT_GOING -> {
                                    notGoingOnClickListener.onClick(holder.buttonOne)
                                    true
                                }
                                MENU_ITEM_ID_NO_RESPONSE -> {
                                    noResponseOnClickListener.onClick(holder.buttonOne)
                                    true
                                }
                                else -> {
                                    false
                                }
                            }
                        }
                        // Tapping the status button only opens the menu; the response itself is
                        // sent from the menu's item listener.
                        holder.buttonOne.setOnClickListener {
                            popupMenu.show()
                        }

                        // buttonOne contains the attendance button layout. Its binding is used
                        // here to hide the text and show the end icon next to the start icon.
                        val binding = AttendanceButtonBinding.bind(holder.buttonOne)
                        binding.attendanceButtonTextView.visibility = View.GONE
                        binding.attendanceButtonEndIcon.visibility = View.VISIBLE

                        // The start icon reflects the current response: a green check for going
                        // and a red close icon for not going.
                        when (instructorEventAttendance.status) {
                            AttendanceStatus.going -> {
                                binding.attendanceButtonStartIcon.setImageResource(R.drawable.ic_outline_check_24)
                                ImageViewCompat.setImageTintList(
                                        binding.attendanceButtonStartIcon,
                                        ColorStateList.valueOf(context.getColor(R.color.mojo_green))
                                )
                            }
                            AttendanceStatus.notGoing -> {
                                binding.attendanceButtonStartIcon.setImageResource(R.drawable.ic_close_rounded_0_400_0_24)
                                ImageViewCompat.setImageTintList(
                                        binding.attendanceButtonStartIcon,
                                        ColorStateList.valueOf(context.getColor(R.color.mojo_red))
                                )
                            }
                            else -> {}
                        }
                    }
                    // With no response yet, users who can respond get two direct buttons. With
                    // only canSetNoResponse there is nothing to clear, so both buttons are hidden.
                    AttendanceStatus.noResponse -> {
                        if (canRespond) {
                            holder.buttonOne.visibility = View.VISIBLE
                            holder.buttonTwo.visibility = View.VISIBLE

                            // buttonOne becomes a green check and buttonTwo a red close icon, and
                            // both have their text and end icon hidden.
                            val binding = AttendanceButtonBinding.bind(holder.buttonOne)
                            binding.attendanceButtonTextView.visibility = View.GONE
                            binding.attendanceButtonEndIcon.visibility = View.GONE
                            binding.attendanceButtonStartIcon.setImageResource(R.drawable.ic_outline_check_24)
                            ImageViewCompat.setImageTintList(
                                    binding.attendanceButtonStartIcon,
                                    ColorStateList.valueOf(context.getColor(R.color.mojo_green))
                            )

                            val binding2 = AttendanceButtonBinding.bind(holder.buttonTwo)
                            binding2.attendanceButtonTextView.visibility = View.GONE
                            binding2.attendanceButtonEndIcon.visibility = View.GONE
                            binding2.attendanceButtonStartIcon.setImageResource(R.drawable.ic_close_rounded_0_400_0_24)
                            ImageViewCompat.setImageTintList(
                                    binding2.attendanceButtonStartIcon,
                                    ColorStateList.valueOf(context.getColor(R.color.mojo_red))
                            )

                            // Unlike the menu path, these taps pass the tapped button itself to
                            // the listener.
                            holder.buttonOne.setOnClickListener(goingOnClickListener)
                            holder.buttonTwo.setOnClickListener(notGoingOnClickListener)
                        } else {
                            holder.buttonOne.visibility = View.GONE
                            holder.buttonTwo.visibility = View.GONE
                        }
                    }
                    // An unknown status shows no response controls.
                    AttendanceStatus.unknown -> {
                        holder.buttonOne.visibility = View.GONE
                        holder.buttonTwo.visibility = View.GONE
                    }
                    else -> {}
                }
            } else {
                holder.buttonOne.visibility = View.GONE
                holder.buttonTwo.visibility = View.GONE
            }
        }

        // The divider is updated on every bind, whether loading or not, and is hidden only on the
        // last row.
        if (lastItem) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
    }

    /**
     * buttonOne and buttonTwo are typed as ViewGroup because each contains the attendance button
     * layout that bind accesses through AttendanceButtonBinding.
     */
    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.attendance_member_root)
        val avatarView by bind<AvatarView>(R.id.attendance_member_avatar_view)
        val nameTextView by bind<TextView>(R.id.attendance_member_name_text_view)
        val contactTextView by bind<TextView>(R.id.attendance_member_contact_text_view)
        val buttonOne by bind<ViewGroup>(R.id.attendance_member_button_one)
        val buttonTwo by bind<ViewGroup>(R.id.attendance_member_button_two)
        val progressIndicator by bind<CircularProgressIndicator>(R.id.attendance_member_progress_indicator)
        val divider by bind<MaterialDivider>(R.id.attendance_member_divider)
    }

}
