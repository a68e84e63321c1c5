/*
 * A ViewPager2 adapter whose pages come from a list that an AsyncListDiffer diffs and publishes.
 * Each page's id is its element's hashCode widened to Long. submitList records those ids in a set
 * so containsItem can tell ViewPager2 which fragments are still valid. createFragment builds a
 * page through the supplied lambda and stores its id in the fragment's arguments. The nested
 * Builder gathers the lambda, the diff callback and four update listeners and copies them onto a
 * new adapter. The callback and listeners must be set before mHelper is first touched.
 */
package com.galvoro.core.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

class EasyViewPager2Adapter<T> : FragmentStateAdapter {
    /**
     * Must be assigned before the first createFragment call; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var buildFragmentsClojure: (T) -> Fragment
    lateinit var callback: DiffUtil.ItemCallback<T>
    /**
     * Ids of the latest list passed to submitList; elements with equal hashCode collapse to a
     * single entry.
     */
    private val mPageIds = mutableSetOf<Long>()
    var onChanged: ((fromRow: Int, rowCount: Int, payload: Any?) -> Unit)? = null
    var onMoved: ((fromRow: Int, toRow: Int) -> Unit)? = null
    var onInserted: ((updateRow: Int, updateCount: Int) -> Unit)? = null
    var onRemoved: ((updateRow: Int, updateCount: Int) -> Unit)? = null
    /**
     * The initializer runs on first access and reads callback and the listeners only then, so
     * assigning them afterwards has no effect on the differ.
     */
    val mHelper by lazy {
        val config = AsyncDifferConfig.Builder(callback).build()
        AsyncListDiffer(
            CustomListUpdateCallBack(
                this,
                onChanged = onChanged,
                onMoved = onMoved,
                onInserted = onInserted, onRemoved = onRemoved
            ),
            config
        )

    }
    constructor(fragment: FragmentActivity) : super(fragment)
    constructor(fragment: Fragment) : super(fragment)


    /**
     * ViewPager2 uses this to decide whether a restored or kept fragment with this id still
     * belongs to the data.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mPageIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val pageId = getItemId(position)

        // The existing arguments Bundle is reused, so values the lambda put there are kept
        // alongside "fragment_id".
        return buildFragmentsClojure(mHelper.currentList[position]).also {
            it.arguments = (it.arguments ?: Bundle()).apply {
                putLong("fragment_id", pageId)
            }
        }
    }

    override fun getItemCount(): Int {
        return mHelper.currentList.size
    }

    override fun getItemId(position: Int): Long {
        val list = mHelper.currentList
        // An element whose hashCode is -5 gets id -5L; equal hashCodes give equal ids.
        return list[position].hashCode().toLong()
    }

    /**
     * @param newList list数据
     * @param commitCallback 更新回调
     */
    fun submitList(newList: List<T>?, commitCallback: (() -> Unit)? = null) {
        // A null list yields an empty set, so containsItem then returns false for every id.
        val newSet = mutableSetOf<Long>().apply {
            newList?.forEach {
                val pageId = it.hashCode().toLong()
                add(pageId)
            }
        }
        mPageIds.clear()
        mPageIds.addAll(newSet)
        // The Kotlin lambda is wrapped as a Runnable for the differ, which runs it once the new
        // list is committed; a null callback stays null.
        mHelper.submitList(newList, commitCallback?.run {
            Runnable {
                this.invoke()
            }
        })
    }

    class Builder<T> {
        var onChanged: ((fromRow: Int, rowCount: Int, payload: Any?) -> Unit)? = null
        var onMoved: ((fromRow: Int, toRow: Int) -> Unit)? = null
        var onInserted: ((updateRow: Int, updateCount: Int) -> Unit)? = null
        var onRemoved: ((updateRow: Int, updateCount: Int) -> Unit)? = null
        var callback: DiffUtil.ItemCallback<T> = EasyItemCallback<T>()
        /**
         * build copies this field, so setBuildFragmentClojure must be called before build or it
         * throws.
         */
        lateinit var buildFragmentsClojure: (T) -> Fragment

        fun setBuildFragmentClojure(clojure: (T) -> Fragment): Builder<T> {
            this.buildFragmentsClojure = clojure
            return this
        }

        fun setDiffCallback(callback: DiffUtil.ItemCallback<T>): Builder<T> {
            this.callback = callback
            return this
        }

        fun setOnChangedListener(
            onChanged: (fromRow: Int, rowCount: Int, payload: Any?) -> Unit,
        ): Builder<T> {
            this.onChanged = onChanged
            return this
        }

        fun setOnInsertedListener(
            onInserted: ((updateRow: Int, updateCount: Int) -> Unit),
        ): Builder<T> {
            this.onInserted = onInserted
            return this
        }

        fun setOnMovedListener(
            onMoved: ((fromRow: Int, toRow: Int) -> Unit),
        ): Builder<T> {
            this.onMoved = onMoved
            return this
        }

        fun setOnRemovedListener(
            onRemoved: (updateRow: Int, updateCount: Int) -> Unit,
        ): Builder<T> {
            this.onRemoved = onRemoved
            return this
        }

        /**
         * Only a Fragment host is offered here; the FragmentActivity constructor is not reached
         * through the builder.
         */
        fun build(fragment: Fragment): EasyViewPager2Adapter<T> {
            val e = EasyViewPager2Adapter<T>(fragment)
            e.onChanged = this.onChanged
            e.onMoved = this.onMoved
            e.onInserted = this.onInserted
            e.onRemoved = this.onRemoved
            e.callback = this.callback
            e.buildFragmentsClojure = this.buildFragmentsClojure
            return e
        }
    }


}
