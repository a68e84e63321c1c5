/*
 * A search bar built in code: a RelativeLayout holding an inflated EditText, a cancel text button
 * pinned to the end, and a close icon laid over the edit text's end. Edits go through
 * searchTextWatcher to listener.queryText and show or hide the close icon. The search or done
 * action, or Enter, sends listener.searchProduct. The clear buttons and setText detach the watcher
 * while changing the text, so those changes fire no queryText of their own, and the clear buttons
 * then report "" explicitly.
 */
package com.galvoro.evrovik.ui.searchglobal

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import co.velvezo.extensions.gone
import co.velvezo.extensions.setForeGroundColor
import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.SearchEditTextBinding

class SearchGlobalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    /**
     * Resolved once from dimension resources and used below as margins and padding.
     */
    private val size8 = resources.getDimensionPixelOffset(R.dimen.size_8)
    private val size12 = resources.getDimensionPixelOffset(R.dimen.size_12)
    private val size16 = resources.getDimensionPixelOffset(R.dimen.size_16)
    private val size32 = resources.getDimensionPixelOffset(R.dimen.size_32)
    /**
     * queryText gets every edit plus "" on either clear button; cancel comes only from the cancel
     * button.
     */
    interface SearchGlobalListener {
        fun searchProduct(query: String)
        fun queryText(query: String)
        fun cancel()
    }

    /**
     * Null until set and after removeCallback; every call goes through ?., so events before then
     * are dropped.
     */
    private var listener : SearchGlobalListener? = null

    private val searchTextWatcher: EasyTextWatcher = EasyTextWatcher({
        listener?.queryText(it.toString())
        // The close icon is visible only while the text is not blank.
        close.visibleOrGone(it.isNullOrBlank().not())
    })

    fun focus(){
        editText.requestFocus()
    }

    fun setSearchGlobalListener(listener: SearchGlobalListener){
        this.listener = listener
    }

    /**
     * Reading this forces edt, and through it cancel, to be created.
     */
    val editText: EditText
        get() = edt.root

    /**
     * Inflated without a parent, so its RelativeLayout params are set here. START_OF cancel keeps
     * the field clear of the cancel button.
     */
    private val edt: SearchEditTextBinding by lazy {
        SearchEditTextBinding.inflate(LayoutInflater.from(context)).apply {
            root.apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.START_OF,cancel.id)
                    marginStart = size16
                    marginEnd = size8
                }
                // The larger right padding keeps text out from under the close icon, which is
                // aligned to this view's end.
                setPadding(size12,size12,size32,size12)
                addTextChangedListener(searchTextWatcher)
                // && binds tighter than ||, so the key case needs both ACTION_DOWN and Enter; an
                // Enter ACTION_UP returns false.
                setOnEditorActionListener {_,actionId,keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        keyEvent?.action == KeyEvent.ACTION_DOWN &&
                        keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Sends the raw text, blank or untrimmed included.
                        listener?.searchProduct(editText.text.toString())
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }
    /**
     * Given a generated id so that edt can place itself START_OF it.
     */
    private val cancel by lazy {
        TextView(context, null, 0, R.style.tv_16sp_blue_1).apply {
            id = generateViewId()
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // -1 is RelativeLayout.TRUE for these boolean rules.
                addRule(RelativeLayout.ALIGN_PARENT_END,-1)
                addRule(RelativeLayout.CENTER_VERTICAL,-1)
                marginEnd = size8
            }
            text = resources.getString(R.string.cancel)
            // Clears without firing the watcher, then reports "" and cancel, then hides the close
            // icon.
            onClickWithDelay {
                editText.removeTextChangedListener(searchTextWatcher)
                editText.setText("")
                editText.addTextChangedListener(searchTextWatcher)
                listener?.queryText("")
                listener?.cancel()
                CoreViewUtil.setVisibility(View.GONE,close)
            }
        }
    }
    /**
     * Starts gone; the watcher and setText show it when there is text.
     */
    private val close: ImageView by lazy {
        ImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_END,edt.root.id)
                addRule(RelativeLayout.CENTER_VERTICAL,-1)
                marginEnd = size8
            }
            setPadding(size8,size8,size8,size8)
            setImageResource(R.drawable.ic_close_grey)
            setForeGroundColor()
            gone()
            // Same clearing as cancel but without calling listener.cancel.
            onClickWithDelay {
                editText.removeTextChangedListener(searchTextWatcher)
                editText.setText("")
                editText.addTextChangedListener(searchTextWatcher)
                listener?.queryText("")
                CoreViewUtil.setVisibility(View.GONE,close)
            }
        }
    }

    fun initView(){
        setBackgroundResource(R.drawable.bg_bottom_line_1_px_gray)
        // editText is added first, so creating it builds edt and cancel; close is added last and
        // so draws on top of the edit text.
        addView(editText)
        addView(cancel)
        addView(close)
    }
    /**
     * setText and the clear buttons add the watcher back, but listener stays null until it is set
     * again.
     */
    fun removeCallback(){
        listener = null
        editText.removeTextChangedListener(searchTextWatcher)
    }
    /**
     * The watcher is detached while setting, so no queryText is reported (suggestions asked now
     * would replace a search just started); the clear icon follows the text. The cursor is moved
     * to the end of the text.
     */
    fun setText(searchQuery: String){
        editText.removeTextChangedListener(searchTextWatcher)
        editText.setText(searchQuery)
        editText.addTextChangedListener(searchTextWatcher)
        close.visibleOrGone(searchQuery.isNotBlank())
        editText.setSelection(editText.length())
    }

    /**
     * This has to stay after the property declarations: initView uses searchTextWatcher and the
     * lazy delegates, which are null before their initializers run.
     */
    init {
        initView()
    }
}
