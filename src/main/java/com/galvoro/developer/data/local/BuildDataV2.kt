/*
 * Holds nullable build and CI metadata for the running app and renders it as styled text for
 * display. The nested Builder gathers the values, and build() passes them to the private
 * constructor. Any field whose setter was never called stays null. getFullData and getSimpleData
 * each assemble an HTML string and parse it into a Spanned with Html.fromHtml. The full form lists
 * each non-null field under a label, while the simple form shows only the version and the user
 * agent.
 */
package com.galvoro.developer.data.local

import android.os.Parcelable
import android.text.Html
import android.text.Spanned

import com.galvoro.developer.data.response.RemoteBundle

import kotlinx.parcelize.Parcelize

/**
 * This class consists of information about the
 * running object of the Application.
 */
@Parcelize
class BuildDataV2 private constructor(
        var isDebug: Int?,
        var applicationId: String?,
        var buildType: String?,
        var buildFlavor: String?,
        var versionCode: Int?,
        var versionName: String?,
        var changeAuthor: String?,
        var changeAuthorDisplayName: String?,
        var changeId: String?,
        var changeTitle: String?,
        var changeUrl: String?,
        var jobName: String?,
        var jobUrl: String?,
        var buildNumber: String?,
        var userAgent: String?,
        var currentBundle: RemoteBundle?
) : Parcelable {
    /**
     * Outside code creates instances through this builder because the constructor is private. Each
     * setter returns the same builder so calls can be chained in any order, and a repeated call
     * overwrites the earlier value.
     */
    class Builder {
        private var isDebug: Int? = null
        private var applicationId: String? = null
        private var buildType: String? = null
        private var buildFlavor: String? = null
        private var versionCode: Int? = null
        private var versionName: String? = null
        private var changeAuthor: String? = null
        private var changeAuthorDisplayName: String? = null
        private var changeId: String? = null
        private var changeTitle: String? = null
        private var changeUrl: String? = null
        private var jobName: String? = null
        private var jobUrl: String? = null
        private var buildNumber: String? = null
        private var userAgent: String? = null
        private var currentBundle: RemoteBundle? = null
        /**
         * Stores 1 or 0 instead of a Boolean, and leaves isDebug null if never called.
         */
        fun debug(value: Boolean): Builder = apply { this.isDebug = if (value) 1 else 0 }
        fun applicationId(value: String?): Builder = apply { this.applicationId = value }
        fun buildType(value: String?): Builder = apply { this.buildType = value }
        fun buildFlavor(value: String?): Builder = apply { this.buildFlavor = value }
        /**
         * Takes a non-null Int, so once set, versionCode cannot be reset to null through the
         * builder.
         */
        fun versionCode(value: Int): Builder = apply { this.versionCode = value }
        fun versionName(value: String?): Builder = apply { this.versionName = value }
        fun changeAuthor(value: String?): Builder = apply { this.changeAuthor = value }
        fun changeAuthorDisplayName(value: String?): Builder = apply { this.changeAuthorDisplayName = value }
        fun changeId(value: String?): Builder = apply { this.changeId = value }
        fun changeTitle(value: String?): Builder = apply { this.changeTitle = value }
        fun changeUrl(value: String?): Builder = apply { this.changeUrl = value }
        fun jobName(value: String?): Builder = apply { this.jobName = value }
        fun jobUrl(value: String?): Builder = apply { this.jobUrl = value }
        fun buildNumber(value: String?): Builder = apply { this.buildNumber = value }
        fun userAgent(value: String?): Builder = apply { this.userAgent = value }
        fun currentBundle(value: RemoteBundle?): Builder = apply { this.currentBundle = value }
        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several objects. The same RemoteBundle reference is passed to each of them.
         */
        fun build() = BuildDataV2(isDebug, applicationId, buildType, buildFlavor, versionCode, versionName, changeAuthor, changeAuthorDisplayName, changeId, changeTitle, changeUrl, jobName, jobUrl, buildNumber, userAgent, currentBundle)
    }

    /**
     * Builds a heading with the version, then an optional user-agent paragraph, then one paragraph
     * with the debug flag and a labelled line for each non-null field.
     */
    fun getFullData(): Spanned {
        val htmlText = StringBuilder()
        // A null versionName becomes empty text and a null versionCode shows as 1. For example,
        // versionName "2.1" with no code gives the heading "2.1 (1)", and with neither set it
        // reads " (1)".
        htmlText.append("<h3>")
                .append(Html.escapeHtml(versionName ?: "")).append(" (")
                .append(Html.escapeHtml((versionCode ?: 1).toString())).append(")")
                .append("</h3>")
        if (userAgent != null) {
            htmlText.append("<p>")
                    .append(userAgent)
                    .append("</p>")
        }
        // The comparison appends "true" or "false", so both null and 0 show as false.
        htmlText.append("<p>")
                .append("<b>Debug: </b>")
                .append(isDebug == 1).append("<br/>")
        if (changeAuthor != null) {
            htmlText.append("<b>Author: </b>")
                    .append(Html.escapeHtml(changeAuthor.toString())).append(" (")
                    .append(Html.escapeHtml(changeAuthorDisplayName.toString())).append(")").append("<br/>")
        }
        // Shows " #" plus the id, then a link to changeUrl whose text is changeTitle.
        if (changeId != null) {
            htmlText.append("<b>Pull Request: </b>")
                    .append(" #").append(changeId).append(" ")
                    .append("<a href='").append(Html.escapeHtml(changeUrl)).append("'>")
                    .append(Html.escapeHtml(changeTitle.toString()))
                    .append("</a>")
                    .append("<br/>")
        }
        // Shows a link to jobUrl whose visible text is jobName.
        if (jobName != null) {
            htmlText.append("<b>Jenkins Build: </b>")
                    .append("  ")
                    .append("<a href='").append(Html.escapeHtml(jobUrl)).append("'>")
                    .append(Html.escapeHtml(jobName))
                    .append("</a>")
                    .append("<br/>")
        }
        // The last four labelled lines always keep this order: application ID, flavor, build
        // number, build type. Each one is omitted when its field is null.
        if (applicationId != null) {
            htmlText.append("<b>Application ID: </b>")
                    .append(Html.escapeHtml(applicationId))
                    .append("<br/>")
        }
        if (buildFlavor != null) {
            htmlText.append("<b>Build Flavor: </b>")
                    .append(Html.escapeHtml(buildFlavor))
                    .append("<br/>")
        }
        if (buildNumber != null) {
            htmlText.append("<b>Build Number: </b>")
                    .append(Html.escapeHtml(buildNumber))
                    .append("<br/>")
        }
        if (buildType != null) {
            htmlText.append("<b>Build Type: </b>")
                    .append(Html.escapeHtml(buildType))
                    .append("<br/>")
        }
        // Closes the paragraph opened before the debug line, so all the labelled lines sit in one
        // paragraph separated by line breaks.
        htmlText.append("</p>")
        // Parsing turns the tags into spans, such as bold runs for b and URLSpans for the anchors.
        return Html.fromHtml(htmlText.toString())
    }

    /**
     * Uses the same version rules as getFullData but with a smaller h6 heading, and adds only the
     * user-agent paragraph.
     */
    fun getSimpleData(): Spanned {
        val htmlText = StringBuilder()
        htmlText.append("<h6>")
                .append(Html.escapeHtml(versionName ?: "")).append(" (")
                .append(Html.escapeHtml((versionCode ?: 1).toString())).append(")")
                .append("</h6>")
        if (userAgent != null) {
            htmlText.append("<p>")
                    .append(userAgent)
                    .append("</p>")
        }
        return Html.fromHtml(htmlText.toString())
    }
}
