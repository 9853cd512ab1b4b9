/*
 * Binds one kid's row in an event attendance list: avatar, full name, a contacts line, attendance
 * controls and a trailing divider. Which controls appear depends on three things. The loading flag
 * comes first, then the canRespond and canSetNoResponse capabilities, then the current status. An
 * answered status gets one button that opens a popup menu, and a missing response gets separate
 * going and not-going buttons. All three choices go to the click listeners supplied as attributes,
 * and the model never changes the status itself. Recycled views keep old state, so every branch
 * sets the visibility of both buttons.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.progressindicator.CircularProgressIndicator
import sport.mojo.android.R
import sport.mojo.android.api.model.AttendanceCapability
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.KidEventAttendanceDto
import sport.mojo.android.databinding.AttendanceButtonBinding
import sport.mojo.android.extensions.setLiteKidCourseMember
import sport.mojo.android.extensions.model.getFirstNameLastInitial
import sport.mojo.android.extensions.model.getFullName
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.epoxy_model_attendance_kid)
abstract class AttendanceKidEpoxyModel : EpoxyModelWithHolder<AttendanceKidEpoxyModel.Holder>() {

    /**
     * Views of the row layout, each looked up by its id; buttonOne and buttonTwo also hold the
     * attendance button binding's children.
     */
    class Holder : KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.attendance_member_root)
        val avatarView: AvatarView by bind(R.id.attendance_member_avatar_view)
        val nameTextView: TextView by bind(R.id.attendance_member_name_text_view)
        val contactTextView: TextView by bind(R.id.attendance_member_contact_text_view)
        val buttonOne: ViewGroup by bind(R.id.attendance_member_button_one)
        val buttonTwo: ViewGroup by bind(R.id.attendance_member_button_two)
        val progressIndicator: CircularProgressIndicator by bind(R.id.attendance_member_progress_indicator)
        val divider: MaterialDivider by bind(R.id.attendance_member_divider)
    }

    /**
     * Supplies the kid, contacts, capabilities and status read on every bind.
     */
    @EpoxyAttribute
    lateinit var kidEventAttendance: KidEventAttendanceDto

    /**
     * Fired by the popup's going item or, for an unanswered kid, directly by buttonOne.
     */
    @EpoxyAttribute
    lateinit var goingOnClickListener: View.OnClickListener

    /**
     * Fired by the popup's not-going item or, for an unanswered kid, directly by buttonTwo.
     */
    @EpoxyAttribute
    lateinit var notGoingOnClickListener: View.OnClickListener

    /**
     * Fired only from the popup menu, which offers no response only when canSetNoResponse is
     * present.
     */
    @EpoxyAttribute
    lateinit var noResponseOnClickListener: View.OnClickListener

    /**
     * While true, a spinner replaces the buttons whatever the status or capabilities.
     */
    @EpoxyAttribute
    var loading: Boolean = false

    /**
     * When true, the divider under the row is hidden.
     */
    @EpoxyAttribute
    var lastItem: Boolean = false

    /**
     * Switches the popup labels from going and not going to attended and did not attend.
     */
    @EpoxyAttribute
    var inPast : Boolean = false

    /**
     * Contacts whose user id equals this show the "you" string instead of their name.
     */
    @EpoxyAttribute
    var currentUserId: String? = null

    /**
     * Menu item ids; the popup click listener maps them back to listeners, so they must stay
     * distinct.
     */
    companion object {
        private const val MENU_ITEM_ID_GOING = 1
        private const val MENU_ITEM_ID_NOT_GOING = 2
        private const val MENU_ITEM_ID_NO_RESPONSE = 3
    }

    override fun bind(holder: Holder) {
        val context = holder.contactTextView.context
        holder.avatarView.setLiteKidCourseMember(kidEventAttendance.kid)
        holder.nameTextView.text = kidEventAttendance.kid.getFullName()
        // The plural form follows the contact count, and the joined names fill the format
        // argument. For example, two contacts with the first being the current user give quantity
        // 2 and a "you" string followed by the second contact's first name and last initial.
        holder.contactTextView.text = context.resources.getQuantityString(
            R.plurals.attendance_contacts,
            kidEventAttendance.kid.contacts.size,
            kidEventAttendance.kid.contacts.joinToString(", ") {
                if (it.user.id == currentUserId) {
                    context.getString(R.string.attendance_contact_name_you)
                } else {
                    it.getFirstNameLastInitial()
                }
            }
        )
        if (loading) {
            holder.progressIndicator.isVisible = true
            // isInvisible keeps buttonOne's space in the layout, so the row does not shift, while
            // buttonTwo is removed entirely.
            holder.buttonOne.isInvisible = true
            holder.buttonTwo.isVisible = false
        } else {
            holder.progressIndicator.isVisible = false
            val twoButtonsAvailable =
                kidEventAttendance.capabilities.contains( AttendanceCapability.canRespond )
            val noResponseButtonAvailable =
                kidEventAttendance.capabilities.contains( AttendanceCapability.canSetNoResponse )

            // Without either capability the kid cannot be changed, so both buttons are hidden
            // regardless of status.
            if( !twoButtonsAvailable && !noResponseButtonAvailable ){

                holder.buttonOne.isVisible = false
                holder.buttonTwo.isVisible = false

            } else {

                when( kidEventAttendance.status ){
                    AttendanceStatus.going,
                    AttendanceStatus.notGoing -> {

                        // An existing answer is shown as a single button with a dropdown icon;
                        // choosing a different answer goes through the popup.
                        holder.buttonOne.isVisible = true
                        holder.buttonTwo.isVisible = false

                        // A new popup is built on every bind, so its items always match the
                        // current capabilities and past or future labels. With only
                        // canSetNoResponse it holds just the no-response item.
                        val popupMenu = PopupMenu( context, holder.buttonOne )
                        val menu = popupMenu.menu
                        if( twoButtonsAvailable ){
                            menu.add(
                                0,
                                MENU_ITEM_ID_GOING,
                                0,
                                context.getString(
                                    if( inPast ) R.string.attendance_attended else R.string.attendance_going
                                )
                            )
                            menu.findItem( MENU_ITEM_ID_GOING ).setIcon(R.drawable.ic_outline_check_24)
                            menu.add(
                                0,
                                MENU_ITEM_ID_NOT_GOING,
                                0,
                                context.getString(
                                    if( inPast ) R.string.attendance_did_not_attend else R.string.attendance_not_going
                                )
                            )
                            menu.findItem( MENU_ITEM_ID_NOT_GOING ).setIcon(R.drawable.ic_close_rounded_0_400_0_24)
                        }
                        if( noResponseButtonAvailable ) {
                            menu.add(
                                0,
                                MENU_ITEM_ID_NO_RESPONSE,
                                0,
                                context.getString(R.string.attendance_no_response)
                            )
                            menu.findItem( MENU_ITEM_ID_NO_RESPONSE ).setIcon( R.drawable.ic_outline_question_mark_24 )
                        }

                        // Each handler receives buttonOne as its view. True marks the click as
                        // handled, and an unrecognised id returns false.
                        popupMenu.setOnMenuItemClickListener {
                            when (it.itemId ) {
                                MENU_ITEM_ID_GOING -> goingOnClickListener.onClick(holder.buttonOne)
                                MENU_ITEM_ID_NOT_GOING -> notGoingOnClickListener.onClick(holder.buttonOne)
                                MENU_ITEM_ID_NO_RESPONSE -> noResponseOnClickListener.onClick(holder.buttonOne)
                                else -> {
                                    // This should never happen, but just in case
                                    return@setOnMenuItemClickListener false
                                }
                            }
                            true
                        }

                        holder.buttonOne.setOnClickListener {
                            popupMenu.show()
                        }

                        // Rebinds the included button layout to reach its icon and text children,
                        // whose state persists across recycled rows.
                        val buttonOneBinding = AttendanceButtonBinding.bind(holder.buttonOne)
                        buttonOneBinding.attendanceButtonTextView.isVisible = false
                        buttonOneBinding.attendanceButtonEndIcon.isVisible = true

                        // Only the start icon and its tint show the current answer: a green check
                        // for going and a red cross for not going.
                        when( kidEventAttendance.status ){
                            AttendanceStatus.going -> {
                                buttonOneBinding.attendanceButtonStartIcon.setImageResource(
                                    R.drawable.ic_outline_check_24
                                )
                                ImageViewCompat.setImageTintList(
                                    buttonOneBinding.attendanceButtonStartIcon,
                                    ColorStateList.valueOf(
                                        context.getColor(R.color.mojo_green)
                                    )
                                )
                            }
                            AttendanceStatus.notGoing -> {
                                buttonOneBinding.attendanceButtonStartIcon.setImageResource(
                                    R.drawable.ic_close_rounded_0_400_0_24
                                )
                                ImageViewCompat.setImageTintList(
                                    buttonOneBinding.attendanceButtonStartIcon,
                                    ColorStateList.valueOf(
                                        context.getColor(R.color.mojo_red)
                                    )
                                )
                            }
                            else -> {}
                        }
                    }
                    // An unanswered kid gets two one-tap buttons, but only with canRespond. With
                    // only canSetNoResponse, nothing is shown because no response is already the
                    // status.
                    AttendanceStatus.noResponse -> {
                        if(twoButtonsAvailable) {
                            holder.buttonOne.isVisible = true
                            holder.buttonTwo.isVisible = true
                            val buttonOneBinding = AttendanceButtonBinding.bind(holder.buttonOne)
                            buttonOneBinding.attendanceButtonTextView.isVisible = false
                            // No end icon here because these buttons act directly instead of
                            // opening a menu.
                            buttonOneBinding.attendanceButtonEndIcon.isVisible = false
                            buttonOneBinding.attendanceButtonStartIcon.setImageResource(
                                R.drawable.ic_outline_check_24
                            )
                            ImageViewCompat.setImageTintList(
                                buttonOneBinding.attendanceButtonStartIcon,
                                ColorStateList.valueOf(context.getColor(R.color.mojo_green))
                            )
                            val buttonTwoBinding = AttendanceButtonBinding.bind(holder.buttonTwo)
                            buttonTwoBinding.attendanceButtonTextView.isVisible = false
                            buttonTwoBinding.attendanceButtonEndIcon.isVisible = false
                            buttonTwoBinding.attendanceButtonStartIcon.setImageResource(
                                R.drawable.ic_close_rounded_0_400_0_24
                            )
                            ImageViewCompat.setImageTintList(
                                buttonTwoBinding.attendanceButtonStartIcon,
                                ColorStateList.valueOf(context.getColor(R.color.mojo_red))
                            )
                            // These replace any popup-opening listener left on buttonOne from an
                            // earlier bind of the same view.
                            holder.buttonOne.setOnClickListener(goingOnClickListener)
                            holder.buttonTwo.setOnClickListener(notGoingOnClickListener)
                        } else {
                            holder.buttonOne.isVisible = false
                            holder.buttonTwo.isVisible = false
                        }
                    }
                    // No controls are offered while the status is unknown, even when capabilities
                    // allow a response.
                    AttendanceStatus.unknown -> {
                        holder.buttonOne.isVisible = false
                        holder.buttonTwo.isVisible = false
                    }
                }

            }
        }
        if (lastItem) {
            holder.divider.isVisible = false
        } else {
            holder.divider.isVisible = true
        }
    }
}
