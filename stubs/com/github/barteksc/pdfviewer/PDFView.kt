// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served): the layout the
// app's bindings hold, with the fromFile(file).load() call the screens make; it shows the pages with
// Android's own PdfRenderer, one image per page in a scrolling column.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import java.io.File

open class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File) {
        fun load() {
            removeAllViews()
            val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // As the library, a document that can't be opened (here: where the platform's renderer can't run) draws no page.
            if (runCatching { pages(column) }.isFailure) column.removeAllViews()
            addView(ScrollView(context).apply { addView(column) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        private fun pages(column: LinearLayout) {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    val width = if (this@PDFView.width > 0) this@PDFView.width else resources.displayMetrics.widthPixels
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val height = width * page.height / page.width.coerceAtLeast(1)
                            val bitmap = Bitmap.createBitmap(width, height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            column.addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                        }
                    }
                }
            }
        }
    }
}
