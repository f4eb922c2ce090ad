package com.torrolin.protect.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    @Test
    fun togglesKeepListsFreeOfDuplicatesAndSecurityKeepsItsKey() {
        val base = ProfileSettings(categories = listOf("a", "b"), security = mapOf("malware" to true))

        assertEquals(listOf("a", "b"), base.withCategory("a", true).categories)
        assertEquals(listOf("a", "b", "c"), base.withCategory("c", true).categories)
        assertEquals(listOf("b"), base.withCategory("a", false).categories)
        assertEquals(mapOf("malware" to false), base.withSecurity("malware", false).security)
        assertEquals(listOf("a", "b"), base.categories)
    }
}
