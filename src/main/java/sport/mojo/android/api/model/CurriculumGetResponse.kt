/*
 * Holds the curriculum payload as three optional lists, which Moshi fills from JSON and Android
 * can pass across components as a Parcelable. writeToParcel stores each list as a flag int (0 for
 * null, 1 for present), then its size, then each element's own parcel form. Creator reads the same
 * fields in the same order, so both sides must change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurriculumGetResponse(
  @Json(
    name = "materials"
  )
  val materials: List<MaterialDto>? = null,
  @Json(
    name = "customMaterials"
  )
  val customMaterials: List<MaterialDto>? = null,
  @Json(
    name = "equipment"
  )
  val equipment: List<EquipmentDto>? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The flag keeps an empty list apart from null: an empty materials list writes 1 then 0, while
    // a null one writes only 0.
    if (materials == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(materials.size)
      for (item in materials) {
        item.writeToParcel(parcel, flags)
      }
    }
    if (customMaterials == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(customMaterials.size)
      for (item in customMaterials) {
        item.writeToParcel(parcel, flags)
      }
    }
    if (equipment == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(equipment.size)
      for (item in equipment) {
        item.writeToParcel(parcel, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CurriculumGetResponse> = Creator()
  }

  class Creator : Parcelable.Creator<CurriculumGetResponse> {
    /**
     * Constructor arguments are evaluated left to right, so each list consumes its flag, size and
     * elements before the next list is read.
     */
    override fun createFromParcel(parcel: Parcel): CurriculumGetResponse = CurriculumGetResponse(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            MaterialDto.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            MaterialDto.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            EquipmentDto.CREATOR.createFromParcel(parcel)
        }
    )

    override fun newArray(size: Int): Array<CurriculumGetResponse?> = arrayOfNulls(size)
  }
}
