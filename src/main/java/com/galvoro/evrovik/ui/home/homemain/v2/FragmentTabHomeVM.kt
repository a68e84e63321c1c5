/*
 * Builds the rows of the home tab from a layout config stored in Firestore. fetchDataConfig reads
 * the config, updateAllData diffs it against the last config that loaded fully, and
 * genTaskByItemModelType runs one fetch per changed section on the IO dispatcher. Each section
 * builder turns its data into TabHomeData and passes it to updateSynchronizedHomeData, which,
 * under a lock, replaces that type's rows in homeDataSF, sorts them and sets span-based margins.
 * Remote Config key changes are posted through firebaseConfigChangeLD, and updateFirebaseConfig
 * reloads the layout. The class also loads a membership profile through a debounce, animates the
 * AI chat search hint, and stores and broadcasts upcoming appointments while scheduling an alarm
 * for the end of the first one.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DiffUtil

import co.velvezo.coroutines.Debounce
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.debounce

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrovik.api.service.DynamicService
import com.evrovik.entities.article.ArticlePostData
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.common.kxserial.ObjList
import com.evrovik.entities.company.Company
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.SourceName
import com.evrovik.entities.home.ApiModel
import com.evrovik.entities.home.HomeMainData
import com.evrovik.entities.home.ItemHomeLayoutData
import com.evrovik.entities.home.ItemModelType
import com.evrovik.entities.home.ItemServiceType
import com.evrovik.entities.home.LayoutConfigEnum
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.manasocial.SocialPost
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.lazy.emptyTypeRowsState
import com.galvoro.core.common.ICounter
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.adapter.EasyDiffCallback
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.firebase.remoteconfig.OnFRCChange
import com.galvoro.json.jsonFormat
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.firebase.HomeUIData
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo
import com.galvoro.evrovik.data.model.housecall.AppointmentStatus
import com.galvoro.evrovik.data.model.housecall.getByName
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.deeplink.buildAppDeeplinkUri
import com.galvoro.evrovik.deeplink.smartCastToDeepLink
import com.galvoro.evrovik.deeplink.validateLink
import com.galvoro.evrovik.eventbus.InlinePatientInfoEvent
import com.galvoro.evrovik.receiver.RefreshInlinePatientReceiver
import com.galvoro.evrovik.ui.banner.BannerBehavior
import com.galvoro.evrovik.ui.home.homemain.InlinePart

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Named

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.decodeFromString

import org.greenrobot.eventbus.EventBus

/**
 * View model for the home tab. Every section is keyed by its ItemModelType, so a builder only ever
 * replaces its own rows. It listens for Remote Config key changes through OnFRCChange and
 * registers itself as that listener in init.
 */
