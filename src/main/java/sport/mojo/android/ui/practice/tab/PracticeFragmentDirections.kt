/*
 * Builds the navigation directions for the practice screen's actions. Each companion factory pairs
 * an action resource ID with that destination's arguments and returns the result as a
 * NavDirections for a NavController to follow. Actions without arguments use
 * ActionOnlyNavDirections, and global actions are forwarded to NavGraphMainDirections. The
 * remaining actions are private data classes whose arguments getter packs their fields into a
 * fresh Bundle under fixed string keys. Object arguments are written as Parcelable or
 * Serializable, depending on which interface the declared class implements; this is checked at run
 * time. No state is shared, so every call yields an independent value.
 */
package sport.mojo.android.ui.practice.tab

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.ui.practice.activity.ActivityDetailsFragment.DisplayType
import sport.mojo.android.ui.practice.template.LessonTemplateFilterViewModel.Action

/**
 * The private constructor leaves the companion factories as the only entry point. The concrete
 * direction classes are private too, so callers only ever hold the NavDirections interface.
 */
class PracticeFragmentDirections private constructor() {
  public companion object {
    /**
     * Both IDs are required Longs with no default, and they reach the destination under the keys
     * courseId and lessonId.
     */
    public fun actionPracticeFragmentToFirstPracticePromptFragment(
      courseId: Long,
      lessonId: Long,
    ): NavDirections = ActionPracticeFragmentToFirstPracticePromptFragment(courseId, lessonId)

    /**
     * Takes the same arguments as the first-prompt action but is bound to a different action ID,
     * so the two differ only in where they lead.
     */
    public fun actionPracticeFragmentToNextPracticePromptFragment(
      courseId: Long,
      lessonId: Long,
    ): NavDirections = ActionPracticeFragmentToNextPracticePromptFragment(courseId, lessonId)

    /**
     * ActionOnlyNavDirections carries just the action ID and an empty arguments Bundle.
     */
    public fun actionPracticeFragmentToTeamInviteBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practiceFragment_to_teamInviteBottomSheetFragment)

    /**
     * Every parameter has a default, so a bare call is valid: it navigates with displayType
     * ChatViewActivity, materialId -1 and every object null. A null object is still written under
     * its key when its type is Parcelable or Serializable.
     */
    public
        fun actionPracticeFragmentToActivityDetailsFragment(displayType: DisplayType = DisplayType.ChatViewActivity,
            course: CourseDto? =  null, lesson: LessonDto? =  null, materialId: Long = -1L,
            material: MaterialDto? =  null, activity: ActivityDto? =  null, lessonTemplate:
        LessonTemplateDto? =  null) : NavDirections = ActionPracticeFragmentToActivityDetailsFragment(displayType,
        course, lesson, materialId, material, activity, lessonTemplate)

    public fun actionPracticeFragmentToScheduleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practiceFragment_to_scheduleFragment)

    /**
     * scheduledLiteLessons is required but may be empty, while liteLesson defaults to null. Any
     * back-stack popping belongs to the action resource, not to this code.
     */
    public
        fun actionPracticeFragmentToEditScheduleFragmentPopUpToPracticeFragment(scheduledLiteLessons:
            Array<LiteLessonDto>, liteLesson: LiteLessonDto? = null): NavDirections =
        ActionPracticeFragmentToEditScheduleFragmentPopUpToPracticeFragment(scheduledLiteLessons,
        liteLesson)

    public fun actionPracticeFragmentToFeedbackFragment(courseId: Long, lessonId: Long):
        NavDirections = ActionPracticeFragmentToFeedbackFragment(courseId, lessonId)

    /**
     * Both objects are required. If CourseDto or LessonDto implements neither Parcelable nor
     * Serializable, reading arguments throws rather than skipping the value.
     */
    public fun actionPracticeFragmentToPracticeSetupFragment(course: CourseDto, lesson: LessonDto):
        NavDirections = ActionPracticeFragmentToPracticeSetupFragment(course, lesson)

    public fun actionPracticeFragmentToPracticeEditFragment(course: CourseDto, lesson: LessonDto):
        NavDirections = ActionPracticeFragmentToPracticeEditFragment(course, lesson)

    /**
     * The defaults are false, false and -1. All three values are always written, so when the
     * caller omits them the destination sees these defaults rather than absent keys.
     */
    public fun actionPracticeFragmentToMyTeamsFragment(setFragmentResult: Boolean = false,
        dismissOnEmpty: Boolean = false, archivedCourseId: Long = -1L): NavDirections =
        ActionPracticeFragmentToMyTeamsFragment(setFragmentResult, dismissOnEmpty, archivedCourseId)

    /**
     * Only the lesson is passed; no course travels with this action.
     */
    public fun actionPracticeFragmentToPracticePrintFragment(lesson: LessonDto): NavDirections =
        ActionPracticeFragmentToPracticePrintFragment(lesson)

    public fun actionPracticeFragmentToPracticeGenerateOptionsFragment(course: CourseDto, lesson:
        LessonDto): NavDirections = ActionPracticeFragmentToPracticeGenerateOptionsFragment(course,
        lesson)

    /**
     * All three arguments are required, and each goes through the Parcelable-then-Serializable
     * check. If any one of them fails both checks, reading arguments throws.
     */
    public fun actionPracticeFragmentToLessonTemplateFilterFragment(action: Action, course:
        CourseDto, lesson: LessonDto): NavDirections =
        ActionPracticeFragmentToLessonTemplateFilterFragment(action, course, lesson)

    public fun actionPracticeFragmentToTeamDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practiceFragment_to_teamDetailsFragment)

    public fun actionPracticeFragmentToTeamCreateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practiceFragment_to_teamCreateFragment)

    public fun actionPracticeFragmentToTeamJoinCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practiceFragment_to_teamJoinCodeFragment)

    public fun actionPracticeFragmentToAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practiceFragment_to_announcementFragment)

    /**
     * Global actions are not built here but delegated to NavGraphMainDirections, so their action
     * IDs and argument packing live there; this wrapper only makes them reachable through this
     * class.
     */
    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * The defaults -1 and false are passed on explicitly, so the delegate receives concrete values
     * even when the caller omits them.
     */
    public fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }

  /**
   * As a data class, two instances with the same courseId and lessonId compare equal and share a
   * hashCode.
   */
  private data class ActionPracticeFragmentToFirstPracticePromptFragment(
    public val courseId: Long,
    public val lessonId: Long,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_practiceFragment_to_firstPracticePromptFragment

    /**
     * A new Bundle is built on every read, so a caller that edits the returned Bundle changes
     * neither this object nor later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("lessonId", this.lessonId)
        return result
      }
  }

  private data class ActionPracticeFragmentToNextPracticePromptFragment(
    public val courseId: Long,
    public val lessonId: Long,
  ) : NavDirections {
    /**
     * Uses the same fields and keys as the first-prompt class; only actionId differs.
     */
    public override val actionId: Int = R.id.action_practiceFragment_to_nextPracticePromptFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("lessonId", this.lessonId)
        return result
      }
  }

  /**
   * The constructor defaults mirror the factory's, so constructing this class with no arguments
   * gives the same values as a bare factory call.
   */
  private data class ActionPracticeFragmentToActivityDetailsFragment(
    public val displayType: DisplayType = DisplayType.ChatViewActivity,
    public val course: CourseDto? = null,
    public val lesson: LessonDto? = null,
    public val materialId: Long = -1L,
    public val material: MaterialDto? = null,
    public val activity: ActivityDto? = null,
    public val lessonTemplate: LessonTemplateDto? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_practiceFragment_to_activityDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object, and Parcelable wins
        // when a type implements both. An enum class is Serializable through java.lang.Enum, so an
        // enum DisplayType takes the second branch. If the type implements neither, no displayType
        // key is written at all.
        if (Parcelable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putSerializable("displayType", this.displayType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          // The cast to Parcelable? keeps a null course valid: putParcelable stores null under the
          // key, so the destination finds the key present with a null value.
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable?)
        }
        // materialId is a primitive and is always written; -1 is what the destination sees when no
        // ID was given.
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
        // Each optional object key is present exactly when its type is Parcelable or Serializable,
        // whatever its value. Unlike the required-argument classes below, an unsupported type here
        // is silently left out instead of throwing.
        return result
      }
  }

  /**
   * Data-class equals and hashCode compare the array field by reference. Two instances whose
   * arrays hold equal elements are therefore unequal unless they share the same array object.
   */
  private data class ActionPracticeFragmentToEditScheduleFragmentPopUpToPracticeFragment(
    public val scheduledLiteLessons: Array<LiteLessonDto>,
    public val liteLesson: LiteLessonDto? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_practiceFragment_to_editScheduleFragment_pop_up_to_practiceFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // putParcelableArray accepts this array only because LiteLessonDto is a Parcelable
        // subtype. For the same reason, the check below always takes the Parcelable branch.
        result.putParcelableArray("scheduledLiteLessons", this.scheduledLiteLessons)
        if (Parcelable::class.java.isAssignableFrom(LiteLessonDto::class.java)) {
          result.putParcelable("liteLesson", this.liteLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LiteLessonDto::class.java)) {
          result.putSerializable("liteLesson", this.liteLesson as Serializable?)
        }
        return result
      }
  }

  private data class ActionPracticeFragmentToFeedbackFragment(
    public val courseId: Long,
    public val lessonId: Long,
  ) : NavDirections {
    /**
     * Has the same shape as the prompt classes but is bound to the feedback action.
     */
    public override val actionId: Int = R.id.action_practiceFragment_to_feedbackFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("lessonId", this.lessonId)
        return result
      }
  }

  private data class ActionPracticeFragmentToPracticeSetupFragment(
    public val course: CourseDto,
    public val lesson: LessonDto,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_practiceFragment_to_practiceSetupFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A required course whose type is neither Parcelable nor Serializable makes this getter
        // throw UnsupportedOperationException. The factory call itself still succeeds, so the
        // failure only appears when navigation reads arguments.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The course is written before the lesson. If both types were unsupported, the exception
        // would name CourseDto and the lesson check would never run.
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPracticeFragmentToPracticeEditFragment(
    public val course: CourseDto,
    public val lesson: LessonDto,
  ) : NavDirections {
    /**
     * Packs arguments exactly like the setup class, with only the action ID differing, so any
     * change to one packing applies equally to the other.
     */
    public override val actionId: Int = R.id.action_practiceFragment_to_practiceEditFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPracticeFragmentToMyTeamsFragment(
    public val setFragmentResult: Boolean = false,
    public val dismissOnEmpty: Boolean = false,
    public val archivedCourseId: Long = -1L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_practiceFragment_to_myTeamsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("setFragmentResult", this.setFragmentResult)
        result.putBoolean("dismissOnEmpty", this.dismissOnEmpty)
        // archivedCourseId keeps the -1 default from the factory when the caller passes nothing.
        result.putLong("archivedCourseId", this.archivedCourseId)
        return result
      }
  }

  private data class ActionPracticeFragmentToPracticePrintFragment(
    public val lesson: LessonDto,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_practiceFragment_to_practicePrintFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The single required lesson goes through the same check. An unsupported LessonDto throws
        // here, leaving no partial Bundle visible to the caller.
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPracticeFragmentToPracticeGenerateOptionsFragment(
    public val course: CourseDto,
    public val lesson: LessonDto,
  ) : NavDirections {
    /**
     * Takes the course-and-lesson pair again; its packing and exceptions match the setup and edit
     * classes.
     */
    public override val actionId: Int = R.id.action_practiceFragment_to_practiceGenerateOptionsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPracticeFragmentToLessonTemplateFilterFragment(
    public val action: Action,
    public val course: CourseDto,
    public val lesson: LessonDto,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_practiceFragment_to_lessonTemplateFilterFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The action argument is checked first. If its type is unsupported, the getter throws
        // before course or lesson are examined, and the message names the action's class.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // On return the Bundle holds exactly three keys, action, course and lesson, because every
        // unsupported case has already thrown.
        return result
      }
  }
}
