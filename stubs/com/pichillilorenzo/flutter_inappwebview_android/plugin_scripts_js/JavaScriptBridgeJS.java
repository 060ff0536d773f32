// Stand-in for the in-app web view library's JavaScript bridge: the name of its utility variable.
package com.pichillilorenzo.flutter_inappwebview_android.plugin_scripts_js;

public final class JavaScriptBridgeJS {
    public static final String JAVASCRIPT_BRIDGE_NAME = "window.syvarixBridge";

    public static String JAVASCRIPT_UTIL_VAR_NAME() {
        return JAVASCRIPT_BRIDGE_NAME + ".util";
    }
}
