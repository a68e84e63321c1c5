package com.galvoro.core.ui.itemdecoration

const val ANY_TYPE: Int = -100
const val TOP_NULL_TYPE: Int = -101
const val LAST_NULL_TYPE: Int = -102

/**
 * 观察类型判定类，判断三个类型的是否为同一类型
 *
 * @param prevItemType: 上一个 view item 的类型，当 viewType = [TOP_NULL_TYPE] 时表示为首位视图。
 * @param thisItemType: 指定 view item 的类型。
 * @param nextItemType: 下一个 view item 的类型，当 viewType = [LAST_NULL_TYPE] 时表示为尾位视图。
 */
data class ViewTypeDetection(val prevItemType: Int, val thisItemType: Int, val nextItemType: Int) {
  companion object {
    /**
     * ANY_TYPE as the parent matches every child type, including TOP_NULL_TYPE and LAST_NULL_TYPE.
     */
    fun isChildOfParent(child: Int, parent: Int): Boolean = if (child == parent) true else parent == ANY_TYPE
    /**
     * Matches on this item's type alone, whatever its neighbours are.
     */
    fun newThis(thisType: Int) = ViewTypeDetection(ANY_TYPE, thisType, ANY_TYPE)
  }

  /**
   * True only when all three slots match; the receiver is the concrete case and the argument is
   * the pattern.
   */
  fun asChildOfParent(parentDetection: ViewTypeDetection): Boolean {
    return isChildOfParent(prevItemType, parentDetection.prevItemType)
      && isChildOfParent(thisItemType, parentDetection.thisItemType)
      && isChildOfParent(nextItemType, parentDetection.nextItemType)
  }
}
