/*
 * Read-only parameters of one calendar event, with getters only; numeric fields left unset read as
 * 0, and hasAlarm reads as false.
 */
package com.welsatra.card.vip.bean;

/**
 * A calendar event the page asks for (addCalendarEvent): times in ms; previousTime is how long
 * before the start the reminder rings; repeatMode is DAILY/WEEKLY/MONTHLY/YEARLY.
 */
public class JsCalendarEventParams {

    private String title;
    private String desc;
    private long startTime;
    private long endTime;
    /**
     * E.g. a startTime of 10:00 with a previousTime of 900000 rings the reminder at 9:45, 15
     * minutes earlier.
     */
    private long previousTime;
    private boolean hasAlarm;
    /**
     * Kept as text, so a mode outside the four listed arrives unchanged, with no check.
     */
    private String repeatMode;
    private long repeatCount;
    private long repeatInterval;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getPreviousTime() {
        return previousTime;
    }

    public boolean getHasAlarm() {
        return hasAlarm;
    }

    public String getRepeatMode() {
        return repeatMode;
    }

    public long getRepeatCount() {
        return repeatCount;
    }

    public long getRepeatInterval() {
        return repeatInterval;
    }
}
