/*
 * Renders the rows of an assistant chat list in Compose: outgoing user bubbles, incoming assistant
 * replies, a loading spinner and a fixed out-of-quota notice, each tagged with one of the
 * companion constants through ItemType. Incoming replies go through TextBotMessage, which keeps
 * its own revealed prefix of the message content and grows it on a timer while the content streams
 * in, with a blinking cursor shown until the reveal catches up. Link previews and the copy action
 * appear only after the model reports isDone and every character is shown. Previews are fetched
 * per URL through the optional LinkPreview, and the copy action reports back through the optional
 * onAction callback. The token lists and previews at the end feed the same composables chunked
 * text to imitate streaming.
 */
package com.galvoro.foundation.ai.ui.widget

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.evrovik.linkpreview.LinkPreview
import com.evrovik.ai.chat.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles.Text11
import com.galvoro.compose.common.TextStyles.Text13
import com.galvoro.compose.common.TextStyles.Text15
import com.galvoro.compose.common.bold
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Gray_7C7D91
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.compose.common.white
import com.galvoro.compose.lazy.ItemType
import com.galvoro.core.util.IntentUtils
import com.galvoro.foundation.ai.models.AIMessageModel
import com.galvoro.foundation.ai.models.EMessageAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.ui.tooling.preview.Preview

/**
 * Holds the two optional collaborators shared by every item composable. With linkPreview null,
 * replies never show the link section. With onAction null, tapping the copy icon does nothing.
 */
