/*
 * Static helpers for lists, maps and collections that accept null and answer null or empty input
 * early with false, 0, a new empty list or no action, so callers need not check first. The
 * membership, removal, maximum and logging helpers are small guards around standard collection
 * calls. Both union methods and filter return a list the caller can keep, except that the two-list
 * union returns one of its inputs as-is when the other is empty. Merging integer intervals uses
 * the nested Interval type: the input is sorted, then overlapping or adjacent neighbours are
 * folded together by widening Interval objects in place.
 */
package us.zoom.libtools.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import us.zoom.core.helper.ZMLog;

/**
 * 容器相关工具类
 */
public class ZmCollectionsUtils {

    public static <T> boolean isListEmpty(@Nullable List<T> list) {
        return list == null || list.isEmpty();
    }

    public static <T, K> boolean isMapEmpty(@Nullable Map<T, K> map) {
        return map == null || map.isEmpty();
    }

    public static <T> boolean isCollectionEmpty(@Nullable Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断集合是否存在某个元素
     *
     * @param list 传入集合
     * @param t    集合元素
     * @param <T>  集合泛型
     * @return true 集合存在元素，false 集合不存在元素
     */
    public static <T> boolean contains(@Nullable List<T> list,
                                       @Nullable T t) {
        // Null or empty lists return false before contains runs, so a null t is only found when a
        // non-empty list actually holds a null element.
        if (list == null || list.isEmpty()) {
            return false;
        } else {
            return list.contains(t);
        }
    }

    /**
     * 判断一个字符串集合是否包含某个非空字符串
     *
     * @param list         传入集合
     * @param subStringKey 要查找的字符串
     * @return true 集合存在该字符串，false 字符串为空或集合不存在该字符串
     */
    public static boolean containsNotEmpty(@Nullable List<String> list,
                                           String subStringKey) {
        // TextUtils.isEmpty treats null and "" alike, so neither is ever reported as present, even
        // when the list contains it.
        if (TextUtils.isEmpty(subStringKey)) {
            return false;
        }
        if (list == null || list.isEmpty()) {
            return false;
        }
        return list.contains(subStringKey);
    }

    public static <T> void removeSafely(@Nullable Collection<T> list, @Nullable T t) {
        // A null element or a null or empty collection does nothing. Otherwise Collection.remove
        // drops at most one matching occurrence, and its result is discarded.
        if (t == null || list == null || list.isEmpty()) {
            return;
        }
        list.remove(t);
    }

    public static long maxNumber(@NonNull long... numbers) {
        // An empty varargs call yields 0 rather than Long.MIN_VALUE. For (3, -7, 5) the running
        // max goes MIN_VALUE, 3, 3, 5 and returns 5.
        if (numbers.length == 0) {
            return 0;
        }
        long max = Long.MIN_VALUE;
        for (long num : numbers) {
            max = Math.max(max, num);
        }
        return max;
    }

    public static <T> void print(@NonNull String tag, @Nullable Collection<T> collections) {
        if (collections == null || collections.isEmpty()) {
            ZMLog.d(tag, "collection is empty");
            return;
        }
        // Each element is logged as a separate debug line; string concatenation prints a null
        // element as "null".
        for (T t : collections) {
            ZMLog.d(tag, " ," + t);
        }
    }

    /**
     * 将两个list合并为一个，并且去除重复元素，不改变原有list；两个list都不为空时结果放到新的list中
     * @see #union(Object, List)
     */
    public static <T> @NonNull List<T> union(@Nullable List<T> list1, @Nullable List<T> list2) {
        // When exactly one list is empty, the other is returned as the same instance, not a copy.
        // Repeats inside it are kept, and later edits to the result reach the caller's list.
        if (isCollectionEmpty(list1) && isCollectionEmpty(list2)) {
            return new ArrayList<>();
        } else if (isCollectionEmpty(list1)) {
            return list2;
        } else if (isCollectionEmpty(list2)) {
            return list1;
        } else {
            // When both lists have items, list1 is copied and list2 appended, then repeats are
            // dropped keeping first occurrences. For example, [a,b] and [b,c] give [a,b,c].
            List<T> retList = new ArrayList<>(list1);
            retList.addAll(list2);
            // Stream distinct is used when ZmOsUtils.isAtLeastN() is true; otherwise a
            // LinkedHashSet keeps the same first-occurrence order. Both paths rely on the
            // elements' equals and hashCode.
            if (ZmOsUtils.isAtLeastN()) {
                retList = retList.stream().distinct().collect(Collectors.toList());
            } else {
                LinkedHashSet<T> set = new LinkedHashSet<>(retList);
                retList.clear();
                retList.addAll(set);
            }
            return retList;
        }
    }

    /**
     * 将一个元素和一个list合并到新的list中，元素在前，不改变原有list
     */
    public static <T> @NonNull List<T> union(@Nullable T element, @Nullable List<T> list) {
        // A null element is skipped and a null list adds nothing, so union(null, null) gives a new
        // empty list. No repeats are removed here.
        ArrayList<T> retList = new ArrayList<>();
        if (element != null) {
            retList.add(element);
        }

        if (!isCollectionEmpty(list)) {
            retList.addAll(list);
        }
        return retList;
    }

    @NonNull
    public static <T> List<T> filter(@NonNull List<T> list, @NonNull ItemFilter<T> f) {
        // A new list is returned even when nothing matches. Each element, including null, is
        // passed to matches in list order.
        List<T> retList = new ArrayList<>(5);
        if (ZmCollectionsUtils.isListEmpty(list)) {
            return retList;
        }
        for (T t : list) {
            if (f.matches(t)) {
                retList.add(t);
            }
        }
        return retList;
    }

    /**
     * 过滤器
     */
    public interface ItemFilter<T> {
        boolean matches(@Nullable T t);
    }

    /**
     * 区间
     */
    public static class Interval {
        /**
         * mergeIntervals treats start and end as whole-number bounds and rewrites end in place
         * when later intervals fold into this one.
         */
        public int start;
        public int end;
        public @Nullable CharSequence tag;

        public Interval(int start, int end, @Nullable CharSequence tag) {
            this.start = start;
            this.end = end;
            this.tag = tag;
        }
    }

    /**
     * 合并区间
     * @param intervals 源
     * @return 合并后的集合
     */
    @NonNull
    public static List<Interval> mergeIntervals(List<Interval> intervals) {
        // A null or empty input yields a new empty list, and the input is not touched.
        if (intervals == null || intervals.isEmpty()) {
            return new ArrayList<>();
        }
        // 按照start升序排序
        Collections.sort(intervals, new Comparator<Interval>() {
            @Override public int compare(Interval t1, Interval t2) {
                return Integer.compare(t1.start, t2.start);
            }
        });

        ArrayList<Interval> retList = new ArrayList<>();
        // The sort above reorders the caller's own list. The first sorted interval opens the
        // current run and is the same object the caller holds, so its end may change.
        Interval lastRet = intervals.get(0);
        retList.add(lastRet);

        // 从第二开始比较
        for (int i = 1; i < intervals.size(); i++) {
            Interval interval = intervals.get(i);
            // 重合或相邻的区间才可以进行合并
            // [0,2] [3,5] 合并；[0,2] [4,5] 不合并
            if ((interval.start - 1) <= lastRet.end) {
                // Taking the max stops a contained interval from shrinking the run. The merged run
                // keeps the tag of its first interval, and folded intervals are dropped from the
                // result.
                lastRet.end = Math.max(lastRet.end, interval.end);
            } else {
                // 直接添加
                retList.add(interval);
                // The new interval becomes the run that later intervals are compared against.
                lastRet = interval;
            }
        }


        return retList;
    }
}
