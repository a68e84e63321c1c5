/*
 * Custom row view that inflates fragment_language_item into itself and fills its name and
 * description text views from the language and des XML attributes. Only the constructor that takes
 * an AttributeSet builds this content. setDesVisible therefore works only on an instance built
 * that way.
 */
package com.galvoro.evrovik.ui.language

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import co.velvezo.view.takeString
import com.galvoro.evrovik.R

class LanguageItemView : RelativeLayout {

    private lateinit var tvDescription: AppCompatTextView
    private lateinit var tvName: AppCompatTextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // A null AttributeSet, even when passed through the two-argument constructor, throws here
        // before anything is inflated.
        attrs ?: throw IllegalArgumentException()

        inflate(context, R.layout.fragment_language_item, this)
        tvName = findViewById<AppCompatTextView>(R.id.tv_name)!!
        tvDescription = findViewById<AppCompatTextView>(R.id.tv_description)!!

        context.obtainStyledAttributes(attrs, R.styleable.LanguageItemView).apply {
            val name = takeString(R.styleable.LanguageItemView_language)
            val description = takeString(R.styleable.LanguageItemView_des)

            tvName.text = name
            tvDescription.text = description
        }
    }

    fun setDesVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden description takes up no layout space.
        tvDescription.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
