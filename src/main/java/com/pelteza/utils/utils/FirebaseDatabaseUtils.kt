/*
 * Builds Realtime Database references under a root node named by appName: one child for client
 * versioning and one for maintenance.
 */
package com.pelteza.utils.utils

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class FirebaseDatabaseUtils {
    /**
     * The default database instance, fetched when this object is constructed.
     */
    private val mFirebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()

    fun getClientVersioningRef(appName: String): DatabaseReference {
        // For appName "x" this points at x/clientVersioning.
        return mFirebaseDatabase.getReference(appName).child("clientVersioning")
    }

    fun getMaintenanceRef(appName: String): DatabaseReference {
        return mFirebaseDatabase.getReference(appName).child("maintenance")
    }
}
