/*
 * Stateless companion helpers. printDifference turns two instants into a signed count of whole
 * days. hasInternetConnection reports whether the active network has a usable transport.
 * parseDateToddMMyyyy re-renders a server date by trying each known server pattern in turn. Date
 * formats are created inside each call rather than shared.
 */
package com.cyvalin.deskflex.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and connectivity helpers. Everything sits in the companion object: Kotlin calls
 * DateAndTimeUtil.x(...), Java calls DateAndTimeUtil.Companion.x(...).
 */
class DateAndTimeUtil {

    companion object {

        /**
         * 86,400,000 milliseconds. It takes no account of daylight-saving changes, and the
         * rounding in printDifference absorbs those.
         */
        private const val DAY_IN_MILLIS = 24L * 60 * 60 * 1000

        /**
         * Patterns the server writes dates in, tried in order.
         */
        private val SERVER_DATE_PATTERNS = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "MM/dd/yyyy hh:mm:ss aa",
            "MM/dd/yyyy HH:mm:ss",
            "yyyy-MM-dd",
            "MM/dd/yyyy"
        )

        /**
         * Whole days from startDate to endDate, negative when endDate comes first. Both are
         * expected at the start of a day (the trial check parses them date-only); the count is
         * rounded, so a day made shorter or longer by a daylight-saving change still counts as one.
         */
        fun printDifference(startDate: Date, endDate: Date): Int {
            val difference = endDate.time - startDate.time
            // Across a spring-forward change, 23 hours gives 0.958 days, which rounds to 1. Across
            // a fall-back change, 25 hours gives 1.04, which also rounds to 1.
            return Math.round(difference.toDouble() / DAY_IN_MILLIS).toInt()
        }

        /**
         * True when the active network runs over Wi-Fi, cellular or Ethernet.
         */
        fun hasInternetConnection(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    ?: return false
            // Null when nothing is connected, which leaves the decision to the deprecated fallback
            // below.
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities =
                if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
            if (capabilities != null) {
                // Only these three transports count. A network that offers only another transport,
                // such as Bluetooth, gives false.
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
            // No capabilities reported: fall back on the older connected flag.
            @Suppress("DEPRECATION")
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }

        /**
         * Rewrites a date from the server (for example "2021-06-01T00:00:00") in the app's date
         * pattern (for example "dd/MM/yyyy"). A null or blank date gives "". A date in none of the
         * known patterns is returned unchanged. A null or blank pattern means "MM/dd/yyyy".
         */
        fun parseDateToddMMyyyy(date: String?, format: String?): String {
            if (date.isNullOrBlank()) {
                return ""
            }
            // Locale.US keeps month names and AM/PM markers in English whatever the device
            // language is.
            val outputFormat = SimpleDateFormat(if (format.isNullOrBlank()) "MM/dd/yyyy" else format, Locale.US)
            // Order matters because parse(String) accepts trailing text. If "yyyy-MM-dd" were
            // tried before the 'T' patterns, it would match every ISO date and discard the time.
            for (pattern in SERVER_DATE_PATTERNS) {
                val inputFormat = SimpleDateFormat(pattern, Locale.US)
                // Non-lenient, so "13/45/2021" under MM/dd/yyyy fails instead of rolling over into
                // a later month.
                inputFormat.isLenient = false
                // Both formats keep the device zone, so the calendar day is not shifted.
                outputFormat.timeZone = inputFormat.timeZone
                try {
                    // Text after a match is ignored, so "2021-06-01T08:30:00Z" fails the
                    // millisecond pattern but is read by the second pattern, with the Z not
                    // applied.
                    val parsed = inputFormat.parse(date.trim()) ?: continue
                    return outputFormat.format(parsed)
                } catch (e: ParseException) {
                    // Try the next pattern.
                }
            }
            // Unrecognised input is shown as it was received rather than blank.
            return date
        }
    }
}
