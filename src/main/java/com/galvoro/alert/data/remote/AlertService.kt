/*
 * Declares the remote calls for alerts, badges, articles, device registration and server-defined
 * actions, one method per endpoint, with the path and the role of each parameter given only by
 * annotations. Some methods return r or n values, while the suspend ones yield their result type
 * directly. Placeholders such as {id} in a path carry the same name as the tag on the matching
 * parameter.
 */
package com.galvoro.alert.data.remote

import ai.dordevik.anurasdk.output.ki0.n
import ai.dordevik.anurasdk.output.ki0.r
import ai.dordevik.anurasdk.output.px.b
import ai.dordevik.anurasdk.output.px.c
import ai.dordevik.anurasdk.output.px.d
import ai.dordevik.anurasdk.output.px.e
import ai.dordevik.anurasdk.output.zp0.a
import ai.dordevik.anurasdk.output.zp0.f
import ai.dordevik.anurasdk.output.zp0.k
import ai.dordevik.anurasdk.output.zp0.o
import ai.dordevik.anurasdk.output.zp0.s
import ai.dordevik.anurasdk.output.zp0.t
import ai.dordevik.anurasdk.output.zp0.y
import com.evrovik.entities.alert.Alert

interface AlertService {
  /**
   * Every filter is nullable, with the tags limit, offset, is_archived and service naming the
   * values sent.
   */
  @f("alerts")
  fun getAlerts(@t("limit") limit: Int?, @t("offset") offset: Int?, @t("is_archived") archived: Boolean?, @t("service") service: String?): r<b>

  @f("alerts/{id}")
  fun getAlert(@s("id") id: Int?): r<Alert>

  @o("alerts/{id}/read")
  fun readAlert(@s("id") id: Int?): r<Alert>

  @o("mark-all-alerts-as-read")
  fun markAllAsRead(): r<Any>

  /**
   * Uses the same alerts/{id} path as getAlert under a different annotation and also carries the
   * full Alert.
   */
  @ai.dordevik.anurasdk.output.zp0.n("alerts/{id}")
  fun updateAlert(@s("id") id: Int?, @a alert: Alert): r<Alert>

  @o("devices/register")
  suspend fun registerDevice(@a device: e)

  @o("alerts/{alert_id}/archive")
  fun archiveAlert(@s("alert_id") alertId: String?): r<Any>

  @o("alerts/{alert_id}/unarchive")
  fun unarchiveAlert(@s("alert_id") alertId: String?): r<Any>

  @o("badges/clear-unread-alerts")
  fun clearUnreadAlerts(@a body: d): r<Any>

  // Requests to unregister a device are never retried
  @k("@: NoRetry")
  @o("devices/unregister")
  suspend fun unregisterDevice(@a device: e): e

  @f("badges")
  fun getBadge(): r<c>

  @ai.dordevik.anurasdk.output.zp0.b("badges")
  fun updateBadge(): r<c>

  @f("articles")
  fun getArticles(@t("limit") limit: Int?, @t("offset") offset: Int?): r<Any>

  @o("articles/{id}/read")
  suspend fun readArticle(@s("id") id: String): ai.dordevik.anurasdk.output.qx.a

  @f("articles/{id}")
  fun getArticle(@s("id") id: String): n<ai.dordevik.anurasdk.output.qx.a>

  @ai.dordevik.anurasdk.output.zp0.n("articles/{id}")
  fun updateArticle(@s("id") id: String, @a article: ai.dordevik.anurasdk.output.qx.a): n<ai.dordevik.anurasdk.output.qx.a>

  @o("articles/{id}/like")
  fun likeArticle(@s("id") id: String, @a articleLikeRequest: ai.dordevik.anurasdk.output.qx.b): n<ai.dordevik.anurasdk.output.qx.a>

  /**
   * The kind=broadcast filter is fixed in the path string, unlike the plain badges path of
   * getBadge and getBadgeV2.
   */
  @f("badges?kind=broadcast")
  fun getArticleBadge(): n<c>

  @ai.dordevik.anurasdk.output.zp0.b("badges?kind=broadcast")
  suspend fun updateArticleBadge(): c

  /**
   * No path is given in the annotation; the whole target comes from url, which ActionService fills
   * from an action's href.
   */
  @o
  fun doPostAction(@y url: String, @a data: Any): r<ai.dordevik.anurasdk.output.px.a>

  @f
  fun doGetAction(@y url: String): r<ai.dordevik.anurasdk.output.px.a>

  @f("alerts-categories-info")
  fun getAlertsCategoriesInfo(): r<List<Any>>

  /**
   * Same path and tags as getArticles, but as a suspend call.
   */
  @f("articles")
  suspend fun getArticlesV2(@t("limit") limit: Int?, @t("offset") offset: Int?): Any

  @f("badges")
  suspend fun getBadgeV2(): c
}
