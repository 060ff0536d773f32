package unnamed;

import com.pichillilorenzo.flutter_inappwebview_android.plugin_scripts_js.JavaScriptBridgeJS;

public abstract class AccessibilityNodeHelper {
    public static final r40 DEFAULT_PRIORITY = new r40(0);
    public static final r40 LOW_PRIORITY = new r40(1);
    public static final r40 TOP_PRIORITY = new r40(2);

    public static final s20 LIST_VIEW_CLASS = new s20("android.widget.ListView");
    public static final s20 RADIO_GROUP_CLASS = new s20("android.widget.RadioGroup");
    public static final s20 MENU_ITEM_CLASS = new s20("android.view.MenuItem");

    public static final qb5 DEFAULT_ACTION = new qb5(21);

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
