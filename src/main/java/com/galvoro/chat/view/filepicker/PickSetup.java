/*
 * Holds the look of the pick dialog: title text, background color, title and option colors, and
 * the window dim amount, each with a default. The setters return the same object, so calls chain,
 * e.g. new PickSetup().setTitle("Pick").setDimAmount(0.5f). It is Serializable, so the whole setup
 * can be written and read back as one value.
 */
package com.galvoro.chat.view.filepicker;

import android.graphics.Color;

import java.io.Serializable;

/**
 * Pick dialog layout configurations
 *
 */
public class PickSetup implements Serializable {

    /**
     * Java serialization compares this id when reading an instance back, and a mismatch makes the
     * read fail.
     */
    public static final long serialVersionUID = 1;

    public String title = "Choose"; // Dialog title
    public int backgroundColor = Color.WHITE; //Dialog background color
    public int titleColor = Color.DKGRAY; //Dialog title color
    public int optionsColor = Color.GRAY; //Dialog Options color
    /**
     * The fields are public, so writing them directly has the same effect as calling the setters.
     */
    public float dimAmount = 0.3f; //window background dim amount

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int getOptionsColor() {
        return optionsColor;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public PickSetup setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * The value is stored as given, with no range check.
     */
    public PickSetup setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public PickSetup setOptionsColor(int optionsColor) {
        this.optionsColor = optionsColor;
        return this;
    }

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickSetup setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }
}
