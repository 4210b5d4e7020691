/*
 * Collects unrelated helpers in one stateless object: a connectivity check, debug logging, binary
 * search over sorted primitive arrays, a Parcel field writer, factories that pick HPKE components
 * from numeric identifiers, country-code detection, and a check for the usage-stats and overlay
 * permissions. The Parcel writers share one pattern: fixed-size fields write a header int and then
 * the value, while variable-size fields call beginObjectHeader, write the payload, then call
 * finishObjectHeader to back-fill the byte length. A null value for a variable-size field writes
 * nothing at all, so the field is simply absent. The object also serves as a ValueSource and as a
 * Gson ObjectConstructor.
 */
package app.lock.biometric

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.appcompat.widget.ResourceManagerInternal
import com.google.android.gms.internal.ads.cl0
import com.google.android.gms.internal.ads.cz1
import com.google.android.gms.internal.ads.dz1
import com.google.android.gms.internal.ads.ez1
import com.google.android.gms.internal.ads.iz1
import com.google.android.gms.internal.ads.nz1
import com.google.android.gms.internal.ads.s32
import com.google.android.gms.internal.ads.sw0
import com.google.android.gms.internal.measurement.ma_2
import com.google.gson.internal.ObjectConstructor
import common.LockObject
import measurement.ValueSource
import java.security.InvalidAlgorithmParameterException
import java.util.Locale
import java.util.TreeMap

object AppUtils : ValueSource, ObjectConstructor<Any> {
    override fun getValue(): Any? {
        return ma_2.t.zza_2().b()
    }

    /**
     * Each call returns a new empty TreeMap, so no map is shared between callers, and its keys
     * iterate in sorted order (keys must be mutually comparable).
     */
    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    /** Same as [isNetworkConnected]. */
    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

    /**
     * Exposed to Java as a real static method. Returns true only when a network is up; failures in
     * any system call end in false.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager: ConnectivityManager?
        var connected = false
        try {
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                // From Android Q the capabilities of the active network are checked. When there is
                // no active network, the capabilities come back null and the result is false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // Only Wi-Fi, cellular and Ethernet transports count as connected; a network
                    // that has none of these reports false.
                    connected = (networkCapabilities != null) &&
                            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } else {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    connected = activeNetworkInfo?.isConnected ?: false
                }
            }
        } catch (e: Exception) {
            e.message
        }
        // An exception thrown while querying happens before connected is assigned, so the result
        // stays false.
        return connected
    }

    /**
     * A Throwable is logged at warning level with its stack trace; anything else is logged at
     * debug level via toString, so a null argument logs the text "null".
     */
    fun logMessage(msg: Any?) {
        if (msg is Throwable) {
            Log.w("RxDownload", "" + msg.message, msg)
        } else {
            Log.d("RxDownload", "" + msg.toString())
        }
    }

    fun getDrawable(context: Context, resId: Int): Drawable? {
        return ResourceManagerInternal.get().getDrawable(context, resId)
    }

