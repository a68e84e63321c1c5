/*
 * Shows a chat screen built in Compose inside a fragment, with messages, loading status, send
 * availability and an out-of-limit flag all read from the view model. While the loading status is
 * LOADING only a full-screen loader is drawn. Otherwise a Scaffold holds a top bar, a message list
 * and a composer. When nextTimeOutOfToken is non-null, a banner is laid over the bottom of the
 * list and the composer is swapped for a spacer. One fragment-level flag, expandTextField, links
 * the top bar, the composer and back handling: the composer grows to full size while it is set. On
 * first view, newAccountChat decides whether the info sheet appears first or the opening query
 * from the arguments is sent at once.
 */
package com.galvoro.foundation.ai.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.core.util.IntentUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.compose.DefaultSetup
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.bottomBorder
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.lazycolumn.InfiniteListHandler
import com.galvoro.compose.common.lazycolumn.rememberCurrentOffset
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.topBorder
import com.galvoro.compose.common.values.Blue_80d0ff
import com.galvoro.compose.common.values.Gray_2F3234
import com.galvoro.compose.common.values.Gray_8596A3
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.compose.common.white
import com.galvoro.compose.lazy.ItemTypeAnalyzer
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.util.extensions.launchOnLifecycle
import com.galvoro.firebase.analytics.DataFirebaseScreen
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.foundation.ai.models.AIMessageModel
import com.galvoro.foundation.ai.ui.helpinfo.AiChatInfoBS
import com.galvoro.foundation.ai.ui.widget.AIChatItemView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Keeps two pieces of UI state outside the view model: the pending opening query and the
 * composer's expanded flag.
 */
class AIChatFragment : BaseMVVMFragment<AiChatVM>() {
    /**
     * Opening query from the arguments. sendFirstTime sends it at most once and then clears it, so
     * any later trigger finds it empty and does nothing. It is also written to the saved state.
     */
    var preTerm = ""

    override fun extractData(bundle: Bundle) {
        // orEmpty turns a missing extra into the empty string, which sendFirstTime treats as
        // nothing to send.
        preTerm = bundle.getString(EXTRA_PRE_TERM).orEmpty()
    }

