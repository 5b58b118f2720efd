package com.peldalio.shared.util

/**
 * The SDK's servers: the API (baseUrl) and the pages the payment WebView embeds (embedUrl). Both are settings, so that
 * the merchant can point them at its own host.
 */
enum class Environment(var baseUrl: String, var embedUrl: String) {
    Production("https://web.peldalio.example/api/v1.3/", "https://embed.peldalio.example/"),
    Staging("https://staging-web.peldalio.example/api/v1.3/", "https://staging-embed.peldalio.example/")
}
