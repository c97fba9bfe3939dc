/*
 * Stores one boolean, the splash-launch flag, in a Preferences DataStore named appDataStore.
 * Callers read it as a Flow and write it through a suspend function, and both paths use the
 * application context.
 */
package com.elrodex.photo.frame.pic.editor.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppDataStore(val context: Context) {
    init {
        Log.e("AppLog","Billing Init")
    }

    object AppPreferencesKeys {
        val splashLaunch = booleanPreferencesKey("splashLaunch")
    }

    /**
     * Reads and writes call this delegate on applicationContext, so the store is tied to the
     * application context rather than to any activity context that is passed in.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "appDataStore")

    // Emits the stored splash-launch flag, false when it was never written
    fun readFirstLaunch(): Flow<Boolean> = context.applicationContext.dataStore.data.map { preferences ->
        preferences[AppPreferencesKeys.splashLaunch] ?: false
    }

    /**
     * edit applies the change as one transaction and suspends until it is saved; readFirstLaunch
     * collectors then receive the new value.
     */
    suspend fun writeFirstLaunch(check: Boolean) {
        context.applicationContext.dataStore.edit { preferences ->
            preferences[AppPreferencesKeys.splashLaunch] = check
        }
    }
}
