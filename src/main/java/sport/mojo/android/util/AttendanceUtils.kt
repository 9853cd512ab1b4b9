/*
 * Fills a container with quick-reply attendance rows for one event from an AttendanceSummaryDto.
 * It adds one row for the user if their response is needed, then one row per kid needing a
 * response. If neither case adds a row, it inflates a summary row with going, not-going and
 * no-response counts instead. Taps are forwarded to a QuickReplyListener with the event id, and
 * with the kid for kid rows. The Boolean result tells the caller which layout was built.
 */
package sport.mojo.android.util

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import sport.mojo.android.R
import sport.mojo.android.api.model.AttendanceSummaryDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.databinding.AttendanceIndividualBinding
import sport.mojo.android.databinding.AttendanceSummaryBinding
import sport.mojo.android.extensions.setLiteKid
import sport.mojo.android.extensions.setLiteUser

object AttendanceUtils {
    /**
     * The Self callbacks come from the user row and the Kid callbacks from a kid row, carrying
     * that row's kid. onSummaryClicked comes from the summary row.
     */
    interface QuickReplyListener {
        fun onGoingClickedSelf(
            eventId: Long
        )

        fun onNotGoingClickedSelf(
            eventId: Long
        )

        fun onGoingClickedKid(
            eventId: Long,
            liteKid: LiteKidDto
        )

        fun onNotGoingClickedKid(
            eventId: Long,
            liteKid: LiteKidDto
        )

        fun onSummaryClicked(
            eventId: Long
        )
    }

