// Stand-in for the UI engine host's activity base: creates the engine's Messenger when the activity is
// created, attaches the plug-ins that the app adds, and detaches them when the activity goes.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity {
    public Messenger messenger;
    public EngineBinding engineBinding;
    public final List<Object> plugins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.messenger = new Messenger();
        this.engineBinding = new EngineBinding(new TextureRegistry(), this.messenger);
    }

    public final void addPlugin(Object plugin) {
        this.plugins.add(plugin);
        if (plugin instanceof EngineAwarePlugin) {
            ((EngineAwarePlugin) plugin).onAttachedToEngine(this.engineBinding);
        }
        if (plugin instanceof ActivityAwarePlugin) {
            ((ActivityAwarePlugin) plugin).onAttachedToActivity(new ActivityBindingImpl(this));
        }
    }

    @Override
    protected void onDestroy() {
        for (Object plugin : this.plugins) {
            if (plugin instanceof ActivityAwarePlugin) {
                ((ActivityAwarePlugin) plugin).onDetachedFromActivity();
            }
            if (plugin instanceof EngineAwarePlugin) {
                ((EngineAwarePlugin) plugin).onDetachedFromEngine(this.engineBinding);
            }
        }
        super.onDestroy();
    }
}
