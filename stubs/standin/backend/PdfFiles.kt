// Part of the backend stand-in (StandInServer.kt): the PDFs that the server makes. Merging a consult's claimable
// invoices for insurance (POST invoice/patients/merge-invoices): the chosen invoices (items: invoice_id, description)
// become one page that lists each with its amount (from the claimable invoices stored under report/consults/{c}) and
// their total, kept as a file record (file/files). A memo or referral memo without a file gets one of its subject,
// patient and content, a certificate (emc/certificates/{id}) one of its type, patient and days, an order's invoice
// (invoice/patients/orders/{id}/invoice-pdf) one of its name and the consult fee that the order paid. Each file's
// original_path (an invoice's path) serves the PDF itself, which the app's viewers download.
package standin.backend

import com.google.gson.JsonObject
import java.math.BigDecimal

/** The text lines of the merged document: each chosen invoice of [claimable] with its amount, then the total. */
internal fun mergedInvoiceLines(items: List<JsonObject>, claimable: List<JsonObject>): List<String> {
    val chosen = items.map { item -> item to claimable.firstOrNull { it.get("id")?.asString == item.get("invoice_id")?.asString } }
    // Claimable invoices keep their total in cents.
    fun amount(invoice: JsonObject?) = (invoice?.get("total")?.asBigDecimal ?: BigDecimal.ZERO).movePointLeft(2)
    val currency = chosen.firstNotNullOfOrNull { it.second?.get("currency")?.asString }.orEmpty()
    return listOf("Invoices for insurance claim") +
        chosen.map { (item, invoice) -> "Invoice ${item.get("invoice_id")?.asString}: ${item.get("description")?.asString ?: invoice?.get("description")?.asString} $currency ${amount(invoice)}" } +
        "Total $currency ${chosen.fold(BigDecimal.ZERO) { sum, it -> sum + amount(it.second) }}"
}

/** The text lines of a certificate: its type, its patient, and its days from its start date. */
internal fun certificateLines(cert: JsonObject): List<String> = listOfNotNull(cert.get("cert_type_name")?.asString, cert.get("patient_name")?.asString,
    cert.get("days")?.asString?.let { "$it days from ${cert.get("start_date")?.asString}" })

/** A one-page PDF (A4, Helvetica 12) showing [lines]. */
internal fun pdfOf(lines: List<String>): ByteArray {
    fun escape(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val text = "BT /F1 12 Tf 50 780 Td 16 TL " + lines.joinToString(" ") { "(${escape(it)}) Tj T*" } + " ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
