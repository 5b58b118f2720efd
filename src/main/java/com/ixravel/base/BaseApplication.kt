/*
 * Process startup. Koin and the SDKs start first, then the Room database, session store, session
 * cache, language manager and font manager are created, each only if its instance is still null.
 * After that the network is set up and the request language is taken from LanguageManager, so
 * LanguageManager must already exist. Configuration is read from config.json in the files
 * directory or from the bundled raw resource; any failure is logged and startup goes on. Coil's
 * image loader reuses ClientProvider's HTTP client.
 */
package com.ixravel.base

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.facebook.FacebookSdk
import helpers.ActivityHelper
import config.EnvironmentConfig
import com.bakkar.android.R
import com.ixravel.database.AppDatabase
import config.ConfigManager
import app.core.LanguageManager
import app.core.SessionCache
import app.core.SessionStore
import di.retrofitNetwork
import di.roomModule
import fonts.FontManager
import network.ClientProvider
import logging.Logger
import app.db.migrations.Migration8To9.MIGRATION_8_9 as FifthMigration
import app.db.migrations.Migration4To5.MIGRATION_4_5 as FirstMigration
import app.db.migrations.Migration7To8.MIGRATION_7_8 as FourthMigration
import app.db.migrations.Migration5To6.MIGRATION_5_6 as SecondMigration
import app.db.migrations.Migration6To7.MIGRATION_6_7 as ThirdMigration
import network.NetworkInitializer
import app.api.ServiceLocator
import app.api.TokenStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import coil.ImageLoader
import coil.ImageLoaderFactory
import startup.ContextInitializer
import store.ConfigStore
import com.google.firebase.FirebaseApp as ComponentHolder
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.threeten.bp.zone.ZoneRulesInitializer
import timezone.TzdbZoneRulesInitializer

class BaseApplication : Application() , ImageLoaderFactory  {

    /**
     * Coil asks this factory for its singleton loader. Reusing ClientProvider's client keeps image
     * requests on the same HTTP stack.
     */
    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(this)
        builder.callFactory(ClientProvider.getClient())
        return builder.build()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate and before any class in a secondary dex
        // is loaded.
        androidx.multidex.MultiDex.install(this)

    }


    override fun onCreate() {
        super.onCreate()

        // Koin starts first, so its modules are registered before the rest of onCreate runs.
        startKoin {
            androidContext(this@BaseApplication)
            modules(listOf(retrofitNetwork, roomModule))
        }
        ComponentHolder.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        com.facebook.appevents.AppEventsLogger.activateApp(this, null)

        // An existing instance is kept. The file name is the package name with dots changed to
        // underscores, plus "_db": for example, a.b.c gives a_b_c_db. The migrations take the
        // schema from version 4 to 9 in order.
        if (AppDatabase.instance == null) {
            AppDatabase.instance = Room.databaseBuilder(
                this,
                AppDatabase::class.java,
                packageName.replace(".", "_") + "_db"
            )
                .addMigrations(FirstMigration, SecondMigration, ThirdMigration, FourthMigration, FifthMigration)
                .allowMainThreadQueries()
                .build()
        }
        // add session Store
        if (SessionStore.instance == null) {
            SessionStore.instance = SessionStore(this)
            SessionStore.appContext = this
        }
        // add session Cache
        if (SessionCache.instance == null) SessionCache.instance = SessionCache(this)
        if (LanguageManager.instance == null) LanguageManager.instance = LanguageManager(this)
        // load font
        if (FontManager.instance == null) FontManager.instance = FontManager(this)

        NetworkInitializer.initialize(this, EnvironmentConfig.getBaseUrl(), ActivityHelper.getAppKey())
        // An English setting maps to "en-us"; any other language maps to "ar-sa".
        TokenStore.getInstance().setLanguage(if (LanguageManager.getInstance().isEnglish) "en-us" else "ar-sa")
        val collector = com.chuckerteam.chucker.api.ChuckerCollector(this)
        // Adds one new Chucker collector to the service locator on each call to onCreate.
        ServiceLocator.instance.collectors.add(collector)

        // Prefer a non-empty config file in the files directory, otherwise fall back to the bundled raw config
        try {
            ConfigManager.appContext = this
            // Uses the appContext set on the line above. The file reference is stored even when
            // the file does not exist.
            val configFile = File(ConfigManager.appContext?.filesDir, "config.json")
            ConfigManager.configFile = configFile
            if (configFile.isFile && configFile.length() > 0L) {
                ConfigManager.applyConfig(configFile.readText())
            } else {
                val stream = ConfigManager.appContext!!.resources.openRawResource(R.raw.config)
                // use closes the raw stream after reading it as UTF-8.
                val text = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                ConfigManager.applyConfig(text)
            }
            ConfigManager.apiKey = "YOUR_API_KEY"
            ConfigManager.pendingResult = null
            ConfigManager.store = ConfigStore()
            // start runs last, after apiKey, pendingResult and store are assigned.
            ConfigManager.start()
        } catch (error: Throwable) {
            // Catching Throwable means any failure, including one from start, is only logged and
            // startup continues.
            Logger.error(ConfigManager.TAG, "login file failed", error)
        }
        // Turns Logger off for the rest of the process, after the config attempt.
        Logger.enabled = false

        ContextInitializer(applicationContext)
        // once per process, as AndroidThreeTen.init does
        if (zoneRulesRegistered.compareAndSet(false, true)) {
            ZoneRulesInitializer.setInitializer(TzdbZoneRulesInitializer(this))
        }

    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by the whole process. compareAndSet lets
         * only the first caller register the zone rules.
         */
        private val zoneRulesRegistered = AtomicBoolean()
    }
}
