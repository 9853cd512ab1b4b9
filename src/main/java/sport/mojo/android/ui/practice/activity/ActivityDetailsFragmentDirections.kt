/*
 * Builds the navigation actions that lead out of the activity details screen. Each private data
 * class pairs an action id from R with an argument Bundle that is rebuilt every time it is read.
 * Only the companion factories create these classes, and they return them typed as NavDirections.
 * Object arguments are stored as Parcelable when their class implements it, otherwise as
 * Serializable. Required arguments of neither kind throw. The two global actions are handed on to
 * NavGraphMainDirections.
 */
package sport.mojo.android.ui.practice.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.ui.media.MediaHeaderViewModel.PlaybackState

/**
 * The constructor is private, so callers never make an instance and use only the companion
 * functions.
 */
public class ActivityDetailsFragmentDirections private constructor() {
  private data class
      /**
       * All three fields are non-null, so a successful read of arguments always holds the
       * "course", "lesson" and "activity" keys.
       */
      ActionActivityDetailsFragmentToActivityDurationFragment(
    public val course: CourseDto,
    public val lesson: LessonDto,
    public val activity: ActivityDto
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_activityDetailsFragment_to_activityDurationFragment

    // The getter makes a new Bundle on every access and caches nothing, so each read shows the
    // current field values.
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is on the declared class CourseDto, not on the runtime object. Parcelable is
        // checked first, so a class implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          // This throws only when arguments is read, not when the factory function builds the
          // direction.
          throw UnsupportedOperationException("${CourseDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException("${LessonDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ActivityDto::class.java)) {
          result.putParcelable("activity", this.activity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityDto::class.java)) {
          result.putSerializable("activity", this.activity as Serializable)
        } else {
          throw UnsupportedOperationException("${ActivityDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All six fields are required. The four strings are stored as they are, and mediaType and
   * playbackState go through the Parcelable-or-Serializable choice.
   */
  private data class ActionActivityDetailsFragmentToFullscreenMediaFragment(
    public val mediaUrl: String,
    public val mediaType: MediaType,
    public val imageUrl: String,
    public val playbackState: PlaybackState,
    public val analyticsTitle: String,
    public val analyticsSeries: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activityDetailsFragment_to_fullscreenMediaFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The bundle keys are fixed strings equal to the property names, and the destination must
        // read the same keys.
        result.putString("mediaUrl", this.mediaUrl)
        if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
          result.putParcelable("mediaType", this.mediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
          result.putSerializable("mediaType", this.mediaType as Serializable)
        } else {
          throw UnsupportedOperationException("${MediaType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("imageUrl", this.imageUrl)
        if (Parcelable::class.java.isAssignableFrom(PlaybackState::class.java)) {
          result.putParcelable("playbackState", this.playbackState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlaybackState::class.java)) {
          result.putSerializable("playbackState", this.playbackState as Serializable)
        } else {
          throw UnsupportedOperationException("${PlaybackState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("analyticsTitle", this.analyticsTitle)
        result.putString("analyticsSeries", this.analyticsSeries)
        return result
      }
  }

  /**
   * The defaults here match the factory's defaults. For example, calling it with only a course
   * gives addToPractice false and material null.
   */
  private data class ActionActivityDetailsFragmentToActivityCreateFragment(
    public val course: CourseDto,
    public val addToPractice: Boolean = false,
    public val material: MaterialDto? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activityDetailsFragment_to_activityCreateFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException("${CourseDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // putBoolean always writes this key, so the default false is present in the bundle even
        // when the caller omits it.
        result.putBoolean("addToPractice", this.addToPractice)
        // A null material is cast to Parcelable? and stored as a null entry under "material".
        // Unlike the required arguments there is no throwing else branch, so if MaterialDto were
        // neither type the key would simply be absent.
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putSerializable("material", this.material as Serializable?)
        }
        return result
      }
  }

  /**
   * Both fields are optional. Calling the factory with no arguments gives a bundle whose "post"
   * and "material" entries are null, provided the classes implement one of the two interfaces.
   */
  private data class ActionActivityDetailsFragmentToShareFragment(
    public val post: PostDto? = null,
    public val material: MaterialDto? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activityDetailsFragment_to_shareFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same nullable pattern is used for both keys. The stored value is null or the object,
        // and nothing here throws.
        if (Parcelable::class.java.isAssignableFrom(PostDto::class.java)) {
          result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
          result.putSerializable("post", this.post as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putSerializable("material", this.material as Serializable?)
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface and keep the concrete data classes private.
   * Because those classes are data classes, two directions built from equal arguments compare
   * equal.
   */
  public companion object {
    public fun actionActivityDetailsFragmentToActivityDurationFragment(
      course: CourseDto,
      lesson: LessonDto,
      activity: ActivityDto
    ): NavDirections = ActionActivityDetailsFragmentToActivityDurationFragment(course, lesson,
        activity)

    public fun actionActivityDetailsFragmentToFullscreenMediaFragment(
      mediaUrl: String,
      mediaType: MediaType,
      imageUrl: String,
      playbackState: PlaybackState,
      analyticsTitle: String,
      analyticsSeries: String
    ): NavDirections = ActionActivityDetailsFragmentToFullscreenMediaFragment(mediaUrl, mediaType,
        imageUrl, playbackState, analyticsTitle, analyticsSeries)

    public fun actionActivityDetailsFragmentToActivityCreateFragment(
      course: CourseDto,
      addToPractice: Boolean = false,
      material: MaterialDto? = null
    ): NavDirections = ActionActivityDetailsFragmentToActivityCreateFragment(course, addToPractice,
        material)

    public fun actionActivityDetailsFragmentToShareFragment(post: PostDto? = null,
        material: MaterialDto? = null): NavDirections =
        ActionActivityDetailsFragmentToShareFragment(post, material)

    /**
     * Forwarding the global action here lets this screen reach it through the same directions
     * object as its own actions.
     */
    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * The defaults -1L and false are passed through unchanged. For example,
     * actionGlobalTeamInviteFragment() forwards courseId -1L and isOnboarding false.
     */
    public fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
