// Stand-in for a Firebase Realtime Database reference, which no registry here serves: a node's path
// from the root, which toString gives.
package com.google.firebase.database

class DatabaseReference(private val path: String) {
    fun child(pathString: String): DatabaseReference = DatabaseReference("$path/$pathString")

    override fun toString(): String = path
}
