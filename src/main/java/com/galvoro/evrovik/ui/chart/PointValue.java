/*
 * Wraps one Reading for the charts. The bar height comes from the reading's numeric value and the
 * axis label from its day and month in the given locale. position holds the rectangle a chart last
 * drew for it; NPChart reads it for hit testing and for placing its info box. color starts at the
 * same value that GREEN maps to.
 */
package com.galvoro.evrovik.ui.chart;

import android.graphics.Color;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.galvoro.evrovik.data.model.labresult.Reading;

import java.util.Locale;

public class PointValue {
    public Reading reading;
    public RectF position;
    public int color = Color.parseColor("#17BA11");
    public ColorType colorType;

    public enum ColorType { RED, GREEN, ORANGE }

    public PointValue(Reading reading) {
        this.reading = reading;
    }

    public float getValue() {
        return reading.getValueNumber();
    }

    public Reading getReading() {
        return this.reading;
    }

    public String getLabel(@NonNull Locale appLocale) {
        return reading.getDateMonth(appLocale);
    }

    public RectF getPosition() {
        return position;
    }

    public void setReading(Reading reading) {
        this.reading = reading;
    }

    public void setPosition(RectF position) {
        this.position = position;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public ColorType getColorType() {
        return colorType;
    }

    /**
     * Changes only the type; color keeps its current value.
     */
    public void setColorType(ColorType colorType) {
        this.colorType = colorType;
    }

    /**
     * Sets the type and the matching colour, with ORANGE taking the last branch. A null type
     * clears colorType but keeps the current colour.
     */
    public void setColor(ColorType colorType) {
        this.colorType = colorType;
        if (colorType == null) {
            return;
        }

        if (colorType.equals(ColorType.RED)) {
            setColor(Color.parseColor("#E46F7E"));
        } else if (colorType.equals(ColorType.GREEN)) {
            setColor(Color.parseColor("#17BA11"));
        } else {
            setColor(Color.parseColor("#FFA122"));
        }
    }
}
