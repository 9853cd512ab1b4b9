/*
 * Carries one component of the Today layout, decoded from JSON by Moshi, and lets it pass between
 * Android components as a Parcelable. Each instance holds an id, a type and ten optional payloads.
 * writeToParcel emits them in a fixed order, and CREATOR reads them back in exactly that order, so
 * the two sequences must always be changed together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * The class does not check that the non-null payload matches componentType. Any mix of the ten
 * optional fields may be null or set.
 */
@JsonClass(generateAdapter = true)
data class TodayComponentDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "componentType")
    val componentType: TodayComponentType,
    @Json(name = "checklist")
    val checklist: DeprecatedChecklistComponentDto? = null,
    @Json(name = "event")
    val event: DeprecatedEventComponentDto? = null,
    @Json(name = "announcement")
    val announcement: AnnouncementComponentDto? = null,
    @Json(name = "schedule")
    val schedule: EventsComponentDto? = null,
    @Json(name = "browse")
    val browse: BrowseComponentDto? = null,
    @Json(name = "playerCardContainer")
    val playerCardContainer: PlayerHomeContainerDto? = null,
    @Json(name = "learn")
    val learn: LearnComponentDto? = null,
    @Json(name = "teamMedia")
    val teamMedia: TeamMediaComponentDto? = null,
    @Json(name = "hero")
    val hero: HeroComponentDto? = null,
    @Json(name = "fanZoneContainer")
    val fanZoneContainer: FanZoneContainerDto? = null
) : Parcelable {
    /**
     * Returns 0 because this class writes no file descriptors of its own into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written first because createFromParcel reads id before anything else. A null read at
        // that position would throw through the !! in the creator.
        parcel.writeString(id)
        // Stores the constant's name, not its numeric value or toString(), because the reader
        // rebuilds it with valueOf. For hero this writes "hero", and valueOf("hero") returns hero
        // again.
        parcel.writeString(componentType.name)
        // Each optional component is prefixed with a presence flag (0 = absent, 1 = present)
        if (checklist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each payload writes inline into the same parcel. Its creator must read back exactly
            // what it wrote before the next presence flag is read, or every later field shifts.
            checklist.writeToParcel(parcel, flags)
        }
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        if (announcement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            announcement.writeToParcel(parcel, flags)
        }
        if (schedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schedule.writeToParcel(parcel, flags)
        }
        if (browse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            browse.writeToParcel(parcel, flags)
        }
        if (playerCardContainer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playerCardContainer.writeToParcel(parcel, flags)
        }
        if (learn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            learn.writeToParcel(parcel, flags)
        }
        if (teamMedia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            teamMedia.writeToParcel(parcel, flags)
        }
        if (hero == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hero.writeToParcel(parcel, flags)
        }
        if (fanZoneContainer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is the last field. Anything an enclosing writer adds next, such as the
            // following element of a TodayTabResponseDto layout, comes directly after it.
            fanZoneContainer.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayComponentDto> = object : Parcelable.Creator<TodayComponentDto> {
            // Mirrors writeToParcel step by step. Each readInt consumes one presence flag, and a
            // nonzero flag hands the parcel to that payload's creator.
            override fun createFromParcel(parcel: Parcel): TodayComponentDto {
                // announcement, learn and fanZoneContainer get their creator through
                // kotlinx.parcelize's parcelableCreator rather than a CREATOR field. Their
                // flag-then-payload layout is the same as the others.
                return TodayComponentDto(
                    id = parcel.readString()!!,
                    componentType = TodayComponentType.valueOf(parcel.readString()!!),
                    checklist = if (parcel.readInt() == 0) null else DeprecatedChecklistComponentDto.CREATOR.createFromParcel(parcel),
                    event = if (parcel.readInt() == 0) null else DeprecatedEventComponentDto.CREATOR.createFromParcel(parcel),
                    announcement = if (parcel.readInt() == 0) null else parcelableCreator<AnnouncementComponentDto>().createFromParcel(parcel),
                    schedule = if (parcel.readInt() == 0) null else EventsComponentDto.CREATOR.createFromParcel(parcel),
                    browse = if (parcel.readInt() == 0) null else BrowseComponentDto.CREATOR.createFromParcel(parcel),
                    playerCardContainer = if (parcel.readInt() == 0) null else PlayerHomeContainerDto.CREATOR.createFromParcel(parcel),
                    learn = if (parcel.readInt() == 0) null else parcelableCreator<LearnComponentDto>().createFromParcel(parcel),
                    teamMedia = if (parcel.readInt() == 0) null else TeamMediaComponentDto.CREATOR.createFromParcel(parcel),
                    hero = if (parcel.readInt() == 0) null else HeroComponentDto.CREATOR.createFromParcel(parcel),
                    fanZoneContainer = if (parcel.readInt() == 0) null else parcelableCreator<FanZoneContainerDto>().createFromParcel(parcel)
                )
            }

            // Only allocates an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<TodayComponentDto?> = arrayOfNulls(size)
        }
    }
}
