/*
 * Builds navigation actions that leave the organization search screen. The private data class
 * pairs an action id with a query and a subject, and creates its argument Bundle each time
 * arguments is read. The companion's factories hide that class behind NavDirections. The global
 * post action comes from NavGraphMainDirections. The private constructor prevents instances.
 */
package sport.mojo.android.ui.team.organization.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.SubjectDto

class OrganizationSearchFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal query and subject compare equal.
     */
    private data class ActionOrganizationSearchFragmentToAddOrganizationFragment(
        val query: String,
        val subject: SubjectDto
    ) : NavDirections {
        override val actionId: Int = R.id.action_organizationSearchFragment_to_addOrganizationFragment

        override val arguments: Bundle
            /**
             * A fresh Bundle is built on every read, so an unsupported SubjectDto type fails only
             * when the arguments are read, not when the action is created.
             */
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("query", this.query)
                if (Parcelable::class.java.isAssignableFrom(SubjectDto::class.java)) {
                    result.putParcelable("subject", this.subject as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubjectDto::class.java)) {
                    result.putSerializable("subject", this.subject as Serializable)
                } else {
                    throw UnsupportedOperationException(SubjectDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionOrganizationSearchFragmentToAddOrganizationFragment(query: String, subject: SubjectDto):
                NavDirections = ActionOrganizationSearchFragmentToAddOrganizationFragment(query, subject)

        /**
         * The post action and its postId argument are defined by the main graph's directions, not
         * by this screen.
         */
        fun actionGlobalPostFragment(postId: String): NavDirections {
            return NavGraphMainDirections.actionGlobalPostFragment(postId)
        }
    }
}
