// Stand-in for AgentWeb's DefaultWebClient (not on Maven Central): the choices for links to other apps.
package com.just.agentweb

class DefaultWebClient {
    enum class OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
