package com.galvoro.core.util

import java.net.URI

object CoreLinkHelper {

   fun getPathAndParams(possibleDomains: Set<String>, fullText: String): String {
      val uri = URI.create(fullText)
      // Extract url prefix from all well-known urls
      val foundUrlPrefix = possibleDomains.firstOrNull { URI.create(it).host == uri.host } ?: ""
      if (foundUrlPrefix.isBlank()) return ""

      return uri.path + (uri.query?.let { "?$it" } ?: "")
   }
}
