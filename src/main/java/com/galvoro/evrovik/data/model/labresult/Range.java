/*
 * Turns reference-range text, or a reading's value, into a min/max bound plus a RangeType that
 * Reading uses to colour a value. fromString(String) parses the lab's range string, while
 * fromString(Reading) only classifies the value's shape and leaves both bounds at 0.
 */
package com.galvoro.evrovik.data.model.labresult;

import android.text.TextUtils;

public class Range {

    public float maxValue;
    public float minValue;
    public RangeType rangeType;

    public Range(float minValue, float maxValue, RangeType rangeType) {
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.rangeType = rangeType;
    }

    /**
     * Checks run in order "-", ">", "<", then "negative". "(3.5-5.0)" gives RANGE from 3.5 to 5.0,
     * ">10" gives ABOVE and "<200" gives BELOW, each storing the threshold as both min and max.
     * Null input, an unparsable number, or a dash with nothing after it throws inside the try and
     * yields null, as does any other text.
     */
    public static Range fromString(String range) {
        try {
            if (range.contains("-")) {
                String rangeStr = range.replace("(", "").replace(")", "");
                String[] s = rangeStr.split("-");
                float min = Float.parseFloat(s[0].trim());
                float max = Float.parseFloat(s[1].trim());
                return new Range(min, max, RangeType.RANGE);
            } else if (range.contains(">")) {
                String s = range.replace("(", "").replace(")", "").replace(">", "");
                float max = Float.parseFloat(s.trim());
                return new Range(max, max, RangeType.ABOVE);
            } else if (range.contains("<")) {
                String s = range.replace("(", "").replace(")", "").replace("<", "");
                float min = Float.parseFloat(s.trim());
                return new Range(min, min, RangeType.BELOW);
            } else if (range.equalsIgnoreCase("negative")) {
                return new Range(0, 0, RangeType.NP);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public RangeType getRangeType() {
        return rangeType;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setRangeType(RangeType rangeType) {
        this.rangeType = rangeType;
    }

    /**
     * The reading must be non-null. Unsigned plain decimals such as "4.2" give RANGE_NORMAL; text
     * containing negative, positive, trace or a plus sign gives NP; empty text gives null;
     * anything else gives UNKNOWN.
     */
    public static Range fromString(Reading reading) {
        String value = reading.getValue();
        if (TextUtils.isEmpty(value)) {
            return null;
        } else if (value.matches("\\d+(?:\\.\\d+)?")) {
            return new Range(0, 0, RangeType.RANGE_NORMAL);
        } else if (value.toLowerCase().contains("negative")
                || value.toLowerCase().contains("positive")
                || value.toLowerCase().contains("trace")
                || value.toLowerCase().contains("+")) {
            return new Range(0, 0, RangeType.NP);
        } else {
            return new Range(0, 0, RangeType.UNKNOWN);
        }
    }

    public enum RangeType {
        RANGE,
        ABOVE,
        BELOW,
        NP,
        RANGE_NORMAL,
        UNKNOWN,
    }

}
