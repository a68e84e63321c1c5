/*
 * Builds and posts Android notifications from a NotificationInput, with optional images loaded
 * from the network. enqueueNoti loads the large icon and the banner through Fresco, then turns the
 * input into a NativeNotiBuilder. It passes that builder to displayNoti, which gets the
 * Notification objects from composeNotification and posts each one under its id. Before building,
 * composeNotification makes sure the fallback "regular_channel" and any requested channel exist.
 * When a group is set, it returns a group summary ahead of the main notification.
 */
package com.galvoro.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.velvezo.ThreadUtils
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.galvoro.core.util.getResourceUri
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NotiHelper(
    private val context: Context,
    @DrawableRes private val defaultSmallIcon: Int,
    @DrawableRes private val defaultLargeIcon: Int,
    @RawRes private val defaultSound: Int
) {
    /**
     * Posts nothing. It returns one NotiResult for an ungrouped notification, or two for a grouped
     * one: the summary first, then the main notification under builder.notificationId.
     */
    fun composeNotification(builder: NativeNotiBuilder): List<NotiResult> {
        val list = mutableListOf<NotiResult>()

        val notiManager = NotificationManagerCompat.from(context)
        val defaultChannel = NativeNotiChannel("regular_channel", "Regular notifications")
        // On Android O and later a notification only shows on a channel that exists. The fallback
        // channel is set up on every call, and setupChannel skips ids that are already registered.
        setupChannels(notiManager, listOf(defaultChannel).toTypedArray())

        builder.notiChannel?.let {
            setupChannel(notiManager, it)
        }
        val notiGroup = builder.notiGroup
        val groupValid = !notiGroup.isNullOrEmpty()
        // Without a custom channel, the main notification goes to the same regular_channel that
        // the group summary always uses.
        val channelId = builder.notiChannel?.channelId ?: "regular_channel"
        val content = builder.message ?: ""

        val soundUri = builder.soundUri ?: context.getResourceUri(defaultSound)
        val notImpBuilder = NotificationCompat.Builder(context, channelId).apply {
            setLargeIcon(builder.largeIcon)
            setContentTitle(builder.title)
            setContentText(content)
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            setContentIntent(builder.pendingIntent)
            priority = builder.priority
            setAutoCancel(builder.autoCancel)
            setGroup(notiGroup)
            setFullScreenIntent(builder.fullScreenIntent, true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setOngoing(builder.onGoing)
            // From Android O onward, sound belongs to the channel, so this per-notification sound
            // only takes effect on older versions. On newer versions only the channel's own
            // soundUri matters.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setSound(soundUri)
            }
        }

        val smallIcon = builder.smallIconRes
        // A resource id of 0 means no icon was given, so setSmallIcon is skipped.
        smallIcon.takeIf { it != 0 }?.let {
            notImpBuilder.setSmallIcon(it)
        }

        // Grouped notifications also get a summary notification for the group
        if (groupValid) {
            // The summary is posted under the group id, or under 0 when getNotifGroupId returns
            // null.
            val filterGroup = builder.getNotifGroupId() ?: 0
            NotificationCompat.Builder(context, "regular_channel")
                .apply {
                    setGroup(builder.notiGroup)
                    setGroupSummary(true)
                    setContentTitle(builder.title)
                    setAutoCancel(builder.autoCancel)
                    setStyle(NotificationCompat.BigTextStyle().setSummaryText(""))
                    setContentIntent(builder.pendingIntent)

                    smallIcon.takeIf { it != 0 }?.let {
                        setSmallIcon(it)
                    }
                }
                .build().also { list.add(NotiResult(filterGroup, it)) }
        }

        builder.notificationActions?.forEach {
            notImpBuilder.addAction(it)
        }
        // A banner replaces the BigTextStyle set above and keeps the message as its summary text.
        builder.bannerBitmap?.let { bannerBitmap ->
            val bigPicStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(bannerBitmap)
                .setSummaryText(content)
            notImpBuilder.setStyle(bigPicStyle)
        }

        builder.notificationId.let {
            list.add(NotiResult(it, notImpBuilder.build()))
        }

        return list
    }

    /**
     * Posts in list order, so a group summary is handed over before its child. The returned ids
     * follow the same order.
     */
    private fun displayNoti(builder: NativeNotiBuilder): Array<Int> {
        val notifications = composeNotification(builder)
        val notiManagerCompat = NotificationManagerCompat.from(context)

        notifications.forEach { result ->
            ThreadUtils.onMain {
                notiManagerCompat.notify(
                    null,
                    result.notificationId,
                    result.notification
                )
            }
        }

        return notifications.map {
            it.notificationId
        }.toTypedArray()
    }

    /**
     * Emits one successful Result holding the posted ids, then closes the flow. Image loading
     * suspends inside the flow, so nothing is posted until collection starts and every image has
     * either loaded or failed.
     */
    fun enqueueNoti(input: NotificationInput): Flow<Result<Array<Int>>> {
        return callbackFlow {
            val largeIconUri = input.largeIconUri
            // A failed load yields null, which falls back to decoding defaultLargeIcon from
            // resources.
            val largeIcon = largeIconUri?.let { loadImageUrl(largeIconUri) } ?: BitmapFactory.decodeResource(context.resources, defaultLargeIcon)
            val bannerUrl = input.bannerUrl
            // Without a banner, the flow sends its result, closes and returns right away.
            if (bannerUrl.isNullOrEmpty()) {
                val notifications = input.toNativeBuilder().copy(
                    largeIcon = largeIcon
                ).let {
                    displayNoti(it)
                }
                trySend(Result.success(notifications))
                close()
                return@callbackFlow
            }
            // If the banner fails to load, the bitmap is null, so the notification keeps the
            // big-text style.
            val bannerBitmap = loadImageUrl(Uri.parse(bannerUrl))
            val notifications = input.toNativeBuilder().copy(
                largeIcon = largeIcon,
                bannerBitmap = bannerBitmap
            ).let {
                displayNoti(it)
            }
            trySend(Result.success(notifications))
            close()

            awaitClose { }
        }
    }

    /**
     * Suspends until Fresco reports either a bitmap or a failure, then resumes with a Bitmap or
     * null. It asks for the image resized to fit 320 by 320.
     */
    private suspend fun loadImageUrl(imageUrl: Uri): Bitmap? =
        suspendCoroutine { continuation ->
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUrl)
                .setResizeOptions(ResizeOptions(320, 320))
                .build()
            val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context.applicationContext)
            // With CallerThreadExecutor, the callbacks run on the thread that delivers the result,
            // not on a separate executor.
            dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // Fresco's bitmap is only valid during this callback, so it is copied into an
                    // immutable Bitmap. The copy uses ARGB_8888 when the source config is null.
                    continuation.resume(bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) })
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    continuation.resume(null)
                }
            }, CallerThreadExecutor.getInstance())
        }

    /**
     * Does nothing before Android O. An id that already exists is left as it is, so a changed name
     * or sound for that channel is not applied here.
     */
    private fun setupChannel(notiManager: NotificationManagerCompat, channel: NativeNotiChannel) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        } else {
            if (channel.channelId in notiManager.notificationChannels.map { it.id }) {
                return
            }
            // Every channel created here has IMPORTANCE_HIGH. A sound is set, with null audio
            // attributes, only when the channel carries a soundUri.
            NotificationChannel(
                channel.channelId,
                channel.channelName,
                NotificationManager.IMPORTANCE_HIGH
            ).also { ch ->
                channel.soundUri?.let { ch.setSound(it, null) }
                notiManager.createNotificationChannel(ch)
            }
        }
    }

    private fun setupChannels(notiManager: NotificationManagerCompat, channels: Array<NativeNotiChannel>) {
        channels.forEach {
            setupChannel(notiManager, it)
        }
    }

    /**
     * The large icon and banner are not mapped here; enqueueNoti adds them with copy after
     * loading. A null smallIcon falls back to defaultSmallIcon.
     */
    private fun NotificationInput.toNativeBuilder(): NativeNotiBuilder {
        return NativeNotiBuilder(
            fullScreenIntent = fullScreenIntent,
            pendingIntent = pendingIntent,
            title = title,
            message = message,
            notificationId = notificationId,
            notificationActions = notificationActions,
            autoCancel = autoCancel,
            onGoing = onGoing,
            priority = priority,
            notiGroup = notiGroup,
            smallIconRes = smallIcon ?: defaultSmallIcon,
            soundUri = soundUri,
            notiChannel = notiChannel
        )
    }
}
