package com.pelteza.utils.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Sets the list through one getInstance call and reads it through another.
 */
class DataResultTest {
    @Test
    fun allCallersShareOneInstance() {
        DataResult.getInstance().userList = listOf("ana")
        assertEquals(listOf("ana"), DataResult.getInstance().userList)
    }
}