class AIChatItemView(
    private val linkPreview: LinkPreview? = null,
    private val onAction: ((EMessageAction, AIMessageModel) -> Unit)? = null,
) {
    /**
     * Wraps the reply in the shared avatar row so it lines up with other assistant items such as
     * the out-of-quota notice.
     */
    @ItemType(itemType = TEXT_INCOMING)
    @Composable
    fun ItemTextIncoming(message: AIMessageModel) {
        AiMessage {
            TextBotMessage(message)
        }
    }

    @ItemType(itemType = TEXT_OUTGOING)
    @Composable
    fun ItemTextOutgoing(message: AIMessageModel) {
        // The 40dp start inset keeps the bubble from spanning the full row width, and CenterEnd
        // pushes it to the trailing edge. A short message therefore sits right-aligned, while a
        // long one wraps inside the remaining width.
        Box(
            Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .padding(start = 40.dp, end = 16.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            AppText(
                modifier = Modifier
                    .background(color = Main_blue, shape = RoundedCornerShape(20.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = message.content,
                style = Text15.white
            )
        }
    }

    /**
     * The model argument is not read; the row always shows the same centred 24dp spinner.
     */
    @ItemType(itemType = LOADING)
    @Composable
    fun ItemLoading(model: Any?) {
        Box(
            Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                strokeWidth = 3.dp,
                modifier = Modifier.size(24.dp),
                color = Main_blue
            )
        }
    }

    @ItemType(itemType = TEXT_OUT_TOKEN)
    @Composable
    fun ItemTextOutOfToken(message: AIMessageModel){
        AiMessage {
            // RoundedCornerShape(20f) takes a Float, so the radius is 20 pixels, not 20dp as in
            // the other bubbles.
            Column(modifier = Modifier.fillMaxWidth().background(color = Gray_EFF2F5, shape = RoundedCornerShape(20f)).padding(horizontal = 16.dp, vertical = 20.dp)
            ) {
                // Sets Text15 as the ambient text style for this fixed block. The trailing
                // newlines inside several strings add the blank lines between paragraphs.
                ProvideTextStyle(
                    Text15,
                    content = {
                        AppText(
                            text = "Lượt hỏi của bạn hôm nay đã hết, đăng ký theo dõi sức khoẻ Real Plus/ Premium để tiếp tục hỏi đáp.",
                        )

                        Spacer(modifier = Modifier.height(8.dp))


                        Text(
                            text = "Đăng ký/ Nâng cấp\n",
                            color = Main_blue,
                            style = Text15.semiBold.copy(textDecoration = TextDecoration.Underline),
                        )

                        AppText(
                            text = "Hỗ trợ thêm\n",
                            color = Gray_7C7D91,
                            style = Text15.bold,
                        )

                        AppText(
                            text = " • Trò chuyện thêm với Trợ lý Vitana vào ngày mai.",
                        )

                        AppText(
                            text = " • Khám sức khoẻ trả lời trong 24 giờ.",
                        )

                        Text(
                            text = "\nTrao đổi ",
                            color = Main_blue,
                            style = Text15.semiBold.copy(textDecoration = TextDecoration.Underline),
                        )

                        AppText(
                            text = "câu trả lời với bác sĩ trong vòng 24 giờ.",
                        )

                    }
                )
            }
        }
    }

    @Composable
    private fun AiMessage(
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
    ) {
        // Modifier order matters here: the 8dp vertical padding is applied outside fillMaxWidth,
        // while the 16dp horizontal padding insets the avatar and content inside the full width.
        val m = modifier.padding(vertical = 8.dp).fillMaxWidth().padding(horizontal = 16.dp)
        Row(
            modifier = m,
            verticalAlignment = Alignment.Top
        ) {
            AppImage(modifier = Modifier.size(32.dp), R.drawable.ic_ai_chat_logo)
            Spacer(modifier = Modifier.width(4.dp))
            // The content sits directly after the 32dp avatar and 4dp gap, top-aligned with it, so
            // multi-line replies grow downward from the avatar.
            content.invoke()
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun TextBotMessage(model: AIMessageModel) {
        // Keys all remembered reveal state, so the typing progress survives recompositions of the
        // same message. A message with a different id starts fresh. The server id wins when
        // present, and localId is used only when originalItem or its id is null.
        val id = model.originalItem?.id ?: model.localId
        // Lets the long-lived effect below always read the newest model, even though the effect is
        // not restarted on each content change.
        val messageState = rememberUpdatedState(newValue = model)
        // Starts from the content present at first composition. A message that already holds its
        // full text is therefore shown at once instead of being typed out again.
        var messageContent by remember(id) {
            mutableStateOf(messageState.value.content)
        }
        // Counts how many characters are revealed. Starting at the initial length means only text
        // that arrives later is animated.
        var textTyped by remember(id) {
            mutableIntStateOf(messageContent.length)
        }
        // The cursor shows while there is content and either the stream is still open or the
        // reveal lags behind. For example, with isDone true, content length 120 and textTyped 90,
        // the cursor stays until textTyped reaches 120.
        val textTyping =
            messageState.value.content.isNotEmpty() && (messageState.value.isDone.not() || textTyped != messageState.value.content.length)
        // Gates the link section and action row. It is true once the stream is done and the reveal
        // has caught up. With empty content and isDone set, both sides are zero, so it is true as
        // well.
        val actionComplete =
            messageState.value.isDone && textTyped == messageState.value.content.length
        Column(
            modifier = Modifier
        ) {
            Column(
                Modifier
                    .padding(end = 16.dp)
                    .background(
                        color = Gray_EFF2F5, shape = RoundedCornerShape(20.dp)
                    ),
            ) {
                ProvideTextStyle(
                    Text15,
                    content = {
                        FlowRow {
                            AppText(
                                text = messageContent
                            )
                            // Inside the FlowRow the cursor follows the last revealed text,
                            // wrapping to the next line when the text fills the width.
                            if (textTyping) {
                                CursorAnimation(
                                    label = id
                                )
                            }
                        }
                    }
                )
                // Both conditions are needed: without a LinkPreview there is nothing to fetch
                // metadata with, so the section is left out entirely.
                if (actionComplete && linkPreview != null) {
                    SectionLink(
                        modifier = Modifier.padding(bottom = 8.dp),
                        model = messageState.value
                    )
                }
            }
            // Passes the class-level onAction through, so the copy action reports to the same
            // callback for every message.
            if (actionComplete){
                ActionMessage(model = messageState.value, function = onAction)
            }

        }


        // Reveals the streamed content a few characters at a time
        LaunchedEffect(key1 = id, key2 = messageState.value.content.isEmpty()){
            // The effect restarts when the id changes or when the content switches between empty
            // and non-empty. Empty content maps to null and is skipped, so nothing is typed until
            // text exists.
            snapshotFlow {
                messageState.value.content.ifEmpty { null }
            }.collectLatest { text ->
                if (text == null) return@collectLatest
                // The step is fixed per emission so the remaining gap closes in about 50 ticks.
                // For example, 260 characters with 10 already shown gives (250 / 50) = 5
                // characters per 30ms tick, about 1.5s in total. A gap under 50 characters gives
                // 0, which is raised to 1.
                val step = ((text.length - textTyped) / 50).coerceAtLeast(1)
                while (textTyped < text.length) {
                    // Once the stream reports done, the next tick jumps straight to the full text
                    // instead of finishing the gradual reveal. isDone is read fresh each tick
                    // through the updated state.
                    textTyped = if (messageState.value.isDone) {
                        text.length
                    } else {
                        minOf(textTyped + step, text.length)
                    }
                    // Only the revealed prefix is displayed. textTyped never exceeds text.length
                    // here, so the substring bounds hold.
                    messageContent = text.substring(0, textTyped)
                    // collectLatest cancels this loop at the delay when newer content arrives. The
                    // new loop resumes from the current textTyped rather than from zero, because
                    // textTyped is remembered state.
                    delay(30L)
                }
            }
        }
    }

    /**
     * Fades the cursor image from invisible to opaque over 600ms and back, so one full blink takes
     * 1200ms. The label names both the transition and the animated value.
     */
    @Composable
    internal fun CursorAnimation(
        modifier: Modifier = Modifier,
        label: String,
    ) {
        val infiniteTransition = rememberInfiniteTransition(label = label)
        val animatedAlpha: Float by infiniteTransition.animateFloat(
            initialValue = 0f, targetValue = 1f, animationSpec = infiniteRepeatable(
                animation = tween(600), repeatMode = RepeatMode.Reverse
            ), label = label
        )

        Image(
            painter = painterResource(id = R.drawable.ic_ai_chat_cursor),
            contentDescription = "",
            modifier = modifier.size(12.dp),
            alpha = animatedAlpha,
        )
    }

    @Composable
    internal fun ItemLink(
        modifier: Modifier = Modifier,
        link: String,
    ) {
        // The context is captured during composition because the click lambda runs outside it and
        // needs it to open the link.
        val context = LocalContext.current
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color.White)
                .clickable(onClick = {
                    IntentUtils.openLink(context, link)
                }),
            verticalAlignment = Alignment.Top
        ) {
            // Title and thumbnail start empty and are filled by the metadata flow. They are
            // remembered without a key, so a changed link keeps its old values until new metadata
            // arrives.
            var previewImg by remember {
                mutableStateOf("")
            }
            var previewTitle by remember {
                mutableStateOf("")
            }
            AppImage(
                modifier = Modifier
                    .size(64.dp),
                resId = R.drawable.default_error_image,
                url = previewImg
            )
            Spacer(modifier = Modifier.width(8f.dp))
            Column(
                modifier = Modifier
                    .padding(end = 8f.dp)
            ) {
                AppText(
                    text = previewTitle,
                    style = Text13.semiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(4f.dp))
                AppText(
                    text = link,
                    style = Text11.gray,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }


            // Keyed on the link, so a different URL cancels the previous collection and starts a
            // new fetch. Without a LinkPreview the safe call skips collection, and the title stays
            // blank.
            LaunchedEffect(link) {
                // Each emitted value overwrites the previous one, so a flow that emits several
                // times leaves the last non-null preview on screen.
                linkPreview?.metadataFrom(link)?.collect {
                    // A null preview is ignored, so the title and image keep their values.
                    it ?: return@collect
                    previewImg = it.linkThumbnail
                    previewTitle = it.linkTitle
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun SectionLink(
        modifier: Modifier = Modifier,
        model: AIMessageModel
    ) {
        // An empty link list renders nothing, not even the grey background.
        val listLink = model.contentLinks
        if (listLink.isNotEmpty()) {
            // Providing null for the overscroll configuration turns off the overscroll effect for
            // everything inside this block. RoundedCornerShape(8) below takes an Int, so its
            // corners are 8 percent of the size rather than 8dp.
            CompositionLocalProvider(
                LocalOverscrollConfiguration.provides(null),
                content = {
                    Column(
                        modifier = modifier
                            .background(color = Gray_EFF2F5, shape = RoundedCornerShape(8))
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        // One row per link in list order, spaced 5dp apart by the column's
                        // arrangement. Duplicate links produce duplicate rows, each with its own
                        // fetch.
                        listLink.forEach { link ->
                            ItemLink(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                link = link
                            )
                        }


                    }
                }
            )
        }

    }

    /**
     * View-type codes passed to ItemType; each value is distinct so the four item composables do
     * not collide.
     */
    companion object {
        const val LOADING = -1
        const val TEXT_OUTGOING = 1
        const val TEXT_INCOMING = 2
        const val TEXT_OUT_TOKEN = 3
    }
}

/**
 * One streamed reply split into chunks as they might arrive. Joining the elements in order gives
 * the full Markdown text with a fenced code block, and the incoming preview appends them one by
 * one.
 */
val markDownSample3 = arrayListOf(
    "# Here",
    "\n",
    " is",
    " an",
    " example",
    " of",
    " how",
    " you",
    " can",
    " create",
    " a",
    " basic",
    " login",
    " screen",
    " in",
    " SwiftUI",
    " using",
    " code",
    ":\n",
    "```",
    "swift",
    "\n",
    "import",
    " SwiftUI",
    "\n",
    "struct",
    " ContentView",
    ":",
    " View",
    " {\n",
    "\n",
    "   ",
    " @",
    "State",
    " private",
    " var",
    " username",
    ":",
    " String",
    " =\"\"",
    "\n",
    "   ",
    " @",
    "State",
    " private",
    " var",
    " password",
    ":",
    " String",
    " =\"\"",
    "\n",
    "\n",
    "   ",
    " var",
    " body",
    ":",
    " some",
    " View",
    " {\n",
    "       ",
    " VStack",
    " {\n",
    "           ",
    " TextField",
    "(\"",
    "Username",
    "\"",
    ",",
    " text",
    ":",
    " $",
    "username",
    ")\n",
    "               ",
    " .",
    "padding",
    "()\n",
    "               ",
    " .",
    "background",
    "(Color",
    ".gray",
    ")\n",
    "               ",
    " .",
    "cor",
    "nerRadius",
    "(",
    "5",
    ".",
    "0",
    ")\n",
    "               ",
    " .",
    "padding",
    "(.",
    "horizontal",
    ",",
    " ",
    "20",
    ")\n",
    "\n",
    "           ",
    " Secure",
    "Field",
    "(\"",
    "Password",
    "\"",
    ",",
    " text",
    ":",
    " $",
    "password",
    ")\n",
    "               ",
    " .",
    "padding",
    "()\n",
    "               ",
    " .",
    "background",
    "(Color",
    ".gray",
    ")\n",
    "               ",
    " .",
    "cor",
    "nerRadius",
    "(",
    "5",
    ".",
    "0",
    ")\n",
    "               ",
    " .",
    "padding",
    "(.",
    "horizontal",
    ",",
    " ",
    "20",
    ")\n",
    "\n",
    "           ",
    " Button",
    "(action",
    ":",
    " {\n",
    "               ",
    " //",
    " Add",
    " your",
    " login",
    " logic",
    " here",
    "\n",
    "           ",
    " })",
    " {\n",
    "               ",
    " Text",
    "(\"",
    " Login ",
    "\")\n",
    "                   ",
    " .",
    "foregroundColor",
    "(.",
    "white",
    ")\n",
    "                   ",
    " .",
    "padding",
    "()\n",
    "                   ",
    " .",
    "frame",
    "(width",
    ":",
    " ",
    "200",
    ",",
    " height",
    ":",
    " ",
    "50",
    ")\n",
    "                   ",
    " .",
    "background",
    "(Color",
    ".blue",
    ")\n",
    "                   ",
    " .",
    "cor",
    "nerRadius",
    "(",
    "10",
    ".",
    "0",
    ")\n",
    "           ",
    " }\n",
    "           ",
    " .",
    "padding",
    "(.",
    "top",
    ",",
    " ",
    "20",
    ")\n",
    "       ",
    " }\n",
    "       ",
    " .",
    "padding",
    "()\n",
    "   ",
    " }\n",
    "}\n",
    "struct",
    " ContentView",
    "_P",
    "reviews",
    ":",
    " Preview",
    "Provider",
    " {\n",
    "   ",
    " static",
    " var",
    " previews",
    ":",
    " some",
    " View",
    " {\n",
    "       ",
    " ContentView",
    "()\n",
    "   ",
    " }\n",
    "}\n",
    "``",
    "`\n",
    "In",
    " this",
    " code",
    " snippet",
    ",",
    " we",
    " have",
    " a",
    " basic",
    " SwiftUI",
    " `",
    "ContentView",
    "`",
    " with",
    " a",
    " `",
    "TextField",
    "`",
    " for",
    " the",
    " username",
    ",",
    " a",
    " `",
    "Secure",
    "Field",
    "`",
    " for",
    " the",
    " password",
    ",",
    " and",
    " a",
    " `",
    "Button",
    "`",
    " for",
    " the",
    " login",
    " action",
    ".",
    " You",
    " can",
    " customize",
    " the",
    " appearance",
    " and",
    " behavior",
    " of",
    " this",
    " login",
    " screen",
    " as",
    " needed",
    " for",
    " your",
    " app",
    "."
)

/**
 * Chunks of a numbered Markdown list of links. Their concatenation forms inline link syntax whose
 * URLs are themselves split across several chunks.
 */
val markdownSample4 = arrayListOf(
    "# Here",
    "\n",
    " are",
    " ",
    "3",
    " articles",
    " about",
    " Google",
    " I",
    "/O",
    " ",
    "202",
    "0",
    ":\n",
    "1",
    ".",
    " [",
    "Google",
    " I",
    "/O",
    " ",
    "202",
    "0",
    " Highlights",
    ":",
    " What",
    " You",
    " Need",
    " to",
    " Know",
    "](",
    "https",
    "://",
    "www",
    ".c",
    "net",
    ".com",
    "/news",
    "/google",
    "-io",
    "-",
    "202",
    "0",
    "-high",
    "lights",
    "-",
    "what",
    "-you",
    "-",
    "need",
    "-to",
    "-know",
    "/)\n",
    "2",
    ".",
    " [",
    "Google",
    " I",
    "/O",
    " ",
    "202",
    "0",
    ":",
    " All",
    " the",
    " Big",
    " Ann",
    "ouncements",
    "](",
    "https",
    "://",
    "www",
    ".the",
    "ver",
    "ge",
    ".com",
    "/",
    "202",
    "0",
    "/",
    "7",
    "/",
    "13",
    "/",
    "213",
    "226",
    "10",
    "/google",
    "-io",
    "-",
    "202",
    "0",
    "-news",
    "-rec",
    "ap",
    "-high",
    "lights",
    "-",
    "ann",
    "ouncements",
    ")\n",
    "3",
    ".",
    " [",
    "Google",
    " I",
    "/O",
    " ",
    "202",
    "0",
    ":",
    " Everything",
    " you",
    " need",
    " to",
    " know",
    "](",
    "https",
    "://",
    "www",
    ".tech",
    "rad",
    "ar",
    ".com",
    "/news",
    "/google",
    "-io",
    "-",
    "202",
    "0",
    ")"
)
/**
 * Chunks of a Markdown table reply. The first chunk is empty, so the concatenated text is
 * unchanged by it.
 */
val markdownSample = arrayListOf(
    "",
    "Sure",
    "!",
    " Here",
    " is",
    " a",
    " comparison",
    " table",
    " in",
    " markdown",
    " format",
    " between",
    " Google",
    " Pixel",
    " ",
    "7",
    " and",
    " Pixel",
    " ",
    "8",
    ":\n\n",
    "|",
    " Feature",
    "      ",
    " |",
    " Google",
    " Pixel",
    " ",
    "7",
    "                      ",
    " |",
    " Google",
    " Pixel",
    " ",
    "8",
    "                        ",
    " |\n",
    "|",
    "---------------",
    "|",
    "--------------------------------",
    "------",
    "|",
    "--------------------------------",
    "--------",
    "|\n",
    "|",
    " Processor",
    "    ",
    " |",
    " Snapdragon",
    " ",
    "888",
    "                      ",
    " |",
    " Snapdragon",
    " ",
    "8",
    " Gen",
    " ",
    "1",
    "                   ",
    " |\n",
    "|",
    " Display",
    "      ",
    " |",
    " ",
    "6",
    ".",
    "2",
    " inches",
    ",",
    " OLED",
    ",",
    " ",
    "120",
    "Hz",
    "             ",
    " |",
    " ",
    "6",
    ".",
    "4",
    " inches",
    ",",
    " OLED",
    ",",
    " ",
    "120",
    "Hz",
    "               ",
    " |\n",
    "|",
    " Camera",
    "       ",
    " |",
    " Dual",
    " ",
    "12",
    ".",
    "2",
    " MP",
    " main",
    ",",
    " ",
    "8",
    " MP",
    " front",
    " camera",
    " |",
    " Triple",
    " ",
    "12",
    ".",
    "2",
    " MP",
    " main",
    ",",
    " ",
    "12",
    " MP",
    " ultra",
    "-wide",
    ",",
    " ",
    "8",
    " MP",
    " front",
    " camera",
    " |\n",
    "|",
    " Battery",
    " Life",
    " ",
    " |",
    " ",
    "400",
    "0",
    " m",
    "Ah",
    "                            ",
    " |",
    " ",
    "450",
    "0",
    " m",
    "Ah",
    "                              ",
    " |\n",
    "|",
    " Operating",
    " System",
    " |",
    " Android",
    " ",
    "12",
    "                        ",
    " |",
    " Android",
    " ",
    "13",
    "                            ",
    " |\n\n",
    "This",
    " table",
    " provides",
    " a",
    " brief",
    " comparison",
    " of",
    " the",
    " main",
    " features",
    " between",
    " Google",
    " Pixel",
    " ",
    "7",
    " and",
    " Pixel",
    " ",
    "8",
    "."
)

/**
 * Plays markDownSample3 into an incoming item to show the typing reveal and cursor.
 */
@Preview(showBackground = true)
@Composable
fun PreviewItemTextIncoming() {
    // copy replaces only content, so the id used by TextBotMessage stays the same across updates
    // and its reveal state is kept rather than reset.
    var message by remember { mutableStateOf(AIMessageModel()) }
    // Simulates a streamed reply by appending one token at a time
    LaunchedEffect(key1 = "") {
        delay(2000)
        // At 80ms per chunk against the reveal's 30ms tick, the reveal usually catches up between
        // chunks. The cursor keeps blinking because the model is never marked done here.
        markDownSample3.forEach {
            message = message.copy(content = message.content + it)
            delay(80)
        }
    }
    return AIChatItemView().ItemTextIncoming(message)
}

@Preview(showBackground = true)
@Composable
fun PreviewItemOutOfToken() {
    // Shows the out-of-quota notice. The model passed in does not change what is drawn.
    return AIChatItemView().ItemTextOutOfToken(
        AIMessageModel(
            content = "You have reached your current usage cap for Example Assistant. Please try again after 08:30 PM.",
            isCopied = true
        )
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewItemTextOutgoing() {
    return AIChatItemView().ItemTextOutgoing(
        AIMessageModel(content = "My message")
    )
}

/**
 * Draws the copy icon under a finished reply. The icon reflects model.isCopied, and a tap reports
 * COPY through the nullable callback.
 */
@Composable
fun ActionMessage(
    modifier: Modifier = Modifier,
    model: AIMessageModel,
    function: ((EMessageAction, AIMessageModel) -> Unit)?
) {
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        AppImage(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    // A message already marked copied ignores further taps. The caller is expected
                    // to return a model with isCopied set, which also swaps the icon below.
                    if (!model.isCopied) {
                        function?.invoke(EMessageAction.COPY, model)
                    }
                },
            resId = if (model.isCopied) R.drawable.ic_ai_chat_copied
            else R.drawable.ic_ai_chat_copy
        )
    }
}
