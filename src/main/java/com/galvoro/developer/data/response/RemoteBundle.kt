/*
 * Describes one environment as nullable service addresses, each read from its snake_case JSON key
 * and parcelled through its constructor properties. isValid decides whether the bundle is usable.
 * The derived getters pass addresses through base, so callers get either an empty string or a
 * string ending in a slash. The derived values are computed on every read and, being
 * @IgnoredOnParcel, are never written to the parcel. cmeUrl, labUrl, articleUrl and sgpfwUrl have
 * no derived form here and are read as stored.
 */
package com.galvoro.developer.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One environment bundle: the base address of every backend service. The predefined bundles come
 * from env/all_env.json, the others from DockerService (GET k8s/bundles/); the one in use is kept by
 * EvroVikPreference. The full* values are the addresses as Retrofit base URLs (ending with "/").
 */
@Parcelize
data class RemoteBundle(
    @SerializedName("prefix") val prefix: String? = null,
    @SerializedName("alert_url") val alertUrl: String? = null,
    @SerializedName("appointment_url") val appointmentUrl: String? = null,
    @SerializedName("cme_url") val cmeUrl: String? = null,
    @SerializedName("emc_url") val emcUrl: String? = null,
    @SerializedName("file_url") val fileUrl: String? = null,
    @SerializedName("health_summary_url") val healthSummaryUrl: String? = null,
    @SerializedName("iam_url") val iamUrl: String? = null,
    @SerializedName("invoice_url") val invoiceUrl: String? = null,
    @SerializedName("lab_url") val labUrl: String? = null,
    @SerializedName("marketplace_url") val marketplaceUrl: String? = null,
    @SerializedName("prescription_url") val prescriptionUrl: String? = null,
    @SerializedName("teleconsult_url") val teleConsultUrl: String? = null,
    @SerializedName("promotion_url") val promotionUrl: String? = null,
    @SerializedName("manapay_url") val manapayUrl: String? = null,
    @SerializedName("report_url") val reportUrl: String? = null,
    @SerializedName("mana_search_url") val manaSearchUrl: String? = null,
    @SerializedName("noti_url") val notiUrl: String? = null,
    @SerializedName("omron_url") val omronUrl: String? = null,
    @SerializedName("mana_social_url") val manaSocialUrl: String? = null,
    @SerializedName("mana_social_web_url") val manaSocialWebUrl: String? = null,
    @SerializedName("forum_url") val forumUrl: String? = null,
    @SerializedName("manacare_url") val manaCareUrl: String? = null,
    @SerializedName("home_page_url") val homePageUrl: String? = null,
    @SerializedName("payment_term_url") val paymentTermUrl: String? = null,
    @SerializedName("article_url") val articleUrl: String? = null,
    @SerializedName("sgpfw_url") val sgpfwUrl: String? = null,
    @SerializedName("ai_agent_url") val aiAgentUrl: String? = null,
) : Parcelable {

    /** A bundle can be used when it is named and its sign-in service has a web address. */
    val isValid: Boolean
        get() = !prefix.isNullOrBlank() && iamUrl.orEmpty().startsWith("http")

    // Each derived value reads its field at call time, so a copy() with a changed address yields
    // the new value with no cached state to refresh.
    @IgnoredOnParcel val fullAlertUrl get() = base(alertUrl)
    // apptUrl, promotionDomain, notiDomain, omronDomain, manaSocialDomain, forumLink, manaCareLink
    // and aiAgentDomain use the same base() normalization, only under differently shaped names.
    @IgnoredOnParcel val apptUrl get() = base(appointmentUrl)
    @IgnoredOnParcel val fullEmcUrl get() = base(emcUrl)
    @IgnoredOnParcel val fullFileUrl get() = base(fileUrl)
    @IgnoredOnParcel val fullHealthSummaryUrl get() = base(healthSummaryUrl)
    @IgnoredOnParcel val fullIamUrl get() = base(iamUrl)
    @IgnoredOnParcel val fullInvoiceUrl get() = base(invoiceUrl)
    @IgnoredOnParcel val fullMarketplaceUrl get() = base(marketplaceUrl)
    @IgnoredOnParcel val fullPrescriptionUrl get() = base(prescriptionUrl)
    @IgnoredOnParcel val fullTeleConsultUrl get() = base(teleConsultUrl)
    @IgnoredOnParcel val promotionDomain get() = base(promotionUrl)
    @IgnoredOnParcel val fullManapayUrl get() = base(manapayUrl)
    @IgnoredOnParcel val fullReportUrl get() = base(reportUrl)
    @IgnoredOnParcel val fullManaSearchUrl get() = base(manaSearchUrl)
    @IgnoredOnParcel val notiDomain get() = base(notiUrl)
    @IgnoredOnParcel val omronDomain get() = base(omronUrl)
    @IgnoredOnParcel val manaSocialDomain get() = base(manaSocialUrl)
    // manaSocialWebDomain, homePageLink and paymentTermLink return the address as stored, with
    // null turned into empty, so no slash is ever appended to them.
    @IgnoredOnParcel val manaSocialWebDomain get() = manaSocialWebUrl.orEmpty()
    @IgnoredOnParcel val forumLink get() = base(forumUrl)
    @IgnoredOnParcel val manaCareLink get() = base(manaCareUrl)
    @IgnoredOnParcel val homePageLink get() = homePageUrl.orEmpty()
    @IgnoredOnParcel val paymentTermLink get() = paymentTermUrl.orEmpty()
    @IgnoredOnParcel val aiAgentDomain get() = base(aiAgentUrl)

    /** Retrofit needs a base URL that ends with "/"; an empty address stays empty. */
    private fun base(url: String?): String = when {
        // Null and empty both give an empty string, so an unset service yields "" rather than "/".
        url.isNullOrEmpty() -> ""
        // An address already ending in a slash is returned unchanged, so applying base twice gives
        // the same result; an address ending in v1 comes back ending in v1/.
        url.endsWith("/") -> url
        else -> "$url/"
    }
}
