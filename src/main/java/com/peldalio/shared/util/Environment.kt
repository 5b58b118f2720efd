/*
 * Pairs each backend environment with its API base URL and its embed URL; both are var, so a
 * reassignment is seen by every user of the enum.
 */
package com.peldalio.shared.util

enum class Environment(var baseUrl: String, var embedUrl: String) {
    Production("https://web.peldalio.example/api/v1.3/", "https://embed.peldalio.example/"),
    Staging("https://staging-web.peldalio.example/api/v1.3/", "https://staging-embed.peldalio.example/")
}
