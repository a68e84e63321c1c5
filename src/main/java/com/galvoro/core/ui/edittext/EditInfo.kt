/*
 * Describes one text change for the HandleChar checks: the action code, the char it affects and
 * its position, the text after the change, and start, before and count as the text watcher
 * reported them. The Builder collects these through chainable setters or its public vars, and
 * createEditInfo copies them into a read-only EditInfo. Builder defaults are action 0, which
 * matches no action constant, and an empty source.
 */
package com.galvoro.core.ui.edittext

class EditInfo(
    val action:Int, val affectedChar:Char, val source:CharSequence,
    val start:Int, val before:Int,
    val count:Int, val affectedPos:Int
) {
    companion object{
        /**
         * Each check in this package returns null unless the action equals ACTION_ADD.
         */
        const val ACTION_ADD = 1
        const val ACTION_REMOVE = 2
        const val ACTION_NOTHING = 3
    }



    class Builder{
        var action:Int = 0
        var affectedChar:Char = 0.toChar()
        var source:CharSequence = ""
        var start:Int = 0
        var before:Int = 0
        var count:Int = 0
        var affectedPos:Int = 0

        fun setAction(action:Int) = this.apply {
            this.action = action
        }

        fun setAffectedChar(affectedChar:Char) = this.apply {
            this.affectedChar = affectedChar
        }
        fun setSource(source:CharSequence) = this.apply {
            this.source = source
        }
        fun setStart(start:Int) = this.apply {
            this.start = start
        }
        fun setBefore(before:Int) = this.apply {
            this.before = before
        }
        fun setCount(count:Int) = this.apply {
            this.count = count
        }
        fun setAffectedPos(affectedPos:Int) = this.apply {
            this.affectedPos = affectedPos
        }
        /**
         * Each call makes a new EditInfo from the builder's current values, so the builder can be
         * reused.
         */
        fun createEditInfo():EditInfo{
            return EditInfo(
                action, affectedChar, source,
                start, before,
                count, affectedPos
            )
        }
    }
}