    @Composable
    override fun SetupContent() {
        DefaultSetup(viewModel)
        // Banner height in dp as last measured by the custom layout below. The composer uses it as
        // top padding only while expanded.
        val paddingTop = remember { mutableStateOf(0.dp) }
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val errorState = viewModel.nextTimeOutOfToken.collectAsStateWithLifecycle()
        // Only LOADING gets the bare loader. Every other status, errors included, renders the full
        // scaffold.
        when (loadingState.value) {
            Status.LOADING -> {
                LoadingNormal(Modifier.fillMaxSize())
            }
            else -> {
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = {
                        AISearchTopBar(Modifier.fillMaxWidth())
                    },
                    bottomBar = {
                        Box(
                            modifier = Modifier
                                .navigationBarsPadding()
                                .imePadding(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // While the out-of-limit state is non-null there is no composer, just
                            // a 16 dp gap, so nothing can be typed or sent.
                            if (errorState.value != null) {
                                Spacer(modifier = Modifier.height(16.dp))
                            } else {
                                // The banner-height padding applies only in the expanded,
                                // full-size form; the collapsed composer keeps its natural
                                // position.
                                AISearchBottomBar(
                                    modifier = if (expandTextField.value) {
                                        Modifier.padding(top = paddingTop.value)
                                    } else {
                                        Modifier
                                    }
                                )
                            }
                        }
                    },
                    containerColor = Color.White
                ) { paddingValues ->
                    Layout(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        content = {
                            AISearchContent(Modifier.fillMaxSize())
                            if (errorState.value != null) {
                                // Banner row: the message takes all remaining width through
                                // weight(1f), and the action text sits at the end.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color(0xffffdeb6))
                                        .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    AppText(
                                        modifier = Modifier.weight(1f),
                                        text = stringResource(com.evrovik.ai.chat.R.string.ai_search_out_of_limit_left_side_message),
                                        textStyle = TextStyles.Text15,
                                        color = Color.Black
                                    )
                                    AppText(
                                        modifier = Modifier
                                            .padding(start = 6.dp)
                                            .clickable {
                                                // Opens the terms page through the same path the
                                                // info sheet uses on RESULT_OK.
                                                gotoLearMore()
                                            },
                                        text = stringResource(com.evrovik.ai.chat.R.string.ai_search_out_of_limit_left_side_action),
                                        textStyle = TextStyles.Text15,
                                        color = Color(0xff0298d0)
                                    )
                                }
                            }
                        }
                    ) { measurables, constraints ->
                        val mainIndex = 0
                        // Children are read by emission order: 0 is the list from AISearchContent,
                        // and 1 is the banner. The banner is emitted only when errorState is
                        // non-null, so index 1 may only be read inside that branch.
                        val leftSideIndex = 1
                        // The list is measured with the incoming constraints unchanged, and its
                        // size becomes the layout's size in both branches.
                        val basePlaceable = measurables[mainIndex].measure(constraints)
                        // errorState is read again at measure time, so this branch matches whether
                        // the banner child was emitted.
                        if (errorState.value != null) {
                            /**
                             * Lớn nhất là base, tối thiểu là width
                             */
                            val bannerWidth = basePlaceable.width.coerceAtLeast(constraints.minWidth)
                            // Example: a 360 px list with minWidth 0 gives a banner exactly 360 px
                            // wide, while a 300 px list under minWidth 320 gives 320 px.
                            val newConstraints = Constraints(
                                minWidth = bannerWidth,
                                maxWidth = bannerWidth,
                                minHeight = 0,
                                maxHeight = constraints.maxHeight
                            )
                            // The banner gets the list's width (at least minWidth) and wraps its
                            // own height, up to the incoming maximum height.
                            val leftPlaceable =
                                measurables[leftSideIndex].measure(newConstraints)
                            // toDp is available because the measure scope is a Density. Example:
                            // an 80 px banner at density 2 stores 40.dp.
                            paddingTop.value = leftPlaceable.height.toDp()
                            // Reporting only the list's size keeps the banner from adding height
                            // to the content area.
                            layout(
                                width = basePlaceable.width,
                                height = basePlaceable.height,
                            ) {
                                // The list is placed first so the banner, placed after it, draws
                                // on top. Example: a 1000 px list and an 80 px banner put the
                                // banner at y = 920.
                                basePlaceable.place(0, 0)
                                // The banner is drawn over the bottom edge of the list, so the
                                // reported size stays the list's size.
                                leftPlaceable.placeRelative(0, basePlaceable.height - leftPlaceable.height)
                            }
                        } else {
                            // With no banner only the list is placed, so index 1 is never touched.
                            layout(
                                width = basePlaceable.width,
                                height = basePlaceable.height,
                            ) {
                                basePlaceable.place(0, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Plain state on the fragment, not remembered in composition, so it survives recompositions
     * but is not saved with instance state. The expand icon sets it, and Done, sending and back
     * clear it.
     */
    internal val expandTextField = mutableStateOf(false)

    @Composable
    fun AISearchTopBar(modifier: Modifier = Modifier) {
        // Swaps the two bar forms with an animation whenever the expanded flag flips.
        AnimatedContent(
            targetState = expandTextField.value,
            label = "",
            modifier = modifier
        ) { expand ->
            if (expand) {
                // The expanded bar has no title or back icon. Its only action, Done, collapses the
                // composer without sending.
                CenterAlignedTopAppBar(
                    title = {},
                    actions = {
                        AppText(
                            modifier = Modifier
                                .clickable {
                                    expandTextField.value = false
                                }
                                .padding(16.dp),
                            text = stringResource(com.evrovik.ai.chat.R.string.ai_chat_action_done),
                            color = Main_blue,
                            textStyle = TextStyles.Text17.semiBold
                        )
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = Color.White
                    )
                )
            } else {
                CollapseTopBar()
            }
        }
    }

    @Composable
    private fun CollapseTopBar(modifier: Modifier = Modifier) {
        // The back icon calls triggerBack. The info icon opens the same sheet, under the same
        // request key, as the first-visit flow.
        CenterAlignedTopAppBar(
            // Title row: logo, app title and a "beta" badge
            title = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppImage(Modifier.size(24.dp), com.evrovik.ai.chat.R.drawable.ic_ai_chat_logo)
                    Spacer(Modifier.width(6.dp))
                    AppText(
                        text = stringResource(com.evrovik.ai.chat.R.string.ai_chat_evrovik_ai_title),
                        style = TextStyles.Text17.semiBold,
                    )
                    Spacer(Modifier.width(6.dp))
                    // The badge is pill-shaped because its background and border share one 20 dp
                    // rounded shape.
                    AppText(
                        Modifier
                            .background(Color(0xFFF3F7FF), RoundedCornerShape(20.dp))
                            .border(1.dp, Color(0xFFD5E2F6), RoundedCornerShape(20.dp))
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        stringResource(com.evrovik.ai.chat.R.string.ai_chat_beta),
                        style = TextStyles.Text11.medium.copy(color = Color(0xFF1F4788)),
                    )
                }
            },
            modifier = modifier
                .bottomBorder(Gray_DEE5EB, 1f),
            navigationIcon = {
                DefaultNavIcon(icon = com.evrovik.ai.chat.R.drawable.ic_ios_back) {
                    triggerBack()
                }
            },
            actions = {
                AppImage(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            // Because showInfo reuses RK_INFO, closing the sheet opened here also
                            // goes through the result listener in onViewCreated.
                            showInfo()
                        }
                        .padding(8.dp)
                        .size(24.dp),
                    resId = com.evrovik.ai.chat.R.drawable.ic_ai_chat_info
                )
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.White
            )
        )
    }

    @Composable
    fun AISearchContent(modifier: Modifier) {
        // Visibility of the jump-to-latest button, changed only by the debounced offset collector
        // below.
        val showReload = remember {
            mutableStateOf(false)
        }
        val listState = rememberLazyListState()
        // This value is compared against +160 and -160 by the collector below.
        val currentOffset = listState.rememberCurrentOffset()
        // Built once per composition. The item view gets the view model's linkPreview and forwards
        // each message action to onMessageAction.
        val listItemTypes = remember {
            mutableStateOf(
                ItemTypeAnalyzer.scanObject(AIChatItemView(viewModel.linkPreview) { a, m ->
                    viewModel.onMessageAction(a, m)
                }, AIChatItemView::class)
            )
        }
        val conversations = viewModel.messages.collectAsStateWithLifecycle()
        // Reversed so the last element of the view model's list becomes index 0, which the
        // reversed layout draws at the bottom. It recomputes only when the collected list changes.
        val messages = remember {
            derivedStateOf {
                conversations.value.reversed()
            }
        }
        val coroutine = rememberCoroutineScope()
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // With reverseLayout, index 0 sits at the bottom edge, so scrolling to item 0 shows
            // the newest message.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                reverseLayout = true,
                verticalArrangement = Arrangement.Top
            ) {
                // The key is the server id when present, else localId, for AIMessageModel rows;
                // any other row type is keyed by its index.
                itemsIndexed(
                    messages.value,
                    key = { index, item ->
                        val data = item.data
                        if (data is AIMessageModel) {
                            data.originalItem?.id ?: data.localId
                        } else index
                    }
                ) { index, item ->
                    listItemTypes.value.run(currentComposer, this, null, index, item)
                }
            }
            AnimatedVisibility(
                showReload.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = scaleIn(),
                exit = scaleOut()
            ) {
                // Scrolls to index 0, the bottom of the reversed list.
                Button(
                    modifier = Modifier.size(42.dp),
                    onClick = {
                        listState.requestScrollToItem(0)
                    },
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                    border = BorderStroke(1.dp, color = Gray_DEE5EB),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AppImage(
                            modifier = Modifier.size(20.dp),
                            resId = com.evrovik.ai.chat.R.drawable.ic_bottom_arrow_down,
                            color = Gray_2F3234
                        )
                    }
                }
            }
            InfiniteListHandler(listState) {
                // Requests the previous page of history; InfiniteListHandler decides when this
                // fires based on listState.
                viewModel.onLoadPrev()
            }
        }
        // Keyed on listState, so the collector starts once and is not restarted by recomposition.
        // The offset must stay still for 600 ms before it is judged. Example: 200 shows the
        // button, -200 hides it, and 50 leaves the button as it was.
        LaunchedEffect(listState) {
            snapshotFlow { currentOffset.value }
                .debounce(600)
                .collectLatest { v ->
                    when {
                        v > 160 -> {
                            showReload.value = true
                        }

                        v < -160 -> {
                            showReload.value = false
                        }
                    }
                }
        }
        // Key of the bottom-most message at first composition. It is null if the list is empty or
        // that row is not an AIMessageModel.
        val firstId = remember {
            mutableStateOf(
                messages.value.firstOrNull()
                    ?.data
                    ?.let { (it as? AIMessageModel)?.let { it.originalItem?.id ?: it.localId } }
            )
        }
        // Runs again whenever the message count changes, but scrolls only when the bottom row's
        // key differs from the stored one. Example: stored key A, and a new message B arrives;
        // index 0 is now B, so the list scrolls. Loading older pages changes the count but not
        // index 0, so it does not scroll.
        LaunchedEffect(messages.value.size) {
            coroutine.launch {
                val activeId =
                    messages.value.firstOrNull()
                        ?.data
                        ?.let { (it as? AIMessageModel)?.let { it.originalItem?.id ?: it.localId } }
                // A newer message appeared at the bottom, keep it in view
                if (activeId != firstId.value) {
                    firstId.value = activeId
                    listState.requestScrollToItem(0)
                }
            }
        }
    }

    @Composable
    fun AISearchBottomBar(modifier: Modifier = Modifier) {
        // Used to drop keyboard focus when a send is attempted.
        val manager = LocalFocusManager.current
        // Starts as false, so the send button is inactive until the flow emits.
        val sendActionEnable = viewModel.isEnableSendAction.collectAsStateWithLifecycle(false)
        // One text state is shared by both sections. The field edits it through the MutableState,
        // and the button only reads a snapshot to pick its look.
        val text = remember {
            mutableStateOf(TextFieldValue())
        }
        // The flag is captured before it is cleared so the second send argument reflects the
        // layout the user typed in: 400 if expanded, 280 otherwise. Focus is cleared and the
        // composer collapsed even when sending is disabled, in which case the text is kept.
        val validateAction = {
            manager.clearFocus()
            val isExpand = expandTextField.value
            expandTextField.value = false
            if (sendActionEnable.value) {
                // Only the plain string is sent, and the field is emptied only after a send call
                // was made.
                viewModel.send(text.value.annotatedString.text, if (isExpand) 400L else 280L)
                text.value = TextFieldValue()
            }
            Unit
        }
        // The composer row keeps 56 dp free at the bottom, where the send button box, aligned to
        // the bottom, sits beneath it.
        Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
            // animateContentSize makes the switch between one row and full size a 300 ms linear
            // change.
            SectionTypeMessage(
                modifier = Modifier
                    .padding(bottom = 56.dp)
                    .animateContentSize(
                        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
                    )
                    .then(
                        if (expandTextField.value) {
                            // In the expanded form the row fills the whole bar, whose top padding
                            // comes from the banner height.
                            Modifier.fillMaxSize()
                        } else {
                            Modifier
                                .fillMaxWidth()
                                .topBorder(1f, Gray_DEE5EB)
                        }
                    ),
                textFieldValue = text,
                send = validateAction
            )
            SectionButtonAction(
                modifier = Modifier,
                textFieldValue = text.value,
                enable = sendActionEnable.value,
                send = validateAction
            )
        }
    }

