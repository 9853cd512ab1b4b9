/*
 * Moves the insufficient-currency screen's arguments between a typed object and a Bundle or
 * SavedStateHandle. toBundle and toSavedStateHandle write five string keys. fromBundle and
 * fromSavedStateHandle read the same keys back and throw IllegalArgumentException when a required
 * key is absent or holds null. mobucksExchangeRate is the only optional value and falls back to -1
 * on both paths, so the key names must stay identical in all four methods.
 */
package sport.mojo.android.ui.player.card.store.insufficient

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import sport.mojo.android.ui.player.card.store.front.StoreViewModel

/**
 * mobucksPackages is an array, so the data-class equals and hashCode compare it by reference. Two
 * args holding equal packages in different arrays are not equal.
 */
data class StoreInsufficientCurrencyFragmentArgs(
	val itemId: Long,
	val itemName: String,
	val mobucksNeeded: Int,
	val mobucksPackages: Array<StoreViewModel.MobucksPackage>,
	val mobucksExchangeRate: Int = -1
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putLong("itemId", this.itemId)
		result.putString("itemName", this.itemName)
		result.putInt("mobucksNeeded", this.mobucksNeeded)
		// The exchange rate is written even when it is the -1 default, so a round trip keeps it
		// unchanged.
		result.putInt("mobucksExchangeRate", this.mobucksExchangeRate)
		// The packages go in as a Parcelable array. fromBundle casts each element back to
		// MobucksPackage.
		result.putParcelableArray("mobucksPackages", this.mobucksPackages as Array<out Parcelable>)
		return result
	}

	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("itemId", this.itemId)
		result.set("itemName", this.itemName)
		result.set("mobucksNeeded", this.mobucksNeeded)
		result.set("mobucksExchangeRate", this.mobucksExchangeRate)
		// The handle stores the array object itself rather than a parcelled copy.
		result.set("mobucksPackages", this.mobucksPackages)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): StoreInsufficientCurrencyFragmentArgs {
			// Points the bundle at this class's loader so the Parcelable package elements can be
			// rebuilt when read.
			bundle.classLoader = StoreInsufficientCurrencyFragmentArgs::class.java.classLoader
			val __itemId : Long
			// Primitive required values must have their key present. A missing key throws, and a
			// present key is read with getLong.
			if (bundle.containsKey("itemId")) {
				__itemId = bundle.getLong("itemId")
			} else {
				throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
			}
			val __itemName : String?
			if (bundle.containsKey("itemName")) {
				// getString can return null when the key maps to null, so presence alone does not
				// satisfy the non-null property.
				__itemName = bundle.getString("itemName")
				if (__itemName == null) {
					throw IllegalArgumentException("Argument \"itemName\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"itemName\" is missing and does not have an android:defaultValue")
			}
			val __mobucksNeeded : Int
			if (bundle.containsKey("mobucksNeeded")) {
				__mobucksNeeded = bundle.getInt("mobucksNeeded")
			} else {
				throw IllegalArgumentException("Required argument \"mobucksNeeded\" is missing and does not have an android:defaultValue")
			}
			val __mobucksExchangeRate : Int
			// Absent exchange rate defaults to -1, matching the constructor default.
			if (bundle.containsKey("mobucksExchangeRate")) {
				__mobucksExchangeRate = bundle.getInt("mobucksExchangeRate")
			} else {
				__mobucksExchangeRate = -1
			}
			val __mobucksPackages : Array<StoreViewModel.MobucksPackage>?
			if (bundle.containsKey("mobucksPackages")) {
				// Each element is cast to MobucksPackage, so an element of another Parcelable type
				// fails the cast. A null array becomes null here and is rejected just below.
				__mobucksPackages = bundle.getParcelableArray("mobucksPackages")?.map {
					it as StoreViewModel.MobucksPackage
				}?.toTypedArray()
				if (__mobucksPackages == null) {
					throw IllegalArgumentException("Argument \"mobucksPackages\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"mobucksPackages\" is missing and does not have an android:defaultValue")
			}
			// Arguments follow constructor order, with packages before the exchange rate.
			return StoreInsufficientCurrencyFragmentArgs(__itemId, __itemName, __mobucksNeeded, __mobucksPackages, __mobucksExchangeRate)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreInsufficientCurrencyFragmentArgs {
			// Values come out of the handle as nullable boxed types. A key that is present but
			// holds null therefore throws, even for the primitive fields.
			val __itemId : Long?
			if (savedStateHandle.contains("itemId")) {
				__itemId = savedStateHandle["itemId"]
				if (__itemId == null) {
					throw IllegalArgumentException("Argument \"itemId\" of type long does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
			}
			val __itemName : String?
			if (savedStateHandle.contains("itemName")) {
				__itemName = savedStateHandle["itemName"]
				if (__itemName == null) {
					throw IllegalArgumentException("Argument \"itemName\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"itemName\" is missing and does not have an android:defaultValue")
			}
			val __mobucksNeeded : Int?
			if (savedStateHandle.contains("mobucksNeeded")) {
				__mobucksNeeded = savedStateHandle["mobucksNeeded"]
				if (__mobucksNeeded == null) {
					throw IllegalArgumentException("Argument \"mobucksNeeded\" of type integer does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"mobucksNeeded\" is missing and does not have an android:defaultValue")
			}
			val __mobucksExchangeRate : Int?
			if (savedStateHandle.contains("mobucksExchangeRate")) {
				__mobucksExchangeRate = savedStateHandle["mobucksExchangeRate"]
				if (__mobucksExchangeRate == null) {
					throw IllegalArgumentException("Argument \"mobucksExchangeRate\" of type integer does not support null values")
				}
			} else {
				// Same -1 fallback as fromBundle, so both read paths agree when the exchange rate
				// was never stored.
				__mobucksExchangeRate = -1
			}
			val __mobucksPackages : Array<StoreViewModel.MobucksPackage>?
			if (savedStateHandle.contains("mobucksPackages")) {
				// Reads the array as Parcelable elements and casts each one. This accepts both the
				// typed array stored by toSavedStateHandle and a parcelled array restored later.
				__mobucksPackages = savedStateHandle.get<Array<Parcelable>>("mobucksPackages")?.map {
					it as StoreViewModel.MobucksPackage
				}?.toTypedArray()
				if (__mobucksPackages == null) {
					throw IllegalArgumentException("Argument \"mobucksPackages\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"mobucksPackages\" is missing and does not have an android:defaultValue")
			}
			return StoreInsufficientCurrencyFragmentArgs(__itemId, __itemName, __mobucksNeeded, __mobucksPackages, __mobucksExchangeRate)
		}
	}
}