    /**
     * Searches only the first size entries of arr, which must be sorted ascending. Returns the
     * index of a matching element, or low.inv() (that is, -(insertion point) - 1) when nothing
     * matches. Example: arr = [2, 5, 9], size 3, search 6: mid 1 gives 5 < 6 so low = 2; mid 2
     * gives 9 > 6 so high = 1; the loop ends and the result is 2.inv() = -3. If values repeat, any
     * one of the matching indices may be returned.
     */
    fun binarySearchInt(size: Int, search: Int, arr: IntArray): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val cmp = arr[mid]
            if (cmp < search) {
                low = mid + 1
            } else {
                if (cmp <= search) return mid
                high = mid - 1
            }
        }
        return low.inv()
    }

    /**
     * Same contract and negative insertion-point result as binarySearchInt, but for longs and with
     * a different parameter order.
     */
    fun binarySearchLong(arr: LongArray, size: Int, search: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val cmp = arr[mid]
            if (cmp < search) {
                low = mid + 1
            } else {
                if (cmp <= search) return mid
                high = mid - 1
            }
        }
        return low.inv()
    }

    /**
     * Fixed-size field: the header int is followed by 4 bytes holding 1 for true or 0 for false,
     * and no length is back-filled.
     */
    fun writeBooleanField(parcel: Parcel, fieldId: Int, value: Boolean) {
        parcel.writeInt(fieldId or 262144)
        parcel.writeInt(if (value) 1 else 0)
    }

    /**
     * A null bundle writes no header, so readers see the field as missing instead of empty.
     */
    fun writeBundleField(parcel: Parcel, fieldId: Int, value: Bundle?) {
        if (value == null) return
        val sizePos = beginObjectHeader(parcel, fieldId)
        parcel.writeBundle(value)
        finishObjectHeader(parcel, sizePos)
    }

    fun writeByteArrayField(parcel: Parcel, fieldId: Int, value: ByteArray?) {
        if (value == null) return
        val sizePos = beginObjectHeader(parcel, fieldId)
        parcel.writeByteArray(value)
        finishObjectHeader(parcel, sizePos)
    }

    fun writeBinderField(parcel: Parcel, fieldId: Int, binder: IBinder?) {
        if (binder == null) return
        val sizePos = beginObjectHeader(parcel, fieldId)
        parcel.writeStrongBinder(binder)
        finishObjectHeader(parcel, sizePos)
    }

    fun writeIntField(parcel: Parcel, fieldId: Int, value: Int) {
        parcel.writeInt(fieldId or 262144)
        parcel.writeInt(value)
    }

    /**
     * Uses a different header constant from the int writers because the payload that follows is 8
     * bytes.
     */
    fun writeLongField(parcel: Parcel, fieldId: Int, value: Long) {
        parcel.writeInt(fieldId or 524288)
        parcel.writeLong(value)
    }

    fun writeParcelableField(parcel: Parcel, fieldId: Int, value: Parcelable?, flags: Int) {
        if (value == null) return
        val sizePos = beginObjectHeader(parcel, fieldId)
        value.writeToParcel(parcel, flags)
        finishObjectHeader(parcel, sizePos)
    }

    fun writeStringField(parcel: Parcel, fieldId: Int, value: String?) {
        if (value == null) return
        val sizePos = beginObjectHeader(parcel, fieldId)
        parcel.writeString(value)
        finishObjectHeader(parcel, sizePos)
    }

    fun writeStringArrayField(parcel: Parcel, fieldId: Int, value: Array<String>?) {
        if (value == null) return
        val sizePos = beginObjectHeader(parcel, fieldId)
        parcel.writeStringArray(value)
        finishObjectHeader(parcel, sizePos)
    }

    fun writeStringListField(parcel: Parcel, fieldId: Int, value: List<String>?) {
        if (value == null) return
        val sizePos = beginObjectHeader(parcel, fieldId)
        parcel.writeStringList(value)
        finishObjectHeader(parcel, sizePos)
    }

    /**
     * Layout: the element count, then for each slot either a single 0 for null or a
     * length-prefixed block from writeParcelableBlock. The whole array is wrapped in one object
     * header.
     */
    fun writeParcelableArrayField(
        parcel: Parcel,
        fieldId: Int,
        value: Array<Parcelable?>?,
        flags: Int
    ) {
        if (value == null) return
        val sizePos = beginObjectHeader(parcel, fieldId)
        val len = value.size
        parcel.writeInt(len)
        for (i in 0 until len) {
            val item = value[i]
            if (item == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableBlock(parcel, item, flags)
            }
        }
        finishObjectHeader(parcel, sizePos)
    }

    /**
     * Same layout as writeParcelableArrayField, except each element is always written with flags
     * 0.
     */
    fun writeParcelableListField(parcel: Parcel, fieldId: Int, value: List<Parcelable?>?) {
        if (value == null) return
        val sizePos = beginObjectHeader(parcel, fieldId)
        val len = value.size
        parcel.writeInt(len)
        for (i in 0 until len) {
            val item = value[i]
            if (item == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableBlock(parcel, item, 0)
            }
        }
        finishObjectHeader(parcel, sizePos)
    }

    // Writes the field header with a zero length placeholder and returns the payload start.
    fun beginObjectHeader(parcel: Parcel, fieldId: Int): Int {
        // Must be paired with finishObjectHeader after the payload is written. Nested pairs work
        // because each caller keeps its own returned position.
        parcel.writeInt(fieldId or -65536)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    // Back-fills the payload length written by beginObjectHeader.
    fun finishObjectHeader(parcel: Parcel, startPos: Int) {
        val currentPos = parcel.dataPosition()
        // The placeholder sits in the 4 bytes just before startPos. Example: startPos 8 and a
        // 20-byte payload end at position 28, so 20 is written at position 4 and the position is
        // reset to 28.
        parcel.setDataPosition(startPos - 4)
        parcel.writeInt(currentPos - startPos)
        parcel.setDataPosition(currentPos)
    }

    fun writeParcelableBlock(parcel: Parcel, value: Parcelable, flags: Int) {
        // The 1 written here is a placeholder that is overwritten with the element's byte length
        // once it has been written. A nonempty element therefore never reads as the 0 used for
        // null slots.
        val sizePos = parcel.dataPosition()
        parcel.writeInt(1)
        val startPos = parcel.dataPosition()
        value.writeToParcel(parcel, flags)
        val endPos = parcel.dataPosition()
        parcel.setDataPosition(sizePos)
        parcel.writeInt(endPos - startPos)
        parcel.setDataPosition(endPos)
    }

    /**
     * The KEM is chosen by format.A(); values 3 to 6 are recognised and anything else throws
     * IllegalArgumentException.
     */
    fun createHpkeKem(format: s32): iz1 {
        return when (format.A()) {
            3 -> cl0(9, sw0("HmacSha256"))
            4 -> nz1.b(1)
            5 -> nz1.b(2)
            6 -> nz1.b(3)
            else -> throw IllegalArgumentException("Unrecognized HPKE KEM identifier")
        }
    }

    /**
     * The KDF is chosen by format.z(): 3, 4 and 5 select the SHA-256, SHA-384 and SHA-512 HMAC
     * variants, and other values throw.
     */
    fun createHpkeKdf(format: s32): sw0 {
        return when (format.z()) {
            3 -> sw0("HmacSha256")
            4 -> sw0("HmacSha384")
            5 -> sw0("HmacSha512")
            else -> throw IllegalArgumentException("Unrecognized HPKE KDF identifier")
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun createHpkeAead(format: s32): ez1 {
        return when (format.y()) {
            3 -> cz1(16)
            4 -> cz1(32)
            5 -> dz1()
            else -> throw IllegalArgumentException("Unrecognized HPKE AEAD identifier")
        }
    }

    /**
     * Tries sources in a fixed order: a two-letter SIM country, then, for CDMA phones, the home
     * operator's numeric code, otherwise the network country. If the result is still not two
     * letters, the first configured locale's country is used. A SIM code of the wrong length falls
     * through to the CDMA or network branch.
     */
    fun getCountryCode(context: Context): String? {
        var detectedCountry: String? = null
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        
        if (telephonyManager != null) {
            // 1. Try SIM Country ISO
            if (telephonyManager.simCountryIso != null && telephonyManager.simCountryIso.length == 2) {
                detectedCountry = telephonyManager.simCountryIso
            } 
            // 2. Try Phone Type (CDMA specials)
            else if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                try {
                    val systemProperties = Class.forName("android.os.SystemProperties")

                    val get = systemProperties.getMethod("get", String::class.java)
                    val output = get.invoke(systemProperties, "ro.cdma.home.operator.numeric") as String?
                    val mcc = output?.substring(0, 3)?.toIntOrNull() ?: 0
                    // The first three characters of the property are read as a mobile country
                    // code. Example: "31000" gives 310, then "US", then "us" on return. An
                    // unlisted code gives null. A property shorter than three characters throws
                    // inside the try, so detectedCountry stays null and the locale fallback runs.
                    detectedCountry = when (mcc) {
                        310, 311, 312, 316 -> "US"
                        283 -> "AM"
                        232 -> "AT"
                        204 -> "NL"
                        255 -> "UA"
                        247 -> "LV"
                        262 -> "DE"
                        460 -> "CN"
                        330 -> "PR"
                        455 -> "MO"
                        414 -> "MM"
                        619 -> "SL"
                        450 -> "KR"
                        634 -> "SD"
                        434 -> "UZ"
                        else -> null
                    }
                } catch (e: Exception) {
                    // Reflection failed
                }
            } 
            // 3. Try Network Country ISO
            else {
                // The network value is not length-checked here; the check after this branch sends
                // anything that is not two characters to the locale fallback.
                detectedCountry = telephonyManager.networkCountryIso
            }
        }

        // 4. Fallback to Locale
        if (detectedCountry == null || detectedCountry.length != 2) {
            // The locales list exists only from API 24; older devices read the single deprecated
            // locale field, without a try.
            val isAtLeastSdkVer24 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            if (isAtLeastSdkVer24) {
                detectedCountry = try {
                    val configuration = context.resources.configuration
                    configuration.locales.get(0).country
                } catch (e: Exception) {
                    null
                }
            } else {
                detectedCountry = context.resources.configuration.locale.country
            }
        }

        // Lowercasing with Locale.ROOT gives the same result whatever the device language.
        return detectedCountry?.lowercase(Locale.ROOT)
    }

    /**
     * Both conditions must hold: the usage-stats app op must be allowed for this app's own uid and
     * package, and the app must be allowed to draw overlays.
     */
    @JvmStatic
    fun canUseUsageStatsAndOverlay(context: Context): Boolean {
        var hasUsageStats: Boolean
        var appOpsManager: AppOpsManager?
        var opResult = -1
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            opResult = appOpsManager.checkOpNoThrow(
                "android:get_usage_stats",
                applicationInfo.uid,
                applicationInfo.packageName
            )
            // 0 is AppOpsManager.MODE_ALLOWED. Default, ignored and errored modes all count as not
            // granted.
            hasUsageStats = opResult == 0
        } catch (e: PackageManager.NameNotFoundException) {
            hasUsageStats = false
        }

        // Checked even when usage stats is already denied, so this call always runs.
        val canDrawOverlays = Settings.canDrawOverlays(context)

        return hasUsageStats && canDrawOverlays
    }

    /**
     * Neither array is read anywhere in this object. Each holds fifteen entries.
     */
    val RESERVED_USER_PROPERTY_NAMES = arrayOf(
        "firebase_last_notification",
        "first_open_time",
        "first_visit_time",
        "last_deep_link_referrer",
        "user_id",
        "last_advertising_id_reset",
        "first_open_after_install",
        "lifetime_user_engagement",
        "session_user_engagement",
        "non_personalized_ads",
        "ga_session_number",
        "ga_session_id",
        "last_gclid",
        "session_number",
        "session_id"
    )
    val RESERVED_ABBREVIATED_NAMES = arrayOf(
        "_ln",
        "_fot",
        "_fvt",
        "_ldl",
        "_id",
        "_lair",
        "_fi",
        "_lte",
        "_se",
        "_npa",
        "_sno",
        "_sid",
        "_lgclid",
        "_sno",
        "_sid"
    )

    // Does nothing beyond requiring a non-null message.
    fun checkNotNullMessage(message: String) {
    }

    /**
     * Zero-length arrays have no slots to write into, so one shared instance of each can be
     * returned wherever an empty result is needed.
     */
    val EMPTY_INT_ARRAY = IntArray(0)
    val EMPTY_LONG_ARRAY = LongArray(0)
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

    val LOCK = LockObject()
}
