/*
 * Holds the arguments for the activity details screen and moves them in and out of a Bundle or a
 * SavedStateHandle. Each object argument is written under a fixed string key, as a Parcelable if
 * its class implements Parcelable, otherwise as a Serializable. Reading back checks each key: a
 * missing key gives the constructor default, and a present key is cast to the declared type. The
 * key names must be identical in the writing and reading methods, or values come back as defaults.
 * Defaults are ChatViewActivity for displayType, -1 for materialId and null for every DTO.
 */
package sport.mojo.android.ui.practice.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.MaterialDto

/**
 * Immutable argument set; the defaults here are repeated by hand in fromBundle and
 * fromSavedStateHandle, so changing one means changing all three.
 */
data class ActivityDetailsFragmentArgs(
  val displayType: ActivityDetailsFragment.DisplayType = ActivityDetailsFragment.DisplayType.ChatViewActivity,
  val course: CourseDto? = null,
  val lesson: LessonDto? = null,
  val materialId: Long = -1L,
  val material: MaterialDto? = null,
  val activity: ActivityDto? = null,
  val lessonTemplate: LessonTemplateDto? = null
) : NavArgs {
  /**
   * Silences the CAST_NEVER_SUCCEEDS diagnostic for the casts below, which are only reached after
   * the matching class check has passed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the runtime value, so each call takes the same
    // branch; Parcelable wins when a class implements both interfaces, and a class implementing
    // neither is silently left out of the Bundle.
    if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
      result.putParcelable("displayType", this.displayType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
      result.putSerializable("displayType", this.displayType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      // The nullable cast lets a null course be stored, so the key is present with a null value
      // and fromBundle then reads it back as null.
      result.putParcelable("course", this.course as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putSerializable("course", this.course as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.putParcelable("lesson", this.lesson as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.putSerializable("lesson", this.lesson as Serializable?)
    }
    // A primitive long needs no interface check; -1 is written as is, so the default round-trips
    // unchanged.
    result.putLong("materialId", this.materialId)
    if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.putParcelable("material", this.material as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.putSerializable("material", this.material as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ActivityDto::class.java)) {
      result.putParcelable("activity", this.activity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ActivityDto::class.java)) {
      result.putSerializable("activity", this.activity as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(LessonTemplateDto::class.java)) {
      result.putParcelable("lessonTemplate", this.lessonTemplate as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LessonTemplateDto::class.java)) {
      result.putSerializable("lessonTemplate", this.lessonTemplate as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, filling a SavedStateHandle so a ViewModel can read the same
   * arguments through fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
      result.set("displayType", this.displayType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
      result.set("displayType", this.displayType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson as Serializable?)
    }
    // The Long is boxed into the handle; storing it under "materialId" keeps it readable by the
    // Long branch of fromSavedStateHandle.
    result.set("materialId", this.materialId)
    if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.set("material", this.material as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.set("material", this.material as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ActivityDto::class.java)) {
      result.set("activity", this.activity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ActivityDto::class.java)) {
      result.set("activity", this.activity as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(LessonTemplateDto::class.java)) {
      result.set("lessonTemplate", this.lessonTemplate as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LessonTemplateDto::class.java)) {
      result.set("lessonTemplate", this.lessonTemplate as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ActivityDetailsFragmentArgs {
      // Sets the Bundle's class loader to this class's loader so Parcelable and Serializable
      // values of app classes can be resolved when they are unpacked.
      bundle.classLoader = ActivityDetailsFragmentArgs::class.java.classLoader
      val __displayType : ActivityDetailsFragment.DisplayType
      // Presence of the key, not its value, decides between reading and defaulting: a Bundle with
      // no "displayType" gives ChatViewActivity, while a stored null reaches the throw below.
      if (bundle.containsKey("displayType")) {
        if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java) ||
            Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
          // displayType is non-null, so a key holding null fails with IllegalArgumentException
          // instead of producing an argument set with no display type.
          __displayType = bundle.get("displayType") as ActivityDetailsFragment.DisplayType?
              ?: throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.")
        } else {
          // Reached only if DisplayType implements neither interface; the failure then happens on
          // every read that has the key.
          throw UnsupportedOperationException(ActivityDetailsFragment.DisplayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __displayType = ActivityDetailsFragment.DisplayType.ChatViewActivity
      }
      val __course : CourseDto?
      if (bundle.containsKey("course")) {
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          // Nullable DTOs accept a stored null; a value of another class would fail the cast with
          // ClassCastException.
          __course = bundle.get("course") as CourseDto?
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __course = null
      }
      val __lesson : LessonDto?
      if (bundle.containsKey("lesson")) {
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          __lesson = bundle.get("lesson") as LessonDto?
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lesson = null
      }
      val __materialId : Long
      // For example, a Bundle holding materialId=42 yields 42, and one without the key yields -1.
      if (bundle.containsKey("materialId")) {
        __materialId = bundle.getLong("materialId")
      } else {
        __materialId = -1L
      }
      val __material : MaterialDto?
      if (bundle.containsKey("material")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          __material = bundle.get("material") as MaterialDto?
        } else {
          throw UnsupportedOperationException(MaterialDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __material = null
      }
      val __activity : ActivityDto?
      if (bundle.containsKey("activity")) {
        if (Parcelable::class.java.isAssignableFrom(ActivityDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ActivityDto::class.java)) {
          __activity = bundle.get("activity") as ActivityDto?
        } else {
          throw UnsupportedOperationException(ActivityDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __activity = null
      }
      val __lessonTemplate : LessonTemplateDto?
      if (bundle.containsKey("lessonTemplate")) {
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LessonTemplateDto::class.java)) {
          __lessonTemplate = bundle.get("lessonTemplate") as LessonTemplateDto?
        } else {
          throw UnsupportedOperationException(LessonTemplateDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lessonTemplate = null
      }
      // Arguments are passed positionally, so their order must match the constructor's parameter
      // order.
      return ActivityDetailsFragmentArgs(__displayType, __course, __lesson, __materialId, __material,
          __activity, __lessonTemplate)
    }

    /**
     * Reads values with the type taken from each local declaration and does no Parcelable or
     * Serializable check, relying on whatever toSavedStateHandle or the navigation component
     * stored.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityDetailsFragmentArgs
        {
      val __displayType : ActivityDetailsFragment.DisplayType?
      if (savedStateHandle.contains("displayType")) {
        // A present but null displayType throws, matching the non-null rule in fromBundle.
        __displayType = savedStateHandle["displayType"]
            ?: throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value")
      } else {
        __displayType = ActivityDetailsFragment.DisplayType.ChatViewActivity
      }
      val __course : CourseDto?
      if (savedStateHandle.contains("course")) {
        // A missing key and a stored null both give null for the nullable DTOs.
        __course = savedStateHandle["course"]
      } else {
        __course = null
      }
      val __lesson : LessonDto?
      if (savedStateHandle.contains("lesson")) {
        __lesson = savedStateHandle["lesson"]
      } else {
        __lesson = null
      }
      val __materialId : Long?
      if (savedStateHandle.contains("materialId")) {
        // materialId is a primitive long in the constructor, so a stored null cannot fall back to
        // -1 and throws instead.
        __materialId = savedStateHandle["materialId"]
            ?: throw IllegalArgumentException("Argument \"materialId\" of type long does not support null values")
      } else {
        __materialId = -1L
      }
      val __material : MaterialDto?
      if (savedStateHandle.contains("material")) {
        __material = savedStateHandle["material"]
      } else {
        __material = null
      }
      val __activity : ActivityDto?
      if (savedStateHandle.contains("activity")) {
        __activity = savedStateHandle["activity"]
      } else {
        __activity = null
      }
      val __lessonTemplate : LessonTemplateDto?
      if (savedStateHandle.contains("lessonTemplate")) {
        __lessonTemplate = savedStateHandle["lessonTemplate"]
      } else {
        __lessonTemplate = null
      }
      // Same positional order as fromBundle, so both readers build equal objects from equivalent
      // inputs.
      return ActivityDetailsFragmentArgs(__displayType, __course, __lesson, __materialId, __material,
          __activity, __lessonTemplate)
    }
  }
}
