/*
 * Connects the video player to the host engine and activity through static state: the activity and
 * texture registry live in BetterPlayerApi.Companion, the messenger and open channels in
 * PlayerChannel. Attaching to the engine stores the messenger and registers better_player_channel
 * with PlayerChannel::create as its handler. Detaching disposes every open channel, clears the
 * messenger and registry, and releases the shared media cache. The configuration-change detach and
 * reattach hooks are empty, so the activity set at first attach stays in place across them.
 */
package pl.braberex.better_player;

import java.util.Iterator;

import unnamed.ActivityAwarePlugin;
import unnamed.ActivityBinding;
import unnamed.ActivityBindingImpl;
import unnamed.CacheHolder;
import unnamed.CollectionUtils;
import unnamed.EngineAwarePlugin;
import unnamed.EngineBinding;
import unnamed.MediaCache;
import unnamed.Messenger;
import unnamed.PlayerChannel;

public final class BetterPlayerPlugin implements EngineAwarePlugin, ActivityAwarePlugin {
    @Override
    public final void onAttachedToActivity(ActivityBinding binding) {
        BetterPlayerApi.Companion.setActivity(((ActivityBindingImpl) binding).activity);
    }

    @Override
    public final void onAttachedToEngine(EngineBinding binding) {
        BetterPlayerApi.Companion.setTextureRegistry(binding.textureRegistry);
        Messenger previousMessenger = PlayerChannel.messenger;
        PlayerChannel.messenger = binding.messenger;
        binding.messenger.setMethodCallHandler("better_player_channel", PlayerChannel::create);
    }

    @Override
    public final void onDetachedFromActivity() {
        // A full detach clears the stored activity, unlike the configuration-change hook below.
        BetterPlayerApi.Companion.setActivity(null);
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public final void onDetachedFromEngine(EngineBinding binding) {
        BetterPlayerApi.Companion.setTextureRegistry(null);
        Iterator iterator = CollectionUtils.toList(PlayerChannel.channels.values()).iterator();
        while (iterator.hasNext()) {
            ((PlayerChannel) iterator.next()).dispose();
        }
        PlayerChannel.messenger = null;
        try {
            if (CacheHolder.cache != null) {
                MediaCache cache = CacheHolder.cache;
                cache.release();
                CacheHolder.cache = null;
            }
        } catch (Exception e) {
            // Releasing the cache is best effort.
        }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
    }
}
