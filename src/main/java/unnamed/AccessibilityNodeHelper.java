package unnamed;

import com.pichillilorenzo.flutter_inappwebview_android.plugin_scripts_js.JavaScriptBridgeJS;

public abstract class AccessibilityNodeHelper {
    public static final Priority DEFAULT_PRIORITY = new Priority(0);
    public static final Priority LOW_PRIORITY = new Priority(1);
    public static final Priority TOP_PRIORITY = new Priority(2);

    public static final ViewClassName LIST_VIEW_CLASS = new ViewClassName("android.widget.ListView");
    public static final ViewClassName RADIO_GROUP_CLASS = new ViewClassName("android.widget.RadioGroup");
    public static final ViewClassName MENU_ITEM_CLASS = new ViewClassName("android.view.MenuItem");

    public static final AccessibilityAction DEFAULT_ACTION = new AccessibilityAction(21);

    /**
     * Appends the JavaScript utility variable name, followed by the given code.
     *
     * @param globalJScode - builder receiving the JavaScript code
     * @param util         - js code to be appended to the utilities global variable.
     */
    public static void appendUtilCall(StringBuilder globalJScode, String util) {
        globalJScode.append(JavaScriptBridgeJS.JAVASCRIPT_UTIL_VAR_NAME());
        globalJScode.append(util);
    }
}
