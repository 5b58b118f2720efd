package com.ixravel.base

import android.app.Application
import android.content.Context
import androidx.room.Room
import b6.u
import c6.s_2
import cb.x0_2
import com.bakkar.android.R
import com.ixravel.database.AppDatabase
import config.ConfigManager
import app.core.LanguageManager
import app.core.SessionCache
import app.core.SessionStore
import di.retrofitNetwork
import di.roomModule
import fonts.FontManager
import http.HttpClientProvider
import logging.Logger
import app.db.migrations.Migration8To9 as FifthMigration
import app.db.migrations.Migration4To5 as FirstMigration
import app.db.migrations.Migration7To8 as FourthMigration
import app.db.migrations.Migration5To6 as SecondMigration
import app.db.migrations.Migration6To7 as ThirdMigration
import network.NetworkInitializer
import app.api.ServiceLocator
import app.api.TokenStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import p3.e
import p3.f_2
import startup.ContextInitializer
import store.ConfigStore
import com.google.firebase.FirebaseApp as ComponentHolder
import java.io.File

class BaseApplication : Application() , f_2  {

    override fun a(): e {
        val builder = e.a_2(this)
        builder.c_4 = lazyOf(HttpClientProvider.provideClient())
        return builder.a()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        i2.a_2.e(this)

    }


    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@BaseApplication)
            modules(listOf(retrofitNetwork, roomModule))
        }
        ComponentHolder.initialize(this)
        u.m(this)
        c6.l_2.i.b(this, null)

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
            SessionStore.context = this
        }
        // add session Cache
        if (SessionCache.instance == null) SessionCache.instance = SessionCache(this)
        if (LanguageManager.instance == null) LanguageManager.instance = LanguageManager(this)
        // load font
        if (FontManager.instance == null) FontManager.instance = FontManager(this)

        NetworkInitializer.initialize(this, x0_2.s(), s_2.s())
        TokenStore.getInstance().setLanguage(if (LanguageManager.getInstance().isEnglish) "en-us" else "ar-sa")
        val collector = z5.a_2(this)
        ServiceLocator.instance.collectors.add(collector)

        // Prefer a non-empty config file in the files directory, otherwise fall back to the bundled raw config
        try {
            ConfigManager.appContext = this
            val configFile = File(ConfigManager.appContext?.filesDir, "config.json")
            ConfigManager.configFile = configFile
            if (configFile.isFile && configFile.length() > 0L) {
                ConfigManager.applyConfig(configFile.readText())
            } else {
                val stream = ConfigManager.appContext!!.resources.openRawResource(R.raw.config)
                val text = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                ConfigManager.applyConfig(text)
            }
            ConfigManager.apiKey = "YOUR_API_KEY"
            ConfigManager.pendingResult = null
            ConfigManager.store = ConfigStore()
            ConfigManager.start()
        } catch (error: Throwable) {
            Logger.error(ConfigManager.TAG, "login file failed", error)
        }
        Logger.enabled = false

        ContextInitializer(applicationContext)

    }

}