    @Composable
    fun SectionTypeMessage(
        modifier: Modifier = Modifier, textFieldValue: MutableState<TextFieldValue>, send: () -> Unit
    ) {
        // Top alignment when expanded lets long text start at the top instead of centering against
        // the field.
        Row(
            modifier = modifier.padding(start = 4.dp, end = 8.dp),
            verticalAlignment = if (expandTextField.value) {
                Alignment.Top
            } else {
                Alignment.CenterVertically
            },
            horizontalArrangement = Arrangement.Start
        ) {
            // Collapsed, the field allows 3 lines; expanded, it has no limit. onAny routes every
            // keyboard action through the same send path as the button.
            AppTextField(
                modifier = Modifier.weight(1f),
                hint = stringResource(id = com.evrovik.ai.chat.R.string.ai_chat_hint_type_message),
                value = textFieldValue.value,
                onValueChange = {
                    textFieldValue.value = it
                },
                textStyle = TextStyles.Text15,
                maxLines = if (expandTextField.value) Int.MAX_VALUE else 3,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onAny = {
                        send()
                    }
                )
            )
            // The expand icon exists only while collapsed, so in practice its toggle only ever
            // sets the flag to true.
            if (!expandTextField.value) {
                AppImage(
                    modifier = Modifier
                        .customTag("btn_expand")
                        .clickable {
                            expandTextField.value = !expandTextField.value
                        }
                        .padding(8.dp),
                    resId = com.evrovik.ai.chat.R.drawable.ic_ai_chat_expand_message
                )
            }
        }
    }

    /**
     * openLink returns a nullable intent, and nothing starts when it is null.
     */
    fun gotoLearMore() {
        IntentUtils.openLink("https://www.app.example/term-condition")?.let {
            startActivity(it)
        }
    }

    /**
     * Has three looks. Blank text gives an inert grey outline. Non-blank text with sending enabled
     * gives a clickable filled button. Non-blank text with sending disabled gives a lighter,
     * non-clickable fill.
     */
    @Composable
    fun SectionButtonAction(
        modifier: Modifier = Modifier,
        textFieldValue: TextFieldValue,
        enable: Boolean,
        send: () -> Unit
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Whitespace-only text counts as blank, so the label is never clickable then, whatever
            // enable says.
            if (textFieldValue.annotatedString.text.trim().isEmpty()) {
                AppText(
                    modifier = Modifier
                        .border(
                            border = BorderStroke(1.dp, color = Gray_DEE5EB),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .background(Color.White)
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                        .customTag("btn_send"),
                    text = stringResource(com.evrovik.ai.chat.R.string.ai_chat_action_send),
                    color = Gray_8596A3,
                    textStyle = TextStyles.Text17.semiBold,
                )
            } else {
                val bgColor = (if (enable) Main_blue else Blue_80d0ff)
                // Both branches carry the tag btn_send, so a lookup by that tag finds whichever
                // form is shown.
                AppText(
                    modifier = Modifier
                        .background(
                            color = bgColor, shape = RoundedCornerShape(4.dp)
                        )
                        .then(
                            if (enable) {
                                // Clipping before clickable keeps the ripple inside the rounded
                                // corners.
                                Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .clickable {
                                        send()
                                    }
                            } else Modifier
                        )
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                        .customTag("btn_send"),
                    text = stringResource(com.evrovik.ai.chat.R.string.ai_chat_action_send),
                    textStyle = TextStyles.Text17.semiBold.white,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is notified before the listener and collector below are set up.
        viewModel.onViewCreated()
        // Handles the info sheet's result. RESULT_OK opens the terms page. Any other result sends
        // the opening query, but only if the account is still marked new.
        registerDialogResultListener(RK_INFO) { _, b ->
            if (b.getActionCode() == Activity.RESULT_OK) {
                gotoLearMore()
            } else {
                if (viewModel.newAccountChat.value == true) {
                    sendFirstTime()
                }
            }
        }
        // A null value is ignored. True shows the info sheet first, so the query waits for its
        // result, while false sends the query right away.
        launchOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.newAccountChat.collect {
                if (it == true) {
                    showInfo()
                } else if (it == false) {
                    sendFirstTime()
                }
            }
        }
    }

    /**
     * Example: an empty preTerm returns at once. A non-empty one is sent with only the text
     * argument, then cleared so a repeat trigger does nothing.
     */
    internal fun sendFirstTime() {
        if (preTerm.isEmpty()) return
        viewModel.send(preTerm)
        preTerm = ""
    }

    /**
     * Opens the info sheet as a dialog whose result comes back under RK_INFO.
     */
    internal fun showInfo() {
        showDialogForResult(
            RK_INFO,
            AiChatInfoBS::class,
        )
    }

    /**
     * Logs a SCREEN_VIEW to Firebase Analytics only when analytics is initialized, with a fixed
     * screen name and no class name.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                DataFirebaseScreen(
                    screenName = "AISearch",
                    className = null,
                ).getBundle()
            )
        }
    }

    /**
     * Stores preTerm, which is empty once the opening query has gone out.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_PRE_TERM, preTerm)
    }

    @Preview(showBackground = true)
    @Composable
    private fun Preview() {
        // Shows only the two bars around an empty body; the bars still read the fragment's view
        // model and flag.
        Scaffold(
            topBar = {
                AISearchTopBar()
            },
            bottomBar = {
                AISearchBottomBar()
            }
        ) { paddingValues ->
            Box(Modifier.padding(paddingValues))
        }
    }

    /**
     * While expanded, back only collapses the composer and reports the event as handled. Otherwise
     * false leaves back to the base fragment.
     */
    override fun onBackHandled(): Boolean {
        if (expandTextField.value) {
            expandTextField.value = false
            return true
        }
        return false
    }

    companion object {
        const val EXTRA_PRE_TERM = "EXTRA_PRE_TERM"
        const val RK_INFO = "RK_INFO"
        /**
         * Builds the bundle that extractData reads back under the same key.
         */
        fun createArgs(preTerm: String) = Bundle().apply {
            putString(EXTRA_PRE_TERM, preTerm)
        }
    }
}
