package com.pelteza.utils.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Each reference's path is the app name followed by the node name, for example
 * "someApp/clientVersioning".
 */
class FirebaseDatabaseUtilsTest {
    @Test
    fun referencesNameTheAppsNodes() {
        val utils = FirebaseDatabaseUtils()
        assertEquals("someApp/clientVersioning", utils.getClientVersioningRef("someApp").toString())
        assertEquals("someApp/maintenance", utils.getMaintenanceRef("someApp").toString())
    }
}
