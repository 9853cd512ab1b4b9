/*
 * Turns three pieces of state into the rows of the More screen and sends each row's tap to a
 * Callbacks implementation. The state is a loading flag, the notification status and the user
 * account. Each setter stores its value and calls requestModelBuild, so Epoxy reruns buildModels
 * and diffs the new rows against the old ones by id. While loading, only a full-screen loading row
 * is shown. Otherwise the fixed menu rows are always built, and the header, info and
 * delete-account rows appear only after a user account has been set.
 */
package sport.mojo.android.ui.more.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.more.epoxy.model.MoreDeleteAccountEpoxyModel_
import sport.mojo.android.ui.more.epoxy.model.MoreHeaderEpoxyModel_
import sport.mojo.android.ui.more.epoxy.model.MoreInfoEpoxyModel_
import sport.mojo.android.ui.more.epoxy.model.MoreItemEpoxyModel_

class MoreEpoxyController (private val callbacks: Callbacks) : EpoxyController() {
    /**
     * String ids for the rows that have no string resource to use as an id; each must differ from
     * the others so Epoxy can tell the rows apart.
     */
    companion object {
        private const val ITEM_ID_DELETE_ACCOUNT = "item_id_delete_account"
        private const val ITEM_ID_HEADER = "item_id_header"
        private const val ITEM_ID_INFO = "item_id_info"
        private const val ITEM_ID_LOADING = "item_id_loading"
    }

    /**
     * Starts false, so a build that runs before any setter is called shows the menu rather than
     * the loading row.
     */
    private var isLoading: Boolean = false

    /**
     * Null means the status is not yet known; buildModels treats null like true and shows the
     * warning only for an explicit false.
     */
    private var areNotificationsEnabled: Boolean? = null

    /**
     * Stays null until setUserAccount is called; none of the setters here can set it back to null.
     */
    private var userAccount: UserAccountDto? = null

    /**
     * Every setter triggers a rebuild, and each build reads all three fields, so the order in
     * which the setters are called does not change the final rows.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    fun setUserAccount(userAccount: UserAccountDto) {
        this.userAccount = userAccount
        requestModelBuild()
    }

    fun setAreNotificationsEnabled(areNotificationsEnabled: Boolean) {
        this.areNotificationsEnabled = areNotificationsEnabled
        requestModelBuild()
    }

    override fun buildModels() {
        // The early return hides everything else, including the header and the delete row, for as
        // long as loading is true.
        if (isLoading) {
            LoadingFullEpoxyModel_().id(ITEM_ID_LOADING).addTo(this)
            return
        }

        // The header is shown only when an account is present, and tapping it is reported as
        // onNameClicked.
        userAccount?.let { userAccount ->
            MoreHeaderEpoxyModel_()
                .id(ITEM_ID_HEADER)
                .userAccount(userAccount)
                .onClickListener { _, _, _, _ -> callbacks.onNameClicked() }
                .addTo(this)
        }

        // Menu rows use their name string resource as the Epoxy id, which keeps each id stable
        // across rebuilds; two rows sharing a resource would collide.
        MoreItemEpoxyModel_()
            .id(R.string.more_item_my_teams)
            .iconDrawableResourceId(R.drawable.ic_groups_rounded_0_400_0_24)
            .nameStringResourceId(R.string.more_item_my_teams)
            .onClickListener { _, _, _, _ -> callbacks.onMyTeamsClicked() }
            .addTo(this)

        MoreItemEpoxyModel_()
            .id(R.string.more_item_subscription)
            .iconDrawableResourceId(R.drawable.ic_lock_rounded_0_400_0_24)
            .nameStringResourceId(R.string.more_item_subscription)
            .onClickListener { _, _, _, _ -> callbacks.onSubscriptionClicked() }
            .addTo(this)

        // Example: when the status is false, the row gets the notifications-off icon, a red tint
        // and a red warning message; when it is true or null, only the normal icon is set and no
        // message is shown.
        MoreItemEpoxyModel_()
            .id(R.string.more_item_notifications)
            .apply {
                when (this@MoreEpoxyController.areNotificationsEnabled) {
                    false -> {
                        iconDrawableResourceId(R.drawable.ic_notifications_off_rounded_0_400_0_24)
                        iconTintColorResourceId(R.color.mojo_red)
                        messageTextColorResourceId(R.color.mojo_red)
                        messageStringResourceId(R.string.more_item_message_notifications_not_enabled)
                    }

                    else -> {
                        iconDrawableResourceId(R.drawable.ic_notifications_rounded_0_400_0_24)
                    }
                }
            }
            .nameStringResourceId(R.string.more_item_notifications)
            .onClickListener { _, _, _, _ -> callbacks.onNotificationsClicked() }
            .addTo(this)

        MoreItemEpoxyModel_()
            .id(R.string.more_item_help_center)
            .iconDrawableResourceId(R.drawable.ic_help_rounded_0_400_0_24)
            .nameStringResourceId(R.string.more_item_help_center)
            .onClickListener { _, _, _, _ -> callbacks.onHelpCenterClicked() }
            .addTo(this)

        MoreItemEpoxyModel_()
            .id(R.string.more_item_contact_us)
            .iconDrawableResourceId(R.drawable.ic_send_rounded_0_400_0_24)
            .nameStringResourceId(R.string.more_item_contact_us)
            .onClickListener { _, _, _, _ -> callbacks.onContactUsClicked() }
            .addTo(this)

        MoreItemEpoxyModel_()
            .id(R.string.more_item_terms_of_use)
            .iconDrawableResourceId(R.drawable.ic_description_rounded_0_400_0_24)
            .nameStringResourceId(R.string.more_item_terms_of_use)
            .onClickListener { _, _, _, _ -> callbacks.onTermsOfUseClicked() }
            .addTo(this)

        MoreItemEpoxyModel_()
            .id(R.string.more_item_privacy_policy)
            .iconDrawableResourceId(R.drawable.ic_privacy_tip_rounded_0_400_0_24)
            .nameStringResourceId(R.string.more_item_privacy_policy)
            .onClickListener { _, _, _, _ -> callbacks.onPrivacyPolicyClicked() }
            .addTo(this)

        MoreItemEpoxyModel_()
            .id(R.string.more_item_sign_out)
            .iconDrawableResourceId(R.drawable.ic_logout_rounded_0_400_0_24)
            .nameStringResourceId(R.string.more_item_sign_out)
            .onClickListener { _, _, _, _ -> callbacks.onSignOutClicked() }
            .addTo(this)

        // The info and delete-account rows come after Sign out and only when an account exists;
        // the version text is a fixed literal, while the email comes from the account.
        userAccount?.let { userAccount ->
            MoreInfoEpoxyModel_()
                .id(ITEM_ID_INFO)
                .version("1.67.0+production-release")
                .email(userAccount.email)
                .addTo(this)

            MoreDeleteAccountEpoxyModel_()
                .id(ITEM_ID_DELETE_ACCOUNT)
                .onClickListener { _, _, _, _ ->
                    callbacks.onRequestDeleteAccount()
                }.addTo(this)
        }
    }

    /**
     * Each method is called from a row's click listener, and the listener's four parameters are
     * ignored, so implementations receive no row data and must look up any state they need
     * themselves.
     */
    interface Callbacks {
        fun onNameClicked()
        fun onMyTeamsClicked()
        fun onSubscriptionClicked()
        fun onNotificationsClicked()
        fun onHelpCenterClicked()
        fun onContactUsClicked()
        fun onTermsOfUseClicked()
        fun onPrivacyPolicyClicked()
        fun onSignOutClicked()
        fun onRequestDeleteAccount()
    }
}
