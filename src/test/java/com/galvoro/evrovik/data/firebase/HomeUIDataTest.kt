/*
 * Parses a two-entry home layout JSON through HomeUIData.convert2Object, then maps its layout,
 * section model and API service strings to their enums. The first entry uses known values and the
 * second uses unknown ones, so the test covers both the match path and the fallback path.
 */
package com.galvoro.evrovik.data.firebase

import com.evrovik.entities.home.ItemModelType
import com.evrovik.entities.home.ItemServiceType
import com.evrovik.entities.home.LayoutConfigEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HomeUIDataTest {

    @Test
    fun homeLayoutConfigNamesSectionServiceAndLayout() {
        val json = """[
            {"layout":"horizontal_fixed","priority":2,"data":{"model":"social_trending_post",
              "api":{"service":"social","endpoint":"posts/trending"},"items":[{"name":"A","priority":1}]}},
            {"layout":"unknown","data":{"model":"no_such_section","api":{"service":"nope"}}}
        ]"""
        // Destructuring takes the first two parsed entries in JSON order; the !! fails the test if
        // parsing returns null.
        val (known, unknown) = HomeUIData("home_ui_global").convert2Object(json)!!

        assertEquals(LayoutConfigEnum.HORIZONTAL_FIXED, known.getTypeLayout())
        assertEquals(ItemModelType.SOCIAL_TRENDING_POST, ItemModelType.find(known.data?.model))
        assertEquals(ItemServiceType.SOCIAL, ItemServiceType.find(known.data?.api?.service))
        // An unknown layout falls back to one column; an unknown section or service is skipped.
        assertEquals(LayoutConfigEnum.VERTICAL_1, unknown.getTypeLayout())
        assertNull(ItemModelType.find(unknown.data?.model))
        assertNull(ItemServiceType.find(unknown.data?.api?.service))
    }
}
