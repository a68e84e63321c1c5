@file:JvmName("Transformations")

package androidx.lifecycle

import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.arch.core.util.Function
import kotlin.jvm.JvmName

/**
 * Returns a [LiveData] mapped from this [LiveData] by applying
 * [transform] to each value set on it.
 *
 * [transform] will be executed on the main thread.
 *
 * Here is an example mapping a simple `User` struct in a [LiveData] to a
 * [LiveData] containing their full name as a [String].
 *
 * ```
 * LiveData<User> userLiveData = ...;
 * LiveData<String> userFullNameLiveData =
 * Transformations.map(
 * userLiveData,
 * user -> user.firstName + user.lastName);
 * ```
 *
 * @param transform a function to apply to each value set on this `LiveData` in order
 * to set it on the output `LiveData`
 * @param <X> the generic type parameter of this `LiveData`
 * @param <Y> the generic type parameter of the returned `LiveData`
 * @return a LiveData mapped from this one to type `<Y>` by
 * applying `transform` to each value set.
 */
@CheckResult
@MainThread
@JvmName("map")
@Suppress("UNCHECKED_CAST")
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    // Seeding with the transformed current value makes result.value readable before any observer
    // attaches, since a MediatorLiveData only forwards from its sources while it is active.
    val result: MediatorLiveData<Y> = if (this.isInitialized) MediatorLiveData(transform(value as X)) else MediatorLiveData()

    // Once result becomes active, the source also delivers its current value here, so transform
    // runs again for that value.
    result.addSource(this) { x ->
        result.value = transform(x)
    }
    return result
}

/**
 * Returns a [LiveData] mapped from this [LiveData] by applying
 * `transform` to each value set on it.
 *
 * The returned `LiveData` delegates to the most recent `LiveData`
 * created by calling `transform` with the most recent value set
 * to this `LiveData`, without changing the reference. In this way, `transform`
 * can change the 'backing' `LiveData` transparently to any observer registered
 * to the `LiveData` returned by `switchMap()`.
 *
 * Note that when the backing `LiveData` is switched, no further values
 * from the older `LiveData` will be set to the output `LiveData`.
 *
 * `transform` will be executed on the main thread.
 *
 * Here is an example class that holds a typed-in name of a user
 * `String` (such as from an `EditText`) in a [MutableLiveData]
 * and returns a `LiveData` containing a List of `User` objects
 * for users that have that name. It populates that `LiveData` by requerying a
 * repository-pattern object each time the typed name changes.
 *
 * ```
 * class UserViewModel extends AndroidViewModel {
 *
 *     MutableLiveData<String> nameQueryLiveData = ...
 *
 *     LiveData<List<String>> getUsersWithNameLiveData() {
 *         return Transformations.switchMap(
 *                         nameQueryLiveData,
 *                         name -> myDataSource.getUsersWithNameLiveData(name));
 *     }
 *
 *     void setNameQuery(String name) {
 *         this.nameQueryLiveData.setValue(name);
 *     }
 * }
 * ```
 *
 * @param transform a function to apply to each value set on this `LiveData`
 * to create a new delegate `LiveData` for the returned one
 * @param <X> the generic type parameter of this `LiveData`
 * @param <Y> the generic type parameter of the returned `LiveData`
 * @return a LiveData mapped from this one to type `<Y>` by
 * returning the `LiveData` last created by calling
 * `transform` with the most recent value set to this `LiveData`.
 */
@CheckResult
@MainThread
@JvmName("switchMap")
@Suppress("UNCHECKED_CAST")
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>): LiveData<Y> {
    var liveData2: LiveData<Y>? = null

    // The returned LiveData starts with a value only when this LiveData and the LiveData that
    // transform returns for its value are both initialized. Otherwise it starts with no value.
    val result: MediatorLiveData<Y> = if (this.isInitialized) {
        transform(value as X)?.run {
            if (this.isInitialized) {
                MediatorLiveData<Y>(value)
            } else {
                MediatorLiveData<Y>()
            }
        } ?: MediatorLiveData()
    } else {
        MediatorLiveData()
    }

    result.addSource(this) { x ->
        val liveData: LiveData<Y> = transform(x)
        // Getting the same instance back keeps the existing subscription. Removing and re-adding
        // it would deliver its current value again.
        if (liveData2 === liveData) {
            return@addSource
        }
        // Detach the old backing source first, so its later values never reach result.
        if (liveData2 != null) {
            result.removeSource(liveData2!!)
        }
        liveData2 = liveData
        // When transform yields null, no backing source is attached and result keeps its last
        // value.
        if (liveData2 != null) {
            result.addSource(liveData2!!) { y -> result.value = y }
        }

    }
    return result
}

/**
 * Hidden overloads keep the JVM signatures that take arch core Functions linkable, while new
 * Kotlin code cannot call them.
 */
@Deprecated(level=DeprecationLevel.HIDDEN, message = "Use kotlin functions, instead of outdated arch core Functions")
@CheckResult
@MainThread
@JvmName("map")
fun LiveData<Any?>.map(mapFunction: Function<Any?, Any?>): LiveData<Any?> {
    val result: MediatorLiveData<Any?> = MediatorLiveData()
    result.addSource(this) { x -> result.value = mapFunction.apply(x) }
    return result
}

@Deprecated(level=DeprecationLevel.HIDDEN, message = "Use kotlin functions, instead of outdated arch core Functions")
@CheckResult
@MainThread
@JvmName("switchMap")
fun LiveData<Any?>.switchMap(switchMapFunction: Function<Any?, LiveData<Any?>?>): LiveData<Any?> {
    val result: MediatorLiveData<Any?> = MediatorLiveData()
    result.addSource(
        this,
        object : Observer<Any?> {
            // Holds the current backing source, so each switch can detach the previous one.
            var liveData: LiveData<Any?>? = null
            override fun onChanged(x: Any?) {
                val newLiveData: LiveData<Any?>? = switchMapFunction.apply(x)
                if (liveData === newLiveData) {
                    return
                }
                liveData?.run { result.removeSource(this) }
                liveData = newLiveData
                liveData?.run {
                    result.addSource(this) { y -> result.value = y }
                }
            }
        })
    return result
}

/**
 * Returns a [LiveData] that forwards values from this [LiveData] only when
 * they differ from the last forwarded value; the first value is always forwarded.
 *
 * @param <X> the generic type parameter of this `LiveData` and of the returned one
 */
@CheckResult
@MainThread
@JvmName("distinctUntilChanged")
fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    // Forces the first delivered value through, even if it equals the value seeded below.
    var firstTime = true

    val result: MediatorLiveData<X> = if (this.isInitialized) MediatorLiveData<X>(value) else MediatorLiveData()

    result.addSource(this) { x ->
        val value = result.value
        // Comparison uses equals. After the first delivery, a null following a null is dropped.
        if (firstTime || (value == null && x != null) || (value != null && value != x)) {
            firstTime = false
            result.value = x
        }
    }
    return result
}
