/*
 * Models one lab observation, with its value, unit, range text and timestamp from JSON, plus text
 * and colour derived for display. The date getters format the observation time lazily and cache
 * the output in public fields, so the first locale passed wins for the life of the object.
 * getStateColor ties value to range: it parses the range text with Range.fromString and compares
 * it against getValueNumber, which maps numeric and qualitative values to floats.
 */
package com.galvoro.evrovik.data.model.labresult;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Reading {
    @SerializedName("comment")
    private String comment;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("is_abnormal")
    private Boolean isAbnormal;
    @SerializedName("lab_name")
    private String labName;
    /**
     * Caches are filled on the first call of the matching getter and never reset, not even by
     * setObservationTime; setting one to null forces a recompute.
     */
    public String monthYear, dateMonth, dateMonthYear, time, date, day;
    @SerializedName("observation_time")
    private Date observationTime;
    @SerializedName("range")
    private String range;
    @SerializedName("report_id")
    private String reportId;
    @SerializedName("unit")
    private String unit;
    @SerializedName("value")
    private String value;

    /**
     * No args constructor for use in serialization
     *
     */
    public Reading() {
    }

    public String getComment() {
        return comment;
    }

    /**
     * Gives the day of month without padding, so the 5th gives "5", taken in the default time
     * zone. Calendar.setTime needs a non-null observation time.
     */
    public String getDate() {
        if (date == null) {
            Calendar c = Calendar.getInstance();
            c.setTime(getObservationTime());
            date = c.get(Calendar.DAY_OF_MONTH) + "";
        }
        return date;
    }

    public String getDateMonth(@NonNull Locale locale) {
        if (dateMonth == null) {
            // "dd/MM" pads day and month to two digits each.
            dateMonth = new SimpleDateFormat("dd/MM", locale).format(getObservationTime());
        }
        return dateMonth;
    }

    public String getDateMonthYear(@NonNull Locale locale) {
        if (dateMonthYear == null) {
            dateMonthYear = new SimpleDateFormat("dd/MM/yy", locale).format(getObservationTime());
        }
        return dateMonthYear;
    }

    public String getDay(@NonNull Locale locale) {
        if (day == null) {
            Calendar c = Calendar.getInstance();
            c.setTime(getObservationTime());
            // Short weekday name in the given locale, such as "Mon" for English.
            day = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale);
        }
        return day;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Boolean getIsAbnormal() {
        return isAbnormal;
    }

    public String getLabName() {
        return labName;
    }

    public String getMonthYear(@NonNull Locale locale) {
        if (monthYear == null) {
            try {
                // Month abbreviation and four-digit year; an IllegalArgumentException from
                // formatting caches an empty string instead.
                monthYear = new SimpleDateFormat("MMM yyyy", locale).format(getObservationTime());
            } catch (IllegalArgumentException ex) {
                monthYear = "";
            }
        }
        return monthYear;
    }

    public Date getObservationTime() {
        return observationTime;
    }

    public String getRange() {
        return range;
    }

    public String getReportId() {
        return reportId;
    }

    /**
     * For RANGE, a value above max is red, below min yellow, and on or between the bounds green;
     * with "(3.5-5.0)", "5.2" is red, "3.0" yellow and "4.1" green. ABOVE is green only when
     * strictly over the threshold, so an equal value is red; BELOW is red only when strictly over,
     * so an equal value is green. NP is green only for the exact word negative, ignoring case. An
     * unparsable range or any other type gives black.
     */
    public int getStateColor() {
        int green = Color.parseColor("#17BA11");
        int red = Color.parseColor("#E46F7E");
        int yellow = Color.parseColor("#FAC13F");
        Range range = Range.fromString(this.range);
        if (range == null) {
            return Color.BLACK;
        }
        if (range.rangeType.equals(Range.RangeType.RANGE)) {
            if (getValueNumber() > range.maxValue)
                return red;
            else if (getValueNumber() < range.minValue)
                return yellow;
            else
                return green;
        } else if (range.rangeType.equals(Range.RangeType.ABOVE)) {
            if (getValueNumber() > range.minValue)
                return green;
            else
                return red;
        } else if (range.rangeType.equals(Range.RangeType.BELOW)) {
            if (getValueNumber() > range.minValue)
                return red;
            else
                return green;
        } else if (range.rangeType.equals(Range.RangeType.NP)) {
            if ("negative".equalsIgnoreCase(value))
                return green;
            else
                return red;
        }
        return Color.BLACK;
    }

    public String getTime(@NonNull Locale locale) {
        if (time == null) {
            // "hh:mm a" is a 12-hour clock with the locale's AM/PM marker.
            time = new SimpleDateFormat("hh:mm a", locale).format(getObservationTime());
        }
        return time;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    /**
     * Plain unsigned decimals are parsed directly; signed or exponent forms don't match and fall
     * through. The plus checks run from the longest run down, since "+++" also contains "++" and
     * "+"; "3+" reaches only the last check and gives 1. A null value or no match gives 0, so
     * "negative" (-1) and unmatched text (0) stay distinct.
     */
    public float getValueNumber() {
        try {
            if (value.matches("\\d+(?:\\.\\d+)?")) {
                return Float.parseFloat(value);
            } else if (value.toLowerCase().contains("negative")) {
                return -1;
            } else if (value.toLowerCase().contains("positive")) {
                return 1;
            } else if (value.toLowerCase().contains("trace")) {
                return 0.3f;
            } else if (value.toLowerCase().contains("++++")) {
                return 4;
            } else if (value.toLowerCase().contains("+++")) {
                return 3;
            } else if (value.toLowerCase().contains("++")) {
                return 2;
            } else if (value.toLowerCase().contains("+")) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsAbnormal(Boolean isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public void setLabName(String labName) {
        this.labName = labName;
    }

    public void setObservationTime(Date observationTime) {
        this.observationTime = observationTime;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public enum ReadingType {
        RANGE,
        ABOVE,
        BELOW,
        NP,
    }

}
