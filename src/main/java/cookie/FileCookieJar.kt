/*
 * Keeps each host's cookies in one shared map that load fills from the host's file on first use.
 * Saving merges and rewrites the file with persistent cookies only, and loading returns the
 * unexpired ones that match the URL. Both entry points are synchronized on the jar.
 */
package cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

/** Keeps the cookies servers set, one file per host in [dir], and sends back those that match. */
class FileCookieJar(private val dir: File) : CookieJar {
    private val cookies = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // A cookie with the same name and path replaces the old one: old a=1 and b=2 plus new a=3
        // keeps b=2 and a=3.
        val kept = load(url).filter { old -> cookies.none { it.name == old.name && it.path == old.path } } + cookies
        this.cookies[url.host] = kept.toMutableList()
        runCatching {
            dir.mkdirs()
            File(dir, url.host).writeText(kept.filter { it.persistent }.joinToString("\n"))
        }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return load(url).filter { it.expiresAt > now && it.matches(url) }
    }

    private fun load(url: HttpUrl): MutableList<Cookie> = cookies.getOrPut(url.host) {
        val file = File(dir, url.host)
        if (!file.isFile) return@getOrPut mutableListOf()
        file.readLines().mapNotNull { Cookie.parse(url, it) }.toMutableList()
    }
}