    /**
     * Returns true only when the summary row was built, which happens when the user needs no
     * response and needResponseForKids is empty. It returns false when at least one individual row
     * was added.
     */
    fun setUpQuickReply(
        context: Context,
        container: ViewGroup,
        eventId: Long,
        attendanceSummary: AttendanceSummaryDto,
        quickReplyListener: QuickReplyListener
    ): Boolean {
        // Clearing first means a repeat call replaces the rows instead of stacking new ones under
        // the old ones.
        container.removeAllViews()

        // Cleared as soon as any individual row is added, so the summary and individual rows are
        // never shown together.
        var showSummaryView = true

        // User
        if (attendanceSummary.needResponseForSelf) {
            showSummaryView = false

            // Inflating with attachToParent true appends the row straight to the container. The
            // rows therefore appear in call order: user, then kids in list order, then the
            // summary.
            val userBinding = AttendanceIndividualBinding.inflate(
                LayoutInflater.from(context),
                container,
                true
            )
            userBinding.apply {
                attendanceIndividualAvatarView.apply {
                    // The code requires needResponseForSelfUser to be non-null whenever
                    // needResponseForSelf is true; a null here throws NullPointerException.
                    setLiteUser(attendanceSummary.needResponseForSelfUser!!)
                }

                attendanceIndividualTextView.text =
                    context.getString(R.string.attendance_individual_are_you_going)

                attendanceIndividualGoingButton.apply {
                    attendanceButtonStartIcon.apply {
                        setImageResource(R.drawable.ic_outline_check_24)
                        ImageViewCompat.setImageTintList(
                            this, ColorStateList.valueOf(
                                context.getColor(R.color.mojo_green)
                            )
                        )
                    }

                    // Individual reply buttons show only the tinted start icon, with no text or
                    // end icon.
                    attendanceButtonTextView.visibility = View.GONE
                    attendanceButtonEndIcon.visibility = View.GONE

                    root.setOnClickListener {
                        quickReplyListener.onGoingClickedSelf(eventId)
                    }
                }

                attendanceIndividualNotGoingButton.apply {
                    attendanceButtonStartIcon.apply {
                        setImageResource(R.drawable.ic_close_rounded_0_400_0_24)
                        ImageViewCompat.setImageTintList(
                            this, ColorStateList.valueOf(
                                context.getColor(R.color.mojo_red)
                            )
                        )
                    }

                    attendanceButtonTextView.visibility = View.GONE
                    attendanceButtonEndIcon.visibility = View.GONE

                    root.setOnClickListener {
                        quickReplyListener.onNotGoingClickedSelf(eventId)
                    }
                }
            }
        }

        // Kids
        for (kid in attendanceSummary.needResponseForKids.withIndex()) {
            // Each kid needing a response adds a row, and withIndex lets the text below tell the
            // first kid apart.
            showSummaryView = false

            val kidBinding = AttendanceIndividualBinding.inflate(
                LayoutInflater.from(context),
                container,
                true
            )
            kidBinding.apply {
                attendanceIndividualAvatarView.apply {
                    setLiteKid(kid.value)
                }

                // Given name plus the first letter of the family name and a period: "Sam" and
                // "Lee" give "Sam L.". An empty familyName makes first() throw
                // NoSuchElementException.
                val dogName = "${kid.value.givenName} ${kid.value.familyName.first()}."
                // The formatted prompt is used only on the top row, when there is no user row and
                // this is kid 0. With self false and kids A, B, A gets the prompt and B just "B
                // X."; with self true, every kid shows only the name.
                attendanceIndividualTextView.text =
                    if (attendanceSummary.needResponseForSelf || kid.index != 0) {
                        dogName
                    } else {
                        context.getString(R.string.attendance_individual_is_going, dogName)
                    }

                attendanceIndividualGoingButton.apply {
                    attendanceButtonStartIcon.apply {
                        setImageResource(R.drawable.ic_outline_check_24)
                        ImageViewCompat.setImageTintList(
                            this, ColorStateList.valueOf(
                                context.getColor(R.color.mojo_green)
                            )
                        )
                    }

                    attendanceButtonTextView.visibility = View.GONE
                    attendanceButtonEndIcon.visibility = View.GONE

                    // The lambda captures this kid's value, so each row reports its own kid to the
                    // listener.
                    root.setOnClickListener {
                        quickReplyListener.onGoingClickedKid(eventId, kid.value)
                    }
                }

                attendanceIndividualNotGoingButton.apply {
                    attendanceButtonStartIcon.apply {
                        setImageResource(R.drawable.ic_close_rounded_0_400_0_24)
                        ImageViewCompat.setImageTintList(
                            this, ColorStateList.valueOf(
                                context.getColor(R.color.mojo_red)
                            )
                        )
                    }

                    attendanceButtonTextView.visibility = View.GONE
                    attendanceButtonEndIcon.visibility = View.GONE

                    root.setOnClickListener {
                        quickReplyListener.onNotGoingClickedKid(eventId, kid.value)
                    }
                }
            }
        }

        // Summary
        if (showSummaryView) {
            // Reached only when no individual row was added above.
            val summaryBinding = AttendanceSummaryBinding.inflate(
                LayoutInflater.from(context),
                container,
                true
            )
            summaryBinding.apply {
                // Only the summary root gets a click listener; the three count buttons set none of
                // their own.
                root.setOnClickListener {
                    quickReplyListener.onSummaryClicked(eventId)
                }

                // Going
                attendanceSummaryGoingButton.apply {
                    // Count buttons get an outlined pill background, which the individual reply
                    // buttons do not set.
                    root.setBackgroundResource(
                        R.drawable.rectangle_transparent_radius_99_stroke_1_grey_4
                    )

                    attendanceButtonStartIcon.apply {
                        setImageResource(R.drawable.ic_outline_check_24)
                        ImageViewCompat.setImageTintList(
                            this, ColorStateList.valueOf(
                                context.getColor(R.color.mojo_green)
                            )
                        )
                    }

                    // Unlike the individual rows, the text view stays visible here and shows the
                    // number of going responses.
                    attendanceButtonTextView.text =
                        attendanceSummary.counts.going.toString()

                    attendanceButtonEndIcon.visibility = View.GONE
                }

                // Not going
                attendanceSummaryNotGoingButton.apply {
                    root.setBackgroundResource(
                        R.drawable.rectangle_transparent_radius_99_stroke_1_grey_4
                    )

                    attendanceButtonStartIcon.apply {
                        setImageResource(R.drawable.ic_close_rounded_0_400_0_24)
                        ImageViewCompat.setImageTintList(
                            this, ColorStateList.valueOf(
                                context.getColor(R.color.mojo_red)
                            )
                        )
                    }

                    attendanceButtonTextView.text =
                        attendanceSummary.counts.notGoing.toString()

                    attendanceButtonEndIcon.visibility = View.GONE
                }

                // Not responded
                attendanceSummaryNoResponseButton.apply {
                    root.setBackgroundResource(
                        R.drawable.rectangle_transparent_radius_99_stroke_1_grey_4
                    )
                    attendanceButtonStartIcon.apply {
                        // A grey question mark marks the members who have not responded.
                        setImageResource(R.drawable.ic_custom_question_mark_24)
                        ImageViewCompat.setImageTintList(
                            this, ColorStateList.valueOf(
                                context.getColor(R.color.mojo_grey_6)
                            )
                        )
                    }

                    attendanceButtonTextView.text =
                        attendanceSummary.counts.notResponded.toString()

                    attendanceButtonEndIcon.visibility = View.GONE
                }
            }
        }

        // The caller learns whether the summary or individual reply rows are now in the container.
        return showSummaryView
    }
}
