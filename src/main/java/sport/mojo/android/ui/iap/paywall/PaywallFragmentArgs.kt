/*
 * Converts the paywall screen's two navigation arguments between a data class and either a Bundle
 * or a SavedStateHandle, using the keys "paywallConfiguration" and "setResult" in both directions.
 * Writers choose Parcelable or Serializable storage by checking at runtime which interface
 * PaywallConfiguration implements, and readers cast the stored value back. A missing key falls
 * back to the constructor default (PaywallConfiguration.Default, false), while a key present with
 * a null value throws IllegalArgumentException. For example, passing toBundle on
 * PaywallFragmentArgs(setResult = true) to fromBundle yields an equal instance.
 */
package sport.mojo.android.ui.iap.paywall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import sport.mojo.android.ui.iap.paywall.PaywallFragment.PaywallConfiguration

data class PaywallFragmentArgs(
    val paywallConfiguration: PaywallConfiguration = PaywallConfiguration.Default,
    val setResult: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, no configuration entry is written, and a later
        // read falls back to Default.
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
            result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
            result.putSerializable(
                "paywallConfiguration",
                this.paywallConfiguration as Serializable
            )
        }
        result.putBoolean("setResult", this.setResult)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
            // Uses the same storage choice as toBundle, so both containers hold the configuration
            // in the same form under one key.
            result["paywallConfiguration"] = this.paywallConfiguration as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
            result["paywallConfiguration"] = this.paywallConfiguration as Serializable
        }
        result["setResult"] = this.setResult
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaywallFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal app-defined Parcelable classes
            // when get is called below.
            bundle.classLoader = PaywallFragmentArgs::class.java.classLoader
            val __paywallConfiguration: PaywallConfiguration
            if (bundle.containsKey("paywallConfiguration")) {
                if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)
                ) {
                    // Bundle.get returns an untyped value, so it is cast here. A stored null
                    // reaches the throw rather than becoming Default.
                    __paywallConfiguration =
                        bundle.get("paywallConfiguration") as PaywallConfiguration?
                            ?: throw IllegalArgumentException("Argument \"paywallConfiguration\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        PaywallConfiguration::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __paywallConfiguration = PaywallConfiguration.Default
            }
            // Bundle.getBoolean yields false for a missing or non-boolean entry, so the
            // containsKey check only mirrors the default.
            val __setResult: Boolean =
                if (bundle.containsKey("setResult")) bundle.getBoolean("setResult") else false
            return PaywallFragmentArgs(__paywallConfiguration, __setResult)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaywallFragmentArgs {
            val __paywallConfiguration: PaywallConfiguration?
            if (savedStateHandle.contains("paywallConfiguration")) {
                if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)
                ) {
                    __paywallConfiguration =
                        savedStateHandle.get<PaywallConfiguration>("paywallConfiguration")
                            ?: throw IllegalArgumentException("Argument \"paywallConfiguration\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(
                        PaywallConfiguration::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __paywallConfiguration = PaywallConfiguration.Default
            }
            // Unlike the Bundle path, a key stored with a null value is rejected here instead of
            // reading as false.
            val __setResult: Boolean?
            if (savedStateHandle.contains("setResult")) {
                __setResult = savedStateHandle["setResult"]
                if (__setResult == null) {
                    throw IllegalArgumentException("Argument \"setResult\" of type boolean does not support null values")
                }
            } else {
                __setResult = false
            }
            return PaywallFragmentArgs(__paywallConfiguration, __setResult)
        }
    }
}
