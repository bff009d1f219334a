/*
 * Adds events with a reminder to the device calendar through the CalendarContract provider.
 * addCalendarEvent first finds a calendar id, creating a calendar when the query finds none. It
 * then inserts the event and a reminder row that points at the new event id. Calendar read and
 * write permission is needed first, and requestCalendarPermission asks for it. Failures along the
 * way show up as -1 or false.
 */
package com.welsatra.card.vip.utils

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import com.ralradex.base.common.fragment.DelegateFragment
import java.util.Calendar
import java.util.TimeZone

class CalendarHelper {
    companion object {
        /**
         * Queries first, and inserts a calendar and queries again only when nothing is found.
         * Returns -1 if the insert fails or the second query finds nothing.
         */
        private fun findOrCreateCalendarId(context: Context): Int {
            var id = queryCalendarId(context)
            if (id < 0) {
                id = if (insertCalendar(context) >= 0) {
                    queryCalendarId(context)
                } else {
                    -1
                }
            }
            return id
        }

        /**
         * Queries every calendar with no filter and takes the _ID of the first row, whatever
         * account owns it. -1 means no cursor or no rows.
         */
        private fun queryCalendarId(context: Context): Int {
            val uri = Uri.parse("content://com.android.calendar/calendars")
            val result =
                context.contentResolver.query(uri, null, null, null, null) ?: return -1
            var id = -1
            // use closes the cursor even if reading the column throws.
            result.use {
                if (it.count > 0) {
                    it.moveToFirst()
                    id = it.getInt(it.getColumnIndex(CalendarContract.Calendars._ID))
                }
            }
            return id
        }

        /**
         * Both read and write are requested because the helper both queries and inserts rows. The
         * outcome reaches listener through DelegateFragment.
         */
        fun requestCalendarPermission(
            activity: FragmentActivity?,
            listener: DelegateFragment.PermissionCallback?
        ) {
            DelegateFragment.requestPermissions(
                activity,
                arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
                listener
            )
        }

        /**
         * insert new calendar
         *
         * @return >=0 if success
         */
        private fun insertCalendar(context: Context): Long {
            val timeZone = TimeZone.getDefault()

            val value = ContentValues()
            value.put(CalendarContract.Calendars.NAME, "shopapp")

            value.put(CalendarContract.Calendars.ACCOUNT_NAME, "shopapp@shopapp.example")
            value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.shopapp")
            value.put(
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                "\u5546\u57ce\u8d26\u6237"
            )
            value.put(CalendarContract.Calendars.VISIBLE, 1)
            value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            value.put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER
            )
            value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)

            value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "shopapp@shopapp.example")

            value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

            // The provider only lets sync adapters insert calendars, so the caller flag is set,
            // and the account name and type are repeated here to match those in the values.
            var uri = Uri.parse("content://com.android.calendar/calendars")
            uri = uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "shopapp@shopapp.example")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.shopapp")
                .build()
            val result = context.contentResolver.insert(uri, value) ?: return -1

            // parseId reads the new row id from the last path segment of the returned uri.
            return ContentUris.parseId(result)
        }

        /**
         * a recurrenceCount of 0 or less adds a one-off event
         */
        fun addCalendarEvent(
            context: Context?, title: String?, desc: String?, startTime: Long, endTime: Long,
            alarmTime: Long, hasAlarm: Boolean, recurrenceFreq: String?, recurrenceCount: Long,
            recurrenceInterval: Long
        ): Boolean {

            if (context == null) {
                return false;
            }

            // This lookup may insert a new calendar as a side effect.
            val calendarId = findOrCreateCalendarId(context)
            if (calendarId < 0) {
                return false;
            }

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startTime
            val start = calendar.time.time
            calendar.timeInMillis = endTime
            val end = calendar.time.time

            val values = ContentValues()
            values.put(CalendarContract.Events.TITLE, title)
            values.put(CalendarContract.Events.DESCRIPTION, desc ?: "")
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            values.put(CalendarContract.Events.DTSTART, start)
            values.put(CalendarContract.Events.HAS_ALARM, hasAlarm)
            val timeZone = TimeZone.getDefault()
            values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)

            // A repeating event gets DURATION instead of DTEND, so the provider can place each
            // occurrence, and a one-off event gets DTEND. For example, a 10:00 start and 11:30 end
            // differ by 5,400,000 ms, which is written as P5400S.
            val rrule = buildRecurrenceRule(recurrenceFreq, recurrenceInterval, recurrenceCount)
            if (rrule != null) {
                values.put(CalendarContract.Events.RRULE, rrule)
                values.put(
                    CalendarContract.Events.DURATION, "P${(endTime - startTime) / 1000}S"
                )
            } else {
                values.put(CalendarContract.Events.DTEND, end)
            }

            // A null uri means the event was not stored, so no reminder is added and the method
            // returns false.
            val eveUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

            // The reminder row is added whether or not hasAlarm is set. True comes back only when
            // both inserts succeed. If only the reminder insert fails, the event stays in the
            // calendar but the call returns false.
            eveUri?.let {
                val reminderValues = ContentValues()
                reminderValues.put(
                    CalendarContract.Reminders.EVENT_ID,
                    ContentUris.parseId(eveUri)
                )
                // alarmTime is in milliseconds and becomes whole minutes before the start. For
                // example, 900,000 ms gives 15.
                reminderValues.put(CalendarContract.Reminders.MINUTES, alarmTime / 1000 / 60)
                reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)

                val reminderUri = context.contentResolver.insert(
                    CalendarContract.Reminders.CONTENT_URI,
                    reminderValues
                )
                if (reminderUri != null) {
                    return true
                }
            }

            return false
        }

        /**
         * Builds a rule only for the four listed frequency names, matched case-sensitively. A null
         * freq, any other name or a count of 0 or less gives null, which makes the event one-off.
         * An interval of 0 becomes 1. For example, WEEKLY, 2 and 5 give
         * FREQ=WEEKLY;INTERVAL=2;COUNT=5.
         */
        private fun buildRecurrenceRule(
            freq: String?, interval: Long, count: Long
        ): String? {
            if (count <= 0) {
                return null
            }

            return freq?.let {
                when (it) {
                    "DAILY", "WEEKLY", "MONTHLY", "YEARLY" -> "FREQ=${it};INTERVAL=${(if (interval == 0L) 1L else interval)};COUNT=${(if (count == 0L) 1L else count)}"
                    else -> null
                }
            }
        }
    }
}
