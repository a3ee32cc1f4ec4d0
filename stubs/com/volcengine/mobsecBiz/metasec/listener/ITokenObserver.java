// Stand-in for the token listener of Volcengine's mobile security SDK (com.volcengine.mobsecBiz),
// which Maven Central does not serve: told when the security token is loaded.
package com.volcengine.mobsecBiz.metasec.listener;

public interface ITokenObserver {
    void onTokenLoaded(String token);
}