@Suppress("unused")
class FragmentTabHomeVM @Inject constructor(
    application: Application,
    private val dynamicService: DynamicService,
    private val firebaseCenter: IFirebaseDataCenter,
    private val mnDrPref: EvroVikPreference,
    val userPrefs: UserPrefs,
    internal val promotionsService: PromotionsService,
    private val appLocale: Locale,
    val bannerBehavior: BannerBehavior,
    @Named("all_noti") val notiCounter: ICounter
) : BaseViewModel(application), OnFRCChange {
    //region State Flows
    private var configFirebaseKey: HomeUIData? = null

    // last home layout config read from Firebase
    private var lastHomeUIConfig: List<HomeMainData>? = null

    // Set by a refresh, so that updateAllData fetches every section again
    private var refetchAll = false

    /**
     * Exposes the notification counter's LiveData as a Flow, so the UI can collect it like the
     * other state here.
     */
    internal val notificationSF: Flow<Int> = notiCounter.countLD.asFlow()
    /**
     * Starts as null, meaning the membership state is not yet known. getMembershipProfile sets it
     * to true when reading the profile fails.
     */
    internal val showExploreMemberShipSF: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    internal val _loyaltyPointSF: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Turns the point count into text for display, so 120 becomes "120".
     */
    internal val loyaltyPointSF: Flow<String> = _loyaltyPointSF.asStateFlow().map { "$it" }
    internal val errorPoolAvailable = SingleLiveEvent<String>()

    // region For gen UI
    private val _homeDataSF: MutableStateFlow<ImmutableList<RowItem<TabHomeData>>> = emptyTypeRowsState()
    /**
     * Read-only view of the rendered rows. Only updateSynchronizedHomeData writes the backing
     * flow, and it does so under lock.
     */
    internal val homeDataSF: StateFlow<ImmutableList<RowItem<TabHomeData>>> = _homeDataSF.asStateFlow()
    /**
     * Loading state used in place of loadingState when fetchDataConfig runs as a refresh, so a
     * refresh can be shown apart from the first load.
     */
    internal val reloadingSF: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)
    /**
     * Carries the Remote Config instance to the UI once for each change that touches the home
     * layout key. See onFrcKeysChange.
     */
    internal val firebaseConfigChangeLD = SingleLiveEvent<FirebaseRemoteConfig>()
    /**
     * Guards the read-filter-emit sequence in updateSynchronizedHomeData. Section tasks run in
     * parallel on the IO dispatcher, and without the lock two of them could read the same old
     * list, and the last one to emit would drop the other's rows.
     */
    private val lock = Any()
    //endregion

    // region AI Chat Search Bar
    private var _enableAiChat: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * True only when the Firestore AI chat widget config exists and is enabled. It defaults to
     * false, including when the document has no "data" field.
     */
    internal val enableAiChat: StateFlow<Boolean> = _enableAiChat.asStateFlow()
    private var _searchHint: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * The partly typed hint that animateHint updates character by character.
     */
    internal val searchHint: StateFlow<String> = _searchHint.asStateFlow()
    /**
     * Hint texts from the AI chat config. animateHint picks from this list and falls back to the
     * string resource when the list is empty.
     */
    private var searchHintList: List<String> = emptyList()
    //endregion

    private val debounceMembershipProfile: Debounce<Unit> = debounce<Unit>(800L, viewModelScope) {
        // Runs only through debounceMembershipProfile, with the 800 ms debounce and viewModelScope
        // given above.
        getMembershipProfile()
    }
    //endregion

    companion object {
        /**
         * Width of one grid row in span units. findItemSpanIndex and updateSynchronizedHomeData
         * use it to tell where a line starts and ends.
         */
        const val SPAN_SIZE = 6
    }

    /**
     * Order matters here. The membership load is queued first. The object then registers as the
     * Remote Config listener before the AI chat config is read. That read starts the hint
     * animation when the feature is enabled.
     */
    init {
        loadMembershipProfile()
        firebaseCenter.observerChange(this, this)
        fetchDataConfigAiChat() // we run this in the end
    }

    //region public funcs
    internal fun getPatient(): IamPatient? = userPrefs.iamPatient
    //endregion

    //region AI Chat Search Bar
    private fun animateHint() {
        // Shared by every pass of the loop. After erasing, index is back at 0, so the next hint
        // types in from an empty string.
        var index = -1
        val hintTemplate = getString(R.string.ai_chat_hint_search)
        // The loop has no exit of its own. It stops when viewModelScope is cancelled as the view
        // model is cleared. Only fetchDataConfigAiChat calls this, once from init, so only one
        // loop runs.
        viewModelScope.launch(coreErrorHandler) {
            // Timing of one pass: a hint of 10 characters takes 10 × 80 ms = 800 ms to type, stays
            // for 1500 ms, and takes 10 × 20 ms = 200 ms to erase, which is 2.5 s per hint.
            while (true) {
                // pick a hint at random (it may be the same as the previous one)
                val hint = searchHintList.randomOrNull() ?: hintTemplate
                // type the hint in
                while (index < hint.length) {
                    // The increment comes before the substring call, so the first emitted value is
                    // empty and the last one is the whole hint, at index == hint.length.
                    index++
                    _searchHint.value = hint.substring(0, index)
                    delay(80)
                }
                // keep the whole hint a while so it can be read
                delay(1500)
                // remove the hint again
                while (index > 0) {
                    // Counts down to 0, so the last value emitted in this pass is an empty string.
                    index--
                    _searchHint.value = hint.substring(0, index)
                    delay(20)
                }
            }
        }
    }
    //endregion

    //region Read Firebase Firestore state
    fun fetchDataConfig(isRefresh: Boolean): Job = flow {
            // Suspends on the Firestore task until the layout document arrives. A failure there
            // ends in the error callback passed to execute below.
            val documentSnapshot = firebaseCenter.homeLayoutConfig().get().await()
            // Read from config, keep its key to match later FRC updates
            val value = documentSnapshot.get("data", HomeUIData::class.java)
            // The stored HomeUIData supplies the key that onFrcKeysChange compares against. Until
            // this line first runs, the key is null and no Remote Config change is forwarded.
            configFirebaseKey = value
            emit(value?.data)
        }.attachLoading(if (isRefresh) reloadingSF else loadingState).execute(
        {
            // A document without a "data" list leaves the current rows and lastHomeUIConfig as
            // they are.
            if (it != null) {
                // Set on every successful load. A plain reload, such as one started by
                // updateFirebaseConfig with false, resets the flag, so only an explicit refresh
                // fetches all sections again.
                refetchAll = isRefresh
                // Runs inside the success callback, so the loading indicator chosen above covers
                // the section fetches as well.
                updateAllData(it)
            }
        },
        { t ->
            appLogger.error("Home UI config ", t)
        }
    )

    /**
     * Reads the AI chat widget document once. Both the enable flag and the hint list are set
     * before animateHint starts, so the first hint can already come from the list.
     */
    private fun fetchDataConfigAiChat(): Job = flow {
        val documentSnapshot = firebaseCenter.aiChatWidgetConfig().get().await()
        val value = documentSnapshot.get("data", ChatWidgetConfig::class.java)
        _enableAiChat.value = value?.enable ?: false
        searchHintList = value?.searchHint ?: emptyList()
        // The animation starts only when the feature is enabled. A disabled widget keeps
        // searchHint empty.
        if (_enableAiChat.value) {
            animateHint()
        }
        emit(value)
    }.execute()
    //endregion

    fun loadMembershipProfile() {
        // Calls within the debounce window are merged into one getMembershipProfile run, so
        // repeated calls, such as the one from init followed by a resume, do not each start a
        // request.
        debounceMembershipProfile.invoke(Unit)
    }

    fun markMembershipAsVisited(): Job = viewModelScope.launch(coreErrorHandler) {
        // Builds MarkMembershipAsVisitedBody around this view model and invokes it inside
        // viewModelScope. Errors reach coreErrorHandler.
        MarkMembershipAsVisitedBody(this@FragmentTabHomeVM)()
    }

    /**
     * Any failure of the worker, not only a network error, sets showExploreMemberShipSF to true.
     * On success this method does not touch that flow.
     */
    private fun getMembershipProfile(): Job = viewModelScope.launch(coreErrorHandler) {
        // The explore section shows when the profile can't be read.
        runCatching { GetMembershipProfileWorker(this@FragmentTabHomeVM)() }
            .onFailure { showExploreMemberShipSF.value = true }
    }

    //region Firebase FRC Listener
    fun updateFirebaseConfig(config: FirebaseRemoteConfig): Job = viewModelScope.launch(
        coreErrorHandler
    ) {
        // the home layout config changed, so reload it
        fetchDataConfig(false)
    }

    /**
     * Remote Config reports the set of changed keys. Only a change to the key of the loaded
     * HomeUIData reaches the UI, and postValue lets this run from a thread other than the main
     * one.
     */
    override fun onFrcKeysChange(
        config: FirebaseRemoteConfig, keys: Set<String>
    ) {
        // A null config or key compares as not equal to true, so nothing is posted before the
        // first layout load.
        if (configFirebaseKey?.key?.let { keys.contains(it) } == true) {
            // Notify the UI that the home layout config changed
            firebaseConfigChangeLD.postValue(config)
        }
    }
    //endregion

    //region Refresh Home UI if needed
    private suspend fun updateAllData(data: List<HomeMainData>) {
        // Compares the new layout config with the last one that loaded fully. Old entries with no
        // new position have their section cleared. New entries with no old position are fetched in
        // parallel. Entries that the diff maps across are neither cleared nor fetched again, unless
        // refetchAll (a refresh) fetches every new entry.
        val lastConfig = lastHomeUIConfig ?: emptyList()
        // Detects moves as well. How two entries count as the same item or the same content is
        // decided by EasyDiffCallback. The convert calls below return NO_POSITION only for entries
        // that exist on one side only.
        val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            EasyDiffCallback<HomeMainData, Any>(lastConfig, data), true
        )
        // if new data alone -> download from url, old data alone -> clean

        /**
         * Remove old
         */
        lastConfig.indices.filter {
            // Example: with an old config [A, B, C] and a new one [A, C, D], only B has no new
            // position, so B's section type gets an empty list and its rows disappear.
            diff.convertOldPositionToNew(it) == DiffUtil.DiffResult.NO_POSITION
        }.map {
            lastConfig[it]
        }.forEach {
            // An entry whose model matches no ItemModelType has no rows to clear, so it is
            // skipped.
            ItemModelType.find(it.data?.model)?.let { type ->
                updateSynchronizedHomeData(emptyList(), type)
            }
        }

        /**
         * Update new
         */
        data.indices.filter {
            // Continuing the example: only D is fetched, because A and C map back to old
            // positions. During a refresh, refetchAll is true and A, C and D are all fetched.
            refetchAll || diff.convertNewPositionToOld(it) == DiffUtil.DiffResult.NO_POSITION
        }.map {
            data[it]
        }.map {
            // Each call returns a deferred task, and awaitAll suspends until every one has
            // finished. If one fails, awaitAll throws, and lastHomeUIConfig keeps the previous
            // config.
            genTaskByItemModelType(it, ItemModelType.find(it.data?.model))
        }.awaitAll()

        // all tasks are done -> remember the current config
        lastHomeUIConfig = data
    }

    /**
     * Starts the builder for one section on the IO dispatcher. A null type, or a type not listed
     * here, yields a task that does nothing, so that entry gets no rows.
     */
    private suspend fun genTaskByItemModelType(
        data: HomeMainData, type: ItemModelType?
    ) = vAsync(Dispatchers.IO) {
        type?.let { itemType ->
            when (itemType) {
                ItemModelType.HOT_FEATURE -> getHotFeature(data, itemType)
                ItemModelType.SOCIAL_TRENDING_POST -> getSocialTrendingPost(data, itemType)
                ItemModelType.SERVICE -> getAllServices(data, itemType)
                ItemModelType.CLINIC -> getTrustedClinics(data, itemType)
                ItemModelType.TRUSTED_DOCTOR -> getTrustedDr(data, itemType)
                ItemModelType.MY_CARD -> getMyCard(data, itemType)
                ItemModelType.EVROVIK_SPECIALS -> getEvroVikSpecials(data, itemType)
                ItemModelType.MAIN_FEATURE -> getMainFeature(data, itemType)
                ItemModelType.BANNER -> getBanner(data, itemType)
                ItemModelType.ARTICLE -> getArticle(data, itemType)
                ItemModelType.UPCOMING_APPOINTMENT -> getUpcomingAppointment(data, itemType)
                else -> Unit
            }
        }
    }

    private fun getHotFeature(homeConfig: HomeMainData, type: ItemModelType) {
        // sortedBy puts entries with a null priority before all others. After sorting, the list
        // index becomes each item's priority, which keeps this order when
        // updateSynchronizedHomeData sorts.
        val typeLayout1 = homeConfig.data?.items?.sortedBy { it.priority }
        // A missing or empty item list clears the hot feature rows instead of keeping stale ones.
        if (typeLayout1.isNullOrEmpty()) {
            updateSynchronizedHomeData(emptyList(), type)
            return
        }

        // HORIZONTAL_FIXED puts all items into one grid section. Any other layout makes one
        // full-width VerticalLayout row per item.
        val squareGridList = when (homeConfig.getTypeLayout()) {
            LayoutConfigEnum.HORIZONTAL_FIXED -> {
                typeLayout1.mapIndexed { index, iterator ->
                    val targetUri = buildAppDeeplinkUri(
                        iterator.serviceDeepLink ?: ""
                    )
                    // Config items carry their own deeplink. An item without one is passed an
                    // empty string to buildAppDeeplinkUri.
                    ItemTabHomeData(
                        id = iterator.name,
                        image = iterator.icon,
                        name = iterator.name ?: "",
                        subName = iterator.subName ?: "",
                        nameLokaliseKey = iterator.nameLokaliseKey,
                        subNameLokaliseKey = iterator.subNameLokaliseKey,
                        layoutType = LayoutType.HorizontalLayout(),
                        origin = iterator,
                        priority = index,
                        uri = targetUri,
                        tag = iterator.tag,
                    )
                }.let {
                    TabHomeData(
                        id = type.value,
                        item = it,
                        type = type,
                        layoutType = LayoutType.GridVerticalLayout(6, 6, false, 1, 1),
                        priority = homeConfig.priority ?: -1,
                        margin = MarginLayout(16.dp),
                        uri = null,
                        title = homeConfig.title, titleLokaliseKey = homeConfig.titleLokaliseKey,
                    )
                }.run { listOf(this) }
            }

            else -> {
                typeLayout1.mapIndexed { index, iterator ->
                    val targetUri = buildAppDeeplinkUri(
                        iterator.serviceDeepLink ?: ""
                    )
                    val item = ItemTabHomeData(
                        id = iterator.name,
                        image = iterator.icon,
                        name = iterator.name ?: "",
                        subName = iterator.subName ?: "",
                        nameLokaliseKey = iterator.nameLokaliseKey,
                        subNameLokaliseKey = iterator.subNameLokaliseKey,
                        layoutType = LayoutType.HorizontalLayout(),
                        origin = iterator,
                        priority = index,
                        uri = targetUri,
                        tag = iterator.tag,
                    )
                    // The id gets the index as a suffix (type value, then _0, _1 and so on), so
                    // the rows of one type stay distinct. updateSynchronizedHomeData drops rows
                    // whose id is already used by another type.
                    TabHomeData(
                        id = "${type.value}_${index}",
                        item = listOf(item),
                        type = type,
                        layoutType = LayoutType.VerticalLayout(),
                        priority = homeConfig.priority ?: -1,
                        margin = MarginLayout(16.dp, start = 16.dp, end = 16.dp),
                        uri = targetUri,
                    )
                }
            }
        }
        // One call replaces all rows of this type in a single locked update.
        updateSynchronizedHomeData(squareGridList, type)
    }

    /**
     * Fetches the doctor list from the endpoint named in the config. A failed or unconfigured
     * request (null) and an empty list both clear the section.
     */
    private suspend fun getTrustedDr(homeConfig: HomeMainData, type: ItemModelType) {
        val iamRes = getDataFromUrl(
            homeConfig, object : TypeToken<ObjectList<IamDoctor>>() {}
        )
        if (iamRes != null) {
            val res = iamRes.data
            if (res.isNullOrEmpty()) {
                updateSynchronizedHomeData(emptyList(), type)
            } else {
                res.map {
                    // Each doctor links to teleconsult/doctor/<id>, with a source query that marks
                    // trusted providers. A missing id yields an empty segment.
                    val targetUri = buildAppDeeplinkUri(
                        "teleconsult", "doctor", it.id?.toString() ?: "",
                        queries = mapOf("source" to SourceName.TRUSTED_PROVIDERS.value)
                    )
                    ItemTabHomeData(
                        id = it.id?.toString(),
                        image = it.avatar?.originalPath,
                        name = it.name ?: "",
                        subName = "",
                        layoutType = LayoutType.HorizontalLayout(),
                        origin = it,
                        priority = 0,
                        uri = targetUri
                    )
                }.let {
                    updateSynchronizedHomeData(
                        listOf(
                            TabHomeData(
                                id = type.value,
                                item = it,
                                type = type,
                                layoutType = LayoutType.GridVerticalLayout(6, 6, true, 1, 1),
                                priority = homeConfig.priority ?: -1,
                                margin = MarginLayout(4.dp),
                                uri = null,
                                title = homeConfig.title, titleLokaliseKey = homeConfig.titleLokaliseKey,
                            )
                        ), type
                    )
                }
            }
        } else {
            updateSynchronizedHomeData(emptyList(), type)
        }
    }

    /**
     * Same flow as getTrustedDr, except that each clinic links to clinics/<id>, the section itself
     * carries a trusted_clinics uri, and the margin is 24 dp.
     */
    private suspend fun getTrustedClinics(homeConfig: HomeMainData, type: ItemModelType) {
        val iamRes = getDataFromUrl(
            homeConfig, object : TypeToken<ObjectList<IamClinic>>() {}
        )
        if (iamRes != null) {
            val res = iamRes.data
            if (res.isNullOrEmpty()) {
                updateSynchronizedHomeData(emptyList(), type)
            } else {
                res.map {
                    val targetUri = buildAppDeeplinkUri("clinics", it.id?.toString() ?: "")
                    ItemTabHomeData(
                        id = it.id?.toString(),
                        image = it.avatar?.originalPath,
                        name = it.name ?: "",
                        subName = "",
                        layoutType = LayoutType.HorizontalLayout(),
                        origin = it,
                        priority = 0,
                        uri = targetUri
                    )
                }.let {
                    // Section-level link, built once for the whole row. The items keep their own
                    // per-clinic links.
                    val targetUri = buildAppDeeplinkUri("trusted_clinics")
                    updateSynchronizedHomeData(
                        listOf(
                            TabHomeData(
                                id = type.value,
                                item = it,
                                type = type,
                                layoutType = LayoutType.GridVerticalLayout(6, 6, true, 1, 1),
                                priority = homeConfig.priority ?: -1,
                                margin = MarginLayout(24.dp),
                                uri = targetUri,
                                title = homeConfig.title, titleLokaliseKey = homeConfig.titleLokaliseKey,
                            )
                        ), type
                    )
                }
            }
        } else {
            updateSynchronizedHomeData(emptyList(), type)
        }
    }

    /**
     * Builds company tiles. A company with a doctor pool links to that pool's teleconsult page,
     * with the company name as the source. Any other company links to companies/<id>.
     */
    private suspend fun getEvroVikSpecials(homeConfig: HomeMainData, type: ItemModelType) {
        val companyObjectList = getDataFromUrl(
            homeConfig, object : TypeToken<ObjectList<Company>>() {}
        )
        if (companyObjectList != null) {
            val res = companyObjectList.data
            if (res.isNullOrEmpty()) {
                updateSynchronizedHomeData(emptyList(), type)
            } else {
                res.map {
                    // isNullOrBlank makes a pool id of spaces count as missing, so such a company
                    // falls back to its company link.
                    val targetUri = if (!it.doctorPoolId.isNullOrBlank()) {
                        buildAppDeeplinkUri(
                            "teleconsult", "pools", it.doctorPoolId ?: "",
                            queries = mapOf("source" to (it.name ?: ""))
                        )
                    } else {
                        buildAppDeeplinkUri("companies", it.id?.toString() ?: "")
                    }
                    ItemTabHomeData(
                        id = it.id?.toString(),
                        image = it.imgUrl,
                        name = it.name ?: "",
                        subName = "",
                        layoutType = LayoutType.HorizontalLayout(),
                        origin = it,
                        priority = 0,
                        uri = targetUri
                    )
                }.let {
                    updateSynchronizedHomeData(
                        listOf(
                            TabHomeData(
                                id = type.value,
                                item = it,
                                type = type,
                                layoutType = LayoutType.GridVerticalLayout(6, 6, true, 1, 1),
                                priority = homeConfig.priority ?: -1,
                                margin = MarginLayout(24.dp),
                                uri = null,
                                title = homeConfig.title, titleLokaliseKey = homeConfig.titleLokaliseKey,
                            )
                        ), type
                    )
                }
            }
        } else {
            updateSynchronizedHomeData(emptyList(), type)
        }

    }

    /**
     * The article endpoint answers with a bare JSON array, not an ObjectList wrapper, so the
     * TypeToken here is a List.
     */
    private suspend fun getArticle(homeConfig: HomeMainData, type: ItemModelType) {
        val articles = getDataFromUrl(
            homeConfig, object : TypeToken<List<ArticlePostData>>() {}
        )
        if (!articles.isNullOrEmpty()) {
            articles.map {
                val targetUri = buildAppDeeplinkUri(
                    "article_detail",
                    queries = mapOf("slug" to (it.slug ?: ""))
                )
                // Parses the GMT timestamp with the pattern given and reformats it as "MMM dd,
                // yyyy". A missing or unparsable date gives null, and the author line then has an
                // empty date part.
                val publishDate = it.dateGmt?.run {
                    toGMTDate("yyyy-MM-dd'T'HH:mm:ss")?.let { it1 ->
                        it1.formatAs("MMM dd, yyyy")
                    }
                }
                // Author and date are joined through a string resource format, so their order and
                // separators come from resources.
                val author = getString(R.string.format_article_author_date,
                    it.authorName.orEmpty(), publishDate.orEmpty())
                // The title may contain HTML, so it is converted with toHtml and then flattened to
                // plain text. A null result gives an empty name.
                ItemTabHomeData(
                    id = it.id.toString(),
                    image = it.bannerUrl,
                    name = it.titleContent?.let { it1 -> it1.toHtml()?.toString() } ?: "",
                    subName = author,
                    layoutType = LayoutType.HorizontalLayout(),
                    origin = it,
                    priority = 0,
                    uri = targetUri,
                )
            }.let {
                val targetUri = buildAppDeeplinkUri("all_article")
                updateSynchronizedHomeData(
                    listOf(
                        TabHomeData(
                            id = type.value,
                            item = it,
                            type = type,
                            layoutType = LayoutType.GridVerticalLayout(6, 6, true, 1, 1),
                            priority = homeConfig.priority ?: -1,
                            margin = MarginLayout(24.dp),
                            uri = targetUri,
                            title = homeConfig.title, titleLokaliseKey = homeConfig.titleLokaliseKey,
                        )
                    ), type
                )
            }


        } else {
            updateSynchronizedHomeData(emptyList(), type)
        }
    }

    /**
     * Merges a backend consult pool entry with the items from the config into one list of tiles.
     * Each tile becomes its own TabHomeData row, so the span logic in updateSynchronizedHomeData
     * can place them side by side.
     */
    private suspend fun getMainFeature(homeConfig: HomeMainData, type: ItemModelType) {
        // Collects items from both sources before sorting, so priorities decide the order across
        // the two sources.
        val boss = mutableListOf<ItemHomeLayoutData>()
        val item = getDataFromUrl<ObjectItem<ConsultPoolConfig>>(
            homeConfig, object : TypeToken<ObjectItem<ConsultPoolConfig>>() {}
        )

        /**
         * Data from backend
         */
        val consultPool = item?.data
        // Without a pool in the response, or with a failed request, only the config items are
        // shown. The pool entry gets priority 0 and uses its button name, falling back to its
        // name.
        if (consultPool != null) {
            boss.add(
                ItemHomeLayoutData(
                    icon = consultPool.icon,
                    priority = 0,
                    serviceDeepLink = consultPool.serviceDeepLink,
                    buttonName = consultPool.buttonName
                        ?: consultPool.name,
                    buttonNameLokaliseKey = consultPool.buttonNameLokaliseKey,
                )
            )
        }

        /**
         * Data from FrontEnd
         */
        homeConfig.data?.items?.let { items ->
            boss.addAll(
                items
            )
        }

        // Items with a null priority sort first. Each row's id ends in the last path segment of
        // its deeplink, so two items that point to the same final segment get the same id.
        boss.sortedBy { it.priority }.mapIndexed { index, iterator ->
            val targetUri = buildAppDeeplinkUri(iterator.serviceDeepLink ?: iterator.deepLink ?: "")
            ItemTabHomeData(
                id = iterator.name,
                image = iterator.icon,
                name = iterator.buttonName ?: iterator.name ?: "",
                subName = iterator.subName ?: "",
                nameLokaliseKey = iterator.buttonNameLokaliseKey
                    ?: iterator.nameLokaliseKey,
                subNameLokaliseKey = iterator.subNameLokaliseKey,
                layoutType = LayoutType.HorizontalLayout(),
                origin = iterator,
                priority = iterator.priority ?: -1,
                uri = targetUri,
            ).let {
                // Each tile is one row with GridVerticalLayout(6, 3, ...). For example, a span
                // count of 3 on a SPAN_SIZE of 6 would put two tiles on one line.
                TabHomeData(
                    id = "${type.value}_${targetUri.lastPathSegment}",
                    item = listOf(it),
                    type = type,
                    layoutType = LayoutType.GridVerticalLayout(6, 3, false, 1, 1),
                    priority = homeConfig.priority ?: -1,
                    margin = MarginLayout(
                        if (index == 0 || index == 1) 16.dp else 0.dp
                    ),
                    uri = null,
                )
            }
        }.distinctBy { it.id }.toMutableList().let { listOfSquareGrid ->
            if (listOfSquareGrid.size >= 2) {
                // distinctBy keeps the first row for each id, so removing a duplicate can move
                // later rows up. The index-based margin above was set before that step, so the
                // first two rows after deduplication get the 16 dp margin here. With fewer than
                // two rows, no margin is rewritten.
                listOfSquareGrid[0] = listOfSquareGrid[0].copy(margin = MarginLayout(16.dp))
                listOfSquareGrid[1] =
                    listOfSquareGrid[1].copy(margin = MarginLayout(16.dp))
            }
            listOfSquareGrid
        }.run {
            updateSynchronizedHomeData(
                this, type
            )
        }
    }

    /**
     * Besides building the section, this keeps one alarm in step with the data. Each call first
     * cancels the alarm and sets it again only when a future end time exists.
     */
    private suspend fun getUpcomingAppointment(homeConfig: HomeMainData, type: ItemModelType) {
        val alarmManager =
            context().getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context(), RefreshInlinePatientReceiver::class.java)
        // Request code 100 and the same receiver intent give the same PendingIntent on every call,
        // so cancel below removes the alarm that an earlier call set. FLAG_IMMUTABLE is required
        // for PendingIntents on newer Android versions.
        val pendingIntent = PendingIntent.getBroadcast(
            /* context = */ context(),
            /* requestCode = */ 100,
            /* intent = */ intent,
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)

        val upcomingAppointment = getDataFromUrl(
            homeConfig, object : TypeToken<ObjectList<InlinePatientInfo>>() {}
        )

        val rawData = upcomingAppointment?.data
        if (!rawData.isNullOrEmpty()) {
            // Keeps only confirmed appointments where the patient has not arrived. An unknown
            // status name does not match CONFIRMED, so that entry is dropped.
            val data = rawData.filter { data ->
                AppointmentStatus.getByName(data.appointment?.status) == AppointmentStatus.CONFIRMED &&
                        data.hasPatientArrived != true
            }
            data.map {
                val doctor = it.appointment?.doctor
                val clinicGroupName = it.appointment?.clinic?.name
                val timeSlot = it.appointment?.timetable?.startAtDate
                // Times are shown in the clinic's zone when an offset ID is given. Java maps an ID
                // it cannot parse to GMT, and a missing ID uses the device zone.
                val zoneId =
                    it.appointment?.timetable?.clinicTzOffset?.let { it1 ->
                        TimeZone.getTimeZone(it1)
                    }
                        ?: TimeZone.getDefault()
                // The section's content is carried in origin as an InlinePart, so image, name and
                // subName stay empty. Avatar, doctor name, clinic name, time (h:mm a) and date are
                // formatted here with appLocale.
                ItemTabHomeData(
                    id = it.appointment?.id?.toString() ?: "",
                    image = "",
                    name = "",
                    subName = "",
                    layoutType = LayoutType.HorizontalLayout(),
                    origin = InlinePart(
                        doctor?.avatarUrl?.let { avatarUrl -> Uri.parse(avatarUrl) },
                        doctor?.name ?: "",
                        clinicGroupName ?: "",
                        timeSlot?.let { date ->
                            date.formatAs("h:mm a", zoneId, appLocale)
                        }
                            ?: "",
                        timeSlot?.let { date ->
                            date.formatAs("MMM dd, yyyy", zoneId, appLocale)
                        }
                            ?: ""
                    ),
                    priority = 0,
                    uri = null,
                )
            }.let {
                val targetUri = buildAppDeeplinkUri("upcoming_appointment")
                // If the filter removed every appointment, this section has no items, and
                // updateSynchronizedHomeData drops it, which clears the rows.
                updateSynchronizedHomeData(
                    listOf(
                        TabHomeData(
                            id = type.value,
                            item = it,
                            type = type,
                            layoutType = LayoutType.GridVerticalLayout(6, 6, true, 1, 1),
                            priority = homeConfig.priority ?: -1,
                            margin = MarginLayout(16.dp),
                            uri = targetUri,
                            title = homeConfig.title, titleLokaliseKey = homeConfig.titleLokaliseKey,
                        )
                    ), type
                )
                // The filtered list is shared even when it is empty, so stored and event-bus
                // listeners see no appointment instead of a stale one.
                shareInlineList(data)

                // Uses the first appointment in the order the server returned, not one chosen by
                // time.
                val appointmentEndDate = data.getOrNull(0)?.appointment?.timetable?.endAtDate

                // An end time already in the past leaves no alarm, because the alarm was cancelled
                // above.
                if (appointmentEndDate != null && appointmentEndDate.time > System.currentTimeMillis()) {
                    alarmManager.set(
                        /* type = */ AlarmManager.RTC_WAKEUP,
                        /* triggerAtTime = */ appointmentEndDate.time,
                        /* operation = */ pendingIntent
                    )
                }
            }
        } else {
            updateSynchronizedHomeData(emptyList(), type)
            shareInlineList(emptyList())
        }
    }

    /**
     * Publishes the appointment list in two ways. It is stored as JSON under "list_inline" in the
     * default shared preferences, which apply writes without blocking. It is also posted as an
     * InlinePatientInfoEvent to EventBus subscribers.
     */
    private fun shareInlineList(data: List<InlinePatientInfo>) {
        PreferenceManager.getDefaultSharedPreferences(context())
            .edit()
            .putString("list_inline", Gson().toJson(data))
            .apply()

        EventBus.getDefault().post(InlinePatientInfoEvent(data))
    }

    /**
     * Same tile and link rules as getEvroVikSpecials, under the MY_CARD type.
     */
    private suspend fun getMyCard(homeConfig: HomeMainData, type: ItemModelType) {
        val companyObjectList = getDataFromUrl(
            homeConfig, object : TypeToken<ObjectList<Company>>() {}
        )
        if (companyObjectList != null) {
            val res = companyObjectList.data
            if (res.isNullOrEmpty()) {
                updateSynchronizedHomeData(emptyList(), type)
            } else {
                res.map {
                    val targetUri = if (!it.doctorPoolId.isNullOrBlank()) {
                        buildAppDeeplinkUri(
                            "teleconsult", "pools", it.doctorPoolId ?: "",
                            queries = mapOf("source" to (it.name ?: ""))
                        )
                    } else {
                        buildAppDeeplinkUri("companies", it.id?.toString() ?: "")
                    }
                    ItemTabHomeData(
                        id = it.id?.toString(),
                        image = it.imgUrl,
                        name = it.name ?: "",
                        subName = "",
                        layoutType = LayoutType.HorizontalLayout(),
                        origin = it,
                        priority = 0,
                        uri = targetUri,
                    )
                }.let {
                    updateSynchronizedHomeData(
                        listOf(
                            TabHomeData(
                                id = type.value,
                                item = it,
                                type = type,
                                layoutType = LayoutType.GridVerticalLayout(6, 6, true, 1, 1),
                                priority = homeConfig.priority ?: -1,
                                margin = MarginLayout(24.dp),
                                uri = null,
                                title = homeConfig.title, titleLokaliseKey = homeConfig.titleLokaliseKey,
                            )
                        ), type
                    )
                }
            }
        } else {
            updateSynchronizedHomeData(emptyList(), type)
        }

    }

    /**
     * Each banner gets a uri only when its deepLink is non-blank and passes validateLink.
     * Otherwise the uri is null. The banner itself is also kept as RawData.
     */
    private suspend fun getBanner(homeConfig: HomeMainData, type: ItemModelType) {
        val objectList = getDataFromUrl(
            homeConfig, object : TypeToken<ObjectList<PromotionBanner>>() {}
        )
        val banners = objectList?.data
        if (!banners.isNullOrEmpty()) {
            banners.map {
                ItemTabHomeData(
                    id = it.id,
                    image = it.featuredImage,
                    name = it.name ?: "",
                    subName = "",
                    layoutType = LayoutType.HorizontalLayout(),
                    origin = it,
                    rawData = RawData(it),
                    priority = 0,
                    uri = if (!it.deepLink.isNullOrBlank() && it.deepLink.validateLink()) {
                        it.deepLink.smartCastToDeepLink()
                    } else {
                        null
                    },
                )
            }.let {
                updateSynchronizedHomeData(
                    listOf(
                        TabHomeData(
                            id = type.value,
                            item = it,
                            type = type,
                            layoutType = LayoutType.GridVerticalLayout(6, 6, true, 1, 1),
                            priority = homeConfig.priority ?: -1,
                            margin = MarginLayout(24.dp),
                            uri = null,
                            title = homeConfig.title, titleLokaliseKey = homeConfig.titleLokaliseKey,
                        )
                    ), type
                )
            }
        } else {
            updateSynchronizedHomeData(emptyList(), type)
        }
    }

    /**
     * Built only from the config items, with no network call. A missing item list becomes an empty
     * section, which updateSynchronizedHomeData drops, so the service rows are cleared.
     */
    private fun getAllServices(homeConfig: HomeMainData, type: ItemModelType) {
        homeConfig.data?.items?.sortedBy { it.priority }?.map {
            val targetUri = buildAppDeeplinkUri(
                it.serviceDeepLink ?: it.deepLink ?: ""
            )
            ItemTabHomeData(
                id = it.name,
                image = it.icon,
                name = it.name ?: "",
                subName = it.subName ?: "",
                nameLokaliseKey = it.nameLokaliseKey,
                subNameLokaliseKey = it.subNameLokaliseKey,
                layoutType = LayoutType.HorizontalLayout(),
                origin = it,
                priority = 0,
                uri = targetUri,
            )
        }.orEmpty().let { item ->
            updateSynchronizedHomeData(
                typeViewModel = listOf(
                    TabHomeData(
                        id = type.value,
                        item = item,
                        type = type,
                        layoutType = LayoutType.GridVerticalLayout(6, 6, false, 1, 1),
                        priority = homeConfig.priority ?: -1,
                        margin = MarginLayout(24.dp),
                        uri = null,
                        title = homeConfig.title, titleLokaliseKey = homeConfig.titleLokaliseKey,
                    )
                ), type = type
            )
        }
    }

    /**
     * Uses the kotlinx serialization path, because ObjList is decoded with jsonFormat instead of
     * Gson.
     */
    private suspend fun getSocialTrendingPost(homeConfig: HomeMainData, type: ItemModelType) {
        val trendingPost = getDataFromUrlKx<ObjList<SocialPost>>(homeConfig)

        // A null response, a null list and an empty list all reach the ?: branch at the end and
        // clear the section.
        trendingPost?.data?.takeIf { it.isNotEmpty() }?.map { item ->
            val targetUri = buildAppDeeplinkUri("social", "posts", item.id ?: "")
            ItemTabHomeData(
                name = "",
                subName = "",
                id = item.id,
                image = null,
                layoutType = LayoutType.HorizontalLayout(),
                origin = item,
                priority = 0,
                uri = targetUri
            )

        }?.let {
            updateSynchronizedHomeData(
                typeViewModel = listOf(
                    TabHomeData(
                        id = type.value,
                        item = it,
                        type = type,
                        layoutType = LayoutType.GridVerticalLayout(6, 6, true, 1, 1),
                        priority = homeConfig.priority ?: -1,
                        margin = MarginLayout(24.dp),
                        uri = null,
                        title = homeConfig.title,
                        titleLokaliseKey = homeConfig.titleLokaliseKey,
                    )
                ), type = type
            )
        } ?: updateSynchronizedHomeData(emptyList(), type)
    }

    /**
     * Joins the base domain for the entry's service with its endpoint. For APPOINTMENT with
     * endpoint "list", the result is appointmentDomain + "v1.3/" + "list". An unknown or null
     * service adds no domain, so only the endpoint remains, and only when both are empty is the
     * result empty.
     */
    private fun buildUrl(api: ApiModel?): String {
        val apiService = when (ItemServiceType.find(api?.service)) {
            ItemServiceType.ALERT -> {
                mnDrPref.alertDomain
            }

            ItemServiceType.IAM -> {
                mnDrPref.iamDomain
            }

            ItemServiceType.SOCIAL -> mnDrPref.manaSocialDomain
            ItemServiceType.PROMOTION -> mnDrPref.promotionDomain
            ItemServiceType.TELECONSULT -> mnDrPref.newConsultDomain
            ItemServiceType.APPOINTMENT -> {
                mnDrPref.appointmentDomain + "v1.3/"
            }

            ItemServiceType.ARTICLE -> mnDrPref.articleService
            else -> ""
        }
        return buildString {
            append(apiService)
            append(api?.endpoint.orEmpty())
        }
    }

    /**
     * Returns null for an empty URL and for any exception thrown while fetching or parsing. The
     * builders treat null as "clear this section". The TypeToken lets Gson keep the generic type
     * argument, such as the element type of ObjectList<IamDoctor>.
     */
    private suspend fun <T> getDataFromUrl(
        homeConfig: HomeMainData,
        type: TypeToken<T>
    ): T? {
        val service = buildUrl(homeConfig.data?.api)
        return try {
            val data = if (service.isEmpty()) {
                null
            } else dynamicService.getDataFromUrl(service)
            data?.let {
                Gson().fromJson(it.string(), type)
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Declared inline with a reified T so that decodeFromString can resolve T's serializer when it
     * is called. The null and exception rules match getDataFromUrl.
     */
    private suspend inline fun <reified T : Any> getDataFromUrlKx(
        homeConfig: HomeMainData
    ): T? {
        val service = buildUrl(homeConfig.data?.api)
        return try {
            val data = if (service.isEmpty()) {
                null
            } else dynamicService.getDataFromUrl(service)
            data?.let {
                jsonFormat.decodeFromString<T>(it.string())
            }
        } catch (_: Exception) {
            null
        }
    }
    //endregion


    //region Stuff for updateSynchronizedHomeData
    private fun updateSynchronizedHomeData(
        typeViewModel: List<TabHomeData>, type: ItemModelType
    ): Boolean = synchronized(lock) {
        // Reads the current rows and unwraps them to TabHomeData, so they can be filtered and laid
        // out again.
        val oldList = homeDataSF.value.map {
            it.data
        }
        // remove old order with the same type
        val filterList = oldList.filter {
            // Drops every row of the given type. Passing an empty list therefore clears that
            // section.
            it.type != type
        }.toMutableList()

        val filterIn = filterList.map { it.id }
        // add new order with the same type
        filterList.addAll(
            typeViewModel.filter { !it.item.isEmpty() && it.id !in filterIn })
        // Sorts by section priority, then by the priority of the first item. Nulls sort first in
        // both keys. This is what puts per-item rows of one type, such as the hot feature rows, in
        // item order.
        filterList.sortedWith(compareBy({
            it.priority
        }, { item ->
            item.item.firstOrNull()?.priority
        })).let {
            val resMutableList = mutableListOf<TabHomeData>()
            for (data in it) {
                // Each row's span range is worked out from the row placed just before it, so the
                // loop must go in sorted order and read endSpanIndex from the copies added to
                // resMutableList.
                val (
                    startPosition, endPosition, _
                ) = findItemSpanIndex(
                    currentItem = data,
                    lastItemAdded = resMutableList.lastOrNull()
                )

                // A range starting on a multiple of SPAN_SIZE opens a line, and one ending on such
                // a multiple closes a line. Only those edges get the 16 dp side margin.
                val startItemOnLine = startPosition % SPAN_SIZE == 0
                val endItemOnLine = endPosition % SPAN_SIZE == 0

                // The start and end values computed here replace any start or end margin the
                // builder set, and the layout end is stored as endSpanIndex for the next row.
                resMutableList.add(
                    data.copy(
                        margin = data.margin.copy(
                            start = when {
                                startItemOnLine -> 16.dp
                                else -> 0.dp
                            }, end = when {
                                endItemOnLine -> 16.dp
                                else -> 0.dp
                            }
                        ), endSpanIndex = endPosition

                    )
                )
            }
            // A type without an intViewType is dropped here, so it never shows even though it took
            // part in the span layout.
            resMutableList.mapNotNull { data ->
                data.type.intViewType?.let { viewType ->
                    RowItem(viewType, data, data.id)
                }
            }.let {
                // On a MutableStateFlow, tryEmit always succeeds. The Boolean it returns becomes
                // this method's result.
                _homeDataSF.tryEmit(it.toImmutableList())
            }
        }
    }

    /**
     * A grid row takes its layout's spanCount, a vertical row takes the full SPAN_SIZE, and any
     * other layout takes a width of 1.
     */
    private fun findItemSpanCount(
        item: TabHomeData
    ): Int {
        return when (val layoutType = item.layoutType) {
            is LayoutType.GridVerticalLayout -> {
                layoutType.spanCount
            }

            is LayoutType.VerticalLayout -> {
                SPAN_SIZE
            }

            else -> {
                1
            }
        }
    }

    /**
     * Returns the start and end of the current row on the SPAN_SIZE grid, plus its span count. A
     * row that would cross the end of a line is moved to the next line.
     */
    private fun findItemSpanIndex(
        currentItem: TabHomeData,
        lastItemAdded: TabHomeData?
    ): Triple<Int, Int, Int> {
        // The first row, which has no previous row, starts at 0.
        var startPosition = (lastItemAdded?.endSpanIndex ?: 0)
        val itemSpanCount = findItemSpanCount(
            currentItem
        )
        var endPosition = startPosition + itemSpanCount

        // the item does not fit in the rest of the current line, so move it to the next line
        val countOverFine = startPosition % SPAN_SIZE
        // A start that is a multiple of SPAN_SIZE already opens a line, so no shift is needed.
        if (countOverFine != 0) {
            // Example: if the previous row ended at 9, that is 3 into a line. A row with span 6
            // does not fit in the 3 spans left, so it moves to 12–18. A row with span 3 fits and
            // takes 9–12.
            if (itemSpanCount > SPAN_SIZE - countOverFine) {
                endPosition += SPAN_SIZE - countOverFine
                startPosition += SPAN_SIZE - countOverFine
            }
        }
        return Triple(startPosition, endPosition, itemSpanCount)
    }
    //endregion


}
