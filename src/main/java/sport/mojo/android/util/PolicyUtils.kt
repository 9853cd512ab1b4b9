/*
 * Builds the agreement text with two tappable phrases, one opening the terms of use and one the
 * privacy policy through CustomTabsUtils, and each tap also records a screen view. linkPolicies
 * formats the agreement string around the two localized phrase strings and finds where each phrase
 * landed. It then attaches a ClickableSpan to each range before setting the text.
 */
package sport.mojo.android.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics

object PolicyUtils {

    const val URL_TERMS_OF_USE = "https://www.kidsapp.example/terms-mobile"
    const val URL_PRIVACY_POLICY = "https://www.kidsapp.example/privacy-mobile"

    fun linkPolicies(
        context: Context,
        mojoAnalytics: MojoAnalytics,
        textView: TextView,
    ) {
        val termsOfUse = context.getString(R.string.policy_terms_of_use)
        val privacyPolicy = context.getString(R.string.policy_privacy_policy)
        val policy = context.getString(R.string.policy_agree, termsOfUse, privacyPolicy)

        // indexOf finds the first occurrence, so each phrase must appear verbatim in the formatted
        // agreement; if a translation leaves one out, start is -1 and setSpan rejects the range.
        val termsOfUseStart = policy.indexOf(termsOfUse)
        val termsOfUseEnd = termsOfUseStart + termsOfUse.length

        val privacyPolicyStart = policy.indexOf(privacyPolicy)
        val privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length

        // Each span opens its URL first, then records the matching analytics screen.
        val termsOfUseSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomTabsUtils.launchUrl(context, URL_TERMS_OF_USE)
                mojoAnalytics.recordScreenViewed(MojoAnalytics.Screen.TermsAndConditions)
            }
        }

        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomTabsUtils.launchUrl(context, URL_PRIVACY_POLICY)
                mojoAnalytics.recordScreenViewed(MojoAnalytics.Screen.PrivacyPolicy)
            }
        }

        val linksText = SpannableString(policy)
        // EXCLUSIVE_EXCLUSIVE keeps a span from growing if text is later inserted right at its
        // edges.
        linksText.setSpan(
            termsOfUseSpan,
            termsOfUseStart,
            termsOfUseEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        linksText.setSpan(
            privacyPolicySpan,
            privacyPolicyStart,
            privacyPolicyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans; without it
        // the links are styled but do nothing when tapped.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = linksText
    }

}
