// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served): a renderer, kept
// as the plain layout the app's bindings hold; it renders nothing.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
