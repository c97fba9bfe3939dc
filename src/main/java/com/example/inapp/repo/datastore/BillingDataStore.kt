package com.example.inapp.repo.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Top level, so the whole process shares one DataStore for the file
private val Context.billingDataStore: DataStore<Preferences> by preferencesDataStore(name = "billingDataStore")

/**
 * Persists the pro flag so it survives restarts; ApplicationClass keeps it in step with
 * Constants.isProVersion.
 */
class BillingDataStore(val context: Context) {

    object BillingPreferencesKeys {
        val isPro = booleanPreferencesKey("isPro")
    }

    // Emits the stored pro flag, false when it was never written
    fun readIsPro(): Flow<Boolean> = context.applicationContext.billingDataStore.data.map { preferences ->
        preferences[BillingPreferencesKeys.isPro] ?: false
    }

    suspend fun writeIsPro(isPro: Boolean) {
        context.applicationContext.billingDataStore.edit { preferences ->
            preferences[BillingPreferencesKeys.isPro] = isPro
        }
    }
}
