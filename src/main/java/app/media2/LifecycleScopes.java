/*
 * Wraps AutoDispose's AndroidLifecycleScopeProvider.from with null checks on the lifecycle owner
 * and on the returned provider.
 */
package app.media2;

import androidx.lifecycle.LifecycleOwner;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleScopes {
    static {
        new LifecycleScopes();
    }

    public static final AndroidLifecycleScopeProvider scopeProvider(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // AutoDispose ends each stream at the lifecycle event matching the one in which it was
        // subscribed.
        AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.from(lifecycleOwner);
        Intrinsics.checkNotNullExpressionValue(provider, "from(lifecycleOwner)");
        return provider;
    }
}
